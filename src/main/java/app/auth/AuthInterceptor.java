package app.auth;

import E6.A_2;

import I8.B_2;
import I8.G_2;
import I8.u_2;

import N8.g;

import U6.i_2;

import android.content.Context;

import com.lanvibex.android.data.model.response.TokensResponse;

public final class AuthInterceptor implements u_2 {
    public final Context context;
    public final A_2 tokenStore;

    public AuthInterceptor(Context context, A_2 tokenStore) {
        this.context = context;
        this.tokenStore = tokenStore;
    }

    @Override
    public final G_2 a(g chain) {
        AuthCheck authCheck = new AuthCheck(this, null);
        // Tokens are looked up for every request, including requests that end up with no
        // Authorization header.
        TokensResponse tokens = (TokensResponse) y8.A_2.x(i_2.y, authCheck);
        B_2 request = chain.e;

        boolean includeAuth = g7.i_2.b(request.c.a("IncludeAuthorization"), "true");
        H7.e_2 builder = request.a();
        // The marker header is removed only from the rebuilt request. When includeAuth is false,
        // the original request is sent with its marker still attached.
        builder.E("IncludeAuthorization");

        if (includeAuth) {
            String accessToken = null;
            if (tokens != null && tokens.access != null) {
                accessToken = tokens.access.token;
            }

            String secretSessionKey = h2.a_2.a.Y();
            String authValue = secretSessionKey + " " + (accessToken != null ? accessToken : "");

            // Without a usable token, the rebuilt request still goes out, just with no
            // Authorization header.
            if (accessToken != null && !w8.h_2.w0(accessToken)) {
                builder.u("Authorization", authValue);
            }
            return chain.b(builder.v());
        }

        return chain.b(request);
    }
}
