package app.prefs;

import android.content.Context;

public final class ContextSettingsLoader extends W6.c_2 {
    public Context context;
    public int count;
    public int limit;
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // context, count and limit are fields here; throttleCounter receives only null and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.throttleCounter(null, this);
    }

    public ContextSettingsLoader(U6.c_2 completion) {
        super(completion);
    }
}
