/*
 * Gathers static helpers for boxing primitive classes, a flag-to-mask choice, summing set hash
 * codes and naming KEM ids, next to a class that implements five interfaces. The three shared
 * instances have no instance fields, so they behave alike. Its interface methods either do nothing
 * (b), forward to the argument (c calls target.j(), e_4 calls e() on an iq0), or build fresh
 * objects (f gives a new ArrayList, d gives three new ur2 objects through createSerializers).
 */
package app.codec;

import android.net.Uri;

import f8.iq0;
import f8.te0;
import f8.ur2;
import f8.wp0;
import f8.yb0;
import f8.yr2;
import f8.zl1;
import f8.zr2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class KemSupport implements f4.j_2, zr2, wp0, ic.l_2, y8.l0_2 {

   public static final KemSupport secondary = new KemSupport();

   public static final KemSupport tertiary = new KemSupport();

   public static final KemSupport primary = new KemSupport();

   public static r9_2 registry;

   public static final zl1 factory = new zl1(1);
   public static final te0 builder = new te0(1);

   public KemSupport() {
   }

   public KemSupport(d7.e_2 ignored) {
   }

   // Maps a primitive class to its wrapper class; other classes are returned unchanged.
   public static final Class toBoxedType(mf.b_2 kotlinClass) {
      // The cast throws ClassCastException for an mf.b_2 that is not an if_.c_2; the switch covers
      // all nine primitive names, so int.class becomes Integer.class.
      Class type = ((if_.c_2)kotlinClass).a();
      if (type.isPrimitive()) {
         switch (type.getName()) {
            case "double":
               type = Double.class;
               break;
            case "int":
               type = Integer.class;
               break;
            case "byte":
               type = Byte.class;
               break;
            case "char":
               type = Character.class;
               break;
            case "long":
               type = Long.class;
               break;
            case "void":
               type = Void.class;
               break;
            case "boolean":
               type = Boolean.class;
               break;
            case "float":
               type = Float.class;
               break;
            case "short":
               type = Short.class;
               break;
            default:
               break;
         }
      }

      return type;
   }

   // 0 when the flag is set, 8 otherwise.
   public static final int flagToMask(boolean flag) {
      return flag ? 0 : 8;
   }

   /**
    * Adds element hash codes with int wraparound, counting null as 0, as the Set.hashCode rule
    * does; {null, "a"} gives 0 + 97 = 97, and an empty set gives 0.
    */
   public static int hashSum(Set set) {
      Iterator iterator = set.iterator();

      int sum;
      int hash;
      for(sum = 0; iterator.hasNext(); sum += hash) {
         Object element = iterator.next();
         hash = element != null ? element.hashCode() : 0;
      }

      return sum;
   }

   /**
    * Names KEM ids 2 to 6, with 2 giving KEM_UNKNOWN; any other id, such as 0, a negative or 7,
    * gives UNRECOGNIZED. For 4, the checks for 2 and 3 pass, the check for 4 fails, and the P256
    * name is returned.
    */
   public static String kemName(int kemId) {
      String unrecognized = "UNRECOGNIZED";
      String name;
      if (kemId != 2) {
         if (kemId != 3) {
            if (kemId != 4) {
               if (kemId != 5) {
                  name = unrecognized;
                  if (kemId != 6) {
                     return name;
                  }

                  name = "DHKEM_P521_HKDF_SHA512";
                  return name;
               }

               name = "DHKEM_P384_HKDF_SHA384";
               return name;
            }

            name = "DHKEM_P256_HKDF_SHA256";
            return name;
         } else {
            return "DHKEM_X25519_HKDF_SHA256";
         }
      } else {
         name = "KEM_UNKNOWN";
         return name;
      }
   }

   @Override
   public void b(f4.k_2 target) {
   }

   @Override
   public void c(f4.k_2 target) {
      target.j();
   }

   @Override
   public ur2[] d(Uri uri, Map map) {
      int ignored = yr2.a;
      return this.createSerializers();
   }

   @Override
   public void e_4(Object value) {
      ((iq0)value).e();
   }

   @Override
   public Object a_6() {
      y8.m0_2 holder = y8.n0_2.b;
      return o8.z9_2.y.a().l();
   }

   @Override
   public Object f() {
      // Each call returns a new list, so callers never share one.
      return new ArrayList<>();
   }

   public ur2[] createSerializers() {
      int ignored = yb0.S;
      // Each call builds a new array of three new objects, so each caller gets its own.
      return new ur2[]{new f8.u3_2(), new f8.r2_2(), new f8.q3_2()};
   }
}
