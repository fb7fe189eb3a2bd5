/*
 * Shows a post's comments as an indented reply list and lets the user post a comment or a reply
 * from the field under it. Pages of 50 comments are fetched as the user scrolls near the end. Each
 * page lands in list, and setListHierarchies flattens it into fullList, which is the list object
 * the adapter shows. Tapping a row starts an action mode that marks the row, points commentParent
 * at it and focuses the input. A successful send inserts the new comment into fullList at the top,
 * or right under its parent.
 */
package com.braderel.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterYorumlar;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.Comment;
import com.braderel.android.models.responses.ResponseYorum;
import com.braderel.android.requests.RequestYorumGonder;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

public class FragmentYorumlar extends BaseFragment implements AbsListView.OnScrollListener {
    /**
     * Filled from the fragment arguments; selectedTarifId is trimmed and put into the comments URL
     * by YorumReq.
     */
    String yorumlarString = "", selectedTarifId = "";
    String tarifDetayString;

    AdapterYorumlar adapter;
    /**
     * Holds only the comments parsed from the latest page; setListHierarchies empties it after
     * moving them into fullList.
     */
    ArrayList<Comment> list = new ArrayList<>();
    /**
     * The flattened display list shared with the adapter, so every change here needs
     * adapter.notifyDataSetChanged().
     */
    ArrayList<Comment> fullList = new ArrayList<>();
    /**
     * Number of the last page requested; it starts at 0, so the first YorumReq asks for page 1.
     * The error paths step it back by one so the same page is asked for again.
     */
    int pagination = 0;
    int selectedListIndexGlobal = -1;
    /**
     * Index in fullList of the comment a reply is aimed at, or -1 for a comment on the post
     * itself; the send callback reads it to decide where the new comment goes.
     */
    int selectedListIndextoBeCommented = -1;
    /**
     * Parent ID sent with a new comment; "0" means a top-level comment, and any other value is the
     * ID of the selected comment.
     */
    String commentParent = "0";
    ArrayList<Comment> parentList = new ArrayList<>();
    /**
     * Replies whose parent has not been listed yet; they are kept across pages until their parent
     * shows up.
     */
    ArrayList<Comment> unknownList = new ArrayList<>();
    ArrayList<Comment> tempParentList = new ArrayList<>();
    ArrayList<Comment> subList = new ArrayList<>();
    ArrayList<Comment> orderList = new ArrayList<>();
    ArrayList<Comment> recursiveParentList = new ArrayList<>();
    /**
     * Set to false by each YorumReq, and set back to true by a full page or by an error, so a
     * scroll cannot fire two requests for the same page.
     */
    boolean canLoadMore = true;


    boolean isItemPressed = false, isKeyboardOpen = false;
    /**
     * Index in fullList of the highlighted row, or -1 when nothing is selected.
     */
    int currentlySelectedComment = -1;
    /**
     * Comment ID passed in the arguments; 0, which is also what getInt returns when the key is
     * missing, means no scroll.
     */
    private int commentIdToScroll;

    String currentlySelectedAuthorId = "";
    String currentlySelectedCommentId = "";
    String currentlySelectedAuthorName = "";
    MenuItem editComment;
    MenuItem replyComment;
    MenuItem closeComment;
    boolean isActionModeOn = false;
    private Menu optionsMenu;

    @Override
    public void onResume() {
        // Reports a screen view named after this class to the app tracker each time the fragment
        // resumes.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(
                R.layout.fragment_yorumlar, container, false);

        setHasOptionsMenu(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            yorumlarString = bundle.getString("yorumlarString");
            selectedTarifId = bundle.getString("selectedTarifId");
            tarifDetayString = bundle.getString("tarifDetayString");
            // commentId is read with getInt, so a missing key gives 0, which scrollToComment
            // treats as "nothing to scroll to".
            commentIdToScroll = bundle.getInt("commentId");
        }

