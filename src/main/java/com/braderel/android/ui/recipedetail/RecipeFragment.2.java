package com.braderel.android.ui.recipedetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.CVNoteTaker;
import com.braderel.android.customviews.CVProgress;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.models.PostImage;
import com.braderel.android.models.TarifDefteriWrapper;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.responses.ResponseIsFavorited;
import com.braderel.android.models.responses.ResponseKayitDetayAllData;
import com.braderel.android.models.responses.ResponseRate;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.DataManager;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.events.DeftereEkleEvent;
import java.util.ArrayList;

/**
 * Recipe detail screen. Server responses arrive through the ServiceCallback fields built in
 * createCallBacks(), and each callback writes its results into the views and shared state below.
 */
public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener {

    MobilliumTextView tvPuanla;
    LinearLayout llDeftereEkle;
    RelativeLayout rlYapCekYolla;
    private TextView tvTarifName, tvAuthorName;
    private ImageView imageAuthor;
    CVProgress ivContentLoading;
    private ImageView ivTarifVideoMenuImage, ivDummyImage;
    private TextView tvKacKisilikDeger, tvHazirlamaDeger, tvPisirmeDeger, tvDefterSayi, tvDeftereEkle;
    private RecipeBookBottom fragmentBottomDefter;
    String externalUrl = "";

    LinearLayout llPisirme, llHazirlama, llKackisilik;
    String selectedTarifId = "";
    String shareText = "";
    String shareTextTwitter = "";


    ServiceCallback callbackNonCached;
    ServiceCallback callback;
    ServiceCallback callbackDefterEkleCikar;
    ServiceCallback callBackUrlToPostId;
    ServiceCallback callBackUrlToUserId;
    ServiceCallback callbackRate;
    ServiceCallback callbackCreate;

    TextView tvYorumlar;
    LinearLayout llTopInfoContainer;
    private boolean isYorumlarDone, canShowCreateMessage;
    WebView webView;
    LinearLayout llBenzerListContainer;

    public Handler progressHandler;
    public Runnable runnable;


    private CVNoteTaker cvNoteTaker;

    RelativeLayout rlAdKayitContainer, rlAdKayitContainerAlter, rlAdKayitContainerTop;
    LinearLayout rlAdKayitContainerMid;

    RatingBar recipeRate;

    private ResponseIsFavorited responseIsFavorited;
    String selectedDefterId;

    String IsPostAddedToFavOrig = "";
    String IsPostAddedToFavFake = "";

    Float rateCount;

    Float rateCountUser;
    Boolean dialogRateValue = true;
    String tarifDetayString = "", nonCachedString = "", tarifUrl = "";
    boolean isAddAfterCreate = false;
    ArrayList<PostImage> tarifResimList = new ArrayList<>();
    ArrayList<TarifVideoMenu> benzerTarifList = new ArrayList<>();
    String selectedTarifName;


    ConstraintLayout clContainerRate;
    ImageView ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5;
    ResponseKayitDetayAllData responseKayitDetayAllData;
    TarifVideoMenu responseTarifVideoMenu;
    TarifVideoMenu tempData;

    boolean isGooglePolicyRight;

    @Override
    protected void createCallBacks() {
        callbackCreate = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                try {
                    if (serviceException == null) {
                        // Only a create that was meant to be followed by an add refetches the
                        // dynamic post data. callbackNonCached then finishes the add using the new
                        // collection list.
                        if (isAddAfterCreate) {
                            // The post id is trimmed before it goes into the path, and the user
                            // token is passed as the nyt_user query parameter.
                            ServiceOperations.serviceReq(getContext(), "get_dynamic_post_data/" + selectedTarifId.trim() + "?nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackNonCached);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        callback = new ServiceCallback() {
            @Override
            public void done(String jsonData, ServiceException lastException) {
                // Any pending progress runnable is cancelled before the loader is hidden, so it
                // cannot fire after the data has arrived.
                progressHandler.removeCallbacks(runnable);
                if (ivContentLoading != null)
                    ivContentLoading.hide();
                if (null == lastException) {
                    tarifDetayString = jsonData;
                    try {
                        // A parse failure is only logged. responseTarifVideoMenu keeps its earlier
                        // value, which is null on a first load, so the error branch below handles
                        // it.
                        responseKayitDetayAllData = ApplicationClass.getGson().fromJson(tarifDetayString, ResponseKayitDetayAllData.class);
                        responseTarifVideoMenu = responseKayitDetayAllData.getPostDetail();
                        tarifUrl = responseTarifVideoMenu.getLink();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (responseTarifVideoMenu == null || responseTarifVideoMenu.getError_data() != null) {
                        try {
                            // Author, notebook and photo actions are detached because there is no
                            // recipe data for them to use.
                            imageAuthor.setOnClickListener(null);
                            tvAuthorName.setOnClickListener(null);
                            llDeftereEkle.setOnClickListener(null);
                            rlYapCekYolla.setOnClickListener(null);
                            if (getContext() != null)
                                showSnackBar("Bu tarif okunamıyor, yayından kalkmış olabilir.", false, "", 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        clContainerRate.setVisibility(View.VISIBLE);
                        if (responseTarifVideoMenu == null || responseTarifVideoMenu.getError_data() != null) {
                            Glide.with(requireActivity()).load("http://cdn.recipes.example/wp-content/assets/app/viewflow_slider_noimage.jpg").into(ivTarifVideoMenuImage);
                        } else {
                            // Fades the placeholder image out over 500 ms and leaves it invisible.
                            // It starts only once the real bitmap is ready.
                            Animation animationFade = new AlphaAnimation(1f, 0f);
                            animationFade.setInterpolator(new DecelerateInterpolator());
                            animationFade.setDuration(500);
                            animationFade.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ivDummyImage.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            setEditIcon();
                            String urlString = "";
                            // Screens narrower than 500 px get the "large" size and wider ones get
                            // "nytfull". If any part of that size chain throws, the featured image
                            // source is used instead.
                            int screenWidth = ApplicationClass.getScreenWidth();
                            try {
                                if (screenWidth < 500) {
                                    urlString = responseTarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl();
                                } else if (screenWidth >= 500) {
                                    urlString = responseTarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getNytfull().getUrl();
                                }

                            } catch (Exception ex) {
                                urlString = responseTarifVideoMenu.getFeatured_image().getSource();
                            }

                            try {
                                Glide.with(requireActivity())
                                        .asBitmap()
                                        .load(urlString)
                                        .apply((new RequestOptions()).placeholder(R.drawable.im_record_placeholder_slider))
                                        .listener(new RequestListener<Bitmap>() {

                                            @Override
                                            public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                                                if (ivDummyImage != null)
                                                    ivDummyImage.startAnimation(animationFade);
                                                // Returning false lets Glide still deliver the
                                                // bitmap to the target below.
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
                                                e.printStackTrace();
                                                return false;
                                            }
                                        })
                                        .into(new BitmapImageViewTarget(ivTarifVideoMenuImage) {
                                            @Override
                                            protected void setResource(Bitmap res) {
                                                ivTarifVideoMenuImage.setImageBitmap(res);
                                            }
                                        });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        try {
                            RequestOptions requestOptions = new RequestOptions().centerCrop();
                            Glide.with(requireActivity())
                                    .asBitmap()
                                    .load(responseTarifVideoMenu.getAuthor().getAvatar())
                                    .apply(requestOptions)
                                    .into(new BitmapImageViewTarget(imageAuthor) {
                                        @Override
                                        protected void setResource(Bitmap res) {
                                            try {
                                                // The avatar is cropped to a circle. Failures are
                                                // ignored and the view keeps whatever it showed
                                                // before.
                                                RoundedBitmapDrawable circularBitmapDrawable =
                                                        RoundedBitmapDrawableFactory.create(getActivity()
                                                                .getApplicationContext().getResources(), res);
                                                circularBitmapDrawable.setCircular(true);
                                                imageAuthor.setImageDrawable(circularBitmapDrawable);
                                            } catch (Exception ex) {

                                            }

                                        }
                                    });


                            tvTarifName.setText(responseTarifVideoMenu.getTitle());
                            selectedTarifName = responseTarifVideoMenu.getTitle();
                            tvAuthorName.setText(responseTarifVideoMenu.getAuthor().getName());
                        } catch (Exception ex) {

                        }

                        if (responseTarifVideoMenu.getServing_number() != null) {
                            try {
                                // Strips the "kişilik" suffix, so "4 kişilik" shows as "4".
                                tvKacKisilikDeger.setText(responseTarifVideoMenu.getServing_number().replace("kişilik", "").trim());
                            } catch (Exception ex) {
                                tvKacKisilikDeger.setText("");
                            }
                        } else {
                            if (getContext() != null) {

                                tvKacKisilikDeger.setText("");
                            }
                        }

                        try {
                            tvHazirlamaDeger.setText(responseTarifVideoMenu.getPrep_time());
                            tvPisirmeDeger.setText(responseTarifVideoMenu.getCook_time());
                            // Recipe HTML is loaded only when tempData has no content of its own.
                            if (tempData == null || TextUtils.isEmpty(tempData.getContent())) {
                                // No base URL is given. The wrapper turns off zoom and scales
                                // images and iframes to the view width.
                                webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"user-scalable=no\"/><meta http-equiv='Content-Type' content='text/html'; charset='UTF-8'; title='Example' /><style>li {color:#666569;} p {color:#666569; line-height: 150%;} a {color:#9b252e;}\nimg.size-full{width:100%; height:auto;} iframe{width:100%; height:auto;} img{display: inline; height: auto; max-width: 100%;}</style></head><body>" + responseTarifVideoMenu.getContent() + "</body></html>", null, "text/html; charset=UTF-8", null);
                            }
                            shareTextTwitter = responseTarifVideoMenu.getTitle() + " " + responseTarifVideoMenu.getLink() + " @ExampleUser" + " #examplerecipes";
                            shareText = responseTarifVideoMenu.getTitle() + " " + responseTarifVideoMenu.getLink();
                            tvDefterSayi.setText(responseTarifVideoMenu.getFav_count() + " kişinin defterinde");
                            initPlayButtonState();

                            // The whole top info row is hidden only when serving number, prep time
                            // and cook time are all empty.
                            if ((TextUtils.isEmpty(responseTarifVideoMenu.getServing_number())) && (TextUtils.isEmpty(responseTarifVideoMenu.getPrep_time())) && (TextUtils.isEmpty(responseTarifVideoMenu.getCook_time()))) {
                                llTopInfoContainer.setVisibility(View.GONE);
                            }


                            // Menu posts hide the three cooking detail blocks even when they have
                            // values.
                            if (responseTarifVideoMenu.getType().equals("menu")) {
                                llPisirme.setVisibility(View.GONE);
                                llHazirlama.setVisibility(View.GONE);
                                llKackisilik.setVisibility(View.GONE);
                            }

                            isYorumlarDone = true;
                            tvYorumlar.setText("Yorumlar (" + responseKayitDetayAllData.getPostDetail().getComment_count() + ")");

                            // A photo count of exactly "0" stores "0" and an empty recipe name.
                            // Any other count is stored as given, or as "" when empty, together
                            // with the recipe name.
                            if (!responseKayitDetayAllData.getPostDetail().getUser_photo_count().contentEquals("0")){
                                if (!responseKayitDetayAllData.getPostDetail().getUser_photo_count().isEmpty())
                                    DataManager.put("deneyenlerCount", responseKayitDetayAllData.getPostDetail().getUser_photo_count());
                                else DataManager.put("deneyenlerCount", "");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("type", "kayit");
                                DataManager.put("selectedTarifName", selectedTarifName);
                            }
                            else {
                                DataManager.put("deneyenlerCount", "0");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("type", "kayit");
                                DataManager.put("selectedTarifName", "");
                            }

                            // Comment screen inputs. These are the same keys in both branches, and
                            // only the count differs, with 0 when there are no comments.
                            if (responseKayitDetayAllData.getPostDetail().getComment_count() > 0) {
                                DataManager.put("yorumlarString", "");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("count", responseTarifVideoMenu.getComment_count());
                                DataManager.put("commentType", 2);
                                DataManager.put("authorUrl", responseTarifVideoMenu.getAuthor().getAvatar());
                                DataManager.put("authorId", responseKayitDetayAllData.getPostDetail().getAuthor().getID());
                            } else {
                                DataManager.put("yorumlarString", "");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("count", 0);
                                DataManager.put("commentType", 2);
                                DataManager.put("authorUrl", responseTarifVideoMenu.getAuthor().getAvatar());
                                DataManager.put("authorId", responseKayitDetayAllData.getPostDetail().getAuthor().getID());
                            }
                            fillImages();
                            // The recipe image list is filled only when related recipes exist.
                            // Without them the related section is hidden and no images are added.
                            if ((responseKayitDetayAllData.getRelated() != null) && (responseKayitDetayAllData.getRelated().size() != 0)) {
                                benzerTarifList.addAll(responseKayitDetayAllData.getRelated());
                                fillLists();
                                tarifResimList.addAll(responseKayitDetayAllData.getPostDetail().getPostImages());
                                fillTarifResimList();
                            } else {
                                llBenzerListContainer.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Ad choice. If the config is present with ads_disabled false, nokta banners
                    // are used when use_nokta_ads is on, otherwise setAdViews(). If the config is
                    // absent, the same split applies but only when isGooglePolicyRight holds. Any
                    // other case, including a config whose ads_disabled is null, hides all four ad
                    // containers.
                    if (responseKayitDetayAllData.getAppConfig() != null && responseKayitDetayAllData.getAppConfig().getAds_disabled() != null && ApplicationClass.use_nokta_ads && !responseKayitDetayAllData.getAppConfig().getAds_disabled()) {
                        loadNoktaAdBanners();
                    } else if (responseKayitDetayAllData.getAppConfig() != null && responseKayitDetayAllData.getAppConfig().getAds_disabled() != null && !responseKayitDetayAllData.getAppConfig().getAds_disabled()) {
                        setAdViews();
                    } else if (responseKayitDetayAllData.getAppConfig() == null && ApplicationClass.use_nokta_ads && isGooglePolicyRight) {
                        loadNoktaAdBanners();
                    } else if (responseKayitDetayAllData.getAppConfig() == null && !ApplicationClass.use_nokta_ads && isGooglePolicyRight) {
                        setAdViews();
                    } else {
                        rlAdKayitContainer.setVisibility(View.GONE);
                        rlAdKayitContainerAlter.setVisibility(View.GONE);
                        rlAdKayitContainerMid.setVisibility(View.GONE);
                        rlAdKayitContainerTop.setVisibility(View.GONE);
                    }

                } else {
                    // A "Retry" error re-runs the detail request. Other errors are left without
                    // any UI response here.
                    if (lastException.getMessage().equalsIgnoreCase("Retry")) {
                        DetayReq();
                    }
                }
            }
        };
        callbackNonCached = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (null == serviceException) {
                    nonCachedString = result;
                    responseIsFavorited = ApplicationClass.getGson().fromJson(result, ResponseIsFavorited.class);
                    rateCount = responseIsFavorited.getPost_rate();
                    rateCountUser = responseIsFavorited.getUser_rate();
                    // A missing or zero post rating shows the "Puanla" prompt instead of stars and
                    // a vote count.
                    if (rateCount == null || rateCount == 0)
                        tvPuanla.setText("Puanla");
                    else {
                        recipeRate.setRating(rateCount);
                        // The rating user count is rounded to a whole number for the "Oy" label.
                        tvPuanla.setText(Math.round(responseIsFavorited.getRatings_users()) + " Oy");
                    }

                    cvNoteTaker.setData(selectedTarifId.trim(), responseIsFavorited.getOzel_not());
                    if (responseIsFavorited != null && responseIsFavorited.getCollections() != null) {
                        try {
                            for (int i = 0; i < responseIsFavorited.getCollections().size(); i++) {
                                if (responseIsFavorited.getCollections().get(i).is_favorited()) {
                                    responseIsFavorited.getCollections().get(i).getCollection_info().setFavorite(true);
                                    // These flags are set to "true" when any collection already
                                    // holds the post. Nothing in this callback sets them back.
                                    IsPostAddedToFavOrig = "true";
                                    IsPostAddedToFavFake = "true";
                                }
                            }
                            tvDefterSayi.setText(responseIsFavorited.getFav_count() + " kişinin defterinde");
                            if (responseTarifVideoMenu != null)
                                responseTarifVideoMenu.setFav_count("" + responseIsFavorited.getFav_count());
                            setDeftereEkleViewProps();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // With no collection list, the add-to-notebook label is shown in dark
                        // grey.
                        tvDeftereEkle.setTextColor(getResources().getColor(R.color.nyt_dark_grey));
                    }
                    if (isAddAfterCreate) {
                        // The collection created just before is taken to be the last entry of the
                        // refreshed list. It is added to at once and marked favorited locally so
                        // the bottom sheet shows it as selected. The flag is then cleared so a
                        // later refresh does not add again.
                        makeAddReq(responseIsFavorited.getCollections().get(responseIsFavorited.getCollections().size() - 1).getCollection_info().getId());
                        responseIsFavorited.getCollections().get(responseIsFavorited.getCollections().size() - 1).getCollection_info().setFavorite(true);
                        responseIsFavorited.getCollections().get(responseIsFavorited.getCollections().size() - 1).setIs_favorited(true);
                        isAddAfterCreate = false;
                    }
                    try {
                        // The list is serialized again after the favorite flags set above so the
                        // bottom sheet gets the updated state. If that fails, the hosting activity
                        // is closed.
                        nonCachedString = ApplicationClass.getGson().toJson(responseIsFavorited);
                        fragmentBottomDefter.updateDefterList(nonCachedString);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                } else {
                    // A "Retry" failure here re-runs the detail request, not only the favorites
                    // request.
                    if (serviceException.getMessage().equalsIgnoreCase("Retry")) {
                        DetayReq();
                    }
                }
            }
        };
        callbackDefterEkleCikar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (null == serviceException) {
                    try {
                        ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                        if (canShowCreateMessage)
                            showSnackBar("Defter oluşturuldu, tarif deftere eklendi.", false, "", -1);
                        else showSnackBar("Tarif defterinize eklendi.", false, "", -1);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    if (serviceException.getMessage().equalsIgnoreCase("Retry")) {
                        reqDeftereEkle();
                    }
                    // On failure the notebook selection is rolled back, both here and in the
                    // bottom sheet. This also happens when a retry has just been sent.
                    try {
                        setDefterAddRemove(selectedDefterId, false);
                        fragmentBottomDefter.deselectCollection(selectedDefterId);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Reset after every response so only the add that follows a create shows the
                // "created" message.
                canShowCreateMessage = false;
            }
        };

        callBackUrlToPostId = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (serviceException == null) {

                    ResponseUrlToPostId responseUrlToPostId = ApplicationClass.gson.fromJson(result, ResponseUrlToPostId.class);
                    try {
                        // Post id "0" means the URL did not resolve to a recipe, so the original
                        // external URL opens in the web view.
                        if (responseUrlToPostId.getPost_id().equals("0")) {
                            Intent intent = new Intent(getContext(), ActivityWebView.class);
                            intent.putExtra("externalUrl", externalUrl);
                            startActivity(intent);
                        } else if (ActivityStack.isExist("post-" + responseUrlToPostId.getPost_id())) {
                            if (ApplicationClass.use_nokta_ads || !displayInterstitial()) {
                                if (getActivity() != null)
                                    getActivity().finish();
                            }
                        } else {
                            // Opens the linked recipe in a new detail screen with a right-to-left
                            // slide.
                            Intent intent = new Intent(requireContext(), RecipeDetailActivity.class);
                            intent.putExtra("selectedTarifId", responseUrlToPostId.getPost_id());
                            startActivity(intent);
                            ((Activity) getContext()).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };

        callBackUrlToUserId = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (serviceException == null) {

                    ResponseUrlToUserId responseUrlToUserId = ApplicationClass.gson.fromJson(result, ResponseUrlToUserId.class);
                    // User id "0" falls back to the web view, as post id "0" does for posts.
                    if (responseUrlToUserId.getUser_id().equals("0")) {
                        Intent intent = new Intent(getContext(), ActivityWebView.class);
                        intent.putExtra("externalUrl", externalUrl);
                        startActivity(intent);
                    } else if (!ActivityStack.isExist("user-" + responseUrlToUserId.getUser_id())) {
                        Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                        intent.putExtra("userId", responseUrlToUserId.getUser_id());
                        // The author model is passed as JSON so the profile can show basic data
                        // before loading.
                        intent.putExtra("authorModel", ApplicationClass.getGson().toJson(responseTarifVideoMenu.getAuthor()));
                        startActivity(intent);
                    } else {
                        getActivity().finish();
                    }

                }
            }
        };
        callbackRate = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                // The rate dialog is allowed again as soon as any response arrives. The
                // confirmation snackbar is shown before the response is checked.
                dialogRateValue = true;
                ResponseRate responseRate = ApplicationClass.getGson().fromJson(result, ResponseRate.class);
                showSnackBar("Puanlama yapıldı", false, "", 1);
                // An unparseable response is logged to Crashlytics, and the method returns before
                // the stars below are made clickable again.
                if (responseRate == null) {
                    FirebaseCrashlytics.getInstance().log(result);
                    FirebaseCrashlytics.getInstance().recordException(new Exception("response rate is null"));
                    return;
                } else {
                    if (responseRate.getPost_rate() == null || responseRate.getPost_rate() == 0) {
                        tvPuanla.setText("Puanla");
                    } else {
                        recipeRate.setRating(responseRate.getPost_rate());
                        tvPuanla.setText(Math.round(responseRate.getRating_users()) + " Oy");
                    }
                }
                // The stars become clickable again only after a rating response has been parsed.
                ratingBar1.setClickable(true);
                ratingBar2.setClickable(true);
                ratingBar3.setClickable(true);
                ratingBar4.setClickable(true);
                ratingBar5.setClickable(true);
            }
        };

    }

}
