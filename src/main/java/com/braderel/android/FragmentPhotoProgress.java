/*
 * Uploads one picked photo to a draft post and shows the upload's progress as a fragment inside
 * ActivityTaslakTarifFotoEkle. The arguments choose the source: a gallery content URI or a camera
 * file path. A large or camera image is decoded smaller, rotated and written as a JPEG in the
 * cache directory, then previewed and handed to a background multipart upload. A broadcast
 * receiver, registered in onActivityCreated, reports progress and the final result, matched by the
 * random upload ID in currentUploadId. The started and finished flags make the upload start once
 * and its end be handled once. The image URL parsed from a successful response is what the remove
 * button later sends in a delete request.
 */
package com.braderel.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alexbbb.uploadservice.MultipartUploadRequest;
import com.alexbbb.uploadservice.UploadNotificationConfig;
import com.alexbbb.uploadservice.UploadServiceBroadcastReceiver;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.OnCompleteListener;
import com.braderel.android.models.Files;
import com.braderel.android.models.responses.ResponseTaslakPhoto;
import com.braderel.android.requests.RequestDeletePhoto;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

public class FragmentPhotoProgress extends Fragment {

	protected Typeface Aller_Light, NeoSans_StdMedium,
			NeoSans_StdMedium_Italic, NeoSans_Regular;

	/**
	 * Key handed back to the activity's removeFragment and removeFromArrayList so it can drop this
	 * fragment's entry.
	 */
	protected String tag;
	/**
	 * Draft post ID, sent as post_id with the upload and again in the delete request.
	 */
	String postID;
	protected String postTitle;

	NetworkImageView nivIvUploadImage;
	RelativeLayout rlAltUpload;
	RelativeLayout rlUstUpload;

	ImageView ivUploadLoading;
	ProgressBar pbProgressBarUpload1;
	TextView tvUploadYuzde;
	TextView tvUploadPhotoName;
	TextView tvUploadPhotoSize;
	TextView tvUploadRemove;
	TextView tvUploadLoading;
	LinearLayout btRemovePhoto;

	Context mContext;

	/**
	 * Pixel-count threshold (height times width) for large gallery images: 4000 x 3000 =
	 * 12,000,000 pixels is above it and gets JPEG quality 70, while smaller images get 80.
	 */
	protected static final int TWO_MP_RES_VALUE = 2500000;

	public static final int TYPE_ALERT = 0;
	public static final int TYPE_INFO = 1;
	public static final int TYPE_CONFIRM = 2;
	FragmentTarifDefteri fragment = null;

	RelativeLayout rlUploadContinue;
	RelativeLayout rlUploadDone;
	RelativeLayout rlProgressContainer;
	LinearLayout llMainContainerUpload;

	/**
	 * Large image URL from the server's upload response; stays null until a 2xx response parses,
	 * and identifies the photo in the delete request.
	 */
	private String file_url;
	String path;

	Uri imageUri;
	/**
	 * The JPEG that is uploaded: either the original gallery file or a re-encoded copy in the
	 * cache directory.
	 */
	File f;
	private String timestamp;
	String filename;
	/**
	 * Whole kilobytes as text, by integer division of the byte count by 1024.
	 */
	String filesize;
	/**
	 * Decoded, downscaled bitmap written out by getCroppedImageAsFile; it must be set before that
	 * call.
	 */
	private Bitmap originalBitmap;
	/**
	 * JPEG quality; only the large-gallery branch changes it, so the camera path always encodes at
	 * 80.
	 */
	private int compressionVal = 80;
	/**
	 * Set by the first error or completion broadcast for this upload, so later ones do nothing and
	 * progress stops updating.
	 */
	private boolean finished = false;
	/**
	 * Set just before the request is built, so a second onUploadButtonClick call does nothing.
	 */
	private boolean started = false;
	private String currentUploadId;

	/**
	 * "gallery" and "camera" pick the image source; "edit" makes the fragment remove itself by its
	 * own transaction instead of through the activity.
	 */
	private String type;
	String cameraImagePath;

