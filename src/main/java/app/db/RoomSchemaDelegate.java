package app.db;

import app.room.OpenHelperFactory;

import app.validation.PlayerActionType;

import app.schema.TableInfo;
import app.schema.TableInfoColumn;

import app.sqlite.SQLiteConnection;

import com.google.android.gms.internal.measurement.K1_2;
import com.lanvibex.android.data.local.db.AppDatabase_Impl;

import app.dbutil.TableInfoReader;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import app.sql.SqlExecutor;

/**
 * Room open-helper for schema version 2. Every CREATE statement in onCreate must match its
 * expected column map in onValidateSchema, or validation fails on a freshly created database.
 */
public final class RoomSchemaDelegate extends OpenHelperFactory {
    public final AppDatabase_Impl database;

    public RoomSchemaDelegate(AppDatabase_Impl database) {
        // The first hash must stay identical to the value written into room_master_table in
        // onCreate.
        super(2, "02ac27fc07b489cb77faf435e4a28c0c", "2a86d856e301038c2acaf5013ce30c8d");
        this.database = database;
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // IF NOT EXISTS lets creation rerun without failing on tables that are already present.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_topic` (`_id` TEXT NOT NULL, `name` TEXT, `style` INTEGER, `slug` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_genre` (`_id` TEXT NOT NULL, `name` TEXT, `slug` TEXT, `is_attribute` INTEGER, PRIMARY KEY(`_id`))");
        // The composite key (_id, list_id) lets one movie appear once per list. Validation expects
        // _id at key position 1 and list_id at 2.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_movie` (`_id` TEXT NOT NULL, `title` TEXT, `original_title` TEXT, `english_title` TEXT, `other_titles` TEXT, `original_language` TEXT, `slug` TEXT, `status` TEXT, `quality` TEXT, `overview` TEXT, `type` INTEGER, `backdrop_path` TEXT, `trailer_url` TEXT, `backdrop_with_title_path` TEXT, `poster_path` TEXT, `image_title` TEXT, `list_id` TEXT NOT NULL, `genre_ids` TEXT, `genre_titles` TEXT, `episode_types` TEXT, `imdb_rating` REAL, `pd` TEXT, `lt` TEXT, `tm` TEXT, `rating` TEXT, `season_number` REAL, `episode_number` REAL, `time` REAL, `duration` REAL, PRIMARY KEY(`_id`, `list_id`))");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_cast` (`_id` TEXT NOT NULL, `name` TEXT, `slug` TEXT, `original_name` TEXT, `known_for_department` TEXT, `profile_url` TEXT, `gender` INTEGER, `biography` TEXT, `birthday` TEXT, `deathday` TEXT, PRIMARY KEY(`_id`))");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tbl_home_structure` (`list_id` TEXT NOT NULL, `list_name` TEXT, `list_type` INTEGER, `required_auth` INTEGER, PRIMARY KEY(`list_id`))");
        // Room's bookkeeping table. It is created with the data tables but dropAllTables leaves it
        // in place.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 and INSERT OR REPLACE keep exactly one identity row, overwritten on
        // every run.
        SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02ac27fc07b489cb77faf435e4a28c0c')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // No shown table declares a foreign key, so the drop order does not matter.
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_topic`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_genre`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_movie`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_cast`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tbl_home_structure`");
    }

    /**
     * Both migration hooks intentionally do nothing.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Forwards the opened connection to the database so it can run its own open handling.
        this.database.onOpen(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onCleanup(SQLiteConnection connection) {
        K1_2.i(connection);
    }

    /**
     * Checks tables in a fixed order and returns on the first mismatch. The failure text names the
     * table and entity class and shows the expected and found definitions.
     */
    @Override
    public final PlayerActionType onValidateSchema(SQLiteConnection connection) {
        Map topicColumns = new LinkedHashMap();
        // The first argument is the primary-key position: 0 means not in the key, 1 or more is the
        // column's place in the key. The last flag mirrors NOT NULL in the CREATE statement.
        topicColumns.put("_id", new TableInfoColumn(1, 1, "_id", "TEXT", (String) null, true));
        topicColumns.put("name", new TableInfoColumn(0, 1, "name", "TEXT", (String) null, false));
        topicColumns.put("style", new TableInfoColumn(0, 1, "style", "INTEGER", (String) null, false));
        topicColumns.put("slug", new TableInfoColumn(0, 1, "slug", "TEXT", (String) null, true));
        topicColumns.put("color", new TableInfoColumn(0, 1, "color", "TEXT", (String) null, true));

        TableInfo topicInfo = new TableInfo("tbl_topic", topicColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo topicRead = TableInfoReader.read(connection, "tbl_topic");
        // Comparison is against what the live connection reports. A changed type, nullability or
        // key position fails here even if the CREATE statement was updated.
        if (!topicInfo.equals(topicRead)) {
            return new PlayerActionType(false, "tbl_topic(com.lanvibex.android.data.model.entity.TopicEntity).\n Expected:\n" + topicInfo + "\n Found:\n" + topicRead, 0);
        }

        Map genreColumns = new LinkedHashMap();
        genreColumns.put("_id", new TableInfoColumn(1, 1, "_id", "TEXT", (String) null, true));
        genreColumns.put("name", new TableInfoColumn(0, 1, "name", "TEXT", (String) null, false));
        genreColumns.put("slug", new TableInfoColumn(0, 1, "slug", "TEXT", (String) null, false));
        genreColumns.put("is_attribute", new TableInfoColumn(0, 1, "is_attribute", "INTEGER", (String) null, false));

        TableInfo genreInfo = new TableInfo("tbl_genre", genreColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo genreRead = TableInfoReader.read(connection, "tbl_genre");
        if (!genreInfo.equals(genreRead)) {
            return new PlayerActionType(false, "tbl_genre(com.lanvibex.android.data.model.entity.GenreEntity).\n Expected:\n" + genreInfo + "\n Found:\n" + genreRead, 0);
        }

        Map movieColumns = new LinkedHashMap();
        movieColumns.put("_id", new TableInfoColumn(1, 1, "_id", "TEXT", (String) null, true));
        movieColumns.put("title", new TableInfoColumn(0, 1, "title", "TEXT", (String) null, false));
        movieColumns.put("original_title", new TableInfoColumn(0, 1, "original_title", "TEXT", (String) null, false));
        movieColumns.put("english_title", new TableInfoColumn(0, 1, "english_title", "TEXT", (String) null, false));
        movieColumns.put("other_titles", new TableInfoColumn(0, 1, "other_titles", "TEXT", (String) null, false));
        movieColumns.put("original_language", new TableInfoColumn(0, 1, "original_language", "TEXT", (String) null, false));
        movieColumns.put("slug", new TableInfoColumn(0, 1, "slug", "TEXT", (String) null, false));
        movieColumns.put("status", new TableInfoColumn(0, 1, "status", "TEXT", (String) null, false));
        movieColumns.put("quality", new TableInfoColumn(0, 1, "quality", "TEXT", (String) null, false));
        movieColumns.put("overview", new TableInfoColumn(0, 1, "overview", "TEXT", (String) null, false));
        movieColumns.put("type", new TableInfoColumn(0, 1, "type", "INTEGER", (String) null, false));
        movieColumns.put("backdrop_path", new TableInfoColumn(0, 1, "backdrop_path", "TEXT", (String) null, false));
        movieColumns.put("trailer_url", new TableInfoColumn(0, 1, "trailer_url", "TEXT", (String) null, false));
        movieColumns.put("backdrop_with_title_path", new TableInfoColumn(0, 1, "backdrop_with_title_path", "TEXT", (String) null, false));
        movieColumns.put("poster_path", new TableInfoColumn(0, 1, "poster_path", "TEXT", (String) null, false));
        movieColumns.put("image_title", new TableInfoColumn(0, 1, "image_title", "TEXT", (String) null, false));
        // Second key column, which matches PRIMARY KEY(`_id`, `list_id`) in the CREATE statement.
        movieColumns.put("list_id", new TableInfoColumn(2, 1, "list_id", "TEXT", (String) null, true));
        movieColumns.put("genre_ids", new TableInfoColumn(0, 1, "genre_ids", "TEXT", (String) null, false));
        movieColumns.put("genre_titles", new TableInfoColumn(0, 1, "genre_titles", "TEXT", (String) null, false));
        movieColumns.put("episode_types", new TableInfoColumn(0, 1, "episode_types", "TEXT", (String) null, false));
        movieColumns.put("imdb_rating", new TableInfoColumn(0, 1, "imdb_rating", "REAL", (String) null, false));
        movieColumns.put("pd", new TableInfoColumn(0, 1, "pd", "TEXT", (String) null, false));
        movieColumns.put("lt", new TableInfoColumn(0, 1, "lt", "TEXT", (String) null, false));
        movieColumns.put("tm", new TableInfoColumn(0, 1, "tm", "TEXT", (String) null, false));
        movieColumns.put("rating", new TableInfoColumn(0, 1, "rating", "TEXT", (String) null, false));
        movieColumns.put("season_number", new TableInfoColumn(0, 1, "season_number", "REAL", (String) null, false));
        movieColumns.put("episode_number", new TableInfoColumn(0, 1, "episode_number", "REAL", (String) null, false));
        movieColumns.put("time", new TableInfoColumn(0, 1, "time", "REAL", (String) null, false));
        movieColumns.put("duration", new TableInfoColumn(0, 1, "duration", "REAL", (String) null, false));

        TableInfo movieInfo = new TableInfo("tbl_movie", movieColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo movieRead = TableInfoReader.read(connection, "tbl_movie");
        if (!movieInfo.equals(movieRead)) {
            return new PlayerActionType(false, "tbl_movie(com.lanvibex.android.data.model.entity.MovieEntity).\n Expected:\n" + movieInfo + "\n Found:\n" + movieRead, 0);
        }

        Map castColumns = new LinkedHashMap();
        castColumns.put("_id", new TableInfoColumn(1, 1, "_id", "TEXT", (String) null, true));
        castColumns.put("name", new TableInfoColumn(0, 1, "name", "TEXT", (String) null, false));
        castColumns.put("slug", new TableInfoColumn(0, 1, "slug", "TEXT", (String) null, false));
        castColumns.put("original_name", new TableInfoColumn(0, 1, "original_name", "TEXT", (String) null, false));
        castColumns.put("known_for_department", new TableInfoColumn(0, 1, "known_for_department", "TEXT", (String) null, false));
        castColumns.put("profile_url", new TableInfoColumn(0, 1, "profile_url", "TEXT", (String) null, false));
        castColumns.put("gender", new TableInfoColumn(0, 1, "gender", "INTEGER", (String) null, false));
        castColumns.put("biography", new TableInfoColumn(0, 1, "biography", "TEXT", (String) null, false));
        castColumns.put("birthday", new TableInfoColumn(0, 1, "birthday", "TEXT", (String) null, false));
        castColumns.put("deathday", new TableInfoColumn(0, 1, "deathday", "TEXT", (String) null, false));

        TableInfo castInfo = new TableInfo("tbl_cast", castColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo castRead = TableInfoReader.read(connection, "tbl_cast");
        if (!castInfo.equals(castRead)) {
            return new PlayerActionType(false, "tbl_cast(com.lanvibex.android.data.model.entity.CastEntity).\n Expected:\n" + castInfo + "\n Found:\n" + castRead, 0);
        }

        Map homeColumns = new LinkedHashMap();
        // Home structure is keyed by list_id alone, so each list has exactly one row.
        homeColumns.put("list_id", new TableInfoColumn(1, 1, "list_id", "TEXT", (String) null, true));
        homeColumns.put("list_name", new TableInfoColumn(0, 1, "list_name", "TEXT", (String) null, false));
        homeColumns.put("list_type", new TableInfoColumn(0, 1, "list_type", "INTEGER", (String) null, false));
        homeColumns.put("required_auth", new TableInfoColumn(0, 1, "required_auth", "INTEGER", (String) null, false));

        TableInfo homeInfo = new TableInfo("tbl_home_structure", homeColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo homeRead = TableInfoReader.read(connection, "tbl_home_structure");
        if (!homeInfo.equals(homeRead)) {
            return new PlayerActionType(false, "tbl_home_structure(com.lanvibex.android.data.model.entity.HomeStructureEntity).\n Expected:\n" + homeInfo + "\n Found:\n" + homeRead, 0);
        }

        // Success carries no message. It is reached only when all five tables match.
        return new PlayerActionType(true, null, 0);
    }
}
