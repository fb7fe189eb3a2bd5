/*
 * Renders one comment as a list row. setKayitData copies the Comment into the inflated child
 * views, indents the avatar by reply depth, loads a round avatar with Glide, and wires clicks that
 * open the author's profile or the commented post. The timestamp is parsed with sdf and rewritten
 * with sdf2, then passed to changeDateFormat, which parses it back and asks calculateDifference
 * for the Turkish relative-age text shown in tvTarih. The click handlers cast mContext to
 * Activity, so the view must be built from an Activity context.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterYorumlarRv;
import com.braderel.android.models.Comment;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class CVYorumYapilan extends LinearLayout {

    Context mContext;
    RelativeLayout rlMainContainer;
    ImageView ivAuthor;
    TextView tvAuthor;
    TextView tvYorum;
    TextView tvTarih;
    TextView tvLike;
    private ImageView ivWarning;
    TextView tvModeration, tvCevapla;
    /**
     * Holds the comment bound by the most recent setKayitData call; the warning click reads it
     * when it fires, so rebinding the view changes what a later click acts on.
     */
    Comment comment = null;

    ImageView ivHeartSmall;
    ImageView ivHeart;

    FrameLayout frAuthor;
    LinearLayout llLike;
    ImageView ivAuthorAvatar;

    ServiceCallback callbackLike, callbackDislike;
    SimpleDateFormat sdf, sdf2;
    boolean isYorumAreaShowing = false;

    public CVYorumYapilan(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout and looks up the child views. setKayitData relies on those views.
     */
    public CVYorumYapilan(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void init() {
        // Inflating with this as root attaches the layout's views as children of this
        // LinearLayout, which is why the plain findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.customview_yorum, this);
        ivAuthor = (ImageView) findViewById(R.id.ivAuthor);
        tvAuthor = (TextView) findViewById(R.id.tvAuthor);
        tvYorum = (TextView) findViewById(R.id.tvYorum);
        tvTarih = (TextView) findViewById(R.id.tvTarih);
        ivWarning = (ImageView) findViewById(R.id.ivWarning);
        tvModeration = (TextView) findViewById(R.id.tvModeration);
        tvCevapla = findViewById(R.id.tvCevapla);

        rlMainContainer = (RelativeLayout) findViewById(R.id.rlMainContainer);
        frAuthor = (FrameLayout) findViewById(R.id.frAuthor);
        llLike = (LinearLayout) findViewById(R.id.llLike);
        ivHeart = (ImageView) findViewById(R.id.ivHeart);
        ivAuthorAvatar = (ImageView) findViewById(R.id.ivAuthorAvatar);
        ivHeartSmall = (ImageView) findViewById(R.id.ivHeartSmall);
        tvLike = (TextView) findViewById(R.id.tvLike);
        // sdf parses timestamps in year-month-day T hour:minute:second form, and sdf2 writes
        // day.month.year hour:minute, the pattern changeDateFormat expects back.
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf2 = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    }

    public void setKayitData(Comment yorum) {
        setKayitData(yorum, null);
    }

    /**
     * Each call sets every visibility and background it touches in all branches, so a reused view
     * shows the new comment's state rather than an earlier one's.
     */
    public void setKayitData(Comment yorum, AdapterYorumlarRv.OnItemClickListener onItemClickListener) {
        comment = yorum;
        // displayDate stays empty when the date cannot be parsed.
        String displayDate = "";
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(yorum.getDate());
            displayDate = sdf2.format(parsedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCommentSelected(comment, comment.getPosition());
            }
        });

        tvCevapla.setVisibility(GONE);
        // tvAuthor shows the title of the commented post, while its tag, set further down, carries
        // the author ID used by the avatar click.
        tvAuthor.setText(yorum.getPost_details().getPost_title());
        // The p tags are removed before HTML rendering so they add no paragraph spacing; any other
        // markup in the content is still rendered.
        tvYorum.setText(Html.fromHtml(yorum.getContent().replace("<p>", "").replace("</p>", "")));

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivAuthor.getLayoutParams();

        // indent the avatar according to the reply depth
        Resources r = getResources();
        // Worked example at density 2.0: a depth-2 reply gets 10dp = 20px plus 2 × 25dp = 100px, a
        // 120px left margin, while depth 0 keeps only the 10dp base. The float sum is truncated to
        // int.
        int pxLeft = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, r.getDisplayMetrics()) +
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        25, r.getDisplayMetrics()) * yorum.getDepth()));

        layoutParams.leftMargin = pxLeft;

        // Setting the params back makes the view lay out again with the changed margin.
        ivAuthor.setLayoutParams(layoutParams);

        // A date that failed to parse leaves displayDate empty; changeDateFormat cannot parse that
        // either, so tvTarih ends up blank.
        tvTarih.setText(changeDateFormat(displayDate));

        // The avatar is requested as a center-cropped Bitmap; because the target overrides
        // setResource, the view shows a circular RoundedBitmapDrawable built from it instead of
        // the square bitmap.
        Glide.with(mContext)
                .asBitmap()
                .load(yorum.getAuthor().getAvatar())
                .apply(new RequestOptions().transform(new CenterCrop()))
                .into(new BitmapImageViewTarget(ivAuthor) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivAuthor.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // The author ID kept on tvAuthor and the post ID kept on this view are read back by the
        // click listeners below.
        tvAuthor.setTag(yorum.getAuthor().getID());
        setTag(yorum.getPost());


        ivWarning.setVisibility(GONE);

        ivAuthor.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // An empty or "0" author ID leads to no navigation. When ActivityStack.isExist
                // reports the key user-<id>, the current activity is finished with the
                // left-to-right animation instead of starting another profile screen.
                if (!TextUtils.isEmpty((String) tvAuthor.getTag()) && !((String) tvAuthor.getTag()).equals("0")) {
                    if (!ActivityStack.isExist("user-" + tvAuthor.getTag())) {
                        Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                        intent.putExtra("userId", (String) tvAuthor.getTag());
                        getContext().startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    } else {
                        ((Activity) mContext).finish();
                        ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                    }


                }
            }
        });

        ivWarning.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                System.out.println(v.getTag());
                // Opens the shared selection dialog with this comment's ID, read from the stored
                // comment when the click happens.
                ApplicationClass.showSelectionDialog(mContext, 2, comment.getID(), "");

            }
        });


        // Set after the earlier listener on this same view, this is the listener that handles row
        // clicks. It reads the post ID from the view's tag and either opens the recipe detail or,
        // if ActivityStack reports post-<id>, finishes the current activity.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String postId = (String) v.getTag();
                if (!ActivityStack.isExist("post-" + postId)) {
                    Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                    intent.putExtra("selectedTarifId", postId);
                    getContext().startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                } else {
                    ((Activity) mContext).finish();
                    ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                }

            }
        });

        SharedPreferences prefs = ApplicationClass.getmSharedPrefs(mContext);
        String userID = prefs.getString("user_id", "");

        // The moderation label shows only for a comment whose status is hold and whose author ID
        // equals the user_id saved in preferences; an empty status, any other status, or another
        // author's comment hides it.
        if (TextUtils.isEmpty(yorum.getStatus())) {
            tvModeration.setVisibility(GONE);
        } else if (yorum.getStatus().equals("hold") && yorum.getAuthor().getID().equals(userID)) {
            tvModeration.setVisibility(VISIBLE);
        } else {
            tvModeration.setVisibility(GONE);
        }
        // A selected comment gets the selected background, and tvCevapla becomes INVISIBLE, which
        // keeps its space in the layout, unlike GONE.
        if (yorum.isSelected()) {
            rlMainContainer.setBackgroundResource(R.color.customview_yorum_bg_selected);
            tvCevapla.setVisibility(INVISIBLE);
        } else {
            rlMainContainer.setBackgroundResource(R.color.customview_yorum_bg);
            tvCevapla.setVisibility(VISIBLE);
        }

        llLike.setVisibility(GONE);
    }

    // Builds a relative "... önce" text from the largest one or two time units
    public String calculateDifference(Date previousDate) {
        DateTime previous = new DateTime(previousDate.getTime());
        DateTime current = new DateTime();

        // Joda's standard period splits the interval into years, months, weeks, days, hours,
        // minutes and seconds; Math.abs makes a future date read the same as a past one.
        Period p = new Period(previous, current);
        int years = Math.abs(p.getYears());
        int month = Math.abs(p.getMonths());
        int weeks = Math.abs(p.getWeeks());
        int days = Math.abs(p.getDays());
        int hours = Math.abs(p.getHours());
        int minutes = Math.abs(p.getMinutes());
        int seconds = Math.abs(p.getSeconds());

        String difference = "";

        // dateList holds labels from the largest unit down, and numEnumList holds each label's
        // unit rank, 0 for years through 6 for seconds; leftover seconds become the word biraz,
        // not a count.
        ArrayList<String> dateList = new ArrayList<String>();
        ArrayList<Integer> numEnumList = new ArrayList<Integer>();
        if (years > 0) {

            dateList.add(years + " yıl");
            numEnumList.add(0);
        }

        if (month > 0) {

            dateList.add(month + " ay");
            numEnumList.add(1);
        }

        if (weeks > 0) {

            dateList.add(weeks + " hafta");
            numEnumList.add(2);
        }

        if (days > 0) {

            dateList.add(days + " gün");
            numEnumList.add(3);
        }

        if (hours > 0) {
            dateList.add(hours + " saat");
            numEnumList.add(4);

        }
        if (minutes > 0) {
            dateList.add(minutes + " dakika");
            numEnumList.add(5);
        }

        if (seconds > 0) {
            dateList.add("biraz");
            numEnumList.add(6);
        }

        // With fewer than two units, get(1) throws and enumDiff keeps 1; otherwise it is the rank
        // gap between the two largest units.
        int enumDiff = 1;
        try {
            enumDiff = numEnumList.get(1) - numEnumList.get(0);
        } catch (Exception e) {

        }

        // Examples: 2 days 3 hours gives ranks 3 and 4, gap 1, so "2 gün, 3 saat önce"; 1 month 5
        // hours has gap 3 and gives "1 ay önce"; 5 minutes 10 seconds starts at rank 5 and gives
        // "5 dakika önce". The size check keeps subList(0, 2) from running on a single unit.
        if (dateList.size() == 0) {

            difference = "biraz önce";
        } else if (enumDiff <= 1 && numEnumList.get(0) != 5 && dateList.size() != 1) {

            difference = TextUtils.join(", ", dateList.subList(0, 2)) + " önce";
        } else {

            difference = dateList.get(0) + " önce";
        }

        return difference;
    }

    /**
     * Takes text in the sdf2 pattern; unparsable input returns an empty string without calling
     * calculateDifference.
     */
    protected String changeDateFormat(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        Date parsedDate = null;
        try {
            parsedDate = (dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }


        return calculateDifference(parsedDate);
    }
}