	ServiceCallback callbackDelete;
	ResponseTaslakPhoto responseTaslakPhoto;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for shared preferences and for setImageUrl, which casts it to Activity.
		mContext = activity;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		try {
			// Unregistering comes first; if recycling then throws, for example on a null bitmap,
			// the empty catch still lets super.onDestroy run.
			uploadReceiver.unregister(getActivity());
			originalBitmap.recycle();
			originalBitmap = null;
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater
				.inflate(R.layout.customview_tarifuploadphoto, container, false);

		NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/NeoSans_StdMedium.ttf");
		NeoSans_StdMedium_Italic = Typeface.createFromAsset(getActivity()
				.getAssets(), "fonts/NeoSans_StdMedium_Italic.ttf");
		NeoSans_Regular = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/NeoSans_Regular.ttf");

		llMainContainerUpload = (LinearLayout) v
				.findViewById(R.id.llMainContainerUpload);
		rlAltUpload = (RelativeLayout) v.findViewById(R.id.rlAltUpload);
		rlUstUpload = (RelativeLayout) v.findViewById(R.id.rlUstUpload);
		nivIvUploadImage = (NetworkImageView) v
				.findViewById(R.id.ivUploadImage);
		tvUploadYuzde = (TextView) v.findViewById(R.id.tvUploadYuzde);
		tvUploadPhotoName = (TextView) v.findViewById(R.id.tvUploadPhotoName);
		tvUploadPhotoSize = (TextView) v.findViewById(R.id.tvUploadPhotoSize);
		tvUploadRemove = (TextView) v.findViewById(R.id.tvUploadRemove);
		tvUploadLoading = (TextView) v.findViewById(R.id.tvUploadLoading);

		ivUploadLoading = (ImageView) v.findViewById(R.id.ivUploadLoading);
		pbProgressBarUpload1 = (ProgressBar) v
				.findViewById(R.id.progressBarUpload1);
		btRemovePhoto = (LinearLayout) v.findViewById(R.id.btRemovePhoto);
		rlUploadDone = (RelativeLayout) v.findViewById(R.id.rlUploadDone);
		rlUploadContinue = (RelativeLayout) v
				.findViewById(R.id.rlUploadContinue);
		rlProgressContainer = (RelativeLayout) v
				.findViewById(R.id.rlProgressContainer);

		tvUploadPhotoName.setTypeface(NeoSans_Regular);
		tvUploadPhotoSize.setTypeface(NeoSans_Regular);
		tvUploadRemove.setTypeface(NeoSans_Regular);
		tvUploadLoading.setTypeface(NeoSans_Regular);

		// Arguments must carry type, since a null type throws at the equals calls; "gallery" also
		// needs "data" holding a URI string and "camera" needs "picturePath".
		Bundle args = getArguments();

		postID = args.getString("postID");
		tag = args.getString("tag");
		postTitle = args.getString("postTitle");
		type = args.getString("type");

		if (type.equals("gallery")) {
			imageUri = Uri.parse(args.getString("data"));
		} else if(type.equals("camera")){
			cameraImagePath = args.getString("picturePath");
		}
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			// Registered before the image is set because both setImage methods start the upload at
			// once, and broadcasts sent before registration would not reach this fragment.
			uploadReceiver.register(getActivity());
		} catch (Exception e) {
		}
		// The delete callback must exist before the remove button can send a request.
		createCallBacks();
		if (type.equals("gallery")) {
			setImageFromGallery(imageUri);
		} else if(type.equals("camera")){
			setImageFromCamera(cameraImagePath);
		}
		btRemovePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((ActivityTaslakTarifFotoEkle) getActivity())
						.showRemovingProgress();
				// The token comes from shared preferences (empty if absent) and file_url from the
				// completed upload.
				RequestDeletePhoto requestDeletePhoto = new RequestDeletePhoto(
						ApplicationClass.getmSharedPrefs(
								getActivity().getApplicationContext())
								.getString("token", ""), postID, file_url);
				System.out.println(postID + "   " + file_url);
				ServiceOperations.serviceReq(getActivity(),
						"deleteRecipePhotoFromDraft", requestDeletePhoto,
						callbackDelete);
			}
		});
		super.onActivityCreated(savedInstanceState);
	}

	protected void createCallBacks() {
		callbackDelete = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException ex) {
				try {
					((ActivityTaslakTarifFotoEkle) getActivity())
							.closeProgressDialog();
				} catch (Exception e) {
				}
				if (ex == null) {
					if (type.equals("edit")) {
						FragmentTransaction ft = getActivity()
								.getSupportFragmentManager().beginTransaction();
						ft.remove(FragmentPhotoProgress.this);
						ft.commit();
					} else {
						((ActivityTaslakTarifFotoEkle) getActivity())
								.removeFragment(tag);
					}
				}
			}
		};
	}

	/**
	 * Fed the percentage from the receiver's onProgress.
	 */
	public void setProgress(int progress) {
		pbProgressBarUpload1.setProgress(progress);
		tvUploadYuzde.setText("" + progress);
	}

	public void setProgressZero() {
		pbProgressBarUpload1.setProgress(0);
		tvUploadYuzde.setText("%" + 0);
	}

	/**
	 * Re-enables the activity's button and swaps the progress views for the done view.
	 */
	public void setProgressFinished() {
		((ActivityTaslakTarifFotoEkle) getActivity()).setButtonClickable(true);
		rlProgressContainer.setVisibility(View.GONE);
		rlUploadContinue.setVisibility(View.GONE);
		rlUploadDone.setVisibility(View.VISIBLE);
		tvUploadPhotoName.setText("");
		tvUploadPhotoSize.setText("");
	}

	public void setProgressDisable() {
		tvUploadYuzde.setVisibility(View.GONE);
		pbProgressBarUpload1.setVisibility(View.GONE);
		rlUploadDone.setVisibility(View.VISIBLE);
		tvUploadPhotoName.setText(filename);
	}

	/**
	 * Loads a remote image through the app-wide image loader; mContext must already be set by
	 * onAttach.
	 */
	public void setImageUrl(String url) {
		nivIvUploadImage.setImageUrl(url, ApplicationClass
				.getMyVolley((Activity) mContext).getImageLoader(),
				new OnCompleteListener() {

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * Decoding stores the bitmap in originalBitmap, which getCroppedImageAsFile then writes out,
	 * so these two calls must stay in this order; a null file means no bitmap or a failed write.
	 */
	private void setImageFromCamera(String imagePath) {
		originalBitmap = decodeSampledBitmapFromFile(imagePath, 960, 960);
		f = getCroppedImageAsFile();
		if (f == null) {
			((ActivityTaslakTarifFotoEkle) getActivity()).showSnackBar(
					"Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.", false, "", 0);
			((ActivityTaslakTarifFotoEkle) getActivity()).removeFragment(tag);
			return;
		}
		filename = f.getName();
		// For example 350,000 bytes gives 341.
		filesize = "" + f.length() / 1024;
		nivIvUploadImage.setLocalImageBitmap((BitmapFactory.decodeFile(f
				.getAbsolutePath())));
		onUploadButtonClick();
	}

	/**
	 * Asks the media store for the file path and the rotation in degrees of the picked URI; a
	 * missing column gives a null path or rotation 0.
	 */
	private void setImageFromGallery(Uri data) {

		Uri selectedImage = data;
		String[] filePathColumn = { MediaStore.Images.Media.DATA,
				MediaStore.Images.ImageColumns.ORIENTATION };
		Cursor cursor = getActivity().getContentResolver().query(selectedImage,
				filePathColumn, null, null, null);
		String picturePath = null;
		int orientation = 0;
		if (cursor != null && cursor.moveToFirst()) {
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			int columnIndex2 = cursor.getColumnIndex(filePathColumn[1]);
			picturePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
			orientation = columnIndex2 >= 0 ? cursor.getInt(columnIndex2) : 0;
		}
		path = picturePath;
		if (cursor != null)
			cursor.close();
		// Any earlier bitmap is released before a new one may be decoded.
		if (originalBitmap != null && !originalBitmap.isRecycled()) {
			originalBitmap.recycle();
			originalBitmap = null;
		}
		// No path, a path containing "http", or a decode or write failure each end without an
		// upload: the same message is shown, the fragment is removed and the activity drops the
		// tag.
		if (picturePath == null) {
			((ActivityTaslakTarifFotoEkle) getActivity()).showSnackBar(
					"Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.", false, "", 0);
			FragmentTransaction ft = getActivity()
					.getSupportFragmentManager().beginTransaction();
			ft.remove(this);
			ft.commit();
			((ActivityTaslakTarifFotoEkle) getActivity())
					.removeFromArrayList(tag);
		}
		else if (picturePath.contains("http")) {
			FragmentTransaction ft = getActivity()
					.getSupportFragmentManager().beginTransaction();
			ft.remove(this);
			ft.commit();

			((ActivityTaslakTarifFotoEkle) getActivity())
					.removeFromArrayList(tag);
			((ActivityTaslakTarifFotoEkle) getActivity()).showSnackBar(
					"Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.", false, "", 0);
		} else {

			File filenew = new File(picturePath);
			// Integer division: 204,799 bytes gives 199 and 204,800 gives 200, and both are
			// uploaded as they are, without decoding or re-encoding.
			int file_size = Integer.parseInt(String.valueOf(filenew
					.length() / 1024));
			if (file_size <= 200) {
				f = filenew;
				filename = filenew.getName();
				filesize = "" + filenew.length() / 1024;
				nivIvUploadImage.setLocalImageBitmap(BitmapFactory
						.decodeFile(picturePath));
			} else {
				try {

					// Reads only the dimensions, allocating no pixels.
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(picturePath, options);
					int height = options.outHeight;
					int width = options.outWidth;

					if ((height * width) < TWO_MP_RES_VALUE) {
						compressionVal = 80;
					} else {
						compressionVal = 70;
					}
					// RGB_565 uses two bytes per pixel and no alpha.
					options.inPreferredConfig = Bitmap.Config.RGB_565;
					// For height 3000 and width 4000, height gives round(3.125) = 3; 4000 / 3 =
					// 1333 is still above 960, so the width check replaces it with round(4.17) =
					// 4.
					int inSampleSize = 1;
					if (height > 960) {
						inSampleSize = Math.round((float) height / 960);
					}
					int expectedWidth = width / inSampleSize;
					if (expectedWidth > 960) {
						inSampleSize = Math.round((float) width / 960);
					}
					options.inSampleSize = inSampleSize;
					options.inJustDecodeBounds = false;
					originalBitmap = BitmapFactory.decodeFile(picturePath,
							options);

					// The media store value is in degrees, so the bitmap is rotated by exactly
					// that amount into a new bitmap.
					if (orientation > 0) {
						Matrix matrix = new Matrix();
						matrix.postRotate(orientation);
						originalBitmap = Bitmap.createBitmap(originalBitmap,
								0, 0, originalBitmap.getWidth(),
								originalBitmap.getHeight(), matrix, true);
					}
					// If no file could be written, getName throws and the catch below removes the
					// fragment.
					f = getCroppedImageAsFile();
					filename = f.getName();
					filesize = "" + f.length() / 1024;
					nivIvUploadImage.setLocalImageBitmap(BitmapFactory
							.decodeFile(f.getAbsolutePath()));
				} catch (Exception e1) {
					((ActivityTaslakTarifFotoEkle) getActivity())
					.showSnackBar("Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.", false, "", 0);
					FragmentTransaction ft = getActivity()
							.getSupportFragmentManager().beginTransaction();
					ft.remove(this);
					ft.commit();
					((ActivityTaslakTarifFotoEkle) getActivity())
							.removeFromArrayList(tag);
					return;
				}
			}
			// Reached by both the small-file branch and the re-encoded branch.
			onUploadButtonClick();
		}
	}

	private void onUploadButtonClick() {
		if (!started) {
			final String serverUrlString;
			// Production is the default; otherwise the test base URL from preferences gets the
			// endpoint name appended.
			if (ApplicationClass.getmSharedPrefs(mContext).getBoolean(
					"isProduction", true))
				serverUrlString = getString(R.string.base_url_draft);
			else
				serverUrlString = ApplicationClass.getmSharedPrefs(mContext)
						.getString("testURL", "") + "uploadRecipePhotoToDraft";
			// Stored before the upload starts so the receiver can match this upload's broadcasts.
			final String uploadID = UUID.randomUUID().toString();
			currentUploadId = uploadID;
			final String fileToUploadPath = f.getAbsolutePath();
			UploadNotificationConfig uploadNotificationConfig = new UploadNotificationConfig();
			uploadNotificationConfig.setIcon(R.drawable.ic_launcher);
			uploadNotificationConfig.setInProgressMessage(filename
					+ " yükleniyor");
			uploadNotificationConfig.setCompletedMessage(filename
					+ " başarıyla gönderildi");
			uploadNotificationConfig.setErrorMessage("Bir hata oluştu");
			uploadNotificationConfig.setClearOnAction(false);
			uploadNotificationConfig.setTitle(getString(R.string.app_name));
			uploadNotificationConfig.setRingToneEnabled(false);
			uploadNotificationConfig.setClickIntent(new Intent(getActivity(),
					ActivityTaslakTarifFotoEkle.class));
			try {
				started = true;
				((ActivityTaslakTarifFotoEkle) getActivity())
						.setButtonClickable(false);
				// Sends the file as form field "files[]" with type image/jpeg, plus token and
				// post_id, and retries up to twice; failures to build or start the request are
				// only logged.
				new MultipartUploadRequest(getActivity(), uploadID,
						serverUrlString).addFileToUpload(fileToUploadPath,
						"files[]", filename, "image/jpeg")
						.addParameter("token",
								ApplicationClass.getmSharedPrefs(getActivity())
										.getString("token", ""))
						.addParameter("post_id", postID)
						.setNotificationConfig(uploadNotificationConfig)
						.setMaxRetries(2).startUpload();
			} catch (Exception exc) {
				Log.e("AndroidUploadService", exc.getMessage(), exc);
			}
		}
	}

	/**
	 * Writes originalBitmap as a JPEG at compressionVal quality into the cache directory. Returns
	 * null when there is no bitmap or the file cannot be written. Names have one-second resolution,
	 * so two calls in the same second share one file name.
	 */
	public File getCroppedImageAsFile() {
		File f = null;
		if (originalBitmap != null) {
			timestamp = DateFormat.format("yyyy-MM-dd-kk-mm-ss",
					new Date()).toString();

			f = new File(getActivity().getCacheDir(), "tarif-" + timestamp
					+ ".jpg");
			try {
				f.createNewFile();
				Bitmap bitmap = originalBitmap;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// Compresses into memory first, so the file is written in one call.
				bitmap.compress(Bitmap.CompressFormat.JPEG, compressionVal, bos);
				byte[] bitmapdata = bos.toByteArray();
				bos.flush();

				FileOutputStream fos = new FileOutputStream(f);
				try {
					fos.write(bitmapdata);
					fos.flush();
				} finally {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				// The partly written file is removed so no stale JPEG stays in the cache.
				f.delete();
				f = null;
			}
		}
		return f;
	}

	/**
	 * Works from the height first, then the width, and stores the rotated result in originalBitmap
	 * as well as returning it; the camera path passes 960 for both limits.
	 */
	public Bitmap decodeSampledBitmapFromFile(String path, int reqWidth,
			int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		int inSampleSize = 1;

		int orientation = 0;

		File f;
		try {
			f = new File(path);
			ExifInterface exif = new ExifInterface(f.getAbsolutePath());
			// The default 1 means no rotation; if EXIF cannot be read, orientation stays 0, which
			// also means no rotation.
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,1);
		} catch (IOException e) {
			e.printStackTrace();
		}

		int height = options.outHeight;
		int width = options.outWidth;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// For a 4032 x 3024 photo, 3024 / 960 rounds to 3; 4032 / 3 = 1344 is above 960, so the
		// width rule sets round(4.2) = 4.
		if (height > reqHeight) {
			inSampleSize = Math.round((float) height / (float) reqHeight);
		}
		int expectedWidth = width / inSampleSize;
		if (expectedWidth > reqWidth) {
			inSampleSize = Math.round((float) width / (float) reqWidth);
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		originalBitmap = BitmapFactory.decodeFile(path, options);

		// Rotate according to the EXIF orientation
		if (orientation == 6) {
			// EXIF value 6 turns 90 degrees, 8 turns 270 and 3 turns 180; any other value,
			// including the mirrored ones, leaves the bitmap as decoded.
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
	 * The upload service's broadcasts arrive here; each callback ignores IDs other than
	 * currentUploadId.
	 */
	private final UploadServiceBroadcastReceiver uploadReceiver = new UploadServiceBroadcastReceiver() {

		@Override
		public void onProgress(final String uploadId, final int progress) {
			Log.i("TAG", "The progress of the upload with ID " + uploadId
					+ " is: " + progress);
			// Progress counts only after this fragment started its upload and before it finished.
			if (started && uploadId.equals(currentUploadId)) {
				if (!finished) {
					setProgress(progress);
					Log.i("TAG", "The progress of the upload with ID " + uploadId
							+ " is: " + progress);
				}
			}
		}

		@Override
		public void onError(final String uploadId, final Exception exception) {
			final String message = "Error in upload with ID: " + uploadId + ". "
					+ exception.getLocalizedMessage();
			Log.e("TAG", message, exception);
			// finished is set before acting, so a second terminal broadcast for the same ID does
			// nothing.
			if (!uploadId.equals(currentUploadId)) return;
			if (!finished) {
				finished = true;
				((ActivityTaslakTarifFotoEkle) getActivity()).showErrorDialog("Fotoğraf Eklenemedi!");
				if (type.equals("edit")) {
					FragmentTransaction ft = getActivity()
							.getSupportFragmentManager().beginTransaction();
					ft.remove(FragmentPhotoProgress.this);
					ft.commit();
				} else {
					((ActivityTaslakTarifFotoEkle) getActivity())
					.removeFragment(tag);
				}
			}
		}

		@Override
		public void onCompleted(final String uploadId,
				final int serverResponseCode,
				final String serverResponseMessage) {
			if (!uploadId.equals(currentUploadId)) return;
			if (!finished) {
				finished = true;

				// Runs before the response is checked, so the activity's button is re-enabled on
				// any completion.
				setProgressFinished();
				final String message = "Upload with ID " + uploadId
						+ " is completed: " + serverResponseCode + ", "
						+ serverResponseMessage;
				Log.i("TAG", message);

				try {
					// Integer division tests for 2xx: 201 / 100 is 2, 302 / 100 is 3.
					if (serverResponseCode / 100 == 2) {
						responseTaslakPhoto = ApplicationClass.getGson().fromJson(
								serverResponseMessage, ResponseTaslakPhoto.class);
						// Takes the first returned file; an empty list throws into the catch.
						file_url = ((Files) responseTaslakPhoto.getFiles().get(0)).getLarge_url();
					}
				} catch (Exception e) {
					Log.e("TAG", message, e);
				}
				// A non-2xx code, a parse failure or an empty file list leave file_url null, which
				// shows an error and asks the activity to remove this fragment.
				if (file_url == null) {
					((ActivityTaslakTarifFotoEkle) getActivity()).showErrorDialog("Fotoğraf Eklenemedi!");
					((ActivityTaslakTarifFotoEkle) getActivity()).removeFragment(tag);
				}
			}
		}
	};
}
