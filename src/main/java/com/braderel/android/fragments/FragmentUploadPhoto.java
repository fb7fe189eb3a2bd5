/*
 * Lets the user pick a photo from the gallery or take one with the camera, shows it in the image
 * area, and can write the shown bitmap back out as a compressed JPEG. A tap on gallery or camera
 * first checks the needed runtime permission. If it is missing, the registered launchers ask for
 * it; otherwise the picker or capture activity starts. onActivityResult routes each result by
 * request code to a loader that decodes, downsamples and rotates the image before display. Boolean
 * flags track the edit and remove overlays, whether an image exists or was removed, and which
 * source was used last; the click handlers and clearImageData keep these flags in step with view
 * visibility.
 */
package com.braderel.android.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.OnCompleteListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.utils.ColoredSnackBar;
import com.braderel.android.utils.InternalStorageContentProvider;
import com.braderel.android.utils.PathUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

public class FragmentUploadPhoto extends Fragment {

    /**
     * setImageFromCamera rebuilds the same path under the external pictures dir, so the file the
     * camera app writes through EXTRA_OUTPUT is the one decoded afterwards.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "recipe_photo.jpg";
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult and
     * onRequestPermissionsResult.
     */
    protected static final int RESULT_IMAGE_GALLERY = 1;
    protected static final int RESULT_IMAGE_SEARCH = 2;
    protected static final int CAMERA_IMAGE_REQUEST = 3;
    /**
     * Pixel count (2,500,000) compared with height*width to pick JPEG quality: 1920x1080 =
     * 2,073,600 is below it, giving 80; 2000x1500 = 3,000,000 is not, giving 70.
     */
    protected static final int TWO_MP_RES_VALUE = 2500_000;
    private boolean editVisible = false;
    private boolean removeVisible = false;
    private boolean imageRemoved = false;
    private boolean isImageExists = false;
    /**
     * Only the gallery and camera results set this; the cancel button restores the image only when
     * it is non-zero.
     */
    private int lastSelected = 0; // 0:none, 2: gallery, 3: camera
    /**
     * JPEG quality used by getCroppedImageAsFile. It changes only on the large-file gallery path,
     * so other loads keep whatever value was set last.
     */
    private int compressionVal = 70;
    private TextView gallery;
    private TextView camera;
    private ImageView removeButton;
    private ImageView editButton;
    private TextView cancel;
    private RelativeLayout imageLayout;
    private NetworkImageView imageView;
    private LinearLayout imageSelectLayout;
    /**
     * Filled by getCroppedImageAsFile; getCroppedImage returns null until that has run at least
     * once.
     */
    private Bitmap croppedBitmap;
    /**
     * Holds the latest sampled decode from the large gallery path or from
     * decodeSampledBitmapFromFile; setImageFromGallery recycles it before loading a new one.
     */
    private Bitmap originalBitmap;
    private File mFileTemp;
    /**
     * Content URI for the temp file, built through the FileProvider authority formed from the
     * package name plus ".provider".
     */
    private Uri mImageUri = null;
    private String timestamp;

