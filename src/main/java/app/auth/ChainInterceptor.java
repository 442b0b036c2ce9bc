/*
 * Bridges a suspending retry routine into OkHttp's blocking interceptor chain by running it with
 * runBlocking on the calling thread.
 */
package app.auth;

import java.io.IOException;
import java.io.InterruptedIOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ChainInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Signs the request and resends it while the server answers 408 (RetryingRequest.kt).
        try {
            return (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> RetryingRequestKt.retryingRequest(chain, continuation));
        } catch (InterruptedException e) {
            // intercept may only throw IOException, so an interruption while blocked becomes
            // InterruptedIOException, without the original exception attached as cause.
            throw new InterruptedIOException();
        }
    }
}
