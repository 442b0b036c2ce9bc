/*
 * Receives player callbacks through o0.I and routes each one, by kind, to the object it was built
 * with. Only a few callbacks act. Playback-state changes drive the home fragment's delayed trailer
 * job and the player activity's buffering timer, ready handling and last-state handling. Media
 * item, track and position changes mark buffering as expected. Errors move the selected stream
 * link. Video size changes update the activity's view model or resize the surface view, and B
 * registers the surface view with a sync helper. Every other override, and every private handle
 * method, does nothing.
 */
package app.home;

import android.view.SurfaceView;

import app.history.AutoHideTimerTask;
import app.history.ConditionalCleanupTask;
import app.history.PlayerErrorEvent;
import app.history.PlayerViewModel;
import app.history.ShowFragmentTask;
import app.history.SkipToNext;
import app.movie.model.OptionalConfig;
import app.movie.model.SourceStream;
import app.movie.model.StreamLink;
import app.player.ui.SurfaceSyncHelper;
import app.ui.base.SingleUseValue;
import app.ui.base.TextIdMessage;

import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.lanvibex.android.tv.screen.player.PlayerActivity;
import com.lanvibex.android.tv.view.ro.RoSurfacePlayerView;

import j0.Q_2;

import java.util.List;

import o0.X_2;
import o0.b0_2;

import y8.l0_2;

// kind 0 serves the home fragment, 1 the player activity, any other the surface player view
public final class PlayerEventListener implements o0.I {
   /**
    * Fixed at construction, this value picks the branch in every callback. It must match the
    * runtime type of target, or the cast inside that branch throws ClassCastException.
    */
   public final int kind;
   /**
    * This object is only cast inside a branch that uses it, so a wrong type goes unnoticed until a
    * callback of that kind runs.
    */
   public final Object target;

   public PlayerEventListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void handleCommandFailure(o0.G_2 value) {
   }

   private final void handleEnabledChanged(boolean value) {
   }

   private final void handleIsLoadingChanged(boolean value) {
   }

   private final void handlePlayerError(o0.G_2 value) {
   }

   private final void handleSurfaceSizeChanged(int width, int height) {
   }

   private final void handleSurfaceSizeUpdate(int width, int height) {
   }

   private final void handleAudioAttributes(int value) {
   }

   private final void handleCuesChanged(List list) {
   }

   private final void handleAudioSessionChanged(int value) {
   }

   private final void handleCueChanged(q0.c_2 cues) {
   }

   private final void handlePlaybackState(int value) {
   }

   private final void handleMetadataChanged(List list) {
   }

   private final void handleMediaItemChanged(L0.l_2 value) {
   }

   private final void handleCueUpdate(q0.c_2 cues) {
   }

   private final void handleMediaMetadataChanged(L0.l_2 value) {
   }

   private final void handleTimelineChanged(List list) {
   }

   private final void handlePlaylistMetadataChanged(L0.l_2 value) {
   }

   private final void handleTextCuesChanged(q0.c_2 cues) {
   }

   private final void handleTrackGroupsChanged(X_2 tracks) {
   }

   private final void handlePositionUpdate(w0.B_2 player, o0.H events) {
   }

   private final void handleTracksChanged(X_2 tracks) {
   }

   private final void handleSeekCompleted(w0.B_2 player, o0.H events) {
   }

   private final void handleVideoSizeUpdate(b0_2 videoSize) {
   }

   private final void handleSeekProcessed(w0.B_2 player, o0.H events) {
   }

   private final void handleIsPlayingChanged(boolean value) {
   }

   private final void handleLoadingChanged(boolean value) {
   }

   private final void handleLoopingChanged(boolean value) {
   }

   private final void handleNetworkState(boolean value) {
   }

   private final void handlePause(boolean value) {
   }

   private final void handleSkipSilenceChanged(boolean value) {
   }

   private final void handleMediaItemReplaced(o0.w_2 mediaItem, int reason) {
   }

