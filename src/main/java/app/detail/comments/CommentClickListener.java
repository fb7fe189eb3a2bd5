/*
 * Routes a tap on a comment row by type: 0 is the like action and any other value asks for a
 * reply, forwarding the comment and the holder's absolute adapter position to the holder's
 * callbacks.
 */
package app.detail.comments;

import android.view.View;

import app.prefs.AppPreferences;

import com.braderel.domain.model.Comment;

public final class CommentClickListener implements View.OnClickListener {
   public final int type;
   public final CommentViewHolder holder;
   public final Comment comment;

   public CommentClickListener(CommentViewHolder holder, Comment comment, int type) {
      this.type = type;
      this.holder = holder;
      this.comment = comment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         // When logged in, the tap becomes a click on the bound like button, so that button's own
         // listener does the work; otherwise onLike is invoked directly with FALSE.
         if (((AppPreferences) this.holder.preferenceManager).isLogin()) {
            this.holder.binding.likeButton.performClick();
         } else {
            kotlin.jvm.functions.Function3 onLike = this.holder.onLike;
            if (onLike != null) {
               // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is
               // no longer bound, and that value is passed on as is.
               onLike.invoke(this.comment, Boolean.FALSE, this.holder.getAbsoluteAdapterPosition());
            }
         }
         break;
      default:
         kotlin.jvm.functions.Function2 onClickReply = this.holder.onClickReply;
         if (onClickReply != null) {
            onClickReply.invoke(this.comment, this.holder.getAbsoluteAdapterPosition());
         }
      }

   }
}
