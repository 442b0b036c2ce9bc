/*
 * Mutable holder for one focus search over the c_2 layout given at construction; direction starts
 * at NEXT_ROW, index at 1 and lastIndex at -1.
 */
package app.focus;

import android.view.View;

import x6.c_2;

public final class LayoutSearchState {

    public final c_2 layoutManager;

    public int spanCount;

    public FocusDirection direction;

    public View focusedView;

    public int index = 1;

    public int lastIndex = -1;

    public LayoutSearchState(c_2 layoutManager) {
        this.layoutManager = layoutManager;
        this.direction = FocusDirection.NEXT_ROW;
    }
}
