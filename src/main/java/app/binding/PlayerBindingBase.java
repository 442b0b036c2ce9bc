package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.lanvibex.android.tv.view.ro.RoPlayerView;

public abstract class PlayerBindingBase extends U.e_2 {
  public final FrameLayout frame;

  public final RoPlayerView player;

  /**
   * Both views are stored once; neither is checked for null here.
   */
  public PlayerBindingBase(View view, FrameLayout frame,
      RoPlayerView player) {
    super(0, view, null);
    this.frame = frame;
    this.player = player;
  }
}
