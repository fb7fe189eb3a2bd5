/*
 * Lists the user's recipe books in a vertical RecyclerView and forwards its close and add buttons
 * to the owning RecipeFragment. setBaseFragment must be called before the view is built, since
 * createViews hands that fragment to the adapter and onClick calls it. updateDefterList refills
 * the list from a favorited-collections response, while updateSelection and deselectCollection
 * flip one book's favorite flag by id. tarifDefteriArrayList is given to the adapter and indexed
 * in step with its rows, so this code relies on the adapter holding that same list.
 */
package com.braderel.android.ui.recipedetail;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.models.TarifDefteriWrapper;
import com.braderel.android.models.responses.ResponseIsFavorited;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.ui.recipedetail.adapter.RecipeBookAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecipeBookBottom extends BaseFragment {

    ProgressBar pbLoadingWeb;

    TextView btCreate;

    FloatingActionButton fab;

    RecyclerView recyclerView;

    RecyclerView.LayoutManager layoutManager;

    RecipeBookAdapter adapterDefterler;

    /**
     * Filled directly while no adapter exists; createViews then passes this list to the new
     * adapter.
     */
    ArrayList<TarifDefteri> tarifDefteriArrayList = new ArrayList<>();

    ImageView ivClose;

    /**
     * Set only by setBaseFragment.
     */
    private RecipeFragment fragment;

    /**
     * Raw JSON last given to updateDefterList.
     */
    String response;

    /**
     * Built in createCallBacks. On success it appends every book in a JSON array result; on error
     * it does nothing.
     */
    ServiceCallback callback;


    public static RecipeBookBottom newInstance( String category ) {

        RecipeBookBottom fragment = new RecipeBookBottom();
        Bundle args = new Bundle();
        args.putString( "category", category );
        fragment.setArguments( args );
        return fragment;
    }


    @Override
    public void onResume() {

        Tracker tracker = ( (ApplicationClass) getActivity().getApplication() )
                .getTracker(
                        ApplicationClass.TrackerName.APP_TRACKER );
        tracker.setScreenName( this.getClass().getSimpleName() );
        tracker.send( new HitBuilders.AppViewBuilder().build() );
        super.onResume();
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {

        super.onCreateView( inflater, container, savedInstanceState );

        View view = inflater.inflate( R.layout.bottom_defter_content, container, false );
        // Views are found first because setListeners attaches to them.
        createViews( view );
        setListeners();
        setFonts();
        createCallBacks();

        return view;
    }


    @Override
    protected void createViews( View view ) {

        super.createViews( view );

        pbLoadingWeb = (ProgressBar) view.findViewById( R.id.pbLoadingWeb );
        btCreate = (TextView) view.findViewById( R.id.btCreate );
        ivClose = (ImageView) view.findViewById( R.id.ivClose );
        fab = (FloatingActionButton) view.findViewById( R.id.fab );
        recyclerView = (RecyclerView) view.findViewById( R.id.rvDefterler );

        // Receives fragment as it is at this moment, so it must already be set.
        adapterDefterler = new RecipeBookAdapter( tarifDefteriArrayList, getActivity(), fragment );
        layoutManager = new LinearLayoutManager( getActivity(), LinearLayoutManager.VERTICAL,
                false );
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.setAdapter( adapterDefterler );
    }


    @Override
    protected void setListeners() {

        super.setListeners();
        // This fragment is the listener, so both clicks arrive in onClick.
        ivClose.setOnClickListener( this );
        fab.setOnClickListener( this );
    }


    @Override
    protected void setFonts() {

        super.setFonts();
    }


    @Override
    protected void createCallBacks() {

        super.createCallBacks();

        callback = new ServiceCallback() {
            @Override
            public void done( String result, ServiceException e ) {

                if ( e == null ) {
                    List<TarifDefteri> tarifDefteris;
                    tarifDefteris = ApplicationClass.getGson().fromJson( result,
                            new TypeToken<List<TarifDefteri>>() {

                            }.getType() );

                    // Each position is the list's current size, so if addItem grows that list the
                    // books are appended in order: with 2 existing and 3 parsed, they go to
                    // positions 2, 3 and 4.
                    for ( int i = 0; i < tarifDefteris.size(); i++ ) {
                        adapterDefterler.addItem( tarifDefteris.get( i ),
                                tarifDefteriArrayList.size() );
                    }
                }
            }
        };
    }


    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {

        super.onCreateOptionsMenu( menu, inflater );
    }


    @Override
    public void onClick( View v ) {

        super.onClick( v );

        int id = v.getId();
        if ( id == R.id.ivClose ) {
            fragment.bottomSheetMethod();
        } else if ( id == R.id.fab ) {
            fragment.showAddDialog();
        }
    }


    /**
     * Replaces the whole list with the collections in a ResponseIsFavorited JSON string. It also
     * works before the view exists, by writing to the plain list instead of the adapter.
     */
    public void updateDefterList( String result ) {

        this.response = result;

        ResponseIsFavorited response = ApplicationClass.getGson().fromJson( this.response,
                ResponseIsFavorited.class );

        if ( adapterDefterler != null ) {
            adapterDefterler.deleteAll();
        } else {
            tarifDefteriArrayList.clear();
        }

        for ( int i = 0; i < response.getCollections().size(); i++ ) {
            TarifDefteriWrapper wrapper = response.getCollections().get( i );
            // Copies the wrapper's favorited flag onto the book, which is the object the list
            // stores.
            boolean isFavorited = wrapper.is_favorited();
            wrapper.getCollection_info().setFavorite( isFavorited );
            if ( adapterDefterler != null ) {
                adapterDefterler.addItem( wrapper.getCollection_info(),
                        tarifDefteriArrayList.size() );
            } else {
                tarifDefteriArrayList.add( wrapper.getCollection_info() );
            }
        }
    }


    /**
     * Marks the first book whose id matches, ignoring case, as favorited and refreshes just that
     * row; no match changes nothing. Needs the adapter to exist, and bounds the list index by the
     * adapter's item count.
     */
    public void updateSelection( String id ) {
        for ( int i = 0; i < adapterDefterler.getItemCount(); i++ ) {
            // find the item by its id
            TarifDefteri defter = tarifDefteriArrayList.get( i );
            if ( defter.getId().equalsIgnoreCase( id ) ) {
                defter.setFavorite( true );
                adapterDefterler.notifyItemChanged( i );
                break;
            }
        }
    }


    /**
     * Same search as updateSelection, but clears the favorite flag.
     */
    public void deselectCollection( String id ) {
        for ( int i = 0; i < adapterDefterler.getItemCount(); i++ ) {
            // find the item by its id
            TarifDefteri defter = tarifDefteriArrayList.get( i );
            if ( defter.getId().equalsIgnoreCase( id ) ) {
                defter.setFavorite( false );
                adapterDefterler.notifyItemChanged( i );
                break;
            }
        }
    }


    /**
     * Gives 1 rather than the list size while no adapter exists, even if updateDefterList has
     * already filled the list.
     */
    public int getDefterCount() {
        if ( adapterDefterler != null ) {
            return adapterDefterler.getItemCount();
        }

        return 1;
    }


    /**
     * Must run before onCreateView, because createViews and onClick use this reference.
     */
    public void setBaseFragment( RecipeFragment fragmentRecipeDetail ) {
        fragment = fragmentRecipeDetail;
    }
}
