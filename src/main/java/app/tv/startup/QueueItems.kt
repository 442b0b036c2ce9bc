package app.tv.startup

import app.movie.model.ItemConfig

/** queueState's first value: no queued item is waiting. */
object QueueIdle

/** The queued item (from the app config's list) that MainActivity is to show next. */
class PendingItem(val item: ItemConfig)
