/*
 * Immutable pair of a progress value and a CastClickFunction, with no logic of its own.
 */
package app.update2;

public final class UpdateProgressState {
    public final int progress;
    public final CastClickFunction source;

    public UpdateProgressState(CastClickFunction that, int i) {
        this.progress = i;
        this.source = that;
    }
}
