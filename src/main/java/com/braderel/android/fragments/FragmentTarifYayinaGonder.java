/*
 * Shows a saved recipe draft for review and lets the user edit it, add or delete photos, attach a
 * contest and send it for publishing. onCreateView reads the arguments and, when a token is
 * stored, builds the service callbacks and requests the draft detail. callbackTaslakSend then
 * fills the header, the times, a web view of ingredients and steps, the photo grid and the latest
 * editor message, and starts the contest lookup. Photo deletion goes from draftClickCallback
 * through a confirm dialog to callbackDelete, which drops the grid item whose tag matches
 * removeTag. The progress field holds the last ProgressDialog shown, and the three stored
 * callbacks dismiss it, so createCallBacks must run before any request is sent.
 */
package com.braderel.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityTaslakTarifFotoEkle;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterGenericRv;
import com.braderel.android.customviews.ForegroundLinearLayout;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.models.DraftImageModel;
import com.braderel.android.models.Yarisma;
import com.braderel.android.models.responses.ResponseContests;
import com.braderel.android.models.responses.ResponseTaslakTarifDetail;
import com.braderel.android.requests.RequestDeletePhoto;
import com.braderel.android.requests.RequestTarifYayinaGonder;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.DraftClickCallback;
import com.braderel.android.utils.events.ContestEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.events.RefreshTarifYayinlaEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Casts the host activity to ActivityMainFragmentHolder and to BaseActivity without checks, so it
 * only works inside an activity that is both.
 */
public class FragmentTarifYayinaGonder extends BaseFragment {

