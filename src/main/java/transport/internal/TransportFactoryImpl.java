/*
 * Creates H7.e_2 transports for the encodings this factory supports. Every transport shares one
 * encoder and one runtime.
 */
package transport.internal;

import java.util.Set;

public final class TransportFactoryImpl implements N2.e_2 {
   public final Set encodings;
   public final Q2.j_2 encoder;
   public final TransportRuntime runtime;

   public TransportFactoryImpl(Set encodings, Q2.j_2 encoder, TransportRuntime runtime) {
      this.encodings = encodings;
      this.encoder = encoder;
      this.runtime = runtime;
   }

   /**
    * Each call returns a new transport that carries the given name, encoding and transformer. An
    * encoding outside the set is rejected with IllegalArgumentException, and the message lists the
    * supported set.
    */
   public final H7.e_2 a(String name, N2.b_2 encoding, N2.d_2 transformer) {
      Set encodings = this.encodings;
      // The check uses the set's contains, so the encoding matches only by that set's equality
      // rule.
      if(encodings.contains(encoding)) {
         return new H7.e_2(this.encoder, name, encoding, transformer, this.runtime);
      } else {
         throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, encodings}));
      }
   }
}
