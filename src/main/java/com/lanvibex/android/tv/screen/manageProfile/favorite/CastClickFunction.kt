/*
 * Forwards a cast item handed over by the adapter to the fragment's event bus as a CastClickEvent.
 */
package com.lanvibex.android.tv.screen.manageProfile.favorite

import bus.eventBus
import com.lanvibex.android.domain.model.Cast
import event.CastClickEvent

internal class CastClickFunction(val receiver: FavoriteFragment) : Function1<Cast, Unit> {
    override fun invoke(cast: Cast) {
        receiver.eventBus.send(CastClickEvent(cast))
    }
}
