/*
 * Provides one shared nb.c_2 INSTANCE whose a method expects a g8_2 value and an nb.d_2 context;
 * loading the class hands m0_2.b five nested h_2.a calls, each keyed by f_2.class.
 */
package app.codec;

public final class ChainBinderEight implements nb.c_2 {

   public static final ChainBinderEight INSTANCE = new ChainBinderEight();

   @Override
   public final void a(Object value, Object context) {
      g8_2 typedValue = (g8_2)value;
      nb.d_2 encoderContext = (nb.d_2)context;
      throw null;
   }

   static {
      Class<f_2> keyType1 = f_2.class;
      Class<f_2> keyType2 = f_2.class;
      Class<f_2> keyType3 = f_2.class;
      Class<f_2> keyType4 = f_2.class;
      m0_2.b(h_2.a(f_2.class,
              cb.a0_2.g(h_2.a(keyType4,
              cb.a0_2.g(h_2.a(keyType3, cb.a0_2.g(h_2.a(keyType2, cb.a0_2.g(h_2.a(keyType1, new ConstantSource(1)), 2)), 3)), 4)), 5)));
   }
}
