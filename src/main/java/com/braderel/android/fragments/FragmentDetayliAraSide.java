/*
 * Shows one filter category of a detailed search as a side panel and writes the user's choice back
 * into a shared Taxonomy object and the parent FragmentDetayliAra. The taxonomy's type and slug
 * decide the panel's content: a free-text word field, two fixed option terms, a category list read
 * from shared preferences, a tag picker with autocomplete, or a seek bar that steps through terms.
 * Terms for the last two come from a slug-keyed cache in shared preferences that counts as fresh
 * for one day; otherwise a service call runs, and its callback parses the JSON into termArrayList.
 * setCvTax and setParentFrag must be called before the view is created, because view creation
 * reads both. Applying a choice ends by popping the host activity's back stack.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.greenfrvr.hashtagview.HashtagView;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterTerms;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.models.Term;
import com.braderel.android.models.TermSelected;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.SearchDefterTakipEvent;
import com.braderel.android.utils.hashtagview.Transformers;
import com.braderel.android.utils.tokenautocomplete.TokenCompleteTextView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Side panel for one Taxonomy. It receives token add and remove callbacks from a token text view
 * and tag clicks from the HashtagView, and both feed the same pair of selected id and name lists.
 */
public class FragmentDetayliAraSide extends RootFragment implements
        TokenCompleteTextView.TokenListener, HashtagView.TagsClickListener {
RelativeLayout rlSeekbar;
    TextView tvSeekBars;
    ArrayList<Term> termArrayList = new ArrayList<>();
    AdapterTerms adapterTerms;
    TextView tvTitle;
    ListView listView;
    EditText editText;
    RelativeLayout rlKelime;
    RelativeLayout rlIcersinContainer;
    TextView tvSelections;
    TextView tvSonucBulunamadi;
    private SeekBar seekBar;
/**
 * Name and term id chosen on the seek bar; "Tümü" with an empty term id stands for the position
 * past the last term. Both stay null until the slide branch of parseAndCacheData runs, and the
 * apply button then skips writing the time.
 */
private String selectedSureName;
    private String selectedSureTerm;
    // true when the last parseAndCacheData call ended in an exception
    private boolean lastParseFailed = false;
    Activity mActivity;
    ProgressBar progressBar6;
    CheckBox cbParseBildirim;
    Taxonomy taxonomy;
    TextView tvSonuclariGoster;
    ServiceCallback callback;

    /**
     * Receive the taxonomy's selected term ids and names each time the default branch of the apply
     * button runs; addAll appends, so repeated applies add more entries.
     */
    ArrayList<String> selectedArrayListClone = new ArrayList<>();
    ArrayList<String> selectedNameArrayListClone = new ArrayList<>();

    /**
     * Selected ids, kept index-aligned with selectedNameArrayList; free-text words are stored as
     * both id and name. setIcersinList replaces this reference with the caller's list.
     */
    ArrayList<String> selectedArrayList = new ArrayList<>();

    ArrayAdapter<String> adapter;
    ArrayList<String> selectedNameArrayList = new ArrayList<>();
    /**
     * allNameArrayList and termsAllArray are filled in one loop from termArrayList, so index i
     * refers to the same term in all three lists.
     */
    ArrayList<String> allNameArrayList = new ArrayList<>();
    ArrayList<TermSelected> termsAllArray = new ArrayList<>();
    ArrayList<TermSelected> termsAllArrayClone = new ArrayList<>();
    AutoCompleteTextView autoCompleteTextView;
    HashtagView hashtagView1;
    /**
     * Flags held as the strings "true" or "false"; the boolean setters and getters below convert
     * to and from them.
     */
    String isTakipSelected = "false";
    String isDefterSelected = "false";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so the bus stops delivering
        // SearchDefterTakipEvent once the view is gone.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reports a screen view named after this class's simple name each time the panel resumes.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * Must be called before onCreateView: createViews passes taxonomy to the adapter, and every
     * branch of onCreateView reads its type.
     */
    public void setCvTax(Taxonomy tax) {
        this.taxonomy = tax;
    }

    /**
     * Stores the caller's list itself, so later adds and removes from tags and tokens show up in
     * that same list.
     */
    public void setIcersinList(ArrayList<String> strings) {
        this.selectedArrayList = strings;
    }

    public void setIcersinListName(ArrayList<String> strings) {
        this.selectedNameArrayList = strings;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_detayli_ara_side, container, false);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroyView, so setWhichChecked only runs while
        // the view exists.
        ApplicationClass.getEventBus().register(this);
        createViews(rootView);
        setListeners();
        setFonts();
        createCallBacks();
        ((BaseActivity) getActivity()).setActionBarProps(true);
        ((ActivityMainFragmentHolder) getActivity()).changeKeyboardStyle(0);
        // The type decides the layout: "kelime" shows the text field, "secenek" lists two fixed
        // terms, any type containing "category" lists stored categories, and any other type loads
        // its terms from the cache or the service.
        if (taxonomy.getType().equalsIgnoreCase("kelime")) {
            rlKelime.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            // Prefills the word field with the trimmed text of the host's main search field; the
            // apply path writes back to that same field.
            editText.setText(((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString().trim());
        } else if (taxonomy.getType().equalsIgnoreCase("secenek")) {
            // Both option terms take their checked state from the parent fragment, and the local
            // flags are set to match, so closeAndSetTakipDefter sends the same values back when no
            // event changes them.
            Term termDefter = new Term("defter", "Defterde Ara", "defter", fragmentDetayliAra.getIsDefterSelected());
Term termTakip=new Term("takip","Takip Ettiklerimde Ara","takip",fragmentDetayliAra.getIsTakipSelected());
setIsDefterSelected(fragmentDetayliAra.getIsDefterSelected());
            setIsTakipSelected(fragmentDetayliAra.getIsTakipSelected());
            termArrayList.add(termDefter);
            termArrayList.add(termTakip);
            adapterTerms.notifyDataSetChanged();
        } else if (taxonomy.getType().contains("category")) {
            // Categories are stored as a JSON array of Term under "availableCats"; when that value
            // is empty, the list stays empty and the no-result text is not shown.
            String catsStr = ApplicationClass.getmSharedPrefs(getActivity()).getString("availableCats", "");
            if (!catsStr.equalsIgnoreCase("")) {
                ArrayList<Term> arrayList = ApplicationClass.getGson().fromJson(catsStr, new TypeToken<List<Term>>() {
                }.getType());
                // A single root with children is flattened: the root comes first, renamed with a "
                // (Seçimi Kaldır)" suffix, and its children follow. For example, a root with 3
                // children gives 4 rows, while two roots give 2 rows and none of their children.
                if (arrayList.size() == 1 && arrayList.get(0).getChilds() != null) {
                    arrayList.get(0).setName(arrayList.get(0).getName() + " (Seçimi Kaldır)");
                    termArrayList.add(arrayList.get(0));
                    termArrayList.addAll(arrayList.get(0).getChilds());
                } else {
                    termArrayList.addAll(arrayList);
                }
                // If nothing was listed, the no-result text appears and the list is given one
                // "cat" term.
                if (termArrayList.isEmpty()) {
                    tvSonucBulunamadi.setVisibility(View.VISIBLE);
                    Term termCat = new Term("cat", "Kategori Seçimini Kaldır", "cat", false);
                    termArrayList.add(termCat);
                } else {
                    tvSonucBulunamadi.setVisibility(View.GONE);
                }
                adapterTerms.notifyDataSetChanged();
            }
        } else {
            // Types such as searchbox and slide reach this branch; their widgets are set up only
            // after the terms are parsed.
            getCachedDataOrMakeRequest();
        }
        tvTitle.setText(taxonomy.getLabel());
        return rootView;
    }

    @Override
    protected void createViews(View rootView) {
        super.createViews(rootView);
        rlIcersinContainer = (RelativeLayout) rootView.findViewById(R.id.rlIcersinContainer);
        rlSeekbar = (RelativeLayout) rootView.findViewById(R.id.rlSeekbar);
        rlKelime = (RelativeLayout) rootView.findViewById(R.id.rlKelime);
        tvSeekBars = (TextView) rootView.findViewById(R.id.tvSeekBars);
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        tvSonucBulunamadi = (TextView) rootView.findViewById(R.id.tvSonucBulunamadi);
        seekBar = (SeekBar) rootView.findViewById(R.id.seekBar);
        editText = (EditText) rootView.findViewById(R.id.editText);
        tvSelections = (TextView) rootView.findViewById(R.id.tvSelections);
        tvSonuclariGoster = (TextView) rootView.findViewById(R.id.tvSonuclariGoster);
        progressBar6 = (ProgressBar) rootView.findViewById(R.id.progressBar6);
        autoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTextView);
        hashtagView1 = (HashtagView) rootView.findViewById(R.id.hashtagView1);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // termArrayList is handed to the adapter here; later code fills that list and then calls
        // notifyDataSetChanged.
        adapterTerms = new AdapterTerms(getActivity(), R.layout.row_term, termArrayList, taxonomy, this);
        listView.setAdapter(adapterTerms);
        tvSonuclariGoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type checks for searchbox and slide come before the slug checks, so a
                // taxonomy that matches both takes the type branch.
                if (taxonomy.getType().contains("searchbox")) {
                    // Clear followed by addAll replaces the taxonomy's filters with the current
                    // tags; names and ids go in as parallel lists.
                    taxonomy.getSelectedFilterNames().clear();
                    taxonomy.getSelectedFilterNames().addAll(selectedNameArrayList);
                    taxonomy.getSelectedFilters().clear();
                    taxonomy.getSelectedFilters().addAll(selectedArrayList);
                    fragmentDetayliAra.refreshSelectedList();
                } else if (taxonomy.getType().contains("slide")) {
                    // Null means the seek bar was never set up, so the taxonomy keeps its previous
                    // time.
                    if (selectedSureName != null) {
                        taxonomy.setTime(selectedSureName);
                        taxonomy.setTimeTerm(selectedSureTerm);
                    }
                    fragmentDetayliAra.refreshTimerList(taxonomy.getSlug());
                }

                else if (taxonomy.getSlug().equalsIgnoreCase("kelime")) {
                    // The trimmed text becomes both the time and its term and is copied back to
                    // the host's main search field; an empty field stores empty strings.
                    taxonomy.setTime(editText.getText().toString().trim());
                    taxonomy.setTimeTerm(editText.getText().toString().trim());
                    fragmentDetayliAra.refreshWordList(taxonomy.getSlug());
                    ((ActivityMainFragmentHolder)getActivity()).etSearchMain.setText(editText.getText().toString().trim());
                }
else if(taxonomy.getSlug().equalsIgnoreCase("secenek")) {
    fragmentDetayliAra.refresDefterTakip(taxonomy.getSlug(),getIsDefterSelected(),getIsTakipSelected());
}




                else {
                    fragmentDetayliAra.refreshCVTaxes(taxonomy.getSlug());
                    // These appends run after refreshCVTaxes has been called with the slug.
                    selectedArrayListClone.addAll(taxonomy.getSelectedTerms());
                    selectedNameArrayListClone.addAll(taxonomy.getSelectedTermNames());
                }
                canApply = true;
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
            }
        });
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action applies the word; any other action returns
                // false, so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (taxonomy.getSlug().equalsIgnoreCase("kelime")) {
                        taxonomy.setTime(editText.getText().toString().trim());
                        taxonomy.setTimeTerm(editText.getText().toString().trim());
                        fragmentDetayliAra.refreshWordList(taxonomy.getSlug());
                        ((ActivityMainFragmentHolder)getActivity()).etSearchMain.setText(editText.getText().toString().trim());

                    }
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    // Like the apply button, this closes the panel even when the slug is not
                    // "kelime".
                    canApply = true;
                    ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                    return true;
                }
                return false;
            }
        });

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped suggestion's text is looked up in allNameArrayList and then matched
                // by name against termsAllArray. Because both lists were built from termArrayList
                // in the same order, the loop index i picks the matching Term for the id and the
                // name.
                String selection = (String) ((TextView) view).getText();
                int index = allNameArrayList.indexOf(selection);
                for (int i = 0; i < termsAllArray.size(); i++) {
                    if (allNameArrayList.get(index).equalsIgnoreCase(termsAllArray.get(i).getName())) {
                        // A name that is already selected is not added twice, but the keyboard is
                        // still hidden and the field is still cleared.
                        if (!selectedNameArrayList.contains(allNameArrayList.get(index))) {
                            hashtagView1.addItem(termArrayList.get(i).getName());
                            selectedArrayList.add(termArrayList.get(i).getTermId());
                            selectedNameArrayList.add(termArrayList.get(i).getName());
                        }
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        autoCompleteTextView.setText("");
                        break;

                    }
                }
            }
        });
        autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the done action, typed text becomes a free-text tag. Returning false leaves
                // the event to default handling, for example when the text equals an already
                // selected name, ignoring case.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String textTyped = v.getText().toString().trim();
                    for (int i = 0; i < selectedNameArrayList.size(); i++) {
                        if (textTyped.equalsIgnoreCase(selectedNameArrayList.get(i))) {
                            return false;
                        }
                    }
                    // Only non-empty words up to 40 characters become tags
                    if (textTyped.length() == 0 || textTyped.length() > 40) {
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    // A free word has no term id, so its text is stored as both id and name;
                    // onItemClicked relies on this when removing it.
                    hashtagView1.addItem(textTyped);
                    selectedArrayList.add(textTyped);
                    selectedNameArrayList.add(textTyped);
                    autoCompleteTextView.setText("");
                    return true;
                }
                return false;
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
        // Handles the taxonomy term request. The progress bar is hidden first for every outcome;
        // then a success parses the JSON, a "Retry" message reruns the cache check, and
        // "StopProgress" only hides the bar again.
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException error) {
                progressBar6.setIndeterminate(false);
                progressBar6.setVisibility(View.GONE);
                if (error == null) {
                    parseAndCacheData(result);
                    // The response is cached under the slug only when parsing did not throw, so an
                    // unparsable response is not kept. The stored time starts the 24-hour
                    // freshness window checked in getCachedDataOrMakeRequest.
                    if (!lastParseFailed) {
                        ApplicationClass.getmPrefsEditor(getActivity()).putString(taxonomy.getSlug() + "-cached", result).commit();
                        ApplicationClass.getmPrefsEditor(getActivity()).putLong(taxonomy.getSlug() + "-last-cached", System.currentTimeMillis()).commit();
                    }
                } else if (error.getMessage().equalsIgnoreCase("Retry")) {
                    getCachedDataOrMakeRequest();
                } else if (error.getMessage().equalsIgnoreCase("StopProgress")) {
                    try {
                        progressBar6.setIndeterminate(false);
                        progressBar6.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int selectedId = item.getItemId();
        // The action bar's home button goes back the same way as the apply path, but does not set
        // canApply.
        if (selectedId == android.R.id.home) {
            ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        ((ActivityMainFragmentHolder) getActivity()).changeKeyboardStyle(2);
        // Only the slug "category" calls refreshCVTaxes on the parent here, and it does so
        // whichever way the panel was closed.
        if (taxonomy.getSlug().equalsIgnoreCase("category")) {
            fragmentDetayliAra.refreshCVTaxes(taxonomy.getSlug());
        }
        super.onDetach();
    }

    @Override
    public void onTokenAdded(Object token) {
        TermSelected selected = (TermSelected) token;
        selectedArrayList.add(selected.getId());
        selectedNameArrayList.add(selected.getName());
    }

    @Override
    public void onTokenRemoved(Object token) {
        TermSelected selected = (TermSelected) token;
        selectedArrayList.remove(selected.getId());
        selectedNameArrayList.remove(selected.getName());
    }


    /**
     * Searches termArrayList for the term id stored in taxonomy.getTimeTerm(). If it is found at
     * index i, the seek bar moves to i, the stored time text is shown, and both are recorded as
     * the current choice. Returns false when no term is stored or none matches, so the caller
     * falls back to "Tümü".
     */
    private boolean findSure(String termKey, String nameKey) {
        String terms = taxonomy.getTimeTerm();
        String sure = taxonomy.getTime();
        if (!TextUtils.isEmpty(terms)) {
            for (int i=0;i<termArrayList.size();i++) {
                if (terms.equalsIgnoreCase(termArrayList.get(i).getTermId())) {
                    seekBar.setProgress(i);
            tvSeekBars.setText(sure);
                    selectedSureTerm = terms;
                    selectedSureName = sure;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onItemClicked(Object object) {
        this.hashtagView1.removeItem(object);
        for(int i=0;i<termsAllArray.size();i++) {
            if (((String)object).equalsIgnoreCase(termsAllArray.get(i).getName())) {
                selectedArrayList.remove(
                        termsAllArray.get(i).getId());
                selectedNameArrayList.remove(object);
                return;
            }
        }
        selectedArrayList.remove(
               object);
        selectedNameArrayList.remove(object);
    }


    /**
     * Unlike the apply button, this helper and the next one also trigger a search on the parent
     * before closing.
     */
    public void closeAndSetCategory() {
        fragmentDetayliAra.triggerSearch(true);
        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
    }

    /**
     * Sends the current flags, which setWhichChecked may have changed since onCreateView, then
     * searches and closes.
     */
    public void closeAndSetTakipDefter() {
        fragmentDetayliAra.refresDefterTakip(taxonomy.getSlug(),getIsDefterSelected(),getIsTakipSelected());
        fragmentDetayliAra.triggerSearch(true);
        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
    }
public FragmentDetayliAra getDetayFragment() {
return this.fragmentDetayliAra;
}
    /**
     * Stores the flag as the string "true" or "false" and logs it under the tag "DEFTER".
     */
    public void setIsDefterSelected(boolean defterSelected) {
if (defterSelected) {
isDefterSelected="true";
    Log.d("DEFTER","TRUE");
}else {
isDefterSelected="false";
    Log.d("DEFTER","FALSE");
}
    }

    public void setIsTakipSelected(boolean takipSelected) {
if (takipSelected) {
    isTakipSelected="true";
    Log.d("TAKIP","TRUE");
}else {
    isTakipSelected="false";
    Log.d("TAKIP","FALSE");
}
    }

    /**
     * Compares ignoring case, so only the string "true", in any letter case, counts as selected.
     */
    public boolean getIsDefterSelected() {
        if (isDefterSelected.equalsIgnoreCase("true")) return true;
        else return false;
    }

    public boolean getIsTakipSelected() {
        if (isTakipSelected.equalsIgnoreCase("true")) return true;
        else return false;
    }

    FragmentDetayliAra fragmentDetayliAra;
/**
 * Must be called before onCreateView, since the secenek branch and every apply path call into the
 * parent.
 */
public void setParentFrag(FragmentDetayliAra fragmentDetayliAra) {
this.fragmentDetayliAra=fragmentDetayliAra;
}


@Subscribe
    public void setWhichChecked(SearchDefterTakipEvent searchDefterTakipEvent) {
if (searchDefterTakipEvent.getSlug().equalsIgnoreCase("takip")) {
    setIsTakipSelected(searchDefterTakipEvent.isPositive());
}else {
    setIsDefterSelected(searchDefterTakipEvent.isPositive());
}
}

    /**
     * Parses a JSON array of Term, appends it to termArrayList, and then builds the searchbox or
     * slide widgets from it. Any exception, including one thrown during that widget setup, sets
     * lastParseFailed so the callback skips caching.
     */
    private void parseAndCacheData(String res) {
    // Reset on every call so that the flag reflects only this parse.
    lastParseFailed = false;
    try {
        ArrayList<Term> arrayList = ApplicationClass.getGson().fromJson(res, new TypeToken<List<Term>>() {
                    }.getType());
            // addAll appends, so a second call adds the terms again instead of replacing them.
            termArrayList.addAll(arrayList);
            adapterTerms.notifyDataSetChanged();
            if (taxonomy.getType().contains("searchbox")) {
                rlIcersinContainer.setVisibility(View.VISIBLE);
                if (taxonomy.getSlug().equalsIgnoreCase("icersin")) {
                    tvSelections.setText("Tarifte hangi malzemeler bulunsun?");
                } else if (taxonomy.getSlug().equalsIgnoreCase("icermesin")) {
                    tvSelections.setText("Tarifte hangi malzemeler bulunmasın?");
                }
                listView.setVisibility(View.GONE);
                // Builds the autocomplete source and the name-to-id table in the same order as
                // termArrayList.
                for (int i = 0; i < termArrayList.size(); i++) {
                    termsAllArray.add(new TermSelected(termArrayList.get(i).getName(), termArrayList.get(i).getTermId()));
                    allNameArrayList.add(termArrayList.get(i).getName());
                }
                // The tag view is first given a one-item list holding "ornek"; the delayed task
                // below removes that item before it adds the real tags.
                selectedNameArrayList.clear();
                selectedNameArrayList.add("ornek");
                hashtagView1.setData(selectedNameArrayList, Transformers.HASH);
                hashtagView1.addOnTagClickListener(this);
                hashtagView1.setDynamicMode(true);

                adapter = new ArrayAdapter<String>(getActivity(), R.layout.customhint_text, allNameArrayList);
                autoCompleteTextView.setThreshold(1);// will show suggestions from very first character
                autoCompleteTextView.setAdapter(adapter);

                // Both lists are emptied so that only the taxonomy's stored filters are restored
                // below.
                selectedArrayList.clear();
                selectedNameArrayList.clear();
                // Kept in a field so the delayed Runnable can read it; the restore runs 300 ms
                // later on the Handler's looper.
                list= taxonomy.getSelectedFilters();
                if ( list!= null) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hashtagView1.removeItem("ornek");
                            for (int i = 0; i < list.size(); i++) {
                                String filter = list.get(i);
                                for (int j = 0; j < termArrayList.size(); j++) {
                                    // A filter equal to a term id adds that term's name as a tag,
                                    // paired with its id.
                                    if (filter.equalsIgnoreCase(termArrayList.get(j).getTermId())) {
                                        hashtagView1.addItem(termArrayList.get(j).getName());
                                        selectedArrayList.add(termArrayList.get(j).getTermId());
                                        selectedNameArrayList.add(termArrayList.get(j).getName());
                                    }
                                }
                                // Filters that are not all digits are treated as free words and
                                // re-added with the word as both id and name. For example, "42"
                                // can only show up through a matching term id, while "abc" becomes
                                // its own tag.
                                if (!filter.matches("^[0-9]+$")) {
                                    hashtagView1.addItem(filter);
                                    selectedArrayList.add(filter);
                                    selectedNameArrayList.add(filter);

                                }
                            }
                        }
                    }, 300);
                }
            }else if (taxonomy.getType().contains("slide")) {
                rlSeekbar.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                // With max set to the term count, positions 0 to size-1 map to terms and the last
                // position means "Tümü". For example, 3 terms give max 3: position 1 picks
                // termArrayList.get(1), and position 3 clears the term.
                seekBar.setMax(termArrayList.size());
                // The two slugs are handled alike; when no stored term is found, the bar starts at
                // its last position.
                if (taxonomy.getSlug().equalsIgnoreCase("hazirlama-suresi")) {
                    if (!findSure("hazirlamaSuresi", "hazirlamaSuresiName")) {
                        seekBar.setProgress(seekBar.getMax());
                        tvSeekBars.setText("Tümü");
                        selectedSureTerm="";
                        selectedSureName="Tümü";
                    }
                } else
                if (taxonomy.getSlug().equalsIgnoreCase("pisirme-suresi")) {
                    if (!findSure("pisirmeSuresi", "pisirmeSuresiName")) {
                        seekBar.setProgress(seekBar.getMax());
                        tvSeekBars.setText("Tümü");
                        selectedSureTerm="";
                        selectedSureName="Tümü";
                    }
                }
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Updates the shown text and the stored choice on each progress change
                        // after this listener is set, whether from a drag or from setProgress.
                        if (progress == seekBar.getMax()) {
                            tvSeekBars.setText("Tümü");
                            selectedSureTerm="";
                            selectedSureName="Tümü";
                        }else {
                            tvSeekBars.setText(termArrayList.get(progress).getName());
                            selectedSureTerm=termArrayList.get(progress).getTermId();
                            selectedSureName=termArrayList.get(progress).getName();
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        } catch (Exception e) {
            lastParseFailed = true;
            e.printStackTrace();
        }
    }

    ArrayList<String> list;
    public List<String> DATA =  Arrays.asList(new String[0]);
    public void setShowMessageTrue() {
((ActivityMainFragmentHolder)getActivity()).setCanShowThisTime(true);
    }
boolean canApply=false;

    /**
     * Uses the slug-keyed cache when it is non-empty and was written less than 24 hours, or
     * 86,400,000 ms, ago; otherwise it shows the progress bar and requests "getTaxonomy/" plus the
     * slug. For example, data cached 23 hours ago is parsed directly, while data cached 25 hours
     * ago, or a missing timestamp read as 0, starts a request.
     */
    private void getCachedDataOrMakeRequest() {
        String cachedData = ApplicationClass.getmSharedPrefs(getActivity()).getString(taxonomy.getSlug() + "-cached", "");
        long lastCached = ApplicationClass.getmSharedPrefs(getActivity()).getLong(taxonomy.getSlug() + "-last-cached", 0);
        boolean canCallService;
        long xAsDay = 24 * 60 * 60 * 1000l;
        long current = System.currentTimeMillis();
        if (lastCached != 0 && current - lastCached < xAsDay) {
            canCallService = false;
        } else {
            canCallService = true;
        }
        if ((TextUtils.isEmpty(cachedData) || canCallService)) {
            progressBar6.setIndeterminate(true);
            progressBar6.setVisibility(View.VISIBLE);
            ServiceOperations.serviceReq(getActivity(), "getTaxonomy/" + this.taxonomy.getSlug(), null, callback);
        } else {
            parseAndCacheData(cachedData);
        }
    }

}
