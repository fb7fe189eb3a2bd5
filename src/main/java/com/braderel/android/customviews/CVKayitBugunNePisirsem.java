/*
 * Binds a TarifVideoMenu record to a small card showing its featured image, title, author name and
 * a play icon for video records, and opens the recipe detail on tap. Image selection checks each
 * link of the getter chain for null instead of catching exceptions, choosing medium or large by
 * screen width, then the source, then a default image, all loaded with Glide under a small square
 * placeholder. The constructors call init first, which inflates the layout and caches the children
 * that setKayitData fills.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

// with authorName
public class CVKayitBugunNePisirsem extends ForegroundLinearLayout {

    Context mContext;
    /**
     * Last bound record; serialized with Gson when the card is tapped, so it reflects the most
     * recent non-null bind.
     */
    TarifVideoMenu kayitData = null;

    ImageView ivLoading;
    ImageView shadow;
    ImageView ivKayitImage;
    MobilliumTextView tvKayitName;
    MobilliumTextView tvAuthor;

    ImageView ivPlayVideoImage;

    LinearLayout llMainContainer;
    RelativeLayout rlTop;

    /**
     * Screen width read once in init; 720 separates the medium and large branches.
     */
    int width;

    /**
     * This constructor stores the context and calls init, so setKayitData can be used.
     */
    public CVKayitBugunNePisirsem(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Same setup as the single-argument constructor, plus the pressed-state foreground drawable,
     * which only this constructor sets.
     */
    public CVKayitBugunNePisirsem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));

    }

    /**
     * Inflates into this view and caches the children; unlike the other two cards it computes no
     * scaled image height, so the image keeps the size its layout gives it.
     */
    public void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.customview_bugunnepisirsem, this);

        llMainContainer = view.findViewById(R.id.llMainContainer);
        rlTop = (RelativeLayout) view.findViewById(R.id.rlTop);
        ivKayitImage = (ImageView) view.findViewById(R.id.ivKayitImage);
        tvKayitName = (MobilliumTextView) view.findViewById(R.id.tvKayitName);
        ivPlayVideoImage = (ImageView) view.findViewById(R.id.ivPlayVideoImage);
        shadow = (ImageView) view.findViewById(R.id.shadow);
        ivLoading = (ImageView) view.findViewById(R.id.ivLoading);
        tvAuthor = (MobilliumTextView) view.findViewById(R.id.tvAuthor);

        width = ApplicationClass.getScreenWidth();
    }


    /**
     * A null record changes nothing: the card keeps its visibility, tag, texts and listener from
     * the previous bind, and unlike the other card views it is never hidden here.
     */
    public void setKayitData(TarifVideoMenu kayitData_) {

        if (kayitData_ != null) {
            // Each bound record shows the shadow and hides ivLoading.
            shadow.setVisibility(VISIBLE);
            ivLoading.setVisibility(INVISIBLE);
            kayitData = kayitData_;

            // The click listener reads this tag as the recipe ID.
            setTag(kayitData_.getID());

            // Only a placeholder is set, so unlike CVKayit no centerCrop is requested here.
            RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.im_record_placeholder_smallsquare);

            // Medium size up to 720 px wide and large above that, then the source, then the
            // default image. A null attachment_meta or sizes falls back to the source.
            if (width <= 720) {
                // For a width of 720 with a featured image whose sizes lack a medium entry, this
                // test fails and the source URL is loaded instead.
                if (kayitData_.getFeatured_image() != null && kayitData_.getFeatured_image().getAttachment_meta() != null && kayitData_.getFeatured_image().getAttachment_meta().getSizes() != null && kayitData_.getFeatured_image().getAttachment_meta().getSizes().getMedium() != null) {
                    Glide.with(mContext)
                            .load(kayitData_.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl())
                            .apply(myOptions)
                            .into(ivKayitImage);
                } else if (kayitData_.getFeatured_image() != null && kayitData_.getFeatured_image().getSource() != null) {
                    Glide.with(mContext)
                            .load(kayitData_.getFeatured_image().getSource())
                            .apply(myOptions)
                            .into(ivKayitImage);
                } else {
                    // Reached when there is no featured image, or it has neither the needed size
                    // nor a source.
                    Glide.with(mContext)
                            .load("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg")
                            .apply(myOptions)
                            .into(ivKayitImage);
                }

            } else {
                // Logs the featured image before the chain below, so a crash report from that
                // chain carries its value.
                FirebaseCrashlytics.getInstance().log("featured_image -> " + kayitData_.getFeatured_image());

                if (kayitData_.getFeatured_image() != null && kayitData_.getFeatured_image().getAttachment_meta() != null && kayitData_.getFeatured_image().getAttachment_meta().getSizes() != null && kayitData_.getFeatured_image().getAttachment_meta().getSizes().getLarge() != null) {
                    Glide.with(mContext)
                            .load(kayitData_.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl())
                            .apply(myOptions)
                            .into(ivKayitImage);
                } else if (kayitData_.getFeatured_image() != null && kayitData_.getFeatured_image().getSource() != null) {
                    Glide.with(mContext)
                            .load(kayitData_.getFeatured_image().getSource())
                            .apply(myOptions)
                            .into(ivKayitImage);
                } else {
                    Glide.with(mContext)
                            .load("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg")
                            .apply(myOptions)
                            .into(ivKayitImage);
                }

            }

            // Both the title and the author name are set on every non-null bind.
            tvKayitName.setText(kayitData_.getTitle());
            tvAuthor.setText(kayitData_.getAuthor().getName());

            // Only the exact type string video shows the play icon.
            if (kayitData_.getType().equals("video")) {
                ivPlayVideoImage.setVisibility(VISIBLE);

            } else {
                ivPlayVideoImage.setVisibility(GONE);

            }


            // Replaces any earlier listener. If ActivityStack reports post-<id> for the tagged ID,
            // the current Activity finishes with a left-to-right animation; otherwise the detail
            // screen starts with the ID and the record as JSON, sliding right to left.
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    String selectedTarifId = (String) v.getTag();

                    if (!ActivityStack.isExist("post-" + selectedTarifId)) {
                        Intent i = new Intent(getContext(), RecipeDetailActivity.class);
                        i.putExtra("selectedTarifId", selectedTarifId);
                        i.putExtra("tarifModel", ApplicationClass.getGson().toJson(kayitData));
                        getContext().startActivity(i);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    } else {
                        ((Activity) mContext).finish();
                        ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                    }

                }
            });

        }
    }

}
