package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.I;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.m0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

import t3.R0_2;

public final class AnalyticsEventBridge implements R0_2 {
    /**
     * Shared by every method; b also reads and writes its public d field, so the counter persists
     * across calls on the same m0_2.
     */
    public final m0_2 taskRunner;

    public AnalyticsEventBridge(m0_2 taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public final void a(String str, String str2, Bundle bundle) {
        // Unlike c, which builds an a0_2, this builds a g0_2 and adds a trailing true flag.
        this.taskRunner.c(new g0_2(this.taskRunner, str, str2, bundle, true));
    }

    @Override
    public final long b() {
        I result = new I();
        // Code 2 picks this getter's e0_2; k, i, d and e follow the same pattern with 0, 1, 3 and
        // 4.
        this.taskRunner.c(new e0_2(this.taskRunner, result, 2));
        Long value = (Long) I.f(result.c(500), Long.class);
        if (value == null) {
            // No value arrived in time: fall back to a random id mixed with a local counter.
            long nanoTime = System.nanoTime();
            long currentTimeMillis = System.currentTimeMillis();
            Random random = new Random(nanoTime ^ currentTimeMillis);
            // d is incremented and stored back before use, so successive fallback calls add
            // different counter values.
            int counter = this.taskRunner.d + 1;
            this.taskRunner.d = counter;
            // Example: with d at 4 the counter becomes 5 and the result is 5 plus nextLong(),
            // wrapping silently if the sum overflows a long.
            return ((long) counter) + random.nextLong();
        }
        return value.longValue();
    }

    @Override
    public final void c(String str, String str2, Bundle bundle) {
        this.taskRunner.c(new a0_2(this.taskRunner, str, str2, bundle));
    }

    @Override
    public final String d() {
        I result = new I();
        this.taskRunner.c(new e0_2(this.taskRunner, result, 3));
        return (String) I.f(result.c(500), String.class);
    }

    @Override
    public final String e() {
        I result = new I();
        this.taskRunner.c(new e0_2(this.taskRunner, result, 4));
        return (String) I.f(result.c(500), String.class);
    }

    @Override
    public final List f(String str, String str2) {
        return this.taskRunner.f(str, str2);
    }

    @Override
    public final void g(Bundle bundle) {
        this.taskRunner.c(new Z_2(this.taskRunner, bundle));
    }

    @Override
    public final int h(String str) {
        return this.taskRunner.b(str);
    }

    @Override
    public final String i() {
        I result = new I();
        this.taskRunner.c(new e0_2(this.taskRunner, result, 1));
        // Passes 50 to result.c where every other getter passes 500.
        return (String) I.f(result.c(50), String.class);
    }

    @Override
    public final void j(String str) {
        // j and m both build a c0_2 and differ only in the trailing int, 1 here and 0 in m.
        this.taskRunner.c(new c0_2(this.taskRunner, str, 1));
    }

    @Override
    public final String k() {
        I result = new I();
        this.taskRunner.c(new e0_2(this.taskRunner, result, 0));
        return (String) I.f(result.c(500), String.class);
    }

    @Override
    public final Map l(String str, String str2, boolean flag) {
        return this.taskRunner.a(str, str2, flag);
    }

    @Override
    public final void m(String str) {
        this.taskRunner.c(new c0_2(this.taskRunner, str, 0));
    }
}
