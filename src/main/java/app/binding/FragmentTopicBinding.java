/*
 * Holds the topic screen's views as final fields, set once by the constructor from whatever the
 * concrete subclass maps and passes in, so callers reach each view directly instead of searching
 * by id. It binds no data and keeps no pending-change state of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Base of HeaderScreenBinding (layout fragment_topic, TopicFragment): back button, the motion
 * layout root, the filter tags and the movie grid, the title and the empty-result image and text.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {

    public final RoBackButton backButton;
    public final ImageView imageNotFound;
    public final MotionLayout motionLayout;
    public final DpadRecyclerView movieList;
    public final DpadRecyclerView tagList;
    public final RoLabelTextView textNoResult;
    public final RoLabelTextView titleText;
    public final View viewFocus;

    protected FragmentTopicBinding(View root, RoBackButton backButton, ImageView imageNotFound, MotionLayout motionLayout,
            DpadRecyclerView movieList, DpadRecyclerView tagList, RoLabelTextView textNoResult,
            RoLabelTextView titleText, View viewFocus) {
        // Passes no binding component and zero observed local fields, so the base class registers
        // no listeners for observable data.
        super(null, root, 0);
        this.backButton = backButton;
        this.imageNotFound = imageNotFound;
        this.motionLayout = motionLayout;
        this.movieList = movieList;
        this.tagList = tagList;
        this.textNoResult = textNoResult;
        this.titleText = titleText;
        this.viewFocus = viewFocus;
    }
}
