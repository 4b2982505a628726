/*
 * Shared nb.c_2 INSTANCE for u_2 values with an nb.d_2 context; loading the class hands m0_2.b
 * three nested h_2.a calls on f_2.class.
 */
package app.codec;

public final class ChainBinderOne implements nb.c_2 {

   public static final ChainBinderOne INSTANCE = new ChainBinderOne();

   @Override
   public final void a(Object value, Object context) {
      u_2 typedValue = (u_2)value;
      nb.d_2 encoderContext = (nb.d_2)context;
      throw null;
   }

   static {
      Class<f_2> keyType1 = f_2.class;
      Class<f_2> keyType2 = f_2.class;
      m0_2.b(h_2.a(f_2.class, cb.a0_2.g(h_2.a(keyType2, cb.a0_2.g(h_2.a(keyType1, new ConstantSource(1)), 2)), 3)));
   }
}
