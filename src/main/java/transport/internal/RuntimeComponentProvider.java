/*
 * Builds one of two transport components by kind, calling each provider's get on every call, so
 * each call returns a new object. Kind 0 combines an event store, a scheduler and an initializer
 * with two fresh clocks into a TransportRuntime. Any other kind builds a W2.c_2 from a Context, an
 * X2.d_2 store and a W2.a_2 config. Every provider is cast to the concrete type its branch
 * expects.
 */
package transport.internal;

import android.content.Context;

public final class RuntimeComponentProvider implements S2.b_2 {
   public final int kind;
   public final P6.a_2 firstProvider;
   public final P6.a_2 secondProvider;
   public final S2.b_2 thirdProvider;

   public RuntimeComponentProvider(P6.a_2 firstProvider, P6.a_2 secondProvider, S2.b_2 thirdProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            S3.e_2 uptimeClock = new S3.e_2(16);
            K4.f_2 wallClock = new K4.f_2(16);
            // The providers are cast to V2.c_2, W2.j_2 and W2.l_2. A provider of any other type
            // throws ClassCastException here.
            V2.d_2 eventStore = (V2.d_2)((V2.c_2)this.firstProvider).get();
            W2.i_2 scheduler = (W2.i_2)((W2.j_2)this.secondProvider).get();
            W2.k_2 initializer = (W2.k_2)((W2.l_2)this.thirdProvider).get();
            return new TransportRuntime(uptimeClock, wallClock, eventStore, scheduler, initializer);
         }
         default: {
            Context context = (Context)this.firstProvider.get();
            X2.d_2 store = (X2.d_2)this.secondProvider.get();
            // The third provider must be a BackgroundProvider with a non-zero kind. With kind 0,
            // it returns a DispatchingExecutor, and the cast to W2.a_2 throws ClassCastException.
            W2.a_2 config = (W2.a_2)((BackgroundProvider)this.thirdProvider).get();
            return new W2.c_2(context, store, config);
         }
      }
   }
}
