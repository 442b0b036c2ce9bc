/*
 * Forwards a movie item handed over by the adapter to the fragment's event bus as a
 * MovieClickEvent.
 */
package com.lanvibex.android.tv.screen.manageProfile.favorite

import bus.eventBus
import com.lanvibex.android.domain.model.Movie
import event.MovieClickEvent

internal class MovieClickFunction(val receiver: FavoriteFragment) : Function1<Movie, Unit> {
    override fun invoke(movie: Movie) {
        receiver.eventBus.send(MovieClickEvent(movie))
    }
}
