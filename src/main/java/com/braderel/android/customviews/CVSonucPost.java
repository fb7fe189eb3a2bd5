/*
 * Shows one search-result card that is either a recipe post or an author, chosen by the object
 * type of the item passed to setKayitData. init inflates the layout, caches the child views and
 * reads the screen width once. setKayitData then fills those views, puts the item's id on this
 * view's tag and installs a click listener. The listener reads that tag back and either opens the
 * recipe or profile screen, or finishes the current activity when ActivityStack already reports a
 * screen for that id. A null item hides the card instead.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.GeneralType;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.Yazar;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

/**
 * Every view field stays null until init runs, and both constructors call it before anything else
 * can touch them.
 */
public class CVSonucPost extends ForegroundLinearLayout {

    /**
     * Holds the last non-null item given to setKayitData; a null call leaves it unchanged.
     */
    GeneralType kayitData = null;
    LinearLayout llMainContainer;
    ImageView ivKayitImage;
    ImageView ivPlayVideoImage;
    ConstraintLayout clImageContainer;
    ImageView ivKayitImageYazar;
    TextView tvKayitName;
    TextView tvFirstInfo;
    TextView tvSecondInfo;
    LinearLayout rlBottom;
    Context mContext;
    /**
     * Object type of the last non-null item; only "post" (in any letter case) selects the recipe
     * layout.
     */
    String type;
    /**
     * Screen width captured once in init; setKayitData uses it to pick between the medium and
     * large image sizes.
     */
    int width;


    /**
     * This constructor stores the context and calls init, so setKayitData can be used.
     */
    public CVSonucPost(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Only this constructor also sets the pressed-state foreground and makes the card clickable;
     * the context-only constructor does neither.
     */
    public CVSonucPost(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
        setClickable(true);
    }

    public void init() {
        // Inflating with this as the parent attaches the layout's children under this view, so
        // every findViewById below depends on this running first.
        inflate(mContext, R.layout.customview_sonuc_post, this);

        llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);
        ivKayitImage = (ImageView) findViewById(R.id.ivKayitImage);
        ivKayitImageYazar = findViewById(R.id.ivKayitImageYazar);
        // The placeholder stays visible until setKayitData starts an image load into this view.
        ivKayitImage.setImageDrawable(getResources().getDrawable(R.drawable.im_record_placeholder_rectangle));
        tvKayitName = (TextView) findViewById(R.id.tvKayitName);
        tvFirstInfo = (TextView) findViewById(R.id.tvAuthorInfo);
        tvSecondInfo = (TextView) findViewById(R.id.tvSecondInfo);
        ivPlayVideoImage = findViewById(R.id.ivPlayVideoImage);
        clImageContainer = findViewById(R.id.clImageContainer);

        rlBottom = (LinearLayout) findViewById(R.id.rlBottom);
        width = ApplicationClass.getScreenWidth();
    }

