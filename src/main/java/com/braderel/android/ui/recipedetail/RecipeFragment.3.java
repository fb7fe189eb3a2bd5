package com.braderel.android.ui.recipedetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.CVNoteTaker;
import com.braderel.android.fragments.FragmentTarifDefteriList;
import com.braderel.android.manager.exoplayer.ExoPlayerManager;
import com.braderel.android.models.TarifDefteriWrapper;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.responses.ResponseIsFavorited;
import com.braderel.android.models.responses.ResponseKayitDetayAllData;
import com.braderel.android.requests.DeftereEkleCikarRequest;
import com.braderel.android.requests.RequestAddToDefter;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.videohelper.VideoFragment;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import java.util.ArrayList;
import java.util.List;

public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener {
    String selectedTarifId = "";
    String IsPostAddedToFavOrig = "";
    String IsPostAddedToFavFake = "";
    boolean canclose = true;
    Tracker t;
    FrameLayout flVideo;
    private CVNoteTaker cvNoteTaker;
    private ImageView ivTarifVideoMenuImage;
    boolean isVideoPlayingInWebView;
    private ImageView ivPlayIcon;
    private ExoPlayerManager mExoPlayerManager;
    private PlayerView playerView;
    private Player.Listener mEventListener;
    private boolean isPlayingVideo = false;
    private TextView tvDefterSayi;
    private TextView tvDeftereEkle;
    ServiceCallback callbackDefterEkleCikar;
    private RecipeBookBottom fragmentBottomDefter;
    ImageView ivDeftereEkleStar;
    LinearLayout llTopInfoContainer;
    private AdManagerInterstitialAd mInterstitialAd;
    private YouTubePlayer player;
    private ResponseIsFavorited responseIsFavorited;
    ResponseKayitDetayAllData responseKayitDetayAllData;
    TarifVideoMenu responseTarifVideoMenu;
    String selectedDefterId;
    boolean isGooglePolicyRight;

    /**
     * Video playback needs a non-empty youtube_id. HLS is preferred over MP4. With neither,
     * playback goes through the YouTube player view, and isVideoPlayingInWebView selects that path
     * in the click listener.
     */
    private void initPlayButtonState() {
        if (!TextUtils.isEmpty(responseTarifVideoMenu.getYoutube_id())) {
            if (responseTarifVideoMenu.getVideoInfo() != null && !TextUtils.isEmpty(responseTarifVideoMenu.getVideoInfo().getHLSUrl())) {
                ivPlayIcon.setVisibility(View.VISIBLE);
                mExoPlayerManager = ExoPlayerManager.newInstance(getContext(),playerView);
                mExoPlayerManager.setCustomVideoEventListener(this);
                isVideoPlayingInWebView = false;

                String videoUrl = responseTarifVideoMenu.getVideoInfo().getHLSUrl();

                prepareExoplayerManager(videoUrl, ExoPlayerManager.SourceType.HLS);

                // The source is built and the buffering listener attached before the player is
                // bound to the view.
                playerView.setPlayer(mExoPlayerManager.getPlayer());

            } else if (responseTarifVideoMenu.getVideoInfo() != null && !TextUtils.isEmpty(responseTarifVideoMenu.getVideoInfo().getMP4Url())) {
                ivPlayIcon.setVisibility(View.VISIBLE);

                mExoPlayerManager = ExoPlayerManager.newInstance(getContext(),playerView);
                mExoPlayerManager.setCustomVideoEventListener(this);
                isVideoPlayingInWebView = false;

                String videoUrl = responseTarifVideoMenu.getVideoInfo().getMP4Url();
                prepareExoplayerManager(videoUrl, ExoPlayerManager.SourceType.MP4);

                playerView.setPlayer(mExoPlayerManager.getPlayer());


            } else {
                isVideoPlayingInWebView = true;
                isGooglePolicyRight = false;
                ivPlayIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(responseTarifVideoMenu.getYoutube_id())) {
                }
            }
            initRecipePlayButtonListener();
        } else {

            // No video: menus hide the whole top info block. Other types hide the play icon and
            // leave flVideo INVISIBLE, so it still takes its layout space.
            if (responseTarifVideoMenu.getType().equals("menu")) {
                llTopInfoContainer.setVisibility(View.GONE);
            } else {
                ivPlayIcon.setVisibility(View.GONE);
                flVideo.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initRecipePlayButtonListener() {
        ivTarifVideoMenuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Note editing is locked once playback starts.
                cvNoteTaker.makeNoteEditable(false);
                isPlayingVideo = true;
                ivPlayIcon.setVisibility(View.GONE);
                if (!isVideoPlayingInWebView) {
                    calculateImageHeightForVid();
                    mExoPlayerManager.getPlayer().addListener(mEventListener);
                    ivTarifVideoMenuImage.setVisibility(View.GONE);
                    ivPlayIcon.setVisibility(View.GONE);
                    playerView.setVisibility(View.VISIBLE);
                    // Pause is shown and play hidden immediately, so the controls match the
                    // playing state before the first player callback arrives.
                    playerView.findViewById(com.braderel.android.R.id.exo_pause).setVisibility(View.VISIBLE);
                    playerView.findViewById(com.braderel.android.R.id.exo_play).setVisibility(View.GONE);
                    mExoPlayerManager.play();
                } else {
                    calculateImageHeightForVid();
                    showYoutubePlayerView(responseTarifVideoMenu.getYoutube_id());
                }

                // This runs after both paths, so the image always ends INVISIBLE. In the ExoPlayer
                // path it overrides the GONE set above and keeps the image's layout space.
                ivTarifVideoMenuImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void showVideoErrorDialog() {
        // requireContext throws if the fragment is detached when this runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(com.braderel.android.R.string.error_string);
        builder.setMessage(com.braderel.android.R.string.error_exoplayer_video_could_not_load);
        builder.setCancelable(true);
        builder.setPositiveButton(com.braderel.android.R.string.close_drawer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    private void showApiLevelDialog() {

        new MaterialDialog.Builder(getActivity())
                .title("Uyarı")
                .content("Android versiyonunuz eski olması sebebi ile video yüklenemedi.")
                .positiveText("Tamam")
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     *
     * @param manifestUri Video source
     * @param sourceType HLS or MP4
     */
    private void prepareExoplayerManager(String manifestUri, ExoPlayerManager.SourceType sourceType){
        SharedPreferences sharedPrefs = ApplicationClass.getmSharedPrefs(getActivity());
        // An empty vast_tag means no preroll ad, and the content source is built alone. Otherwise
        // the tag and content are built together as an ads source.
        String prerollVastTag = sharedPrefs.getString("vast_tag","");

        if(TextUtils.isEmpty(prerollVastTag))
            mExoPlayerManager.buildMediaSource(manifestUri, sourceType);
        else
            mExoPlayerManager.buildAdsMediaSourceWithContent(manifestUri, prerollVastTag, sourceType);


        mExoPlayerManager.getPlayer().addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);

                // Only STATE_BUFFERING shows the spinner. Idle, ready and ended all hide it.
                int state = player.getPlaybackState();
                switch (state) {
                    case Player.STATE_BUFFERING:
                        playerView.findViewById(com.braderel.android.R.id.progress_bar_exo_player).setVisibility(View.VISIBLE);
                        break;

                    default:
                        playerView.findViewById(com.braderel.android.R.id.progress_bar_exo_player).setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    public void openWebViewVideo() {
        try {
            ivTarifVideoMenuImage.setVisibility(View.INVISIBLE);
            ivPlayIcon.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Error", e.getLocalizedMessage());
        }
        if (responseTarifVideoMenu != null)
            videoWebview(responseTarifVideoMenu.getYoutube_id());
    }

    public void videoWebview(String id) {
        flVideo.setVisibility(View.VISIBLE);

        // replace swaps out any fragment already in flVideo, so repeated calls leave a single
        // VideoFragment.
        getFragmentManager().beginTransaction().replace(R.id.flVideo, new VideoFragment(id)).commit();
    }

    /**
     * Shows the interstitial only when canclose is false and an ad has loaded. It then sets
     * canclose, so the ad is shown at most once until canclose is cleared again. Returns true only
     * when the ad was shown.
     */
    public boolean displayInterstitial() {
        // If Interstitial Ads are loaded, then show to the user, otherwise carry on as normal.
        if (!canclose && mInterstitialAd != null) {
            mInterstitialAd.show(this.requireActivity());
            canclose = true;
            return true;
        }else{
            return false;
        }
    }

    private void reqDeftereEkle() {
        SharedPreferences sharedPrefs = ApplicationClass.getmSharedPrefs(getContext());
        boolean isLogin = sharedPrefs.getBoolean("isLogin", false);
        if (!isLogin) {
            ApplicationClass.showRegisterDialog(getContext(), "");
        } else if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false) && responseTarifVideoMenu == null) {
            showSnackBar("Lütfen bekleyiniz...", false, "", 1);
        } else {
            // IsPostAddedToFavFake holds the on-screen state as the string "true" or "false". It
            // flips before the request is sent, so the UI does not wait for the server. Any other
            // value, such as the initial empty string, skips both branches.
            if (IsPostAddedToFavFake.equals("true")) {
                IsPostAddedToFavFake = "false";
                String sharedTokenString = ApplicationClass.getmSharedPrefs(getContext()).getString("token", "");
                DeftereEkleCikarRequest request = new DeftereEkleCikarRequest(sharedTokenString, "remove", selectedTarifId);
                ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, callbackDefterEkleCikar);
                int favCount;
                // The label is the server fav_count adjusted by the difference between the loaded
                // state (Orig) and the state now on screen (Fake). With fav_count 10 and Orig
                // "true", removing shows 9. With Orig "false", removing shows 10.
                if (IsPostAddedToFavOrig.equals("true")) {
                    favCount = Integer.parseInt(responseTarifVideoMenu.getFav_count());
                    favCount = favCount - 1;
                } else {
                    favCount = Integer.parseInt(responseTarifVideoMenu.getFav_count());
                }
                tvDefterSayi.setText(favCount + " kişinin defterinde");
                String tarifDefteriCikanlarString = ApplicationClass.getmSharedPrefs(getContext()).getString("tarifDefteriCikanlar", "");
                List<TarifVideoMenu> cikanlarTarifList = new ArrayList<>();

                if (!TextUtils.isEmpty(tarifDefteriCikanlarString)) {
                    cikanlarTarifList = ApplicationClass.getGson().fromJson(tarifDefteriCikanlarString, new TypeToken<List<TarifVideoMenu>>() {
                    }.getType());
                }
                // Removed recipes are kept as a JSON list under "tarifDefteriCikanlar". An empty
                // or missing entry starts a new list.
                cikanlarTarifList.add(responseTarifVideoMenu);
                ApplicationClass.getmPrefsEditor(getContext()).putString("tarifDefteriCikanlar", ApplicationClass.getGson().toJson(cikanlarTarifList));
                // commit writes the preferences synchronously on this thread.
                ApplicationClass.getmPrefsEditor(getContext()).commit();

            } else if (IsPostAddedToFavFake.equals("false")) {
                IsPostAddedToFavFake = "true";
                String sharedTokenString = ApplicationClass.getmSharedPrefs(getContext()).getString("token", "");
                DeftereEkleCikarRequest request = new DeftereEkleCikarRequest(sharedTokenString, "add", selectedTarifId);
                ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, callbackDefterEkleCikar);
                int favCount;
                // Adding mirrors the removal branch. With fav_count 10, Orig "true" shows 10 and
                // Orig "false" shows 11, so the label stays within one of the server value however
                // often the user toggles.
                if (IsPostAddedToFavOrig.equals("true")) {
                    favCount = Integer.parseInt(responseTarifVideoMenu.getFav_count());
                } else {
                    favCount = Integer.parseInt(responseTarifVideoMenu.getFav_count()) + 1;
                }
                tvDefterSayi.setText(favCount + " kişinin defterinde");
                String tarifDefteriCikanlarString = ApplicationClass.getmSharedPrefs(getContext()).getString("tarifDefteriCikanlar", "");
                List<TarifVideoMenu> cikanlarTarifList = new ArrayList<>();

                if (!TextUtils.isEmpty(tarifDefteriCikanlarString)) {
                    cikanlarTarifList = ApplicationClass.getGson().fromJson(tarifDefteriCikanlarString, new TypeToken<List<TarifVideoMenu>>() {
                    }.getType());
                }
                // Re-adding drops entries with this recipe's ID from that list.
                for (int i = 0; i < cikanlarTarifList.size(); i++) {
                    if (cikanlarTarifList.get(i).getID().equals(responseTarifVideoMenu.getID())) {
                        cikanlarTarifList.remove(i);
                    }
                }
                ApplicationClass.getmPrefsEditor(getContext()).putString("tarifDefteriCikanlar", ApplicationClass.getGson().toJson(cikanlarTarifList));
                ApplicationClass.getmPrefsEditor(getContext()).commit();
            }
            setDeftereEkleViewProps();
        }
    }

    public void setDeftereEkleViewProps() {
        // Skipped when detached, since the colors need a context. Values other than "true" and
        // "false" leave the views as they are.
        if (IsPostAddedToFavFake != null && getActivity()!=null) {
            if (IsPostAddedToFavFake.equals("true")) {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_sari));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_full_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_sari), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Defterde ekli");
            } else if (IsPostAddedToFavFake.equals("false")) {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_empty_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Deftere ekle");
            }
        }
    }

    /**
     * The category follows the post type. Cooking mode, notebook and share events are sent only
     * for types other than video and menu. For video and menu, and for any unrecognized event, a
     * "Tarif Açıldı" hit is sent with the type's category. Labels read "/slug/ u<authorId>-"; for
     * example, slug "x" and author 7 give "/x/ u7-". Any exception is printed and dropped.
     */
    private void trackingEvent(String event) {
        try {
            if (t != null) {
                String type = responseKayitDetayAllData.getPostDetail().getType();
                String category = "Tarif Detay";
                if (type.equalsIgnoreCase("video")) {
                    category = "Video Detay";
                } else if (type.equalsIgnoreCase("menu")) {
                    category = "Menu Detay";
                } else {
                    if (event.equalsIgnoreCase("mode_on")) {
                        t.send(new HitBuilders.EventBuilder().setCategory("Pişirme Modu")
                                .setAction("Pişirme Modu Açıldı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.equalsIgnoreCase("mode_off")) {
                        t.send(new HitBuilders.EventBuilder().setCategory("Pişirme Modu")
                                .setAction("Pişirme Modu Kapandı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.equalsIgnoreCase("add")) {
                        t.send(new HitBuilders.EventBuilder().setCategory("Deftere Ekleme")
                                .setAction("Deftere Eklendi")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.equalsIgnoreCase("remove")) {
                        t.send(new HitBuilders.EventBuilder().setCategory("Deftere Ekleme")
                                .setAction("Defterden Kaldırıldı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.startsWith("share")) {
                        // "share-mail" gives the target "mail".
                        String shareTarget = event.replace("share-", "");
                        t.send(new HitBuilders.EventBuilder().setCategory("Paylaş - Tarif")
                                .setAction("Tarif " + shareTarget + " ile Paylaşıldı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                }
                t.send(new HitBuilders.EventBuilder().setCategory(category).setAction("Tarif Açıldı")
                        .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDefterAddRemove(String defterId, boolean isFavAdd) {

        int defCount = 0;
        // defCount counts collections already holding the recipe before this change. For each
        // index the favorite check runs before that same entry is updated. On removal, a count
        // above one means the recipe remains in another collection, so the star stays full. For
        // example, with two collections and one removed, defCount is 2 and the star stays full.
        for (int i = 0; i < responseIsFavorited.getCollections().size(); i++) {
            if (((TarifDefteriWrapper) responseIsFavorited.getCollections().get(i)).getCollection_info().isFavorite()) {
                defCount++;
            }
            if (((TarifDefteriWrapper) responseIsFavorited.getCollections().get(i)).getCollection_info().getId().contentEquals(defterId)) {
                ((TarifDefteriWrapper) responseIsFavorited.getCollections().get(i)).getCollection_info().setFavorite(isFavAdd);
            }
        }
        if (isFavAdd) {
            // fav_count moves by one for each collection added or removed, not once per recipe.
            responseIsFavorited.setFav_count(responseIsFavorited.getFav_count() + 1);
            setDeftereEkle(true);
        } else {
            responseIsFavorited.setFav_count(responseIsFavorited.getFav_count() - 1);
            if (defCount > 1) {
                setDeftereEkle(true);
            } else {
                setDeftereEkle(false);
            }
        }
        FragmentTarifDefteriList.willBeUpdated = true;
    }

    /**
     * The count text here comes from responseIsFavorited, not from the recipe fav_count used by
     * reqDeftereEkle. Exceptions are printed and dropped.
     */
    private void setDeftereEkle(boolean isAdd) {
        try {
            if (isAdd) {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_sari));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_full_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_sari), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Defterde ekli");
                tvDefterSayi.setText(responseIsFavorited.getFav_count() + " kişinin defterinde");
            } else {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_empty_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Deftere ekle");
                tvDefterSayi.setText(responseIsFavorited.getFav_count() + " kişinin defterinde");
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * The collection is marked and the star updated before the request returns. The outcome
     * arrives through callbackDefterEkleCikar.
     */
    public void makeAddReq(String defterId) {
        selectedDefterId = defterId;
        fragmentBottomDefter.updateSelection(defterId);
        setDefterAddRemove(selectedDefterId, true);
        RequestAddToDefter request = new RequestAddToDefter(ApplicationClass.getmSharedPrefs(getContext()).getString("token", ""), "add", selectedTarifId, selectedDefterId);
        ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, callbackDefterEkleCikar);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. The sheet closes 600 ms later whatever the
        // request result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDefterFragment();
            }
        }, 600);

        trackingEvent("add");
    }

    public void makeRemoveReq(String defterId) {
        selectedDefterId = defterId;

        setDefterAddRemove(selectedDefterId, false);
        fragmentBottomDefter.deselectCollection(selectedDefterId);

        String sharedTokenString = ApplicationClass.getmSharedPrefs(getContext()).getString("token", "");
        DeftereEkleCikarRequest request = new DeftereEkleCikarRequest(sharedTokenString, "remove", selectedTarifId, selectedDefterId);
        ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    try {
                        ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                        showSnackBar("Tarif defterinizden çıkarıldı.", false, "", -1);
                    } catch (Exception exc) { exc.printStackTrace(); }
                } else {
                    // On failure the removal already applied to the screen is undone: the
                    // collection is marked favorite again and reselected in the bottom sheet. A
                    // "Retry" message also runs reqDeftereEkle, which toggles the single-state
                    // flag and sends its own request.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        reqDeftereEkle();
                    }
                    try {
                        setDefterAddRemove(selectedDefterId, true);
                        fragmentBottomDefter.updateSelection(selectedDefterId);
                    } catch (Exception exc) { exc.printStackTrace(); }
                }
            }
        });
        // As in makeAddReq, the sheet closes 600 ms later regardless of the result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDefterFragment();
            }
        }, 600);

        trackingEvent("remove");
    }
}
