/*
 * A "show all" row: setKayitData stores a ShowAllButton, shows its name and installs a click
 * listener that maps the button's type to a list screen. Types 0 to 4 open ActivityKayitListele,
 * ActivityGridViewGallery, ActivityYorumlar with comment type 0 or 1, and
 * ActivityUserDefterListele; any other type does nothing. Each list screen gets its user id from
 * getUserId, which is filled only when the host is ActivityProfileMy. All navigation casts
 * mContext to Activity to start the screen and set the slide-in transition.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.ActivityGridViewGallery;
import com.braderel.android.ActivityKayitListele;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityUserDefterListele;
import com.braderel.android.ActivityYorumlar;
import com.braderel.android.R;
import com.braderel.android.models.ShowAllButton;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

public class CVShowAllButton extends LinearLayout {

  TextView tvShowAll;

  ShowAllButton currentData;

  Context mContext;

  public CVShowAllButton(Context context) {
    super(context);
    mContext = context;
    init();
  }

  public CVShowAllButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init();
  }

  public void init(){
    LayoutInflater inflater = LayoutInflater.from(mContext);
    inflater.inflate(R.layout.customview_show_buton, this);

    tvShowAll = findViewById(R.id.tvShowAll);
  }

  /**
   * A null argument leaves the previous text, data and listener in place.
   */
  public void setKayitData(final ShowAllButton showAllButton){
    if(showAllButton != null){
      currentData = showAllButton;
      tvShowAll.setText(showAllButton.getName());

      this.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // currentData is read at click time, so the most recently bound button decides the
          // target.
          switch (currentData.getType()){
            case 0:kayitListele();break;

            case 1:fotoListele(); break;

            case 2:yorumListele(0); break;

            case 3:yorumListele(1); break;

            case 4:tarifDefteriListele(); break;
          }
        }
      });
    }
  }




  /**
   * Skips id "0". If "post-<id>" is already in ActivityStack, it finishes the current activity;
   * otherwise it opens RecipeDetailActivity.
   */
  public void openTarifDetay(String tarifId) {
    if(!tarifId.equalsIgnoreCase("0")) {
      if (!ActivityStack.isExist("post-" + tarifId)) {
        Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
        intent.putExtra("selectedTarifId", tarifId);
        getContext().startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
            R.anim.right_to_left_exit);
      } else {
        ((Activity) mContext).finish();
        ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in,
            R.anim.left_to_right_exit);
      }
    }
  }

  /**
   * Finishes the current activity when "user-<id>" is already in ActivityStack; otherwise it opens
   * ActivityProfileOtherNew with userId.
   */
  public void openProfilDetay(String profilId){
    if (!ActivityStack.isExist("user-" + profilId)) {
      Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
      intent.putExtra("userId", profilId);
      getContext().startActivity(intent);
      ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
          R.anim.right_to_left_exit);
    } else {
      ((Activity) mContext).finish();
      ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in,
          R.anim.left_to_right_exit);
    }
  }

  /**
   * Masks the screen-size bits of the configuration, so both large and xlarge screens count as
   * tablets.
   */
  public static boolean isTablet(Context context) {
    return (context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK)
        >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  @Override
  protected void onDetachedFromWindow(){
    super.onDetachedFromWindow();
  }

  /**
   * Button type 2 passes commentType 0 and button type 3 passes commentType 1.
   */
  public void yorumListele(int type){
    Intent intent = new Intent(mContext, ActivityYorumlar.class);
    intent.putExtra("commentType", type);
    ((Activity)mContext).startActivity(intent);
    ((Activity)mContext).overridePendingTransition(R.anim.right_to_left_in,
        R.anim.right_to_left_exit);
  }

  public void kayitListele(){
    Intent intent = new Intent(mContext, ActivityKayitListele.class);
    intent.putExtra("whichActivity", 9);//Kullanici kayitlarini gostermesi icin
    // The id is empty unless the host is ActivityProfileMy.
    intent.putExtra("userId", getUserId());
    ((Activity)mContext).startActivity(intent);
    ((Activity)mContext).overridePendingTransition(R.anim.right_to_left_in,
        R.anim.right_to_left_exit);
  }

  public void fotoListele(){
    Intent intent = new Intent(mContext, ActivityGridViewGallery.class);
    intent.putExtra("userId", getUserId());
    intent.putExtra("type", "myProfile");
    ((Activity)mContext).startActivity(intent);
    ((Activity)mContext).overridePendingTransition(R.anim.right_to_left_in,
        R.anim.right_to_left_exit);
  }


  public void tarifDefteriListele(){
    Intent intent = new Intent(mContext, ActivityUserDefterListele.class);
    intent.putExtra("userId", getUserId());
    ((Activity)mContext).startActivity(intent);
    ((Activity)mContext).overridePendingTransition(R.anim.right_to_left_in,
        R.anim.right_to_left_exit);
  }

  /**
   * Any context other than ActivityProfileMy, including ActivityProfileOtherNew, yields the empty
   * string.
   */
  private String getUserId() {
    String userId = "";
    if (mContext instanceof ActivityProfileMy) {
      userId = ((ActivityProfileMy) mContext).getProfileUserId();
    } else if (mContext instanceof ActivityProfileOtherNew) {
      // other profiles leave the user id empty
    }
    return userId;
  }
}
