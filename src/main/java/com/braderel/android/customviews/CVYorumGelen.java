/*
 * Binds one comment to an inflated row that shows the author, the text, a relative age, a reply
 * link and a like control. init looks up the child views once, and setKayitData must then be
 * called to fill them and wire every click handler. A heart tap first updates the shared comment
 * model and the view optimistically through makeLiked or makeDisliked, then sends a like or
 * dislike request. The clickable flag blocks further taps until that request's callback runs. The
 * age text comes from a round trip through two date patterns into calculateDifference.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import androidx.core.content.ContextCompat;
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
import com.braderel.android.requests.RequestLike;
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

import org.joda.time.DateTime;
import org.joda.time.Period;

public class CVYorumGelen extends LinearLayout {

    /**
     * Kept separately because the click handlers cast it to Activity, so the view must be built
     * with an Activity context.
     */
    Context mContext;

    ImageView   ivAuthor;
    TextView    tvAuthor;
    TextView    tvYorum;
    TextView    tvTarih;
    ImageView   ivHeart,ivAuthorAvatar,ivHeartSmall;
    TextView tvLike;
    FrameLayout frAuthor;
    private ImageView ivWarning;
    TextView    tvCevapla;
    TextView    tvModeration;
    Comment comment=null;
    RelativeLayout rlMainContainer;
    boolean isYorumAreaShowing=false;
    /**
     * sdf parses the comment's server date string and sdf2 reformats it to day.month.year
     * hour:minute, which changeDateFormat later parses again.
     */
    SimpleDateFormat sdf,sdf2;
    LinearLayout llLike;
    ServiceCallback callbackLike;
    ServiceCallback callbackDislike;
    /**
     * Set false by makeLiked or makeDisliked and set true again only when the matching request
     * callback's done runs, so one like request is in flight per row at a time.
     */
    boolean clickable=true;

    /**
     * This constructor stores the context and calls init, so setKayitData can be used.
     */
    public CVYorumGelen(Context context) {
        super(context);
        mContext=context;
        init();
    }

    /**
     * Constructor used when the view is inflated from XML; like the other constructor, it builds
     * its children at once.
     */
    public CVYorumGelen(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    /**
     * Inflates the row layout into this view and caches the child views; setKayitData dereferences
     * all of them, so this must run first.
     */
    public void init(){

        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.customview_yorum_gelen, this);
        ivAuthor=(ImageView)findViewById(R.id.ivAuthor);
        tvAuthor=findViewById(R.id.tvAuthor);
        tvYorum=findViewById(R.id.tvYorum);
        tvTarih=findViewById(R.id.tvTarih);
        ivWarning=(ImageView)findViewById(R.id.ivWarning);
        tvCevapla=(TextView)findViewById(R.id.tvCevapla);
        tvModeration=(TextView) findViewById(R.id.tvModeration);
        rlMainContainer=(RelativeLayout)findViewById(R.id.rlMainContainer);
        llLike=(LinearLayout)findViewById(R.id.llLike);
        ivHeart=(ImageView)findViewById(R.id.ivHeart);
        frAuthor=(FrameLayout)findViewById(R.id.frAuthor);
        ivAuthorAvatar=(ImageView)findViewById(R.id.ivAuthorAvatar);
        ivHeartSmall=(ImageView)findViewById(R.id.ivHeartSmall);
        tvLike=(TextView)findViewById(R.id.tvLike);
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf2 = new SimpleDateFormat("dd.MM.yyyy HH:mm");

    }

    public void setKayitData(Comment _comment){
        setKayitData(_comment, null);
    }

    /**
     * The comment is stored in a field because the click listeners and makeLiked/makeDisliked read
     * it later; with a null listener, taps on the row and on the reply text do nothing.
     */
    public void setKayitData(Comment _comment, AdapterYorumlarRv.OnItemClickListener onItemClickListener){
        comment=_comment;
        Date tarihDate;
        String sdfFormatted="";
        // If the server date fails to parse, sdfFormatted stays empty, changeDateFormat then fails
        // to parse it too and returns it unchanged, so the date text is blank.
        try {
            tarihDate=sdf.parse(_comment.getDate());
            sdfFormatted=sdf2.format(tarihDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onCommentSelected(comment, comment.getPosition());
            }
        });
        tvCevapla.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onCommentSelected(comment, comment.getPosition());
            }
        });


        if (comment.getDepth() == 0) {
            //Root comment: show the author's name together with the post's title

            SpannableString authorAndTitle = new SpannableString(comment.getAuthor().getName() + ", " + comment.getPost_details().getPost_title() + " adlı tarife yorum yaptı:");
            // The span starts right after "name, title", so only the trailing phrase is greyed;
            // for name "Ali" and title "Kek" the start is 3+2+3 = 8, the space before "adlı".
            int startSizeTitle = comment.getAuthor().getName().length() + 2 + comment.getPost_details().getPost_title().length();
            authorAndTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey)), startSizeTitle, authorAndTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvAuthor.setText(authorAndTitle);
            tvAuthor.setSingleLine(false);
        } else {
            tvAuthor.setText(comment.getAuthor().getName());
            tvAuthor.setSingleLine(true);
        }
        // The post ID stored as the tag is what the tvAuthor click handler reads to open the
        // recipe.
        tvAuthor.setTag(comment.getPost());
        // Paragraph tags are stripped before HTML parsing so the comment is not rendered with
        // paragraph spacing.
        tvYorum.setText(Html.fromHtml(comment.getContent().replace("<p>","").replace("</p>","")));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivAuthor.getLayoutParams();
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
        float px25 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, r.getDisplayMetrics());
        // Indents replies by nesting depth: 10dp plus 25dp per level, so depth 2 gives a 60dp left
        // margin, converted to pixels.
        params.leftMargin= (int) (px + comment.getDepth() * px25);
        ivAuthor.setLayoutParams(params);
        tvTarih.setText(changeDateFormat(sdfFormatted));

        // The same centre-crop options are reused below for the post owner's avatar.
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(mContext).asBitmap().load(comment.getAuthor().getAvatar()).apply(options).into(new BitmapImageViewTarget(ivAuthor) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                ivAuthor.setImageDrawable(circularBitmapDrawable);
            }
        });
        // Holds the author ID as a String; the click handler casts the tag back and ignores an
        // empty ID or "0".
        ivAuthor.setTag(comment.getAuthor().getID());

        ivWarning.setVisibility(GONE);

        ivAuthor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty((String)ivAuthor.getTag()) && !((String)ivAuthor.getTag()).equals("0")) {
                    // When ActivityStack already reports this user's profile, the current activity
                    // is finished instead of opening another copy, with the reverse slide
                    // animation.
                    if (!ActivityStack.isExist("user-" + ivAuthor.getTag())) {
                        Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                        intent.putExtra("userId", (String) ivAuthor.getTag());
                        getContext().startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }
                    else{
                        ((Activity) mContext).finish();
                        ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                    }
                }
            }
        });
        tvAuthor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String postId=(String)v.getTag();
                // Same pattern as the avatar: open the recipe detail for this post ID unless
                // ActivityStack already holds "post-" plus that ID, in which case the current
                // activity is finished.
                if (!ActivityStack.isExist("post-" + postId)) {
                    Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                    intent.putExtra("selectedTarifId", postId);
                    getContext().startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                }
                else{
                    ((Activity) mContext).finish();
                    ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                }
            }
        });
        ivWarning.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(v.getTag());
                ApplicationClass.showSelectionDialog(mContext, 2, comment.getID(), "");
            }
        });


        // An empty default means no stored user matches, so the moderation notice stays hidden.
        final String myUserId= ApplicationClass.getmSharedPrefs(mContext).getString("user_id", "");
        // The moderation notice appears only for the viewer's own comment whose status is "hold".
        if(!TextUtils.isEmpty(comment.getStatus()) && comment.getStatus().equals("hold") && comment.getAuthor().getID().equals(myUserId))
            tvModeration.setVisibility(VISIBLE);
        else
            tvModeration.setVisibility(GONE);


        if (comment.isSelected()) {
            rlMainContainer.setBackgroundResource(R.color.customview_yorum_bg_selected);
        } else {
            rlMainContainer.setBackgroundResource(R.color.customview_yorum_bg);
        }


        // Without like data the like row is hidden and the method returns early, so the like
        // callbacks below are never built; the heart listener is not attached in that case either.
        if(comment.getComment_like()==null){
            llLike.setVisibility(GONE);
            return;
        }
        else{
            llLike.setVisibility(VISIBLE);

            // The small avatar frame shows whether the post owner liked this comment; INVISIBLE
            // rather than GONE keeps its space in the layout.
            if(comment.getComment_like().isIs_post_author_liked()) {
                frAuthor.setVisibility(VISIBLE);
                try {
                    Glide.with(mContext).asBitmap().load(comment.getPostOwnerAvatar()).apply(options).into(new BitmapImageViewTarget(ivAuthorAvatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivAuthorAvatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                }catch (IllegalArgumentException e){e.printStackTrace();}
                catch (Exception e){e.printStackTrace();}
            }
            else{
                frAuthor.setVisibility(INVISIBLE);
            }
            if(comment.getComment_like().isIs_user_liked()) {
                ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_red), PorterDuff.Mode.SRC_ATOP);
            }
            else
                ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_grey), PorterDuff.Mode.SRC_ATOP);

            ivHeart.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!clickable)
                        return;

                    // Picks the action from the model's user-liked flag; the UI and count change
                    // before the request is sent, and are not rolled back from the callback.
                    if (comment.getComment_like().isIs_user_liked()) {
                        makeDisliked();
                        dislikeRequest();
                    }else {
                        makeLiked();
                        likeRequest();
                    }
                }
            });
            tvLike.setText(""+ comment.getComment_like().getCount());
        }

        // Both callbacks only re-enable tapping; the response and any ServiceException are
        // ignored.
        callbackLike = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException ex_result) {
                clickable = true;
            }
        };
        callbackDislike = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException ex_result) {
                clickable = true;
            }
        };
    }

    /**
     * Paints the heart red, raises the shown count by one and, when the post owner ID matches the
     * logged-in profile's user ID, marks the comment as liked by the post author and shows the
     * owner's avatar; otherwise it clears that mark.
     */
    private void makeLiked() {
        clickable = false;
        ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_red), PorterDuff.Mode.SRC_ATOP);
        comment.getComment_like().setIs_user_author_liked(true);
        comment.getComment_like().setCount(comment.getComment_like().getCount()+1);
        tvLike.setText(""+ comment.getComment_like().getCount());
        if(comment.getPostOwnerId().equalsIgnoreCase(ApplicationClass.getProfileResponse().getUser_id())){
            comment.getComment_like().setIs_post_author_liked(true);
            frAuthor.setVisibility(VISIBLE);
            try {
                Glide.with(mContext).asBitmap().load(comment.getPostOwnerAvatar()).apply(new RequestOptions().transform(new CenterCrop())).into(new BitmapImageViewTarget(ivAuthorAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivAuthorAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }catch (IllegalArgumentException e){e.printStackTrace();}
            catch (Exception e){e.printStackTrace();}
        }
        else{
            comment.getComment_like().setIs_post_author_liked(false);
            frAuthor.setVisibility(INVISIBLE);
        }
    }

    /**
     * Undoes a like in the UI and model: grey heart, count lowered by one, and the post-author
     * flag and avatar frame cleared whoever the viewer is.
     */
    private void makeDisliked() {
        clickable = false;
        ivHeart.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_grey), PorterDuff.Mode.SRC_ATOP);
        comment.getComment_like().setIs_user_author_liked(false);
        comment.getComment_like().setIs_post_author_liked(false);
        comment.getComment_like().setCount(comment.getComment_like().getCount()-1);
        tvLike.setText(""+ comment.getComment_like().getCount());
        frAuthor.setVisibility(INVISIBLE);
    }

    /**
     * Builds a Turkish relative time from the Joda Period between the date and now, using absolute
     * values so a future date reads like a past one. Each nonzero unit is recorded with its rank,
     * from 0 for years to 6 for seconds. If no unit is nonzero the result is "biraz önce". If the
     * two largest units are not adjacent ranks, the largest is minutes, or only one unit exists,
     * only the largest is shown. Otherwise the largest two are shown. For example, 2 days 3 hours
     * gives ranks 3 and 4 and returns "2 gün, 3 saat önce"; 1 month 2 days gives ranks 1 and 3 and
     * returns "1 ay önce".
     */
    public String calculateDifference(Date tarih){


        DateTime start = new DateTime(tarih.getTime());
        DateTime end = new DateTime();

        Period p = new Period(start, end);

        int years = Math.abs(p.getYears());
        int months = Math.abs(p.getMonths());
        // The standard Period type holds weeks separately, so days stays below 7 here.
        int weeks = Math.abs(p.getWeeks());
        int days = Math.abs(p.getDays());
        int hours = Math.abs(p.getHours());
        int minutes = Math.abs(p.getMinutes());
        int seconds = Math.abs(p.getSeconds());

        List<String> datePartList= new ArrayList<String>();
        List<Integer> dateValues= new ArrayList<Integer>();
        if(years>0) {
            datePartList.add("" + years+" yıl");
            dateValues.add(0);
        }
        if(months>0) {
            datePartList.add("" + months+" ay");
            dateValues.add(1);
        }
        if(weeks>0) {
            datePartList.add("" +weeks+" hafta");
            dateValues.add(2);
        }
        if(days>0) {
            datePartList.add("" + days + " gün");
            dateValues.add(3);
        }
        if(hours>0) {
            datePartList.add("" +hours+" saat");
            dateValues.add(4);
        }
        if(minutes>0) {
            datePartList.add("" + minutes + " dakika");
            dateValues.add(5);
        }
        if(seconds>0) {
            datePartList.add("biraz");
            dateValues.add(6);
        }
        // Stays 0 when fewer than two units exist, because the get(1) exception is swallowed; the
        // size check below then handles that case.
        int dateDiffLevel=0;
        try {
            dateDiffLevel=dateValues.get(1)-dateValues.get(0);
        }catch (Exception e){}
        if (datePartList.size()==0) {
            return "biraz önce";
        }
        else if(dateDiffLevel>1 || dateValues.get(0)==5 || datePartList.size()==1){
            return datePartList.get(0)+" önce";
        }
        else {
            return TextUtils.join(", ",datePartList.subList(0, 2)) +" önce";
        }
    }

    /**
     * Parses the day.month.year hour:minute text built by setKayitData and returns the relative
     * age from calculateDifference; unparseable input, including an empty string, is returned as
     * given. Seconds were dropped by that format, so any seconds in the period come from the
     * current clock.
     */
    protected String changeDateFormat(String oldDateString) {
        final String NEW_FORMAT = "dd.MM.yyyy HH:mm";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(NEW_FORMAT);

        Date d = null;
        try {
            d = simpleDateFormat.parse(oldDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return oldDateString;
        }

        return calculateDifference(d);
    }

    /**
     * Sends the stored token, with an empty default, and the comment ID; callbackLike's done
     * re-enables the heart.
     */
    public void likeRequest(){
        RequestLike like= new RequestLike(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""), comment.getID());
        ServiceOperations.serviceReq(mContext, "nyt/v1/comment/like ",like,callbackLike);
    }

    /**
     * Mirror of likeRequest for the dislike endpoint, using callbackDislike.
     */
    public void dislikeRequest(){
        RequestLike like= new RequestLike(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""), comment.getID());
        ServiceOperations.serviceReq(mContext, "nyt/v1/comment/dislike ",like,callbackDislike);
    }

}
