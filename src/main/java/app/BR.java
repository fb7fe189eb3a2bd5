package app;

/** Data-binding variable ids. block goes to HomeBlockItemBinding, whose binding takes its block at id 4. */
public class BR {
  public static final int block = 4;
}
