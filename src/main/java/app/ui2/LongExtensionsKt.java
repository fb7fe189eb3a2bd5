/*
 * getOrZero returns its argument unchanged; getToSeconds truncates milliseconds to whole seconds,
 * so 1999 becomes 1.
 */
package app.ui2;

public abstract class LongExtensionsKt {
  public static final long getOrZero(long value) {
    return value;
  }

  public static final long getToSeconds(long millis) {
    return millis / 1000;
  }
}
