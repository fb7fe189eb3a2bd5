/*
 * Shows one search-filter panel on the side for a single Taxonomy and writes the user's choice
 * back into that Taxonomy and the parent FragmentDetayliAra. onCreateView picks a layout from the
 * taxonomy type: a free-word box, two on/off options, a category list read from shared
 * preferences, or terms taken from a one-day cache or a "getTaxonomy/" request. Fetched terms are
 * shown either as hashtag chips with autocomplete, for "searchbox" types, or as a seek bar, for
 * "slide" types. The results button or the keyboard search action copies the current selection
 * into the taxonomy, calls the matching refresh method on the parent and pops the back stack.
 */
package com.braderel.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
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
 * setCvTax and setParentFrag must run before the view is created, since onCreateView, createViews
 * and the click handlers dereference taxonomy and fragmentDetayliAra without null checks.
 */
public class FragmentDetayliAraSide extends RootFragment implements
        TokenCompleteTextView.TokenListener,
        HashtagView.TagsClickListener {
    TextView tvTitle, tvSelections, tvSeekBars, tvSonuclariGoster, tvSonucBulunamadi;
    EditText editText;
    // main vars
    ArrayList<Term> termArrayList = new ArrayList<>();
    /**
     * Filled only when the results button is pressed for taxonomies that fall through to
     * refreshCVTaxes, by appending the taxonomy's selected term ids, and the names in the next
     * list; nothing here clears them.
     */
    ArrayList<String> selectedArrayListClone = new ArrayList<>();
    ArrayList<String> selectedNameArrayListClone = new ArrayList<>();
    /**
     * Parallel lists for chip selections: a picked term adds its id here and its name below, while
     * typed free text adds the same string to both, which is what lets onItemClicked remove it by
     * the chip text alone.
     */
    ArrayList<String> selectedArrayList = new ArrayList<>();
    ArrayList<String> selectedNameArrayList = new ArrayList<>();
    /**
     * Names of every fetched term, in termArrayList order; it backs the autocomplete adapter and
     * maps a tapped suggestion back to an index.
     */
    ArrayList<String> allNameArrayList = new ArrayList<>();
    /**
     * Holds the taxonomy's previously selected filters so the delayed restore runnable can read
     * them after parseAndCacheData returns.
     */
    ArrayList<String> list;
    /**
     * Name and id pairs built from termArrayList in the same order, used to turn a chip name back
     * into its term id on removal.
     */
    ArrayList<TermSelected> termsAllArray = new ArrayList<>();
    ArrayList<TermSelected> termsAllArrayClone = new ArrayList<>();
    // follow defter variables
    String isTakipSelected = "false";
    /**
     * Kept as the strings "true" or "false"; the setters below write only those two values and the
     * getters turn them back into booleans by a case-insensitive compare.
     */
    String isDefterSelected = "false";
    // main layouts, containers
    RelativeLayout rlSeekbar, rlIcersinContainer, rlKelime;
    ProgressBar progressBar6;
    // custom views
    ListView listView;
    private SeekBar seekBar;
    Taxonomy taxonomy;
    FragmentDetayliAra fragmentDetayliAra;
    ServiceCallback callback;
    /**
     * Pending seek bar choice, null until the bar moves; the results button copies it into the
     * taxonomy only when the name is non-null, so an untouched bar leaves the stored time as it
     * was.
     */
    private String selectedSureTerm, selectedSureName;
    // adapter
    AdapterTerms adapterTerms;
    CheckBox cbParseBildirim;
    // for ıcersın
    ArrayAdapter<String> adapter;
    AutoCompleteTextView autoCompleteTextView;
    HashtagView hashtagView1;
    // activity
    Activity mActivity;
    // handle close or finish or...
    boolean canApply = false;
    // true when the last parseAndCacheData call ended in an exception
    private boolean lastParseFailed = false;
    public List<String> DATA = Arrays.asList();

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

    // unregister from eventbus

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so SearchDefterTakipEvent is delivered
        // only while the view exists.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }


    // Set the trackername so it can be seen in GA and send it.
    @Override
    public void onResume() {
        // Reports a screen view named after this class each time the fragment resumes.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    // Setters for this fragment
    public void setCvTax(Taxonomy tax) {
        this.taxonomy = tax;
    }

    public void setIcersinList(ArrayList<String> list) {
        // Stores the caller's list itself, not a copy, so later adds, removes and clears made here
        // act on that same list.
        this.selectedArrayList = list;
    }

    public void setIcersinListName(ArrayList<String> list) {
        this.selectedNameArrayList = list;
    }

    public void setParentFrag(FragmentDetayliAra fragmentDetayliAra) {
        this.fragmentDetayliAra = fragmentDetayliAra;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_detayli_ara_side, container, false);

        // The event bus registration that follows must match the unregister in onDestroyView; the
        // create, listen, font and callback steps then run in order, because the listeners and
        // callbacks use views that createViews finds.
        setHasOptionsMenu(true);

        // to use otto
        ApplicationClass.getEventBus().register(this);

        // Create views
        createViews(view);
        // Set listeners
        setListeners();
        // Set Fonts
        setFonts();
        // set call backs for service requests
        createCallBacks();
        // set the title and buttons on this activity
        ((BaseActivity) getActivity()).setActionBarProps(true);
        // Change keyboard mode

        ((ActivityMainFragmentHolder) getActivity()).changeKeyboardStyle(0);

        // Get the taxonomy type, handle the views for each
        if (taxonomy.getType().equalsIgnoreCase("kelime")) {
            // set visibility
            rlKelime.setVisibility(View.VISIBLE);
            // Word search shows only the text box; the term list is hidden.
            listView.setVisibility(View.GONE);

            // Prefills the box with the trimmed text already in the activity's main search field.
            editText.setText(((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString().trim());
        } else if (taxonomy.getType().equalsIgnoreCase("secenek")) {

            // defter and takip options
            Term termDefter = new Term("defter", "Defterde Ara", "defter", fragmentDetayliAra.getIsDefterSelected());
            // The option type has no server terms: two synthetic terms, using the slugs "defter"
            // and "takip", are built from the parent's current flags.
            Term termTakip = new Term("takip", "Takip Ettiklerimde Ara", "takip", fragmentDetayliAra.getIsTakipSelected());

            // Copies the parent's flags into this fragment so the getters match the checkboxes
            // before any event arrives.
            setIsDefterSelected(fragmentDetayliAra.getIsDefterSelected());
            setIsTakipSelected(fragmentDetayliAra.getIsTakipSelected());

            termArrayList.add(termDefter);
            termArrayList.add(termTakip);

            adapterTerms.notifyDataSetChanged();
        } else if (taxonomy.getType().contains("category")) {
            // Categories come only from the "availableCats" preference; if it is empty, nothing is
            // added and the list stays blank.
            String cat = ApplicationClass.getmSharedPrefs(getActivity()).getString("availableCats", "");

            // check if avail data first
            if (!cat.equalsIgnoreCase("")) {
                // parse into list
                ArrayList<Term> list  = ApplicationClass.getGson().fromJson(cat, new TypeToken<List<Term>>() {
                }.getType());

                // show back category instead of uncategorized
                if (list.size() == 1 && (list.get(0).getChilds() != null)) {
                    // When the stored list is one root that has children, the root is shown first
                    // with a suffix added to its name and its children follow, so choosing the
                    // root acts as clearing the choice.
                    list.get(0).setName(list.get(0).getName() + " (Seçimi Kaldır)");
                    termArrayList.add(list.get(0));

                    // add childs
                    termArrayList.addAll(list.get(0).getChilds());
                } else {
                    termArrayList.addAll(list);
                }

                // Reached when the stored JSON parses to an empty list: a not-found message is
                // shown, together with a single term that clears the category choice.
                if (termArrayList.isEmpty()) {
                    tvSonucBulunamadi.setTypeface(NeoSans_Regular);
                    tvSonucBulunamadi.setVisibility(View.VISIBLE);

                    Term termCat = new Term("cat", "Kategori Seçimini Kaldır", "cat", false);
                    termArrayList.add(termCat);
                } else {
                    tvSonucBulunamadi.setVisibility(View.GONE);
                }

                adapterTerms.notifyDataSetChanged();
            }
        } else {
           // request for other taxes
            getCachedDataOrMakeRequest();
        }

        // Set title
        tvTitle.setText((taxonomy.getLabel()));

        return view;
    }


    /**
     * ****************************************************************************************************
     * ************* RootFragment Methods ******************************************
     * ****************************************************************************************************
     */


    @Override
    protected void createViews(View v) {
        // The adapter is built here with termArrayList by reference, so later additions to that
        // list appear after notifyDataSetChanged without building a new adapter.
        super.createViews(v);

        // views for icersin
        rlIcersinContainer = (RelativeLayout) v.findViewById(R.id.rlIcersinContainer);

        rlSeekbar = (RelativeLayout) v.findViewById(R.id.rlSeekbar);
        rlKelime = (RelativeLayout) v.findViewById(R.id.rlKelime);

        //views
        tvSeekBars = (TextView) v.findViewById(R.id.tvSeekBars);
        tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        tvSonucBulunamadi = (TextView) v.findViewById(R.id.tvSonucBulunamadi);
        seekBar = (SeekBar) v.findViewById(R.id.seekBar);
        editText = (EditText) v.findViewById(R.id.editText);
        tvSelections = (TextView) v.findViewById(R.id.tvSelections);

        tvSonuclariGoster = (TextView) v.findViewById(R.id.tvSonuclariGoster);
        progressBar6 = (ProgressBar) v.findViewById(R.id.progressBar6);
        autoCompleteTextView = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTextView);
        hashtagView1 = (HashtagView) v.findViewById(R.id.hashtagView1);

        // List View
        listView = (ListView) v.findViewById(R.id.listView);

        // init adapters
        adapterTerms = new AdapterTerms(getActivity(), R.layout.row_term, termArrayList, taxonomy, this);
        listView.setAdapter(adapterTerms);

        // Type checks use contains while slug checks use equalsIgnoreCase, and the first match
        // wins: a "searchbox" type is handled before any slug test, and unmatched taxonomies fall
        // through to refreshCVTaxes.
        tvSonuclariGoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taxonomy.getType().contains("searchbox")) {
                    // The taxonomy's filter lists are cleared and refilled from the parallel
                    // selection lists, so the parent sees exactly the chips currently shown.
                    taxonomy.getSelectedFilterNames().clear();
                    taxonomy.getSelectedFilterNames().addAll(selectedNameArrayList);

                    taxonomy.getSelectedFilters().clear();
                    taxonomy.getSelectedFilters().addAll(selectedArrayList);

                    fragmentDetayliAra.refreshSelectedList();
                } else if (taxonomy.getType().contains("slide")) {
                    // Only a moved bar sets selectedSureName; "Tümü" is saved with an empty term
                    // id.
                    if (selectedSureName != null) {
                        taxonomy.setTime(selectedSureName);
                        taxonomy.setTimeTerm(selectedSureTerm);
                    }

                    fragmentDetayliAra.refreshTimerList(taxonomy.getSlug()); // set timer slug
                } else if (taxonomy.getSlug().equalsIgnoreCase("kelime")) {
                    // push the word back to the search
                    taxonomy.setTime(editText.getText().toString().trim());
                    // The trimmed word is stored in both the time and time-term fields of the
                    // taxonomy, then mirrored into the activity's main search box.
                    taxonomy.setTimeTerm(editText.getText().toString().trim());

                    fragmentDetayliAra.refreshWordList(taxonomy.getSlug());

                    ((ActivityMainFragmentHolder) getActivity()).etSearchMain.setText(editText.getText().toString().trim());
                } else if (taxonomy.getSlug().equalsIgnoreCase("secenek")) {
                    fragmentDetayliAra.refresDefterTakip(taxonomy.getSlug(), getIsDefterSelected(), getIsTakipSelected());
                } else {
                    fragmentDetayliAra.refreshCVTaxes(taxonomy.getSlug());

                    // Appends to the clone lists after the parent refresh; repeated presses keep
                    // appending.
                    selectedArrayListClone.addAll(taxonomy.getSelectedTerms());
                    selectedNameArrayListClone.addAll(taxonomy.getSelectedTermNames());
                }

                // Set before popping the back stack, so code that runs while closing can tell the
                // user applied the panel.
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
                boolean handled = false;
                // Only the keyboard search action is handled; any other action returns false so
                // the system default still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (taxonomy.getSlug().equalsIgnoreCase("kelime")) {
                        taxonomy.setTime(editText.getText().toString().trim());
                        taxonomy.setTimeTerm(editText.getText().toString().trim());

                        fragmentDetayliAra.refreshWordList(taxonomy.getSlug());

                        ((ActivityMainFragmentHolder) getActivity()).etSearchMain.setText(editText.getText().toString().trim());
                    }

                    // hide keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            getActivity().INPUT_METHOD_SERVICE);
                    // Closes the keyboard before the back stack is popped, so it does not stay
                    // open over the previous screen.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                    canApply = true;

                    ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();

                    handled = true;
                }
                return handled;
            }
        });


        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // on selected
                int selectedPos = allNameArrayList.indexOf((String) ((TextView) view).getText());

                // Looks up the tapped suggestion's name in termsAllArray, then reads the term at
                // the same index from termArrayList; this works because both lists are built in
                // the same order by parseAndCacheData.
                for (int i = 0; i < termsAllArray.size(); i++) {

                    if (allNameArrayList.get(selectedPos).equalsIgnoreCase(termsAllArray.get(i).getName())) {
                        if (!selectedNameArrayList.contains(allNameArrayList.get(selectedPos))) {
                            // Duplicate names, compared case-sensitively, are skipped, but the box
                            // is still cleared and the keyboard hidden.
                            hashtagView1.addItem(termArrayList.get(i).getName());
                            selectedArrayList.add(termArrayList.get(i).getTermId());
                            selectedNameArrayList.add(termArrayList.get(i).getName());
                        }

                        // hide keyboard
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                                getActivity().INPUT_METHOD_SERVICE);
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
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // set it to list

                    String current = v.getText().toString().trim();
                    boolean canBeAdded = true;

                    // Typed free text is accepted only when it is 1 to 40 characters after
                    // trimming; for example, a 41-character entry returns false and stays in the
                    // box.
                    if (current.length() <= 0 || current.length() > 40) {
                        // cant be added
                        return false;
                    }

                    // check length of words
                    for (int i = 0; i < selectedNameArrayList.size(); i++) {
                        // Rejects text that matches an existing chip name while ignoring case, so
                        // "Abc" is refused if "abc" is already selected.
                        if (current.equalsIgnoreCase(selectedNameArrayList.get(i))) {
                            return false;
                        } else {
                            if ((current.length() <= 0 & canBeAdded) || current.length() > 40) {
                                // cant be added
                                return false;
                            }
                        }
                    }

                    // hide keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            getActivity().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                    // Free text becomes a chip and is stored as both id and name, which is how the
                    // restore step and onItemClicked recognise it later.
                    hashtagView1.addItem(current);
                    selectedArrayList.add(current);
                    selectedNameArrayList.add(current);

                    autoCompleteTextView.setText("");

                    return true;
                }

                return handled;
            }
        });
    }


    @Override
    protected void setFonts() {
        super.setFonts();
        tvSeekBars.setTypeface(NeoSans_Regular);
        tvSelections.setTypeface(NeoSans_Regular);
        tvSonuclariGoster.setTypeface(NeoSans_StdMedium);
        tvTitle.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // Handles the result of the getTaxonomy request: on success it parses and caches; the
        // "Retry" and "StopProgress" messages are handled, and any other error only hides the
        // progress bar.
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {

                progressBar6.setIndeterminate(false);
                progressBar6.setVisibility(View.GONE);

                if (e == null) {
                    // The response is written to the cache only if parsing succeeded, so a body
                    // that fails to parse is never served later from the cache.
                    parseAndCacheData(result);

                    // cache data
                    if (!lastParseFailed) {
                        // The cache entry has two keys built from the slug, the raw response and
                        // the time it was saved, which getCachedDataOrMakeRequest reads to judge
                        // whether the entry is fresh.
                        ApplicationClass.getmPrefsEditor(getActivity()).putString(taxonomy.getSlug() + "-cached", result).commit();
                        ApplicationClass.getmPrefsEditor(getActivity()).putLong(taxonomy.getSlug() + "-last-cached", System.currentTimeMillis()).commit();
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    // On "Retry" the cache is checked again; since a failed request wrote nothing,
                    // this normally issues a new request.
                    getCachedDataOrMakeRequest();
                } else if (e.getMessage().equalsIgnoreCase("StopProgress")) {
                    // stop progress bar
                    try {
                        progressBar6.setIndeterminate(false);
                        progressBar6.setVisibility(View.GONE);
                    } catch (Exception exx) {
                    }
                }
            }
        };
    }

    /**
     * ****************************************************************************************************
     * ************* RootFragment Methods Ends ******************************************
     * ****************************************************************************************************
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
    }

    /**
     * Override this method for handling ActionBar item clicks
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean mOptionsSelected = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                break;
            default:
                // Any item other than home is passed to the superclass, and its result is
                // returned.
                mOptionsSelected = super.onOptionsItemSelected(item);
                break;
        }

        return mOptionsSelected;
    }

    @Override
    public void onDetach() {
        ((ActivityMainFragmentHolder) getActivity()).changeKeyboardStyle(2);

        // Only the "category" slug refreshes the parent on detach, so a category choice reaches
        // the parent even when the user leaves without pressing the results button.
        if (taxonomy.getSlug().equalsIgnoreCase("category")) {
            fragmentDetayliAra.refreshCVTaxes(taxonomy.getSlug());
        }

        super.onDetach();
    }


    @Override
    public void onTokenAdded(Object token) {
        // The token is cast to TermSelected, so TokenCompleteTextView must be given only that
        // type.
        TermSelected term = (TermSelected) token;

        selectedArrayList.add(term.getId());
        selectedNameArrayList.add(term.getName());
    }

    @Override
    public void onTokenRemoved(Object token) {
        // add and remove from known list
        TermSelected term = (TermSelected) token;

        // ArrayList.remove(Object) removes the first equal entry, so each parallel list loses one
        // matching id and one matching name.
        selectedArrayList.remove(term.getId());

        selectedNameArrayList.remove(term.getName());
    }

    /**
     * Finds the index of the taxonomy's stored time term in termArrayList and moves the bar and
     * label there; for example, a stored id matching the third term sets progress to 2.
     */
    private boolean findSure(String type, String name) {
        String termId = taxonomy.getTimeTerm();
        String termName = taxonomy.getTime();

        if (!TextUtils.isEmpty(termId)) {
            for (int i = 0; i < termArrayList.size(); i++) {
                if (termId.equalsIgnoreCase(termArrayList.get(i).getTermId())) {
                    seekBar.setProgress(i);
                    tvSeekBars.setText(termName);

                    return true;
                }
            }
        }

        // Returned when no time term is stored or it matches no loaded term, and the caller then
        // shows "Tümü" at the maximum position.
        return false;
    }

    public void closeAndSetCategory() {
        // Used by the category list: it asks the parent to run a search, then closes this panel.
        fragmentDetayliAra.triggerSearch(true);

        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
    }

    public void closeAndSetTakipDefter() {
        // Sends the current option flags to the parent before triggering the search, so the search
        // runs with the updated flags.
        fragmentDetayliAra.refresDefterTakip(taxonomy.getSlug(), getIsDefterSelected(), getIsTakipSelected());

        fragmentDetayliAra.triggerSearch(true);

        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
    }

    public FragmentDetayliAra getDetayFragment() {
        return fragmentDetayliAra;
    }

    /**
     * Logs each change under "DEFTER", and the takip setter under "TAKIP".
     */
    public void setIsDefterSelected(boolean val) {
        if (val) {
            isDefterSelected = "true";
            Log.d("DEFTER", "TRUE");
        } else {
            isDefterSelected = "false";
            Log.d("DEFTER", "FALSE");
        }
    }

    public void setIsTakipSelected(boolean val) {
        if (val) {
            isTakipSelected = "true";
            Log.d("TAKIP", "TRUE");
        } else {
            isTakipSelected = "false";
            Log.d("TAKIP", "FALSE");
        }
    }

    public boolean getIsDefterSelected() {
        return isDefterSelected.equalsIgnoreCase("true");
    }

    public boolean getIsTakipSelected() {
        return isTakipSelected.equalsIgnoreCase("true");
    }

    @Subscribe
    public void setWhichChecked(SearchDefterTakipEvent event) {
        // An event whose slug is "takip" sets the takip flag; any other slug sets the defter flag.
        if (event.getSlug().equalsIgnoreCase("takip")) {
            setIsTakipSelected(event.isPositive());
        } else {
            setIsDefterSelected(event.isPositive());
        }
    }

    @Override
    public void onItemClicked(Object item) {
        // The chip is removed first; a name matching a loaded term, ignoring case, then removes
        // that term's id and the clicked name from the selections.
        hashtagView1.removeItem(item);

        // remove from list
        boolean isFound = false;
        for (int i = 0; i < termsAllArray.size(); i++) {
            // known term: remove by its id
            if (((String) item).equalsIgnoreCase(termsAllArray.get(i).getName())) {
                selectedArrayList.remove(termsAllArray.get(i).getId());

                selectedNameArrayList.remove(item);

                isFound = true;
                break;
            }
        }

        // Otherwise the chip is treated as free text, whose id and name are the same string.
        if (!isFound) {
            selectedArrayList.remove(item);

            selectedNameArrayList.remove(item);
        }
    }

    private void parseAndCacheData(String result) {
        // Cleared first so the flag reflects only this call; any exception in the body, including
        // a bad JSON shape or a null list, sets it in the catch.
        lastParseFailed = false;
        try {
            ArrayList<Term> sorguList  = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Term>>() {}.getType());

            // Terms are appended, not replacing what is there, so the list holds every term this
            // call and earlier calls added.
            termArrayList.addAll(sorguList);
            adapterTerms.notifyDataSetChanged();

            if (taxonomy.getType().contains("searchbox")) {
                // set visiblity
                rlIcersinContainer.setVisibility(View.VISIBLE);

                if (taxonomy.getSlug().equalsIgnoreCase("icersin")) {
                    tvSelections.setText("Tarifte hangi malzemeler bulunsun?");
                } else if (taxonomy.getSlug().equalsIgnoreCase("icermesin")) {
                    tvSelections.setText("Tarifte hangi malzemeler bulunmasın?");
                }

                listView.setVisibility(View.GONE);

                // Builds the name and id lookups in the same order as termArrayList, which the
                // autocomplete click handler depends on.
                for (int i = 0; i < termArrayList.size(); i++) {
                    termsAllArray.add(new TermSelected(termArrayList.get(i).getName(), termArrayList.get(i).getTermId()));
                    allNameArrayList.add(termArrayList.get(i).getName());
                }

                selectedNameArrayList.clear();
                // The placeholder chip "ornek" is passed to setData and removed again by the
                // delayed runnable below.
                selectedNameArrayList.add("ornek");
                hashtagView1.setData(selectedNameArrayList, Transformers.HASH);

                // handle add and delete
                hashtagView1.addOnTagClickListener(this);
                hashtagView1.setDynamicMode(true);

                adapter = new ArrayAdapter<>(getActivity(), R.layout.customhint_text, allNameArrayList);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);

                // Both selection lists are emptied after setData, so only the restored selections
                // below are counted.
                selectedArrayList.clear();
                selectedNameArrayList.clear();

                // show known tags of previous last used taxes.
                list = taxonomy.getSelectedFilters();

                if (list != null) {
                    // remove tag with delay, emtpy things will raise exceptions
                    Handler handler = new Handler();
                    // The restore runs 300 ms later on the thread that created the Handler, after
                    // the chips have been set up.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hashtagView1.removeItem("ornek");

                            for (int i = 0; i < list.size(); i++) {
                                String selection = list.get(i);

                                for (int j = 0; j < termArrayList.size(); j++) {
                                    // A stored filter equal to a term id, ignoring case, restores
                                    // that term's name as a chip.
                                    if (selection.equalsIgnoreCase(termArrayList.get(j).getTermId())) {
                                        hashtagView1.addItem(termArrayList.get(j).getName());

                                        // add to selections
                                        selectedArrayList.add(termArrayList.get(j).getTermId());
                                        selectedNameArrayList.add(termArrayList.get(j).getName());
                                    }
                                }

                                // search by title
                                if (!selection.matches("^[0-9]+$")) {
                                    // A stored filter that is not all digits is also added
                                    // verbatim as free text; for example "abc" becomes a chip,
                                    // while "12" is added only if it matches a term id.
                                    hashtagView1.addItem(selection);

                                    // add to selections
                                    selectedArrayList.add(selection);
                                    selectedNameArrayList.add(selection);
                                }
                            }
                        }
                    }, 300);
                }

            } else if (taxonomy.getType().contains("slide")) {
                // set visiblity
                rlSeekbar.setVisibility(View.VISIBLE);

                listView.setVisibility(View.GONE);
                // The maximum is the term count, so positions 0 to size-1 pick terms and the extra
                // last position means "Tümü"; with 4 terms, progress 4 is "Tümü".
                seekBar.setMax(termArrayList.size());

                if (taxonomy.getSlug().equalsIgnoreCase("hazirlama-suresi")) {
                    // Only the two named slugs restore a stored position; for other slide slugs
                    // the bar stays at its default position.
                    if (!findSure("hazirlamaSuresi", "hazirlamaSuresiName")) {
                        seekBar.setProgress(seekBar.getMax());
                        tvSeekBars.setText("Tümü");
                    }
                } else if (taxonomy.getSlug().equalsIgnoreCase("pisirme-suresi")) {
                    if (!findSure("pisirmeSuresi", "pisirmeSuresiName")) {
                        seekBar.setProgress(seekBar.getMax());
                        tvSeekBars.setText("Tümü");
                    }
                }

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        // At the maximum, the term id is empty and the name is "Tümü"; below it,
                        // the term at that index supplies both values.
                        if (progress == seekBar.getMax()) {
                            tvSeekBars.setText("Tümü");
                            selectedSureTerm = "";
                            selectedSureName = "Tümü";
                        } else {
                            tvSeekBars.setText(termArrayList.get(progress).getName());

                            selectedSureTerm = termArrayList.get(progress).getTermId();
                            selectedSureName = termArrayList.get(progress).getName();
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
            // The flag stops the callback from caching a response that failed to parse; the error
            // is only printed.
            lastParseFailed = true;
            e.printStackTrace();
        }
    }

    private void getCachedDataOrMakeRequest() {
        // The cache keys match the ones the callback writes, so each slug has its own cached
        // response.
        String cachedResponse = ApplicationClass.getmSharedPrefs(getActivity()).getString(taxonomy.getSlug() + "-cached", "");
        long cachedDate = ApplicationClass.getmSharedPrefs(getActivity()).getLong(taxonomy.getSlug() + "-last-cached", 0);

        boolean isOutDated = false;
        long currentDate = System.currentTimeMillis();

        // A saved time of 0 means nothing was cached; otherwise an entry is stale once it is at
        // least one day old, so an entry saved 25 hours ago triggers a new request.
        if (cachedDate == 0 || currentDate - cachedDate >= DateUtils.DAY_IN_MILLIS) {
            isOutDated = true;
        }

        // Cached data is used only if it is non-empty and fresh; otherwise a spinner is shown
        // while the request runs.
        if (!TextUtils.isEmpty(cachedResponse) && !isOutDated) {
            // cached data avail
            parseAndCacheData(cachedResponse);
        } else {
            // make request
            progressBar6.setIndeterminate(true);
            progressBar6.setVisibility(View.VISIBLE);
            // The request path is "getTaxonomy/" plus the slug, with null parameters, and the
            // result arrives in the callback built by createCallBacks.
            ServiceOperations.serviceReq(getActivity(), "getTaxonomy/" + taxonomy.getSlug(), null, callback);
        }
    }

    /**
     * Sets a flag on the host activity so it can show its message this time.
     */
    public void setShowMessageTrue() {
        ((ActivityMainFragmentHolder) getActivity()).setCanShowThisTime(true);
    }
}
