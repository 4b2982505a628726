/*
 * Holds defaultValue, a constant set to 0 when the class initializes.
 */
package app.codec;

import java.util.HashMap;

public final class DefaultHolder {

   public static final int defaultValue;

   static {
      defaultValue = 0;
      new HashMap<>();
   }
}