    public void setKayitData(GeneralType kayitData) {
        if (kayitData != null) {
            // Any type other than "post" falls through to the author branch and is cast to Yazar.
            type = kayitData.getObjectType();
            this.kayitData = kayitData;
            if (type.equalsIgnoreCase("post")) {
                // The cast requires items of type "post" to be TarifVideoMenu instances.
                TarifVideoMenu tarifVideoMenu = (TarifVideoMenu) kayitData;
                // The click listener reads the recipe id back from this tag; rlBottom is tagged
                // with the author id instead.
                this.setTag(tarifVideoMenu.getID());
                llMainContainer.setTag(tarifVideoMenu.getID());
                rlBottom.setTag(tarifVideoMenu.getAuthor().getID());
                // Small screens load the medium image, larger ones the large image
                if (width <= 720) {
                    // Fallback order is the sized image URL, then the featured image source, then
                    // the fixed placeholder image. A missing attachment_meta or sizes falls back
                    // to the source.
                    if (tarifVideoMenu.getFeatured_image() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getMedium() != null) {
                        setImage(tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl(), ivKayitImage);
                    } else if (tarifVideoMenu.getFeatured_image() != null && tarifVideoMenu.getFeatured_image().getSource() != null) {
                        setImage(tarifVideoMenu.getFeatured_image().getSource(), ivKayitImage);
                    } else {
                        setImage("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ivKayitImage);
                    }
                } else if (width > 720) {
                    if (tarifVideoMenu.getFeatured_image() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getLarge() != null) {
                        setImage(tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl(), ivKayitImage);
                    } else if (tarifVideoMenu.getFeatured_image() != null && tarifVideoMenu.getFeatured_image().getSource() != null) {
                        setImage(tarifVideoMenu.getFeatured_image().getSource(), ivKayitImage);
                    } else {
                        setImage("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ivKayitImage);
                    }
                }
                tvKayitName.setText(tarifVideoMenu.getTitle());
                ivKayitImage.setVisibility(VISIBLE);
                // Post mode shows the rectangular image and the author line and hides the author
                // avatar; the author branch swaps these.
                ivKayitImageYazar.setVisibility(GONE);
                tvFirstInfo.setText(tarifVideoMenu.getAuthor().getName());
                tvFirstInfo.setVisibility(VISIBLE);

                // The play icon appears only for posts that report a video.
                if (tarifVideoMenu.isHas_video()) {
                    ivPlayVideoImage.setVisibility(VISIBLE);
                } else {
                    ivPlayVideoImage.setVisibility(GONE);
                }

                // The listener is replaced on every call, so a reused card always acts on its
                // newest item.
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // v is this card, so the id is the recipe id set as the tag above.
                        String selectedTarifId = (String) v.getTag();

                        // The key is "post-" plus the id; if that recipe screen is already on the
                        // stack, the current activity finishes with the reverse slide animation
                        // instead of stacking a duplicate.
                        if (!ActivityStack.isExist("post-" + selectedTarifId)) {
                            Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                            intent.putExtra("selectedTarifId", selectedTarifId);

                            // mContext must be an Activity, since the transition calls that follow
                            // cast it.
                            getContext().startActivity(intent);

                            ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        } else {
                            ((Activity) mContext).finish();
                            ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                        }
                    }
                });
            } else {
                // Author mode: the card's tag becomes the user id that the click handler reads
                // back.
                Yazar yazar = (Yazar) kayitData;
                llMainContainer.setTag(yazar.getUser_id());
                this.setTag(yazar.getUser_id());
                ivKayitImage.setVisibility(GONE);
                ivKayitImageYazar.setVisibility(VISIBLE);
                tvFirstInfo.setVisibility(GONE);
                ivPlayVideoImage.setVisibility(GONE);
                tvKayitName.setText(yazar.getDetails().getDisplay_name());
                // The avatar URL goes into the author image view, which is made visible just
                // above.
                setImage(yazar.getDetails().getAvatar_url(), ivKayitImageYazar);

                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty user id makes the click do nothing.
                        if (!TextUtils.isEmpty((String) v.getTag())) {
                            // The lookup key is "user-" plus the id, matching the post branch's
                            // pattern for profile screens.
                            if (!ActivityStack.isExist("user-" + v.getTag())) {
                                Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                                intent.putExtra("userId", (String) v.getTag());

                                getContext().startActivity(intent);

                                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                            } else {
                                ((Activity) mContext).finish();
                                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                            }
                        }
                    }
                });
            }
            // Both are restored explicitly because an earlier null call may have hidden them.
            setVisibility(VISIBLE);
            rlBottom.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the card's space in the layout, while GONE removes the bottom row
            // entirely.
            setVisibility(INVISIBLE);
            rlBottom.setVisibility(GONE);
        }


    }

    /**
     * Glide loads the URL asynchronously and ties the request to this view's lifecycle.
     */
    void setImage(String url, ImageView view) {
        Glide.with(this)
                .load(url)
                .into(view);
    }
}
