/*
 * Describes the app's SQLite schema to Room: five tables created in createAllTables, dropped in
 * dropAllTables and checked column by column in onValidateSchema. Room's open helper calls these
 * hooks; onOpen hands the connection back to the database object and onPreMigrate clears FTS sync
 * triggers before migration. The identity hash written into room_master_table and the column
 * descriptions in onValidateSchema must agree with the CREATE statements, or validation fails on
 * an existing database.
 */
package app.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanvibex.android.data.local.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Same literal as the one createAllTables inserts into room_master_table; a change to one
     * needs the same change to the other.
     */
    public static final String IDENTITY_HASH = "02ac27fc07b489cb77faf435e4a28c0c";
    public static final String LEGACY_HASH = "2a86d856e301038c2acaf5013ce30c8d";
    /**
     * Target of onOpen; the delegate keeps no other state.
     */
    public final AppDatabase_Impl database;

    public RoomSchemaDelegate(AppDatabase_Impl database) {
        // The first hash must stay identical to the value written into room_master_table in
        // onCreate.
        // (Room 2.6 takes the two hashes in RoomOpenHelper, which AppDatabase_Impl builds.)
        super(2);
        this.database = database;
    }

    /**
     * Each statement uses IF NOT EXISTS, so running it on a connection that already has a table
     * leaves that table and its rows untouched. The column definitions here are what
     * onValidateSchema expects to read back.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_topic` (`_id` TEXT NOT NULL, `name` TEXT, `style` INTEGER, `slug` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_genre` (`_id` TEXT NOT NULL, `name` TEXT, `slug` TEXT, `is_attribute` INTEGER, PRIMARY KEY(`_id`))");
        // tbl_movie keys on the pair (_id, list_id), so one movie id may be stored once per list:
        // ('m1', 'trending') and ('m1', 'new') are two rows, while a second ('m1', 'trending')
        // conflicts with the first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_movie` (`_id` TEXT NOT NULL, `title` TEXT, `original_title` TEXT, `english_title` TEXT, `other_titles` TEXT, `original_language` TEXT, `slug` TEXT, `status` TEXT, `quality` TEXT, `overview` TEXT, `type` INTEGER, `backdrop_path` TEXT, `trailer_url` TEXT, `backdrop_with_title_path` TEXT, `poster_path` TEXT, `image_title` TEXT, `list_id` TEXT NOT NULL, `genre_ids` TEXT, `genre_titles` TEXT, `episode_types` TEXT, `imdb_rating` REAL, `pd` TEXT, `lt` TEXT, `tm` TEXT, `rating` TEXT, `season_number` REAL, `episode_number` REAL, `time` REAL, `duration` REAL, PRIMARY KEY(`_id`, `list_id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cast` (`_id` TEXT NOT NULL, `name` TEXT, `slug` TEXT, `original_name` TEXT, `known_for_department` TEXT, `profile_url` TEXT, `gender` INTEGER, `biography` TEXT, `birthday` TEXT, `deathday` TEXT, PRIMARY KEY(`_id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_home_structure` (`list_id` TEXT NOT NULL, `list_name` TEXT, `list_type` INTEGER, `required_auth` INTEGER, PRIMARY KEY(`list_id`))");
        // room_master_table is created after the entity tables and is not among the tables
        // dropAllTables removes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so repeated calls overwrite the
        // stored hash instead of adding rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02ac27fc07b489cb77faf435e4a28c0c')");
    }

    /**
     * Removes the five entity tables but leaves room_master_table in place.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        connection.execSQL("DROP TABLE IF EXISTS `tbl_topic`");
        connection.execSQL("DROP TABLE IF EXISTS `tbl_genre`");
        connection.execSQL("DROP TABLE IF EXISTS `tbl_movie`");
        connection.execSQL("DROP TABLE IF EXISTS `tbl_cast`");
        connection.execSQL("DROP TABLE IF EXISTS `tbl_home_structure`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        // Forwards to the database object so its own open handling runs with this connection.
        this.database.onOpen(connection);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        // Room's FTS sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Checks tables in a fixed order (topic, genre, movie, cast, home structure) and returns at
     * the first mismatch, so a database with several wrong tables reports only the earliest one.
     * Each check builds the expected TableInfo, reads the live one with TableInfo.read and
     * compares the two with equals.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        Map topicColumns = new LinkedHashMap();
        // The fourth argument is the primary-key position: 0 means not in the key, 1 or more is the
        // column's place in the key. The third (notNull) mirrors NOT NULL in the CREATE statement.
        topicColumns.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, (String) null, 1));
        topicColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
        topicColumns.put("style", new TableInfo.Column("style", "INTEGER", false, 0, (String) null, 1));
        topicColumns.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, (String) null, 1));
        topicColumns.put("color", new TableInfo.Column("color", "TEXT", true, 0, (String) null, 1));

        // The two empty sets mean no foreign keys and no indices are expected, so a live index on
        // tbl_topic would also make equals fail.
        TableInfo topicInfo = new TableInfo("tbl_topic", topicColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo topicRead = TableInfo.read(connection, "tbl_topic");
        if (!topicInfo.equals(topicRead)) {
            // The message names the table, then the entity class in parentheses, then the expected
            // and found descriptions on separate lines. For example, a stored tbl_topic without
            // `color` reads back four columns, equals fails and this false result goes back to
            // Room.
            return new RoomOpenHelper.ValidationResult(false, "tbl_topic(com.lanvibex.android.data.model.entity.TopicEntity).\n Expected:\n" + topicInfo + "\n Found:\n" + topicRead);
        }

        Map genreColumns = new LinkedHashMap();
        // Only _id is NOT NULL here, matching the CREATE statement; slug is nullable in tbl_genre
        // though it is NOT NULL in tbl_topic.
        genreColumns.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, (String) null, 1));
        genreColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
        genreColumns.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, (String) null, 1));
        genreColumns.put("is_attribute", new TableInfo.Column("is_attribute", "INTEGER", false, 0, (String) null, 1));

        TableInfo genreInfo = new TableInfo("tbl_genre", genreColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo genreRead = TableInfo.read(connection, "tbl_genre");
        if (!genreInfo.equals(genreRead)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_genre(com.lanvibex.android.data.model.entity.GenreEntity).\n Expected:\n" + genreInfo + "\n Found:\n" + genreRead);
        }

        Map movieColumns = new LinkedHashMap();
        // Type strings follow the CREATE statement: REAL for imdb_rating, season_number,
        // episode_number, time and duration, INTEGER for type and TEXT elsewhere; a type changed
        // in only one place breaks validation.
        movieColumns.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, (String) null, 1));
        movieColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("english_title", new TableInfo.Column("english_title", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("other_titles", new TableInfo.Column("other_titles", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("original_language", new TableInfo.Column("original_language", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("type", new TableInfo.Column("type", "INTEGER", false, 0, (String) null, 1));
        movieColumns.put("backdrop_path", new TableInfo.Column("backdrop_path", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("backdrop_with_title_path", new TableInfo.Column("backdrop_with_title_path", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("poster_path", new TableInfo.Column("poster_path", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("image_title", new TableInfo.Column("image_title", "TEXT", false, 0, (String) null, 1));
        // Position 2 makes list_id the second key column after _id; it is also NOT NULL, matching
        // the CREATE statement.
        movieColumns.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 2, (String) null, 1));
        movieColumns.put("genre_ids", new TableInfo.Column("genre_ids", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("genre_titles", new TableInfo.Column("genre_titles", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("episode_types", new TableInfo.Column("episode_types", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("imdb_rating", new TableInfo.Column("imdb_rating", "REAL", false, 0, (String) null, 1));
        movieColumns.put("pd", new TableInfo.Column("pd", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("lt", new TableInfo.Column("lt", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("tm", new TableInfo.Column("tm", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, (String) null, 1));
        movieColumns.put("season_number", new TableInfo.Column("season_number", "REAL", false, 0, (String) null, 1));
        movieColumns.put("episode_number", new TableInfo.Column("episode_number", "REAL", false, 0, (String) null, 1));
        movieColumns.put("time", new TableInfo.Column("time", "REAL", false, 0, (String) null, 1));
        movieColumns.put("duration", new TableInfo.Column("duration", "REAL", false, 0, (String) null, 1));

        TableInfo movieInfo = new TableInfo("tbl_movie", movieColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo movieRead = TableInfo.read(connection, "tbl_movie");
        if (!movieInfo.equals(movieRead)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_movie(com.lanvibex.android.data.model.entity.MovieEntity).\n Expected:\n" + movieInfo + "\n Found:\n" + movieRead);
        }

        Map castColumns = new LinkedHashMap();
        // Every column besides _id is nullable, including gender (INTEGER) and the date fields,
        // which are stored as TEXT.
        castColumns.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, (String) null, 1));
        castColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
        castColumns.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, (String) null, 1));
        castColumns.put("original_name", new TableInfo.Column("original_name", "TEXT", false, 0, (String) null, 1));
        castColumns.put("known_for_department", new TableInfo.Column("known_for_department", "TEXT", false, 0, (String) null, 1));
        castColumns.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0, (String) null, 1));
        castColumns.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, (String) null, 1));
        castColumns.put("biography", new TableInfo.Column("biography", "TEXT", false, 0, (String) null, 1));
        castColumns.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, (String) null, 1));
        castColumns.put("deathday", new TableInfo.Column("deathday", "TEXT", false, 0, (String) null, 1));

        TableInfo castInfo = new TableInfo("tbl_cast", castColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo castRead = TableInfo.read(connection, "tbl_cast");
        if (!castInfo.equals(castRead)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_cast(com.lanvibex.android.data.model.entity.CastEntity).\n Expected:\n" + castInfo + "\n Found:\n" + castRead);
        }

        Map homeColumns = new LinkedHashMap();
        // list_id is this table's sole key column, so its position is 1 here even though the same
        // column name is key position 2 in tbl_movie.
        homeColumns.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 1, (String) null, 1));
        homeColumns.put("list_name", new TableInfo.Column("list_name", "TEXT", false, 0, (String) null, 1));
        homeColumns.put("list_type", new TableInfo.Column("list_type", "INTEGER", false, 0, (String) null, 1));
        homeColumns.put("required_auth", new TableInfo.Column("required_auth", "INTEGER", false, 0, (String) null, 1));

        TableInfo homeInfo = new TableInfo("tbl_home_structure", homeColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo homeRead = TableInfo.read(connection, "tbl_home_structure");
        if (!homeInfo.equals(homeRead)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_home_structure(com.lanvibex.android.data.model.entity.HomeStructureEntity).\n Expected:\n" + homeInfo + "\n Found:\n" + homeRead);
        }

        // Reached only when all five tables match; a true result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
