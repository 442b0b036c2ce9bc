package app.channel

import app.network.api.ApiService

/** The special (channel) lists of the backend. */
class ChannelRepository(val api: ApiService)
