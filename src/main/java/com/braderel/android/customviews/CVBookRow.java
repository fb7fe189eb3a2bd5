/*
 * A row view for one TarifDefteri item, showing its HTML name, a lock image that is visible only
 * for private items and a checkbox image reflecting isFavorite. Tapping the card either opens the
 * item's ActivityTarifDefteri screen (list mode) or toggles membership through add and remove
 * requests on the given RecipeFragment. The host context must be an Activity for the transition
 * call in list mode.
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

import com.braderel.android.ActivityTarifDefteri;
import com.braderel.android.R;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.ui.recipedetail.RecipeFragment;

public class CVBookRow extends LinearLayout {

    Context mContext;
    CardView cardView;
    ImageView ivDefter;
    ImageView cbDefter;
    TextView tvName;
    ServiceCallback callback;
    int width;
    int type;
    /**
     * TYPE_LIST makes a tap open the item. Any other value, including TYPE_BOTTOM, makes a tap
     * toggle the checkbox.
     */
    private static final int TYPE_LIST = 0;
    private static final int TYPE_BOTTOM = 1;

    TarifDefteri currentData;

    public CVBookRow(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CVBookRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The layout is inflated into this view, so the findViewById calls below look up its children.
     */
    public void init() {

        LayoutInflater.from(mContext).inflate(R.layout.customview_defter_row, this);

        cbDefter = findViewById(R.id.cbDefter);
        ivDefter = findViewById(R.id.ivDefter);
        tvName = findViewById(R.id.tvName);
        cardView = findViewById(R.id.card);

        callback = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException error) {

            }
        };
    }

    /**
     * fragment is used only when type is not TYPE_LIST, so list-mode callers may pass null. A null
     * item leaves the row and its listener unchanged.
     */
    public void setKayitData(final TarifDefteri kayitData, final int type, final RecipeFragment fragment) {

        if (kayitData != null) {

            currentData = kayitData;

            tvName.setText(Html.fromHtml(kayitData.getName()));

            // Public items still get the public image, but INVISIBLE hides it while keeping its
            // space, so names line up with private rows.
            if (kayitData.getIs_public() == 1) {
                ivDefter.setImageResource(R.drawable.ic_lock_public);
                ivDefter.setVisibility(INVISIBLE);
            } else {
                ivDefter.setImageResource(R.drawable.ic_lock_private);
                ivDefter.setVisibility(View.VISIBLE);
            }

            if (kayitData.isFavorite()) {
                cbDefter.setImageResource(R.drawable.ic_checkbox_selected);
            } else {
                cbDefter.setImageResource(R.drawable.ic_checkbox_unselected);
            }

            cardView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // In list mode the name and id travel as the "title" and "collectionId"
                    // extras.
                    if (type == TYPE_LIST) {
                        Intent intent = new Intent(getContext(), ActivityTarifDefteri.class);
                        intent.putExtra("title", kayitData.getName());
                        intent.putExtra("collectionId", kayitData.getId());
                        getContext().startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    } else {
                        // The add or remove choice uses isFavorite as bound, and the checkbox
                        // image is changed at once without waiting for the request's result.
                        if (kayitData.isFavorite()) {
                            fragment.makeRemoveReq(kayitData.getId());
                            cbDefter.setImageResource(R.drawable.ic_checkbox_unselected);
                        } else {
                            fragment.makeAddReq(kayitData.getId());
                            cbDefter.setImageResource(R.drawable.ic_checkbox_selected);
                        }
                    }
                }
            });

        }
    }

    /**
     * Large and xlarge screen-size buckets both count as tablets.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Only calls the superclass; nothing is released here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
