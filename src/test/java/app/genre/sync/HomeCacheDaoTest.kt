/*
 * Writes the home cache through three DAOs of a Room database stored in a named file, closes it,
 * and opens it again under the same name to read the rows back. Because the database is a file and
 * not an in-memory one, the second open shows what was persisted. Movies are replaced twice, so
 * rows from the first replace must be gone.
 */
package app.genre.sync

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.GenreEntity
import app.model.HomeStructureEntity
import app.model.MovieEntity
import com.lanvibex.android.data.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home cache written through the DAOs survives reopening the database file; a replace drops the old rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeCacheDaoTest {

    /**
     * Only id, list id and title vary, and every other column is fixed. This lets the whole-row
     * equality check below confirm that each column survives the round trip.
     */
    private fun movie(id: String, listId: String, title: String) = MovieEntity(
        id, title, null, null, null, null, "$id-slug", null, "HD", null, 1, null, null, null,
        "/p/$id.jpg", null, listId, "[\"g1\"]", null, null, 7.5f, null, null, null, null,
        null, null, 120f, 3600f
    )

    /**
     * Each call uses the same file name, so the second open reads what the first one wrote.
     */
    private fun open(context: Application) =
        Room.databaseBuilder(context, AppDatabase::class.java, "home-cache-test").build()

    @Test
    fun homeCacheIsReadBackPerListAfterReopen() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        var db = open(context)
        db.homeStructureDao().replaceAll(
            listOf(HomeStructureEntity("new", "New", 1, false), HomeStructureEntity("continue", "Continue", 5, true))
        )
        db.movieDao().replaceAll(listOf(movie("m1", "old", "Old")))
        // The same movie may sit in two lists (composite key); a replace removes the earlier rows.
        db.movieDao().replaceAll(listOf(movie("m1", "new", "One"), movie("m2", "new", "Two"), movie("m1", "continue", "One")))
        db.genreDao().replaceAll(listOf(GenreEntity("g1", "Drama", "drama", false), GenreEntity("g2", "Crime", "crime", true)))
        db.close()

        db = open(context)
        // The lists come back in the order the test inserted them, and the flag of the second one
        // is checked next.
        assertEquals(listOf("new", "continue"), db.homeStructureDao().getAll().map { it.listId })
        assertEquals(true, db.homeStructureDao().getAll()[1].requiredAuth)
        val rows = db.movieDao().getByListId("new")
        assertEquals(listOf("One", "Two"), rows.map { it.title })
        assertEquals(movie("m2", "new", "Two"), rows[1])
        // m1 sits in both new and continue, so a single movie id holds two rows.
        assertEquals(1, db.movieDao().getByListId("continue").size)
        // The row from the first replace, under list old, did not survive the second replace.
        assertEquals(0, db.movieDao().getByListId("old").size)
        // An unknown id such as g9 is simply missing from the result. Only g2 matches.
        assertEquals(listOf("Crime"), db.genreDao().queryGenresByIds(listOf("g2", "g9")).map { it.name })
        db.close()
    }
}
