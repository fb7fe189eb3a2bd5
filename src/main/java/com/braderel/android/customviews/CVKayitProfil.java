/*
 * Shows one image tile for either a UserPhotos entry or a TarifVideoMenu recipe post, both in the
 * same inflated layout. Both constructors set mContext and call init, which inflates the layout
 * and fixes the screen width and a per-tile image width. setKayitData or setKayitTarifData then
 * fills the tile, choosing a medium or large image URL by screen width and falling back when an
 * exception is thrown. A photo tile opens ActivityFullScreenGallery and a recipe tile opens
 * RecipeDetailActivity, each using the id stored as a view tag.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.braderel.android.ActivityFullScreenGallery;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

public class CVKayitProfil extends FrameLayout {

    LinearLayout llMainContainer;

    RelativeLayout rlTop;

    NetworkImageView ivKayitImage;
    ImageView ivPlayVideoImage;
    TextView tvKayitName;

    ImageView shadow;
    ImageView ivLoading;

    int width;
    /**
     * Half the screen width minus 30 dp converted to pixels; setKayitData derives the image height
     * from it.
     */
    int widthImage;

    /**
     * Each setter writes only its own field, so at most one of these two is updated per bind.
     */
    UserPhotos kayitData = null;
    TarifVideoMenu kayitDataTarif = null;

    Context mContext;

    /**
     * This constructor stores the context and calls init, so both setters can be used.
     */
    public CVKayitProfil(Context context) {
        super(context);
        mContext=context;
        init();
    }

    public CVKayitProfil(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext=context;
        init();

        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
    }

    /**
     * Must run after mContext is set, because it inflates through it.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.customview_profile, this);
        llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);

        rlTop= (RelativeLayout) findViewById(R.id.rlTop);

        ivKayitImage = (NetworkImageView) findViewById(R.id.ivKayitImage);
        ivKayitImage.setDefaultImageResId(R.drawable.im_record_placeholder_rectangle);
        tvKayitName = (TextView) findViewById(R.id.tvKayitName);
        ivPlayVideoImage = (ImageView) findViewById(R.id.ivPlayVideoImage);
        shadow = (ImageView) findViewById(R.id.shadow);

        ivLoading = (ImageView) findViewById(R.id.ivLoading);

        width = ApplicationClass.getScreenWidth();
        widthImage = ApplicationClass.getScreenWidth() / 2 - ApplicationClass.convertDpToPx(30);


    }

    /**
     * Binds a UserPhotos entry; a null entry hides the tile with INVISIBLE, so it keeps its space.
     */
    public void setKayitData(UserPhotos kayit,boolean showDetails) {

        if (kayit != null) {
            setVisibility(VISIBLE);
            shadow.setVisibility(VISIBLE);
            ivLoading.setVisibility(View.INVISIBLE);
            kayitData = kayit;
            ivKayitImage.setTag(kayit.getID());
            // The tile click listener reads this tag from the tile itself, not from the image.
            setTag(kayit.getID());

            // Keeps the image at a 3:2 ratio: if widthImage is 450 px, the height is 450 / 1.5 =
            // 300.
            ivKayitImage.getLayoutParams().height = Float.valueOf((widthImage / 1.5f)).intValue();

            // Missing size data is handled by catching exceptions. A throw in the medium chain
            // goes straight to the placeholder. A throw in the large chain first retries with the
            // source URL, and only a throw there reaches the placeholder.
            try{
                if(width<=720)
                {
                    ivKayitImage.setImageUrl(kayit.getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                }else if(width > 720){

                    try{
                        ivKayitImage.setImageUrl(kayit.getAttachment_meta().getSizes().getLarge().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                    }catch (Exception ee){
                        ivKayitImage.setImageUrl(kayit.getSource(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                    }
                }
            }catch(Exception e)
            {
                ivKayitImage.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ApplicationClass.getMyVolley(mContext).getImageLoader());
            }

            // getType() must not return null; video entries get the play icon.
            if (kayit.getType().equals("video")) {
                ivPlayVideoImage.setVisibility(VISIBLE);

            } else {
                ivPlayVideoImage.setVisibility(GONE);

            }

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = (String) v.getTag();
                    // The gallery gets the photo id and the fixed type "profil".
                    Intent setting = new Intent(mContext, ActivityFullScreenGallery.class);
                    setting.putExtra("selectedPhotoId", tag);
                    setting.putExtra("selectedPhotoType", "profil");
                    mContext.startActivity(setting);
                }
            });


        } else {
            setVisibility(INVISIBLE);
        }

    }


    /**
     * Binds a recipe post. Unlike the photo setter, it sets the title, leaves the image height
     * unchanged and attaches the click to the image only.
     */
    public void setKayitTarifData(TarifVideoMenu kayit,boolean showDetails) {

        if (kayit != null) {
            setVisibility(VISIBLE);
            shadow.setVisibility(VISIBLE);
            ivLoading.setVisibility(View.INVISIBLE);

            kayitDataTarif = kayit;

            ivKayitImage.setTag(kayit.getID());
            // This local width hides the field of the same name and holds the same screen width.
            int width = ApplicationClass.getScreenWidth();

            // A missing link in either size chain goes straight to the placeholder; this setter
            // has no source-URL fallback.
            try{
                if(width<=720)
                {
                    ivKayitImage.setImageUrl(kayit.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                }else if(width>720){
                    ivKayitImage.setImageUrl(kayit.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                }
            }catch(Exception e)
            {
                ivKayitImage.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ApplicationClass.getMyVolley(mContext).getImageLoader());
            }

            tvKayitName.setText(kayit.getTitle());

            if (kayit.getType().equals("video")) {
                ivPlayVideoImage.setVisibility(VISIBLE);

            } else {
                ivPlayVideoImage.setVisibility(GONE);

            }

            ivKayitImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    String selectedTarifId = (String) v.getTag();

                    // If ActivityStack already holds "post-" plus this id, the current activity
                    // finishes instead of stacking another detail screen; mContext must be an
                    // Activity.
                    if (!ActivityStack.isExist("post-" + selectedTarifId)) {
                        Intent startDetailIntent = new Intent(getContext(), RecipeDetailActivity.class);
                        startDetailIntent.putExtra("selectedTarifId", selectedTarifId);
                        getContext().startActivity(startDetailIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                    } else {
                        ((Activity) mContext).finish();
                        ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                    }
                }
            });


        } else {
            setVisibility(INVISIBLE);
        }

    }
}