    /**
     * Builds the snackbar on imageLayout, so it can only be called after onCreateView has found
     * that view. With checkField, type 10 adds an action that opens this app's details settings;
     * other types get an action with an empty listener. Type 10 also lifts the line limit.
     */
    public void showSnackBar(String text, boolean checkField, String actionString, int snackbarType) {
        Snackbar snackbar = Snackbar.make(imageLayout,
                text,
                BaseTransientBottomBar.LENGTH_LONG);

        // custom action click listener
        if (checkField && snackbarType == 10) {
            snackbar.setAction(actionString, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The "package" scheme with this app's package name tells the details screen
                    // which app to show.
                    Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                    appIntent.setData(uri);
                    startActivity(appIntent);
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        } else if (checkField) {
            snackbar.setAction(actionString, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }

        switch (snackbarType) {
            case 0:
                ColoredSnackBar.alert(snackbar).show();
                break;
            case 1:
                ColoredSnackBar.info(snackbar).show();
                break;
            case 2:
                ColoredSnackBar.confirm(snackbar).show();
                break;
            case 10:
                // Looks up Material's own snackbar text view, so a long permission message can
                // wrap to five lines instead of being cut short.
                TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                textView.setMaxLines(5);  // show multiple line
                ColoredSnackBar.alert(snackbar).show();
                break;
        }
        snackbar.show();
    }

    /**
     * Only builds the File object; nothing is created on disk here. The camera app creates the
     * file when it writes its output.
     */
    private void createTempFile() {
        mFileTemp = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                TEMP_PHOTO_FILE_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customview_recipeupload_photo, container, false);
        imageSelectLayout = view.findViewById(R.id.imageSelect);
        imageLayout = view.findViewById(R.id.imageRelativeLayout);
        imageView = view.findViewById(R.id.networkImageView);
        editButton = view.findViewById(R.id.edit);
        removeButton = view.findViewById(R.id.remove);

        gallery = view.findViewById(R.id.gallery);
        camera = view.findViewById(R.id.camera);
        cancel = view.findViewById(R.id.removeImage);

        createTempFile();
        // getUriForFile needs the temp file path to fall under the provider's configured paths;
        // the FileProvider throws IllegalArgumentException otherwise.
        mImageUri = FileProvider.getUriForFile(requireActivity(),
                requireActivity().getPackageName() + ".provider", new File(mFileTemp.getPath()));

        return view;
    }

    /**
     * The two layouts are shown one at a time: true shows the image area and hides the picker,
     * false does the reverse.
     */
    private void setImageVisible(boolean isVisible) {
        imageSelectLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        imageLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Listeners are wired here because they need every view found in onCreateView, which runs
        // before this callback.
        setListeners();
        setFonts();
        super.onActivityCreated(savedInstanceState);
    }

    private final ActivityResultLauncher<String> galleryPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        FragmentUploadPhoto.RESULT_IMAGE_GALLERY);
                } else {
                    showSnackBar(getString(R.string.message_block_permission), true,
                            getString(R.string.button_app_settings), 10);
                }
            });

    /**
     * Same flow as the gallery launcher, but a grant goes straight to takePic.
     */
    private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    takePic();
                } else {
                    showSnackBar(getString(R.string.message_block_permission), true,
                            getString(R.string.button_app_settings), 10);
                }
            });

    /**
     * Picks the output URI: the FileProvider URI of the temp file when external storage is
     * mounted, otherwise the internal provider's URI. It grants read and write on that URI to
     * every activity that can handle the capture intent, so the camera app can write the photo
     * there. If no camera activity exists, only a log entry and a toast result.
     */
    private void takePic() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri mImageCaptureUri;
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                mImageCaptureUri = FileProvider.getUriForFile(requireContext(),
                        requireContext().getPackageName() + ".provider", mFileTemp);
            } else {
                mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
            }

            PackageManager pm = requireActivity().getPackageManager();
            int flags = PackageManager.MATCH_DEFAULT_ONLY;
            // MATCH_DEFAULT_ONLY limits the list to activities that accept implicit intents, which
            // are the ones startActivityForResult can resolve to.
            List<ResolveInfo> list = pm.queryIntentActivities(intent, flags);
            for (ResolveInfo resolveInfo : list) {
                String packageName = resolveInfo.activityInfo.packageName;
                requireActivity().grantUriPermission(packageName, mImageCaptureUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // With EXTRA_OUTPUT the full-size photo is written to the URI and the result intent
            // may be null, which is why the camera branch of onActivityResult does not check data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            intent.putExtra("return-data", true);
            // Open the camera and let the user take the photo
            startActivityForResult(intent, CAMERA_IMAGE_REQUEST);
        } catch (ActivityNotFoundException e) {
            Log.e("takePic", "Can't take picture", e);
            Toast.makeText(requireActivity(), "Can't take picture", Toast.LENGTH_LONG).show();
        }
    }

    private void setListeners() {
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap on the image flips the edit overlay. The remove overlay flips too, but
                // after a removal it can only be hidden: with imageRemoved true and removeVisible
                // false, neither branch runs.
                if (!editVisible) {
                    editButton.setVisibility(View.VISIBLE);
                    editVisible = true;
                } else if (editVisible) {
                    editButton.setVisibility(View.GONE);
                    editVisible = false;
                }

                if (!removeVisible && !imageRemoved) {
                    removeButton.setVisibility(View.VISIBLE);
                    removeVisible = true;
                } else if (removeVisible) {
                    removeButton.setVisibility(View.GONE);
                    removeVisible = false;
                }
            }
        });

        gallery.setOnClickListener(view -> {
            FirebaseCrashlytics.getInstance().log("onClick: gallery");
            // Both permissions are read up front, but only one matters for a given SDK:
            // READ_MEDIA_IMAGES on API 33 and above, READ_EXTERNAL_STORAGE below. The picker opens
            // directly only when that one is granted.
            int storagePermission = ContextCompat.checkSelfPermission(
                    requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
            int pStorePermission = ContextCompat.checkSelfPermission(
                    getActivity(), Manifest.permission.READ_MEDIA_IMAGES);

            if ((Build.VERSION.SDK_INT >= 33) && (pStorePermission)
                    != PackageManager.PERMISSION_GRANTED) {
                galleryPermission.launch(Manifest.permission.READ_MEDIA_IMAGES);
            } else if ((Build.VERSION.SDK_INT < 33)
                    && (storagePermission != PackageManager.PERMISSION_GRANTED)) {
                galleryPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        FragmentUploadPhoto.RESULT_IMAGE_GALLERY);
            }
        });

        cancel.setOnClickListener(view -> {
            FirebaseCrashlytics.getInstance().log("onClick: cancel");
            // Goes back to the image only when a gallery or camera image was loaded and not
            // removed since; otherwise the picker stays.
            if (lastSelected != 0 && !imageRemoved) {
                setImageVisible(true);
            }
        });

        camera.setOnClickListener(view -> {
            FirebaseCrashlytics.getInstance().log("onClick: camera");
            // The camera permission is checked on each tap, so revoking it in settings sends the
            // next tap back through the launcher.
            int permission = ContextCompat.checkSelfPermission(requireContext().getApplicationContext(),
                    android.Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                cameraPermission.launch(Manifest.permission.CAMERA);
            } else {
                takePic();
            }

        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides both overlays and shows the picker without hiding imageLayout. Cancel is
                // offered only when there is an image to return to.
                editButton.setVisibility(View.GONE);
                editVisible = false;

                removeButton.setVisibility(View.GONE);
                removeVisible = false;

                imageSelectLayout.setVisibility(View.VISIBLE);
                if (isImageExists) {
                    cancel.setVisibility(View.VISIBLE);
                } else {
                    cancel.setVisibility(View.GONE);
                }
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearImageData hides the image and both overlays. imageRemoved then keeps image
                // taps from showing remove again and stops cancel from restoring the image, until
                // a new onActivityResult resets it.
                clearImageData(1);

                setImageVisible(false);
                imageRemoved = true;
                isImageExists = false;

                editButton.setVisibility(View.GONE);
                editVisible = false;

                removeButton.setVisibility(View.GONE);
                removeVisible = false;

                imageSelectLayout.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the bitmap cached by the last getCroppedImageAsFile call, or null before the first
     * one.
     */
    public Bitmap getCroppedImage() {
        if (croppedBitmap != null) {
            return croppedBitmap;
        }
        return null;
    }

    /**
     * Writes the displayed bitmap as a JPEG into the cache dir at quality compressionVal. The name
     * is unique only to the second, so two calls in the same second write to the same file. If
     * writing throws, the file is deleted and null is returned.
     */
    public File getCroppedImageAsFile() {
        // The bitmap comes straight from the image view's drawable, so getCroppedImageAsFile fails
        // with a ClassCastException if that drawable is not a BitmapDrawable.
        croppedBitmap = getVisibleRectangleBitmap();
        if (croppedBitmap != null) {
            timestamp = DateFormat.format("yyyy-MM-dd-kk-mm-ss", new Date()).toString();
            File imageFile = new File(getActivity().getCacheDir(),
                    "recipe-" + timestamp + ".jpg");
            try {
                imageFile.createNewFile();
                //Convert bitmap to byte array
                Bitmap bitmap = croppedBitmap;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The whole JPEG is encoded into memory first, so the file is only opened once the
                // bytes exist.
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressionVal, bos);
                byte[] bitmapData = bos.toByteArray();
                bos.flush();

                //write the bytes in file
                FileOutputStream fos = new FileOutputStream(imageFile);
                // The finally block closes the stream even when write fails. The IOException then
                // reaches the outer catch, which deletes the partial file.
                try {
                    fos.write(bitmapData);
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFile.delete();
                return null;
            }
            return imageFile;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESULT_IMAGE_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            clearImageData(0);
            lastSelected = 2;

            isImageExists = true;
            setImageFromGallery(data);
        } else if (requestCode == RESULT_IMAGE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            clearImageData(0);

            setImageFromSearch(data);
        } else if (requestCode == CAMERA_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            clearImageData(0);
            lastSelected = 3;

            setImageFromCamera();
            isImageExists = true;
        }
        imageRemoved = false;
    }

    /**
     * Decodes the temp photo sampled toward 960 pixels and rotated by its EXIF tag, then shows it.
     */
    private void setImageFromCamera() {
        File f = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                + File.separator + TEMP_PHOTO_FILE_NAME);
        Bitmap selectedBitmap = decodeSampledBitmapFromFile(
                f.getAbsolutePath(), 960, 960);

        FirebaseCrashlytics.getInstance().log("setImageFromCamera");
        imageView.setLocalImageBitmap(selectedBitmap);
        setImageVisible(true);
    }

    /**
     * Loads the "url" extra through the app's shared Volley image loader. The image area is shown
     * at once, before the load completes.
     */
    private void setImageFromSearch(Intent data) {
        String image_url = data.getStringExtra("url");
        setImageVisible(true);
        imageView.setDefaultImageResId(0);
        imageView.setImageUrl(image_url, ApplicationClass.getMyVolley(getActivity()).getImageLoader(), new OnCompleteListener() {

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Both codes (0 from new results, 1 from remove) clear the default resource and the local
     * bitmap the same way. Exceptions from the view are printed and ignored, so the overlay reset
     * below still runs.
     */
    public void clearImageData(int selectedCode) {
        setImageVisible(false);

        try {
            if (selectedCode == 0) {
                imageView.setDefaultImageResId(0);
            } else {
                imageView.setDefaultImageResId(0);
            }
            imageView.setLocalImageBitmap(null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        editButton.setVisibility(View.GONE);
        editVisible = false;
        removeButton.setVisibility(View.GONE);
        removeVisible = false;

    }

    private void setImageFromGallery(Intent data) {
        Uri selectedImage = data.getData();

        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.ORIENTATION};
        FirebaseCrashlytics.getInstance().log("setImageFromGallery: " + selectedImage.toString());
        // The file path comes from PathUtil and is used for the size check, the small-file decode
        // and the EXIF read; the large-file decode reads through the content resolver instead.
        String picPath = PathUtil.getPath(selectedImage, requireContext());
        FirebaseCrashlytics.getInstance().log("image path: " + picPath);

        // Frees the previous decode's pixel memory before a new gallery image is loaded.
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        // A URI whose text contains "http" is loaded over the network with a placeholder, and the
        // image area is shown only when loading completes.
        if (selectedImage.toString().contains("http")) {
            imageView.setDefaultImageResId(R.drawable.gallery_placeholder);
            imageView.setImageUrl(picPath, ApplicationClass.getMyVolley(getActivity()).getImageLoader(), new OnCompleteListener() {

                @Override
                public void onComplete() {
                    setImageVisible(true);
                }
            });
        } else {
            // Integer division gives whole kilobytes, so 204,799 bytes becomes 199 KB. The next
            // line narrows that long to an int through its string form.
            long imageSize = new File(picPath).length() / 1024; // convert bytes into Kb
            int file_size = Integer.parseInt(String.valueOf(imageSize));
            FirebaseCrashlytics.getInstance().log("file_size: " + file_size);

            Bitmap selectedBitmap;
            // Files up to 200 KB are decoded at full size, with no EXIF rotation and no change to
            // compressionVal.
            if (file_size <= 200) {
                selectedBitmap = BitmapFactory.decodeFile(picPath);
                imageView.setLocalImageBitmap(selectedBitmap);
            } else {
                InputStream inputStream;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The bounds-only pass fills outWidth and outHeight without allocating pixels.
                    // It consumes the stream, so the stream is closed and reopened before the real
                    // decode.
                    options.inJustDecodeBounds = true;
                    inputStream = requireActivity().getContentResolver().openInputStream(selectedImage);
                    BitmapFactory.decodeStream(inputStream, null, options);

                    int height = options.outHeight;
                    int width = options.outWidth;
                    if ((height*width) < TWO_MP_RES_VALUE) {
                        compressionVal = 80;
                    } else {
                        compressionVal = 70;
                    }


                    // RGB_565 uses two bytes per pixel instead of four and drops alpha.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    int inSampleSize = 1;

                   // Example for a 4000-wide, 3000-high photo: the height ratio is round(3.125) =
                   // 3; 4000/3 = 1333 is still over 960, so the sample becomes round(4.17) = 4,
                   // giving 1000x750. BitmapFactory rounds a sample that is not a power of two
                   // down to one.
                   if (height > 960) {
                       // Calculate ratios of height and width to requested height and width
                       final int heightRatio = Math.round((float) height / (float) 960);
                       inSampleSize = heightRatio;
                   }
                   if ((width/inSampleSize) > 960) {
                       inSampleSize = Math.round((float) width / (float) 960);
                   }

                    options.inSampleSize = inSampleSize;
                    options.inJustDecodeBounds = false;

                    inputStream.close();
                    inputStream = requireActivity().getContentResolver().openInputStream(selectedImage);
                    originalBitmap = BitmapFactory.decodeStream(inputStream, null, options);

                    // Orientation is read from the file path, not from the content stream.
                    ExifInterface ei = new ExifInterface(picPath);
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);

                    inputStream.close();

                    Bitmap rotatedBitmap = null;
                    rotatedBitmap = setImageOrientation(originalBitmap, orientation);

                    imageView.setLocalImageBitmap(rotatedBitmap);
                } catch (FileNotFoundException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    isImageExists = false;
                    return;
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    isImageExists = false;
                    return;
                }
            }
            setImageVisible(true);


        }


    }

    /**
     * Handles only the three pure rotations. Mirrored or transposed orientations fall to default
     * and come back unchanged. When a rotation happens, the source is recycled after the copy is
     * made.
     */
    private Bitmap setImageOrientation(Bitmap srcImageBitmap, int orientation) {
        Bitmap newBmp = null;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                newBmp = rotateImage(srcImageBitmap, 90);
                srcImageBitmap.recycle();
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                newBmp = rotateImage(srcImageBitmap, 180);
                srcImageBitmap.recycle();
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                newBmp = rotateImage(srcImageBitmap, 270);
                srcImageBitmap.recycle();
                break;
            default:
                newBmp = srcImageBitmap;
                break;
        }
        return newBmp;
    }

    /**
     * createBitmap with the matrix builds a new filtered bitmap; at 90 or 270 degrees its width
     * and height are swapped.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Takes the first column of the first row, keeps the text after the last colon as an id (for
     * example "image:42" gives "42"), then queries MediaStore images by _ID and returns the DATA
     * column. The path stays null when the second cursor is null.
     */
    public String getRealPathFromURI(Uri contentUri) {

        Cursor cursor = requireActivity().getContentResolver().query(contentUri,
                null, null, null, null);
        String document_id = null;
        if (cursor != null) {
            cursor.moveToFirst();
            document_id = cursor.getString(0);
            document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
            cursor.close();
        }

        cursor = requireActivity().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
        String path = null;
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        }

        return path;
    }

    public boolean isThereAnyImage() {
        return isImageExists;
    }

    /**
     * Uses the same sampling rule as the large gallery path, with the target size as parameters.
     * Example with 960x960: a 1080-wide, 1920-high photo gives round(2.0) = 2; 1080/2 = 540 fits,
     * so it decodes at 540x960. EXIF values 6, 8 and 3 are the standard rotate 90, 270 and 180
     * tags. An IOException leaves orientation at 0, so no rotation is applied. The result is also
     * stored in originalBitmap.
     */
    public Bitmap decodeSampledBitmapFromFile(String imagePath,
                                              int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int orientation = 0;
        try {
            File file = new File(imagePath);
            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }


        final int height = options.outHeight;
        final int width = options.outWidth;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        int inSampleSize = 1;

        if (height > reqHeight) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            inSampleSize = heightRatio;
        }
        if ((width/inSampleSize) > reqWidth) {
            inSampleSize = Math.round((float) width / (float) reqWidth);
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        originalBitmap = BitmapFactory.decodeFile(imagePath, options);

        if (orientation == 6) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        } else if (orientation == 8) {
            Matrix matrix = new Matrix();
            matrix.postRotate(270);
            originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        } else if (orientation == 3) {
            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        }

        return originalBitmap;
    }

    /**
     * Returns null only when the view itself is null; the drawable is cast without a check.
     */
    public Bitmap getVisibleRectangleBitmap() {
        if (imageView == null) {
            return null;
        }
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RESULT_IMAGE_GALLERY: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                            FragmentUploadPhoto.RESULT_IMAGE_GALLERY);

                } else {
                    Toast.makeText(getActivity(), "Izin verilmedi", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case CAMERA_IMAGE_REQUEST: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    takePic();

                } else {
                    Toast.makeText(getActivity(), "Izin verilmedi", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Empty hook, called from onActivityCreated after the listeners are set.
     */
    public void setFonts() {
    }

}
