/*
 * A notification row view that inflates its own layout and binds one NotificationBase to it.
 * setKayitData loads a circular avatar and an icon with Glide, renders the HTML text and a
 * relative timestamp, and highlights unread items. A click marks an unread, non-"ads" item as
 * read: it sends a request, lowers the host's badge and clears the flag locally. The click then
 * opens the item's target: a URL first, else a post, else a user profile. The host context must be
 * an Activity, and an ActivityMainFragmentHolder whenever the badge path runs.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentMainBugunNePisirsem;
import com.braderel.android.models.NotificationBase;
import com.braderel.android.requests.RequestMarkAsRead;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class CVBildirimler extends LinearLayout {

    Context mContext;
    CardView cardView;
    ImageView ivAuthorBildirim;
    ImageView ivBildirim;
    TextView tvContext;
    TextView tvTimeStamp;
    RelativeLayout rlNotiBg;
    /**
     * Assigned in init to a callback whose done() does nothing, so responses and errors from read
     * requests are discarded.
     */
    ServiceCallback callback;
    int width;

    /**
     * Set by setKayitData; makeReadReq reads its notification id, so a row must be bound before
     * any read request is sent.
     */
    NotificationBase currentData;

    public CVBildirimler(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CVBildirimler(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Passing this as the root attaches the inflated layout as children of this LinearLayout, so
     * the findViewById lookups below search that layout.
     */
    public void init() {

        LayoutInflater.from(mContext).inflate(R.layout.customview_bildirimler, this);

        ivAuthorBildirim = findViewById(R.id.ivAuthorBildirim);
        ivBildirim = findViewById(R.id.ivBildirim);
        tvContext = findViewById(R.id.tvContext);
        tvTimeStamp = findViewById(R.id.tvTimeStamp);
        rlNotiBg = findViewById(R.id.rlNotiBg);
        cardView = findViewById(R.id.card);

        callback = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException error) {

            }
        };
    }

    /**
     * A null argument changes nothing, so the row keeps its previous content and click listener.
     */
    public void setKayitData(final NotificationBase kayitData) {

        if (kayitData != null) {

            currentData = kayitData;

            RequestOptions imageOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.im_record_placeholder_rectangle);

            RequestOptions iconOptions = new RequestOptions()
                    .centerCrop();

            // The custom target overrides setResource to wrap the loaded bitmap in a circular
            // RoundedBitmapDrawable, so the avatar is drawn round rather than as the
            // centre-cropped square; the placeholder shows until loading ends.
            Glide.with(mContext)
                    .asBitmap()
                    .load(kayitData.getImage())
                    .apply(imageOptions)
                    .into(new BitmapImageViewTarget(ivAuthorBildirim) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivAuthorBildirim.setImageDrawable(circularBitmapDrawable);
                        }
                    });

            Glide.with(mContext)
                    .asBitmap()
                    .load(kayitData.getIcon())
                    .apply(iconOptions)
                    .into(ivBildirim);

            // The notification text may contain HTML markup, which fromHtml turns into styled
            // text.
            tvContext.setText(Html.fromHtml(kayitData.getText()));
            // The raw UTC date string becomes relative text such as "3 gün önce"; an unparsable
            // string is shown unchanged.
            tvTimeStamp.setText(changeDateFormat(kayitData.getNotification().getDate_notified()));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // is_new of "1" marks the item unread. Both branches set the background, so a rebound
            // row never keeps the highlight of an earlier item.
            if (kayitData.getNotification().getIs_new().equalsIgnoreCase("1")) {
                rlNotiBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_noty_transparent));
            } else {
                rlNotiBg.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }

            cardView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Items with component "ads" never lower the badge. Setting is_new to "0"
                    // makes a second click skip this block, so the badge is decreased at most once
                    // per item.
                    if (kayitData.getNotification().getIs_new().equalsIgnoreCase("1") && !kayitData.getNotification().getComponent_name().equalsIgnoreCase("ads")) {
                        makeReadReq();
                        ((ActivityMainFragmentHolder) mContext).decreaseBadgeCount(1);
                        kayitData.getNotification().setIs_new("0");
                        rlNotiBg.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    }

                    // Targets are checked in fixed order: URL, then post id, then user id. An item
                    // with none of them does nothing beyond the read handling above.
                    if (!TextUtils.isEmpty(kayitData.getTarget_url())) {

                        String targetUrlTemplate = kayitData.getTarget_url();
                        String targetUrl;
                        String token = ApplicationClass.getmSharedPrefs(getContext()).getString("token", "");

                        // The %%TOKEN%% placeholder is replaced with the stored login token, or
                        // with an empty string when none is saved.
                        targetUrl = targetUrlTemplate.replace("%%TOKEN%%", token);

                        if ("1".equals(kayitData.getExternal_browser())) {
                            if (!targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                                targetUrl = "http://" + targetUrl;
                            }
                            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                            getContext().startActivity(myIntent);
                        } else {
                            // Otherwise the URL opens in the app's own ActivityWebView through the
                            // "externalUrl" extra, with a slide-in animation.
                            Intent i = new Intent(getContext(), ActivityWebView.class);
                            i.putExtra("externalUrl", targetUrl);
                            getContext().startActivity(i);
                            ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }

                        // This runs for every URL click, whatever is_new or the component is, so
                        // "ads" items get their read request only here.
                        makeReadReq();

                    } else if (!TextUtils.isEmpty(kayitData.getTarget_post_id())) {
                        openTarifDetay(kayitData.getTarget_post_id());
                    } else if (!TextUtils.isEmpty(kayitData.getTarget_user_id())) {
                        openProfilDetay(kayitData.getTarget_user_id());
                    }
                }
            });

        }
    }

    /**
     * An id of "0" means no post and is ignored. If ActivityStack reports "post-<id>" as present,
     * the current activity finishes with the reverse animation instead of stacking another detail
     * screen.
     */
    public void openTarifDetay(String targetID) {
        if (!targetID.equalsIgnoreCase("0")) {
            if (!ActivityStack.isExist("post-" + targetID)) {
                Intent myIntent = new Intent(getContext(), RecipeDetailActivity.class);
                myIntent.putExtra("selectedTarifId", targetID);
                getContext().startActivity(myIntent);
                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
            } else {
                ((Activity) mContext).finish();
                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
            }
        }
    }

    /**
     * Same pattern as openTarifDetay with the "user-<id>" key, but with no "0" check, so any id is
     * opened.
     */
    public void openProfilDetay(String targetID) {
        if (!ActivityStack.isExist("user-" + targetID)) {
            Intent myIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
            myIntent.putExtra("userId", targetID);
            getContext().startActivity(myIntent);
            ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
        } else {
            ((Activity) mContext).finish();
            ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
        }
    }

    /**
     * Replaces the host's content with a new FragmentMainBugunNePisirsem; the context must be an
     * ActivityMainFragmentHolder or the cast throws.
     */
    private void openMenuOfTheDay() {
        FragmentMainBugunNePisirsem menuOfTheDayFragment = new FragmentMainBugunNePisirsem();
        ((ActivityMainFragmentHolder) getContext()).setFragmenHandler(menuOfTheDayFragment);
    }

    /**
     * Masks out the screen-size bits and compares them, so both large and xlarge layouts count as
     * tablets.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Sends the stored token, the bound notification's id and the status "read" to the
     * "notification/update" endpoint.
     */
    private void makeReadReq() {

        RequestMarkAsRead request = new RequestMarkAsRead(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""),
                currentData.getNotification().getId(), "read");
        ServiceOperations.serviceReq(mContext, "notification/update", request, callback);
    }

    /**
     * Only delegates to the superclass; no Glide request or listener is released here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The pattern has no zone, so the UTC time zone must be set for the text to be read as UTC
     * instead of device local time.
     */
    protected String changeDateFormat(String date) {

        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date newDate = null;


        try {
            newDate = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returning the input on failure means the timestamp view shows the raw server string
            // rather than staying empty.
            return date;
        }

        return calculateDifference(newDate);

    }

    // Builds a relative time text such as "2 saat, 5 dakika önce"
    public String calculateDifference(Date date) {
        DateTime start = new DateTime(date.getTime());
        DateTime end = new DateTime();
        // Joda's default period type splits the span into years, months, weeks, days, hours,
        // minutes and seconds, so the days value here is 0 to 6.
        Period period = new Period(start, end);
        // abs makes a date in the future produce the same labels as one equally far in the past.
        int years = Math.abs(period.getYears());
        int months = Math.abs(period.getMonths());
        int weeks = Math.abs(period.getWeeks());
        int days = Math.abs(period.getDays());
        int hours = Math.abs(period.getHours());
        int minutes = Math.abs(period.getMinutes());
        int seconds = Math.abs(period.getSeconds());
        // Parallel lists: each non-zero unit adds its label and its rank, from 0 for years to 6
        // for seconds, in descending order of size.
        List<Integer> difference = new ArrayList<>();
        List<String> differenceStringArray = new ArrayList<>();
        if (years > 0) {
            differenceStringArray.add(years + " yıl");
            difference.add(0);
        }
        if (months > 0) {
            differenceStringArray.add(months + " ay");
            difference.add(1);
        }
        if (weeks > 0) {
            differenceStringArray.add(weeks + " hafta");
            difference.add(2);
        }

        if (days > 0) {
            differenceStringArray.add(days + " gün");
            difference.add(3);
        }
        if (hours > 0) {
            differenceStringArray.add(hours + " saat");
            difference.add(4);
        }
        if (minutes > 0) {
            differenceStringArray.add(minutes + " dakika");
            difference.add(5);
        }
        if (seconds > 0) {
            differenceStringArray.add(seconds + " saniye");
            difference.add(6);
        }

        // The rank gap between the two largest units stays 1 when fewer than two exist, because
        // get(1) throws and the empty catch keeps the default.
        int differenceSize = 1;
        try {
            differenceSize = difference.get(1) - difference.get(0);
        } catch (Exception e) {
        }
        // Empty means under one second: "biraz önce". Only the largest unit is shown when the next
        // one is not adjacent (2 days 5 minutes gives ranks 3 and 5, so "2 gün önce"), when it is
        // minutes (seconds are dropped) or when it stands alone. Otherwise the two largest units
        // are joined, e.g. 1 day 3 hours 20 minutes gives "1 gün, 3 saat önce".
        if (differenceStringArray.size() == 0) {
            return "biraz önce";
        } else if (differenceSize > 1 || difference.get(0) == 5 || differenceStringArray.size() == 1) {
            return differenceStringArray.get(0) + " önce";
        } else if (differenceStringArray.size() > 1) {
            return TextUtils.join(", ", differenceStringArray.subList(0, 2)) + " önce";
        } else {
            return differenceStringArray.get(0) + " önce";
        }
    }
}
