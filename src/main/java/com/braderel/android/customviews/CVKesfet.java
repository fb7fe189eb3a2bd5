/*
 * Renders one Kesfet item in a feed, either as an ad slot or as a recipe card. The caller calls
 * setKayitData on each bind. A null item, or one flagged as an ad view, shows the ad container
 * and, unless the caller says the ad was already requested, loads a medium-rectangle ad whose
 * listener writes the load result back into the item. Otherwise the card loads the featured image
 * and circular author avatar through Glide and stores the post and author ids as view tags, which
 * the click listeners read back to open the recipe detail or the author's profile. Both navigation
 * methods cast the stored context to an Activity, so the view must live in an Activity context.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.Kesfet;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

public class CVKesfet extends ForegroundLinearLayout {


    LinearLayout llMainContainerKesfet;
    RelativeLayout rlTopKesfet;
    ImageView ivKayitImageKesfet;
    RelativeLayout rlBottomKesfet;
    ImageView ivAuthorKesfet;
    TextView tvAuthorKesfet;
    TextView tvKayitNameKesfet;
    Context mContext;
    int width;
    RelativeLayout rlAdKayitContainer;
    ProgressBar progressBarAds;
    private AdManagerAdView mAdView;
    /**
     * Counts the ad requests made by this view instance; incIndex raises it before each use, so
     * the first request sends "1", the second "2", and so on.
     */
    int index = 0;
    TextView tvTitleStatic;

    public CVKesfet(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Only this constructor sets the foreground and clickability.
     */
    public CVKesfet(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
        setClickable(true);

    }


    public void init() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.customview_kesfet_new, this);
        llMainContainerKesfet = (LinearLayout) findViewById(R.id.llMainContainerKesfet);
        rlTopKesfet = (RelativeLayout) findViewById(R.id.rlTopKesfet);
        ivKayitImageKesfet = (ImageView) findViewById(R.id.ivKayitImageKesfet);
        rlBottomKesfet = (RelativeLayout) findViewById(R.id.rlBottomKesfet);
        rlAdKayitContainer = (RelativeLayout) findViewById(R.id.rlAdKayitContainer);
        ivAuthorKesfet = (ImageView) findViewById(R.id.ivAuthorKesfet);
        tvAuthorKesfet = (TextView) findViewById(R.id.tvAuthorKesfet);
        tvKayitNameKesfet = (TextView) findViewById(R.id.tvKayitNameKesfet);
        tvTitleStatic = (TextView) findViewById(R.id.tvTitleStatic);
        mAdView = (AdManagerAdView) findViewById(R.id.adView);
        progressBarAds = (ProgressBar) findViewById(R.id.progressBarAds);
        // Image width is the screen width less 20dp of margins; for example, 1080px with 20dp
        // equal to 60px gives 1020px.
        int width = ApplicationClass.getScreenWidth() - ApplicationClass.convertDpToPx(20);
        // Fixes a 3:2 aspect ratio, so 1020px wide gives Math.round(680.0) = 680px tall.
        ivKayitImageKesfet.getLayoutParams().height = Math.round(width / 1.5f);
    }


    public void setKayitData(final Kesfet kayitData, boolean isLast, boolean isBlockTvTitle, boolean isAdRequested) {

        // The null check keeps this log from failing when the ad branch is taken for a null item.
        Log.d("REKLAM", "ISLOADED = " + (kayitData != null && kayitData.isAdLoaded()));
        // Ad branch: the recipe card is hidden and only the ad container shows; the root view's
        // own visibility is left as it was.
        if (kayitData == null || kayitData.isAdView()) {
            tvTitleStatic.setVisibility(View.GONE);
            llMainContainerKesfet.setVisibility(GONE);
            rlAdKayitContainer.setVisibility(VISIBLE);
            // When the caller reports that the ad was already requested, only the visibility is
            // switched and no new request is made.
            if (!isAdRequested) {
                Log.d("REKLAM", "ISTEK YAPILDI");
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // The counter value goes out as the "app_reklam_sira" custom targeting value, so
                // each request from this view carries a higher number.
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().addCustomTargeting("app_reklam_sira", incIndex()).build();
                // The spinner runs until one of the two listener callbacks below hides it.
                progressBarAds.setIndeterminate(true);
                progressBarAds.setVisibility(View.VISIBLE);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            progressBarAds.setIndeterminate(false);
                            progressBarAds.setVisibility(GONE);
                            // The load result is stored on the item so that later binds can read
                            // it through isAdLoaded.
                            kayitData.setIsAdLoaded(true);
                            Log.d("REKLAM", "YUKLENDI");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        try {
                            progressBarAds.setIndeterminate(false);
                            progressBarAds.setVisibility(GONE);
                            kayitData.setIsAdLoaded(false);
                            Log.d("REKLAM", "FAILED");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                // The listener is attached before loadAd so that both outcomes reach it.
                mAdView.loadAd(adRequest);
            }
        } else {
            // The root is set visible here because the ad branch never changes it.
            setVisibility(VISIBLE);
            llMainContainerKesfet.setVisibility(VISIBLE);
            rlBottomKesfet.setVisibility(VISIBLE);
            rlAdKayitContainer.setVisibility(GONE);
            // These tags carry the ids to the click listeners below, which cast them back to
            // String.
            tvAuthorKesfet.setTag(kayitData.getAuthor().getID());
            setTag(kayitData.getId());
            tvKayitNameKesfet.setTag(kayitData.getId());
            String url = null;
            try {
                // On tablets the large size is used directly; on phones large is used if present,
                // else medium. A null anywhere in the chain throws and is caught below.
                url = isTablet(mContext) ? kayitData.getFeaturedImage().getAttachment_meta().getSizes().getLarge().getUrl() :kayitData.getFeaturedImage().getAttachment_meta().getSizes().getLarge() != null ? kayitData.getFeaturedImage().getAttachment_meta().getSizes().getLarge().getUrl() : kayitData.getFeaturedImage().getAttachment_meta().getSizes().getMedium().getUrl();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure in picking a URL falls back to this fixed no-image picture.
                url = "http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg";
            }
            // The placeholder shows until Glide delivers the bitmap, and centerCrop fills the
            // fixed 3:2 area.
            RequestOptions optionsImage = new RequestOptions().centerCrop().placeholder(R.drawable.im_record_placeholder_rectangle);

            Glide.with(getContext()).asBitmap().load(url).apply(optionsImage).into(ivKayitImageKesfet);

            // The static title shows only when the item is last and the caller allows the title;
            // every other bind hides it, so a recycled view does not keep it.
            if (isLast&&isBlockTvTitle) {
                tvTitleStatic.setVisibility(VISIBLE);
            } else {
                tvTitleStatic.setVisibility(GONE);
            }
            RequestOptions optionsProfileImage = new RequestOptions().centerCrop();


            // The custom target replaces the plain bitmap with a circular drawable before it is
            // set on the avatar.
            Glide.with(getContext()).asBitmap().load(kayitData.getAuthor().getAvatar()).apply(optionsProfileImage).into(new BitmapImageViewTarget(ivAuthorKesfet) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    ivAuthorKesfet.setImageDrawable(circularBitmapDrawable);
                }
            });


            tvKayitNameKesfet.setText(kayitData.getTitle());
            // Only the &amp; entity is decoded. Other entities in the name are shown as they come.
            tvAuthorKesfet.setText(kayitData.getAuthor().getName().replace("&amp;", "&"));
            tvAuthorKesfet.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty author id opens nothing.
                    if (!TextUtils.isEmpty((String) view.getTag())) {
                        openProfilDetay((String) view.getTag(), kayitData);
                    }
                }
            });
            ivAuthorKesfet.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The avatar reads the author id from the name view's tag, so both open the
                    // same profile.
                    if (!TextUtils.isEmpty((String) tvAuthorKesfet.getTag())) {
                        openProfilDetay((String) tvAuthorKesfet.getTag(), kayitData);
                    }
                }
            });
            // Neither the title nor the card checks for an empty id here; openTarifDetay only
            // skips the id "0".
            tvKayitNameKesfet.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String selectedID = (String) view.getTag();
                    openTarifDetay(selectedID);
                }
            });

            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String selectedid = (String) view.getTag();
                    openTarifDetay(selectedid);
                }
            });
        }
    }

    /**
     * Returns the counter as a string because custom targeting values are passed as strings.
     */
    private String incIndex() {
        index++;
        return index + "";
    }

    /**
     * id must not be null; "0", in any case, is treated as no recipe and ignored.
     */
    public void openTarifDetay(String id) {
        if (!id.equalsIgnoreCase("0")) {
            // If ActivityStack already holds "post-" plus the id, the current activity is finished
            // with the reverse animation instead of starting a new detail screen.
            if (!ActivityStack.isExist("post-" + id)) {
                Intent tarifDetayIntent = new Intent(getContext(), RecipeDetailActivity.class);
                tarifDetayIntent.putExtra("selectedTarifId", id);
                getContext().startActivity(tarifDetayIntent);
                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
            } else {
                ((Activity) mContext).finish();
                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
            }
        }

    }

    public void openProfilDetay(String id, final Kesfet kesfet) {
        if (!ActivityStack.isExist("user-" + id)) {
            Intent profilIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
            profilIntent.putExtra("userId", id);
            // The author object travels to the profile screen as a Gson JSON string, beside its
            // plain id.
            profilIntent.putExtra("authorModel", ApplicationClass.getGson().toJson(kesfet.getAuthor()));
            getContext().startActivity(profilIntent);
            ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
        } else {
            ((Activity) mContext).finish();
            ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
        }
    }

    /**
     * Masks the size bits of screenLayout, so both LARGE and XLARGE screens count as tablets.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
