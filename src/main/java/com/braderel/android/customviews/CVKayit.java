/*
 * Binds one TarifVideoMenu record to a card that shows its featured image, title, author avatar
 * and name, and a play icon for video records. The constructors call init, which inflates the
 * layout into this view and caches the children, so setKayitData works only after construction.
 * Binding stores the record in kayitData, the record ID in this view's tag and the author ID in
 * the bottom bar's tag, and the two click listeners read these when tapped. A tap opens the recipe
 * detail or the author profile, or finishes the current Activity when ActivityStack already holds
 * the matching key.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

// with authorName
public class CVKayit extends ForegroundLinearLayout {

    /**
     * Context passed to the constructor; besides inflating and loading images, the click handlers
     * cast it to Activity, so a context that is not an Activity fails with ClassCastException on
     * tap.
     */
    Context mContext;
    /**
     * Record from the last non-empty bind; the click listeners serialize it with Gson at tap time,
     * and a null or ad bind leaves it unchanged.
     */
    TarifVideoMenu kayitData = null;

    ImageView ivKayitImage;
    MobilliumTextView tvKayitName;

    ImageView ivPlayVideoImage;

    ForegroundLinearLayout llMainContainer;
    RelativeLayout rlTop;
    ForegroundLinearLayout rlBottom;

    /**
     * Screen width read once in init; setKayitData compares it with 720 to choose the medium or
     * the large image URL.
     */
    int width;

    ImageView ivAuthor;

    MobilliumTextView tvAuthor;

    /**
     * Half the screen width minus 30 dp in pixels, with integer division; setKayitData sets the
     * image height to two thirds of it, so a width of 1080 with 30 dp equal to 90 px gives 540 -
     * 90 = 450 and a height of 300.
     */
    int widthImage;

    /**
     * This constructor stores the context and calls init, so setKayitData can be used.
     */
    public CVKayit(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Same setup as the single-argument constructor, plus the pressed-state foreground drawable on
     * the whole card, which only this constructor sets.
     */
    public CVKayit(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));

    }

    /**
     * Inflates with this view as the root, so the layout's children become this view's children,
     * then looks up each child once; setKayitData relies on these fields being set.
     */
    public void init() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.customview_default_new, this);

        llMainContainer = view.findViewById(R.id.llMainContainer);
        rlTop = (RelativeLayout) view.findViewById(R.id.rlTop);
        ivKayitImage = (ImageView) view.findViewById(R.id.ivKayitImage);
        tvKayitName = (MobilliumTextView) view.findViewById(R.id.tvKayitName);
        ivPlayVideoImage = (ImageView) view.findViewById(R.id.ivPlayVideoImage);
        rlBottom = (ForegroundLinearLayout) view.findViewById(R.id.rlBottom);
        ivAuthor = (ImageView) view.findViewById(R.id.ivAuthor);
        tvAuthor = (MobilliumTextView) view.findViewById(R.id.tvAuthor);

        width = ApplicationClass.getScreenWidth();

        widthImage = ((ApplicationClass.getScreenWidth() / 2) - ApplicationClass.convertDpToPx(30));

    }


    /**
     * A null record or an ad record hides the card while keeping its space and collapses the
     * bottom bar; the tags and listeners from any earlier bind stay in place. Otherwise every part
     * is rebound, and showBottomBar decides the bar's visibility at the end, overriding the
     * VISIBLE set first.
     */
    public void setKayitData(TarifVideoMenu kayitData_, boolean showBottomBar) {

        if (kayitData_ == null || kayitData_.isAdView()) {
            setVisibility(INVISIBLE);
            rlBottom.setVisibility(GONE);

        } else {
            setVisibility(VISIBLE);
            rlBottom.setVisibility(VISIBLE);
            kayitData = kayitData_;
            // The card listener reads this tag and the bar listener reads the bottom bar's tag,
            // both cast to String when tapped.
            setTag(kayitData_.getID());
            rlBottom.setTag(kayitData_.getAuthor().getID());

            rlBottom.setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));

            //Kendi boyutlarini ayarliyor
            ivKayitImage.getLayoutParams().height = Float.valueOf(widthImage / 1.5f).intValue();

            // Default image URL, kept when no sized URL or source is found for the record.
            String urlImage = "http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg";

            // A null attachment_meta or sizes falls back to the source URL. The catch only logs,
            // so urlImage keeps whatever it held at that point.
            try {

                // Up to 720 the medium size is used and above it the large, so 720 takes medium
                // and 1080 takes large, each falling back to the source URL; the second test is
                // always true when reached.
                if (width <= 720) {
                    if (kayitData_.getFeatured_image() != null &&
                            kayitData_.getFeatured_image().getAttachment_meta() != null &&
                            kayitData_.getFeatured_image().getAttachment_meta().getSizes() != null &&
                            kayitData_.getFeatured_image().getAttachment_meta().getSizes().getMedium() != null) {
                        urlImage = kayitData_.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl();
                    } else if (kayitData_.getFeatured_image() != null && kayitData_.getFeatured_image().getSource() != null) {
                        urlImage = kayitData_.getFeatured_image().getSource();
                    }

                } else if (width > 720) {
                    if (kayitData_.getFeatured_image() != null && kayitData_.getFeatured_image().getAttachment_meta() != null &&
                            kayitData_.getFeatured_image().getAttachment_meta().getSizes() != null &&
                            kayitData_.getFeatured_image().getAttachment_meta().getSizes().getLarge() != null) {
                        urlImage = kayitData_.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl();

                    } else if (kayitData_.getFeatured_image() != null && kayitData_.getFeatured_image().getSource() != null) {
                        urlImage = kayitData_.getFeatured_image().getSource();

                    }
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }


            RequestOptions myOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.im_record_placeholder_rectangle);

            Glide.with(mContext)
                    .asBitmap()
                    .load(urlImage)
                    .apply(myOptions)
                    .into(ivKayitImage);

            // The avatar is center cropped as a bitmap, and the overridden setResource wraps it in
            // a RoundedBitmapDrawable set to circular before showing it, so the author image
            // appears as a circle.
            Glide.with(mContext).asBitmap().load(kayitData_.getAuthor().getAvatar()).apply(new RequestOptions().transforms(new CenterCrop())).into(new BitmapImageViewTarget(ivAuthor) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);

                    circularBitmapDrawable.setCircular(true);
                    ivAuthor.setImageDrawable(circularBitmapDrawable);
                }
            });


            tvKayitName.setText(kayitData_.getTitle());
            tvAuthor.setText(kayitData_.getAuthor().getName());

            // The play icon follows isHas_video here, while the other two card views test getType
            // for the string video.
            if (kayitData_.isHas_video()) {
                ivPlayVideoImage.setVisibility(VISIBLE);

            } else {
                ivPlayVideoImage.setVisibility(GONE);

            }

            if (showBottomBar) {
                rlBottom.setVisibility(VISIBLE);

            } else {
                rlBottom.setVisibility(GONE);
            }

            // Each bind replaces the previous listener. On tap the record ID comes from this
            // view's tag; if ActivityStack reports the key post-<id>, the current Activity
            // finishes with a left-to-right animation instead of starting another detail screen,
            // otherwise the detail screen gets the ID and the record as JSON.
            this.setOnClickListener(new View.OnClickListener() {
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


            rlBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // TextUtils.isEmpty treats a null tag as empty, so a card without an author ID
                    // ignores taps on the bar.
                    if (!TextUtils.isEmpty((String) v.getTag())) {
                        // Same pattern as the card listener, with the key user-<id> and the author
                        // serialized as authorModel.
                        if (!ActivityStack.isExist("user-" + (String) v.getTag())) {
                            Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                            intent.putExtra("userId", (String) v.getTag());
                            intent.putExtra("authorModel", ApplicationClass.getGson().toJson(kayitData.getAuthor()));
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


    }


}
