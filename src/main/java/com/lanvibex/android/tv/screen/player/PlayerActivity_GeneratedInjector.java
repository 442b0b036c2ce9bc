package com.lanvibex.android.tv.screen.player;

/** The activity component's injector for PlayerActivity; it has nothing to inject. */
public interface PlayerActivity_GeneratedInjector {
}