   private final void handleMediaItemTransition(o0.w_2 mediaItem, int reason) {
   }

   private final void handlePlaybackParamsChanged(o0.z_2 parameters) {
   }

   private final void handlePlaybackParametersUpdate(o0.z_2 parameters) {
   }

   private final void handlePlaybackSpeedChanged(o0.z_2 parameters) {
   }

   private final void handleMediaMetadataUpdate(o0.B_2 metadata) {
   }

   private final void handlePlaylistInfoUpdate(o0.B_2 metadata) {
   }

   private final void handlePlaylistUpdate(o0.B_2 metadata) {
   }

   private final void handleBufferingState(int value, boolean flag) {
   }

   private final void handleRepeatMode(int value) {
   }

   private final void handleDeviceMutedChanged(int value, boolean flag) {
   }

   private final void handleDeviceVolumeChanged(int value, boolean flag) {
   }

   private final void handleRepeatModeChanged(int value) {
   }

   private final void handleDeviceInfoChanged(o0.F_2 value) {
   }

   private final void handleDeviceInfoRefresh(o0.F_2 value) {
   }

   private final void handleDeviceInfoUpdate(o0.F_2 value) {
   }

   private final void handleSessionId(int value) {
   }

   private final void handleShuffleModeChanged(int value) {
   }

   private final void handleSurfaceChange(int value) {
   }

   private final void handleTimeline(int value) {
   }

   private final void handleErrorCause(o0.E_2 error) {
   }

   private final void handleVolumeChange(int value) {
   }

   private final void handleErrorCode(o0.E_2 error) {
   }

   private final void handleErrorDetail(o0.E_2 error) {
   }

   private final void handleErrorMessage(o0.E_2 error) {
   }

   private final void handleErrorTimestamp(o0.E_2 error) {
   }

   private final void handleIdleState(int value, boolean flag) {
   }

   private final void handleLoadingState(int value, boolean flag) {
   }

   private final void handlePlayWhenReady(int value, boolean flag) {
   }

   private final void handlePlayerErrorDetail(o0.G_2 value) {
   }

   private final void handlePositionChange(int reason, o0.J_2 oldPosition, o0.J_2 newPosition) {
   }

   private final void handleSeekChange(int reason, o0.J_2 oldPosition, o0.J_2 newPosition) {
   }

   private final void handleResume() {
   }

   private final void handleStart() {
   }

   private final void handleStop() {
   }

   private final void handleTrackSuppression(boolean value) {
   }

   @Override
   public final void B(int width, int height) {
      // The home fragment and player activity kinds ignore this callback. Only the surface view
      // kind acts.
      switch(this.kind) {
      case 0:
      case 1:
         break;
      default: {
         RoSurfacePlayerView view = (RoSurfacePlayerView)this.target;
         SurfaceView surfaceView = view.surfaceView;
         // The helper is used only when r0.w_2.a is exactly 34 and the view already has a sync
         // helper. Otherwise nothing happens. It receives the view's main handler, its surface
         // view, and a C0.p_2 built from 25 and the view.
         if(r0.w_2.a == 34) {
            SurfaceSyncHelper syncHelper = view.surfaceSyncHelper;
            if(syncHelper != null) {
               syncHelper.register(view.mainHandler, surfaceView, new C0.p_2(25, view));
            }
         }
         break;
      }
      }
   }

   @Override
   public final void D(o0.z_2 parameters) {
      int kind = this.kind;
   }

   @Override
   public final void E(boolean value) {
      int kind = this.kind;
   }

   @Override
   public final void a(int value) {
      int kind = this.kind;
   }

   @Override
   public final void b() {
      int kind = this.kind;
   }

   @Override
   public final void c(int value) {
      int kind = this.kind;
   }

