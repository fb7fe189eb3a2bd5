/*
 * Orders comments by ascending parent id; compareValues puts null parents before any number.
 */
package app.detail.comments;

import com.braderel.domain.model.Comment;

import java.util.Comparator;

public final class ParentComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((Comment)first).getParent(), ((Comment)second).getParent());
   }
}
