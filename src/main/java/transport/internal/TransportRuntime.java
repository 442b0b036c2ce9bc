/*
 * Holds the process-wide transport runtime and creates transport factories. initialize builds a
 * Q2.k_2 holder once, from a Context. getInstance reads the runtime from that holder and throws
 * until initialize has run. Constructing a runtime keeps two clocks, an event store and a
 * scheduler, and immediately submits an initializer task. createFactory chooses the supported
 * encodings and optional extra bytes from a destination, and returns a factory bound to this
 * runtime.
 */
package transport.internal;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
   /**
    * Declared volatile so that a holder published inside the lock in initialize is seen, fully
    * built, by threads that check it without locking.
    */
   public static volatile Q2.k_2 instance;
   public final Z2.a_2 uptimeClock;
   public final Z2.a_2 wallClock;
   public final V2.d_2 eventStore;
   public final W2.i_2 scheduler;

   public TransportRuntime(Z2.a_2 uptimeClock, Z2.a_2 wallClock, V2.d_2 eventStore, W2.i_2 scheduler, W2.k_2 initializer) {
      this.uptimeClock = uptimeClock;
      this.wallClock = wallClock;
      this.eventStore = eventStore;
      this.scheduler = scheduler;
      // The initializer's task is handed to initializer.a at construction, so it runs on whatever
      // that executor uses, not on the constructing thread.
      initializer.a.execute(new C0.p_2(9, initializer));
   }

   public static TransportRuntime getInstance() {
      Q2.k_2 holder = instance;
      if(holder != null) {
         // Before initialize, this throws IllegalStateException. Afterwards, it returns whatever
         // holder.D.get() yields.
         return (TransportRuntime)holder.D.get();
      } else {
         throw new IllegalStateException("Not initialized!");
      }
   }

   public static void initialize(Context context) {
      // The holder is checked twice: outside the lock to avoid locking once it is set, and inside
      // to stop two threads from each building one. Only the first context is used; later calls
      // change nothing.
      if(instance == null) {
         synchronized(TransportRuntime.class) {
            if(instance == null) {
               E1.e_2 builder = new E1.e_2();
               builder.y = context;
               instance = builder.a();
            }
         }
      }
   }

   public final TransportFactoryImpl createFactory(Q2.l_2 destination) {
      Set encodings;
      if(destination != null) {
         // A non-null destination supplies the shared O2.a_2.d set, wrapped as unmodifiable. A
         // null destination allows only "proto".
         encodings = Collections.unmodifiableSet(O2.a_2.d);
      } else {
         encodings = Collections.singleton(new N2.b_2("proto"));
      }

      p2.m_2 builder = Q2.j_2.a();
      builder.z = "cct";
      // A non-null destination that is not an O2.a_2 throws ClassCastException here.
      O2.a_2 payload = (O2.a_2)destination;
      String name = payload != null ? payload.a : null;
      String extra = payload != null ? payload.b : null;
      // For example, name "a" and extra "b" give "1$a\b" as UTF-8 bytes. A null name with extra
      // "b" gives "1$null\b", because StringBuilder appends null as text. When both are null, no
      // extra bytes are set.
      if(extra != null || name != null) {
         if(extra == null) {
            extra = "";
         }

         StringBuilder extras = new StringBuilder();
         extras.append("1");
         extras.append("$");
         extras.append(name);
         extras.append("\\");
         extras.append(extra);
         builder.A = extras.toString().getBytes(Charset.forName("UTF-8"));
      } else {
         builder.A = null;
      }

      return new TransportFactoryImpl(encodings, builder.g(), this);
   }
}
