/*
 * Shows one draft image as a tile with a remove control. setKayitData with a model makes the tile
 * visible, loads its image through Glide, and sends remove taps to the given DraftClickCallback
 * along with the model's post id, title, tag and image URL. A null model hides the tile but keeps
 * its place in the layout.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.DraftImageModel;
import com.braderel.android.utils.DraftClickCallback;

public class CVDraftImage extends ForegroundLinearLayout {
    
    RelativeLayout rlTop;
    ImageView ivKayitImage, ivRemoveImage;
    ForegroundLinearLayout llMainContainer;
    Context mContext;
    int width;
    DraftImageModel kayitData = null;
    protected DraftClickCallback draftClickCallback;

    public CVDraftImage(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Only this constructor, the one used when inflating from XML, sets the flat_button_light
     * foreground; the code-only constructor leaves it unset.
     */
    public CVDraftImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
    }

    public void init(){
        LayoutInflater li = LayoutInflater.from(mContext);
        li.inflate(R.layout.customview_draft_image, this);
        
        llMainContainer = findViewById(R.id.llMainContainer);
        
        rlTop = findViewById(R.id.rlTop);

        ivKayitImage = findViewById(R.id.ivKayitImage);
        ivRemoveImage = findViewById(R.id.ivRemoveImage);

        // The screen width is read once, when the view is built.
        width = ApplicationClass.getScreenWidth();
    }

    public void setKayitData(final DraftImageModel _kayitData, final DraftClickCallback draftClickCallback){

        if (_kayitData != null){
            setVisibility(VISIBLE);
            kayitData = _kayitData;
            this.draftClickCallback = draftClickCallback;

            String imageUrl;
            // If getImageUrl throws, the exception is printed and a fixed fallback image address
            // is loaded instead.
            try {
                imageUrl = _kayitData.getImageUrl();
            } catch (Exception e) {
                e.printStackTrace();
                imageUrl = "http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg";
            }
            final RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.im_record_placeholder_rectangle);
            // centerCrop fills the view, and the rectangle placeholder shows until the bitmap
            // finishes loading.
            Glide.with(mContext).asBitmap().load(imageUrl).apply(requestOptions).into(ivKayitImage);
            
            ivRemoveImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A remove tap forwards the model's post id, title, tag and image URL to the
                    // callback passed into this bind.
                    draftClickCallback.onClick(_kayitData.getPostID(), _kayitData.getPostTitle(), _kayitData.getTag(), _kayitData.getImageUrl());
                }
            });

        }else {
            // INVISIBLE rather than GONE keeps the tile's space, so neighbouring views do not move
            // when a slot has no draft.
            setVisibility(INVISIBLE);
        }

    }

}
