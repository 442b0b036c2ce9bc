/*
 * Holds one final reference, a media3 AspectRatioFrameLayout, set by ThumbnailBinding; no binding
 * component or observable fields are passed to the base.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

public abstract class ThumbnailBase extends ViewDataBinding {

    public final AspectRatioFrameLayout playerSurfaceFrame;

    public ThumbnailBase(View view, AspectRatioFrameLayout playerSurfaceFrame) {
        super(null, view, 0);
        this.playerSurfaceFrame = playerSurfaceFrame;
    }

    public static final int BINDING_INDEX = 0;
}
