package app.genre

import app.home.section.HomeRepository
import com.lanvibex.android.domain.model.Genre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The genres of the genre screen: the ones the home data cached in Room (HomeStructureLoader).
 * A failed read is a failure; an empty cache an empty list.
 */
class GenreRepository(private val homeRepository: HomeRepository) {
    suspend fun getGenres(): Result<List<Genre>> = runCatching {
        withContext(Dispatchers.IO) {
            homeRepository.database.genreDao().getAll().map {
                Genre(it.id.orEmpty(), it.name.orEmpty(), it.slug.orEmpty(), it.isAttribute == true)
            }
        }
    }
}
