/*
 * Coroutine step that takes a new Integer index for a PlayerSettingsDialog's quality adapter. k
 * builds a fresh copy through l that holds the index and runs p on it at once. p stores the index
 * as the adapter's autoHeight when auto mode is on and g7.i_2.b is false for the old and new
 * values.
 */
package app.details;

import app.ui.adapter.SelectionAdapter;

public final class SelectedPositionObserver extends W6.i_2 implements f7.c_2 {
    public final PlayerSettingsDialog owner;
    public Object value;

    public SelectedPositionObserver(PlayerSettingsDialog playerSettingsDialog,
                                    U6.c_2 continuation) {
        super(2, continuation);
        this.owner = playerSettingsDialog;
    }

    @Override
    public final Object k(Object index, Object continuation) {
        Integer position = (Integer) index;
        SelectedPositionObserver observer = (SelectedPositionObserver) l((U6.c_2) continuation, position);
        Q6.o_2 unit = Q6.o_2.a;
        observer.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object index) {
        SelectedPositionObserver observer = new SelectedPositionObserver(this.owner, continuation);
        // Each call keeps its index on a new instance, so the value held by this object stays as
        // it was.
        observer.value = index;
        return observer;
    }

    @Override
    public final Object p(Object result) {
        Integer index = (Integer) this.value;
        Q8.l_2.Q(result);

        String tag = PlayerSettingsDialog.TAG;
        SelectionAdapter selectionAdapter = (SelectionAdapter) this.owner.qualityAdapter.getValue();
        if (selectionAdapter.autoEnabled && !g7.i_2.b(selectionAdapter.autoHeight, index)) {
            selectionAdapter.autoHeight = index;
            // Row 0 is touched only when a() reports a positive count; an empty adapter just keeps
            // the new autoHeight.
            if (selectionAdapter.a() > 0) {
                selectionAdapter.d(0);
            }
        }
        return Q6.o_2.a;
    }
}
