/*
 * Holds a FrameLayout and a RoPlayerView for subclasses, which pass both views in after mapping
 * their layout; the constructor only stores them.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.lanvibex.android.tv.view.ro.RoPlayerView;

public abstract class PlayerBindingBase extends ViewDataBinding {
  public final FrameLayout frame;

  public final RoPlayerView player;

  public PlayerBindingBase(View view, FrameLayout frame,
      RoPlayerView player) {
    super(null, view, 0);
    this.frame = frame;
    this.player = player;
  }
}
