package app.db;

import com.lanvibex.android.data.local.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.genre.sync.CastDao;
import app.genre.sync.GenreCleaner;
import app.genre.sync.GenreQuery;
import app.genre.sync.GenreRefresher;
import app.genre.sync.GenreSaver;

/**
 * The lazy initializer of each DAO in AppDatabase_Impl. Each invoke() builds a new DAO. Indexes
 * 0 to 3 select a specific one. Any other value, negative included, yields GenreRefresher.
 */
public final class DaoFactory implements Function0<Object> {

    public final AppDatabase_Impl database;
    public final int index;

    public DaoFactory(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Creates the DAO selected by index
        switch (index) {
            case 0:
                return new GenreCleaner(database);
            case 1:
                return new GenreQuery(database);
            case 2:
                return new GenreSaver(database);
            case 3:
                return new CastDao(database);
            default:
                return new GenreRefresher(database);
        }
    }
}
