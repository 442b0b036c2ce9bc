package app.binding;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

/**
 * Holds only the AspectRatioFrameLayout for the player surface.
 */
public abstract class ThumbnailBase extends U.e_2 {

    public final AspectRatioFrameLayout playerSurfaceFrame;

    public ThumbnailBase(View view, AspectRatioFrameLayout playerSurfaceFrame) {
        super(0, view, null);
        this.playerSurfaceFrame = playerSurfaceFrame;
    }

    public static final int BINDING_INDEX = 0;
}
