package com.braderel.android;

/** Data-binding variable ids, as the data-binding compiler numbers them; the binding classes compare against these values. */
public class BR {
  public static final int comment = 1;

  public static final int item = 4;

  public static final int vm = 7;
}
