/*
 * Adds an Authorization header to OkHttp requests that opt in through a marker header. Each call
 * first blocks on authCheck to get the current TokensResponse, then reads and strips the
 * IncludeAuthorization marker. The header value joins EndpointKeys.tokenType() and the access
 * token.
 */
package app.auth;

import com.squareup.moshi.Moshi;

import android.content.Context;

import app.endpoints.EndpointKeys;

import com.lanvibex.android.data.model.response.TokensResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final Context context;
    public final Moshi tokenStore;

    public AuthInterceptor(Context context, Moshi tokenStore) {
        this.context = context;
        this.tokenStore = tokenStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        TokensResponse tokens;
        try {
            // authCheck runs for every request, even ones that will not carry the header;
            // interruption becomes InterruptedIOException because intercept may only throw
            // IOException.
            tokens = (TokensResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> AuthCheckKt.authCheck(this, continuation));
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        Request request = chain.request();

        // Only the exact value "true" opts in; any other value, or no header, sends the original
        // request with the marker still on it.
        boolean includeAuth = Intrinsics.areEqual(request.header("IncludeAuthorization"), "true");
        Request.Builder builder = request.newBuilder();
        builder.removeHeader("IncludeAuthorization");

        if (includeAuth) {
            String accessToken = null;
            if (tokens != null && tokens.getAccess() != null) {
                accessToken = tokens.getAccess().getToken();
            }

            String secretSessionKey = EndpointKeys.INSTANCE.tokenType();
            String authValue = secretSessionKey + " " + (accessToken != null ? accessToken : "");

            // A null or blank token sends the rebuilt request without Authorization but also
            // without the marker; with token t the value is tokenType(), a space, then t.
            if (accessToken != null && !StringsKt.isBlank(accessToken)) {
                builder.header("Authorization", authValue);
            }
            return chain.proceed(builder.build());
        }

        return chain.proceed(request);
    }
}
