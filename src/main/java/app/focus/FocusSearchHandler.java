/*
 * Runs focus search for a grid layout and sets padding on layout requests. findNextFocus picks its
 * algorithm by mode. Mode 0 handles circular row moves when there is one span and column moves
 * when there are several. Any other mode walks column moves across runs of equal span size. Both
 * first turn the raw direction into a FocusDirection and return null when none applies or no
 * candidate qualifies. All methods read the shared c_2 state passed at construction.
 */
package app.focus;

import M1.a0_2;
import M1.m0_2;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import g7.i_2;

import t3.z_2;

import t6.q_2;

import x6.c_2;
import x6.d_2;

import u6.b_2;

import p2.e_2;

import f7.a_2;

public final class FocusSearchHandler implements FocusFinder {

    public final c_2 state;
    public final int mode;

    public FocusSearchHandler(int mode, c_2 state) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Acts as a floor for the space written by adjustLayoutRequest: c.n() of the shared state
     * while its flag f is set, otherwise 0.
     */
    public int getReservedSpace() {
        c_2 layoutManager = this.state;

        if (layoutManager.f) {
            return layoutManager.c.n();
        }
        return 0;
    }

    public void adjustLayoutRequest(d_2 layoutRequest, m0_2 state) {
        i_2.f(layoutRequest, "layoutRequest");
        i_2.f(state, "state");

        c_2 layoutManager = this.state;

        q_2 relatedHolder = layoutManager.b.v;

        // A non-null b.v must be an e_2 or the cast throws ClassCastException; its z and A
        // suppliers give the initial start and end values.
        if (relatedHolder != null) {
            e_2 alignmentProvider = (e_2) relatedHolder;

            int start = ((Number) ((a_2) alignmentProvider.z).e()).intValue();
            int end = ((Number) ((a_2) alignmentProvider.A).e()).intValue();

            // The reserved space lifts only one side: end when layoutRequest.b() is true, start
            // otherwise. Example: start 10, end 5 and reserved 20 give h=10, i=20 when b() is
            // true, and h=20, i=5 when it is false.
            if (layoutRequest.b()) {
                end = Math.max(getReservedSpace(), end);
            } else {
                start = Math.max(getReservedSpace(), start);
            }

            layoutRequest.h = start;
            layoutRequest.i = end;
        } else if (layoutRequest.b()) {
            int reservedSpace = getReservedSpace();

            layoutRequest.h = 0;
            layoutRequest.i = reservedSpace;
        } else {
            layoutRequest.h = getReservedSpace();
            layoutRequest.i = 0;
        }
    }

