package app.net.resource

/**
 * The outcome of a repository call: [ResourceSuccess] with its data or [Error] with what went
 * wrong. Use cases turn it into a kotlin.Result.
 */
sealed class Resource<out T>

data class ResourceSuccess<out T>(val data: T) : Resource<T>()

data class Error(val throwable: Throwable) : Resource<Nothing>()
