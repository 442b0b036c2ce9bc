/*
 * Callback whose two behaviours are chosen by kind. With kind 0, target must be a RoApp: onUpdate
 * releases the app's remote use case, and fetchConfig chains work on the remote-config tasks and
 * attaches RemoteConfigListener instances. With any other kind, target must be a U4.l_2: onUpdate
 * sets its d flag and passes the update to g, and fetchConfig returns without doing anything. A
 * target of the wrong type fails with ClassCastException at the cast.
 */
package app.di;

import I0.L_2;

import com.google.android.gms.internal.measurement.g2_2;
import com.lanvibex.android.tv.RoApp;

import java.util.concurrent.Executor;

public final class UpdateTask {
  public final int kind;

  public final Object target;

  public UpdateTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  private void ignoreEvent(T4.a_2 event) {
  }

  public final void onUpdate(T4.e_2 update) {
    switch (kind) {
      case 0: {
        ((RoApp) this.target).getRemoteUseCase().release();
        return;
      }
      default: {
        U4.l_2 listener = (U4.l_2) this.target;
        synchronized (listener) {
          // d is written while holding the listener's monitor, and g is called after that monitor
          // is released.
          listener.d = true;
        }
        ((U4.l_2) this.target).g(update);
        return;
      }
    }
  }

  public final void fetchConfig(T4.a_2 event) {
    switch (this.kind) {
      case 0: {
        // Activates the fetched config and reacts once activation finishes.
        T4.c_2 remoteConfig = Q8.d_2.q();
        w3.o_2 fetchedTask = remoteConfig.c.b();
        w3.o_2 activatedTask = remoteConfig.d.b();
        w3.o_2 activateTask = g2_2.d0(fetchedTask, activatedTask).e(remoteConfig.b, new L_2(remoteConfig, fetchedTask, activatedTask, 2));
        RoApp app = (RoApp) this.target;
        RemoteConfigListener listener = new RemoteConfigListener(app);
        Q2.r_2 executor = w3.i_2.a;
        // Two separate RemoteConfigListener instances are attached for the same app: this one
        // wrapped with the executor, and a second one in the call below.
        w3.l_2 completeListener = new w3.l_2((Executor) executor, (w3.c_2) listener);
        activateTask.b.d(completeListener);
        activateTask.p();
        activateTask.b(executor, new RemoteConfigListener(app));
        return;
      }
      default:
        return;
    }
  }
}
