/*
 * Runs one-off work after a layout pass; a numeric case id selects the branch and the type the
 * target is cast to. Cases 0 to 4 and the default start the looping layout animation on a holder's
 * root view. They then unregister themselves, so the animation starts only after the view has been
 * laid out. Cases 5 and 6 keep a cascade or simple popup tied to its anchor. They dismiss the
 * popup when the anchor is missing or hidden, and otherwise call show on its windows again.
 */
package app.castdetail;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import com.lanvibex.android.tv.R;

import java.util.ArrayList;
import java.util.Iterator;

import menu.widget.MenuWindow;

import menu.CascadePopup;
import menu.PopupInfo;
import menu.SimplePopup;

public final class LayoutAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Values 0 to 6 have their own branch; any other value treats the target as a topic
     * LoadingViewHolder.
     */
    public final int caseId;
    public final Object target;

    public LayoutAnimationListener(int i, Object target) {
        this.caseId = i;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.caseId) {
            case 0:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) this.target;
                loadingViewHolder.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(loadingViewHolder.itemView.getContext(), R.anim.layout_animation_loop));
                // Removing this listener inside its own callback makes it fire once; without the
                // removal, every later layout of the row would restart the animation.
                loadingViewHolder.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 1:
                app.favorites.LoadingViewHolder loadingViewHolder2 = (app.favorites.LoadingViewHolder) this.target;
                loadingViewHolder2.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(loadingViewHolder2.itemView.getContext(), R.anim.layout_animation_loop));
                loadingViewHolder2.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 2:
                app.movie.detail.PlaylistViewHolder playlistViewHolder = (app.movie.detail.PlaylistViewHolder) this.target;
                playlistViewHolder.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(playlistViewHolder.itemView.getContext(), R.anim.layout_animation_loop));
                playlistViewHolder.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 3:
                app.movie.detail.HeaderViewHolder headerViewHolder = (app.movie.detail.HeaderViewHolder) this.target;
                headerViewHolder.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(headerViewHolder.itemView.getContext(), R.anim.layout_animation_loop));
                headerViewHolder.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 4:
                app.search.ui.LoadingViewHolder loadingViewHolder3 = (app.search.ui.LoadingViewHolder) this.target;
                loadingViewHolder3.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(loadingViewHolder3.itemView.getContext(), R.anim.layout_animation_loop));
                loadingViewHolder3.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 5:
                CascadePopup cascadePopup = (CascadePopup) this.target;
                ArrayList arrayList = cascadePopup.popupInfos;
                // Only a showing cascade with at least one window is handled, and only the first
                // window's modal flag is checked, so a modal cascade is left as it is.
                if (cascadePopup.isShowing() && arrayList.size() > 0) {
                    MenuWindow menuWindow2 = ((PopupInfo) arrayList.get(0)).window;
                    if (!menuWindow2.modal) {
                        View view = cascadePopup.anchorView;
                        // isShown is false when the anchor or any of its ancestors is not visible
                        // or it is not attached to a window, and in that case the whole cascade is
                        // dismissed.
                        if (view == null || !view.isShown()) {
                            cascadePopup.dismiss();
                            return;
                        }
                        // Otherwise show is called again on every window of the cascade, in list
                        // order.
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((PopupInfo) it.next()).window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            // Unlike the animation branches, cases 5 and 6 never remove the listener, so they run
            // after every layout pass.
            case 6:
                SimplePopup simplePopup = (SimplePopup) this.target;
                MenuWindow menuWindow3 = simplePopup.window;
                // This is the same rule as case 5 for a single window: a modal popup is never
                // touched, and a missing or hidden anchor dismisses the popup.
                if (simplePopup.isShowing() && !menuWindow3.modal) {
                    View view2 = simplePopup.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        simplePopup.dismiss();
                        return;
                    } else {
                        menuWindow3.show();
                        return;
                    }
                }
                return;
            default:
                app.topic.LoadingViewHolder loadingViewHolder4 = (app.topic.LoadingViewHolder) this.target;
                loadingViewHolder4.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(loadingViewHolder4.itemView.getContext(), R.anim.layout_animation_loop));
                loadingViewHolder4.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
        }
    }
}