   @Override
   public final void e(o0.G_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void g(o0.w_2 mediaItem, int reason) {
      // For the player activity kind, this marks the next buffering as expected. When v later sees
      // state 2 with this flag set, it skips starting AutoHideTimerTask.
      switch(this.kind) {
      case 0:
         break;
      case 1:
         ((PlayerActivity)this.target).expectedBuffering = true;
         break;
      default:
         return;
      }
   }

   @Override
   public final void h(o0.E_2 error) {
      int kind = this.kind;
   }

   @Override
   public final void i(boolean value) {
      int kind = this.kind;
   }

   @Override
   public final void j(boolean value) {
      int kind = this.kind;
   }

   @Override
   public final void k(L0.l_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void l(List list) {
      int kind = this.kind;
   }

   @Override
   public final void m(int value, boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void o(X_2 tracks) {
      // Same rule as g: a change of tracks is treated as a reason to expect buffering, so it does
      // not trigger the slow-buffer timer.
      switch(this.kind) {
      case 0:
         break;
      case 1:
         ((PlayerActivity)this.target).expectedBuffering = true;
         break;
      default:
         return;
      }
   }

   @Override
   public final void p(int value, boolean flag) {
      int kind = this.kind;
   }

   @Override
   public final void q(b0_2 videoSize) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         break;
      case 1: {
         PlayerActivity activity = (PlayerActivity)target;
         PlayerViewModel viewModel = activity.getViewModel();
         int height = videoSize.b;
         B8.a0_2 videoHeight = viewModel.videoHeight;
         Integer value = height;
         // The activity kind pushes only the height, videoSize.b, into the view model's
         // videoHeight, passing null as the first argument. The width is not forwarded.
         videoHeight.i(null, value);
         break;
      }
      default: {
         RoSurfacePlayerView view = (RoSurfacePlayerView)target;
         // A size equal to b0_2.d is skipped. Any other size is applied only when a player is
         // attached and its r1() is not 1.
         if(!videoSize.equals(b0_2.d)) {
            o0.K_2 player = view.player;
            if(player != null && (player == null || ((w0.B_2)player).r1() != 1)) {
               view.applyVideoSize();
            }
         }
         return;
      }
      }
   }

   @Override
   public final void r(o0.B_2 metadata) {
      int kind = this.kind;
   }

   @Override
   public final void s(q0.c_2 cues) {
      int kind = this.kind;
   }

   @Override
   public final void t(int value) {
      int kind = this.kind;
   }

   @Override
   public final void v(int playbackState) {
      switch(this.kind) {
      case 0: {
         HomeFragment fragment = (HomeFragment)this.target;
         // For the home fragment, only state 3 acts. Any earlier job in appScope is first passed
         // to g(null), and then the field is replaced by the job returned from y8.A_2.t for
         // ShowTrailerDelayed. This means the field only ever holds the latest trailer job.
         if(playbackState == 3) {
            l0_2 job = fragment.appScope;
            if(job != null) {
               job.g(null);
            }

            fragment.appScope = y8.A_2.t(Q_2.e(fragment), null, null, new ShowTrailerDelayed(null, fragment), 3);
         }

         return;
      }
      case 1: {
         PlayerActivity activity = (PlayerActivity)this.target;
         // In every numbered state 1 to 4, any existing bufferingJob is passed to g(null) first.
         // Only state 2 assigns a new one. States outside 1 to 4 do nothing.
         if(playbackState != 1) {
            if(playbackState != 2) {
               if(playbackState != 3) {
                  if(playbackState == 4) {
                     l0_2 job = activity.bufferingJob;
                     if(job != null) {
                        job.g(null);
                     }

                     // In state 4, expectedBuffering is set first. Then the ending is shown
                     // through ShowFragmentTask when the current stream has ending enabled.
                     // Otherwise playback is restarted and SkipToNext is launched through
                     // launchTask(true, ...). A null stream config also takes that
                     // restart-and-skip path.
                     activity.expectedBuffering = true;
                     OptionalConfig config = activity.getViewModel().currentStream();
                     if(config != null && config.ending.enabled) {
                        y8.A_2.t(Q_2.e(activity), null, null, new ShowFragmentTask(activity, null), 3);
                     } else {
                        PlayerViewModel viewModel = activity.getViewModel();
                        viewModel.restartPlayback();
                        viewModel.launchTask(true, new SkipToNext(viewModel, null));
                     }
                  }
               } else {
                  l0_2 job = activity.bufferingJob;
                  if(job != null) {
                     job.g(null);
                  }

                  // In state 3, expectedBuffering is cleared before onPlayerReady runs. This means
                  // the next unexpected state 2 can start the slow-buffer timer again.
                  activity.expectedBuffering = false;
                  activity.onPlayerReady();
               }
            } else {
               l0_2 job = activity.bufferingJob;
               if(job != null) {
                  job.g(null);
               }

               // The timer starts only if nothing marked the buffering as expected and the current
               // stream has slow enabled. For example, a seek reported through z with reason 1
               // sets the flag, so the following state 2 starts no timer. State 3 then clears the
               // flag.
               if(!activity.expectedBuffering) {
                  OptionalConfig config = activity.getViewModel().currentStream();
                  if(config != null && config.slow.enabled) {
                     activity.bufferingJob = y8.A_2.t(Q_2.e(activity), null, null, new AutoHideTimerTask(activity, null), 3);
                  }
               }
            }
         } else {
            l0_2 job = activity.bufferingJob;
            if(job != null) {
               job.g(null);
            }

            // State 1 sets the flag, so buffering after the next start is not treated as slow.
            activity.expectedBuffering = true;
         }

         return;
      }
      default:
         return;
      }
   }

   @Override
   public final void w(o0.F_2 value) {
      int kind = this.kind;
   }

   @Override
   public final void x(o0.E_2 error) {
      switch(this.kind) {
      case 0:
         break;
      case 1: {
         PlayerActivity activity = (PlayerActivity)this.target;
         PlayerViewModel viewModel = activity.getViewModel();
         SourceStream source = viewModel.findSelectedServer();
         if(source != null) {
            // Move the selection to the link after the selected one and stop there
            int index = 0;
            int found = 0;
            for(Object item : source.streamLinks) {
               int nextIndex = index + 1;
               // The index only goes negative after int overflow. In that case R6.n_2.Q() runs
               // before the throw.
               if(index < 0) {
                  R6.n_2.Q();
                  throw null;
               }

               StreamLink link = (StreamLink)item;
               if(found != 0) {
                  link.isSelected = true;
                  return;
               }

               if(link.isSelected) {
                  link.isSelected = false;
                  found = 1;
               }

               index = nextIndex;
            }
         }

         // This point is reached only when no next link was selected. It then posts a single-use
         // PlayerErrorEvent, shows the text message, and hands ConditionalCleanupTask, which
         // carries the error, to y8.A_2.t on the activity's scope.
         B8.a0_2 eventState = viewModel.eventState;
         SingleUseValue event = new SingleUseValue(PlayerErrorEvent.INSTANCE);
         eventState.i(null, event);
         activity.showMessage(new TextIdMessage(2131951996, 0, null, 14));
         y8.A_2.t(Q_2.e(activity), null, null, new ConditionalCleanupTask(error, null), 3);
         break;
      }
      default:
         return;
      }
   }

   @Override
   public final void y(w0.B_2 player, o0.H events) {
      int kind = this.kind;
   }

   @Override
   public final void z(int reason, o0.J_2 oldPosition, o0.J_2 newPosition) {
      switch(this.kind) {
      case 0:
         break;
      case 1:
         // Only reasons 0 and 1 mark buffering as expected. Every other reason leaves the flag as
         // it is.
         if(reason != 0 && reason != 1) {
            break;
         }

         ((PlayerActivity)this.target).expectedBuffering = true;
         break;
      default:
         return;
      }
   }
}
