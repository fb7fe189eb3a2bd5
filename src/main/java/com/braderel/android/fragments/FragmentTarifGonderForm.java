/*
 * Shows and submits a form for creating or editing a recipe draft, switching behaviour on the
 * "type" argument: "create", "publish", "cevapBekliyor", "edit" or any other value. Categories
 * come from a cache in shared preferences or from the "getCategories" service. Once they are in
 * dataList, non-create modes load the draft's details, because the draft's category slug can only
 * be mapped to a spinner position after that. Submitting goes through sendTaslakRequest to
 * "tarifKaydet", and callbackTarifGonder then either opens ActivityTaslakTarifFotoEkle or replaces
 * this fragment with FragmentTarifYayinaGonder. In create mode, text typed but not sent is stashed
 * under "savedDraft" when the view is destroyed and restored the next time the form opens. Contest
 * choice and close requests arrive as Otto events on the application bus.
 */
package com.braderel.android.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityTaslakTarifFotoEkle;
import com.braderel.android.ActivityYarismalar;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterGenericRv;
import com.braderel.android.adapters.AdapterProfileSpinner;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.constant.AppConstant;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.customviews.ForegroundLinearLayout;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.models.DraftImageModel;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.Yarisma;
import com.braderel.android.models.responses.ResponseContests;
import com.braderel.android.models.responses.ResponseTarifGonder;
import com.braderel.android.models.responses.ResponseTaslakTarifDetail;
import com.braderel.android.requests.RequestDeletePhoto;
import com.braderel.android.requests.RequestTarifGonder;
import com.braderel.android.requests.RequestTaslakTarifEdit;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.DeepLinkUrlHandler;
import com.braderel.android.utils.DraftClickCallback;
import com.braderel.android.utils.events.CloseTarifDuzenleEvent;
import com.braderel.android.utils.events.ContestEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.events.RefreshTarifYayinlaEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentTarifGonderForm extends BaseFragment{

    NestedScrollView scrollViewCreateTaslak;
    EditText etTarifAdi, etMalzemeler, etHazirlanis;
    TextView tvTarifAdi, tvKacKisilik, tvHazirlamaSuresi, tvPisirmeSuresi, tvMalzemeler, tvHazirlanis, tvYuklenenFoto, tvKategori;
    Spinner spKacKisilik, spHazirlamaSuresi, spPisirmeSuresi, spKategori;
    MenuItem warningItem;
    Menu optionsMenu;
    MenuItem saveItem;
    Button btFotoEkle, btTaslakEkle;
    /**
     * Position 0 is the placeholder that sendTaslakRequest rejects. A served count is sent as the
     * entry plus " kişilik", and the detail callback splits on a space to recover it, so "2-4
     * kişilik" becomes "2-4", which is index 2.
     */
    String[] kackisilikList = {"Seçiniz","1-2","2-4","4-6","6-8","8-10","10-12","12-14"};
    AdapterProfileSpinner adapterKategori, adapterHazirlamaSuresi, adapterPisirmeSuresi, adapterKacKisilik;
    /**
     * type is the mode from the fragment arguments and picks the request class, the menu title and
     * the next screen; sToken is refreshed by every isLogin call and is the token
     * sendTaslakRequest sends.
     */
    String type, sToken;
    ServiceCallback callbackKategori, callbackTarifGonder, callbackTaslakDetail, callbackDelete;
    /**
     * kategoriList holds the spinner labels and runs parallel to dataList, so spinner position i
     * is dataList entry i; showDataOnList rebuilds both together.
     */
    List<String> kategoriList = new ArrayList<>();
    ArrayList<RecordCategories> dataList = new ArrayList<>();
    ArrayList<SiralaAction> actions = new ArrayList<>();
    AdapterSiralama adapterSiralama;
    /**
     * Chooses the branch in callbackTarifGonder: true opens the photo screen after saving, false
     * moves on to FragmentTarifYayinaGonder.
     */
    boolean isfotoEkle = false;
    ProgressDialog progress;
    /**
     * willBeRefreshed makes onResume reload the draft once; willBeClosed is set by
     * CloseTarifDuzenleEvent and makes the next refresh or detail response pop this fragment
     * instead.
     */
    boolean willBeRefreshed = false, willBeClosed = false;
    /**
     * Draft id from the arguments; it is used by the detail request and the edit request, and is
     * stamped on each draft image model.
     */
    String selectedTarifId = "";
    FragmentTransaction transaction;
    ArrayList<Fragment> frgList = new ArrayList<>();
    /**
     * Only filled in "cevapBekliyor" mode, and forwarded unchanged to FragmentTarifYayinaGonder
     * after a successful save.
     */
    ArrayList<String> draft_messages = new ArrayList<>();
    /**
     * True only in create mode, until a save succeeds; onDestroyView stashes the form only while
     * it is true.
     */
    boolean willBeSaved = false;
    /**
     * Category label read from the stash, kept until a loaded category matches it and then set to
     * null.
     */
    String savedDraftCategory;

    // The stashed category is the spinner's display text; it is selected once the categories load.
    private void selectSavedDraftCategory() {
        // The null check in the loop condition ends the scan at the first match, because the match
        // clears the field; with no categories loaded yet the loop does nothing, and the value
        // stays pending for showDataOnList.
        for (int i = 0; savedDraftCategory != null && i < dataList.size(); i++) {
            if (dataList.get(i).getCat_name() != null
                    && dataList.get(i).getCat_name().trim().equals(savedDraftCategory.trim())) {
                spKategori.setSelection(i);
                savedDraftCategory = null;
            }
        }
    }
    LinearLayout llSpinnerFormContainer, llPhotoContainer, llContestDetail;
    /**
     * Tag of the image the user confirmed for deletion; draftClickCallback writes it and
     * callbackDelete reads it to find the adapter row.
     */
    String removeTag;
    /**
     * Holds the tag of the last image model built in callbackTaslakDetail, "photoDetail" plus its
     * index.
     */
    String fragmentTag;
    RecyclerView recyclerView;
    AdapterGenericRv adapterGenericRv;
    ForegroundLinearLayout btContest;
    MobilliumTextView etContestName;
    ImageView ivContestRemove;
    Yarisma yarisma;
    /**
     * Backing list handed to AdapterGenericRv; callbackDelete reads it by adapter position, so its
     * order has to match the adapter's rows.
     */
    ArrayList<Object> draftImageList = new ArrayList<>();
    /**
     * Contest list from "yarismalar/list"; it is passed to ActivityYarismalar and used to swap a
     * draft's contest for the listed object with the same id.
     */
    ArrayList<Yarisma> yarismaArrayList = new ArrayList<>();
    // ad
    private ImageView nativeAddImage;
    /**
     * True only while an ad image URL is configured and shown; trackingEvent sends nothing while
     * it is false.
     */
    private boolean isReklamFlag = false;

    CVLogin cvLogin;

    /**
     * Sends a screen view on every resume, reloads the draft once if willBeRefreshed was set
     * (after returning from the photo screen), then logs an ad view that trackingEvent drops when
     * no ad is shown.
     */
    @Override public void onResume() {
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());

        // The flag is cleared right after use so later resumes, such as after the screen locks,
        // don't fetch the draft again.
        if(willBeRefreshed) {
            refreshAllData();
            willBeRefreshed = false;
        }
        this.trackingEvent("Görüntülenme", "Reklam", "create_recipe_ad_android");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Paired with the register in onCreate, so bus events reach this fragment from creation to
        // destruction, including while its view is gone.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationClass.getEventBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The order matters: createViews binds every view that createCallBacks, setListeners and
        // setFonts touch, and the callbacks must exist before getCategories can pass
        // callbackKategori.
        View rootView = inflater.inflate(R.layout.fragment_tarif_gonder_form_new, container, false);
        setHasOptionsMenu(true);
        createViews(rootView);
        createCallBacks();
        setListeners();
        setFonts();
        // Resizing the window keeps the long form scrollable above the soft keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ((BaseActivity) getActivity()).setActionBarProps(true);

        final Bundle bundle = this.getArguments();

        if(bundle != null){
            type = bundle.getString("type");
            selectedTarifId = bundle.getString("selectedTarifId");
            // Create mode restores any stashed input, focuses the title and loads contests at
            // once; in the other modes contests are loaded only after the draft detail arrives, so
            // the draft's contest can be matched against the list.
            if(type.equalsIgnoreCase("create") ){
                willBeSaved = true;
                setSavedDraftData();
                // The photo button is hidden in every branch, so photos are only reached through a
                // save that sets isfotoEkle.
                btFotoEkle.setVisibility(View.GONE);
                etTarifAdi.requestFocus();
                // showKeyboard needs the host to be ActivityMainFragmentHolder; a failed cast is
                // caught and only printed.
                try {
                    ((ActivityMainFragmentHolder) getActivity()).showKeyboard(etTarifAdi);
                }catch (Exception e){
                    e.printStackTrace();
                }
                getContestData();
            } else if(type.equalsIgnoreCase("publish") ){
                btFotoEkle.setVisibility(View.GONE);
            } else if(type != null && type.equalsIgnoreCase("cevapBekliyor") ){
                btFotoEkle.setVisibility(View.GONE);
                // Review messages kept for the screen that follows a save in this mode.
                draft_messages = bundle.getStringArrayList("messages");
            } else if(type != null && type.equalsIgnoreCase("edit") ){
                btFotoEkle.setVisibility(View.GONE);
            } else {
                btFotoEkle.setVisibility(View.GONE);
            }
            System.out.println(type);
        }

        // Without a token the login view replaces the form, but categories are still loaded below.
        if(!isLogin()){
            cvLogin.show();
            scrollViewCreateTaslak.setVisibility(View.GONE);
        }

        // With a fresh cache this parses categories at once and, in non-create modes, may start
        // the draft detail request before the view is returned.
        getCategories();

        return rootView;
    }


    @Override
    protected void createViews(View rootView) {
        super.createViews(rootView);
        tvTarifAdi = (TextView) rootView.findViewById(R.id.tvTarifAdi);
        tvKacKisilik = (TextView) rootView.findViewById(R.id.tvKacKisilik);
        tvHazirlamaSuresi = (TextView) rootView.findViewById(R.id.tvHazirlamaSuresi);
        tvPisirmeSuresi = (TextView) rootView.findViewById(R.id.tvPisirmeSuresi);
        tvMalzemeler = (TextView) rootView.findViewById(R.id.tvMalzemeler);
        tvHazirlanis = (TextView) rootView.findViewById(R.id.tvHazirlanis);
        tvYuklenenFoto = (TextView) rootView.findViewById(R.id.tvYuklenenFoto);
        tvKategori = (TextView) rootView.findViewById(R.id.tvKategori);

        etTarifAdi = (EditText) rootView.findViewById(R.id.etTarifAdi);
        etMalzemeler = (EditText) rootView.findViewById(R.id.etMalzemeler);
        etHazirlanis = (EditText) rootView.findViewById(R.id.etHazirlanis);

        btFotoEkle = (Button) rootView.findViewById(R.id.btFotoEkle);
        btTaslakEkle = (Button) rootView.findViewById(R.id.btTaslakEkle);

        cvLogin = (CVLogin) rootView.findViewById(R.id.cvLogin);

        scrollViewCreateTaslak = (NestedScrollView) rootView.findViewById(R.id.scrollViewCreateTaslak);

        spKacKisilik = (Spinner) rootView.findViewById(R.id.spKacKisilik);
        spHazirlamaSuresi = (Spinner) rootView.findViewById(R.id.spHazirlamaSuresi);
        spPisirmeSuresi = (Spinner) rootView.findViewById(R.id.spPisirmeSuresi);
        spKategori = (Spinner) rootView.findViewById(R.id.spKategori);

        llSpinnerFormContainer = (LinearLayout) rootView.findViewById(R.id.llSpinnerFormContainer);
        llPhotoContainer = (LinearLayout) rootView.findViewById(R.id.llPhotoContainer);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        btContest = (ForegroundLinearLayout)rootView.findViewById(R.id.btContest);
        ivContestRemove = (ImageView) rootView.findViewById(R.id.ivContestRemove);
        etContestName = (MobilliumTextView) rootView.findViewById(R.id.etContestName);
        llContestDetail = (LinearLayout) rootView.findViewById(R.id.llContestDetail);

        // The three fixed spinners get adapters here; the category spinner's adapter is built
        // later in showDataOnList once categories exist.
        adapterKacKisilik = new AdapterProfileSpinner(getActivity().getApplicationContext() , R.layout.spinner_item,
                Arrays.asList(kackisilikList));
        spKacKisilik.setAdapter(adapterKacKisilik);

        adapterPisirmeSuresi = new AdapterProfileSpinner(getActivity().getApplicationContext() , R.layout.spinner_item,
                Arrays.asList(getResources().getStringArray(R.array.pisirmesuresi)));
        spPisirmeSuresi.setAdapter(adapterPisirmeSuresi);

        adapterHazirlamaSuresi = new AdapterProfileSpinner(getActivity().getApplicationContext() , R.layout.spinner_item,
                Arrays.asList(getResources().getStringArray(R.array.hazirlamasuresi)));
        spHazirlamaSuresi.setAdapter(adapterHazirlamaSuresi);

        nativeAddImage = (ImageView) rootView.findViewById(R.id.naddViewTarifForm);

        // The ad block is set up only for logged-in users; its image URL and link come from shared
        // preferences, and an empty URL means no ad.
        if( isLogin() ){
            String sImageUrl = ApplicationClass.getmSharedPrefs(getContext()).getString("create_recipe_ad_img", "");
            final String add_url = ApplicationClass.getmSharedPrefs(getContext()).getString("create_recipe_ad_url", "");
            if (!sImageUrl.equals("")) {
                isReklamFlag = true;

                nativeAddImage.setVisibility(View.VISIBLE);

                nativeAddImage.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                int newSizeinDP = 200  ;
                // applyDimension turns dp into pixels by multiplying by the display density, so
                // 200dp becomes 400px on a density of 2.0.
                int newSizeinPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSizeinDP, getResources().getDisplayMetrics());
                nativeAddImage.getLayoutParams().height = newSizeinPX;
                nativeAddImage.requestLayout(); // Request layout

                // setResource is overridden so the loaded bitmap is placed directly on the ad
                // image view.
                BitmapImageViewTarget bitmapImageView = new BitmapImageViewTarget(nativeAddImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        nativeAddImage.setImageBitmap(resource);
                    }
                };
                // The placeholder drawable is shown until Glide delivers the bitmap.
                Glide.with(getContext()).asBitmap().load(sImageUrl).apply(new RequestOptions().placeholder(R.drawable.im_record_placeholder_slider)).into(bitmapImageView);

                nativeAddImage.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click is logged before the deep link is handled; trackingEvent sends
                        // it because isReklamFlag was set above.
                        trackingEvent("Tıklanma", "Reklam", "create_recipe_ad_android");
                        // The ad link travels as the data of an empty Intent so DeepLinkUrlHandler
                        // can route it like an incoming link; the host must be
                        // ActivityMainFragmentHolder for isCanHandlePush.
                        DeepLinkUrlHandler.handle(((BaseActivity) getActivity()), new Intent().setData(Uri.parse(add_url)), ((ActivityMainFragmentHolder) getActivity()).isCanHandlePush());
                    }
                });
            } else {
                // With no ad configured, clicks and views are not tracked, and the image keeps its
                // place in the layout but takes no height, because 0dp converts to 0px.
                isReklamFlag = false;
                nativeAddImage.setVisibility(View.INVISIBLE);
                // setting the height if not loaded
                nativeAddImage.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                int newSizeinDP = 0  ;
                int newSizeinPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSizeinDP, getResources().getDisplayMetrics());
                nativeAddImage.getLayoutParams().height = newSizeinPX;
                nativeAddImage.requestLayout(); // Request layout
            }
        }


    }
    /**
     * Sends an analytics event only while an ad is shown; any exception, for example from a
     * detached fragment with no activity, is swallowed so that tracking never breaks the screen.
     */
    private void trackingEvent(String action, String category, String label) {
        try {
            if (isReklamFlag) {
                Tracker tracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
                if (tracker != null) {
                    HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                            .setCategory(category)
                            .setAction(action)
                            .setLabel(label);
                    tracker.send(eventBuilder.build());

                    Log.d(category, action + " => " + label);
                } else {
                    Log.d(category, "isReklamFlag = " + isReklamFlag);
                }
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
    @Override
    protected void setListeners() {
        super.setListeners();
        // Gives the contest button a pressed-state foreground drawable.
        btContest.setForeground(ContextCompat.getDrawable(getActivity(), R.drawable.flat_button_dark));
        // Removing the contest clears the selection, so the next save sends an empty contest id.
        ivContestRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yarisma = null;
                etContestName.setText("");
                llContestDetail.setVisibility(View.GONE);
            }
        });
        // The current contest, if any, and the loaded list are sent as extras; startActivity is
        // used, so no activity result returns here, and a chosen contest reaches this fragment
        // through onContestSelected.
        btContest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityYarismalar.class);
                if (yarisma != null) {
                    intent.putExtra("yarisma", yarisma);
                }
                intent.putExtra("list", yarismaArrayList);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_to_left_exit, R.anim.right_to_left_in);
            }
        });

        spKategori.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Child 0 is the view the closed spinner shows; trimming it removes the
                // seven-space indent that showDataOnList gives subcategory labels. It can be null
                // before the spinner is laid out.
                TextView textView = (TextView) adapterView.getChildAt(0);
                if (textView != null){
                    textView.setText(textView.getText().toString().trim());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btFotoEkle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons share sendTaslakRequest and differ only in this flag, which the
                // save callback reads.
                isfotoEkle = true;
                sendTaslakRequest();
            }
        });
        btTaslakEkle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isfotoEkle = false;
                sendTaslakRequest();
            }
        });

        // The touch listener returns false, so touches are handled as usual; the key listener
        // consumes DPAD_CENTER, so that key doesn't open these spinners.
        spKacKisilik.setOnTouchListener(spinnerOnTouch);
        spKacKisilik.setOnKeyListener(spinnerOnKey);

        spHazirlamaSuresi.setOnTouchListener(spinnerOnTouch);
        spHazirlamaSuresi.setOnKeyListener(spinnerOnKey);

        spPisirmeSuresi.setOnTouchListener(spinnerOnTouch);
        spPisirmeSuresi.setOnKeyListener(spinnerOnKey);

        spKategori.setOnTouchListener(spinnerOnTouch);
        spKategori.setOnKeyListener(spinnerOnKey);

    }

    private View.OnTouchListener spinnerOnTouch =
            new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, final MotionEvent event) {
                    return false;
                }
            };

    /**
     * Static and stateless, so one instance is shared by every form.
     */
    private static View.OnKeyListener spinnerOnKey =
            new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return (keyCode == KeyEvent.KEYCODE_DPAD_CENTER);
                }
            };

    @Override
    protected void setFonts() {
        super.setFonts();
        btTaslakEkle.setTypeface(NeoSans_StdMedium);
    }

    /**
     * Builds a new two-column adapter over draftImageList on each call; nested scrolling is off so
     * the grid scrolls with the enclosing NestedScrollView instead of on its own.
     */
    private void setDraftImages(){
        adapterGenericRv = new AdapterGenericRv(draftImageList, getActivity(), draftClickCallback);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapterGenericRv);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // Called when categories are fetched from the server instead of the cache.
        callbackKategori = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // The progress bar is turned off whether the call succeeded or not.
                if(getActivity() != null)
                    ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
                if(e == null){
                    // showDataOnList only appends, so dataList is emptied first to avoid repeating
                    // the categories.
                    dataList.clear();
                    // The raw JSON is cached with a timestamp that getCategories checks against
                    // its one-day limit.
                    saveResultToSharedPrefs(result);
                    showDataOnList(result);

                    // The draft detail request has to wait until this point because its category
                    // slug is looked up in dataList.
                    if(isLogin() && (type.equalsIgnoreCase("edit") || type.equalsIgnoreCase("publish") || type.equalsIgnoreCase("cevapBekliyor")) ){
                        getTaslakDetailRequest();
                    }

                } else if(getActivity() != null){
                    ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Tekrar deneyiniz",false,"",0);
                }
            }
        };

        // Handles the save response for both request classes; the post id it returns goes to the
        // next screen or activity.
        callbackTarifGonder = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    progress.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                if (e == null) {
                    ResponseTarifGonder response = ApplicationClass.gson.fromJson(result, ResponseTarifGonder.class);
                    // Photo path: willBeRefreshed makes onResume reload the draft when the user
                    // comes back, and in create mode this fragment is popped so the photo screen
                    // is followed by the previous screen.
                    if (isfotoEkle) { // fotoğraf ekle butonu tıklandıysa
                        willBeRefreshed = true;
                        isfotoEkle = true;
                        Intent intent = new Intent(getActivity().getApplicationContext(), ActivityTaslakTarifFotoEkle.class);
                        intent.putExtra("postID", response.getPost_id());
                        intent.putExtra("postTitle", etTarifAdi.getText().toString().trim());
                        startActivity(intent);
                        if(type.equalsIgnoreCase("create") ){
                            ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                        }

                    } else { // yayınlaya gönder
                        // Publish path: listeners get a RefreshTarifYayinlaEvent, willBeSaved is
                        // cleared so onDestroyView doesn't stash the form, and this fragment is
                        // replaced by FragmentTarifYayinaGonder with type "publish".
                        if(type.equalsIgnoreCase("publish")){
                            willBeRefreshed = true;
                            isfotoEkle = false;

                            ApplicationClass.getEventBus().post(new RefreshTarifYayinlaEvent(true));

                            // The condition repeats the outer one, so in this branch
                            // willBeRefreshed ends false.
                            if(type.equalsIgnoreCase("publish")){
                                willBeRefreshed = false;
                            }

                            willBeSaved = false;

                            FragmentTarifYayinaGonder fragmentTarifYayinaGonder = new FragmentTarifYayinaGonder();

                            Bundle bundle = new Bundle();
                            bundle.putString("postID", response.getPost_id());
                            bundle.putString("postTitle", etTarifAdi.getText().toString().trim());
                            bundle.putString("type", "publish");
                            fragmentTarifYayinaGonder.setArguments(bundle);

                            ((ActivityMainFragmentHolder) getActivity()).replaceFragment(fragmentTarifYayinaGonder);
                        } else if(type.equalsIgnoreCase("cevapBekliyor")){
                            willBeRefreshed = true;
                            isfotoEkle = false;

                            willBeSaved = false;

                            ApplicationClass.getEventBus().post(new RefreshTarifYayinlaEvent(true));

                            FragmentTarifYayinaGonder fragmentTarifYayinaGonder = new FragmentTarifYayinaGonder();

                            Bundle bundle = new Bundle();
                            bundle.putString("postID", response.getPost_id());
                            bundle.putString("postTitle", etTarifAdi.getText().toString().trim());
                            bundle.putString("type", "cevapBekliyor");

                            bundle.putStringArrayList("messages", draft_messages);
                            fragmentTarifYayinaGonder.setArguments(bundle);

                            ((ActivityMainFragmentHolder) getActivity()).replaceFragment(fragmentTarifYayinaGonder);

                        } else {
                            // Create and edit path: willBeRefreshed stays true only outside create
                            // mode, and the next fragment receives type "edit" in both cases; a
                            // failure during the replace is caught and printed.
                            try {
                                willBeRefreshed = true;
                                isfotoEkle = false;
                                if (type != null && type.equalsIgnoreCase("create")) {
                                    willBeRefreshed = false;
                                }

                                willBeSaved = false;

                                FragmentTarifYayinaGonder fragmentTarifYayinaGonder = new FragmentTarifYayinaGonder();

                                Bundle bundle = new Bundle();
                                bundle.putString("postID", response.getPost_id());
                                bundle.putString("postTitle", etTarifAdi.getText().toString().trim());
                                bundle.putString("type", "edit");
                                fragmentTarifYayinaGonder.setArguments(bundle);

                                ((ActivityMainFragmentHolder) getActivity()).replaceFragment(fragmentTarifYayinaGonder);
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                        }
                    }
                    // A RefreshTarifGonderEvent is posted after every successful save, whichever
                    // branch ran.
                    ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                } else {
                    if(getActivity() != null){
                        ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Tekrar deneyiniz",false,"",0);
                    }
                }
            }
        };

        // Closes the progress dialog, pops this fragment if a close was requested, and then still
        // fills the form from the response.
        callbackTaslakDetail = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    progress.dismiss();
                    if (willBeClosed)
                        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                if(e == null){
                    ResponseTaslakTarifDetail draftDetail =
                            ApplicationClass.gson.fromJson(result, ResponseTaslakTarifDetail.class);

                    if(getActivity() != null){
                        String[] hazirlamasuresi = getActivity().getResources().getStringArray(R.array.hazirlamasuresi);
                        String[] pisirmesuresi = getActivity().getResources().getStringArray(R.array.pisirmesuresi);
                        // The stored serving text is split on a space so its first token can be
                        // matched against kackisilikList.
                        String[] aServing = draftDetail.getServing_number().split(" ");

                        etTarifAdi.setText(draftDetail.getTitle());
                        etMalzemeler.setText(draftDetail.getIngredients());
                        etHazirlanis.setText(draftDetail.getPreparation());

                        // indexOf gives -1 when the stored value isn't in the list, for example a
                        // prep time that no longer appears in the resource array; that -1 goes
                        // straight to setSelection.
                        spKacKisilik.setSelection(Arrays.asList(kackisilikList).indexOf(aServing[0]));
                        spHazirlamaSuresi.setSelection(Arrays.asList(hazirlamasuresi).indexOf(draftDetail.getPrep_time()));
                        spPisirmeSuresi.setSelection(Arrays.asList(pisirmesuresi).indexOf(draftDetail.getCook_time()));

                        // The draft stores a category slug, but the spinner is indexed by dataList
                        // position, so the slug is searched here; with no match the placeholder at
                        // 0 is selected.
                        int index = -1;
                        for (int i = 0; i  < dataList.size(); i++) {
                            if (dataList.get(i).getSlug().equals(draftDetail.getCategory())) {
                                index = i;
                                break;
                            }

                        }

                        // A contest is taken from the draft only when both its id and name are
                        // present; getContestData below then swaps it for the listed contest with
                        // the same id and shows its name.
                        if (draftDetail.getContest_info() != null && !TextUtils.isEmpty(draftDetail.getContest_info().getYarismaAdi()) && !TextUtils.isEmpty(draftDetail.getContest_info().getYarismaId())) {
                            yarisma = new Yarisma(draftDetail.getContest_info().getYarismaId(), draftDetail.getContest_info().getYarismaAdi());
                        }

                        if (index == -1) {
                            spKategori.setSelection(0);
                        } else {
                            spKategori.setSelection(index);
                        }


                        // Each image becomes a DraftImageModel tagged "photoDetail" plus its
                        // index, such as "photoDetail0"; callbackDelete later finds rows by this
                        // tag.
                        if(draftDetail.getDraft_recipe_images().size() > 0){
                            llPhotoContainer.setVisibility(View.VISIBLE);

                            if(adapterGenericRv != null){
                                adapterGenericRv.clearItems();
                            }

                            for (int i = 0; i  < draftDetail.getDraft_recipe_images().size(); i++) {
                                fragmentTag = "photoDetail"+i;

                                DraftImageModel draftImage = new DraftImageModel();
                                draftImage.setImageUrl(draftDetail.getDraft_recipe_images().get(i).getLarge_url());
                                draftImage.setPostID(selectedTarifId);
                                draftImage.setTag(fragmentTag);
                                draftImage.setType("edit");
                                draftImageList.add(draftImage);
                            }
                            // The adapter is rebuilt over draftImageList once all images have been
                            // added.
                            setDraftImages();

                        } else {
                            llPhotoContainer.setVisibility(View.GONE);
                        }
                        // Contests are loaded only now, so the draft's contest set above can be
                        // matched.
                        getContestData();
                    }



                } else {
                    // A ServiceException with the message "Retry" repeats the request; any other
                    // error pops this fragment.
                    if(e.getMessage().equalsIgnoreCase("Retry")){
                        getTaslakDetailRequest();
                    } else {
                        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                    }
                }
            }
        };

        // After a successful deletion, rows whose tag matches removeTag are removed, using the
        // same index in draftImageList and in the adapter, and the photo area is hidden once the
        // adapter is empty.
        callbackDelete = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // progress is the dialog opened by showRemovingProgress; failure to dismiss it is
                // only printed.
                try {
                    progress.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                if(e == null){
                    for ( int i = 0; i < adapterGenericRv.getItemCount();i++ ){
                        if (removeTag.contentEquals(((DraftImageModel) draftImageList.get(i)).getTag())){
                            adapterGenericRv.deleteItem(i);
                        }
                    }

                    if(adapterGenericRv.getItemCount() == 0){
                        llPhotoContainer.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Invoked by AdapterGenericRv when an image is tapped; the tag is saved on the fragment
     * because the parameter shadows the field, then a confirmation dialog is shown.
     */
    public DraftClickCallback draftClickCallback = new DraftClickCallback() {
        @Override public void onClick(final String postId, final String extra, String removeTag, final String url) {
            FragmentTarifGonderForm.this.removeTag = removeTag;
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_remove_taslak);

            TextView tvDialogUploadPhoto = (TextView) dialog.findViewById(R.id.tvDialogUploadPhoto);
            tvDialogUploadPhoto.setTypeface(NeoSans_Regular);

            TextView tvHeaderDialogUploadPhoto = (TextView) dialog.findViewById(R.id.tvHeaderDialogUploadPhoto);
            tvHeaderDialogUploadPhoto.setTypeface(NeoSans_StdMedium);

            tvDialogUploadPhoto.setText("Fotoğrafınız silinecektir, devam etmek istiyor musunuz?");

            Button btDialogSil = (Button) dialog.findViewById(R.id.btDialogSil);
            btDialogSil.setTypeface(NeoSans_StdMedium);
            btDialogSil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    try {
                        showRemovingProgress();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The delete request carries the stored token, the post id and the image URL;
                    // callbackDelete handles the reply.
                    RequestDeletePhoto request = new RequestDeletePhoto(ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("token", ""), postId, url);
                    ServiceOperations.serviceReq(getActivity(), "deleteRecipePhotoFromDraft", request, callbackDelete);
                }
            });

            Button btDialogIptal = (Button) dialog.findViewById(R.id.btDialogIptal);
            btDialogIptal.setTypeface(NeoSans_StdMedium);
            btDialogIptal.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

    };

    /**
     * Re-reads the token on each call and stores it in sToken as a side effect, which
     * sendTaslakRequest relies on; an empty token counts as logged out.
     */
    public boolean isLogin() {
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        return !sToken.equals("");
    }

    /**
     * Reads the form, checks it, and sends a create or edit request depending on type; other type
     * values pass the checks but send nothing.
     */
    public void sendTaslakRequest(){
        try {
            ((ActivityMainFragmentHolder) getActivity()).hideKeyboardIfOpen(etTarifAdi);
        }catch (Exception e){
            e.printStackTrace();
        }
        String sTitle = etTarifAdi.getText().toString().trim();
        String sIngredients = etMalzemeler.getText().toString().trim();
        String sPreparation = etHazirlanis.getText().toString().trim();
        String sServingNumber = spKacKisilik.getSelectedItem().toString() +" kişilik";
        String sPrepTime = spHazirlamaSuresi.getSelectedItem().toString();
        String sCookTime = spPisirmeSuresi.getSelectedItem().toString();
        // A position outside dataList, as when categories haven't loaded, falls back to "seciniz",
        // the placeholder slug, so it fails validation like an unchosen category.
        int kategoriPosition = spKategori.getSelectedItemPosition();
        String sCategory = (kategoriPosition >= 0 && kategoriPosition < dataList.size())
                ? dataList.get(kategoriPosition).getSlug() : "seciniz";

        // Checks run in a fixed order (text fields and category, serving count, prep time, cook
        // time), and only the first failure is shown as a snackbar.
        if(sTitle.equals("") || sIngredients.equals("") || sPreparation.equals("") || sCategory.equalsIgnoreCase("seciniz")){
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Tarif adı, Malzemeler, Hazırlanış ve Kategori kısımları boş bırakılamaz!",false,"",0);

        } else if(spKacKisilik.getSelectedItemPosition() == 0){
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen tarifin kaç kişilik olduğunu seçiniz!",false,"",0);
        } else if(spHazirlamaSuresi.getSelectedItemPosition() == 0){
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen tarifin hazırlanma süresini seçiniz!",false,"",0);
        } else if(spPisirmeSuresi.getSelectedItemPosition() == 0){
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen tarifin pişirme süresini seçiniz!",false,"",0);
        } else {
            // Create mode sends RequestTarifGonder without a draft id; the edit modes send
            // RequestTaslakTarifEdit with selectedTarifId. Both use the "tarifKaydet" endpoint,
            // and the contest id is empty when none is chosen.
            if(type.equalsIgnoreCase("create")){
                progress = ProgressDialog.show(getActivity(),"Lütfen Bekleyiniz", "Tarifiniz Kaydediliyor...", true);
                // Touching outside closes the dialog but doesn't cancel the request;
                // callbackTarifGonder still runs.
                progress.setCanceledOnTouchOutside(true);
                if (yarisma == null) {
                    RequestTarifGonder request = new RequestTarifGonder(sToken, sTitle, sIngredients, sPreparation, sServingNumber, sPrepTime,
                            sCookTime, sCategory, "");
                    ServiceOperations.serviceReq(getActivity(), "tarifKaydet", request, callbackTarifGonder);
                } else {
                    RequestTarifGonder request = new RequestTarifGonder(sToken, sTitle, sIngredients, sPreparation, sServingNumber, sPrepTime,
                            sCookTime, sCategory, yarisma.getYarismaId());
                    ServiceOperations.serviceReq(getActivity(), "tarifKaydet", request, callbackTarifGonder);
                }
            } else if(type.equalsIgnoreCase("edit") || type.equalsIgnoreCase("publish") || type.equalsIgnoreCase("cevapBekliyor")){
                progress = ProgressDialog.show(getActivity(),"Lütfen Bekleyiniz", "Tarifiniz Kaydediliyor...", true);
                progress.setCanceledOnTouchOutside(true);
                if (yarisma == null) {
                    RequestTaslakTarifEdit request = new RequestTaslakTarifEdit(selectedTarifId, sToken, sTitle, sIngredients, sPreparation, sServingNumber, sPrepTime, sCookTime, sCategory, "");
                    ServiceOperations.serviceReq(getActivity(), "tarifKaydet", request, callbackTarifGonder);
                } else {
                    RequestTaslakTarifEdit request = new RequestTaslakTarifEdit(selectedTarifId, sToken, sTitle, sIngredients, sPreparation, sServingNumber, sPrepTime, sCookTime, sCategory, yarisma.getYarismaId());
                    ServiceOperations.serviceReq(getActivity(), "tarifKaydet", request, callbackTarifGonder);
                }

            }
        }
    }

    /**
     * Shows a progress dialog and requests the draft by user token id and draft id in the query
     * string; callbackTaslakDetail closes the dialog and fills the form.
     */
    public void getTaslakDetailRequest(){
        progress = ProgressDialog.show(getActivity(),"Lütfen Bekleyiniz", "Tarif detayları yükleniyor...", true);
        progress.setCanceledOnTouchOutside(true);
        ServiceOperations.serviceReq(getActivity(), "draftPost?nyt_user="+ApplicationClass.getUserTokenId()+"&ID="+selectedTarifId, null, callbackTaslakDetail);
    }

    /**
     * Loads contests, hiding the contest button when the list is empty. The error argument isn't
     * read: a failed call surfaces as an exception while parsing or reading the list, and any
     * exception also hides the button.
     */
    public void getContestData() {
        ServiceOperations.serviceReq(getActivity(), "yarismalar/list", null, new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    ResponseContests responseContests = ApplicationClass.getGson().fromJson(result, ResponseContests.class);
                    ArrayList<Yarisma> list = responseContests.getYarismalar();
                    if (list.isEmpty()) {
                        btContest.setVisibility(View.GONE);
                    } else {
                        yarismaArrayList.clear();
                        yarismaArrayList.addAll(list);
                        btContest.setVisibility(View.VISIBLE);
                        if (yarisma != null) {
                            for (Yarisma y : yarismaArrayList) {
                                // Ids are compared case-insensitively, and the selection is
                                // replaced by the list's own object so ActivityYarismalar receives
                                // an item from the same list.
                                if (y.getYarismaId().equalsIgnoreCase(yarisma.getYarismaId())) {
                                    yarisma = y;
                                    etContestName.setText(yarisma.getYarismaAdi());
                                    llContestDetail.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                    btContest.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the cached category JSON when it exists and is fresh, and otherwise fetches it through
     * callbackKategori.
     */
    public void getCategories(){
        dataList.clear();
        String categories = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("tarifCategories", "");
        long lastRefreshTime = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("tarifCategoriesUpdated", 0);
        // Timestamps are in seconds; a cache saved at 1000 is refetched at 87401, since 86401
        // exceeds the limit, and the absolute value also expires it when the clock has moved
        // backwards.
        long diff = Math.abs(lastRefreshTime - (System.currentTimeMillis() / 1000));
        // cached categories are used for at most one day
        if(!categories.isEmpty() && diff <= 86400){
            showDataOnList(categories);
            // Mirrors callbackKategori, so edit modes load the draft detail on both the cached and
            // the fetched path.
            if(isLogin() && (type.equalsIgnoreCase("edit") || type.equalsIgnoreCase("publish") || type.equalsIgnoreCase("cevapBekliyor")) ){
                getTaslakDetailRequest();
            }
        } else {
            ServiceOperations.serviceReq(getActivity(), "getCategories", null, callbackKategori);
        }
    }

    /**
     * Stores the category JSON and the current time in seconds, then commits; getCategories
     * compares against this timestamp.
     */
    public void saveResultToSharedPrefs(String result){
        ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", result);
        ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated", (System.currentTimeMillis() / 1000));
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }

    /**
     * Turns category JSON into the spinner contents; callers must clear dataList first, because
     * this method only appends to it.
     */
    public void showDataOnList(String result){
        ArrayList<RecordCategories> list = ApplicationClass.getGson().fromJson(result, new TypeToken<List<RecordCategories>>() {}.getType());
        ArrayList<RecordCategories> sublist = new ArrayList<>();
        ArrayList<RecordCategories> topLevelList = new ArrayList<>();

        for (int i = 0 ; i < list.size(); i++) {
            RecordCategories record = list.get(i);

            // Parent "0" or "2219" marks a top-level category; every other record is treated as a
            // child.
            if(record.getParent().equals("0") || record.getParent().equals("2219") ){
                topLevelList.add(record);
            } else {
                sublist.add(record);
            }
        }

        RecordCategories firstRC = new RecordCategories(); // empty first item for spinner
        firstRC.setParent("0");
        firstRC.setCat_ID("-1");
        firstRC.setSlug("seciniz");
        firstRC.setCat_name("Seçiniz");
        // The placeholder goes first, so position 0 always means nothing chosen, and its parent
        // "0" keeps its label unindented.
        dataList.add(firstRC);


        // Each top-level category is followed by its direct children, matched by parent id against
        // cat_ID; a child whose parent is not top-level is left out. Parents A(5) and B(7) with
        // child c (parent 5) give: Seçiniz, A, c, B.
        for (int i = 0 ; i < topLevelList.size(); i++) {
            dataList.add(topLevelList.get(i));
            for (int j = 0 ; j < sublist.size(); j++) {
                if(sublist.get(j).getParent().equals(topLevelList.get(i).getCat_ID()))
                    dataList.add(sublist.get(j));
            }
        }

        // Labels are rebuilt from the ordered dataList, and children get a seven-space indent,
        // which selectSavedDraftCategory and the item-selected listener trim away.
        kategoriList.clear();
        for (int i = 0 ; i < dataList.size(); i++) {
            if(dataList.get(i).getParent().equals("0")|| dataList.get(i).getParent().equals("2219"))
                kategoriList.add(dataList.get(i).getCat_name());
            else
                kategoriList.add("       "+dataList.get(i).getCat_name());
        }

        // A detached fragment makes adapter creation fail; that is caught, and the spinner keeps
        // its previous adapter.
        try {
            adapterKategori = new AdapterProfileSpinner(getActivity() , R.layout.spinner_item,
                    kategoriList);

            spKategori.setAdapter(adapterKategori);
            // A stashed category that couldn't be matched when the stash was read is matched here,
            // now that categories exist.
            selectSavedDraftCategory();
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Called from onResume after returning from the photo screen: it pops this fragment if a close
     * event arrived meanwhile, and otherwise reloads the draft.
     */
    public void refreshAllData(){

        if(willBeClosed)
            ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
        else
            getTaslakDetailRequest();
    }

    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by other fragments; when AppConstant.isEventFromHome is
        // set, no items are inflated and the title is blanked.
        menu.clear();
        if (AppConstant.isEventFromHome) {
            ((BaseActivity) getActivity()).setActionBarTitle("");
        } else {
            inflater.inflate(R.menu.fragment_tarifgonderform, menu);
            // Any mode other than "create" gets the edit title.
            if (type != null && type.equalsIgnoreCase("create")) {
                ((BaseActivity) getActivity()).setActionBarTitle("Taslak Oluştur");
            } else if (type != null && type.equalsIgnoreCase("edit")) {
                ((BaseActivity) getActivity()).setActionBarTitle("Taslak Düzenle");
            } else {
                ((BaseActivity) getActivity()).setActionBarTitle("Taslak Düzenle");
            }
            // The warning and save items are kept on fields for later access.
            optionsMenu = menu;
            this.warningItem = optionsMenu.findItem(R.id.action_warning);
            this.saveItem = optionsMenu.findItem(R.id.action_save);
        }
        ((ActivityMainFragmentHolder)getActivity()).hideFab2();
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow pops the fragment stack instead of finishing the activity.
        if (itemId == android.R.id.home) {
            ((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
            return true;
        } else if (itemId == R.id.action_warning) {
            createAndShowWarningDialog();
            return true;
        } else if (itemId == R.id.action_save) {
            isfotoEkle = false;
            sendTaslakRequest();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the static submission rules in a dialog that touches outside don't close; its cancel
     * button dismisses it.
     */
    public void createAndShowWarningDialog(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning_form);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvHeaderDialogTerms = (TextView) dialog.findViewById(R.id.tvHeaderDialogTerms);
        tvHeaderDialogTerms.setTypeface(NeoSans_StdMedium);

        TextView tvHeaderDialogTerms2 = (TextView) dialog.findViewById(R.id.tvHeaderDialogTerms2);
        tvHeaderDialogTerms2.setTypeface(NeoSans_StdMedium);

        TextView tvTerms = (TextView) dialog.findViewById(R.id.tvTerms);
        tvTerms.setTypeface(NeoSans_Regular);
        TextView tvTerms2 = (TextView) dialog.findViewById(R.id.tvTerms2);
        tvTerms2.setTypeface(NeoSans_Regular);

        tvTerms.setText("• Gönderilen tüm tarifler editörlerimiz tarafından incelendikten sonra yayınlanmaktadır. \n\n" +
                "• Gönderdiğiniz tarif ve fotoğraflar kesinlikle size ait olmalı, size ait değilse göndermeyiniz. \n\n" +
                "• Fotoğrafı net olmayan, karanlık veya bulanık olan tarifleriniz yayınlanmayacaktır. Tariflerinizin yayınlanabilmesi için lütfen fotoğraf çekimlerinize özen gösteriniz. \n\n" +
                "• Tarif içerisinde herhangi bir site, blog adresi bulunmamalıdır. \n\n" +
                "• Tarifinizin yayınlanması biraz zaman alabilir, lütfen sabırlı olun. \n\n" +
                "• Tarifinizle ilgili her türlü sorunuzu iletişim bölümümüzden bize yazabilirsiniz.. \n ");
        tvTerms2.setText("• Malzemelerin başına *,- gibi işaretler eklemeyin \n\n" +
                "• Her malzeme alt alta gelecek şekilde giriniz. \n ");

        Button btDialogTermsCancel = (Button) dialog.findViewById(R.id.btDialogTermsCancel);
        btDialogTermsCancel.setTypeface(NeoSans_StdMedium);
        btDialogTermsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Stores the dialog in progress so that callbackDelete can dismiss it when the deletion reply
     * arrives.
     */
    public void showRemovingProgress(){
        progress = ProgressDialog.show(getActivity(),"Lütfen Bekleyiniz", "Fotoğraf Siliniyor...", true);
        progress.setCanceledOnTouchOutside(true);
    }

    /**
     * Only records the request; refreshAllData or the next draft detail response pops the
     * fragment.
     */
    @Subscribe
    public void onTestEvent(CloseTarifDuzenleEvent event){
        willBeClosed = true;
    }

    /**
     * In create mode before any successful save, the form is stashed as JSON under "savedDraft" if
     * the title, ingredients or preparation has text; the spinner values are stored as their shown
     * strings, including any indent on the category label.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(willBeSaved && (!etTarifAdi.getText().toString().trim().equalsIgnoreCase("") || !etMalzemeler.getText().toString().trim().equalsIgnoreCase("")
                || !etHazirlanis.getText().toString().trim().equalsIgnoreCase(""))){
            // The model is built with the same class as a server draft, so setSavedDraftData can
            // read it back through the same getters.
            ResponseTaslakTarifDetail detail = new ResponseTaslakTarifDetail(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""),
                    etTarifAdi.getText().toString().trim(), etMalzemeler.getText().toString().trim(), etHazirlanis.getText().toString().trim(),
                    spKacKisilik.getSelectedItem().toString(), spHazirlamaSuresi.getSelectedItem().toString(), spPisirmeSuresi.getSelectedItem().toString(),
                    spKategori.getSelectedItem().toString(), null);
            String detailJson = ApplicationClass.getGson().toJson(detail);
            ApplicationClass.getmPrefsEditor(getActivity()).putString("savedDraft", detailJson).commit();
        }
        Log.d("FRAGMENT", "DESTROYED");
    }

    /**
     * Restores the stash written by onDestroyView and then clears it, so a stash is used at most
     * once; an empty stash is cleared the same way.
     */
    public void setSavedDraftData(){
        String savedDraftData = ApplicationClass.getmSharedPrefs(getActivity()).getString("savedDraft", "");

        if(!savedDraftData.equalsIgnoreCase("")){
            ResponseTaslakTarifDetail draftDetail =
                    ApplicationClass.getGson().fromJson(savedDraftData, ResponseTaslakTarifDetail.class);

            String[] hazirlamasuresi = getActivity().getResources().getStringArray(R.array.hazirlamasuresi);
            String[] pisirmesuresi = getActivity().getResources().getStringArray(R.array.pisirmesuresi);
            // A stashed serving count has no " kişilik" suffix, and splitting on a space leaves
            // "2-4" as "2-4".
            String[] aServing = draftDetail.getServing_number().split(" ");

            etTarifAdi.setText(draftDetail.getTitle());
            etMalzemeler.setText(draftDetail.getIngredients());
            etHazirlanis.setText(draftDetail.getPreparation());

            spKacKisilik.setSelection(Arrays.asList(kackisilikList).indexOf(aServing[0]));
            spHazirlamaSuresi.setSelection(Arrays.asList(hazirlamasuresi).indexOf(draftDetail.getPrep_time()));
            spPisirmeSuresi.setSelection(Arrays.asList(pisirmesuresi).indexOf(draftDetail.getCook_time()));

            // The placeholder is selected first; the stashed label is applied later because this
            // runs before getCategories in onCreateView, so dataList is usually still empty here.
            spKategori.setSelection(0);
            savedDraftCategory = draftDetail.getCategory();
            selectSavedDraftCategory();

        }
        ApplicationClass.getmPrefsEditor(getActivity()).putString("savedDraft", "").commit();
    }

    /**
     * Sets or clears the selected contest from a bus event; a null contest clears the selection as
     * the remove icon does.
     */
    @Subscribe
    public void onContestSelected(ContestEvent event) {
        if (event.getYarisma() != null) {
            yarisma = event.getYarisma();
            etContestName.setText(yarisma.getYarismaAdi());
            // The detail row is shown 400 ms later through a Handler on the current thread's
            // looper, while the name text is set at once.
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

}
