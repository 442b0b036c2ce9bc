package app.net.error

import java.io.IOException

/*
 * The errors a call can end in. All are IOExceptions: OkHttp passes an IOException thrown by an
 * interceptor or authenticator back to the caller, while other exceptions would crash its
 * dispatcher thread.
 */

/** The backend refused or failed the call, or answered without a result. */
open class ApiError(cause: Throwable? = null, val code: Int? = null) : IOException(null as String?, cause) {
    /** The session can't be renewed: no refresh token, or the refresh was refused. */
    class Unauthorized : ApiError()
}

/** No connection: unknown host, TLS failure or a connect/read timeout of the socket. */
class NetworkError(cause: Throwable?) : IOException(null as String?, cause)

/** The call was interrupted before it finished (a slow network). */
class TimeoutError(cause: Throwable?) : IOException(null as String?, cause)

/** Anything else that went wrong while running the call. */
class UnknownError(cause: Throwable?) : IOException(null as String?, cause)

/** The backend answered 412 Precondition Failed. */
class PreconditionFailedError : IOException(null as String?, null)

/** No user is stored on this device; nothing was asked of the backend. */
class NotLoggedInError(cause: Throwable?) : IOException(null as String?, cause)

/** A value that should have been stored was not found. */
class NotFoundError(cause: Throwable?) : IOException(null as String?, cause)

/** A call that should have given data gave none. */
class EmptyResult(cause: Throwable?) : IOException(null as String?, cause)
