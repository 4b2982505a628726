/*
 * Shared nb.c_2 INSTANCE for o6_2 values with an nb.d_2 context; loading the class hands m0_2.b
 * one h_2.a call on f_2.class and ConstantSource(1).
 */
package app.codec;

public final class ChainBinderNineteen implements nb.c_2 {

   public static final ChainBinderNineteen INSTANCE = new ChainBinderNineteen();

   @Override
   public final void a(Object value, Object context) {
      o6_2 typedValue = (o6_2)value;
      nb.d_2 encoderContext = (nb.d_2)context;
      throw null;
   }

   static {
      m0_2.b(h_2.a(f_2.class, new ConstantSource(1)));
   }
}
