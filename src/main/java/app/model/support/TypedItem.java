/*
 * Declares one method, type(), through which an implementing item reports an int type code.
 */
package app.model.support;

public interface TypedItem {
  int type();
}
