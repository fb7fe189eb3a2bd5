/*
 * Tracing hooks whose begin and end methods all return at once, so callers' sections record
 * nothing and cost only the call.
 */
package app.pool;

public abstract class Trace2 {

  public static void beginSection(String sectionName) {
      return;
  }

    public static void endSection() {

  }

  public static void beginSectionFormat(String format, Object arg1) {
      return;
  }

  public static void beginSectionFormat(String format, Object arg1,
                                        Object arg2, Object arg3) {
      return;

  }
}
