/*
 * Holds the state of a suspended call into H7.e_2.r: the resumed result, a flags word and two
 * TokenResponse slots.
 */
package app.auth;

import com.lanvibex.android.data.model.response.TokenResponse;

public final class RefreshTokenContinuation extends W6.c_2 {
    public final H7.e_2 repository;
    public Object result;
    public int flags;
    public TokenResponse token;
    public TokenResponse newToken;

    public RefreshTokenContinuation(H7.e_2 repository, W6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of flags, then re-enters H7.e_2.r with
        // this object, passing null for the other two arguments.
        this.flags |= Integer.MIN_VALUE;
        return H7.e_2.r(this.repository, null, null, this);
    }
}