    @Override
    public View findNextFocus(DpadRecyclerView recyclerView, View focused, int key, int direction) {
        // Mode 0 has its own case; every other mode value takes the default branch.
        switch (this.mode) {
            case 0: {
                i_2.f(recyclerView, "recyclerView");
                i_2.f(focused, "focusedView");
                c_2 layout = this.state;
                a0_2 viewCache = layout.a;
                b_2 layoutSettings = layout.b;
                boolean isHorizontal = layoutSettings.b();
                boolean isRtl = layout.p();

                FocusDirection.config.getClass();
                // z_2.a receives the raw direction with layoutSettings.b() and layout.p(); a null
                // result means no grid move applies, so no view is chosen.
                FocusDirection direction2 = z_2.a(direction, isHorizontal, isRtl);

                if (direction2 == null) {
                    return null;
                }

                if (recyclerView.getSpanCount() == 1) {
                    // With one span, only row moves are searched, and only while layout.i is false
                    // and both l() and m() are true; every other case returns null.
                    if ((direction2 != FocusDirection.PREVIOUS_COLUMN) && (direction2 != FocusDirection.NEXT_COLUMN) && !layout.i && layout.l() && layout.m()) {
                        // Step is +1 for NEXT_ROW and -1 for PREVIOUS_ROW, reversed when
                        // layout.p() is true: NEXT_ROW with p() true gives -1.
                        int step = (direction2 == FocusDirection.NEXT_ROW || direction2 == FocusDirection.NEXT_COLUMN) ^ layout.p() ? 1 : -1;
                        int current = key + step;

                        // Wraps the first candidate around the ends of the F() positions, so
                        // stepping past the last position continues at 0, and stepping before 0
                        // continues at F()-1.
                        if (current == viewCache.F()) {
                            current = 0;
                        } else if (current == -1) {
                            current = viewCache.F() - 1;
                        }

                        // Walks positions circularly and stops on reaching key again, so the
                        // focused position itself is never returned. Example: F()=5, key=4, step 1
                        // checks 0, 1, 2, 3; with F()=1 the loop never runs.
                        for (; current != key; current = (current + step + viewCache.F()) % viewCache.F()) {
                            View candidate = viewCache.q(current);
                            if (candidate != null && c_2.o(candidate)) {
                                return candidate;
                            }
                        }
                        return null;
                    } else {
                        return null;
                    }
                } else {
                    // With several spans, only column moves are searched, and only when
                    // layoutSettings.b is not 1.
                    if (direction2 == FocusDirection.PREVIOUS_COLUMN || direction2 == FocusDirection.NEXT_COLUMN) {
                        int locationInColumn = layout.k(key, true);
                        layoutSettings.t.getClass();
                        if(1 != layoutSettings.b) {
                            int spanSizeA = layout.j(key);
                            int target = direction2 == FocusDirection.NEXT_COLUMN ? key + 1 : key - 1;
                            int spanSizeB = layout.j(target);
                            int colB = layout.k(key, true);
                            layoutSettings.t.getClass();
                            // Scans neighbours in the move direction that share key's span size; a
                            // focusable one there ends this search with null.
                            while (spanSizeB == spanSizeA && target >= 0) {
                                View candidate = viewCache.q(target);
                                if (candidate != null && c_2.o(candidate)) {
                                    return null;
                                }
                                target = direction2 == FocusDirection.NEXT_COLUMN ? target + 1 : target - 1;
                                spanSizeB = layout.j(target);
                            }

                            int index;
                            if (direction2 == FocusDirection.NEXT_COLUMN) {
                                // Checks the b-1 positions before key in ascending order, stopping
                                // at the first focusable view with key's span size in a different
                                // column. Example: b=3, key=7 checks 5 then 6; if none matches,
                                // index ends at key.
                                for (index = key - layoutSettings.b + 1; index <= key - 1; ++index) {
                                    int spanSize = layout.j(index);
                                    int col = layout.k(index, true);
                                    View candidate = viewCache.q(index);
                                    if (spanSize == spanSizeA && col != locationInColumn && candidate != null && c_2.o(candidate)) {
                                        break;
                                    }
                                }
                            } else {
                                // Mirror of the scan above over the b-1 positions after key,
                                // farthest first: b=3, key=7 checks 9 then 8.
                                for (index = (layoutSettings.b + key) - 1; index >= key + 1; --index) {
                                    int col = layout.k(index, true);
                                    layoutSettings.t.getClass();
                                    int spanSize = layout.j(index);
                                    View candidate = viewCache.q(index);
                                    if (spanSize == spanSizeA && col != colB && candidate != null && c_2.o(candidate)) {
                                        break;
                                    }
                                }
                            }
                            // Falls back to the view at the focused position when no other candidate matched
                            View candidate = viewCache.q(index);
                            // The view at index is returned only if it exists and passes c_2.o;
                            // otherwise the result is null.
                            if (candidate != null && !c_2.o(candidate)) {
                                return null;
                            }
                            return candidate;
                        }
                    }
                    return null;
                }
            }
            default: {
                i_2.f(recyclerView, "recyclerView");
                i_2.f(focused, "focusedView");
                c_2 layout = this.state;
                boolean isHorizontal = layout.b.b();
                boolean isRtl = layout.p();

                FocusDirection.config.getClass();
                FocusDirection direction2 = z_2.a(direction, isHorizontal, isRtl);

                if (direction2 != null) {
                    // This mode searches only column moves; row moves fall through to null.
                    if (direction2 == FocusDirection.PREVIOUS_COLUMN || direction2 == FocusDirection.NEXT_COLUMN) {
                        int spanSizeA = layout.j(key);
                        a0_2 cacheOwner = layout.a;
                        int target = direction2 == FocusDirection.NEXT_COLUMN ? key + 1 : key - 1;
                        int spanSizeB = layout.j(target);
                        while (true) {
                            // Leaves the same-span scan once spans differ or target goes negative;
                            // while spans match, a focusable view breaks out and ends the search
                            // with null.
                            if (spanSizeB != spanSizeA || target < 0) {
                                // Both spans zero means they are equal, so this branch is reached
                                // only after target went negative, and the search then ends with
                                // null.
                                if (spanSizeB == 0 && spanSizeA == 0) {
                                    break;
                                }
                                View candidate;
                                // Keeps moving in the same direction past views that fail c_2.o.
                                // It stops at the first missing view, giving null, or at the first
                                // passing view, which is returned.
                                for (candidate = cacheOwner.q(target);
                                    candidate != null && !c_2.o(candidate);
                                    candidate = cacheOwner.q(target)) {
                                    target = direction2 == FocusDirection.NEXT_COLUMN ? target + 1 : target - 1;
                                }
                                return (candidate == null || c_2.o(candidate)) ? candidate : null;
                            }
                            View candidate = cacheOwner.q(target);
                            if (candidate != null && c_2.o(candidate)) {
                                break;
                            }
                            target = direction2 == FocusDirection.NEXT_COLUMN ? target + 1 : target - 1;
                            spanSizeB = layout.j(target);
                        }
                    }
                }
                return null;
            }
        }
    }
}
