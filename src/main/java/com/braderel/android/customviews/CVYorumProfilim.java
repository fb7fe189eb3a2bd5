/*
 * Renders one comment row and, in one display mode, lets the user write and send a reply to it
 * inline. setKayitData binds a Comment: it indents the row by depth, turns the timestamp into
 * relative Turkish text through changeDateFormat and calculateDifference, and in mode 0 wires
 * profile and recipe navigation, a toggle that opens or shuts the reply box with expand and
 * collapse, and a send button that calls YorumGonderReq. The reply goes out through
 * ServiceOperations, and the callback built during the same bind shows the sent reply in a second,
 * lower block. The edit text's watcher keeps the typed draft on the bound Comment, so setKayitData
 * must run before any reply is sent.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityYorumlar;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.Comment;
import com.braderel.android.models.responses.ResponseYorum;
import com.braderel.android.requests.RequestYorumGonder;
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

/**
 * Extends ForegroundLinearLayout so a foreground drawable can be drawn over the row. Every child
 * view comes from the inflated customview_yorum_profile layout.
 */
public class CVYorumProfilim extends ForegroundLinearLayout {

    /**
     * The views without a suffix show the bound comment. The views ending in 2 show the reply the
     * user just sent and are filled only by callBackYorumGonder.
     */
    ImageView ivAuthor, ivAuthor2;
    TextView tvAuthor, tvPost, tvTarih, tvYorum, tvCevapYaz;
    TextView tvAuthor2, tvPost2, tvTarih2, tvYorum2, tvCevapYaz2;
    /**
     * rlCommentSendContainer holds the reply input, rlCommentDetailYorumContainer holds the
     * sent-reply block, and llCevapVerContainer is the tap target that opens or closes the input.
     */
    RelativeLayout rlCommentDetailMainContainer,rlCommentDetailYorumContainer, rlCommentSendContainer;
    LinearLayout llCevapVerContainer, llCommentDetailMainContainer;

    /**
     * Comment bound by the latest setKayitData call. The text watcher writes each edit into its
     * last-comment draft.
     */
    Comment globalComment;

    String lastComment = "";

    EditText etCevapGonder;
    Button btCevapGonder;
    /**
     * Rebuilt on each mode-0 bind so it captures that bind's Comment. YorumGonderReq passes
     * whichever callback is current.
     */
    ServiceCallback callBackYorumGonder;

    Context mContext;
    /**
     * Shown by YorumGonderReq while the request runs and dismissed by the callback.
     */
    ProgressDialog pd;


    /**
     * True while the reply input is open. The llCevapVerContainer click reads it to choose between
     * expand and collapse, and a successful send resets it.
     */
    boolean isYorumAreaShowing = false;
    /**
     * Set true when the sent-reply block is expanded and reset on each mode-0 bind.
     */
    boolean isSentYorumAreaShowing = false;

    /**
     * sdf reads the server timestamp pattern, and sdf2 writes it in the display pattern that
     * changeDateFormat later parses back. Both use the device's default time zone.
     */
    SimpleDateFormat sdf, sdf2;

