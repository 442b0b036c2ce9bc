/*
 * Immutable pair of boolean flags, set once in the constructor and never changed.
 */
package app.usecase;

public final class LoadFlags {
    public final boolean isFirstLoad;
    public final boolean isOffline;

    public LoadFlags(boolean isFirstLoad, boolean isOffline) {
        this.isFirstLoad = isFirstLoad;
        this.isOffline = isOffline;
    }
}
