package com.lanvibex.android.tv.screen.main;

/** The activity component's injector for MainActivity; it has nothing to inject. */
public interface MainActivity_GeneratedInjector {
}