    /**
     * Unlike the two-argument constructor, this one does not set the foreground drawable.
     */
    public CVYorumProfilim(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout and binds the child views, then sets the foreground.
     */
    public CVYorumProfilim(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));

    }


    /**
     * Inflates the layout with this view as the parent, then caches every child view. Each
     * constructor calls it once.
     */
    public void init(){

        LayoutInflater.from(mContext).inflate(R.layout.customview_yorum_profile, this);


        ivAuthor = (ImageView) findViewById(R.id.ivAuthorComment);
        tvAuthor = (TextView) findViewById(R.id.tvAuthorComment);
        tvYorum = (TextView) findViewById(R.id.tvYorumComment);
        tvTarih = (TextView) findViewById(R.id.tvTarihComment);
        tvPost = (TextView) findViewById(R.id.tvPostComment);

        ivAuthor2 = (ImageView) findViewById(R.id.ivAuthorComment2);
        tvAuthor2 = (TextView) findViewById(R.id.tvAuthorComment2);
        tvYorum2 = (TextView) findViewById(R.id.tvYorumComment2);
        tvTarih2 = (TextView) findViewById(R.id.tvTarihComment2);
        tvPost2 = (TextView) findViewById(R.id.tvPostComment2);

        tvCevapYaz = (TextView) findViewById(R.id.tvCevapYaz);
        tvCevapYaz2 = (TextView) findViewById(R.id.tvCevapYaz2);

        rlCommentDetailMainContainer = (RelativeLayout) findViewById(R.id.rlCommentDetailMainContainer);
        rlCommentDetailYorumContainer = (RelativeLayout) findViewById(R.id.rlCommentDetailYorumContainer);
        llCevapVerContainer = (LinearLayout) findViewById(R.id.llCevapVerContainer);
        llCommentDetailMainContainer = (LinearLayout) findViewById(R.id.llCommentDetailMainContainer);
        rlCommentSendContainer = (RelativeLayout) findViewById(R.id.rlCommentSendContainer);

        btCevapGonder = (Button) findViewById(R.id.btCevapGonderComment);
        etCevapGonder = (EditText) findViewById(R.id.etCevapGonder);

        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf2 = new SimpleDateFormat("dd.MM.yyyy HH:mm");

        // Every keystroke and every programmatic setText copy the text into globalComment's draft,
        // so setKayitData can restore it with getLastComment when the row is bound again.
        etCevapGonder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // The catch swallows the NullPointerException thrown while globalComment is
                    // still null, before the first setKayitData.
                    globalComment.setLastComment(s.toString());
                } catch (Exception e) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Binds kayit to the row. Mode 0 shows the author, avatar and post line, plus the reply toggle
     * when isCevapVerVisible is set. isYorumCevapVisible then decides whether the input starts
     * open with the saved draft or closed and empty. Any other mulType shows only the post title
     * and makes the whole row open the recipe. Listeners and the send callback are rebuilt on
     * every call so they capture the current kayit.
     */
    public void setKayitData(final Comment kayit, int mulType, boolean isCevapVerVisible, boolean isYorumCevapVisible){

        // Assigned before any setText on etCevapGonder below, so the watcher stores drafts on this
        // comment and not on the previously bound one.
        globalComment = kayit;

        String formattedDate ="";

        // If the timestamp does not match sdf, formattedDate stays empty. changeDateFormat then
        // returns it unchanged, which leaves the date text blank.
        try {
            Date date = sdf.parse(kayit.getDate());

            formattedDate = sdf2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The root tag holds the post id. The whole-row click listener of the non-zero mode reads
        // it.
        setTag(kayit.getPost());
        // Paragraph tags are stripped before Html.fromHtml so the comment text does not gain
        // paragraph spacing.
        tvYorum.setText( Html.fromHtml(kayit.getContent().replace("<p>","").replace("</p>","")));

        // These layout params are changed in place, and the new margins apply on the view's next
        // layout pass.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ivAuthor.getLayoutParams();
        final ViewGroup.MarginLayoutParams marginLayoutParamsMainContainer = (ViewGroup.MarginLayoutParams) llCommentDetailMainContainer.getLayoutParams();


        Resources r = getResources();

        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10,
                r.getDisplayMetrics()
        );

        float px25 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                25,
                r.getDisplayMetrics()
        );

        float px0 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0,
                r.getDisplayMetrics()
        );

        float px2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2,
                r.getDisplayMetrics()
        );


        // Depth 0 gives a 10dp left margin and a 2dp top margin. Depth 2 gives 10 + 25 × 2 = 60dp
        // left and no top margin, so each reply level steps right by 25dp.
        if (kayit.getDepth() == 0) {
            marginLayoutParams.leftMargin = (int) (px);
            marginLayoutParamsMainContainer.topMargin = (int)px2;
        }else{

            marginLayoutParams.leftMargin = (int) (px+(px25*kayit.getDepth()));
            marginLayoutParamsMainContainer.topMargin = (int)px0;
        }


        // The display string is parsed again and turned into relative text, for example "2 gün, 3
        // saat önce".
        tvTarih.setText(changeDateFormat(formattedDate));



        final RequestOptions options = new RequestOptions();
        options.centerCrop();

        if (mulType == 0) {

            // Each mode-0 bind hides any sent-reply block left over from an earlier send.
            rlCommentDetailYorumContainer.setVisibility(GONE);
            isSentYorumAreaShowing = false;

            if (isCevapVerVisible) {
                llCevapVerContainer.setVisibility(VISIBLE);

                if (isYorumCevapVisible) {
                    rlCommentSendContainer.setVisibility(VISIBLE);
                    isYorumAreaShowing = true;
                    tvCevapYaz.setText("Vazgeç");
                    etCevapGonder.setText(kayit.getLastComment());
                }else{
                    rlCommentSendContainer.setVisibility(GONE);
                    isYorumAreaShowing = false;
                    tvCevapYaz.setText("Yoruma Cevap Yaz");
                    // Through the watcher, this also clears the draft stored on kayit.
                    etCevapGonder.setText("");
                }
            }
            else{
                llCevapVerContainer.setVisibility(GONE);
            }

            tvPost.setVisibility(VISIBLE);

            tvAuthor.setText(kayit.getAuthor().getName());

            // Builds three coloured spans: the author name, then a comma with the recipe title,
            // then a fixed suffix.
            tvPost.setText(Html.fromHtml("<font color=\"#FFFFFF\">"+kayit.getAuthor().getName()+"</font><font color=\"#ca303c\">, "+kayit.getPost_details().getPost_title()+"</font><font color=\"#333333\"> adlı tarife yorum yaptı:</font>"));


            ivAuthor.setVisibility(VISIBLE);

            // Glide loads the avatar as a bitmap with centerCrop. The overridden setResource wraps
            // it in a circular drawable before showing it.
            Glide
                    .with(mContext)
                    .asBitmap()
                    .load(kayit.getAuthor().getAvatar())
                    .apply(options)
                    .into(new BitmapImageViewTarget(ivAuthor) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivAuthor.setImageDrawable(circularBitmapDrawable);
                        }
                    });

            // tvAuthor carries the author id for the profile clicks below, and tvPost and tvPost2
            // carry the post id for the recipe clicks.
            tvAuthor.setTag(kayit.getAuthor().getID());
            tvAuthor.setTag(kayit.getAuthor().getID());
            tvPost.setTag(kayit.getPost());
            tvPost2.setTag(kayit.getPost());

            // Removes a whole-row listener that an earlier non-zero-mode bind may have set.
            setOnClickListener(null);

            // The avatar opens the author's profile using tvAuthor's tag. Nothing happens when the
            // id is empty or "0". If ActivityStack reports an entry for "user-" plus the id, the
            // current activity is finished with the reverse transition instead of starting another
            // profile screen.
            ivAuthor.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!TextUtils.isEmpty((String) tvAuthor.getTag())) {
                        if (!((String) tvAuthor.getTag()).equals("0")) {

                            if (!ActivityStack.isExist("user-" + tvAuthor.getTag()) ) {

                                Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                                intent.putExtra("userId", (String) tvAuthor.getTag());
                                getContext().startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                            }else{
                                ((Activity)mContext).finish();
                                ((Activity)mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                            }

                        }
                    }

                }
            });

            // Follows the same rule as the avatar listener, but reads the tag from the clicked
            // view itself.
            tvAuthor.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.out.println(v.getTag());

                    if (!TextUtils.isEmpty((String) v.getTag())) {
                        if (!((String) v.getTag()).equals("0")) {

                            if (!ActivityStack.isExist("user-" + v.getTag()) ) {

                                Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                                intent.putExtra("userId", (String) v.getTag());
                                getContext().startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                            }else{
                                ((Activity)mContext).finish();
                                ((Activity)mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                            }

                        }
                    }

                }
            });

            // Opens the recipe for the tagged post id. When ActivityStack already holds "post-"
            // plus that id, it finishes the current activity instead.
            tvPost.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    String postId = (String) v.getTag();


                    if (!ActivityStack.isExist("post-"+ postId)) {
                        Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                        intent.putExtra("selectedTarifId", postId);
                        getContext().startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }else{
                        ((Activity)mContext).finish();
                        ((Activity)mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                    }

                }
            });

            // Same behaviour as tvPost, for the post line of the sent-reply block.
            tvPost2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    String postId = (String) v.getTag();


                    if (!ActivityStack.isExist("post-"+ postId)) {
                        Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                        intent.putExtra("selectedTarifId", postId);
                        getContext().startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }else{
                        ((Activity)mContext).finish();
                        ((Activity)mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                    }

                }
            });

            // Toggles the reply input. Opening expands it, records the open state on kayit and
            // asks the host to show the keyboard after 500ms. Closing collapses it and hides the
            // keyboard after 100ms. Only ActivityProfileMy and ActivityYorumlar hosts get keyboard
            // handling.
            llCevapVerContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!isYorumAreaShowing) {

                        expand(rlCommentSendContainer);
                        isYorumAreaShowing = true;
                        kayit.setOpen(true);
                        tvCevapYaz.setText("Vazgeç");

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                if (mContext instanceof ActivityProfileMy) {
                                    ((ActivityProfileMy) mContext).showKeyboard(etCevapGonder);
                                }else if(mContext instanceof ActivityYorumlar) {
                                    ((ActivityYorumlar) mContext).showKeyboard(etCevapGonder);
                                }



                            }
                        }, 500);
                    }
                    else{

                        collapse(rlCommentSendContainer);
                        isYorumAreaShowing = false;
                        kayit.setOpen(false);
                        tvCevapYaz.setText("Yoruma Cevap Yaz");

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                if (mContext instanceof ActivityProfileMy) {
                                    ((ActivityProfileMy) mContext).hideKeyboardIfOpen(etCevapGonder);
                                }else if(mContext instanceof ActivityYorumlar) {
                                    ((ActivityYorumlar) mContext).hideKeyboardIfOpen(etCevapGonder);
                                }


                            }
                        }, 100);
                    }

                }
            });

            btCevapGonder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text that is blank after trimming is ignored, so YorumGonderReq only runs
                    // with a non-blank reply.
                    if(!etCevapGonder.getText().toString().trim().equals(""))
                    {
                        YorumGonderReq(kayit);

                        if (mContext instanceof ActivityProfileMy) {
                            ((ActivityProfileMy) mContext).hideKeyboardIfOpen(etCevapGonder);
                        }else if(mContext instanceof ActivityYorumlar) {
                            ((ActivityYorumlar) mContext).hideKeyboardIfOpen(etCevapGonder);
                        }
                    }
                }
            });

            // Handles the reply response. On an error, the input stays open with its text. On
            // success the input closes. For an approved value of "1" or "0", the sent-reply block
            // expands and is filled; the two values differ only in whether tvCevapYaz2 is shown.
            // Any other approved value shows no block.
            callBackYorumGonder = new ServiceCallback(){
                @Override
                public void done(String jsonResult, ServiceException e) {

                    try {
                        // Any exception from dismissing the dialog is ignored.
                        pd.dismiss();
                    } catch (Exception e1) {

                    }

                    if(e == null) {
                        final ResponseYorum responseGonderilen = ApplicationClass.gson.fromJson(jsonResult, ResponseYorum.class);

                        tvCevapYaz.setText("Yoruma Cevap Yaz");
                        isYorumAreaShowing = false;
                        rlCommentSendContainer.setVisibility(GONE);

                        if (responseGonderilen.getApproved().equals("1")) {
                            Toast.makeText(mContext, "Yorumunuz Gönderildi", Toast.LENGTH_SHORT).show();


                                expand(rlCommentDetailYorumContainer);

                                isSentYorumAreaShowing = true;




                            Glide
                                    .with(mContext)
                                    .asBitmap()
                                    .load(responseGonderilen.getComment().getAuthor().getAvatar())
                                    .apply(options)
                                    .into(new BitmapImageViewTarget(ivAuthor2) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            RoundedBitmapDrawable circularBitmapDrawable =
                                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                                            circularBitmapDrawable.setCircular(true);
                                            ivAuthor2.setImageDrawable(circularBitmapDrawable);
                                        }
                                    });

                            tvAuthor2.setText(responseGonderilen.getComment().getAuthor().getName());

                            tvPost2.setText(Html.fromHtml("<font color=\"#FFFFFF\">"+responseGonderilen.getComment().getAuthor().getName()+"</font><font color=\"#ca303c\">, "+kayit.getPost_details().getPost_title()+"</font><font color=\"#333333\"> adlı tarife yorum yaptı:</font>"));

                            // Reads the typed text before the field is cleared at the end of this
                            // callback, so the order of these steps matters.
                            tvYorum2.setText(etCevapGonder.getText().toString());
                            
                            Date tarih = new Date();
                            // Stamps the block with the device's current time in the same pattern
                            // as sdf2.
                            tvTarih2.setText(DateFormat.format("dd.MM.yyyy HH:mm", tarih.getTime()));

                            tvCevapYaz2.setVisibility(GONE);

                        }else if(responseGonderilen.getApproved().equals("0")){

                            Toast.makeText(mContext, "Yorumunuz Gönderildi", Toast.LENGTH_SHORT).show();


                                expand(rlCommentDetailYorumContainer);

                                isSentYorumAreaShowing = true;


                            Glide
                                    .with(mContext)
                                    .asBitmap()
                                    .load(responseGonderilen.getComment().getAuthor().getAvatar())
                                    .apply(options)
                                    .into(new BitmapImageViewTarget(ivAuthor2) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            RoundedBitmapDrawable circularBitmapDrawable =
                                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                                            circularBitmapDrawable.setCircular(true);
                                            ivAuthor2.setImageDrawable(circularBitmapDrawable);
                                        }
                                    });

                            tvAuthor2.setText(responseGonderilen.getComment().getAuthor().getName());

                            tvPost2.setText(Html.fromHtml("<font color=\"#FFFFFF\">"+responseGonderilen.getComment().getAuthor().getName()+"</font><font color=\"#ca303c\">, "+kayit.getPost_details().getPost_title()+"</font><font color=\"#333333\"> adlı tarife yorum yaptı:</font>"));

                            tvYorum2.setText(etCevapGonder.getText().toString());

                            Date tarih = new Date();
                            tvTarih2.setText(DateFormat.format("dd.MM.yyyy HH:mm", tarih.getTime()));

                            tvCevapYaz2.setVisibility(VISIBLE);
                        }

                        // Clearing the field also clears kayit's stored draft through the watcher.
                        etCevapGonder.setText("");
                    }
                }
            };
        }
        else{
            // Compact row: only the recipe title is shown, in tvAuthor, and every reply and avatar
            // view is hidden.
            llCevapVerContainer.setVisibility(GONE);

            tvAuthor.setText(kayit.getPost_details().getPost_title());


            tvPost.setVisibility(GONE);

            ivAuthor.setVisibility(GONE);

            rlCommentSendContainer.setVisibility(GONE);

            // The whole row opens the recipe, using the post id set as the root tag above.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    String postId = (String) v.getTag();

                    if (!ActivityStack.isExist("post-" + postId)) {
                        Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                        intent.putExtra("selectedTarifId", postId);
                        getContext().startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }else{
                        ((Activity)mContext).finish();
                        ((Activity)mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                    }

                }
            });
        }

        // Both outcomes set a background, so a row that was bound to a selected comment before
        // loses its highlight.
        if (kayit.isSelected()) {
            rlCommentDetailMainContainer.setBackgroundResource(R.color.customview_yorum_bg_selected);
        }
        else
            rlCommentDetailMainContainer.setBackgroundResource(R.color.white);

    }

    /**
     * Sends the trimmed text as a reply to kayit. The shared-preferences value under "token" is
     * sent as the user identifier; if it is empty, the register dialog is shown instead. The
     * request carries the post id, the text, that value and kayit's id, and its result goes to
     * callBackYorumGonder, which only a mode-0 setKayitData assigns.
     */
    public void YorumGonderReq(Comment kayit){
        String comment = etCevapGonder.getText().toString().trim();
        String user_id = ApplicationClass.getmSharedPrefs(mContext).getString("token","");

        // The dialog is shown before the checks and dismissed on each early return. Otherwise the
        // callback dismisses it.
        pd = ProgressDialog.show(mContext, "Yorumunuz gönderiliyor", "Lütfen bekleyiniz...", true);

        if (TextUtils.isEmpty(user_id)) {
            pd.dismiss();
            ApplicationClass.showRegisterDialog(mContext, "");
            return;
        }else if(!TextUtils.isEmpty(user_id) && TextUtils.isEmpty(comment)){
            pd.dismiss();
            ((ActivityProfileMy)mContext).showSnackBar("Lütfen yorumunuzu giriniz.",false,"",0);
            return;
        }

        Log.d("YorumIstek",kayit.getPost()+", "+comment+", "+kayit.getID());
        RequestYorumGonder request = new RequestYorumGonder(kayit.getPost(), comment, user_id, kayit.getID());
        ServiceOperations.serviceReq(mContext, "yorumGonder",request, callBackYorumGonder);
    }


    /**
     * Animates v from zero to its natural height. It measures v at the parent's current width with
     * unbounded height, so the parent must already be laid out. The duration equals the height in
     * dp, in milliseconds: 300px at density 2.0 gives 150ms.
     */
    public void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Height starts at 0, so once made visible the view grows from nothing.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // The last frame switches to WRAP_CONTENT, so later content changes resize the
                // view instead of it keeping the measured pixel height.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

        // The view stays hidden while it grows and is shown at the end. Focus then moves to the
        // reply input, even when v is the sent-reply block.
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
                etCevapGonder.requestFocus();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Shrinks v from its last measured height to zero at the same rate as expand, then sets it to
     * GONE on the final frame. The height param keeps its last in-between value; expand resets it
     * to 0 before growing again.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Through the watcher, setting the text also stores it as the bound comment's draft.
     */
    public void setCommentText(String text){

        etCevapGonder.setText(text);

    }

    /**
     * Builds Turkish relative time from the Joda Period between date and now. Absolute values make
     * a future date read the same way. Each non-zero unit from years to minutes becomes a part,
     * and any seconds become "biraz". Two adjacent units are joined; otherwise only the largest is
     * kept. For example, 2 days 3 hours gives ranks 3 and 4, a gap of 1, and "2 gün, 3 saat önce";
     * 1 month 4 hours gives a gap of 3 and "1 ay önce".
     */
    public String calculateDifference(Date date)
    {
        DateTime start = new DateTime(date.getTime());
        DateTime end = new DateTime();

        Period p = new Period(start, end);

        int year = Math.abs(p.getYears());
        int month = Math.abs(p.getMonths());
        int week = Math.abs(p.getWeeks());
        int day = Math.abs(p.getDays());
        int hour = Math.abs(p.getHours());
        int minute = Math.abs(p.getMinutes());
        int second = Math.abs(p.getSeconds());

        List<String> timeParts = new ArrayList<>();

        // Records each part's unit rank, from 0 for years to 6 for seconds, so adjacency can be
        // tested.
        List<Integer> timeIndices = new ArrayList<>();

        if(year > 0) {
            timeParts.add(year + " yıl");
            timeIndices.add(0);
        }
        if(month > 0) {
            timeParts.add(month + " ay");
            timeIndices.add(1);
        }
        if(week > 0) {
            timeParts.add(week + " hafta");
            timeIndices.add(2);
        }
        if(day > 0) {
            timeParts.add(day + " gün");
            timeIndices.add(3);
        }
        if(hour > 0) {
            timeParts.add(hour + " saat");
            timeIndices.add(4);
        }
        if(minute > 0) {
            timeParts.add(minute + " dakika");
            timeIndices.add(5);
        }
        if(second > 0) {
            timeParts.add("biraz");
            timeIndices.add(6);
        }

        int unitGap = 1;

        // With fewer than two parts, get(1) throws and unitGap stays 1. The size check below then
        // keeps the single part.
        try {
            unitGap = timeIndices.get(1) - timeIndices.get(0);
        }catch (Exception e){}


        if(timeParts.size() ==0){
            return "biraz önce";
        }else{
            // Rank 5 is minutes, so 5 minutes 30 seconds yields only "5 dakika önce".
            if (unitGap<= 1 && timeIndices.get(0) != 5 && timeParts.size() != 1)
                return TextUtils.join(", ", timeParts.subList(0, 2)) + " önce";
            else
                return timeParts.get(0) + " önce";
        }



    }

    /**
     * Parses the display-pattern string and returns relative text. Input that cannot be parsed is
     * returned as it is. The local sdf hides the field of the same name.
     */
    protected String changeDateFormat(String postDate) {


        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        // The string was written in the default time zone but is read here as UTC, so the age is
        // measured as if the server's wall-clock time were UTC.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date d = null;
        try {
            d = sdf.parse(postDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return postDate;
        }

        return calculateDifference(d);
    }

}
