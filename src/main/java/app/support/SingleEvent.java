/*
 * Wraps a value to be consumed once: the first getContentIfNotHandled call returns it and marks it
 * handled, and every later call returns null.
 */
package app.support;

public final class SingleEvent {

   public final Object content;
   public boolean handled;

   public SingleEvent(Object content) {
      this.content = content;
   }

   public final Object getContentIfNotHandled() {
      Object empty = null;
      if (this.handled) {
         return empty;
      } else {
         this.handled = true;
         Object content = this.content;
         return content;
      }
   }

}
