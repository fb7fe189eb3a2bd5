/*
 * Binds one suggestion row to a model, using one of three layouts chosen by a styled XML
 * attribute: a keyword row, a user row, or a post card for any other value. The attribute
 * constructor reads the type, and init inflates the matching layout and caches its child views.
 * setKayitData then casts the model to RecommendedKeyWord, User or TarifVideoMenu according to
 * that type, without checking, so the caller must pass the matching class. Clicks either drive the
 * search box of the hosting ActivityMainFragmentHolder, ask the FragmentOneriler to drop a
 * keyword, or open profile or recipe-detail screens, with view tags carrying the values the
 * listeners read.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentOneriler;
import com.braderel.android.models.GeneralType;
import com.braderel.android.models.RecommendedKeyWord;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.User;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

/**
 * Which child fields are non-null depends on the layout init inflated: the keyword layout fills
 * llMainContainer, tvKayitName and ivRemoveFromList; the user layout fills llMainContainer,
 * tvKayitName, tvAuthor and ivKayitImage; and the default layout fills the post-card fields.
 */
public class CVKayitOneriler extends ForegroundLinearLayout {

    LinearLayout llMainContainer;

    RelativeLayout rlTop;

    NetworkImageView ivKayitImage;
    ImageView ivPlayVideoImage;
    TextView tvKayitName;

    ImageView shadow;
    ImageView ivLoading;
    /**
     * Screen width in pixels from ApplicationClass, read once in init; setKayitData compares it
     * with 720 to pick an image size.
     */
    int width;

    /**
     * Last model bound by setKayitData; it stays null until a non-null model of a handled type
     * arrives.
     */
    GeneralType kayitData = null;
    /**
     * Layout selector from the XML attribute, compared case-insensitively with "keyword", "user"
     * and "post"; it stays null when the view is built without attributes, and setKayitData relies
     * on it being set.
     */
    String type;
    /**
     * Assigned only in the attribute constructor before init, because init inflates and reads
     * styled attributes through it.
     */
    Context mContext;


    RelativeLayout rlBottom;
    NetworkImageView ivAuthor;
    TextView tvAuthor;
    TextView tvAuthorInfo;
    ImageView ivRemoveFromList;

    /**
     * Receives keyword removals from the remove icon; it is replaced on every setKayitData call
     * with a non-null model.
     */
    FragmentOneriler fragmentOneriler;
    /**
     * With null attributes, init skips inflation and only records the screen width, so no child
     * views are created.
     */
    public CVKayitOneriler(Context context) {
        super(context);
        init(null);
    }

    public CVKayitOneriler(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init(attrs);

        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            // Load attributes
            final TypedArray a = mContext.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CVKayitOneriler, 0, 0);

            try {
                // index 0 holds the view type
                type = a.getString(0);

            } finally {
                a.recycle();
            }

