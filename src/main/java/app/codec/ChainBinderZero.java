/*
 * Shared nb.c_2 INSTANCE for w8_2 values with an nb.d_2 context; loading the class hands m0_2.b
 * twelve nested h_2.a calls, all on f_2.class.
 */
package app.codec;

public final class ChainBinderZero implements nb.c_2 {

   public static final ChainBinderZero INSTANCE = new ChainBinderZero();

   @Override
   public final void a(Object value, Object context) {
      w8_2 typedValue = (w8_2)value;
      nb.d_2 encoderContext = (nb.d_2)context;
      throw null;
   }

   static {
      Class<f_2> keyType1 = f_2.class;
      Class<f_2> keyType2 = f_2.class;
      Class<f_2> keyType3 = f_2.class;
      Class<f_2> keyType4 = f_2.class;
      Class<f_2> keyType5 = f_2.class;
      Class<f_2> keyType6 = f_2.class;
      Class<f_2> keyType7 = f_2.class;
      Class<f_2> keyType8 = f_2.class;
      Class<f_2> keyType9 = f_2.class;
      Class<f_2> keyType10 = f_2.class;
      Class<f_2> keyType11 = f_2.class;
      // Static initializers run in textual order, so INSTANCE already exists here; the innermost
      // h_2.a takes keyType1 and ConstantSource(1), each enclosing cb.a0_2.g adds the next number
      // from 2 to 12, and the outermost h_2.a uses f_2.class directly.
      m0_2.b(h_2.a(f_2.class,
              cb.a0_2.g(h_2.a(keyType11,
              cb.a0_2.g(h_2.a(keyType10,
              cb.a0_2.g(h_2.a(keyType9,
              cb.a0_2.g(h_2.a(keyType8,
              cb.a0_2.g(h_2.a(keyType7,
              cb.a0_2.g(h_2.a(keyType6,
              cb.a0_2.g(h_2.a(keyType5,
              cb.a0_2.g(h_2.a(keyType4,
              cb.a0_2.g(h_2.a(keyType3, cb.a0_2.g(h_2.a(keyType2, cb.a0_2.g(h_2.a(keyType1, new ConstantSource(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
              9)), 10)), 11)), 12)));
   }
}
