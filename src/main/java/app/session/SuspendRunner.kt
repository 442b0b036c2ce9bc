/*
 * Exposes repository.load() as a callable and returns whatever it produces.
 */
package app.session

class SuspendRunner(private val repository: Loader) {
    suspend operator fun invoke(): Any? = repository.load()
}
