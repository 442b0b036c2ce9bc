/*
 * Reacts to focus changes for three kinds of views, chosen by the variant number. The two Object
 * fields are cast to the types each variant expects, so a mismatched pair fails with
 * ClassCastException when focus changes. Variant 0 serves thumbnail rows in the player seek strip,
 * variant 1 the search screen, and any other value a control view's play/pause label.
 */
package app.ui.adapter;

import app.binding.FragmentSearchBinding;
import app.movie.model.PreviewItem;
import app.player.PlayerHolder;

import com.lanvibex.android.tv.screen.player.PlayerActivity;
import com.lanvibex.android.tv.screen.search.SearchFragment;
import com.lanvibex.android.tv.view.ro.RoControlView;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   /**
    * Selects the branch in onFocusChange; 0 and 1 have their own branches, and every other value
    * takes the default branch.
    */
   public final int variant;
   public final Object inputListener;
   public final Object view;

   public FocusChangeListener(int variant, Object view, Object inputListener) {
      this.variant = variant;
      this.view = view;
      this.inputListener = inputListener;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      switch(this.variant) {
      case 0:
         // Only gaining focus acts; item is null until the holder is first bound, which skips the
         // update.
         if (hasFocus) {
            PreviewItem item = ((ThumbnailHolder)this.view).item;
            if (item != null) {
               PlayerHolder holder = (PlayerHolder)this.inputListener;
               long position = item.positionMs;
               PlayerActivity activity = (PlayerActivity)holder.activity;
               // Moves the player control view's preview to the focused step's position.
               activity.getControlView().setPreviewPosition(position);
            }
         }
         break;
      case 1: {
         SearchFragment fragment = (SearchFragment)this.inputListener;
         FragmentSearchBinding binding = (FragmentSearchBinding)this.view;
         // Only losing focus resets the search UI: the dots are hidden with GONE (8), the hint and
         // poster image are set back from resources, and voice search stops.
         if (!hasFocus) {
            View dotsVoice = binding.dotsVoice;
            dotsVoice.setVisibility(8);
            binding.textThree.setHint(fragment.N(2131951778));
            binding.posterImage.setImageResource(2131231150);
            fragment.stopVoiceSearch();
         }
         break;
      }
      default: {
         RoControlView controlView = (RoControlView)this.view;
         TextView textView = controlView.playPauseTextView;
         Resources resources = controlView.getResources();
         // Focused and unfocused states each take their own color resource, resolved with the
         // context's theme.
         int colorRes = hasFocus ? 2131099735 : 2131099742;
         Resources.Theme theme = ((Context)this.inputListener).getTheme();
         textView.setTextColor(resources.getColor(colorRes, theme));
      }
      }

   }
}
