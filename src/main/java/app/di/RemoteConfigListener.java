/*
 * Completion callback. When it.i() returns true, f reads a string stored under EndpointKeys'
 * config key and passes it, with the SettingsSyncLauncher, into a new RemoteDcPollFactory started
 * on the launcher's scope. The lookup tries handler.c's container first, then handler.d's. If
 * neither yields the key, it logs a warning and uses an empty string. x instead releases the
 * launcher.
 */
package app.di;

import app.endpoints.EndpointKeys;
import app.usecase.RemoteDcPollFactory;
import app.usecase.SettingsSyncLauncher;

import android.util.Log;

import com.lanvibex.android.tv.RoApp;

import java.util.HashSet;

import org.json.JSONException;

public final class RemoteConfigListener implements w3.c_2, w3.d_2 {
  public final RoApp app;

  public RemoteConfigListener(RoApp app) {
    this.app = app;
  }

  @Override
  public void f(w3.o_2 it) {
    RoApp app = this.app;
    if (it.i()) {
      T4.c_2 remoteConfig = Q8.d_2.q();
      app.getRemoteUseCase();
      String key = EndpointKeys.INSTANCE.getConfigKey();
      // Reads the string value: active config first, then the defaults.
      U4.k_2 handler = remoteConfig.e;
      U4.f_2 activeContainer = handler.c.c();
      String current;
      if (activeContainer != null) {
        try {
          current = activeContainer.b.getString(key);
        } catch (JSONException e) {
          current = null;
        }
      } else {
        current = null;
      }
      // Only a value found in the first container notifies anyone: each listener in handler.a gets
      // a U4.j_2 task through handler.b.execute, queued while the set's lock is held. A value from
      // the second container notifies no one.
      if (current != null) {
        U4.f_2 appContainer = handler.c.c();
        if (appContainer != null) {
          HashSet listeners = handler.a;
          synchronized (listeners) {
            for (T4.h_2 listener : (HashSet<T4.h_2>) handler.a) {
              handler.b.execute(new U4.j_2(listener, key, appContainer, 0));
            }
          }
        }
      } else {
        U4.f_2 defaultsContainer = handler.d.c();
        if (defaultsContainer != null) {
          try {
            current = defaultsContainer.b.getString(key);
          } catch (JSONException e) {
            current = null;
          }
        } else {
          current = null;
        }
        if (current == null) {
          Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + key + "'.");
          // So RemoteDcPollFactory receives an empty string, never null, when the key is missing
          // from both containers.
          current = "";
        }
      }
      SettingsSyncLauncher launcher = app.getRemoteUseCase();
      y8.y_2 scope = launcher.scope;
      F8.e_2 dispatcher = y8.K_2.a;
      y8.A_2.t(scope, F8.d_2.A, null, new RemoteDcPollFactory(launcher, current, null), 2);
    }
  }

  @Override
  public void x(Exception it) {
    app.getRemoteUseCase().release();
  }
}
