package app.network

import local.RemoteBootstrap

/**
 * The API base URL for request URLs: whatever the bootstrap holds now (it ends with a slash, or
 * is the bootstrap's placeholder until the remote configuration has given one).
 */
object BaseUrlProvider {
    fun baseUrl(): String = RemoteBootstrap.retrofitBase()
}
