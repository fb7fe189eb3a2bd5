/*
 * Shows a recipe's comments by embedding a FragmentYorumlar in its frame. The recipe id comes from
 * the arguments set by newInstance. The comment text, author url, author id and count come from
 * DataManager, so other code must store them under those keys before the page is shown. Each
 * visible call of setUserVisibleHint rereads them and sets the title, but the child is added only
 * on the first such call. The home item and the back key both finish the host activity.
 */
package com.braderel.android.ui.recipedetail;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.fragments.FragmentYorumlar;
import com.braderel.android.ui.DataManager;

public class CommentFragment extends BaseFragment {

    private FrameLayout frameContainer;

    private MobilliumTextView textNotFound;

    private int type = 2;

    /**
     * Stays at its previous value, 0 at first, when reading it fails, and 0 selects the plain
     * title.
     */
    private int count = 0;

    private String selectedTarifId = "";

    private String yorumlarString = "";

    private String authorUrl = "";

    private String authorId = "";

    /**
     * True until initFragment first runs, so the child fragment is added once however often the
     * page becomes visible.
     */
    private boolean isVisibleToUserFragment = true;


    public static CommentFragment newInstance( String tarifId ) {

        CommentFragment commentFragment = new CommentFragment();

        Bundle args = new Bundle();
        args.putString( "selectedTarifId", tarifId );
        commentFragment.setArguments( args );

        return commentFragment;
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate( R.layout.fragment_comment, container,
                false );
        // Without this the fragment does not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu( true );

        frameContainer = view.findViewById( R.id.frame_comment_recipe );
        textNotFound = view.findViewById( R.id.text_not_found );

        selectedTarifId = getArguments().getString( "selectedTarifId", "" );

        return view;
    }


    @Override
    public void setUserVisibleHint( boolean isVisibleToUser ) {

        super.setUserVisibleHint( isVisibleToUser );

        if ( isVisibleToUser ) {
            if ( getContext() != null ) {
                // A missing key makes DataManager.get return null and toString throw, and a
                // non-numeric count makes parseInt throw. The empty catch keeps the values read
                // before the failure and leaves the rest as they were.
                try {
                    yorumlarString = DataManager.get( "yorumlarString" ).toString();
                    authorUrl = DataManager.get( "authorUrl" ).toString();
                    authorId = DataManager.get( "authorId" ).toString();
                    count = Integer.parseInt( DataManager.get( "count" ).toString() );
                } catch ( Exception e ) {

                }
                // For example a count of 5 gives the title "5 Yorum"; 0 or a failed read gives
                // "Yorumlar".
                if ( count > 0 ) {
                    setActionBarTitle( count + " Yorum" );
                } else {
                    setActionBarTitle( "Yorumlar" );
                }
                if ( isVisibleToUserFragment ) {
                    initFragment();
                }
            }
        } else if ( getContext() != null ) {
            // Clears the title when the page leaves view, if the fragment is still attached to a
            // context.
            setActionBarTitle( "" );
        }
    }


    /**
     * Passes the values last read in setUserVisibleHint, the recipe id and a commentId of 0 as
     * arguments. The new child replaces whatever sits in the comment frame, under the tag
     * "comments".
     */
    private void initFragment() {

        isVisibleToUserFragment = false;

        FragmentYorumlar fragmentYorumlar = new FragmentYorumlar();

        Bundle args = new Bundle();
        args.putString( "yorumlarString", yorumlarString );
        args.putString( "selectedTarifId", selectedTarifId );

        try {
            args.putString( "authorUrl", authorUrl );
            args.putString( "authorId", authorId );
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        args.putInt( "commentId", 0 );
        fragmentYorumlar.setArguments( args );
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // change may then be lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace( R.id.frame_comment_recipe, fragmentYorumlar, "comments" )
                .commitAllowingStateLoss();
    }


    /**
     * Requires the host to be a BaseActivity; calls setActionBarProps(true) before setting the
     * text.
     */
    private void setActionBarTitle( String title ) {

        ( (BaseActivity) getActivity() ).setActionBarProps( true );
        ( (BaseActivity) getActivity() ).setActionBarTitle( title );
    }


    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {
        super.onCreateOptionsMenu( menu, inflater );
    }


    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {

        switch ( item.getItemId() ) {
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected( item );
    }


    @Override
    public void onResume() {

        Tracker mTrackerCommentRecipeDetail = ( (ApplicationClass) getActivity().getApplication() )
                .getTracker(
                        ApplicationClass.TrackerName.APP_TRACKER );
        mTrackerCommentRecipeDetail.setScreenName( this.getClass().getSimpleName() );
        mTrackerCommentRecipeDetail.send( new HitBuilders.AppViewBuilder().build() );
        super.onResume();

        // Runs after super.onResume and on every resume, so the key listener is set again each
        // time the fragment resumes.
        onBackPressing();
    }


    /**
     * A view only gets key events while it has focus, hence the focus request. Returns early when
     * no view has been created.
     */
    private void onBackPressing() {
        if (getView() == null) {
            return;
        }

        getView().setFocusableInTouchMode( true );
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Only the key release finishes the activity and is consumed; the press and other
                // keys return false and pass on.
                if ( event.getAction() == KeyEvent.ACTION_UP &&
                        keyCode == KeyEvent.KEYCODE_BACK ) {

                    getActivity().finish();
                    return true;
                }
                return false;
            }
        } );
    }
}
