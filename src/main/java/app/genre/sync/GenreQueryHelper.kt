/*
 * Binds entities to INSERT OR REPLACE statements for five Room tables. The kind given at
 * construction picks both the SQL in createQuery and the branch in bind, so the two must agree
 * column for column. EntityInsertionAdapter takes its statement from createQuery and calls bind
 * once per entity that insertList passes in. An entity of the wrong class for the kind fails at
 * the cast. The kind numbers differ from SyncStep's: there 1 is home structure and 27 is movie.
 */
package app.genre.sync

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.CastEntity
import app.model.GenreEntity
import app.model.HomeStructureEntity
import app.model.MovieEntity
import app.model.TopicEntity

/**
 * The insertion adapters of the five DAOs in one class (as R8 merged them), picked by kind:
 * 0 movie, 1 genre, 2 home structure, 3 cast, 4 topic. A row with an existing key is replaced.
 */
class GenreQueryHelper(database: RoomDatabase, private val kind: Int) :
    EntityInsertionAdapter<Any>(database) {

    /**
     * Any kind outside 0 to 3 falls to tbl_topic, so an unknown kind inserts topics.
     */
    override fun createQuery(): String = when (kind) {
        // Twenty-nine columns; the indexes bound for kind 0 below must follow this order.
        0 -> "INSERT OR REPLACE INTO `tbl_movie` (`_id`,`title`,`original_title`,`english_title`,`other_titles`,`original_language`,`slug`,`status`,`quality`,`overview`,`type`,`backdrop_path`,`trailer_url`,`backdrop_with_title_path`,`poster_path`,`image_title`,`list_id`,`genre_ids`,`genre_titles`,`episode_types`,`imdb_rating`,`pd`,`lt`,`tm`,`rating`,`season_number`,`episode_number`,`time`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `tbl_genre` (`_id`,`name`,`slug`,`is_attribute`) VALUES (?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `tbl_home_structure` (`list_id`,`list_name`,`list_type`,`required_auth`) VALUES (?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `tbl_cast` (`_id`,`name`,`slug`,`original_name`,`known_for_department`,`profile_url`,`gender`,`biography`,`birthday`,`deathday`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `tbl_topic` (`_id`,`name`,`style`,`slug`,`color`) VALUES (?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val e = entity as MovieEntity
                val texts = listOf(
                    e.id, e.title, e.originalTitle, e.englishTitle, e.otherTitles, e.originalLanguage,
                    e.slug, e.status, e.quality, e.overview
                )
                // The ten text columns from _id to overview take parameters 1 to 10.
                texts.forEachIndexed { i, v -> bindText(statement, i + 1, v) }
                // type is the only integer column here, at parameter 11.
                bindLong(statement, 11, e.type?.toLong())
                val paths = listOf(
                    e.backdropPath, e.trailerUrl, e.backdropWithTitlePath, e.posterPath, e.imageTitle,
                    e.listId, e.genreIds, e.genreTitles, e.episodeTypes
                )
                // The offset of 12 puts backdrop_path at 12 and episode_types at 20.
                paths.forEachIndexed { i, v -> bindText(statement, i + 12, v) }
                // imdb_rating, at 21, is bound as a real.
                bindReal(statement, 21, e.imdbRating)
                bindText(statement, 22, e.pd)
                bindText(statement, 23, e.lt)
                bindText(statement, 24, e.tm)
                bindText(statement, 25, e.rating)
                // The four continue-watching values fill season_number, episode_number, time and
                // duration at 26 to 29, all as reals.
                bindReal(statement, 26, e.continueSeasonNumber)
                bindReal(statement, 27, e.continueEpisodeNumber)
                bindReal(statement, 28, e.continueTime)
                bindReal(statement, 29, e.continueDuration)
            }
            1 -> {
                val e = entity as GenreEntity
                bindText(statement, 1, e.id)
                bindText(statement, 2, e.name)
                bindText(statement, 3, e.slug)
                // A boolean is stored as 1 or 0, and null stays NULL.
                bindLong(statement, 4, e.isAttribute?.let { if (it) 1L else 0L })
            }
            2 -> {
                val e = entity as HomeStructureEntity
                bindText(statement, 1, e.listId)
                bindText(statement, 2, e.listName)
                bindLong(statement, 3, e.listType?.toLong())
                // requiredAuth follows the same 1, 0 or NULL rule.
                bindLong(statement, 4, e.requiredAuth?.let { if (it) 1L else 0L })
            }
            3 -> {
                val e = entity as CastEntity
                bindText(statement, 1, e.id)
                bindText(statement, 2, e.name)
                bindText(statement, 3, e.slug)
                bindText(statement, 4, e.originalName)
                bindText(statement, 5, e.knownForDepartment)
                bindText(statement, 6, e.profileUrl)
                // gender is the only integer among the cast's ten columns.
                bindLong(statement, 7, e.gender?.toLong())
                bindText(statement, 8, e.biography)
                bindText(statement, 9, e.birthday)
                bindText(statement, 10, e.deathday)
            }
            else -> {
                val e = entity as TopicEntity
                bindText(statement, 1, e.id)
                bindText(statement, 2, e.name)
                // style is an integer at parameter 3, between name and slug, as in the column
                // list.
                bindLong(statement, 3, e.style?.toLong())
                bindText(statement, 4, e.slug)
                bindText(statement, 5, e.color)
            }
        }
    }

    /**
     * All three helpers store a null value as SQL NULL instead of passing it to the typed bind.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindLong(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    private fun bindReal(statement: SupportSQLiteStatement, index: Int, value: Float?) {
        // The Float is widened to a double, the type the real bind takes.
        if (value == null) statement.bindNull(index) else statement.bindDouble(index, value.toDouble())
    }
}
