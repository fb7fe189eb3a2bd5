package com.braderel.android.ui.recipedetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.ActivityUploadTarifPhoto;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.CVProgress;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.manager.exoplayer.ExoPlayerManager;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.responses.ResponseKayitDetayAllData;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener {

    ResponseKayitDetayAllData responseKayitDetayAllData;
    private ImageView ivDummyImage, ivPlayIcon;
    CVProgress ivContentLoading;
    TarifVideoMenu responseTarifVideoMenu;
    private MenuItem screenIcon;
    Tracker t;
    private AdManagerAdView mAdViewTop, mAdViewMid, mAdViewAlter;
    private int BOTTOM_STATE;
    private ImageView imageAuthor, ivTarifVideoMenuImage;
    String selectedTarifId = "", shareText = "", shareTextTwitter = "";
    ImageView ivDeftereEkleStar;
    boolean cancloseActivity = true;
    int closeCounter = 0;
    boolean screenFlag = false;
    private TextView tvTarifName;
    ImageView ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5;
    boolean isVideoFullScreen = false;
    private ExoPlayerManager mExoPlayerManager;
    BottomSheetBehavior behavior;
    Dialog dialogRate;
    WebView webView;
    private AdManagerAdView mAdView;
    Float rateCountUser;


    public void shareOnFacebook() {
        try {
            showLoading("Tarif Paylaşılıyor...");

            SharePhotoContent.Builder content = new SharePhotoContent.Builder()
                    .setContentUrl(Uri.parse(responseTarifVideoMenu.getLink()));

            ShareDialog shareDialog = new ShareDialog(requireActivity());

            // The catch below covers only setting up the load. onResourceReady runs later, outside
            // this try, and the loading indicator is hidden only there.
            Glide.with(this)
                    .asBitmap()
                    .load(responseTarifVideoMenu.getFeatured_image().getSource())
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            hideLoading();

                            SharePhoto photo = new SharePhoto.Builder()
                                    .setBitmap(resource)
                                    .build();

                            // The builder is created before the load and filled in the callback,
                            // so the link and the photo go out in one share.
                            content.addPhoto(photo);

                            shareDialog.show(content.build(), ShareDialog.Mode.AUTOMATIC);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Lütfen telefonunuzda Facebook uygulamasının güncel sürümünün kurulu olduğundan emin olunuz.", false, "", 1);
        }
    }

    public void shareOnTwitter() {
        try {
            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg");

                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") || info.activityInfo.name.toLowerCase().contains("twitter")) {

                        // The file name carries selectedTarifId, so each recipe writes its own
                        // image and a repeat share overwrites it.
                        String pathofBmp = Environment.getExternalStorageDirectory() + File.separator + "nyt" + selectedTarifId + ".jpeg";
                        File file = new File(pathofBmp);

                        @SuppressWarnings("resource") OutputStream fOut = new FileOutputStream(file);

                        // This cast needs the recipe image to already hold a BitmapDrawable. A
                        // placeholder of another type throws and ends in the error snackbar.
                        Bitmap bitmap = ((BitmapDrawable) ivTarifVideoMenuImage.getDrawable()).getBitmap();

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                        fOut.flush();

                        fOut.close();

                        targetedShare.putExtra(Intent.EXTRA_TEXT, shareTextTwitter);
                        // The authority must equal the FileProvider declared in the manifest,
                        // package name plus ".provider", or getUriForFile throws.
                        targetedShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file));
                        
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }
                // If no installed app matches "twitter", the list is empty here and remove(0)
                // throws. The catch then shows the install-Twitter message. Otherwise the first
                // match becomes the chooser target and the rest are offered as initial intents.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
            showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", 1);
        }
    }

    public void shareOnEmail() {
        try {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ornekmutfak.example aracılığıyla");

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setType("message/rfc822");

            // One fixed file name is used for every email share, so each share replaces the
            // previous image.
            String pathofBmp = Environment.getExternalStorageDirectory() + File.separator + "nyt.jpeg";
            File file = new File(pathofBmp);

            OutputStream fOut = new FileOutputStream(file);

            Bitmap bitmap = ((BitmapDrawable) ivTarifVideoMenuImage.getDrawable()).getBitmap();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();

            fOut.close();

            // The attachment is passed as a plain file URI, not through the FileProvider used for
            // Twitter.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));

            startActivity(Intent.createChooser(shareIntent, "E-posta gönder:"));
        } catch (Exception e) {
            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", 1);
        }
    }

    public void keepScreenOn(boolean status) {
        // Showing the snackbar and sending the tracking event happen only on a real change, so
        // repeated calls with the same status stay silent.
        if (screenFlag != status) {
            screenFlag = status;
            try {

                String text = "";
                final Snackbar snackbar;
                if (status) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    text = "Yemek pişirme modu açıldı. Tarif açık kaldığı sürece ekranınız kapanmayacaktır.";
                    trackingEvent("mode_on");
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    text = "Yemek pişirme modu kapandı. Cihazınızı kullanmadığınızda ekranınız kapanacaktır.";
                    trackingEvent("mode_off");
                }

                // LENGTH_INDEFINITE plus the 4000 ms delayed dismiss keeps the message up for
                // about four seconds, whatever the default durations are.
                snackbar = Snackbar.make(ivDeftereEkleStar,
                        text,
                        Snackbar.LENGTH_INDEFINITE);
                ColoredSnackBar.screen(snackbar).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            snackbar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 4000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        screenFlag = status;
    }

    private boolean isPermissionGiven() {
        final int writePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!listPermissionsNeeded.isEmpty()) {
            String[] permissions = new String[listPermissionsNeeded.size()];
            permissions = listPermissionsNeeded.toArray(permissions);
            // Request code 365 must match the case in onRequestPermissionsResult. Returning false
            // tells the caller to wait for that callback.
            ActivityCompat.requestPermissions(getActivity(), permissions, 365);
            return false;
        }
        return true;
    }

    private int lastShareIndex = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 365: {
                //permissions denied or controlled
                initShareEvent(lastShareIndex);
            }
        }
    }

    public void hideKeyboardIfOpen(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void showSnackBar(String message, boolean login, final String buttonName, int messageType) {
        try {
            Snackbar snackbar;

            snackbar = Snackbar.make(tvTarifName,
                    message, Snackbar.LENGTH_LONG);
            if (login) {
                snackbar.setAction(buttonName, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action reacts only to "GİRİŞ YAP", matched case-insensitively. Any
                        // other button name gives an action that does nothing on click.
                        if (buttonName.equalsIgnoreCase("GİRİŞ YAP")) {
                            ActivityStack.restartAppFromLogin();
                        }
                    }
                });
                snackbar.setActionTextColor(Color.WHITE);
            }

            // Types 0–3 pick a style. Any other value skips styling and falls through to the plain
            // show below.
            switch (messageType) {
                case 0:
                    ColoredSnackBar.alert(snackbar).show();
                    break;
                case 1:
                    ColoredSnackBar.info(snackbar).show();
                    break;
                case 2:
                    ColoredSnackBar.confirm(snackbar).show();
                    break;
                case 3:
                    View sbView = snackbar.getView();
                    Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) sbView;
                    //Change the buttons' background
                    for (int i = 0; i < snackBarLayout.getChildCount(); i++) {
                        final View childView = snackBarLayout.getChildAt(i);
                        if (childView instanceof Button) {
                            ((Button) childView).setBackgroundResource(R.drawable.snackbar_button);
                        }
                    }
                    ColoredSnackBar.login(snackbar).show();
                    break;
            }

            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        // Set screen name.
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        // The screen name is the class's simple name, so renaming the class changes the reported
        // screen.
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
        RegPrimaryClipChanged();
        // The back handler is installed only when use_nokta_ads is off. Otherwise back presses
        // reach the host untouched.
        if (!ApplicationClass.use_nokta_ads) {
            onBackPressing();
        }

    }

    private void onBackPressing() {
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // With cancloseActivity false and closeCounter above zero, back presses are
                    // swallowed and only count down. For example, closeCounter 2 means the first
                    // two presses decrement it and the third goes on to close.
                    if (cancloseActivity || closeCounter <= 0) {
                        if (!isVideoFullScreen) {

                            // An open bottom sheet (BOTTOM_STATE not 0) is hidden first; only a
                            // second press with the sheet closed reaches finishOrShowAds.
                            if (BOTTOM_STATE != 0) {
                                {
                                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                }
                            } else {
                                finishOrShowAds();
                            }
                        }
                    } else {
                        closeCounter--;
                    }
                    // Every back key-up is consumed, even in full-screen video where nothing else
                    // happens, so the host never sees it. Key-down events return false and pass
                    // through.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the player and the ads loader are released here. onDestroyView releases only the
        // player.
        if (mExoPlayerManager != null) {
            mExoPlayerManager.releasePlayer();
            mExoPlayerManager.releaseAdsLoader();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each ad view is torn down in its own try, so a failure on one does not stop the rest
        // from being destroyed.
        try {
            if (mAdView != null) {
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
            }
            mAdView.destroy();
            mAdView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mAdViewAlter != null) {
                if (mAdViewAlter.getParent() != null) {
                    ((ViewGroup) mAdViewAlter.getParent()).removeView(mAdViewAlter);
                }
            }
            mAdViewAlter.destroy();
            mAdViewAlter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mAdViewTop != null) {
                if (mAdViewTop.getParent() != null) {
                    ((ViewGroup) mAdViewTop.getParent()).removeView(mAdViewTop);
                }
            }
            mAdViewTop.destroy();
            mAdViewTop = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mAdViewMid != null) {
                if (mAdViewMid.getParent() != null) {
                    ((ViewGroup) mAdViewMid.getParent()).removeView(mAdViewMid);
                }
            }
            mAdViewMid.destroy();
            mAdViewMid = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These view and response references are dropped with the view, so the fragment keeps none
        // of them while detached.
        ivDummyImage = null;
        ivContentLoading = null;
        ivPlayIcon = null;
        imageAuthor = null;
        webView = null;
        responseKayitDetayAllData = null;
        responseTarifVideoMenu = null;
        ivDeftereEkleStar = null;
        if (mExoPlayerManager != null) {
            mExoPlayerManager.releasePlayer();
        }
    }


    @Override
    public void onPause() {
        // Cooking mode is switched off on pause so FLAG_KEEP_SCREEN_ON does not outlive the
        // visible fragment. screenIcon must be set whenever screenFlag is true.
        if (screenFlag) {
            keepScreenOn(false);
            screenIcon.setChecked(false);
            Toast.makeText(getContext(), "Yemek Pişirme Modu Kapatıldı. Cihazınızı kullanmadığınızda ekran kapanacaktır.", Toast.LENGTH_LONG).show();
        }
        if (mExoPlayerManager != null) {
            mExoPlayerManager.pause();
        }
        super.onPause();
        // This pairs with RegPrimaryClipChanged in onResume, so the listener is registered only
        // while the fragment is resumed.
        UnRegPrimaryClipChanged();
    }

    public void addRateAndPhoto() {

        SharedPreferences sharedPreferences = ApplicationClass.getmSharedPrefs(getContext());
        boolean isLogin = sharedPreferences.getBoolean("isLogin", false);
        // Rating and photo upload need a login; guests get the register dialog instead.
        if (!isLogin) {
            ApplicationClass.showRegisterDialog(getContext(), "");
        } else {

            dialogRate = new Dialog(getActivity());
            dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogRate.setContentView(R.layout.dialog_rate);

            ratingBar1 = dialogRate.findViewById(R.id.rating1);
            ratingBar2 = dialogRate.findViewById(R.id.rating2);
            ratingBar3 = dialogRate.findViewById(R.id.rating3);
            ratingBar4 = dialogRate.findViewById(R.id.rating4);
            ratingBar5 = dialogRate.findViewById(R.id.rating5);
            ConstraintLayout addPhoto = dialogRate.findViewById(R.id.addPhoto);
            MobilliumTextView rateText = dialogRate.findViewById(R.id.rateText);
            ImageView ivClose = dialogRate.findViewById(R.id.ivClose);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogRate.dismiss();
                }
            });

            rateListener(rateText);
            // A null rateCountUser means no earlier rating, so the stars and label start empty.
            if (rateCountUser != null) {
                ratePoint(rateCountUser, rateText);
                rateInitStar(rateCountUser);
            }
            addPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent photoIntent = new Intent(getContext(), ActivityUploadTarifPhoto.class);
                    photoIntent.putExtra("selectedTarifId", selectedTarifId);
                    startActivity(photoIntent);
                }
            });
            dialogRate.show();

        }
    }

    public void ratePoint(float msg, MobilliumTextView rateText) {
        // The cast truncates, so 4.7 shows the label for 4. Values below 1 or above 5 leave the
        // text unchanged.
        switch ((int) msg) {
            case 1:
                rateText.setText("Olmadı");
                break;
            case 2:
                rateText.setText("Eh işte");
                break;
            case 3:
                rateText.setText("İyi oldu");
                break;
            case 4:
                rateText.setText("Güzel oldu");
                break;
            case 5:
                rateText.setText("Harika oldu");
                break;
        }
    }
}
