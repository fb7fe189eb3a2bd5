/*
 * Renders one notebook as a row with its name, a privacy lock and a checkbox, in one of two modes
 * picked by the type given to setKayitData. In list mode (TYPE_LIST) a tap opens the notebook
 * screen. In any other mode, the bottom-sheet one, a tap calls the host ActivityTarifDetay's
 * makeRemoveReq or makeAddReq with the notebook id and flips the checkbox image. Both constructors
 * inflate the layout and prepare the child views before any binding. The openTarifDetay and
 * openProfilDetay helpers check ActivityStack to decide between starting a screen and finishing
 * the current one.
 */
package com.braderel.android.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityTarifDefteri;
import com.braderel.android.ActivityTarifDetay;
import com.braderel.android.R;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.ActivityStack;

public class CVDefterRow extends LinearLayout {

    private final static int TYPE_LIST = 0;
    private final static int TYPE_BOTTOM = 1;

    TextView tvName;
    ImageView ivDefter, cbDefter;

    Context mContext;
    CardView cardView;
    int width;
    int type;

    TarifDefteri currentData;
    /**
     * Set in init to a callback whose done ignores both the response and the error.
     */
    ServiceCallback callback;

    public CVDefterRow(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CVDefterRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void init() {
        LayoutInflater li = LayoutInflater.from(mContext);
        li.inflate(R.layout.customview_defter_row, this);

        cbDefter = findViewById(R.id.cbDefter);
        ivDefter = findViewById(R.id.ivDefter);
        tvName = findViewById(R.id.tvName);

        cardView = findViewById(R.id.card);

        callback = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
            }
        };
    }

    /**
     * type 0 (TYPE_LIST) selects list behaviour, and any other value, such as TYPE_BOTTOM (1),
     * selects the bottom-sheet toggle. A null notebook leaves the row untouched.
     */
    public void setKayitData(final TarifDefteri kayitData, final int type){
        if (kayitData != null){
            currentData = kayitData;

            tvName.setText(Html.fromHtml(kayitData.getName()));

            // For is_public 1 the public icon is loaded but made INVISIBLE, which keeps its layout
            // space, unlike GONE. Any other value shows the private lock.
            if (kayitData.getIs_public() == 1) {
                ivDefter.setImageResource(R.drawable.ic_lock_public);
                ivDefter.setVisibility(INVISIBLE);
            }else{
                ivDefter.setImageResource(R.drawable.ic_lock_private);
                ivDefter.setVisibility(VISIBLE);
            }

            // The checkbox reflects isFavorite as it was at bind time.
            if (kayitData.isFavorite()) {
                cbDefter.setImageResource(R.drawable.ic_checkbox_selected);
            }else{
                cbDefter.setImageResource(R.drawable.ic_checkbox_unselected);
            }

            cardView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type captured at bind time chooses the branch. The list branch casts
                    // mContext to Activity for the slide animation.
                    if (type == TYPE_LIST){//Listeden geliyor
                        final Intent newIntent = new Intent(getContext(), ActivityTarifDefteri.class);
                        newIntent.putExtra("title", kayitData.getName());
                        newIntent.putExtra("collectionId", kayitData.getId());
                        getContext().startActivity(newIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
                                R.anim.right_to_left_exit);
                    } else {//Bottom sheet'ten geliyor
                        // The branch reads isFavorite from the bound notebook and requires
                        // mContext to be an ActivityTarifDetay. The checkbox image changes right
                        // after the request call, without waiting for any response.
                        if (kayitData.isFavorite()) {
                            ((ActivityTarifDetay) mContext).makeRemoveReq(kayitData.getId());
                            cbDefter.setImageResource(R.drawable.ic_checkbox_unselected);
                        }else{
                            ((ActivityTarifDetay) mContext).makeAddReq(kayitData.getId());
                            cbDefter.setImageResource(R.drawable.ic_checkbox_selected);
                        }
                    }


                }
            });

        }
    }

    /*
    Tarif detay sayfasını açar, eğer listede var ise kapatip devam eder
     */
    public void openTarifDetay(String recipeId) {
        // An id equal to "0" does nothing. Otherwise, if ActivityStack reports "post-" plus the
        // id, the current activity finishes with the reverse animation; if not,
        // RecipeDetailActivity starts.
        if (!recipeId.equalsIgnoreCase("0")) {
            if (!ActivityStack.isExist("post-" + recipeId)) {
                final Intent newIntent = new Intent(getContext(), RecipeDetailActivity.class);
                newIntent.putExtra("selectedTarifId", recipeId);
                getContext().startActivity(newIntent);
                ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
                        R.anim.right_to_left_exit);
            } else {
                ((Activity) mContext).finish();
                ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in,
                        R.anim.left_to_right_exit);
            }
        }
    }

    /*
    Profil sayfasını açar, eğer listede var ise kapatip devam eder
    */
    public void openProfilDetay(final String _authorId) {
        // If ActivityStack reports "user-" plus the id, the current activity finishes; otherwise
        // ActivityProfileOtherNew starts with the id as userId.
        if (!ActivityStack.isExist("user-" + _authorId)) {
            final Intent newIntent = new Intent(getContext(), ActivityProfileOtherNew.class);
            newIntent.putExtra("userId", _authorId);
            getContext().startActivity(newIntent);
            ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in,
                    R.anim.right_to_left_exit);
        } else {
            ((Activity) mContext).finish();
            ((Activity) mContext).overridePendingTransition(R.anim.left_to_right_in,
                    R.anim.left_to_right_exit);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Large (3) and xlarge (4) screen sizes return true after masking; small and normal return
     * false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
