// Stand-in for com.rubensousa.dpadrecyclerview.DpadRecyclerView (DpadRecyclerView library, not served
// by the registry; the project names it com.zenbelia.dpadrecyclerview). A RecyclerView on a
// GridLayoutManager (android:orientation and app:spanCount from the layout, span count 1 unless set) that keeps a
// selected position, moves it with the focus, aligns the selected item by its ChildAlignment to the
// ParentAlignment keyline and reports selection and focus to its listeners and selection to the
// holders that are DpadViewHolders. Only the members the
// project calls are here: loop direction, extra layout space and the smooth-scroll settings are kept
// but do not change the layout.
package com.zenbelia.dpadrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DpadRecyclerView extends RecyclerView {

    /** How smooth scrolls triggered by selection changes run. */
    public interface SmoothScrollByBehavior {
        default int configSmoothScrollByDuration(int dx, int dy) {
            return RecyclerView.UNDEFINED_DURATION;
        }

        default Interpolator configSmoothScrollByInterpolator(int dx, int dy) {
            return null;
        }
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final List<OnViewHolderSelectedListener> selectedListeners = new ArrayList<>();
    private final List<OnViewFocusedListener> focusedListeners = new ArrayList<>();
    private final List<OnFocusLostListener> focusLostListeners = new ArrayList<>();
    private int selectedPosition = NO_POSITION;
    private ViewHolder selectedHolder;
    private ChildAlignment childAlignment = new ChildAlignment(0, 0.5f, true, false, false);
    private ParentAlignment parentAlignment = new ParentAlignment();
    private boolean smoothFocusChangesEnabled = true;
    private boolean layoutWhileScrollingEnabled = true;
    private int smoothScrollMaxPendingAlignments = Integer.MAX_VALUE;
    private int smoothScrollMaxPendingMoves = 10;
    private DpadLoopDirection loopDirection = DpadLoopDirection.NONE;
    private ExtraLayoutSpaceStrategy extraLayoutSpaceStrategy;
    private SmoothScrollByBehavior smoothScrollByBehavior;

    private final ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener = (oldFocus, newFocus) -> {
        if (oldFocus != null && isDescendant(oldFocus) && (newFocus == null || !isDescendant(newFocus))) {
            for (OnFocusLostListener listener : new ArrayList<>(focusLostListeners)) {
                listener.onFocusLost(this);
            }
        }
    };

    public DpadRecyclerView(Context context) {
        this(context, null);
    }

    public DpadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DpadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int orientation = attrs == null ? VERTICAL : attrs.getAttributeIntValue(ANDROID_NS, "orientation", VERTICAL);
        int spans = attrs == null ? 1 : attrs.getAttributeIntValue(APP_NS, "spanCount", 1);
        // A plain GridLayoutManager stands in for the library's own layout manager, so item layout
        // and span handling follow GridLayoutManager rather than the library.
        setLayoutManager(new GridLayoutManager(context, spans, orientation, false) {
            @Override
            public boolean onRequestChildFocus(RecyclerView parent, State state, View child, View focused) {
                return true; // DpadRecyclerView aligns the focused item itself
            }
        });
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);
    }

    // ---- configuration

    public void setSpanCount(int spanCount) {
        LayoutManager layout = getLayoutManager();
        if (layout instanceof GridLayoutManager) {
            ((GridLayoutManager) layout).setSpanCount(spanCount);
        }
    }

    public void setChildAlignment(ChildAlignment alignment) {
        childAlignment = alignment;
        alignSelected(false);
    }

    public void setParentAlignment(ParentAlignment alignment) {
        parentAlignment = alignment;
        alignSelected(false);
    }

    public void setSmoothFocusChangesEnabled(boolean enabled) {
        smoothFocusChangesEnabled = enabled;
    }

    /**
     * Only stored here and read nowhere, so layout during scrolls runs as in a plain RecyclerView
     * whatever the value, unlike the library's setting.
     */
    public void setLayoutWhileScrollingEnabled(boolean enabled) {
        layoutWhileScrollingEnabled = enabled;
    }

    public void setSmoothScrollMaxPendingAlignments(int max) {
        smoothScrollMaxPendingAlignments = max;
    }

    public void setSmoothScrollMaxPendingMoves(int max) {
        smoothScrollMaxPendingMoves = max;
    }

    public void setLoopDirection(DpadLoopDirection direction) {
        loopDirection = direction;
    }

    public void setExtraLayoutSpaceStrategy(ExtraLayoutSpaceStrategy strategy) {
        extraLayoutSpaceStrategy = strategy;
    }

    public void setSmoothScrollBehavior(SmoothScrollByBehavior behavior) {
        smoothScrollByBehavior = behavior;
    }

    // ---- listeners

    public void addOnViewHolderSelectedListener(OnViewHolderSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void removeOnViewHolderSelectedListener(OnViewHolderSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void addOnViewFocusedListener(OnViewFocusedListener listener) {
        focusedListeners.add(listener);
    }

    public void addOnFocusLostListener(OnFocusLostListener listener) {
        focusLostListeners.add(listener);
    }

    // ---- selection

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Selects position: scrolls it into view and, when this view has focus, focuses it. */
    public void setSelectedPosition(int position) {
        if (position == NO_POSITION) {
            return;
        }
        scrollToPosition(position);
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            applySelection(position, holder, false);
        } else {
            selectedPosition = position;
            post(() -> {
                ViewHolder laidOut = findViewHolderForAdapterPosition(position);
                if (laidOut != null && selectedPosition == position) {
                    applySelection(position, laidOut, false);
                }
            });
        }
    }

    private void applySelection(int position, ViewHolder holder, boolean smooth) {
        if (hasFocus() && !holder.itemView.hasFocus()) {
            holder.itemView.requestFocus(); // requestChildFocus selects it
            return;
        }
        select(position, holder, smooth);
    }

    private void select(int position, ViewHolder holder, boolean smooth) {
        ViewHolder previous = selectedHolder;
        boolean changed = position != selectedPosition || holder != previous;
        selectedPosition = position;
        selectedHolder = holder;
        if (changed) {
            if (previous != null && previous != holder) {
                if (previous instanceof DpadViewHolder) {
                    ((DpadViewHolder) previous).onViewHolderDeselected();
                }
                for (OnViewHolderSelectedListener listener : new ArrayList<>(selectedListeners)) {
                    listener.onViewHolderDeselected(this, previous);
                }
            }
            if (holder instanceof DpadViewHolder) {
                ((DpadViewHolder) holder).onViewHolderSelected();
            }
            for (OnViewHolderSelectedListener listener : new ArrayList<>(selectedListeners)) {
                // The sub-position handed to listeners is always 0 in this stub, here and in the
                // aligned callback; the library passes the item's selected sub-position.
                listener.onViewHolderSelected(this, holder, position, 0);
            }
        }
        boolean scrolled = alignSelected(smooth);
        if (changed && !scrolled) {
            dispatchSelectedAndAligned();
        }
    }

    private void dispatchSelectedAndAligned() {
        for (OnViewHolderSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onViewHolderSelectedAndAligned(this, selectedHolder, selectedPosition, 0);
        }
    }

    /** Scrolls so that the selected item's alignment point meets the parent's keyline; true if it moved. */
    private boolean alignSelected(boolean smooth) {
        ViewHolder holder = selectedHolder;
        if (holder == null || holder.itemView.getParent() != this) {
            return false;
        }
        View view = holder.itemView;
        boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
        int size = horizontal ? getWidth() : getHeight();
        int childStart = horizontal ? view.getLeft() : view.getTop();
        int childSize = horizontal ? view.getWidth() : view.getHeight();
        // Only the offset and fraction of each alignment go into the anchor and the keyline; the
        // child alignment's includePadding and alignToBaseline are never read, while the library
        // applies them when it aligns an item.
        float childFraction = childAlignment.fractionEnabled() ? childAlignment.fraction() : 0f;
        int childAnchor = childStart + childAlignment.offset() + Math.round(childSize * childFraction);
        float parentFraction = parentAlignment.isFractionEnabled() ? parentAlignment.getFraction() : 0f;
        int keyline = parentAlignment.getOffset() + Math.round(size * parentFraction);
        int delta = childAnchor - keyline;
        if (delta == 0) {
            return false;
        }
        int dx = horizontal ? delta : 0;
        int dy = horizontal ? 0 : delta;
        if (smooth && smoothFocusChangesEnabled) {
            SmoothScrollByBehavior behavior = smoothScrollByBehavior;
            if (behavior != null) {
                smoothScrollBy(dx, dy, behavior.configSmoothScrollByInterpolator(dx, dy),
                        behavior.configSmoothScrollByDuration(dx, dy));
            } else {
                smoothScrollBy(dx, dy);
            }
        } else {
            scrollBy(dx, dy);
        }
        return getScrollState() != SCROLL_STATE_IDLE;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The aligned callback fires on every return to idle while a holder is selected, including
        // after scrolls that changed no selection; the library sends it once per selection, after
        // that selection's alignment.
        if (state == SCROLL_STATE_IDLE && selectedHolder != null) {
            dispatchSelectedAndAligned();
        }
    }

    // ---- focus

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        ViewHolder holder = child == null ? null : findContainingViewHolder(child);
        if (holder == null) {
            return;
        }
        for (OnViewFocusedListener listener : new ArrayList<>(focusedListeners)) {
            listener.onViewFocused(holder, focused);
        }
        int position = holder.getAbsoluteAdapterPosition();
        if (position != NO_POSITION) {
            select(position, holder, true);
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        ViewHolder holder = selectedPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(selectedPosition);
        if (holder != null && holder.itemView.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        super.onDetachedFromWindow();
    }

    private boolean isDescendant(View view) {
        for (Object parent = view.getParent(); parent != null; parent = ((android.view.ViewParent) parent).getParent()) {
            if (parent == this) {
                return true;
            }
            if (!(parent instanceof View)) {
                return false;
            }
        }
        return false;
    }
}
