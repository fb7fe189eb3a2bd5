/*
 * Turns a comment list into display order, with replies right after their parents and each reply's
 * depth taken from its parent's.
 */
package app.detail.comments;

import com.braderel.domain.model.Comment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CommentFlattener {
   // Places each reply right after its parent; nesting depth is capped at 2.
   public static final List<Comment> asFlat(List<Comment> comments) {
      // Null or empty input skips all the work and gets an empty list. setDepth changes the
      // caller's Comment objects in place.
      Collection<Comment> collection = comments;
      if (collection != null && !collection.isEmpty()) {
         // Stable sort by parent id, nulls first, so parent-0 comments are placed first. A reply
         // is kept only if its parent is already in flat when the reply is reached; otherwise it
         // is dropped.
         List sorted = CollectionsKt.sortedWith((Iterable)comments, new ParentComparator());
         Map byId = new LinkedHashMap<>();
         List<Comment> flat = new ArrayList<>();

         for (Comment comment : (Iterable<Comment>)sorted) {
            byId.put(comment.getId(), comment);
         }

         for (Comment comment : (Iterable<Comment>)sorted) {
            Integer parent = comment.getParent();
            if (parent == null || parent.intValue() != 0) {
               Comment parentComment = (Comment)byId.get(comment.getParent());
               if (parentComment != null) {
                  int index = flat.indexOf(parentComment);
                  if (index != -1) {
                     comment.setDepth(Integer.min(parentComment.getDepth() + 1, 2));
                     // Inserting at index+1 puts later siblings ahead of earlier ones. For
                     // example, top-level 1 and 2 with replies 3 and 4 under comment 1 give [1,2],
                     // then [1,3,2], then [1,4,3,2].
                     flat.add(index + 1, comment);
                  }
               }
               continue;
            }
            flat.add(comment);
         }

         return flat;
      }

      return CollectionsKt.emptyList();
   }
}