        //choose appropriate views for this fragment.
        createViews(rootView);
        setListeners();
        setFonts();
        //define response listeners.

        createCallBacks();
        // The adapter holds the fullList object itself, so later edits to fullList show after a
        // notify, without a new adapter.
        adapter = new AdapterYorumlar(getActivity(), R.layout.row_yorumlar, fullList);
        listview.setAdapter(adapter);


        showYorumlarOnList();

        ((BaseActivity) getActivity()).setActionBarProps(true);


        return rootView;
    }

    ListView listview;
    AppCompatEditText etYorum;
    TextInputLayout input_layout_comment;
    ImageView btYorumGonder;
    ServiceCallback callBackYorumlar;
    ServiceCallback callBackYorumGonder;
    LinearLayout llLoadingBarYorum;
    TextView tvLoadingYorumlar;
    ProgressBar pbYorumGonder;
    CVNoRecord cvNoRecordYorum;

    @Override
    protected void createViews(View v) {
        super.createViews(v);

        listview = (ListView) v.findViewById(R.id.listView1);
        etYorum = (AppCompatEditText) v.findViewById(R.id.etYorum);
        input_layout_comment = (TextInputLayout) v.findViewById(R.id.input_layout_comment);
        btYorumGonder = (ImageView) v.findViewById(R.id.btYorumGonder);
        llLoadingBarYorum = (LinearLayout) v.findViewById(R.id.llLoadingBarYorum);
        tvLoadingYorumlar = (TextView) v.findViewById(R.id.tvLoadingYorumlar);
        pbYorumGonder = (ProgressBar) v.findViewById(R.id.pbYorumGonder);
        // Tints the send progress spinner by multiplying its drawable with a fixed ARGB colour.
        pbYorumGonder.getIndeterminateDrawable().setColorFilter(0xffca303c, android.graphics.PorterDuff.Mode.MULTIPLY);
        cvNoRecordYorum = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);
        // This empty-state view becomes visible only when the first load returns nothing.
        cvNoRecordYorum.setDataNoShadow("İlk yorumu yapan siz olun", 20, R.color.text_grey_lighter);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        etYorum.setTypeface(NeoSans_Regular);
        tvLoadingYorumlar.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callBackYorumlar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // The loading bar is hidden before the result is checked, so success, failure and
                // retry all start from a hidden bar.
                llLoadingBarYorum.setVisibility(View.GONE);
                if (e == null) {
                    try {
                        ArrayList<Comment> sorguList = new ArrayList<Comment>();

                        // Parses the body as a JSON array of Comment; a body that is not such an
                        // array lands in the catch below.
                        sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Comment>>() {
                        }.getType());

                        for (int i = 0; i < sorguList.size(); i++) {
                            list.add(sorguList.get(i));
                        }

                        // The empty view is shown only when this page and everything already
                        // listed are both empty, so an empty later page leaves it hidden.
                        if (list.size() == 0 && fullList.isEmpty()) {
                            cvNoRecordYorum.setVisibility(View.VISIBLE);
                        } else {
                            cvNoRecordYorum.setVisibility(View.GONE);
                        }

                        // A page with 50 or more comments may have more after it; a shorter page
                        // leaves canLoadMore false, as set by YorumReq, so scrolling asks for no
                        // more pages.
                        if (sorguList.size()>=50){
                            canLoadMore=true;
                        }

                        setListHierarchies();


                        // Runs after every page, but scrollToComment sets commentIdToScroll back
                        // to 0 on the first run, so only the first loaded page is searched.
                        if(commentIdToScroll!=0)
                            scrollToComment(commentIdToScroll);

                    } catch (Exception ex) {
                        // Drops the partly added page so the next call to setListHierarchies does
                        // not take it in.
                        list.clear();
                        showYorumlarError();
                    }
                } else {
                    // A "Retry" error asks for the same page again at once, with no message to the
                    // user.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        // Stepped back so the increment in YorumReq asks for the same page again.
                        pagination--;
                        YorumReq();
                    } else {
                        showYorumlarError();
                    }
                }
            }
        };

        callBackYorumGonder = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // actionMode is null if no row was ever selected; in that case the catch takes the
                // exception from finish(), after the spinner and button have already been
                // restored.
                try {
                    pbYorumGonder.setVisibility(View.GONE);
                    pbYorumGonder.setIndeterminate(false);
                    btYorumGonder.setVisibility(View.VISIBLE);
                    // Finishing the action mode runs onDestroyActionMode, which clears the
                    // selection but leaves selectedListIndextoBeCommented alone, so the insert
                    // below still knows the parent row.
                    if (e == null)
                        actionMode.finish();
                } catch (Exception ex) {

                }


                if (e == null) {

                    etYorum.setText("");
                    // Sets commentParent back to "0", so the next send is a top-level comment
                    // unless a row is selected again.
                    replyActionCancelled();

                    ResponseYorum responseYorum = ApplicationClass.gson.fromJson(result, ResponseYorum.class);
                    Log.d("YORUM CEVAP", "done: " + responseYorum.getComment().getDate());


                    // The approved and the moderated case insert the new comment in the same way.
                    if (responseYorum.getApproved().equals("1"))//yorum direk onaylanırsa
                    {
                        //yorum başka bir yoruma değil de direk tarife mi cevaplandı
                        switch (selectedListIndextoBeCommented) {
                            // A top-level comment goes to the top of the list, and the list
                            // scrolls there.
                            case -1:
                                //posta cevapsa
                                fullList.add(0, responseYorum.getComment());
                                setListHierarchies();
                                listview.smoothScrollToPosition(0);
                                break;
                            default:
                                //yoruma cevaplansa
                                int depth = fullList.get(selectedListIndextoBeCommented).getDepth()+1;
                                if(depth>2)
                                    depth=2;
                                // Goes directly under the parent, above any replies the parent
                                // already shows; for example, a reply to row 3 is put at row 4 and
                                // the list scrolls to 4.
                                fullList.add(selectedListIndextoBeCommented + 1,responseYorum.getComment().setDepth(depth));
                                // list is empty at this point, so this call only places leftover
                                // orphans and refreshes the adapter.
                                setListHierarchies();
                                listview.smoothScrollToPosition((selectedListIndextoBeCommented + 1));
                                selectedListIndextoBeCommented = -1;
                                break;
                        }

                    } else//yorum moderasyon sürecinde
                    {
                        //yorum başka bir yoruma değil de direk tarife mi cevaplandı
                        switch (selectedListIndextoBeCommented) {
                            case -1:
                                //posta cevapsa
                                fullList.add(0, responseYorum.getComment());
                                setListHierarchies();
                                listview.smoothScrollToPosition(0);
                                break;
                            default:
                                //yoruma cevaplansa
                                int depth = fullList.get(selectedListIndextoBeCommented).getDepth()+1;
                                if(depth>2)
                                    depth=2;
                                fullList.add(selectedListIndextoBeCommented + 1,responseYorum.getComment().setDepth(depth));
                                setListHierarchies();
                                listview.smoothScrollToPosition((selectedListIndextoBeCommented + 1));
                                selectedListIndextoBeCommented = -1;
                                break;
                        }
                    }
                } else {
                    // The failure message is shown only when the host is ActivityYorumlar.
                    if (getActivity() instanceof ActivityYorumlar)
                        ((ActivityYorumlar) getActivity()).showSnackBar("Yorumunuz gönderilemedi.", false, "", TYPE_ALERT);
                }
            }

        };
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.btYorumGonder:
                // The send button is the only view this fragment handles clicks for; other IDs go
                // to the base class only.
                YorumGonderReq();
                break;

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
        // Clears items added by the activity or earlier calls before inflating, so menu items are
        // not duplicated.
        menu.clear();
        mInflater.inflate(R.menu.fragment_yorumlar, menu);
        optionsMenu = menu;

    }


    @Override
    protected void setListeners() {
        super.setListeners();

        btYorumGonder.setOnClickListener(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // when list row touched
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // updateSelection starts the action mode for a new selection, which fills
                // closeComment and replyComment before they are used below.
                updateSelection(position);
                closeComment.setVisible(true);
                replyComment.setVisible(false);
            }
        });


        listview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        listview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A shrinking list bottom is taken to mean the soft keyboard opened, and a growing
                // bottom to mean it closed.
                if (oldBottom > bottom) {
                    isKeyboardOpen = true;
                    if (isActionModeOn) {
                        // Waits 500 ms for the keyboard layout to settle, then brings the selected
                        // comment to the top over 200 ms so it stays visible above the keyboard.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                listview.smoothScrollToPositionFromTop(currentlySelectedComment, 0, 200);
                            }
                        }, 500);
                    }
                    //keyboard açıldı
                } else if (oldBottom < bottom) {
                    isKeyboardOpen = false;

                    //keyboard kapandı
                }
            }
        });


        //listviewdaki son seye gelince getirmek icin
        listview.setOnScrollListener(this);


    }//end of setlisteners

    /**
     * Toggles the selection: a new row is selected and becomes the reply target, the same row
     * tapped again is unselected, and -1 clears the selection.
     */
    private void updateSelection(int pos) {
        //clear the previous selection
        if (currentlySelectedComment != -1) {
            // The old row's flag is cleared in every case, so at most one row is marked selected.
            fullList.get(currentlySelectedComment).setSelected(false);
        }

        //mark item as unselected
        if (pos == -1) {
            markCommentAsUnSelected();
            if (actionMode != null)
                actionMode.finish();
        }
        //a different item than the currently selected one is selected
        else if (pos != currentlySelectedComment) {
            //item is selected with actionMode
            markCommentAsSelected(pos);
            replyActionSelected(pos);

        }
        //already an item is selected and the current selected item is selected again
        else {
            //item is unselected with actionmode
            markCommentAsUnSelected();
            // markCommentAsUnSelected does not reset the index, so it is set to -1 here; otherwise
            // the next tap on this row would count as a tap on the selected row.
            currentlySelectedComment = -1;
            if (actionMode != null)
                actionMode.finish();
            replyActionCancelled();
            hideKeyboardIfOpen(etYorum);
            input_layout_comment.setHint("Yorumunuzu buraya yazınız.");
            // Unselecting drops the reply target, so the next send goes to the post.
            selectedListIndextoBeCommented = -1;
        }
        adapter.notifyDataSetChanged();
    }

    private void markCommentAsSelected(int pos) {
        // Caches the author and comment IDs; the warning action later reports
        // currentlySelectedCommentId.
        currentlySelectedAuthorName = fullList.get(pos).getAuthor().getName();
        currentlySelectedAuthorId = fullList.get(pos).getAuthor().getID();
        currentlySelectedCommentId = fullList.get(pos).getID();
        fullList.get(pos).setSelected(true);
        listview.smoothScrollToPositionFromTop(pos, 0, 200);
        adapter.notifyDataSetChanged();
        currentlySelectedComment = pos;
        // Switching to another row reuses the action mode that is already open; a new one is
        // started only when none is open. This needs the host to be ActivityYorumlar.
        if (!isActionModeOn) {
            actionMode = ((ActivityYorumlar) getActivity()).startSupportActionMode(callbackAction);
            actionMode.setTitle("Yorum Seçildi");
        }
        Log.d("Selected Pos", "" + currentlySelectedComment);
        Log.d("Selected Author", "" + currentlySelectedAuthorName);
        Log.d("Selected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("Selected Parent", "" + commentParent);

    }

    private void markCommentAsUnSelected() {
        // Clears the cached author and comment IDs and resets the hint, but leaves the row flag
        // and the index to the caller.
        currentlySelectedAuthorName = "";
        currentlySelectedAuthorId = "";
        currentlySelectedCommentId = "";
        Log.d("UnSelected Pos", "" + currentlySelectedComment);
        Log.d("UnSelected Author", "" + currentlySelectedAuthorName);
        Log.d("UnSelected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("UnSelected Parent", "" + commentParent);
        input_layout_comment.setHint("Yorumunuzu buraya yazınız.");
    }

    private void replyActionSelected(int pos) {
        selectedListIndextoBeCommented = pos;
        currentlySelectedComment = pos;

        // Points the next send at this comment's ID, so it is posted as a reply.
        commentParent = fullList.get(pos).getID();
        input_layout_comment.setHint("@" + fullList.get(currentlySelectedComment).getAuthor().getName());
        etYorum.requestFocus();
        //on api 19+ show the keyboard if it is not already open
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isKeyboardOpen)
            showKeyboard();

        // Replaces the title that markCommentAsSelected set, because a selected row is always made
        // the reply target.
        actionMode.setTitle("Cevap Yazılıyor");
        Log.d("ReplySelected Pos", "" + currentlySelectedComment);
        Log.d("ReplySelected Author", "" + currentlySelectedAuthorName);
        Log.d("ReplySelected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("ReplySelected Parent", "" + commentParent);

    }

    /**
     * Resets the reply target to the post and clears the highlighted row, but keeps
     * selectedListIndextoBeCommented, which the send callback still reads.
     */
    private void replyActionCancelled() {
        if (!commentParent.equalsIgnoreCase("0")) {
            commentParent = "0";
            input_layout_comment.setHint("Yorumunuzu buraya yazınız.");
        }
        markCommentAsUnSelected();

        // The guard avoids indexing fullList with -1 when nothing is highlighted.
        if (currentlySelectedComment != -1)
            fullList.get(currentlySelectedComment).setSelected(false);
        currentlySelectedComment = -1;

        adapter.notifyDataSetChanged();
    }


    ActionMode actionMode;
    ActionMode.Callback callbackAction = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Caches the action menu items so the row click listener can change which of them are
            // visible.
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.action_mode, menu);
            editComment = menu.findItem(R.id.action_edit);
            replyComment = menu.findItem(R.id.action_reply);
            closeComment = menu.findItem(R.id.action_close);
            isItemPressed = false;
            isActionModeOn = true;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_edit:
                    // The edit item only closes the action mode; onDestroyActionMode does the
                    // cleanup.
                    mode.finish();
                    return true;
                case R.id.action_reply:
                    return true;
                case R.id.action_close:
                    // Closing drops the reply target as well as the highlight, so the next send is
                    // a top-level comment.
                    replyActionCancelled();
                    mode.finish();
                    hideKeyboardIfOpen(etYorum);
                    selectedListIndextoBeCommented = -1;
                    return true;
                case R.id.action_warning:
                    // Opens the shared dialog for the selected comment's ID, with the dialog type
                    // argument 2 and the fragment's two fonts.
                    ApplicationClass.showDialog(getActivity(), 2
                            , currentlySelectedCommentId, NeoSans_StdMedium
                            , NeoSans_Regular);
                    mode.finish();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            replyActionCancelled();
            isActionModeOn = false;

            // Relies on isKeyboardOpen, which the layout listener keeps up to date.
            if (isKeyboardOpen)
                hideKeyboard();

            markCommentAsUnSelected();
            currentlySelectedComment = -1;

        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home closes the whole activity with a left-to-right slide instead of going back
                // inside it.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);

                handled = true;
                break;

        }
        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


    /**
     * Empties the display list and the orphan list, then asks for the next page. pagination is not
     * reset here, so it goes on from the current page counter.
     */
    public void showYorumlarOnList() {
        fullList.clear();
        unknownList.clear();
        YorumReq();
    }

    /**
     * Rebuilds the reply tree from the raw page held in list and appends it, flattened, to
     * fullList, which is what the adapter shows. list is emptied at the end, so a call with no new
     * page only refreshes the adapter. Replies whose parent is not in the page stay in unknownList
     * until their parent is listed, and then go in below it.
     */
    public void setListHierarchies() {

        parentList.clear();
        subList.clear();
        orderList.clear();

        // Orphans held over from earlier pages are checked again together with the new page.
        unknownList.addAll(list);

        //ALL THE MAIN COMMENTS(PARENT ID =0) PLACED INTO PARENTLIST
        for (int i = 0; i < unknownList.size(); i++) {
            if (unknownList.get(i).getParent().equals("0")) {
                // setDepth returns the same comment, so the comment is marked depth 0 and stored
                // in one step.
                parentList.add(unknownList.get(i).setDepth(0));
            }
        }
        unknownList.removeAll(parentList);
        orderList.addAll(parentList);
        boolean isFinished = false;
        int depth = 0, realDepth = 0;
        // Breadth-first pass: parentList holds the previous level, and each round attaches that
        // level's children. For A (root), B under A, C under B and D under C, the rounds give B
        // depth 1, then C depth 2, then D depth 2, because depth stops at 2.
        while (!isFinished) {

            //avoid depth more than 2
            if (depth < 2)
                depth++;

            //actual nesting level, not capped
            realDepth++;


            //finish when loop cant find anybody
            isFinished = true;
            // When unknownList is empty, isFinished stays true and the loop ends.
            if (!unknownList.isEmpty()) {
                for (int i = 0; i < unknownList.size(); i++) {
                    for (int j = 0; j < parentList.size(); j++) {
                        if (unknownList.get(i).getParent().equals(parentList.get(j).getID())) {


                            // Children go into their parent's sub_comments list, which
                            // placeComments later follows.
                            parentList.get(j).getSub_comments().add(unknownList.get(i).setDepth(depth));
                            subList.add(unknownList.get(i));
                            isFinished = false;

                        }
                    }
                }
                orderList.addAll(subList);
                unknownList.removeAll(subList);
                parentList.clear();
                // The children found in this round are the parents searched in the next round.
                parentList.addAll(subList);
                subList.clear();
            }
        }
        // Emptied so a later call made without a new page does not add these comments again.
        list.clear();

        //filter all the comments depth 0
        ArrayList<Comment> parent2List = new ArrayList<>();
        // Only this page's root comments are used; their replies are reached through sub_comments.
        for (Comment comment : orderList
                ) {
            if (comment.getDepth() == 0)
                parent2List.add(comment);
        }


        //flatten the comment tree into fullList in display order
        placeComments(parent2List);

        // A reply whose parent is listed (from this page or an earlier one) goes in after the
        // parent's replies, one level deeper and at most 2, as a sent reply is.
        for (int i = 0; i < unknownList.size(); i++) {
            for (int j = 0; j < fullList.size(); j++) {
                if (unknownList.get(i).getParent().equals(fullList.get(j).getID())) {
                    // Skips past the parent's descendants, which are the following rows of greater
                    // depth. With a depth-0 parent at 5, depth-1 rows at 6 and 7 and a depth-0 row
                    // at 8, the reply goes in at 8 with depth 1.
                    int at = j + 1;
                    while (at < fullList.size() && fullList.get(at).getDepth() > fullList.get(j).getDepth())
                        at++;
                    Comment reply = unknownList.remove(i).setDepth(Math.min(fullList.get(j).getDepth() + 1, 2));
                    fullList.get(j).getSub_comments().add(reply);
                    fullList.add(at, reply);
                    // Removing an orphan shifts the indexes, and the reply just placed may be the
                    // parent of another orphan, so the scan starts again from the first orphan.
                    // Each restart removes one orphan, so the loop ends.
                    i = -1;
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();


    }

    /**
     * Appends in depth-first order: each comment comes first, then its replies and their replies,
     * before the next sibling.
     */
    public void placeComments(ArrayList<Comment> comments) {
        if (comments == null || comments.size() == 0)
            return;
        for (Comment comment : comments) {
            fullList.add(comment);
            placeComments(comment.getSub_comments());
        }
    }

    public void YorumReq() {
        // Blocks further page requests until the callback decides whether more pages exist.
        canLoadMore = false;
        llLoadingBarYorum.setVisibility(View.VISIBLE);
        // Incremented before the URL is built, so the first call asks for page=1. The page size of
        // 50 must match the size check in callBackYorumlar.
        pagination++;
        ServiceOperations.serviceReq(getActivity(), "posts/" + selectedTarifId.trim() + "/comments?page=" + pagination + "&filter[posts_per_page]=50", null, callBackYorumlar);
    }

    public void YorumGonderReq() {
        final String etYorumText = etYorum.getText().toString().trim();
        // The token comes from shared preferences; an empty or missing value is treated as "not
        // logged in".
        final String token = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        if (TextUtils.isEmpty(token)) {//token null veya dönmemişse
            ((ActivityYorumlar) getActivity()).showSnackBar("Yorum yapmak için lütfen giriş yapınız.", false, "", TYPE_ALERT);
        } else if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(etYorumText)) {//token dolu ve yorum bos ise
            ((ActivityYorumlar) getActivity()).showSnackBar("Lütfen yorumunuzu giriniz.", false, "", TYPE_ALERT);
        } else {//token dolu ve yorum dolu ise

            // Without a reply target the insert index is reset, so the success callback puts the
            // comment at the top of the list.
            if (commentParent.equals("0"))
                selectedListIndextoBeCommented = -1;
            RequestYorumGonder requestYorumGonder = new RequestYorumGonder(selectedTarifId, etYorumText, token, commentParent);
            ServiceOperations.serviceReq(getActivity(), "yorumGonder", requestYorumGonder, callBackYorumGonder);

            if (isKeyboardOpen)
                hideKeyboardIfOpen(etYorum);
            cvNoRecordYorum.setVisibility(View.GONE);
            // The spinner takes the place of the send button until callBackYorumGonder restores
            // both.
            pbYorumGonder.setVisibility(View.VISIBLE);
            pbYorumGonder.setIndeterminate(true);
            btYorumGonder.setVisibility(View.INVISIBLE);
        }
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // This toggles the keyboard rather than forcing it open, which is why callers check
        // isKeyboardOpen first.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etYorum.getWindowToken(), 0);
    }

    public void hideKeyboardIfOpen(View view) {
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Sends the hide request for the given view's window without checking isKeyboardOpen.
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Paging is checked only when scrolling stops, not on every scroll frame.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

            int threshold = 4;
            int count = listview.getCount();

            // Loads the next page once the last visible row is within 4 rows of the end; with 50
            // rows, that is from row 45 on.
            if (listview.getLastVisiblePosition() >= count - 1 - threshold && canLoadMore) {
                YorumReq();
            }
        }

    }

    @Override
    public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Turns editing and touch focus on for the input once the activity exists.
        etYorum.setEnabled(true);
        etYorum.setFocusable(true);
        etYorum.setFocusableInTouchMode(true);
    }

    private void scrollToComment(int id) {

        for (int i=0;i<fullList.size();i++){
            // IDs are strings on Comment, so the numeric ID is compared as text.
            if(fullList.get(i).getID().equalsIgnoreCase(""+id)){
                listview.smoothScrollToPositionFromTop(i,0,200);
                commentIdToScroll=0;
                return;
            }
        }

        //couldnt find the comment to scroll, turn off anyway
        commentIdToScroll=0;

    }

    private void showYorumlarError() {
        // Steps back one page and allows loading again, so the next scroll near the end asks for
        // the failed page once more.
        pagination--;
        canLoadMore = true;
        if (getActivity() instanceof ActivityYorumlar)
            ((ActivityYorumlar) getActivity()).showSnackBar("Yorumlar yüklenemedi.", false, "", TYPE_ALERT);
    }

}
