/*
 * A compound view showing a circular avatar with an edit button beside it. The view starts on a
 * placeholder and is redrawn by setAvatarImage from either a URL or a local File. Tapping the edit
 * button opens a popup menu, and a camera or gallery choice is forwarded to the listener
 * registered through setListener. Only the File overload records a path, and isThereAnyImage and
 * getCroppedImage read that path back.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.braderel.android.R;

import java.io.File;

public class CVAvatarEdit extends LinearLayout {
    ImageView ivAvatar;
    ImageView ivEdit;
    /**
     * Stays null until the File overload of setAvatarImage runs; loading by URL leaves it
     * unchanged, so a URL avatar alone does not count as an image.
     */
    private String imagePath;
    public static final int REQUEST_CODE_UPDATE_PIC = 1;
    Context mContext;
    OnSelectionClickedListener onSelectionClickedListener;
    public static final int REQUEST_CODE_PHOTO_GALLERY = 1, REQUEST_CODE_PHOTO_CAMERA = 2;

    public CVAvatarEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CVAvatarEdit(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Both constructors run this, so the child views exist before any setter is called.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.customview_avatar_edit, this);
        ivAvatar = findViewById(R.id.ivAvatar);
        ivEdit = findViewById(R.id.ivEdit);
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder serves both as the loaded image and as the fallback, so the view is
        // already round before any real avatar arrives.
        requestOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.im_avatar_placeholder_medium);
        Glide.with(getContext())
                .asBitmap()
                .load(R.drawable.im_avatar_placeholder_medium)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(ivAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces Glide's plain bitmap assignment,
                        // clipping every loaded bitmap to a circle before it is shown.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
        ivEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.avatar_popup, popup.getMenu());
                popup.show();
                // Attaching the item listener after show still works, because menu items can only
                // be tapped once the popup is visible.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.camera:
                                // A listener must be registered through setListener before a menu
                                // item is chosen, because it is called here without a null check.
                                onSelectionClickedListener.onCameraSelected();
                                break;
                            case R.id.gallery:
                                onSelectionClickedListener.onGallerySelected();
                                break;
                        }
                        // Returns true for every item id, so the click counts as handled even for
                        // ids other than camera and gallery.
                        return true;
                    }
                });
            }
        });
    }

    public void setListener(OnSelectionClickedListener onSelectionClickedListener) {
        this.onSelectionClickedListener = onSelectionClickedListener;
    }

    public void setAvatarImage(String url) {
        RequestOptions requestOptions = new RequestOptions();
        // The current time is used as the signature, so each call has a new cache key, and both
        // caches are skipped. Loading the same URL twice therefore fetches it again rather than
        // showing an older bitmap.
        requestOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).placeholder(R.drawable.im_avatar_placeholder_medium);
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(ivAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public void setAvatarImage(File image, String path) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).placeholder(R.drawable.im_avatar_placeholder_medium);
        // The path is stored before the load starts, so it is kept even if Glide later fails to
        // decode the file.
        this.imagePath = path;
        Glide.with(getContext())
                .asBitmap()
                .load(image)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(ivAvatar) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public boolean isThereAnyImage() {
        // TextUtils.isEmpty treats both null and "" as empty, so this stays false until a
        // non-empty path has been stored.
        return !TextUtils.isEmpty(imagePath);
    }

    public File getCroppedImage() {
        // Builds a File from the stored path, not from the File passed to setAvatarImage. Call it
        // only after isThereAnyImage returns true, because new File(null) throws
        // NullPointerException.
        return new File(imagePath);
    }

    public interface OnSelectionClickedListener {
        public void onCameraSelected();

        public void onGallerySelected();
    }
}
