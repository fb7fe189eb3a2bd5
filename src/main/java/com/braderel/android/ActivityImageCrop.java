package com.braderel.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.braderel.android.utils.ImageSaveHelper;
import com.braderel.android.utils.cropoverlay.CropOverlayView;
import com.braderel.android.utils.cropoverlay.utils.ImageViewUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes a picture from the gallery (extra "ACTION" "action-gallery") or the camera
 * ("action-camera"), shows it under a CropOverlayView whose frame shape is the extra "TYPE"
 * (CropOverlayView's shape codes: 2 is the square profile frame) and, on save, returns the part
 * inside the frame as a JPEG file whose path is the result extra "image-path". Backing out of the
 * picker or the crop screen gives RESULT_CANCELED; a picture that cannot be read or saved gives
 * RESULT_FIRST_USER with the message in the extra "error_msg".
 */
public class ActivityImageCrop extends BaseActivity {

    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String TEMP_PHOTO_FILE_NAME = "crop_photo.jpg";
    private static final String CROPPED_PHOTO_FILE_NAME = "crop_result.jpg";

    ImageView ivCropImage;
    CropOverlayView cropOverlayView;
    Button btCropCancel, btCropSave;

    private Bitmap bitmap;
    private File mFileTemp;
    private int mSource;
    private Uri mGalleryUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        ivCropImage = (ImageView) findViewById(R.id.ivCropImage);
        cropOverlayView = (CropOverlayView) findViewById(R.id.cropOverlayView);
        btCropCancel = (Button) findViewById(R.id.btCropCancel);
        btCropSave = (Button) findViewById(R.id.btCropSave);
        btCropCancel.setOnClickListener(this);
        btCropSave.setOnClickListener(this);
        cropOverlayView.setRectangleRate(getIntent().getIntExtra("TYPE", 1));

        mFileTemp = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), TEMP_PHOTO_FILE_NAME);
        if (savedInstanceState == null) {
            if ("action-camera".equals(getIntent().getStringExtra("ACTION"))) {
                takePicture();
            } else {
                openGallery();
            }
        } else {
            mSource = savedInstanceState.getInt("crop-source");
            mGalleryUri = savedInstanceState.getParcelable("crop-uri");
            if (mSource == REQUEST_GALLERY && mGalleryUri != null) {
                bitmap = ImageSaveHelper.getBitmapFromUri(this, mGalleryUri);
            } else if (mSource == REQUEST_CAMERA) {
                bitmap = BitmapFactory.decodeFile(mFileTemp.getPath());
            }
            if (bitmap != null) {
                ivCropImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("crop-source", mSource);
        outState.putParcelable("crop-uri", mGalleryUri);
    }

    private void openGallery() {
        try {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            finishWithError("Galeri açılamadı.");
        }
    }

    private void takePicture() {
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", mFileTemp);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            finishWithError("Kamera açılamadı.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == REQUEST_GALLERY) {
            mGalleryUri = data != null ? data.getData() : null;
            bitmap = mGalleryUri != null ? ImageSaveHelper.getBitmapFromUri(this, mGalleryUri) : null;
        } else {
            bitmap = BitmapFactory.decodeFile(mFileTemp.getPath());
        }
        if (bitmap == null) {
            finishWithError("Resim okunamadı.");
            return;
        }
        ivCropImage.setImageBitmap(bitmap);
        mSource = requestCode;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btCropCancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.btCropSave && bitmap != null) {
            saveCroppedImage();
        }
    }

    /**
     * Maps the overlay's frame from view pixels onto the bitmap, which the image view shows
     * centre-inside, and saves that part of the bitmap.
     */
    private void saveCroppedImage() {
        Rect shown = ImageViewUtil.getBitmapRectCenterInside(bitmap, ivCropImage);
        Rect frame = cropOverlayView.getImageBounds();
        float scale = bitmap.getWidth() / (float) shown.width();
        int left = Math.max(0, Math.round((frame.left - shown.left) * scale));
        int top = Math.max(0, Math.round((frame.top - shown.top) * scale));
        int right = Math.min(bitmap.getWidth(), Math.round((frame.right - shown.left) * scale));
        int bottom = Math.min(bitmap.getHeight(), Math.round((frame.bottom - shown.top) * scale));
        if (right <= left || bottom <= top) {
            finishWithError("Resim kırpılamadı.");
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        File out = new File(getFilesDir(), CROPPED_PHOTO_FILE_NAME);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
            finishWithError("Resim kaydedilemedi.");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("image-path", out.getPath()));
        finish();
    }

    private void finishWithError(String message) {
        setResult(RESULT_FIRST_USER, new Intent().putExtra("error_msg", message));
        finish();
    }
}
