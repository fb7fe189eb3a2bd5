/*
 * Binds one activity-feed item (OlanBiten) to a row that shows the item image, an action sentence,
 * the item title, the elapsed time, and the acting user's avatar and name. Taps on the row open a
 * recipe or profile screen. setKayitData is the entry point: it stores the item, writes ids into
 * view tags, and installs click listeners that read those tags back at click time. The navigation
 * helpers check ActivityStack for a screen already open with the same id, and if one is found they
 * finish the current activity instead of starting another. changeDateFormat and
 * calculateDifference turn a UTC timestamp into a Turkish relative-time phrase.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.OlanBiten;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;

public class CVOlanBiten extends ForegroundLinearLayout {

  LinearLayout llMainContainerOlanBiten;

  //BAŞLIK
  RelativeLayout rlTopOlanBiten;
  NetworkImageView ivKayitImageOlanBiten;
  TextView tvKayitNameOlanBiten;
  TextView tvActionOlanBiten;
  TextView tvTarifOlanBiten;
  TextView tvTimeOlanBiten;
  TextView tvCommentOlanBiten;
  private ImageView ivWarning;


  //FOOTER
  RelativeLayout rlBottomOlanBiten;
  NetworkImageView ivAuthorOlanBiten;
  TextView tvAuthorOlanBiten;


  /**
   * Last non-null item passed to setKayitData; a null call leaves it unchanged.
   */
  OlanBiten kayitData = null;

  Context mContext;
  int width;

  public CVOlanBiten(Context context) {
    super(context);
    this.mContext = context;
    init();
  }

  /**
   * Sets mContext before init() runs. Only this XML constructor also adds the pressed-state
   * foreground and makes the row clickable.
   */
  public CVOlanBiten(Context mContext, AttributeSet attrs) {
    super(mContext, attrs);
    this.mContext = mContext;
    init();
    setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
    setClickable(true);
  }

  /**
   * mContext must already be set, which is why both constructors assign it before calling init.
   */
  public void init() {
    LayoutInflater inflater = LayoutInflater.from(mContext);
    inflater.inflate(R.layout.customview_olanbiten, this);

    llMainContainerOlanBiten = findViewById(R.id.llMainContainerOlanBiten);
    rlTopOlanBiten = findViewById(R.id.rlTopOlanBiten);
    ivKayitImageOlanBiten = findViewById(R.id.ivKayitImageOlanBiten);
    ivKayitImageOlanBiten.setDefaultImageResId(R.drawable.im_record_placeholder_rectangle);
    tvKayitNameOlanBiten = findViewById(R.id.tvKayitNameOlanBiten);
    tvActionOlanBiten = findViewById(R.id.tvActionOlanBiten);
    tvTarifOlanBiten = findViewById(R.id.tvTarifOlanBiten);
    tvTimeOlanBiten = findViewById(R.id.tvTimeOlanBiten);
    tvCommentOlanBiten = findViewById(R.id.tvCommentOlanBiten);
    ivWarning = findViewById(R.id.ivWarning);
    rlBottomOlanBiten = findViewById(R.id.rlBottomOlanBiten);
    ivAuthorOlanBiten = findViewById(R.id.ivAuthorOlanBiten);
    tvAuthorOlanBiten = findViewById(R.id.tvAuthorOlanBiten);
  }

  /**
   * A null item makes the row INVISIBLE, so it keeps its layout space, and removes the footer with
   * GONE. A non-null item sets both back to VISIBLE, so a row hidden by an earlier null call shows
   * again.
   */
  public void setKayitData(final OlanBiten _kayitData, boolean isOlanBitenKullanicileri) {

    if(_kayitData != null){
      this.setVisibility(VISIBLE);
      rlBottomOlanBiten.setVisibility(VISIBLE);
      kayitData = _kayitData;

      // These user-id tags are what the avatar and name listeners pass to openProfilDetay.
      tvAuthorOlanBiten.setTag(_kayitData.getUser_id());
      ivAuthorOlanBiten.setTag(_kayitData.getUser_id());

      // The secondary item id goes on the image, the row and both title views; the row and title
      // listeners cast that tag to String and pass it to openTarifDetay.
      ivKayitImageOlanBiten.setTag(_kayitData.getSecondary_item_id());

      this.setTag(_kayitData.getSecondary_item_id());
      tvKayitNameOlanBiten.setTag(_kayitData.getSecondary_item_id());
      tvTarifOlanBiten.setTag(_kayitData.getSecondary_item_id());
      // If reading the URL or getting the application's image loader throws, the catch retries
      // with a fixed fallback image URL.
      try {
        ivKayitImageOlanBiten.setImageUrl(_kayitData.getImage_url(),
            ApplicationClass.getMyVolley(mContext).getImageLoader());
      } catch (Exception e) {
        ivKayitImageOlanBiten.setImageUrl(
            "http://cdn.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg",
            ApplicationClass.getMyVolley(mContext).getImageLoader());
      }


      ivAuthorOlanBiten.setImageUrl(_kayitData.getUser_avatar_url(),
          ApplicationClass.getMyVolley(mContext).getImageLoader());
      // Only "&amp;" is unescaped here. The Html.fromHtml texts below use the raw display name.
      tvAuthorOlanBiten.setText(_kayitData.getDisplay_name().replace("&amp;", "&"));


      // The component is compared ignoring case, and getComponent must not return null here.
      // nyt_userimage items put the name and post title on the recipe line and in the action text,
      // and hide the title view. Every other component shows the name plus the action text and
      // puts the post title in the title view.
      if(_kayitData.getComponent().equalsIgnoreCase("nyt_userimage")){
        // Html.fromHtml applies the colours: the name in white, and the post title after a comma
        // in the red accent.
        tvTarifOlanBiten.setText(Html.fromHtml("<font color=\"#FFFFFF\">" +
            _kayitData.getDisplay_name() + "</font>" +
            "<font color=\"#ca303c\">, " +
            _kayitData.getPost_name() + "</font>"));
        tvTarifOlanBiten.setVisibility(VISIBLE);

        tvActionOlanBiten.setText(Html.fromHtml("<font color=\"#FFFFFF\">" +
            _kayitData.getDisplay_name() + "</font>" +
            "<font color=\"#FFFFFF\">, " +
            _kayitData.getPost_name() + "" +
            "</font><font color=\"#333333\"> " +
            _kayitData.getAction_text() + "</font>"));



        tvKayitNameOlanBiten.setVisibility(GONE);
      }else{

        // The recipe line is hidden for other components, so its listener below only matters for
        // nyt_userimage rows.
        tvTarifOlanBiten.setVisibility(GONE);
        tvActionOlanBiten.setText(Html.fromHtml("<font color=\"#FFFFFF\">" +
            _kayitData.getDisplay_name() + "" +
            "</font><font color=\"#333333\"> " +
            _kayitData.getAction_text() +
            "</font>"));

        tvKayitNameOlanBiten.setVisibility(VISIBLE);
        tvKayitNameOlanBiten.setText(_kayitData.getPost_name());
      }

      // The time text comes ready-made from the model rather than from calculateDifference.
      tvTimeOlanBiten.setText(_kayitData.getTime_since());


      // Tags are read when the click happens, so each listener follows whatever the latest
      // setKayitData call wrote.
      tvTarifOlanBiten.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          String tarifId = (String) v.getTag();
          openTarifDetay(tarifId);

        }
      });

      tvAuthorOlanBiten.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // TextUtils.isEmpty is true for both null and empty tags, so such ids open no profile.
          if (!TextUtils.isEmpty((String) v.getTag())) {
            openProfilDetay((String) v.getTag());
          }
        }
      });


      ivAuthorOlanBiten.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (!TextUtils.isEmpty((String) v.getTag())) {
            openProfilDetay((String) v.getTag());
          }
        }
      });

      tvKayitNameOlanBiten.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          String tarifId = (String) v.getTag();
          openTarifDetay(tarifId);

        }
      });


      // A tap anywhere else on the row opens the same recipe as the title.
      this.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          String tarifId = (String) v.getTag();
          openTarifDetay(tarifId);

        }
      });

      // This listener uses the captured _kayitData rather than a tag, passing the item id and
      // share URL to the application's selection dialog.
      ivWarning.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {

          System.out.println(v.getTag());

          ApplicationClass.showSelectionDialog(mContext, 0, _kayitData.getId(),
              _kayitData.getShare_url());
        }
      });

    }else{
      this.setVisibility(INVISIBLE);
      rlBottomOlanBiten.setVisibility(GONE);
    }
  }


  /**
   * Parses a "yyyy-MM-dd HH:mm:ss" string as UTC and returns its relative-time phrase. A string
   * that fails to parse is returned unchanged. The Calendar round trip yields the same instant as
   * the parsed Date.
   */
  protected String changeDateFormat(String originalDate){
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    Date d = null;
    Calendar cal = null;
    try {
      d = inputFormat.parse(originalDate);
      cal = Calendar.getInstance();
      cal.setTime(d);
      cal.setTimeZone(TimeZone.getTimeZone("UTC"));
    } catch (ParseException e) {
      e.printStackTrace();
      return originalDate;
    }
    return calculateDifference(cal.getTime());
  }

  /**
   * Splits the span between d and now into a Joda Period and keeps at most the two largest
   * non-zero units. Example: 1 day 3 hours 20 minutes gives types 3, 4 and 5; the gap is 1, so the
   * result is "1 gün, 3 saat önce". 1 day 20 minutes gives types 3 and 5; the gap is 2, so only "1
   * gün önce" is shown.
   */
  public String calculateDifference(Date d) {
    String outputString = "";

    final long from = d.getTime();

    org.joda.time.DateTime fromDateTime = new org.joda.time.DateTime(from);
    org.joda.time.DateTime toDateTime = org.joda.time.DateTime.now(DateTimeZone.UTC);
    Log.d("TIME", "calculateDifference: " + toDateTime.toDateTimeISO().toString());
    Period period = new Period(fromDateTime, toDateTime);

    // Math.abs makes a future date read the same as a past one.
    int years = Math.abs(period.getYears());
    int months = Math.abs(period.getMonths());
    int weeks = Math.abs(period.getWeeks());
    int days = Math.abs(period.getDays());
    int hours = Math.abs(period.getHours());
    int minutes = Math.abs(period.getMinutes());
    int seconds = Math.abs(period.getSeconds());

    ArrayList<String> times = new ArrayList<>();
    ArrayList<Integer> timeTypes = new ArrayList<>();
    if (years > 0)
    {
      times.add(years + " yıl");
      timeTypes.add(0);
    }
    if (months > 0)
    {
      times.add(months + " ay");
      timeTypes.add(1);
    }
    if (weeks > 0)
    {
      times.add(weeks + " hafta");
      timeTypes.add(2);
    }
    if (days > 0)
    {
      times.add(days + " gün");
      timeTypes.add(3);
    }
    if (hours > 0)
    {
      times.add(hours + " saat");
      timeTypes.add(4);
    }
    if (minutes > 0)
    {
      times.add(minutes + " dakika");
      timeTypes.add(5);
    }
    if (seconds > 0)
    {
      times.add(seconds + " saniye");
      timeTypes.add(6);
    }
    String innerSeparator = ", ";

    // The gap between the first two unit indices tells whether the second unit is adjacent. With
    // fewer than two units, get(1) throws and the gap stays 1.
    int unitGap = 1;
    try {
      unitGap = timeTypes.get(1) - timeTypes.get(0);
    } catch (Exception e) {
      unitGap = 1;
    }
    // All units are zero for spans under one second, since milliseconds are not counted.
    if(times.size() == 0) {
      outputString = "biraz önce";
    }else if(unitGap > 1 || timeTypes.get(0) == 5 || times.size() == 1){
      outputString = times.get(0) + " önce";
    }else {
      outputString = TextUtils.join(innerSeparator, times.subList(0, 2)) + " önce";
    }

    return outputString;
  }


  /**
   * An id of "0" does nothing, and a null id throws at equalsIgnoreCase. If "post-<id>" is in
   * ActivityStack, the current activity finishes with a reverse slide. Otherwise
   * RecipeDetailActivity starts with the id as selectedTarifId. mContext must be an Activity for
   * the casts.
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
   * Same stack check, keyed "user-<id>", opening ActivityProfileOtherNew with userId. There is no
   * "0" guard here; the listeners drop empty ids before calling.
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
}
