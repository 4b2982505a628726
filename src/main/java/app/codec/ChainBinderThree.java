/*
 * Shared nb.c_2 INSTANCE for i8 values with an nb.d_2 context; loading the class hands m0_2.b two
 * nested h_2.a calls on f_2.class.
 */
package app.codec;

public final class ChainBinderThree implements nb.c_2 {

   public static final ChainBinderThree INSTANCE = new ChainBinderThree();

   @Override
   public final void a(Object value, Object context) {
      i8 typedValue = (i8)value;
      nb.d_2 encoderContext = (nb.d_2)context;
      throw null;
   }

   static {
      Class<f_2> keyType1 = f_2.class;
      m0_2.b(h_2.a(f_2.class, cb.a0_2.g(h_2.a(keyType1, new ConstantSource(1)), 2)));
   }
}
