/*
 * An Executor whose kind picks where a task goes. Kind 0 wraps the task in a logging SafeRunnable
 * and hands it to a wrapped Executor. Kind 1 posts it to the Handler found in a p2.i_2's B field.
 * Kind 2 hands it to an m0_2 reached through a Q0_2. Any other kind posts it to an H handler. The
 * no-argument constructor builds kind 3 on the main looper.
 */
package transport.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.H;

import java.util.concurrent.Executor;

import t3.Q0_2;
import t3.m0_2;
import t3.o0_2;

public final class DispatchingExecutor implements Executor {
   public final int kind;
   public final Object target;

   public DispatchingExecutor(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.kind) {
         case 0:
            ((Executor)this.target).execute(new SafeRunnable(runnable, 0));
            break;
         case 1:
            ((Handler)((p2.i_2)this.target).B).post(runnable);
            break;
         case 2:
            // The worker is passed to o0_2.g before l1 receives the runnable. This step keeps that
            // order.
            m0_2 worker = ((o0_2)((Q0_2)this.target).y).E;
            o0_2.g(worker);
            worker.l1(runnable);
            break;
         default:
            ((H)this.target).post(runnable);
      }
   }

   // Posts to the main looper
   public DispatchingExecutor() {
      this.kind = 3;
      H handler = new H(Looper.getMainLooper());
      Looper.getMainLooper();
      this.target = handler;
   }
}
