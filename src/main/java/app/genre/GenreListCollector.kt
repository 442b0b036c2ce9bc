/*
 * Collects genre lists for the genre screen: each emitted list goes to submitList on
 * GenresFragment's genreAdapter.
 */
package app.genre

import com.lanvibex.android.domain.model.Genre
import com.lanvibex.android.tv.screen.genre.GenresFragment
import kotlinx.coroutines.flow.FlowCollector

/** Hands each emitted genre list to GenresFragment's adapter. */
internal class GenreListCollector(private val fragment: GenresFragment) : FlowCollector<List<Genre>> {
    override suspend fun emit(value: List<Genre>) {
        fragment.genreAdapter.value.submitList(value)
    }
}
