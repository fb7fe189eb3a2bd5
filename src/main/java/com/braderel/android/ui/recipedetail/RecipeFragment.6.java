package com.braderel.android.ui.recipedetail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.braderel.android.ActivityGridViewGallery;
import com.braderel.android.ActivityIletisim;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityUploadTarifPhoto;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.models.TarifDefteriWrapper;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.models.responses.ResponseIsFavorited;
import com.braderel.android.requests.RequestCreateDefter;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.events.RecipeEvent;
import com.braderel.android.utils.helper.LiveBus;
import java.util.ArrayList;

public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener {

    BottomSheetBehavior behavior;
    View bottomSheet;
    ServiceCallback callbackCreate;
    ArrayList<UserPhotos> imageSizes;
    private AdManagerInterstitialAd mInterstitialAd;
    private int BOTTOM_STATE;
    private boolean isYorumlarDone;

    String selectedTarifName;
    String selectedTarifId = "";
    boolean isPhotosExist = false;
    FullScreenContentCallback interstitialEventListener;
    private ImageView ivTarifVideoMenuImage;
    private ImageView ivDummyImage;
    private MenuItem editIcon;
    boolean cancloseActivity = true;

    int closeCounter = 0;

    boolean screenFlag = false;
    boolean canclose = true;
    boolean isAddAfterCreate = false;
    private RecipeBookBottom fragmentBottomDefter;
    private ResponseIsFavorited responseIsFavorited;
    private CheckBox checkBox3;
    private EditText etDialog;
    private Spinner spDialog;

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(getContext(), ActivityGridViewGallery.class);

        switch (v.getId()) {
            case R.id.ratingClick:
            case R.id.tvPuanla:
                addRateAndPhoto();
                break;
            case R.id.ivAuthorImage:
                if (responseTarifVideoMenu != null && !TextUtils.isEmpty(responseTarifVideoMenu.getAuthor().getUsername())) {
                    // An empty default means a logged-out user never matches the author.
                    String user_id = ApplicationClass.getmSharedPrefs(getContext()).getString("user_id", "");
                    if (responseTarifVideoMenu.getAuthor().getID().equals(user_id)) {
                        startActivity(new Intent(getContext(), ActivityProfileMy.class));
                    } else {
                        // If this author's profile is already on ActivityStack, the screen closes
                        // back to it instead of stacking another copy.
                        if (!ActivityStack.isExist("user-" + responseTarifVideoMenu.getAuthor().getID())) {
                            Intent intentProf = new Intent(getContext(), ActivityProfileOtherNew.class);
                            intentProf.putExtra("userId", responseTarifVideoMenu.getAuthor().getID());
                            intentProf.putExtra("authorModel", ApplicationClass.getGson().toJson(responseTarifVideoMenu.getAuthor()));
                            startActivity(intentProf);
                        } else {
                            finishOrShowAds();
                        }
                    }
                }

                break;
            case R.id.ivResim1:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(0));
                tumDeneyenler(3);
                break;
            case R.id.ivResim2:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(1));
                tumDeneyenler(3);
                break;
            case R.id.ivResim3:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(2));
                tumDeneyenler(3);
                break;
            case R.id.ivResim4:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(3));
                tumDeneyenler(3);
                break;

            case R.id.llTarifResimleriTum:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("type", "kayit");
                intent.putExtra("selectedTarifName", selectedTarifName);
                intent.putExtra("isPhotosExist", isPhotosExist);
                tumDeneyenler(3);
                break;
            case R.id.llDeftereEkle:
                if (!ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
                    if (ApplicationClass.canShowCrouton(getContext())) {
                        ApplicationClass.showRegisterDialog(getContext(), "");
                    }
                } else if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false) && responseTarifVideoMenu == null) {
                    if (ApplicationClass.canShowCrouton(getContext())) {
                        showSnackBar("Lütfen bekleyiniz...", false, "", 1);
                    }
                } else {
                    try {
                        // With a single notebook, the favorite state of collection 0 is toggled
                        // directly without opening the sheet. The local flag flips right after the
                        // request is sent, without waiting for its result.
                        if (fragmentBottomDefter.getDefterCount() == 1) {
                            if (((TarifDefteriWrapper) responseIsFavorited.getCollections().get(0)).is_favorited()) {
                                makeRemoveReq("0");
                                ((TarifDefteriWrapper) responseIsFavorited.getCollections().get(0)).setIs_favorited(false);
                            } else {
                                makeAddReq("0");
                                ((TarifDefteriWrapper) responseIsFavorited.getCollections().get(0)).setIs_favorited(true);
                            }
                        } else {
                            // The sheet only opens from state 0. bringToFront keeps it drawn above
                            // sibling views.
                            if (BOTTOM_STATE == 0) {
                                bottomSheetMethod();
                                bottomSheet.bringToFront();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.rlYorumlar:
                // Comments open only after isYorumlarDone is set.
                if (isYorumlarDone)
                    openYorumlar();
                break;
            case R.id.rlYapCekYolla:
                if (!ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
                    ApplicationClass.showRegisterDialog(getContext(), "");
                } else {
                    Intent mIntent = new Intent(getContext(), ActivityUploadTarifPhoto.class);
                    mIntent.putExtra("selectedTarifId", selectedTarifId);
                    mIntent.putExtra("screenFlag", screenFlag);
                    startActivity(mIntent);
                }
                break;
            case R.id.tvAuthorName:
                if (responseTarifVideoMenu != null && !TextUtils.isEmpty(responseTarifVideoMenu.getAuthor().getUsername())) {
                    String user_id = ApplicationClass.getmSharedPrefs(getContext()).getString("user_id", "");
                    if (responseTarifVideoMenu.getAuthor().getID().equals(user_id)) {
                        startActivity(new Intent(getContext(), ActivityProfileMy.class));
                    } else {
                        // Opens the author's profile, the same as tapping the author image.
                        if (!ActivityStack.isExist("user" + responseTarifVideoMenu.getAuthor().getID())) {
                            Intent intentProf = new Intent(getContext(), ActivityProfileOtherNew.class);
                            intentProf.putExtra("userId", responseTarifVideoMenu.getAuthor().getID());
                            intentProf.putExtra("authorModel", ApplicationClass.getGson().toJson(responseTarifVideoMenu.getAuthor()));
                            startActivity(intentProf);
                        } else {
                            finishOrShowAds();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The event is sticky, so a subscriber that registers later still receives this screen type.
     */
    void tumDeneyenler(int screenType) {
        LiveBus.setAndSendSticky(new RecipeEvent(screenType));
    }

    public void openYorumlar() {
        ((RecipeDetailActivity) getContext()).setCurrentViewPager(1);
    }

    TarifVideoMenu responseTarifVideoMenu;
    private boolean canShowCreateMessage;

    public void showAddDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title("Yeni defter ekle")
                .customView(R.layout.dialog_defter_form, true)
                .positiveText("EKLE")
                .negativeText("VAZGEÇ")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A name that is blank after trimming is rejected with a snackbar, and no
                        // request is sent.
                        if (!etDialog.getText().toString().trim().equalsIgnoreCase("")) {

                            int privacy = 1;

                            // A checked box sends privacy "0", an unchecked one sends "1".
                            if (!checkBox3.isChecked())
                                privacy = 1;
                            else
                                privacy = 0;

                            makeCreateReq(etDialog.getText().toString().trim(), privacy + "");
                            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else {
                            showSnackBar("Lütfen gerekli bilgileri giriniz", false, "", 0);
                        }
                        // The keyboard is hidden on both success and rejection, since SHOW_FORCED
                        // opened it.
                        hideKeyboardIfOpen(etDialog);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        hideKeyboardIfOpen(etDialog);
                    }
                })
                .show();

        dialog.getCustomView();
        // These fields are read by the button callbacks above. They are assigned after show(), so
        // they always point at the current dialog's views.
        etDialog = (EditText) dialog.findViewById(R.id.etName);
        spDialog = (Spinner) dialog.findViewById(R.id.spPrivacy);
        checkBox3 = (CheckBox) dialog.findViewById(R.id.checkBox3);

        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr != null) {
            // Forces the keyboard open so the name can be typed right away.
            inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public void makeCreateReq(String defterName, String privacyLevel) {
        // Both flags are set before the request, so they are in place when callbackCreate runs.
        isAddAfterCreate = true;
        canShowCreateMessage = true;
        RequestCreateDefter requestCreateDefter = new RequestCreateDefter(ApplicationClass.getmSharedPrefs(getContext()).getString("token", ""),
                "create", privacyLevel, defterName);
        // The session token goes in the request body, and the user token id goes in the query
        // string.
        ServiceOperations.serviceReq(getContext(), "defter" + "?nyt_user=" + ApplicationClass.getUserTokenId(), requestCreateDefter, callbackCreate);
    }

    private void finishOrShowAds() {


        // While cancloseActivity is false, each call only uses up one of closeCounter instead of
        // closing the screen.
        if (!cancloseActivity && closeCounter > 0) {
            closeCounter--;
            return;
        }

        // The activity is finished only when no interstitial was displayed.
        if (!displayInterstitial()) {
            getActivity().finish();
        }
    }

    private void setIntersitialAdFormula2() {
        int firstShow = ApplicationClass.getmSharedPrefs(getContext()).getInt("firstShow", 3);
        boolean canFirstShow = ApplicationClass.getmSharedPrefs(getContext()).getBoolean("canFirstShow", true);
        int adFrequency = ApplicationClass.getmSharedPrefs(getContext()).getInt("adFrequency", 5);
        int adCounter = ApplicationClass.getmSharedPrefs(getContext()).getInt("adCounter", 1);

        // Interstitial schedule: the first ad loads only once, when adCounter reaches firstShow
        // (default 3). After that, one loads whenever adCounter reaches adFrequency (default 5).
        // With the defaults, the counter reads 1, 2, then 3 and loads the first ad. It then reads
        // 1 through 5, and the fifth visit loads the next one. initAd only loads the ad into
        // mInterstitialAd; it does not show it.
        if (canFirstShow && adCounter == firstShow) {
            initAd(null);

            ApplicationClass.getmPrefsEditor(getContext()).putBoolean("canFirstShow", false).commit();
            adCounter = 0;

        } else if (adCounter >= adFrequency) {

            initAd(null);
            adCounter = 0;

        }
        try {
            // The counter is stored as adCounter + 1, so a reset to 0 is read back as 1 on the
            // next visit, the same as the default.
            ApplicationClass.getmPrefsEditor(getContext()).putInt("adCounter", adCounter + 1).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void calculateImageHeightForVid() {

        try {
            if (ivTarifVideoMenuImage != null && ivDummyImage != null)

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This sets a 16:9 height from the screen width. Multiplying before
                        // dividing keeps precision: 1080 gives 9720 / 16 = 607.
                        int pixels = ApplicationClass.getScreenWidth() * 9 / 16;
                        ViewGroup.LayoutParams lp = ivTarifVideoMenuImage.getLayoutParams();
                        lp.height = pixels;
                        ivTarifVideoMenuImage.setLayoutParams(lp);

                        ViewGroup.LayoutParams lpDum = ivDummyImage.getLayoutParams();
                        lpDum.height = pixels;
                        ivDummyImage.setLayoutParams(lpDum);

                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEditIcon() {
        try {
            if (responseTarifVideoMenu != null) {
                String user_id = ApplicationClass.getmSharedPrefs(getContext()).getString("user_id", "");
                // The edit icon is visible only when the logged-in user is the recipe's author.
                // The IDs are compared case-insensitively.
                if (responseTarifVideoMenu.getAuthor().getID().equalsIgnoreCase(user_id)) {
                    editIcon.setVisible(true);
                } else {
                    editIcon.setVisible(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void initAd(String nextPage) {
        try {
            String interstitialID = "";
            // Tablets, meaning a screen size bucket of LARGE or larger, use a separate ad unit id.
            if (isTablet(requireActivity())) {
                interstitialID = getString(R.string.ad_interstitial_tablet_id);
            } else {
                interstitialID = getString(R.string.ad_interstitial_phone_id);
            }

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(requireActivity(), interstitialID, adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            mInterstitialAd = interstitialAd;
                            mInterstitialAd.setFullScreenContentCallback(interstitialEventListener);
                            // Set as soon as an ad is ready.
                            canclose = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("ERROR", "onAdFailedToLoad: " + loadAdError.getCode());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showOylaDialog() {

        int dialogControlCounter = ApplicationClass.getmSharedPrefs(getContext()).getInt("dialogControlCounter", 0);
        int dialogShownCounter = ApplicationClass.getmSharedPrefs(getContext()).getInt("dialogShownCounter", 0);
        boolean isInteract = ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isInteract", false);

        dialogControlCounter = dialogControlCounter + 1;
        // The call counter is committed on every call, whether or not the dialog appears.
        ApplicationClass.getmPrefsEditor(getContext()).putInt("dialogControlCounter", dialogControlCounter);
        ApplicationClass.getmPrefsEditor(getContext()).commit();

        int counter = 0;

        // The rating dialog thins out as it is shown more. The period is 14 for up to 5 showings,
        // 28 for 6 to 9, and 100 from 10 on. It appears when dialogControlCounter % counter == 7,
        // e.g. at calls 7, 21 and 35 with period 14.
        if (dialogShownCounter <= 5)
            counter = 14;
        else if (dialogShownCounter > 5 && dialogShownCounter < 10)
            counter = 28;
        else if (dialogShownCounter >= 10)
            counter = 100;

        // Once isInteract is true, set by the Oyla or İletişim buttons, the dialog never appears
        // again. Kapat leaves it false.
        if (!isInteract && dialogControlCounter % counter == 7) {
            dialogShownCounter = dialogShownCounter + 1;
            ApplicationClass.getmPrefsEditor(getContext()).putInt("dialogShownCounter", dialogShownCounter);

            ApplicationClass.getmPrefsEditor(getContext()).commit();
            showLegacyRateDialog();
        }
    }

    private void showInAppReviewDialog() {
        // This is a one-element array so the lambda can store the result in an effectively final
        // local.
        ReviewInfo[] reviewInfo = new ReviewInfo[1];

        ReviewManager manager = ReviewManagerFactory.create(requireActivity());

        manager.requestReviewFlow().addOnCompleteListener(task -> {
            // Checked before startReviewFlow because requireActivity() throws once the fragment is
            // detached.
            if (isAdded() && task.isSuccessful()) {
                reviewInfo[0] = task.getResult();
                startReviewFlow(reviewInfo[0], manager);
            } else {
                // When the fragment is gone before the review info arrives, isInteract is reset so
                // the dialog can come back later. The application context is used here because the
                // fragment's context may already be null.
                if (!isAdded())
                    ApplicationClass.getmPrefsEditor(ApplicationClass.getContext()).putBoolean("isInteract", false).commit();
            }
        });

    }

    private void startReviewFlow(ReviewInfo reviewInfo, ReviewManager manager) {

        manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener(task -> {
            // Nothing to do once the review flow finishes.
        });
    }

    private void showLegacyRateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Görüşlerinizi Önemsiyoruz");
        builder.setMessage("Uygulamamızdan memnun kaldıysanız Google Play üzerinden oylayabilir veya memnun kalmadığınız noktaları iletişime tıklayarak bize iletebilirsiniz.");

        builder.setPositiveButton("Oyla", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ApplicationClass.getmPrefsEditor(getContext()).putBoolean("isInteract", true);
                ApplicationClass.getmPrefsEditor(getContext()).commit();

                // API 28 and up use the in-app review flow. Older devices go to the store listing
                // instead.
                if (Build.VERSION.SDK_INT > 27)
                    showInAppReviewDialog();
                else
                    redirectToPlayStore();
            }
        });

        builder.setNeutralButton("İletişim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getContext(), ActivityIletisim.class);
                intent.putExtra("type", "iletisim");
                startActivity(intent);

                ApplicationClass.getmPrefsEditor(getContext()).putBoolean("isInteract", true);
                ApplicationClass.getmPrefsEditor(getContext()).commit();
            }
        });

        builder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        final AlertDialog alertdialog = builder.create();
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                try {
                    // Title and message views are looked up by framework id name. A missing view
                    // gives null, and the try block absorbs the resulting exception.
                    int textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
                    TextView tv = (TextView) alertdialog.findViewById(textViewId);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                    textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/message", null, null);
                    tv = (TextView) alertdialog.findViewById(textViewId);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The dialog may be shown after the fragment detaches, when getContext() returns
                // null.
                if (getContext() != null) {
                    alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                    alertdialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                    alertdialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                }
            }
        });
        alertdialog.show();
    }

    private void redirectToPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.braderel.android"));
        // Tries the store app's market: scheme first, then the web listing, then falls back to a
        // toast.
        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.braderel.android"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(getContext(), "Cihazınızda Google Play uygulaması yüklü değildir. Oylayabilmek için lütfen yükleyiniz.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