    Menu optionsMenu;
    RecyclerView recyclerView;
    ForegroundLinearLayout btTaslakEklePreview, btFotoEklePreview, btYayinaGonder, btContest;
    LinearLayout llFotoEklePreview, llPhotoContainerYayinla, llKackisilikPreview, llHazirlamaPreview, llPisirmePreview,
            llYayinaGonder, llContestDetail;
    WebView wvWebViewContent;
    NotOpenBrowserClient wvClient;
    String sToken;
    /**
     * Draft id sent with every draft, publish and photo request. It starts empty and is
     * overwritten by the postID argument, which sets it to null when that key is absent.
     */
    String selectedTarifId = "";
    String postName;
    TextView tvFotoEklePreview, tvTaslakEklePreview, tvYayinaGonder;
    TextView tvTarifHeader, tvTarifHeaderText, tvKacKisilikPreview, tvHazirlamaPreview, tvPisirme, tvKacKisilikDegerPreview, tvHazirlamaDegerPreview, tvPisirmeDegerPreview, tvCevaplaButton, tvTerms;
    ProgressDialog progress;
    AdapterGenericRv adapterGenericRv;
    ServiceCallback callbackTaslakSend, callbackYayinaGonder, callbackDelete;
    /**
     * False only when there are no arguments or the type is readOnly. It decides whether the edit
     * form opens through setFragmenHandler or replaceFragment.
     */
    boolean fromMainPage = false;
    /**
     * Set when the photo activity is launched, so that onResume, on return, reloads the draft once
     * and then clears the flag.
     */
    boolean isfotoEkle = false;
    CheckBox cbCheckBox1;
    ImageView ivContestRemove;
    MobilliumTextView etContestName;
    NestedScrollView svScrollViewTarifYayinla;
    /**
     * fragmentTag is the per-image tag built during a load. removeTag is the tag of the photo
     * whose delete is in flight.
     */
    String fragmentTag, removeTag;
    FragmentTransaction transaction;
    ArrayList<Fragment> frgList = new ArrayList<Fragment>();
    ArrayList<String> draft_messages = new ArrayList<String>();
    /**
     * Photo count taken from the server list on each load and lowered once per deleted grid item.
     * The add-photo button refuses at 14.
     */
    int fotoCount = 0;
    MenuItem warningItem;
    /**
     * Backing list given to the grid adapter. Its items are DraftImageModel objects even though
     * the element type is Object, so callbackDelete casts them back.
     */
    ArrayList<Object> draftImageList = new ArrayList<>();
    ArrayList<Yarisma> yarismaArrayList = new ArrayList<>();
    /**
     * Contest tied to the draft, or null for none. It is set from the draft detail, swapped for
     * the matching entry of the contest list, or set or cleared by ContestEvent. Its terms URL
     * replaces the default one in both terms dialogs.
     */
    Yarisma yarisma;
    WebView webView;
    private String type;
    /**
     * Stops a second register call when the view is created again on the same instance.
     */
    private boolean busRegistered = false;
    private LinearLayout llTarifMesajlari;
    private TextView tvTarifMessage;
    /**
     * Handed to the grid adapter. A click asks for confirmation, then sends a delete for that
     * photo's url, and callbackDelete updates the grid when the reply comes.
     */
    public DraftClickCallback draftClickCallback = new DraftClickCallback() {
        @Override
        public void onClick(final String postId, String postTitle, final String removeTag, final String url) {

            final Dialog dialog = new Dialog(getActivity());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_remove_taslak);

            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvDialogUploadPhoto);
            tvTitle.setTypeface(NeoSans_Regular);
            TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeaderDialogUploadPhoto);
            tvHeader.setTypeface(NeoSans_StdMedium);

            tvTitle.setText("Fotoğrafınız silinecektir, devam etmek istiyor musunuz?");

            Button btSil = (Button) dialog.findViewById(R.id.btDialogSil);
            btSil.setTypeface(NeoSans_StdMedium);
            btSil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The tag is kept on the fragment because callbackDelete runs later and reads it
                    // to find which grid item to drop. It is set only when the delete is confirmed.
                    FragmentTarifYayinaGonder.this.removeTag = removeTag;
                    try {
                        // A failure to show the progress dialog is swallowed so that the delete
                        // request is still sent.
                        showRemovingProgress();
                    } catch (Exception ex) {

                    }
                    // The token is read from shared preferences at click time. It is an empty
                    // string when none is stored.
                    RequestDeletePhoto requestDeletePhoto = new RequestDeletePhoto(ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("token", ""), postId, url);
                    ServiceOperations.serviceReq(getActivity(), "deleteRecipePhotoFromDraft", requestDeletePhoto, callbackDelete);
                }
            });

            Button btIptal = (Button) dialog.findViewById(R.id.btDialogIptal);
            btIptal.setTypeface(NeoSans_StdMedium);
            btIptal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    };

    @Override
    public void onResume() {
        // Reports a screen view named after this class on every resume.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());

        // Only a return from the add-photo activity triggers a reload. Other resumes keep the
        // shown data.
        if (isfotoEkle) {
            refreshAllData();
            isfotoEkle = false;
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_tarif_yayina_gonder_new, container, false);
        createViews(rootView);
        // The bus delivers RefreshTarifYayinlaEvent and ContestEvent to the @Subscribe methods
        // below.
        if (!busRegistered) {
            ApplicationClass.getEventBus().register(this);
            busRegistered = true;
        }

        Bundle args = getArguments();
        if (args != null) {
            // Each key is read with getString or getStringArrayList, so a missing key leaves the
            // field null.
            selectedTarifId = args.getString("postID");
            postName = args.getString("postTitle");
            type = args.getString("type");
            draft_messages = args.getStringArrayList("messages");

            // publish sets the title. readOnly hides the photo-add and publish sections.
            // cevapBekliyor hides publish and relabels the reply button. Any other value,
            // including null, falls to the last branch.
            if (type != null && type.equalsIgnoreCase("publish")) {
                fromMainPage = true;
                ((BaseActivity) getActivity()).setActionBarTitle("Tarifi Yayına Gönder");
            } else if (type != null && type.equalsIgnoreCase("readOnly")) {
                llFotoEklePreview.setVisibility(View.GONE);
                llYayinaGonder.setVisibility(View.GONE);
                ((BaseActivity) getActivity()).setActionBarTitle("");
            } else if (type != null && type.equalsIgnoreCase("cevapBekliyor")) {
                fromMainPage = true;
                llYayinaGonder.setVisibility(View.GONE);
                tvCevaplaButton.setText("CEVAPLA");
                ((BaseActivity) getActivity()).setActionBarTitle("");
            } else {
                fromMainPage = true;
                ((BaseActivity) getActivity()).setActionBarTitle("");
            }
            // Shows the newest message, which is the last list entry, parsed as HTML. A null or
            // empty list throws, the exception is caught, and the text is left unchanged.
            try {
                if (Build.VERSION.SDK_INT >= 24) {
                    tvTarifMessage.setText(Html.fromHtml(draft_messages.get(draft_messages.size() - 1), Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                } else {
                    tvTarifMessage.setText(Html.fromHtml(draft_messages.get(draft_messages.size() - 1))); // or for older api
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setListeners();
        setFonts();
        ((BaseActivity) getActivity()).setActionBarProps(true);

        // Without a stored token no menu, callbacks or request are set up, so the screen keeps its
        // layout defaults.
        if (isLogin()) {

            setHasOptionsMenu(true);
            createCallBacks();
            getTaslakDetailRequest();

        }

        return rootView;
    }

    @Override
    protected void createViews(View rootView) {
        super.createViews(rootView);

        tvTarifMessage = (TextView) rootView.findViewById(R.id.tvTarifMessage);

        tvTarifHeader = (TextView) rootView.findViewById(R.id.tvTarifHeader);
        tvTarifHeaderText = (TextView) rootView.findViewById(R.id.tvTarifHeaderText);
        tvKacKisilikPreview = (TextView) rootView.findViewById(R.id.tvKacKisilikPreview);
        tvKacKisilikDegerPreview = (TextView) rootView.findViewById(R.id.tvKacKisilikDegerPreview);
        tvHazirlamaPreview = (TextView) rootView.findViewById(R.id.tvHazirlamaPreview);
        tvHazirlamaDegerPreview = (TextView) rootView.findViewById(R.id.tvHazirlamaDegerPreview);
        tvPisirme = (TextView) rootView.findViewById(R.id.tvPisirme);
        tvPisirmeDegerPreview = (TextView) rootView.findViewById(R.id.tvPisirmeDegerPreview);
        tvTaslakEklePreview = (TextView) rootView.findViewById(R.id.tvTaslakEklePreview);
        tvFotoEklePreview = (TextView) rootView.findViewById(R.id.tvFotoEklePreview);
        tvYayinaGonder = (TextView) rootView.findViewById(R.id.tvYayinaGonder);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        btTaslakEklePreview = (ForegroundLinearLayout) rootView.findViewById(R.id.btTaslakEklePreview);
        btFotoEklePreview = (ForegroundLinearLayout) rootView.findViewById(R.id.btFotoEklePreview);
        btYayinaGonder = (ForegroundLinearLayout) rootView.findViewById(R.id.btYayinaGonder);
        tvCevaplaButton = (TextView) rootView.findViewById(R.id.tvCevaplaButton);
        cbCheckBox1 = (CheckBox) rootView.findViewById(R.id.checkBox1);
        tvTerms = (TextView) rootView.findViewById(R.id.tvTerms);

        llTarifMesajlari = (LinearLayout) rootView.findViewById(R.id.llTarifMesajlari);

        llFotoEklePreview = (LinearLayout) rootView.findViewById(R.id.llFotoEklePreview);
        llKackisilikPreview = (LinearLayout) rootView.findViewById(R.id.llKackisilikPreview);
        llHazirlamaPreview = (LinearLayout) rootView.findViewById(R.id.llHazirlamaPreview);
        llPisirmePreview = (LinearLayout) rootView.findViewById(R.id.llPisirmePreview);
        llYayinaGonder = (LinearLayout) rootView.findViewById(R.id.llYayinaGonder);

        llPhotoContainerYayinla = (LinearLayout) rootView.findViewById(R.id.llPhotoContainerYayinla);

        svScrollViewTarifYayinla = (NestedScrollView) rootView.findViewById(R.id.scrollViewTarifYayinla);
        wvWebViewContent = (WebView) rootView.findViewById(R.id.webViewContent);

        btContest = (ForegroundLinearLayout) rootView.findViewById(R.id.btContest);
        ivContestRemove = (ImageView) rootView.findViewById(R.id.ivContestRemove);
        etContestName = (MobilliumTextView) rootView.findViewById(R.id.etContestName);
        llContestDetail = (LinearLayout) rootView.findViewById(R.id.llContestDetail);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Shows the title passed in the arguments until the draft detail replaces it with the
        // server title.
        tvTarifHeader.setText(postName);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // Gives the three custom layouts the same pressed-state foreground drawable.
        btTaslakEklePreview.setForeground(ContextCompat.getDrawable(getActivity(), R.drawable.flat_button_dark));
        btFotoEklePreview.setForeground(ContextCompat.getDrawable(getActivity(), R.drawable.flat_button_dark));
        btYayinaGonder.setForeground(ContextCompat.getDrawable(getActivity(), R.drawable.flat_button_dark));

        btTaslakEklePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The edit form gets the same type, id and messages this screen received, so it
                // can apply the same mode.
                FragmentTarifGonderForm fragmentTarifGonderForm = new FragmentTarifGonderForm();
                Bundle args = new Bundle();
                args.putString("type", type);
                args.putString("selectedTarifId", selectedTarifId);
                args.putStringArrayList("messages",draft_messages);
                fragmentTarifGonderForm.setArguments(args);
                if (fromMainPage) {
                    ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentTarifGonderForm);
                } else
                    ((ActivityMainFragmentHolder) getActivity()).replaceFragment(fragmentTarifGonderForm);

            }
        });

        btFotoEklePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check uses the count from the last load minus deletions. For example, 13
                // photos allows one more add, while 14 shows the limit dialog, whose body is
                // ERRORS.
                if (fotoCount < 14) {
                    isfotoEkle = true;
                    Intent intent = new Intent(getActivity().getApplicationContext(), ActivityTaslakTarifFotoEkle.class);
                    intent.putExtra("postID", selectedTarifId);
                    intent.putExtra("postTitle", postName);
                    startActivity(intent);
                } else {
                    showErrorDialog("Uyarı!");

                }

            }
        });

        btYayinaGonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A ticked terms box sends the draft at once. Otherwise the terms dialog opens
                // only when canShowCrouton allows it, and the current time is then stored under
                // lastCroutonTime.
                if (cbCheckBox1.isChecked()) {
                    taslakYayinlaRequest();
                } else {
                    if (ApplicationClass.canShowCrouton(getActivity())) {
                        // With no contest attached, the default terms page is used. Otherwise the
                        // contest's own terms URL is used.
                        String yarismaUrl = yarisma == null
                                ? "https://www.recipesite.example/pub/page/?pid=5181681"
                                : yarisma.getKullanimSarti();
                        showTermsDialog2(yarismaUrl);
                        ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
                        ApplicationClass.mPrefsEditor.commit();
                    }
                }
            }
        });

        tvCevaplaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the reply list with the current messages, the token cached by isLogin, and
                // the draft id.
                FragmentEditorCevapListele fragment = new FragmentEditorCevapListele();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("messages", draft_messages);
                bundle.putString("token", sToken);
                bundle.putString("postId", selectedTarifId);
                fragment.setArguments(bundle);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragment);
            }
        });

        tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same URL choice as the publish button, but this dialog only ticks the box and
                // does not send.
                String yarismaUrl = yarisma == null
                        ? "https://www.recipesite.example/pub/page/?pid=5181681"
                        : yarisma.getKullanimSarti();
                showTermsDialog(yarismaUrl);
            }
        });

    }

    @Override
    protected void setFonts() {
        super.setFonts();

    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // Handles the draft detail reply. On success it fills every preview section. On failure it
        // either retries or leaves the screen.
        callbackTaslakSend = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {

                // Dismissed first, so the dialog closes whatever the outcome.
                progress.dismiss();
                if (e == null) {

                    ResponseTaslakTarifDetail responseTaslakTarifDetail = ApplicationClass.gson.fromJson(result, ResponseTaslakTarifDetail.class);

                    tvTarifHeader.setText(responseTaslakTarifDetail.getTitle());
                    tvKacKisilikDegerPreview.setText(responseTaslakTarifDetail.getServing_number());
                    tvHazirlamaDegerPreview.setText(responseTaslakTarifDetail.getPrep_time());
                    tvPisirmeDegerPreview.setText(responseTaslakTarifDetail.getCook_time());

                    // The web view height is reset to WRAP_CONTENT here but applied only after the
                    // new content and photos are set, undoing the zero height set by
                    // reloadWebView.
                    ViewGroup.LayoutParams params = wvWebViewContent.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // A contest is recorded only when the contest info exists and both its id and
                    // name are non-empty. Otherwise any earlier yarisma stays.
                    if (responseTaslakTarifDetail.getContest_info() != null && !TextUtils.isEmpty(responseTaslakTarifDetail.getContest_info().getYarismaAdi()) && !TextUtils.isEmpty(responseTaslakTarifDetail.getContest_info().getYarismaId())) {
                        yarisma = new Yarisma(responseTaslakTarifDetail.getContest_info().getYarismaId(), responseTaslakTarifDetail.getContest_info().getYarismaAdi());
                    }
                    // Returns at once when no contest is attached, so the contest list is fetched
                    // only for drafts tied to one.
                    getContestData();

                    // Builds one HTML page with a non-scalable viewport, link colour and images
                    // and iframes sized to the width, then adds an ingredients section and a
                    // preparation section from the server HTML. The null base URL loads it as
                    // plain data.
                    wvWebViewContent.loadDataWithBaseURL(null, (("<html><head><meta name=\"viewport\" content=\"user-scalable=no\"/><meta http-equiv='Content-Type' content='text/html' charset='UTF-8' /><style>a {color:#9b252e;}\nimg.size-full{width:100%; height:auto;} iframe{width:100%; height:auto;} img{display: inline; height: auto; max-width: 100%;}</style></head><body><p></p>\n" +
                            "<p><strong>Malzemeler</strong></p>\n") + responseTaslakTarifDetail.getIngredientsAsHTML()) + "<p></p>\n" +
                            "<p><strong>Hazırlanışı</strong></p>\n" +
                            responseTaslakTarifDetail.getPreparationAsHTML()+"</body></html>", null, "text/html; charset=UTF-8", null);


                    // With no images the photo block is hidden and the grid keeps whatever adapter
                    // it had.
                    if (responseTaslakTarifDetail.getDraft_recipe_images().size() > 0) {

                        llPhotoContainerYayinla.setVisibility(View.VISIBLE);

                        if (adapterGenericRv != null)
                            adapterGenericRv.clearItems();

                        for (int i = 0; i < responseTaslakTarifDetail.getDraft_recipe_images().size(); i++) {
                            // Tags are positional, for example the third image gets photoDetail2.
                            // removeTag is compared against these to find the item to delete.
                            fragmentTag = "photoDetail" + i;

                            DraftImageModel draftImageModel = new DraftImageModel();
                            draftImageModel.setImageUrl(responseTaslakTarifDetail.getDraft_recipe_images().get(i).getLarge_url());
                            draftImageModel.setPostID(selectedTarifId);
                            draftImageModel.setMainTag(getTag());
                            draftImageModel.setTag(fragmentTag);
                            draftImageModel.setType("edit");
                            draftImageList.add(draftImageModel);

                        }

                        // A new adapter and two-column grid are built on every load over
                        // draftImageList.
                        setDraftImages();
                    } else {
                        llPhotoContainerYayinla.setVisibility(View.GONE);
                    }


                    // Replaces the argument messages with the server list. A null list hides the
                    // message box.
                    draft_messages = responseTaslakTarifDetail.getDraft_messages();
                    if (draft_messages != null) {

                        try {
                            if (Build.VERSION.SDK_INT >= 24) {
                                tvTarifMessage.setText(Html.fromHtml(draft_messages.get(draft_messages.size() - 1), Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                            } else {
                                tvTarifMessage.setText(Html.fromHtml(draft_messages.get(draft_messages.size() - 1))); // or for older api
                            }
                            llTarifMesajlari.setVisibility(View.VISIBLE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            llTarifMesajlari.setVisibility(View.GONE);
                        } catch (NoSuchMethodError error) {
                            llTarifMesajlari.setVisibility(View.GONE);
                        }


                    } else {
                        llTarifMesajlari.setVisibility(View.GONE);
                    }

                    // Count is reset from the full server list on each load, not accumulated.
                    fotoCount = responseTaslakTarifDetail.getDraft_recipe_images().size();

                    wvWebViewContent.setLayoutParams(params);
                    wvWebViewContent.requestLayout();

                } else {
                    // A Retry message sends the same request again with a new progress dialog. Any
                    // other error pops the back stack.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        getTaslakDetailRequest();
                    } else {
                        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                    }
                }

            }

        };

        // On success, other screens are told through RefreshTarifGonderEvent, and the type-1
        // dialog clears the fragment stack when confirmed. Errors other than Retry only dismiss
        // the progress dialog.
        callbackYayinaGonder = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {

                progress.dismiss();
                if (e == null) {
                    ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                    createAndShowTermsDialog("Yayına Gönderildi", "Gönderdiğiniz tarif editörlerimiz tarafından incelendikten sonra yayına alınacaktır. Bu süreci uygulamadan takip edebilirsiniz.", 1);

                } else {
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        taslakYayinlaRequest();
                    }
                }

            }

        };

        // The progress dialog may be absent if showRemovingProgress failed, so its dismissal is
        // guarded.
        callbackDelete = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                try {
                    progress.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (e == null) {

                    // Walks the adapter items and deletes each one whose tag equals removeTag,
                    // lowering fotoCount once per match.
                    for (int i = 0; i < adapterGenericRv.getItemCount(); i++) {
                        if (removeTag.contentEquals(((DraftImageModel) draftImageList.get(i)).getTag())) {
                            adapterGenericRv.deleteItem(i);
                            fotoCount--;
                        }
                    }

                } else {
                    // On Retry only a throttled snackbar asks the user to try again. The delete
                    // itself is not resent.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        if (ApplicationClass.canShowCrouton(getActivity())) {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen tekrar deneyiniz.", false, "", 0);
                            ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
                            ApplicationClass.mPrefsEditor.commit();
                        }
                    }
                }

            }

        };

    }

    /**
     * Caches the stored token in sToken as a side effect. An empty value means logged out.
     */
    public boolean isLogin() {
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

        if (sToken.equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a new two-column grid and adapter over draftImageList. Nested scrolling is off so the
     * outer scroll view handles scrolling.
     */
    private void setDraftImages() {

        adapterGenericRv = new AdapterGenericRv(draftImageList, getActivity(), draftClickCallback);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapterGenericRv);
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * The query string carries the user token id and the draft id, with no request body. The
     * progress dialog can be dismissed by touching outside, but the reply still arrives at
     * callbackTaslakSend.
     */
    public void getTaslakDetailRequest() {
        progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz", "Tarif detayları yükleniyor...", true);
        progress.setCanceledOnTouchOutside(true);
        ServiceOperations.serviceReq(getActivity(), "draftPost?nyt_user=" + ApplicationClass.getUserTokenId() + "&ID=" + selectedTarifId, null, callbackTaslakSend);
    }

    /**
     * Sends the cached token and draft id. The reply goes to callbackYayinaGonder, which retries
     * through this method on Retry.
     */
    public void taslakYayinlaRequest() {
        progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz", "Tarifiniz Gönderiliyor...", true);
        progress.setCanceledOnTouchOutside(true);
        RequestTarifYayinaGonder requestTarifYayinaGonder = new RequestTarifYayinaGonder(sToken, selectedTarifId);
        ServiceOperations.serviceReq(getActivity(), "publishRecipe", requestTarifYayinaGonder, callbackYayinaGonder);
    }

    /**
     * type 1 makes the OK button clear the whole fragment stack after closing. Any other value
     * just closes. The approve button is always hidden.
     */
    public void createAndShowTermsDialog(String headerText, String termsText, final int type) {

        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_terms);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeaderDialogTerms);
        tvHeader.setTypeface(NeoSans_StdMedium);
        tvHeader.setText(headerText);

        TextView tvTerms = (TextView) dialog.findViewById(R.id.tvTerms);
        tvTerms.setTypeface(NeoSans_Regular);
        tvTerms.setText(termsText);

        Button bt = (Button) dialog.findViewById(R.id.btDialogTermsOk);
        bt.setTypeface(NeoSans_StdMedium);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (type == 1) {
                    ((ActivityMainFragmentHolder) requireActivity()).clearStack(true);
                }
            }
        });

        Button btApprove = dialog.findViewById(R.id.btDialogTermsApprove);
        btApprove.setTypeface(NeoSans_StdMedium);
        btApprove.setVisibility(View.GONE);

        dialog.show();
    }

    /**
     * Clears any menu left by the previous screen before inflating this one, and hides the search
     * view and fab for this screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        inflater.inflate(R.menu.fragment_tarifyayinagonder, menu);
        ((BaseActivity) getActivity()).setActionBarTitle("Tarifi Yayına Gönder");
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).hideFab2();
        optionsMenu = menu;
    }

    /**
     * The home arrow goes through the host's back-stack handling instead of the default
     * navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Blanks and collapses the web view first, so old content is not shown while the new detail
     * loads.
     */
    public void refreshAllData() {
        reloadWebView();
        getTaslakDetailRequest();
    }

    public void showRemovingProgress() {
        progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz", "Fotoğraf Siliniyor...", true);
        progress.setCanceledOnTouchOutside(true);
    }

    /**
     * Any RefreshTarifYayinlaEvent reloads the whole screen.
     */
    @Subscribe
    public void onTestEvent(RefreshTarifYayinlaEvent event) {
        refreshAllData();
    }

    /**
     * A height of 0 keeps the web view collapsed until callbackTaslakSend restores WRAP_CONTENT.
     */
    private void reloadWebView() {
        wvWebViewContent.loadUrl("about:blank");
        ViewGroup.LayoutParams params = wvWebViewContent.getLayoutParams();
        params.height = 0;
        wvWebViewContent.setLayoutParams(params);
        wvWebViewContent.requestLayout();
    }

    /**
     * Only the header text varies. The body is always ERRORS, the photo limit text.
     */
    public void showErrorDialog(String headerText) {

        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_uploading_error);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeaderDialogTerms);
        tvHeader.setTypeface(NeoSans_StdMedium);
        tvHeader.setText(headerText);

        TextView tvTerms = (TextView) dialog.findViewById(R.id.tvTerms);
        tvTerms.setTypeface(NeoSans_Regular);
        tvTerms.setText(ERRORS);

        Button bt = (Button) dialog.findViewById(R.id.btDialogTermsOk);
        bt.setTypeface(NeoSans_StdMedium);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * The 14 in the ERRORS text matches the fotoCount limit in the add-photo handler.
     */
    protected static final String ERRORS = "• Bir tarife en fazla 14 fotoğraf eklenebilir. Başka fotoğraf eklemek için eski bir fotoğrafı silip yeniden deneyin.";
    protected static final String MESSAGE = "Gönderdiğiniz tarif editörlerimiz tarafından incelendikten sonra yayına alınacaktır. Bu süreci uygulamadan takip edebilirsiniz.";
    protected static final String TERMS = "• Tarifi yayına gönder butonuna bastığınızda; gönderdiğiniz tarif ve fotoğrafların Örnek Mutfak'ınca kullanılmasını, düzenlenmesini ve yayınlanmasını kabul etmiş sayılırsınız. \n\n• Tarif yayınlandıktan sonra tarifin yayından kaldırılması hususundaki kararı Örnek Mutfak verecektir. \n\n• Tarif ve eklediğiniz tüm fotoğrafların size ait olduğunu kabul etmiş sayılırsınız. \n\n• Aşağıdaki YAYINA GÖNDER butonuna bastığınızda bu koşulları kabul etmiş sayılırsınız.\n";

    /**
     * Fetches all contests to show the contest button and to swap the stub yarisma for its full
     * entry. The success and error paths both go through the same parse.
     */
    public void getContestData() {
        if (yarisma == null) return;

        ServiceOperations.serviceReq(getActivity(), "yarismalar/list", null, new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    // Any failure, such as a null or unparsable result or a null list, is caught
                    // and printed, and the button and detail views keep their state.
                    ResponseContests response = ApplicationClass.getGson().fromJson(result, ResponseContests.class);
                    ArrayList<Yarisma> subList = response.getYarismalar();
                    if (subList.isEmpty()) {
                        btContest.setVisibility(View.GONE);
                    } else {
                        yarismaArrayList.clear();
                        yarismaArrayList.addAll(subList);
                        btContest.setVisibility(View.VISIBLE);
                        if (yarisma != null) {
                            // Matches by id, ignoring case. The stub built from draft info is
                            // replaced by the full list entry, which carries the terms URL.
                            for (Yarisma y : yarismaArrayList) {
                                if (y.getYarismaId().equalsIgnoreCase(yarisma.getYarismaId())) {
                                    yarisma = y;
                                    etContestName.setText(yarisma.getYarismaAdi());
                                    llContestDetail.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * A null contest in the event clears the choice and hides the detail at once.
     */
    @Subscribe
    public void onContestSelected(ContestEvent event) {
        if (event.getYarisma() != null) {
            yarisma = event.getYarisma();
            etContestName.setText(yarisma.getYarismaAdi());
            // The detail row appears 400 ms after the name is set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llContestDetail.setVisibility(View.VISIBLE);
                }
            }, 400);

        } else {
            yarisma = null;
            etContestName.setText("");
            llContestDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Terms dialog used from the publish button. Accepting ticks the box and then sends the draft.
     */
    public void showTermsDialog2(String url) {
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title("Kullanım Koşulları")
                .customView(R.layout.dialog_webview, true)
                .canceledOnTouchOutside(false)
                .positiveText("KABUL ET")
                .negativeText("KAPAT")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The box is only ever set to checked here, never unchecked, so the
                        // following check is always true and the send always follows.
                        if (!cbCheckBox1.isChecked()) {
                            cbCheckBox1.toggle();
                        }
                        if (cbCheckBox1.isChecked()) {
                            taslakYayinlaRequest();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
        // The web view comes from the dialog's custom layout, and each call replaces the shared
        // webView and wvClient fields.
        webView = (WebView) dialog.findViewById(R.id.webView);
        wvClient = new NotOpenBrowserClient();
        webView.setWebViewClient(wvClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String customUserAgent = webView.getSettings().getUserAgentString();
        // Appends the app version code to the default user agent on each load.
        webSettings.setUserAgentString(customUserAgent + ApplicationClass.getVersionCode(requireActivity()));
        webView.setHapticFeedbackEnabled(false);
        webView.loadUrl(url);



    }

    /**
     * Terms dialog used from the terms link. Accepting only ticks the box, and publishing still
     * needs the button.
     */
    public void showTermsDialog(String url) {
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title("Kullanım Koşulları")
                .customView(R.layout.dialog_webview, true)
                .positiveText("KABUL ET")
                .negativeText("KAPAT")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (!cbCheckBox1.isChecked()) {
                            cbCheckBox1.toggle();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

        webView = (WebView) dialog.findViewById(R.id.webView);
        wvClient = new NotOpenBrowserClient();
        webView.setWebViewClient(wvClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String customUserAgent = webView.getSettings().getUserAgentString();
        webSettings.setUserAgentString(customUserAgent + ApplicationClass.getVersionCode(requireActivity()));
        webView.setHapticFeedbackEnabled(false);
        webView.loadUrl(url);



    }

    /**
     * Keeps terms pages inside the dialog's web view and fills the token placeholder in their
     * URLs.
     */
    class NotOpenBrowserClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(final WebView view, String url, final Bitmap favicon) {
            // Puts the stored token in place of each %%TOKEN%% in the URL. With no placeholder,
            // newUrl equals url.
            String newUrl = url.replace("%%TOKEN%%", ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""));
            // the unreplaced url is logged so that the token never reaches the log
            Log.d("WEBX", "onPageStarted: " + url);
            // A changed URL stops this load and starts the filled one. That second load has no
            // placeholder left, so it reaches super.
            if (!newUrl.equals(url)) {
                view.stopLoading();
                view.loadUrl(newUrl);
                return;
            }
            super.onPageStarted(view, newUrl, favicon);
        }

        /**
         * Returning false lets the web view follow every link itself instead of handing it to
         * another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        /**
         * Leaves certificate errors to the default handling, which cancels the load.
         */
        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }


    }



}
