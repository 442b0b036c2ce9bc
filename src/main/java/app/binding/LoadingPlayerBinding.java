/*
 * Keeps a RoButton, a RoLoadingView and a RoSurfacePlayerView as final fields for
 * SurfacePlayerBinding and any other subclass, which map the layout and pass the views here. Apart
 * from storing them, the constructor only hands the root to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLoadingView;
import com.lanvibex.android.tv.view.ro.RoSurfacePlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingPlayerBinding extends ViewDataBinding {

    public final RoButton button;

    public final RoLoadingView loadingView;

    public final RoSurfacePlayerView playerView;

    public LoadingPlayerBinding(View rootView, RoButton button, RoLoadingView loadingView, RoSurfacePlayerView playerView) {
        super(null, rootView, 0);
        this.button = button;
        this.loadingView = loadingView;
        this.playerView = playerView;
    }

}
