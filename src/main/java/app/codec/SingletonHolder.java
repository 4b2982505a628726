/*
 * Creates one SingletonHolder lazily on the first getInstance call; synchronized stops concurrent
 * first calls from each creating one.
 */
package app.codec;

public final class SingletonHolder {

   public static SingletonHolder instance;

   public static synchronized SingletonHolder getInstance() {
      SingletonHolder holder = instance;
      if (holder == null) {
         holder = new SingletonHolder();
         instance = holder;
      }

      return holder;
   }
}
