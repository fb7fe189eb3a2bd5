/*
 * Lets the user choose a recipe photo from the gallery or the camera, shows it in a
 * NetworkImageView with edit and remove buttons that a tap toggles, and writes the shown bitmap to
 * a JPEG in the cache directory on request. Listeners set in onActivityCreated check the storage
 * permission and either request it or launch the pick or capture activity, using the same request
 * code for both paths so onRequestPermissionsResult can resume the action. onActivityResult clears
 * the view, updates the selection flags and decodes the image: gallery images through the
 * MediaStore path and orientation columns, camera images from a fixed external-storage file with
 * EXIF rotation, and search results from a URL extra. compressionVal, set while decoding large
 * gallery images, is later read by getCroppedImageAsFile.
 */
package com.braderel.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.OnCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentUploadPhoto extends Fragment {

	protected Typeface NeoSans_StdMedium;
	protected Typeface NeoSans_StdMedium_Italic;
	protected Typeface NeoSans_Regular;

	/**
	 * Each request code is passed both to startActivityForResult and to requestPermissions, so the
	 * permission callback knows which launch to repeat once access is granted.
	 */
	protected static final int RESULT_IMAGE_GALLERY = 1;
	protected static final int RESULT_IMAGE_SEARCH = 2;
	protected static final int CAMERA_IMAGE_REQUEST = 3;

	// sabitler
	public static final int TYPE_ALERT = 0;
	public static final int TYPE_INFO = 1;
	public static final int TYPE_CONFIRM = 2;

	/**
	 * editVisible and removeVisible mirror the visibility of the two overlay buttons so an image
	 * tap can toggle them. imageRemoved is set by the remove button and cleared after any activity
	 * result. isImageExists is true after a gallery or camera result, false after removal or a
	 * failed gallery lookup, and decides whether cancel is offered.
	 */
	private boolean editVisible = false;
	private boolean removeVisible = false;
	private boolean imageRemoved = false;
	private boolean isImageExists = false;

	private RelativeLayout imageLayout;
	private LinearLayout imageSelectLayout;

	private NetworkImageView imageView;

	private ImageView editButton;
	private ImageView removeButton;

	private TextView gallery;
	private TextView camera;
	private TextView cancel;

	/**
	 * 0 until the first gallery (2) or camera (3) result; search results leave it unchanged.
	 * Cancel can only return to the image when it is nonzero.
	 */
	private int lastSelected = 0;

	// bitmaplar
	private Bitmap originalBitmap, croppedBitmap;

	// kaydedilen dosya adi icin gerekli
	private String timestamp;

	/**
	 * Pixel count (width times height) below which a large gallery image is compressed at quality
	 * 80 instead of 70.
	 */
	protected static final int TWO_MP_RES_VALUE = 2500000;

	// image compression degeri resim cozunurlugune gore set ediliyor
	private int compressionVal = 70;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.customview_recipeupload_photo, container, false);

		// fontlar
		this.NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium.ttf");
		this.NeoSans_StdMedium_Italic = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium_Italic.ttf");
		this.NeoSans_Regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_Regular.ttf");

		imageSelectLayout = (LinearLayout) v.findViewById(R.id.imageSelect);
		imageLayout = (RelativeLayout) v.findViewById(R.id.imageRelativeLayout);

		imageView = (NetworkImageView) v.findViewById(R.id.networkImageView);
		editButton = (ImageView) v.findViewById(R.id.edit);
		removeButton = (ImageView) v.findViewById(R.id.remove);

		gallery = (TextView) v.findViewById(R.id.gallery);
		camera = (TextView) v.findViewById(R.id.camera);
		cancel = (TextView) v.findViewById(R.id.removeImage);

		return v;
	}

	/**
	 * Exactly one of the chooser layout and the image layout is visible after this call.
	 */
	private void setImageVisible(boolean visible) {
		imageSelectLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
		imageLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setFonts() {
		gallery.setTypeface(NeoSans_StdMedium);
		camera.setTypeface(NeoSans_StdMedium);
		cancel.setTypeface(NeoSans_StdMedium);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The views used here are looked up in onCreateView, which runs before onActivityCreated,
		// so none are null at this point.
		setListeners();
		setFonts();
		super.onActivityCreated(savedInstanceState);
	}

	private void setListeners() {
		imageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap flips the edit button.
				if (!editVisible) {
					editButton.setVisibility(View.VISIBLE);
					editVisible = true;
				} else if (editVisible) {
					editButton.setVisibility(View.GONE);
					editVisible = false;
				}
				// After a removal, a tap can hide the remove button but never shows it again until
				// a new activity result resets imageRemoved.
				if (!removeVisible && !imageRemoved) {
					removeButton.setVisibility(View.VISIBLE);
					removeVisible = true;
				} else if (removeVisible) {
					removeButton.setVisibility(View.GONE);
					removeVisible = false;
				}
			}

		});

		gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The same storage check gates both gallery and camera; the list holds at most
				// this one permission.
				String permCheck = Manifest.permission.WRITE_EXTERNAL_STORAGE;
				int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), permCheck);

				List<String> permissions = new ArrayList<String>();

				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					permissions.add(permCheck);
				}

				if (!permissions.isEmpty()) {
					String[] params = permissions.toArray(new String[permissions.size()]);
					// Requested through the fragment, so the answer arrives in this fragment's
					// onRequestPermissionsResult with RESULT_IMAGE_GALLERY.
					requestPermissions(params, RESULT_IMAGE_GALLERY);
				} else {
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, RESULT_IMAGE_GALLERY);
				}
			}

		});

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel only switches back to the image when some image was chosen and it has not
				// been removed.
				if ((lastSelected != 0) && !imageRemoved) {
					setImageVisible(true);
				}
			}

		});

		camera.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String permCheck = Manifest.permission.WRITE_EXTERNAL_STORAGE;
				int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), permCheck);

				List<String> permissions = new ArrayList<String>();

				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					permissions.add(permCheck);
				}

				if (!permissions.isEmpty()) {
					String[] params = permissions.toArray(new String[permissions.size()]);
					requestPermissions(params, CAMERA_IMAGE_REQUEST);
				} else {
					Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					// The camera app writes to this fixed file, and setImageFromCamera reads the
					// same path; every capture overwrites the previous one.
					File output = new File(Environment.getExternalStorageDirectory() + File.separator + "recipeimage.jpg");
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
					startActivityForResult(cameraIntent, CAMERA_IMAGE_REQUEST);
				}

			}

		});

		editButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows the chooser but leaves the image layout as it was; cancel appears only
				// when an image exists, so the user has something to return to.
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

		removeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the view and resets every flag, leaving only the chooser visible with no
				// cancel option.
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
	 * Returns the bitmap stored by the last getCroppedImageAsFile call, or null if that has not
	 * yet found a bitmap.
	 */
	public Bitmap getCroppedImage() {
		if (croppedBitmap != null) {
			return croppedBitmap;
		}
		return null;
	}

	public File getCroppedImageAsFile() {
		// Takes whatever bitmap the image view currently shows; with no BitmapDrawable this
		// returns null without creating a file.
		croppedBitmap = getVisibleRectangleBitmap();
		if (croppedBitmap != null) {
			// kk is the 1–24 hour, so a save at 14:05:09 ends the name in 14-05-09.jpg. Two saves
			// within the same second reuse the name, and FileOutputStream overwrites the earlier
			// file.
			timestamp = DateFormat.format("yyyy-MM-dd-kk-mm-ss", new Date()).toString();
			File file = new File(getActivity().getCacheDir(), "recipe-" + timestamp + ".jpg");
			try {
				file.createNewFile();
				Bitmap bitmap = croppedBitmap;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// The whole JPEG is built in memory first, at the quality left in compressionVal.
				bitmap.compress(CompressFormat.JPEG, compressionVal, bos);
				byte[] bitmapdata = bos.toByteArray();
				bos.flush();
				FileOutputStream fos = new FileOutputStream(file);
				try {
					fos.write(bitmapdata);
					fos.flush();
				} finally {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				// On any write failure the partial file is deleted and null is returned.
				file.delete();
				return null;
			}
			return file;
		}
		return null;
	}

	@Override
	@SuppressLint("NewApi")
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Gallery and search need non-null data, but camera does not, because its image goes to
		// the EXTRA_OUTPUT file. clearImageData runs first so the old image is hidden while the
		// new one loads.
		if (requestCode == RESULT_IMAGE_GALLERY && resultCode == getActivity().RESULT_OK && null != data) {
			clearImageData(0);
			lastSelected = 2;
			// Set before decoding because setImageFromGallery may reset it to false when no file
			// path is found.
			isImageExists = true;
			setImageFromGallery(data);
		} else if (requestCode == RESULT_IMAGE_SEARCH && resultCode == getActivity().RESULT_OK && null != data) {
			clearImageData(0);
			setImageFromSearch(data);
		} else if (requestCode == CAMERA_IMAGE_REQUEST && resultCode == getActivity().RESULT_OK) {
			clearImageData(0);
			lastSelected = 3;
			setImageFromCamera();
			isImageExists = true;
		}
		// Reset even when the result was cancelled or matched no branch.
		imageRemoved = false;
	}

	private void setImageFromCamera() {
		File imgFile = new File(Environment.getExternalStorageDirectory() + File.separator + "recipeimage.jpg");
		// Decoded so that neither side is much larger than 960 pixels, with EXIF rotation applied.
		Bitmap photo = decodeSampledBitmapFromFile(imgFile.getAbsolutePath(), 960, 960);

		imageView.setLocalImageBitmap(photo);
		setImageVisible(true);
	}

	private void setImageFromSearch(Intent data) {
		String url = data.getStringExtra("url");
		setImageVisible(true);
		// Clearing the default resource means nothing is shown in the image view until the URL
		// loads.
		imageView.setDefaultImageResId(0);
		imageView.setImageUrl(url, ApplicationClass.getMyVolley(getActivity()).getImageLoader(), new OnCompleteListener() {

			@Override
			public void onComplete() {
			}

		});
	}

	public void clearImageData(int opt) {
		// Hides the image, drops the local bitmap and resets both buttons; an exception from the
		// view is printed and swallowed so the button reset still happens.
		setImageVisible(false);
		try {
			if (opt == 0) {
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
		String[] filePathColumn = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION };

		// Asks for the file path and the stored rotation in degrees; each is read only if its
		// column exists, and the cursor is closed in finally even if a read throws.
		Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
		String picturePath = null;
		int orientation = 0;
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					int orientationColumnIndex = cursor.getColumnIndex(filePathColumn[1]);
					if (columnIndex >= 0) {
						picturePath = cursor.getString(columnIndex);
					}
					if (orientationColumnIndex >= 0) {
						orientation = cursor.getInt(orientationColumnIndex);
					}
				}
			} finally {
				cursor.close();
			}
		}

		// Any previous decoded bitmap is recycled before a new one is decoded into the same field.
		if ((originalBitmap != null) && !originalBitmap.isRecycled()) {
			originalBitmap.recycle();
			originalBitmap = null;
		}

		// Without a path the image layout stays hidden and the user sees an error snackbar.
		if (picturePath == null) {
			((ActivityMainFragmentHolder) getActivity()).showSnackBar("Resim seçilemedi! Lütfen cihazınızda kayıtlı olan bir resim seçiniz.", false, "", 0);
			isImageExists = false;
		} else if (picturePath.contains("http")) {
			imageView.setDefaultImageResId(R.drawable.gallery_placeholder);
			imageView.setImageUrl(picturePath, ApplicationClass.getMyVolley(getActivity()).getImageLoader(), new OnCompleteListener() {

				@Override
				public void onComplete() {
					setImageVisible(true);
				}

			});
		} else {

			// check kb, if not more than 200 kb then set img directly
			if (Integer.parseInt(String.valueOf((new File(picturePath).length() / 1024))) <= 200) {
				imageView.setLocalImageBitmap(BitmapFactory.decodeFile(picturePath));
			} else {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A bounds-only decode fills outWidth and outHeight without allocating pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(picturePath, options);

				int photoH = options.outHeight;
				int photoW = options.outWidth;
				// For example, 1920×1080 = 2,073,600 pixels gives 80, while 4000×3000 = 12,000,000
				// gives 70.
				if (((photoH * photoW) < TWO_MP_RES_VALUE)) {
					compressionVal = 80;
				} else {
					compressionVal = 70;
				}

				// RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888.
				options.inPreferredConfig = Config.RGB_565;
				// Height is limited first, then width. For a photo 4000 wide and 3000 tall,
				// 3000/960 rounds to 3, giving an expected width of 1333, which is still above
				// 960, so the sample size becomes round(4000/960) = 4.
				int inSampleSize = 1;
				if (photoH > 960) {
					inSampleSize = Math.round((float) photoH / (float) 960);
				}
				int expectedWidth = photoW / inSampleSize;
				if (expectedWidth > 960) {
					inSampleSize = Math.round((float) photoW / (float) 960);
				}
				options.inSampleSize = inSampleSize;

				options.inJustDecodeBounds = false;
				originalBitmap = BitmapFactory.decodeFile(picturePath, options);

				if (orientation > 0) {
					Matrix matrix = new Matrix();
					matrix.postRotate(orientation);

					// createBitmap returns a new rotated copy, and the field is pointed at it.
					originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
				}
				imageView.setLocalImageBitmap(originalBitmap);
			}

			setImageVisible(true);
		}
	}

	public boolean isThereAnyImage() {
		return isImageExists;
	}

	/**
	 * Stores its result in originalBitmap as well as returning it. Orientation defaults to 1 when
	 * the tag is missing and stays 0 if EXIF cannot be read; either way the bitmap is not rotated.
	 */
	public Bitmap decodeSampledBitmapFromFile(String f_src, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f_src, options);

		int orientation = 0;
		try {
			File f = new File(f_src);
			ExifInterface exif = new ExifInterface(f.getAbsolutePath());
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
		} catch (IOException e) {
			e.printStackTrace();
		}

		int photoH = options.outHeight;
		int photoW = options.outWidth;

		options.inPreferredConfig = Config.RGB_565;
		int inSampleSize = 1;
		// For a portrait photo 3024 wide and 4032 tall with 960 limits, 4032/960 rounds to 4,
		// giving an expected width of 756, so the sample size stays 4.
		if (photoH > maxHeight) {
			inSampleSize = Math.round((float) photoH / (float) maxHeight);
		}

		int expectedWidth = photoW / inSampleSize;
		if (expectedWidth > maxWidth) {
			inSampleSize = Math.round((float) photoW / (float) maxWidth);
		}

		options.inSampleSize = inSampleSize;

		options.inJustDecodeBounds = false;

		originalBitmap = BitmapFactory.decodeFile(f_src, options);

		// EXIF values 6, 8 and 3 map to 90, 270 and 180 degrees; every other value leaves the
		// bitmap as decoded.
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

	// returns the bitmap currently shown in the image view, or null if there is none
	public Bitmap getVisibleRectangleBitmap() {
		return imageView == null || !(imageView.getDrawable() instanceof BitmapDrawable) ? null : ((BitmapDrawable) imageView.getDrawable()).getBitmap();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// On grant, the same intent the click listener would have built is started. An empty
		// grantResults, as when the request is interrupted, is treated like a denial and shows a
		// toast.
		switch (requestCode) {
			case RESULT_IMAGE_GALLERY: {
				if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, RESULT_IMAGE_GALLERY);
				} else {
					Toast.makeText(getActivity(), "Izin verilmedi", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case CAMERA_IMAGE_REQUEST: {
				if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
					Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
					File output = new File(Environment.getExternalStorageDirectory() + File.separator + "recipeimage.jpg");
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
					startActivityForResult(cameraIntent, CAMERA_IMAGE_REQUEST);
				} else {
					Toast.makeText(getActivity(), "Izin verilmedi", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}
}
