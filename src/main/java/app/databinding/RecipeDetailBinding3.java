/*
 * Declares the typed views of a recipe detail screen: a like button; share, save, back, menu and
 * more icons; title, rating, time, servings, difficulty and author texts; a pager, a divider and a
 * bottom bar. A concrete subclass finds these views and passes them to the constructor, which only
 * stores them. All rebinding comes from that subclass and the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.like.LikeButton;

/**
 * Declares no inflate methods of its own; instances come from a subclass.
 */
public abstract class RecipeDetailBinding3 extends ViewDataBinding {

   @NonNull
   public final LikeButton likeButton;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final ConstraintLayout constraintLayoutComment;
   @NonNull
   public final AppCompatImageView shareIcon;
   @NonNull
   public final AppCompatImageView saveIcon;
   @NonNull
   public final AppCompatImageView backIcon;
   @NonNull
   public final AppCompatImageView menuIcon;
   @NonNull
   public final AppCompatImageView moreIcon;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView ratingText;
   @NonNull
   public final AppCompatTextView timeText;
   @NonNull
   public final AppCompatTextView servingsText;
   @NonNull
   public final AppCompatTextView difficultyText;
   @NonNull
   public final AppCompatTextView authorText;
   @NonNull
   public final View divider;
   @NonNull
   public final ViewPager2 pager;
   @NonNull
   public final View bottomBar;

   /**
    * Fields are filled by parameter position, and several parameters share a type, so views passed
    * in the wrong order would land under the wrong fields without any error.
    */
   public RecipeDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
         LikeButton likeButton, ConstraintLayout contentLayout, ConstraintLayout constraintLayoutComment,
         AppCompatImageView shareIcon, AppCompatImageView optionIcon, AppCompatImageView saveIcon,
         AppCompatImageView backIcon, AppCompatImageView menuIcon, AppCompatImageView moreIcon,
         ConstraintLayout headerLayout, AppCompatTextView titleText, AppCompatTextView ratingText,
         AppCompatTextView timeText, AppCompatTextView servingsText, AppCompatTextView difficultyText,
         AppCompatTextView authorText, View divider, ViewPager2 pager, View bottomBar) {
      // The local field count sets how many observable slots the base class keeps for this screen.
      super(_bindingComponent, _root, _localFieldCount);
      this.likeButton = likeButton;
      this.contentLayout = contentLayout;
      this.constraintLayoutComment = constraintLayoutComment;
      this.shareIcon = shareIcon;
      this.saveIcon = saveIcon;
      this.backIcon = backIcon;
      this.menuIcon = menuIcon;
      this.moreIcon = moreIcon;
      this.titleText = titleText;
      this.ratingText = ratingText;
      this.timeText = timeText;
      this.servingsText = servingsText;
      this.difficultyText = difficultyText;
      this.authorText = authorText;
      this.divider = divider;
      this.pager = pager;
      this.bottomBar = bottomBar;
   }

}
