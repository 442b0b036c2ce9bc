/*
 * Holds one static encoder configuration, built once when the class is initialized. Seven classes,
 * including TransformerRegistry itself, are each mapped to the field a of a matching Q2 class. The
 * config then receives copies of both maps, I4.f_2.a and 10.
 */
package transport.internal;

import java.util.HashMap;

public abstract class TransformerRegistry {
   public static final p2.m_2 config;

   static {
      HashMap encoders = new HashMap();
      HashMap valueEncoders = new HashMap();
      encoders.put(TransformerRegistry.class, Q2.e_2.a);
      // Each put is followed by removing the same class from valueEncoders, so a class is
      // registered in only one of the two maps. Here the second map stays empty.
      valueEncoders.remove(TransformerRegistry.class);
      encoders.put(T2.a_2.class, Q2.a_2.a);
      valueEncoders.remove(T2.a_2.class);
      encoders.put(T2.g.class, Q2.g.a);
      valueEncoders.remove(T2.g.class);
      encoders.put(T2.e_2.class, Q2.d_2.a);
      valueEncoders.remove(T2.e_2.class);
      encoders.put(T2.d_2.class, Q2.c_2.a);
      valueEncoders.remove(T2.d_2.class);
      encoders.put(T2.b_2.class, Q2.b_2.a);
      valueEncoders.remove(T2.b_2.class);
      encoders.put(T2.f_2.class, Q2.f_2.a);
      valueEncoders.remove(T2.f_2.class);
      // The maps are copied, so later changes to the local maps cannot reach config.
      config = new p2.m_2(new HashMap(encoders), new HashMap(valueEncoders), I4.f_2.a, 10);
   }
}