            // Decides which layout resource is inflated into this view; any value other than
            // keyword or user gets the post-card layout.
            if(type.equalsIgnoreCase("keyword"))
            {
                LayoutInflater.from(mContext).inflate(R.layout.customview_oneriler_keyword, this);
                llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);
                tvKayitName = (TextView) findViewById(R.id.tvKayitName);
                ivRemoveFromList = (ImageView) findViewById(R.id.ivRemoveFromList);
            }else if(type.equalsIgnoreCase("user"))
            {
                LayoutInflater.from(mContext).inflate(R.layout.customview_oneriler_user, this);
                llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);

                tvKayitName = (TextView) findViewById(R.id.tvKayitName);
                tvAuthor = (TextView) findViewById(R.id.tvAuthor);
                ivKayitImage = (NetworkImageView) findViewById(R.id.ivKayitImage);
                ivKayitImage.setDefaultImageResId(R.drawable.im_record_placeholder_rectangle);
            }
            else
            {
                LayoutInflater.from(mContext).inflate(R.layout.customview_oneriler, this);
                llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);

                rlTop= (RelativeLayout) findViewById(R.id.rlTop);

                ivKayitImage = (NetworkImageView) findViewById(R.id.ivKayitImage);
                ivKayitImage.setDefaultImageResId(R.drawable.im_record_placeholder_rectangle);
                tvKayitName = (TextView) findViewById(R.id.tvKayitName);
                ivPlayVideoImage = (ImageView) findViewById(R.id.ivPlayVideoImage);
                shadow = (ImageView) findViewById(R.id.shadow);
                ivLoading = (ImageView) findViewById(R.id.ivLoading);

                rlBottom = (RelativeLayout) findViewById(R.id.rlBottom);
                ivAuthor= (NetworkImageView) findViewById(R.id.ivAuthor);
                tvAuthor= (TextView) findViewById(R.id.tvAuthor);

            }

        }
        width = ApplicationClass.getScreenWidth();

    }


    /**
     * Fills the row according to type; showDetails only affects post cards, and fragment is kept
     * for the keyword remove action. A type other than keyword, user or post leaves the row
     * unchanged. A null kayit hides the view with INVISIBLE, so it keeps its space, and also sets
     * rlBottom to GONE.
     */
    public void setKayitData(GeneralType kayit, boolean showDetails,final FragmentOneriler fragment) {

        if (kayit != null) {

            this.fragmentOneriler=fragment;

            if(type.equalsIgnoreCase("keyword"))
            {
                kayitData = kayit;
                final RecommendedKeyWord recommendedKeyWord=(RecommendedKeyWord)kayit;

                // The keyword is stored as a tag on both the container and this view; the click
                // listener below is set on this view and reads the keyword back through
                // v.getTag().
                llMainContainer.setTag(recommendedKeyWord.getKeyword());
                setTag(recommendedKeyWord.getKeyword());

                // Rows containing the fixed phrase show the typed part in bold and the phrase in
                // normal weight.
                if(recommendedKeyWord.getKeyword().contains("için arama sonuçlarını göster"))
                {
                    String keyword = recommendedKeyWord.getKeyword();
                    SpannableString spannableString = new SpannableString(keyword);
                    // The bold span ends where the phrase begins: for "abc " followed by the
                    // phrase, removing the phrase leaves "abc ", of length 4, so characters 0 to 4
                    // are bold.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, keyword.replace("için arama sonuçlarını göster","").length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvKayitName.setText(spannableString);
                }else
                {
                    tvKayitName.setText(recommendedKeyWord.getKeyword());
                }

                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rows with the first phrase open the detail search with whatever the
                        // search box already holds. Rows containing the second fixed phrase ignore
                        // clicks. Any other row first copies its keyword into etSearchMain. The
                        // context must be an ActivityMainFragmentHolder.
                        if(recommendedKeyWord.getKeyword().contains("için arama sonuçlarını göster"))
                        {
                            ((ActivityMainFragmentHolder) getContext()).openDetailSearch();
                        }else if(!recommendedKeyWord.getKeyword().contains("Son aranan kelime")){
                            ((ActivityMainFragmentHolder) getContext()).etSearchMain.setText(v.getTag().toString());
                            ((ActivityMainFragmentHolder) getContext()).openDetailSearch();
                        }
                    }
                });

                // Only entries whose id is "lastkey" show the remove icon; the else branch hides
                // it again in case this view was earlier bound to such an entry.
                if(recommendedKeyWord.getID().equals("lastkey"))
                {
                    ivRemoveFromList.setVisibility(View.VISIBLE);
                    ivRemoveFromList.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the keyword text rather than the id, so the fragment has to
                            // match entries by keyword.
                            fragmentOneriler.removeKeywordFromList(((RecommendedKeyWord)kayit).getKeyword());
                        }
                    });
                }else{
                    ivRemoveFromList.setVisibility(View.GONE);
                }
            }else if(type.equalsIgnoreCase("user"))
            {
                kayitData = kayit;
                final User user=(User)kayit;
                // The user id tag is what the click handler reads; an empty or null id makes the
                // click do nothing.
                llMainContainer.setTag(user.getUser_id());
                ivKayitImage.setImageUrl(user.getAvatar_url(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                tvAuthor.setText(user.getDisplay_name());
                // Rows without info text collapse that line with GONE instead of leaving a blank
                // gap.
                if(!TextUtils.isEmpty(user.getInfo()))
                {
                    tvKayitName.setText(user.getInfo());
                    tvKayitName.setVisibility(View.VISIBLE);
                }else{
                    tvKayitName.setVisibility(View.GONE);
                }


                llMainContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(!TextUtils.isEmpty((String)v.getTag())) {
                            // When ActivityStack already has an entry under "user-" plus this id,
                            // the current activity finishes instead of opening another profile
                            // screen; mContext must be an Activity for the transition calls.
                            if (!ActivityStack.isExist("user-" + v.getTag())) {
                                Intent selectedGalleryItem = new Intent(getContext(), ActivityProfileOtherNew.class);
                                selectedGalleryItem.putExtra("userId", (String) v.getTag());
                                getContext().startActivity(selectedGalleryItem);
                                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                            } else {
                                ((Activity) mContext).finish();
                                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                            }
                        }
                    }
                });

            }else if(type.equalsIgnoreCase("post")){
                // Makes the card, author bar and shadow visible again, undoing an earlier null
                // bind that hid them.
                setVisibility(VISIBLE);
                rlBottom.setVisibility(VISIBLE);
                shadow.setVisibility(VISIBLE);
                ivLoading.setVisibility(View.INVISIBLE);

                kayitData = kayit;
                TarifVideoMenu tarifVideoMenu=(TarifVideoMenu)kayit;
                // The post id on the image and the author id on rlBottom are the values their
                // click listeners read back; getAuthor() must not return null.
                ivKayitImage.setTag(tarifVideoMenu.getID());
                rlBottom.setTag(tarifVideoMenu.getAuthor().getID());

                // Example: a screen 720 px wide takes this branch and requests the medium size,
                // while a 1080 px screen goes to the large size below.
                if(width<=720)
                {
                    // Order of choice: sized image for the screen, then the source URL, then a
                    // fixed placeholder URL. A featured image without attachment meta or sizes
                    // falls back to the source URL.
                    if(tarifVideoMenu.getFeatured_image()!=null && tarifVideoMenu.getFeatured_image().getAttachment_meta() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getMedium() != null)
                    {

                        ivKayitImage.setImageUrl(tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                    }else if(tarifVideoMenu.getFeatured_image()!=null && tarifVideoMenu.getFeatured_image().getSource() != null)
                    {
                        ivKayitImage.setImageUrl(tarifVideoMenu.getFeatured_image().getSource(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                    }else{
                        ivKayitImage.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ApplicationClass.getMyVolley(mContext).getImageLoader());
                    }
                }else if(width > 720){

                    // Same fallback order as above, with the large size in place of medium.
                    if(tarifVideoMenu.getFeatured_image()!=null && tarifVideoMenu.getFeatured_image().getAttachment_meta() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes() != null && tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getLarge() != null)
                    {

                        ivKayitImage.setImageUrl(tarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                    }else if(tarifVideoMenu.getFeatured_image()!=null && tarifVideoMenu.getFeatured_image().getSource() != null)
                    {
                        ivKayitImage.setImageUrl(tarifVideoMenu.getFeatured_image().getSource(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                    }else{
                        ivKayitImage.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ApplicationClass.getMyVolley(mContext).getImageLoader());
                    }
                }

                ivAuthor.setImageUrl(tarifVideoMenu.getAuthor().getAvatar(),ApplicationClass.getMyVolley(mContext).getImageLoader());
                tvKayitName.setText(tarifVideoMenu.getTitle());
                tvAuthor.setText(tarifVideoMenu.getAuthor().getName());


                // Video posts always show the play icon and drop the author bar unless showDetails
                // is set; other posts hide the icon and show the author bar only when showDetails
                // is set.
                if (tarifVideoMenu.getType().equals("video")) {
                    ivPlayVideoImage.setVisibility(VISIBLE);
                    if (!showDetails) {
                        rlBottom.setVisibility(GONE);
                    }
                } else {

                    if (!showDetails) {
                        ivPlayVideoImage.setVisibility(GONE);
                        rlBottom.setVisibility(GONE);
                    } else {
                        ivPlayVideoImage.setVisibility(GONE);
                        rlBottom.setVisibility(VISIBLE);
                    }
                }

                ivKayitImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String selectedTarifId = (String) v.getTag();

                        // Uses the same back-stack check as the user row, keyed by "post-" plus
                        // the post id; a new RecipeDetailActivity receives the id as
                        // selectedTarifId.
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


                rlBottom.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String selectedID = (String) v.getTag();
                        // Author clicks with an empty or null id are ignored.
                        if(!TextUtils.isEmpty(selectedID)) {

                            if (!ActivityStack.isExist("user-" + selectedID)) {
                                Intent showProfileIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
                                showProfileIntent.putExtra("userId", selectedID);
                                getContext().startActivity(showProfileIntent);
                                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                            } else {
                                ((Activity) mContext).finish();
                                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                            }
                        }

                    }
                });
            }

        } else {
            setVisibility(INVISIBLE);
            rlBottom.setVisibility(View.GONE);
        }

    }
}
