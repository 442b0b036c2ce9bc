/*
 * Holds a context and, on each e() call, passes it to Q8.l_2.I with PreferenceKeys.secondary for
 * kind 0 or PreferenceKeys.primary for any other kind, returning that result.
 */
package app.process;

import android.content.Context;

public final class ContextSupplier extends g7.k_2 implements f7.a_2 {
    public final int kind;
    public final Context appContext;

    public ContextSupplier(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.appContext = context;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                return Q8.l_2.I(this.appContext, PreferenceKeys.secondary);
            default:
                return Q8.l_2.I(this.appContext, PreferenceKeys.primary);
        }
    }
}
