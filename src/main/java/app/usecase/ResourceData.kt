package app.usecase

import app.net.resource.Resource
import app.net.resource.ResourceSuccess

/** The data of a success, or null for an error. */
internal val <T> Resource<T>.data: T?
    get() = (this as? ResourceSuccess<T>)?.data

internal fun <T> Resource<T>.dataOrNull(): T? = data
