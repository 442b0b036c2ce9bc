/*
 * Builds background components by kind, creating new objects on each get call. Kind 0 returns a
 * DispatchingExecutor of kind 0 over a new single-thread executor, so each task runs wrapped in a
 * SafeRunnable that logs exceptions. Any other kind returns a W2.a_2 that pairs an S3.e_2 with one
 * W2.b_2 per N2.c_2 priority. DEFAULT and HIGHEST get no flags, while VERY_LOW is limited to
 * DEVICE_IDLE.
 */
package transport.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class BackgroundProvider implements S2.b_2 {
   public final int kind;

   public BackgroundProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            return new DispatchingExecutor(0, Executors.newSingleThreadExecutor());
         default: {
            // Scheduling configuration per priority: delta, maximum delay and flags
            S3.e_2 clock = new S3.e_2(16);
            HashMap configs = new HashMap<>();
            Set flags = Collections.EMPTY_SET;
            if (flags == null) {
               throw new NullPointerException("Null flags");
            }
            // DEFAULT uses 30000 with a maximum of 86400000, and HIGHEST uses 1000 with the same
            // maximum. VERY_LOW sets both values to 86400000.
            W2.b_2 defaultConfig = new W2.b_2(30000L, 86400000L, flags);
            configs.put(N2.c_2.DEFAULT, defaultConfig);
            if (flags == null) {
               throw new NullPointerException("Null flags");
            }
            W2.b_2 highestConfig = new W2.b_2(1000L, 86400000L, flags);
            configs.put(N2.c_2.HIGHEST, highestConfig);
            if (flags == null) {
               throw new NullPointerException("Null flags");
            }
            W2.d_2[] idleFlags = {W2.d_2.DEVICE_IDLE};
            // The flag set is copied into a HashSet and wrapped as unmodifiable, so the config
            // holds a set that cannot be changed through it.
            Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
            if (veryLowFlags == null) {
               throw new NullPointerException("Null flags");
            }
            W2.b_2 veryLowConfig = new W2.b_2(86400000L, 86400000L, veryLowFlags);
            configs.put(N2.c_2.VERY_LOW, veryLowConfig);
            // This check counts distinct keys against the number of N2.c_2 constants. With three
            // entries, it passes only if N2.c_2 has no more than three constants. Otherwise every
            // call throws IllegalStateException.
            if (configs.keySet().size() < N2.c_2.values().length) {
               throw new IllegalStateException("Not all priorities have been configured");
            }
            new HashMap<>();
            return new W2.a_2(clock, configs);
         }
      }
   }
}
