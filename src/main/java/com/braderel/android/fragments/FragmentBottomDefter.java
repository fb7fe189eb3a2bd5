/*
 * Shows the user's recipe notebooks as a vertical list in a bottom sheet, where each notebook
 * carries a favorite flag for the current recipe. The list, the RecyclerView and its adapter all
 * work from tarifDefteriArrayList. The host calls updateDefterList with a JSON response to rebuild
 * that list. It then calls updateSelection or deselectCollection to flip a single notebook's flag
 * by id. Clicks on the close icon and the floating button go back to the host, which must be an
 * ActivityTarifDetay.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityTarifDetay;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterDefterlerBottom;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.models.responses.ResponseIsFavorited;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;

import java.util.ArrayList;
import java.util.List;

public class FragmentBottomDefter extends BaseFragment {

    Activity mActivity;
    ProgressBar pbLoadingWeb;
    TextView btCreate;
    ImageView ivClose;
    String response;

    AdapterDefterlerBottom adapterDefterler;

    RecyclerView.LayoutManager layoutManager;
    com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter in createViews; updateDefterList may fill it before the
     * adapter exists, so a later createViews starts with those notebooks already in place.
     */
    ArrayList<TarifDefteri> tarifDefteriArrayList = new ArrayList<>();

    // Service Callbacks
    ServiceCallback callback, callbackCreate;


    /**
     * Stores catName in the arguments under "category" rather than in a field, so the value is
     * kept when the system recreates the fragment.
     */
    public static FragmentBottomDefter newInstance(String catName) {
        FragmentBottomDefter f = new FragmentBottomDefter();
        Bundle args = new Bundle();
        args.putString("category", catName);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onResume() {
        // Reports a screen view named after this class through the application's app tracker,
        // before the superclass resume runs.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(getClass().getSimpleName());
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saved) {
        super.onCreateView(inflater, container, saved);
        View view = inflater.inflate(R.layout.bottom_defter_content, container, false);

        // createViews must run first, because setListeners attaches handlers to the views it
        // finds.
        createViews(view);
        setListeners();
        setFonts();
        createCallBacks();

        return view;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        pbLoadingWeb = (ProgressBar) v.findViewById(R.id.pbLoadingWeb);
        btCreate = (TextView) v.findViewById(R.id.btCreate);
        ivClose = (ImageView) v.findViewById(R.id.ivClose);
        fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) v.findViewById(R.id.fab);
        recyclerView = (RecyclerView) v.findViewById(R.id.rvDefterler);
        // The adapter is given the fragment's own list, and items are added and removed through
        // it.
        adapterDefterler = new AdapterDefterlerBottom(tarifDefteriArrayList, getActivity());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterDefterler);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The fragment itself handles both clicks in onClick, which tells them apart by view id.
        ivClose.setOnClickListener(this);
        fab.setOnClickListener(this);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }


    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // On success, parses a JSON array of notebooks and adds each one through the adapter,
        // passing the current size of tarifDefteriArrayList as the position; errors are ignored.
        callback = new ServiceCallback() {
            @Override
            public void done(String sonuc, ServiceException e) {
                if (e == null) {
                    List<TarifDefteri> defterler = ApplicationClass.getGson().fromJson(sonuc, new TypeToken<List<TarifDefteri>>() {
                    }.getType());
                    for (int i = 0; i < defterler.size(); i++) {
                        adapterDefterler.addItem(defterler.get(i), tarifDefteriArrayList.size());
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
    public void onDetach() {
        super.onDetach();
    }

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
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            // Both cases cast the activity to ActivityTarifDetay, so any other host throws
            // ClassCastException on click.
            case R.id.fab:
                ((ActivityTarifDetay) getActivity()).showAddDialog();
                break;
            case R.id.ivClose:
                ((ActivityTarifDetay) getActivity()).bottomSheetMethod();
                break;

        }
    }

    public void updateDefterList(String response) {
        this.response = response;
        // Parses the favorite-status response; each collection entry holds the notebook info plus
        // whether the recipe is in it.
        ResponseIsFavorited responseIsFavorited = ApplicationClass.getGson().fromJson(this.response, ResponseIsFavorited.class);
        // Before the view exists the adapter is null, so the backing list is edited directly and
        // no change notification is sent.
        if (adapterDefterler != null)
            adapterDefterler.deleteAll();
        else
            tarifDefteriArrayList.clear();
        for (int i = 0; i < responseIsFavorited.getCollections().size(); i++) {
            // Copies the entry's is_favorited onto its notebook before adding it; for three
            // entries where only the second is favorited, three notebooks are listed and only the
            // second is flagged.
            boolean isIn = responseIsFavorited.getCollections().get(i).is_favorited();
            responseIsFavorited.getCollections().get(i).getCollection_info().setFavorite(isIn);
            if (adapterDefterler != null)
                adapterDefterler.addItem(responseIsFavorited.getCollections().get(i).getCollection_info(), tarifDefteriArrayList.size());
            else
                tarifDefteriArrayList.add(responseIsFavorited.getCollections().get(i).getCollection_info());

        }
    }


    public void updateSelection(String defterId) {

        // Walks adapter positions while reading tarifDefteriArrayList at the same index, so both
        // must hold the same items in the same order; ids match case-insensitively, and only the
        // first match is flagged and redrawn.
        for (int i = 0; i < adapterDefterler.getItemCount(); i++) {
            TarifDefteri item = tarifDefteriArrayList.get(i);
            if (item.getId().equalsIgnoreCase(defterId)) {
                item.setFavorite(true);
                adapterDefterler.notifyItemChanged(i);
                break;
            }

        }

    }

    public void deselectCollection(String defterId) {

        // Mirror of updateSelection that clears the flag on the first notebook whose id matches.
        for (int i = 0; i < adapterDefterler.getItemCount(); i++) {
            TarifDefteri item = tarifDefteriArrayList.get(i);
            if (item.getId().equalsIgnoreCase(defterId)) {
                item.setFavorite(false);
                adapterDefterler.notifyItemChanged(i);
                break;
            }

        }

    }

    public int getDefterCount() {
        // Returns 1 while no adapter has been created, and the adapter's item count after that.
        int size = 1;
        if (adapterDefterler != null)
            size = adapterDefterler.getItemCount();
        return size;
    }
}
