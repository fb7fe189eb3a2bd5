/*
 * Shows one recipe photo while it is prepared and uploaded to a draft, then lets the user delete
 * it again. onCreateView reads the source from the arguments: a "gallery" Uri or a "camera" file
 * path. onActivityCreated builds the delete callback, prepares the image and starts
 * makeImageUpdateReq. Large images are subsampled to about 960 px, rotated and re-encoded as JPEG
 * into the cache directory before upload, while a gallery file of at most 200 KB is sent as it is.
 * The upload response supplies file_url, which the delete request needs, and the started and
 * finished flags keep the request from going out twice and its outcome from being handled twice.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volleynyt.VolleyMultipartRequest;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.OnCompleteListener;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityTaslakTarifFotoEkle;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.responses.ResponseTaslakPhoto;
import com.braderel.android.requests.RequestDeletePhoto;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceCallbackMulti;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ImageSaveHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FragmentPhotoProgress extends Fragment {
    LinearLayout llMainContainerUpload;
    NetworkImageView nivIvUploadImage;
    TextView tvUploadYuzde;
    TextView tvUploadPhotoName;
    TextView tvUploadPhotoSize;
    TextView tvUploadLoading;
    TextView tvUploadRemove;
    LinearLayout btRemovePhoto;
    RelativeLayout rlAltUpload;
    RelativeLayout rlUstUpload;
    RelativeLayout rlUploadDone;
    RelativeLayout rlUploadContinue;
    RelativeLayout rlProgressContainer;
    ProgressBar pbProgressBarUpload1;
    ImageView ivUploadLoading;
    Context mContext;
    File uploadFile;
    String filename;
    String filesize;
    String path;
    Uri imageUri;
    public static final int TYPE_ALERT = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_CONFIRM = 2;
    FragmentTarifDefteri fragment = null;
    String cameraImagePath;
    ServiceCallback callbackDelete;
    private String type;
    ResponseTaslakPhoto responseTaslakPhoto;
    String postID;
    protected String postTitle;
    protected String tag;
    private String timestamp;
    private String file_url;
    private Bitmap originalBitmap;
    /**
     * JPEG quality used by getCroppedImageAsFile. The gallery path lowers it to 70 for images of
     * at least TWO_MP_RES_VALUE pixels; the camera path keeps whatever value is current.
     */
    private int compressionVal=80;
    /**
     * Threshold on width times height in pixels, not on file size.
     */
    protected static final int TWO_MP_RES_VALUE = 2500000;
    /**
     * Notified from setProgressFinished once the server has returned a file URL.
     */
    private PhotoUpload photoUpload;
    /**
     * Set by whichever upload callback runs first, so the other callback and any repeated callback
     * are ignored.
     */
    private boolean finished=false;
    /**
     * Set when the multipart request is sent, so makeImageUpdateReq sends at most once per
     * fragment instance.
     */
    private boolean started=false;

    /**
     * The listener is only used after a successful upload, in setProgressFinished.
     */
    public FragmentPhotoProgress(PhotoUpload photoUpload) {
        this.photoUpload=photoUpload;
    }

    public interface PhotoUpload{
        void upload();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext=activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // Throws NullPointerException when no bitmap was ever decoded; the empty catch absorbs
            // it so super.onDestroy still runs.
            originalBitmap.recycle();
            originalBitmap=null;
        }catch (Exception e){

        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customview_tarifuploadphoto, container, false);
        llMainContainerUpload=(LinearLayout)view.findViewById(R.id.llMainContainerUpload);
        rlAltUpload=(RelativeLayout)view.findViewById(R.id.rlAltUpload);
        rlUstUpload=(RelativeLayout)view.findViewById(R.id.rlUstUpload);
        nivIvUploadImage=(NetworkImageView)view.findViewById(R.id.ivUploadImage);
        tvUploadYuzde=(TextView)view.findViewById(R.id.tvUploadYuzde);
        tvUploadPhotoName=(TextView)view.findViewById(R.id.tvUploadPhotoName);
        tvUploadPhotoSize=(TextView)view.findViewById(R.id.tvUploadPhotoSize);
        tvUploadRemove=(TextView)view.findViewById(R.id.tvUploadRemove);
        tvUploadLoading=(TextView)view.findViewById(R.id.tvUploadLoading);
        ivUploadLoading=(ImageView)view.findViewById(R.id.ivUploadLoading);
        pbProgressBarUpload1=(ProgressBar)view.findViewById(R.id.progressBarUpload1);
        btRemovePhoto=(LinearLayout)view.findViewById(R.id.btRemovePhoto);
        rlUploadDone=(RelativeLayout)view.findViewById(R.id.rlUploadDone);
        rlUploadContinue=(RelativeLayout)view.findViewById(R.id.rlUploadContinue);
        rlProgressContainer=(RelativeLayout)view.findViewById(R.id.rlProgressContainer);

        // The "type" argument must be present, because it is later compared with equals. "gallery"
        // and "camera" choose a source. Other values such as "edit" load nothing here, but they
        // change how the callbacks remove this fragment.
        Bundle args = getArguments();
        postID=args.getString("postID");
        tag=args.getString("tag");
        postTitle=args.getString("postTitle");

        type=args.getString("type");
        if(type.equals("gallery")){
            imageUri=Uri.parse(args.getString("data"));
        }else if(type.equals("camera")){
            cameraImagePath=args.getString("picturePath");
        }

        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must run before the remove button is wired up, since its click handler passes
        // callbackDelete to the service call.
        createCallBacks();

        if(type.equals("gallery")){
            setImageFromGallery(imageUri);
        }else if(type.equals("camera")){
            setImageFromCamera(cameraImagePath);
        }

        btRemovePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityTaslakTarifFotoEkle)getActivity()).showRemovingProgress();
                // file_url is only set by a successful upload response, so a delete sent before
                // that carries null as the file URL.
                RequestDeletePhoto requestDeletePhoto=new RequestDeletePhoto(
                        ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("token",""),
                        postID,
                        file_url
                );

                System.out.println(postID+"   "+file_url);

                ServiceOperations.serviceReq(getActivity(),"deleteRecipePhotoFromDraft",requestDeletePhoto,callbackDelete);
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    protected void createCallBacks() {
        // Closes the activity's progress dialog on every reply. Only when e is null is the photo
        // removed: an "edit" fragment removes itself through a transaction, and any other type
        // asks the activity to remove it by tag. On an error the fragment stays.
        callbackDelete = new ServiceCallback() {
            @Override
            public void done(String responseCode, ServiceException e) {
                // The cast and call sit in a try because the fragment may be detached or hosted
                // elsewhere; failure is ignored so the removal below still runs.
                try {
                    ((ActivityTaslakTarifFotoEkle) getActivity()).closeProgressDialog();
                }catch (Exception e1){

                }
                if(e==null){
                    if(type.equals("edit")){
                        FragmentManager manager=getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction=manager.beginTransaction();
                        transaction.remove(FragmentPhotoProgress.this);
                        transaction.commit();
                    }else {
                        ((ActivityTaslakTarifFotoEkle) getActivity()).removeFragment(tag);
                    }
                }
            }
        };
    }

    /**
     * Bar and label get the same value; the label shows the bare number.
     */
    public void setProgress(int progress) {
        pbProgressBarUpload1.setProgress(progress);
        tvUploadYuzde.setText(progress+"");
    }

    public void setProgressZero(){
        pbProgressBarUpload1.setProgress(0);
        tvUploadYuzde.setText("%0");
    }

    /**
     * Hides the progress views and shows the done state, then notifies photoUpload and re-enables
     * the activity's button. It runs from the upload success handler after finished has been set.
     */
    public void setProgressFinished(){
        rlProgressContainer.setVisibility(View.GONE);
        rlUploadContinue.setVisibility(View.GONE);
        rlUploadDone.setVisibility(View.VISIBLE);
        photoUpload.upload();
        ((ActivityTaslakTarifFotoEkle)getActivity()).setButtonClickable(true);
        tvUploadPhotoName.setText("");
        tvUploadPhotoSize.setText("");

    }

    public void setProgressDisable(){
        tvUploadYuzde.setVisibility(View.GONE);
        pbProgressBarUpload1.setVisibility(View.GONE);
        rlUploadDone.setVisibility(View.VISIBLE);
        tvUploadPhotoName.setText(filename);

    }

    public void setImageUrl(String url){
        nivIvUploadImage.setImageUrl(url, ApplicationClass.getMyVolley((Activity)mContext).getImageLoader(),new OnCompleteListener(){

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * decodeSampledBitmapFromFile stores its result in originalBitmap itself.
     * getCroppedImageAsFile then writes that bitmap to the cache directory and returns null when
     * there is no bitmap or the write fails.
     */
    private void setImageFromCamera(String picturePath) {

        originalBitmap = decodeSampledBitmapFromFile(picturePath, 960, 960);
        uploadFile=getCroppedImageAsFile();
        if(uploadFile==null){
            ((ActivityTaslakTarifFotoEkle)getActivity()).showSnackBar("Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.",false,"",0);
            ((ActivityTaslakTarifFotoEkle)getActivity()).removeFragment(tag);
            return;
        }
        // A random UUID becomes the upload's file name after an "android" prefix; filesize is
        // whole kilobytes by integer division, e.g. 153600 bytes gives "150".
        filename=UUID.randomUUID().toString();
        filesize=""+(uploadFile.length() / 1024);

        // The preview is decoded from the written JPEG, so it shows exactly what will be uploaded.
        Bitmap bitmap=BitmapFactory.decodeFile(uploadFile.getAbsolutePath());
        nivIvUploadImage.setLocalImageBitmap(bitmap);

        // Reached only when uploadFile is non-null, which makeImageUpdateReq relies on.
        makeImageUpdateReq();

    }

    /**
     * Asks MediaStore for the file path and the rotation in degrees of the picked image; a query
     * without a matching row leaves path unchanged and orientation 0.
     */
    private void setImageFromGallery(Uri imageReturnedIntent) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};

        // Get the cursor
        Cursor cursor = getActivity().getContentResolver().query(imageReturnedIntent,
                filePathColumn, null, null, null);
        int orientation = 0;
        // Move to first row
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            int orientationColumnIndex = cursor.getColumnIndex(filePathColumn[1]);
            // A missing column gives a null path or orientation 0 instead of an exception.
            path = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            orientation = orientationColumnIndex >= 0 ? cursor.getInt(orientationColumnIndex) : 0;
        }
        if (cursor != null) cursor.close();

        // Frees a bitmap from an earlier preparation before a new one is decoded.
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        // Three outcomes: no local path, a path containing "http", which is rejected the same way,
        // or a local file that is prepared and uploaded.
        if(path==null){
            ((ActivityTaslakTarifFotoEkle)getActivity()).showSnackBar("Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.",false,"",0);
            FragmentManager manager=getActivity().getSupportFragmentManager();
            FragmentTransaction transaction=manager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            ((ActivityTaslakTarifFotoEkle)getActivity()).removeFromArrayList(tag);

        }else if(path.contains("http")){
            FragmentManager manager=getActivity().getSupportFragmentManager();
            FragmentTransaction transaction=manager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            ((ActivityTaslakTarifFotoEkle)getActivity()).removeFromArrayList(tag);
            ((ActivityTaslakTarifFotoEkle)getActivity()).showSnackBar("Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.",false,"",0);

        }else {
            File file=new File(path);
            // Files of at most 200 KB are uploaded unchanged: 204800 bytes gives 200 and passes,
            // while 205824 bytes gives 201 and goes through the re-encode branch.
            if(Integer.parseInt(String.valueOf(file.length() / 1024))<=200){
                uploadFile=file;
                filename=UUID.randomUUID().toString();
                filesize=""+(uploadFile.length() / 1024);
                Bitmap bitmap=BitmapFactory.decodeFile(path);
                nivIvUploadImage.setLocalImageBitmap(bitmap);

            }else{
                try {
                    BitmapFactory.Options options=new BitmapFactory.Options();

                    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path,options);

                    // For example, 1920x1080 is 2,073,600 pixels and keeps quality 80, while
                    // 2000x1500 is 3,000,000 pixels and drops to 70.
                    if ((options.outHeight*options.outWidth) < TWO_MP_RES_VALUE) {
                        compressionVal = 80;
                    } else {
                        compressionVal = 70;
                    }
                    // RGB_565 uses two bytes per pixel and has no alpha channel.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    int outWidth      = options.outWidth;
                    int outHeight     = options.outHeight;
                    int n             = 1;
                    int height        = 960;
                    int width         = 960;

                    // Subsample so the decoded image stays around 960 px
                    if (outHeight > height) {
                        // Trace for 4000x3000: n = round(3000/960) = 3, but 4000/3 = 1333 is still
                        // above 960, so n = round(4000/960) = 4 and the image decodes at about
                        // 1000x750. For 3000x4000, n = round(4000/960) = 4, and 3000/4 = 750 keeps
                        // it.
                        n = Math.round((float) outHeight / (float) height);
                    }

                    if (outWidth / n > width) {
                        n = Math.round((float) outWidth / (float) width);
                    }
                    // Android's decoder rounds inSampleSize down to a power of two, so n = 3
                    // decodes like 2.
                    options.inSampleSize=n;
                    options.inJustDecodeBounds = false;
                    originalBitmap = BitmapFactory.decodeFile(path, options);
                    // The MediaStore orientation is already in degrees; createBitmap with the
                    // matrix returns a rotated, filtered copy.
                    if(orientation>0){
                        Matrix matrix = new Matrix();
                        matrix.postRotate(orientation);

                        originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                    }

                    // If this returns null, the next line throws, and the catch below treats it as
                    // a failed pick.
                    uploadFile=getCroppedImageAsFile();

                    filename=UUID.randomUUID().toString();
                    filesize=""+(uploadFile.length() / 1024);

                    Bitmap bitmap=BitmapFactory.decodeFile(uploadFile.getAbsolutePath());
                    nivIvUploadImage.setLocalImageBitmap(bitmap);
                }catch (Exception e){
                    ((ActivityTaslakTarifFotoEkle)getActivity()).showSnackBar("Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.",false,"",0);
                    // Any failure while decoding, rotating or writing removes the fragment, drops
                    // its tag from the activity's list and skips the upload.
                    FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.remove(this);
                    transaction.commit();
                    ((ActivityTaslakTarifFotoEkle)getActivity()).removeFromArrayList(tag);
                    return;
                }
            }
            // Reached for small files and for successful re-encodes alike.
            makeImageUpdateReq();
        }
    }
    /**
     * Sends the token and post id plus the prepared file as a multipart upload to the draft. The
     * file is read back from uploadFile and turned into bytes through ImageSaveHelper under the
     * field "files[]", named "android" plus the UUID. Both callers set uploadFile before calling.
     */
    public void makeImageUpdateReq(){
        if(started){
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", ApplicationClass.getmSharedPrefs(getActivity()).getString("token",""));
        params.put("post_id",postID);
        params.put("","");

        Map<String, VolleyMultipartRequest.DataPart> fileparams = new HashMap<>();

        if(!TextUtils.isEmpty(uploadFile.getAbsolutePath())){
            Uri source = Uri.fromFile(uploadFile);
            Bitmap imageBitmap = ImageSaveHelper.getBitmapFromUri(getActivity(), source);

            byte[] bytes = ImageSaveHelper.bitmapToByteArray(imageBitmap);

            fileparams.put("files[]", new VolleyMultipartRequest.DataPart("android" + filename, bytes, "image/jpeg"));
        }

        // Set before the request is sent, so a second call returns early even while the first
        // request is still in flight.
        started=true;

        ServiceOperations.serviceReqMultipart(
                getActivity(),
                "uploadRecipePhotoToDraft",
                2,
                params,
                fileparams,
                new ServiceCallbackMulti<ResponseTaslakPhoto>(){
                    @Override
                    public void success(String responseString) {
                        // Keeps the first returned file's large URL as file_url; the delete
                        // request needs it later. A body without files is handled as an error.
                        if(!finished){
                            try {
                                // Any parse failure, or an empty files list, only logs and leaves
                                // file_url null.
                                responseTaslakPhoto= ApplicationClass.getGson().fromJson(responseString, ResponseTaslakPhoto.class);
                                file_url=responseTaslakPhoto.getFiles().get(0).getLarge_url();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            if(file_url==null){
                                error(null);
                                return;
                            }

                            try {
                                // finished is set before the UI update, so a later error callback
                                // is ignored even if setProgressFinished throws; such exceptions,
                                // for example after the view is gone, are only logged.
                                finished=true;
                                setProgressFinished();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void error(ServiceException e) {
                        // Acts only if no outcome has been handled yet. It hides the loading view
                        // and shows an error dialog, then removes the fragment in the same two
                        // ways as the delete callback.
                        if(!finished){
                            finished=true;
                            ((ActivityTaslakTarifFotoEkle)getActivity()).hideLoading();
                            ((ActivityTaslakTarifFotoEkle)getActivity()).showErrorDialog("Fotoğraf Eklenemedi!");
                            if(type.equals("edit")){
                                FragmentManager manager=getActivity().getSupportFragmentManager();
                                FragmentTransaction transaction=manager.beginTransaction();
                                transaction.remove(FragmentPhotoProgress.this);
                                transaction.commit();
                            }else {
                                ((ActivityTaslakTarifFotoEkle) getActivity()).removeFragment(tag);
                            }
                        }
                    }
                },
                new TypeToken<ResponseTaslakPhoto>() {},
                ""
        );


    }

    /**
     * Writes originalBitmap as a JPEG at compressionVal into the cache directory. Returns null
     * when there is no bitmap or when the file cannot be written.
     */
    public File getCroppedImageAsFile() {
        if(originalBitmap!=null){
            // The name has one-second resolution, so two calls within the same second use the same
            // file, and the later write replaces it.
            timestamp = DateFormat.format("yyyy-MM-dd-kk-mm-ss", new Date()).toString();
            File file = new File(getActivity().getCacheDir(), "tarif-" + timestamp + ".jpg");

            try {
                file.createNewFile();
                Bitmap bitmap = originalBitmap;

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The whole JPEG is built in memory first and then written in one call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressionVal, bos);

                byte[] bitmapdata = bos.toByteArray();
                bos.flush();

                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(bitmapdata);
                    fos.flush();
                } finally {
                    // The stream closes even when the write fails, and the catch then deletes the
                    // partial file.
                    fos.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
                return null;
            }

            return file;
        }
        return null;

    }

    /**
     * Decodes imagePath subsampled with the same rule as the gallery path, and assigns
     * originalBitmap as a side effect as well as returning it. It then rotates the bitmap by the
     * EXIF orientation. If EXIF cannot be read, rotate stays 0 and no rotation is applied;
     * mirrored EXIF codes also leave the image as it is.
     */
    public Bitmap decodeSampledBitmapFromFile(String imagePath,int reqWidth, int reqHeight) {
        BitmapFactory.Options opts=new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);

        // Holds the EXIF orientation code, not degrees.
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            rotate = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

        } catch (IOException e) {
            e.printStackTrace();
        }

        int outHeight     = opts.outHeight;
        int outWidth      = opts.outWidth;

        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        int n             = 1;

        // With 960x960 requested, a 3264x2448 photo gets n = round(2448/960) = 3, then 3264/3 =
        // 1088 > 960, so n = round(3264/960) = 3 and stays 3.
        if (outHeight > reqHeight) {
            n = Math.round((float) outHeight / (float) reqHeight);
        }

        if (outWidth / n > reqWidth) {
            n = Math.round((float) outWidth / (float) reqWidth);
        }
        opts.inSampleSize=n;
        opts.inJustDecodeBounds = false;
        originalBitmap=BitmapFactory.decodeFile(imagePath, opts);
        // EXIF orientation values: 6 = 90°, 8 = 270°, 3 = 180°
        if (rotate == 6) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        } else if (rotate == 8) {
            Matrix matrix = new Matrix();
            matrix.postRotate(270);
            originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        } else if (rotate == 3) {
            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        }

        return originalBitmap;

    }
}
