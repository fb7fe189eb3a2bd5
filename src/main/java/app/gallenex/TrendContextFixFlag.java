/*
 * Holds one static provider whose flag is always true.
 */
package app.gallenex;

public abstract class TrendContextFixFlag {

   public static boolean provide() {
      return true;
   }
}
