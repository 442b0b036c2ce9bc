package app.di;

import E.d_2;

import O6.b_2;

import Y3.b0_2;
import Y3.q_2;

import p2.s_2;

public final class ServiceRegistry implements W5.ActivityInjector, app.history.DetailStateCollector, K6.a_2, L6.g, N6.a_2 {
    public final ServiceRegistry self;
    public final AppComponent module;
    public final ServiceModule parent;

    public ServiceRegistry(AppComponent module, ServiceModule parent) {
        this.self = this;
        this.module = module;
        this.parent = parent;
    }

    public final s_2 a() {
        // The 21 here must match the number of builder.m entries below; change both together when
        // adding or removing a class name.
        q_2.d("expectedSize", 21);
        // view model class names, keyed for lazy lookup
        d_2 builder = new d_2(21);
        // Every key maps to the same Boolean.TRUE value, so only the key set carries information.
        Boolean enabled = Boolean.TRUE;
        builder.m("Y5.j", enabled);
        builder.m("O5.q", enabled);
        builder.m("l6.n", enabled);
        builder.m("Z5.z", enabled);
        builder.m("P5.d", enabled);
        builder.m("Q5.M", enabled);
        builder.m("n6.h", enabled);
        builder.m("V5.r", enabled);
        builder.m("W5.r", enabled);
        builder.m("X5.g", enabled);
        builder.m("c6.Z", enabled);
        builder.m("f6.V", enabled);
        builder.m("f6.v0", enabled);
        builder.m("d6.a0", enabled);
        builder.m("a6.x", enabled);
        builder.m("h6.K", enabled);
        builder.m("i6.d", enabled);
        builder.m("m6.m", enabled);
        builder.m("k6.o", enabled);
        builder.m("o6.A", enabled);
        builder.m("p6.z", enabled);
        b0_2 viewModelKeys = builder.e();
        b_2 lazyKeys = new b_2(viewModelKeys, 0);
        // The inner s_2 takes this registry's module and parent; the outer one wraps it together
        // with the key set.
        return new s_2(6, lazyKeys, new s_2(5, this.module, this.parent));
    }
}
