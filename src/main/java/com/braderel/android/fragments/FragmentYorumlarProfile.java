/*
 * Shows comments fetched from the myComments service in a RecyclerView, with paging, a filter
 * between all and unanswered comments, and replying to a selected comment. Each filter mode has
 * its own lists, page counter and adapter, and the get accessors at the bottom pick one set by
 * commentWhich, so changing commentWhich redirects all loading, selection and posting code at
 * once. Loading runs YorumReq, then callBackYorumlar parses the page and setListHierarchiesV2 with
 * placeComments puts it into the full list and adapter in display order. Tapping a comment opens
 * an action mode that makes it the reply parent, and the send button posts through YorumGonderReq.
 */
package com.braderel.android.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;
import com.etiennelawlor.quickreturn.library.listeners.QuickReturnRecyclerViewOnScrollListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityYorumlar;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterYorumlarRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.models.Comment;
import com.braderel.android.models.responses.ResponseYorum;
import com.braderel.android.requests.RequestYorumGonder;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnimatorToolKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapters' load listener through makeRequest and their item click listener through
 * onCommentSelected, so paging and taps from either adapter come back here.
 */
public class FragmentYorumlarProfile extends BaseFragment implements BaseAdapter.OnLoadListener,
        AdapterYorumlarRv.OnItemClickListener {


    @Override
    public void onResume() {
        // Sends a screen-view hit named after the class to the app tracker before the base resume
        // runs.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * Holds only the page just received; setListHierarchiesV2 empties it after each pass.
     */
    ArrayList<Comment> list = new ArrayList<>();
    ArrayList<Comment> listUnanswer = new ArrayList<>();
    /**
     * Every comment in display order, so an index here equals the adapter position; selection and
     * reply code index into it.
     */
    ArrayList<Comment> fullList = new ArrayList<>();
    ArrayList<Comment> fullListUnanswer = new ArrayList<>();
    /**
     * Backing data of adapter and adapterUnanswer respectively.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    ArrayList<Object> dataListUnanswer = new ArrayList<>();
    RecyclerView rv;
    LinearLayout llLoadingBarYorum;
    AdapterYorumlarRv adapter;
    AdapterYorumlarRv adapterUnanswer;
    private Menu optionsMenu;
    TextView tvLoadingYorumlar;
    /**
     * Last page requested per mode; 0 means nothing loaded, and YorumReq raises it before building
     * the query, so the first request asks for page 1.
     */
    int pagination = 0;
    int paginationUnanswer = 0;
    ServiceCallback callBackYorumlar;
    ServiceCallback callBackYorumGonder;

    LinearLayout llMessageContainer;
    CVNoRecord cvNoRecordYorum;
    AppCompatEditText etYorum;
    ImageView btYorumGonder;
    ProgressBar pbYorumGonder;

    //Action Mode Fields
    ActionMode actionMode;
    int selectedListIndexGlobal = -1;
    /**
     * Full-list index of the comment being replied to; kept apart from currentlySelectedComment
     * because onDestroyActionMode resets that to -1, while this one lasts until the reply is
     * inserted.
     */
    int selectedListIndextoBeCommented = -1;
    /**
     * ID of the comment a reply goes under; "0" means no parent, and replyActionCancelled returns
     * it to that.
     */
    String commentParent = "0";
    private QuickReturnRecyclerViewOnScrollListener mScrollListener;
    CardView card;
    /**
     * Work lists for setListHierarchiesV2, one set per mode; unknownList collects the flattened
     * comments and orderList is the copy roots are picked from.
     */
    ArrayList<Comment> parentList = new ArrayList<>();
    ArrayList<Comment> unknownList = new ArrayList<>();
    ArrayList<Comment> orderList = new ArrayList<>();
    ArrayList<Comment> parentListUn = new ArrayList<>();
    ArrayList<Comment> unknownListUn = new ArrayList<>();
    ArrayList<Comment> orderListUn = new ArrayList<>();
    ArrayList<Comment> recursiveParentList = new ArrayList<>();
    boolean canLoadMore = true;
    boolean isItemPressed = false;
    private View registerView;
    TextInputLayout input_layout_comment;
    private int commentType;
    MenuItem editComment;
    MenuItem replyComment;
    MenuItem closeComment;

    /**
     * Values for the type query parameter when commentType is 0, chosen by the filter mode.
     */
    private final String myComments = "my_comments";
    private final String myCommentsUnanswered = "my_recipe_comments_unanswered";

    private String commentTypeParam = myComments;
    /**
     * Filter mode values held in commentWhich.
     */
    private final int COMMENT_ALL = 1;
    private final int COMMENT_UNANS = 2;
    private int commentWhich = COMMENT_ALL;
    /**
     * Inferred from rv layout changes: set when its bottom edge moves up, cleared when it moves
     * back down.
     */
    boolean isKeyboardOpen = false;
    MobilliumTextView tvFilterButton;
    /**
     * Full-list index of the selected comment, or -1 when none.
     */
    int currentlySelectedComment = -1;
    String currentlySelectedAuthorId = "";
    String currentlySelectedCommentId = "";
    String currentlySelectedAuthorName = "";
    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode, so markCommentAsSelected does
     * not start a second action mode.
     */
    boolean isActionModeOn = false;
    /**
     * Profile user id and avatar, stamped as post owner onto every loaded comment.
     */
    String authorId;
    String authorUrl;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public FragmentYorumlarProfile() {
        // Required empty public constructor
    }

    /**
     * Contextual bar shown while a comment is selected; creating it hides the filter card, and
     * destroying it clears the reply state and selection and brings the card back.
     */
    ActionMode.Callback callbackAction = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.action_mode, menu);
            editComment = menu.findItem(R.id.action_edit);
            replyComment = menu.findItem(R.id.action_reply);
            closeComment = menu.findItem(R.id.action_close);
            isItemPressed = false;
            isActionModeOn = true;
            hideButton();
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Edit only closes the mode; close also drops the reply target and the keyboard;
            // warning opens the app dialog with the selected comment's ID before closing.
            switch (item.getItemId()) {
                case R.id.action_edit:
                    mode.finish();
                    return true;
                case R.id.action_close:
                    replyActionCancelled();
                    mode.finish();
                    hideKeyboardIfOpen(etYorum);
                    return true;
                case R.id.action_reply:
                    return true;
                case R.id.action_warning:
                    ApplicationClass.showDialog(getActivity(), 2, currentlySelectedCommentId);
                    mode.finish();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false since the menu is not changed after creation.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs on every finish, including the one callBackYorumGonder triggers after a post,
            // so the reply parent always falls back to "0".
            replyActionCancelled();
            isActionModeOn = false;
            if (isKeyboardOpen) {
                hideKeyboard();
            }
            markCommentAsUnSelected();
            currentlySelectedComment = -1;
            showButton();
        }
    };

    private boolean canMakeRequest = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_yorumlar, container, false);
        // commentType must be read before createViews, which picks the empty text and scroll
        // listener from it; without arguments it stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            commentType = bundle.getInt("commentType");
        }

        createViews(view);
        setListeners();
        setFonts();
        createCallBacks();
        // Requires a loaded profile response; these values are stamped onto each comment the list
        // callback receives.
        authorId = ApplicationClass.getProfileResponse().getUser_id();
        authorUrl = ApplicationClass.getProfileResponse().getDetails().getAvatar_url();
        llMessageContainer.setVisibility(commentType == 0 ? View.VISIBLE : View.GONE);
        // Both adapters are built up front but only the all-comments one is attached;
        // changeAllToUnanswered swaps them.
        adapter = new AdapterYorumlarRv(dataList, getActivity(), this, commentType == 0 ? AdapterYorumlarRv.CommentType.GELEN : AdapterYorumlarRv.CommentType.YAPILAN, this);
        adapterUnanswer = new AdapterYorumlarRv(dataListUnanswer, getActivity(), this, commentType == 0 ? AdapterYorumlarRv.CommentType.GELEN : AdapterYorumlarRv.CommentType.YAPILAN, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Page numbering starts at 1, matching the page YorumReq sends on its first call.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapterUnanswer.setInitPage(1);
        adapterUnanswer.setPaginationEnabled(true);
        adapterUnanswer.setPaginationListener(rv);
        // Starts loading page 1 for the all-comments mode.
        showYorumlarOnList();

        return view;
    }

    private void addSrcollListener() {
        // Guarded so the quick-return footer listener is attached once; it slides the filter card
        // while scrolling, limited by the footerComments dimension.
        if (mScrollListener == null) {
            int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.footerComments);
            mScrollListener = new QuickReturnRecyclerViewOnScrollListener.Builder(QuickReturnViewType.FOOTER)
                    .footer(card)
                    .minFooterTranslation(margin)
                    .build();

            rv.addOnScrollListener(mScrollListener);
        }
    }

    private void changeAllToUnanswered(int commentWhich) {
        // Set first because every get accessor, and so the emptiness check and YorumReq below,
        // reads it.
        this.commentWhich = commentWhich;
        rv.scrollToPosition(0);
        // Each mode keeps its own adapter and loaded items, so switching back shows the earlier
        // list without a new request.
        rv.swapAdapter(commentWhich == COMMENT_ALL ? adapter : adapterUnanswer, false);
        tvFilterButton.setText(commentWhich == COMMENT_ALL ? "Sadece Cevaplanmayanları Göster" : "Bütün Yorumlar");
        commentTypeParam = commentWhich == COMMENT_ALL ? myComments : myCommentsUnanswered;
        // Only the first visit to a mode loads: the first tap on the card sets COMMENT_UNANS,
        // fullListUnanswer is empty and paginationUnanswer is 0, so page 1 of unanswered comments
        // is requested.
        if (getFullList().isEmpty()) {
            YorumReq();
        }
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);
        rv = view.findViewById(R.id.rv);
        etYorum = view.findViewById(R.id.etYorum);
        input_layout_comment = view.findViewById(R.id.input_layout_comment);
        btYorumGonder = view.findViewById(R.id.btYorumGonder);
        llLoadingBarYorum = view.findViewById(R.id.llLoadingBarYorum);
        llMessageContainer = view.findViewById(R.id.llMessageContainer);
        tvLoadingYorumlar = view.findViewById(R.id.tvLoadingYorumlar);
        card = view.findViewById(R.id.card);
        registerView = view.findViewById(R.id.registerView);
        tvFilterButton = view.findViewById(R.id.tvFilterButton);

        pbYorumGonder = view.findViewById(R.id.pbYorumGonder);
        // Tints the spinner shown while a reply is being sent.
        pbYorumGonder.getIndeterminateDrawable().setColorFilter(0xFFCA303C, android.graphics.PorterDuff.Mode.MULTIPLY);

        cvNoRecordYorum = view.findViewById(R.id.cvNoRecordKayitListele);
        // Only the commentType 0 screen gets the quick-return filter card and the
        // incoming-comments empty text.
        if (commentType == 0) {
            addSrcollListener();
            cvNoRecordYorum.setDataNoShadow("Gönderdiğiniz tariflerinize gelen tüm yorumları buradan takip edebilirsiniz.", 20, R.color.text_grey_lighter);
        } else {
            cvNoRecordYorum.setDataNoShadow("Henüz yorum yapmadınız", 20, R.color.text_grey_lighter);
        }
        input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        etYorum.setTypeface(NeoSans_Regular);
        tvLoadingYorumlar.setTypeface(NeoSans_StdMedium);
        tvFilterButton.setTypeface(NeoSans_StdMedium);
    }

    private void showButton() {
        // The filter card is used only for commentType 0; the visibility checks keep a scale
        // animation from replaying on a card already in that state.
        if (commentType == 0 && card.getVisibility() == View.GONE) {
            AnimatorToolKit.scaleUp(card);
        }
    }

    private void hideButton() {
        if (commentType == 0 && card.getVisibility() == View.VISIBLE) {
            AnimatorToolKit.scaleDown(card);
        }
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callBackYorumlar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // Runs on success and failure alike, clearing the first-page loading bar and the
                // adapter's loading item.
                llLoadingBarYorum.setVisibility(View.GONE);
                if (getAdapter() != null) {
                    getAdapter().hideLoadingItem();
                }
                if (e == null) {
                    try {
                        ArrayList<Comment> tempList = new ArrayList<Comment>();
                        // The body is a JSON array of Comment; a parse failure falls into the
                        // catch below and adds nothing.
                        tempList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Comment>>() {
                        }.getType());

                        for (int i = 0; i < tempList.size(); i++) {
                            // Each comment is tagged with the profile's avatar and id as post
                            // owner before it is flattened.
                            getList().add(tempList.get(i).setPostOwnerAvatar(authorUrl).setPostOwnerId(authorId));
                        }

                        // The empty view shows only when this page and all earlier pages are
                        // empty.
                        if (getList().size() == 0 && getFullList().size() == 0)
                            cvNoRecordYorum.setVisibility(View.VISIBLE);
                        else{
                            cvNoRecordYorum.setVisibility(View.GONE);
                            showButton();
                        }

                        // A page shorter than 50 items is treated as the last one and turns paging
                        // off. 50 or more keeps it on.
                        if (tempList.size() < 50) {
                            getAdapter().setPaginationEnabled(false);
                        } else {
                            getAdapter().setPaginationEnabled(true);
                        }
                        // Moves the new page into the full list and adapter in display order and
                        // empties getList().
                        setListHierarchiesV2();
                        // With commentType 0 the reply bar is hidden while the adapter has no
                        // items; otherwise its visibility is left as it is.
                        llMessageContainer.setVisibility((getAdapter().getItemCount() != 0 || commentType != 0) ?
                                llMessageContainer.getVisibility() : View.GONE);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // On a retry error the failed page is asked for again, since YorumReq
                    // advances the counter.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        setPagination(getPagination() - 1);
                        YorumReq();

                    }
                }
            }
        };
        callBackYorumGonder = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // Restores the send button and ends the action mode, which clears the selection
                // through onDestroyActionMode; a null actionMode is caught here.
                try {
                    pbYorumGonder.setVisibility(View.GONE);
                    pbYorumGonder.setIndeterminate(false);
                    btYorumGonder.setVisibility(View.VISIBLE);
                    actionMode.finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (e == null) {
                    etYorum.setText("");
                    replyActionCancelled();
                    ResponseYorum responseYorum = ApplicationClass.gson.fromJson(result, ResponseYorum.class);
                    if (selectedListIndextoBeCommented != -1) {
                        // Replies sit one level below their parent, capped at 2: a reply to a
                        // depth-0 comment gets 1, to a depth-1 or depth-2 comment gets 2.
                        int targetDepth = getFullList().get(selectedListIndextoBeCommented).getDepth() + 1;
                        if (targetDepth > 2)
                            targetDepth = 2;
                        // Inserted right after the parent in both the full list and the adapter,
                        // keeping their orders equal.
                        getFullList().add(selectedListIndextoBeCommented + 1, responseYorum.getComment().setDepth(targetDepth));
                        getAdapter().addItem(responseYorum.getComment().setDepth(targetDepth), selectedListIndextoBeCommented + 1);
                        // getList() was emptied by the last pass, so this normally places nothing
                        // new and mainly refreshes the adapter.
                        setListHierarchiesV2();
                        rv.smoothScrollToPosition(selectedListIndextoBeCommented + 1);
                        selectedListIndextoBeCommented = -1;
                    } else {
                        // Without a reply target the new comment goes to the top.
                        getFullList().add(0, responseYorum.getComment());
                        getAdapter().addItem(responseYorum.getComment(), 0);
                        setListHierarchiesV2();
                        rv.smoothScrollToPosition(0);
                    }
                }

            }
        };
        // When not logged in, registerView is shown and its clicks only show a snackbar asking to
        // log in.
        if(!ApplicationClass.isLogin()){
            registerView.setVisibility(View.VISIBLE);
            registerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ActivityYorumlar) getActivity()).showSnackBar("Yorum yapmak için lütfen giriş yapınız.", false, "", 0);
                }
            });
        }
    }




    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btYorumGonder:
                // Sending needs a selected comment, whose post ID the request carries; with none
                // the tap does nothing.
                if(currentlySelectedComment!=-1){
                    YorumGonderReq(getFullList().get(currentlySelectedComment));
                }
                break;
            case R.id.card:
                // The card toggles between the two filter modes.
                changeAllToUnanswered(commentWhich == COMMENT_ALL ? COMMENT_UNANS : COMMENT_ALL);
                break;
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        btYorumGonder.setOnClickListener(this);
        card.setOnClickListener(this);
        rv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A rising bottom edge is taken as the keyboard opening; while a comment is
                // selected, the list scrolls back to it after 500 ms so it stays in view.
                if (oldBottom > bottom) {
                    isKeyboardOpen = true;
                    if (isActionModeOn) {
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    rv.smoothScrollToPosition(currentlySelectedComment);
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);}
                } else if (oldBottom < bottom) {
                    isKeyboardOpen = false;
                }
            }
        });

    }

    /**
     * The old comment's flag is cleared first when one is selected; then -1 clears the selection,
     * the current position toggles it off and ends the reply, and any other position selects it
     * and starts a reply.
     */
    private void updateSelection(int pos) {
        if(currentlySelectedComment != -1)
        getFullList().get(currentlySelectedComment).setSelected(false);
        if (pos == -1) {
            markCommentAsUnSelected();
            if (actionMode != null) {
                actionMode.finish();
            }
        } else if (pos == currentlySelectedComment) {
            markCommentAsUnSelected();
            currentlySelectedComment = -1;
            if (actionMode != null) {
                actionMode.finish();
            }
            replyActionCancelled();
            hideKeyboardIfOpen(etYorum);
            input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
        } else {
            markCommentAsSelected(pos);
            replyActionSelected(pos);
        }
        notifyList();

    }

    /**
     * Records author and ID of the comment at pos in the full list and flags it so the adapter
     * draws it selected.
     */
    private void markCommentAsSelected(int pos) {
        currentlySelectedAuthorName = getFullList().get(pos).getAuthor().getName();
        currentlySelectedAuthorId = getFullList().get(pos).getAuthor().getID();
        currentlySelectedCommentId = getFullList().get(pos).getID();
        getFullList().get(pos).setSelected(true);

        rv.smoothScrollToPosition(pos);
        notifyList();
        currentlySelectedComment = pos;
        // An action mode is started only when none is active; picking another comment while one is
        // open reuses it.
        if (!isActionModeOn) {
            actionMode = ((ActivityYorumlar) getActivity()).startSupportActionMode(callbackAction);
            actionMode.setTitle("Yorum Seçildi");
        }
        Log.d("Selected Pos", "" + currentlySelectedComment);
        Log.d("Selected Author", "" + currentlySelectedAuthorName);
        Log.d("Selected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("Selected Parent", "" + commentParent);
    }

    /**
     * Clears the author and ID fields but not currentlySelectedComment; callers reset that when
     * needed.
     */
    private void markCommentAsUnSelected() {
        currentlySelectedAuthorName = "";
        currentlySelectedAuthorId = "";
        currentlySelectedCommentId = "";
        Log.d("UnSelected Pos", "" + currentlySelectedComment);
        Log.d("UnSelected Author", "" + currentlySelectedAuthorName);
        Log.d("UnSelected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("UnSelected Parent", "" + commentParent);
        input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
    }

    /**
     * Must run after markCommentAsSelected, because it sets the title on the actionMode that call
     * started.
     */
    private void replyActionSelected(int pos) {
        selectedListIndextoBeCommented = pos;
        currentlySelectedComment = pos;
        // The selected comment's ID becomes the parent sent with the next reply.
        commentParent = getFullList().get(pos).getID();
        // The hint names the reply target as @name (nickname).
        input_layout_comment.setHint("@" + getFullList().get(currentlySelectedComment).getAuthor().getName() + " (" + getFullList().get(currentlySelectedComment).getAuthor().getNickname() + ")");
        etYorum.requestFocus();
        if (!isKeyboardOpen) {
            showKeyboard();
        }
        actionMode.setTitle("Cevap Yazılıyor");
        Log.d("ReplySelected Pos", "" + currentlySelectedComment);
        Log.d("ReplySelected Author", "" + currentlySelectedAuthorName);
        Log.d("ReplySelected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("ReplySelected Parent", "" + commentParent);
    }

    /**
     * Resets the parent and hint and unflags the selected comment, but leaves
     * currentlySelectedComment unchanged.
     */
    private void replyActionCancelled() {
        if (!commentParent.equalsIgnoreCase("0")) {
            commentParent = "0";
            input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
        }
        markCommentAsUnSelected();
        if(currentlySelectedComment!=-1)
            getFullList().get(currentlySelectedComment).setSelected(false);
        notifyList();
    }

    private void notifyList() {
        // Adapter errors during refresh are logged and ignored.
        try {
            getAdapter().notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Resets the current mode to an empty list at page 0 and requests page 1.
     */
    public void showYorumlarOnList() {
        getFullList().clear();
        if (getAdapter() != null) {
            getAdapter().removeAllItems();
        }
        setPagination(0);
        YorumReq();
    }


    public void setListHierarchies2() {
        getUnknownList().clear();
        getParentList().clear();
        getOrderList().clear();
        getUnknownList().addAll(getList());

        //add all inner comments
        for (int j = 0; j < getList().get(j).getSub_comments().size(); j++) {
            for (int k = 0; k < getList().get(j).getSub_comments().size(); k++) {
                getUnknownList().add(j, getList().get(j).getSub_comments().get(k).setDepth(1));
            }
        }

        //assign depth = 0 for all parent comments
        for (int i = 0; i < getUnknownList().size(); i++) {
            if (getUnknownList().get(i).getParent().equals("0")) {
                getParentList().add(getUnknownList().get(i).setDepth(0));
            }
        }

        getList().clear();
        getOrderList().addAll(getUnknownList());


        ArrayList<Comment> rootComments = new ArrayList<>();

        for (int i = 0; i < getOrderList().size(); i++) {
            if (getOrderList().get(i).getDepth() == 0)
                rootComments.add(getOrderList().get(i));
        }


        placeComments(rootComments);
        notifyList();

    }

    /**
     * Flattens getList() with replies and replies to replies, tagging depths 1 and 2, then hands
     * the depth-0 entries to placeComments. Top-level comments get no depth here, so only those
     * already at 0 become roots. Emptying getList() afterwards means each call adds just the
     * newest page.
     */
    public void setListHierarchiesV2() {
        getUnknownList().clear();
        getParentList().clear();
        getOrderList().clear();

        // flatten up to two levels of replies, tagging each with its depth
        for (int i = 0; i < getList().size(); i++) {
            Comment tempComment = getList().get(i);
            getUnknownList().add(tempComment);
            if (!tempComment.getSub_comments().isEmpty()) {
                for (int k = 0; k < tempComment.getSub_comments().size(); k++) {
                    Comment dept1 = tempComment.getSub_comments().get(k).setDepth(1);
                    getUnknownList().add(dept1);
                    if (!dept1.getSub_comments().isEmpty()) {
                        for (int l = 0; l < dept1.getSub_comments().size(); l++) {
                            Comment dept2 = dept1.getSub_comments().get(l).setDepth(2);
                            getUnknownList().add(dept2);
                        }
                    }
                }
            }
        }

        // From here the page's comments live only in the full list and the adapter.
        getList().clear();
        getOrderList().addAll(getUnknownList());


        ArrayList<Comment> rootComments = new ArrayList<>();

        for (int i = 0; i < getOrderList().size(); i++) {
            if (getOrderList().get(i).getDepth() == 0)
                rootComments.add(getOrderList().get(i));
        }


        placeComments(rootComments);
        notifyList();

    }

    /**
     * Depth-first: each comment is appended to the full list and the adapter end, followed at once
     * by its replies, so a root with replies A and B, where A has reply A1, yields root, A, A1, B.
     * A null or empty reply list ends the recursion.
     */
    public void placeComments(ArrayList<Comment> comments) {
        if (comments == null || comments.size() == 0) return;
        for (Comment c : comments) {
            getFullList().add(c);
            getAdapter().addItem(c, getAdapter().getItemCount());
            placeComments(c.getSub_comments());
        }

    }

    /**
     * Requests the next page for the current mode; a call within 100 ms of the previous one is
     * dropped, and that flag is shared by both modes.
     */
    public void YorumReq() {
        if (!canMakeRequest)
            return;

        canLoadMore = false;
        // The loading bar is shown only for the first page of a mode.
        if (getPagination() == 0) {
            llLoadingBarYorum.setVisibility(View.VISIBLE);
        }
        // The counter advances before the query is built, so from 0 the request asks for page 1.
        setPagination(getPagination() + 1);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callBackYorumlar);
        canMakeRequest = false;
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                canMakeRequest = true;
            }
        }, 100);
    }

    /**
     * No saved token opens the register dialog, an empty or whitespace-only message shows a
     * prompt, and only then is the reply sent under commentParent.
     */
    public void YorumGonderReq(Comment comment) {
        String message = etYorum.getText().toString().trim();
        String token = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        if (TextUtils.isEmpty(token)) {
            ApplicationClass.showRegisterDialog(getActivity(), "");
        } else if((!TextUtils.isEmpty(token) && TextUtils.isEmpty(message))){
            ((ActivityYorumlar) getActivity()).showSnackBar("Lütfen yorumunuzu giriniz.", false, "", 0);
        } else {
            RequestYorumGonder reqYorumGonder = new RequestYorumGonder(comment.getPost(), message, token, commentParent);
            ServiceOperations.serviceReq(getActivity(), "yorumGonder", reqYorumGonder, callBackYorumGonder);
            // The spinner replaces the send button until callBackYorumGonder restores it.
            if(isKeyboardOpen)
                hideKeyboardIfOpen(etYorum);
            pbYorumGonder.setVisibility(View.VISIBLE);
            pbYorumGonder.setIndeterminate(true);
            btYorumGonder.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Toggles the keyboard rather than showing it for a view, so callers check isKeyboardOpen
     * first.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etYorum.getWindowToken(), 0);

    }

    /**
     * Hides the keyboard through the given view's window token.
     */
    public void hideKeyboardIfOpen(View viewToFocus) {
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewToFocus.getWindowToken(), 0);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etYorum.setEnabled(true);
        etYorum.setFocusable(true);
        etYorum.setFocusableInTouchMode(true);
    }

    /**
     * Builds the list query with page size 50, the same number callBackYorumlar uses to spot the
     * last page. For example, commentType 0 in unanswered mode on its first request gets
     * page=1&type=my_recipe_comments_unanswered; commentType 1 always asks for my_recipe_comments,
     * and any other value adds no type.
     */
    public String generateQuery() {
        String query = "myComments?nyt_user=" + ApplicationClass.getUserTokenId() + "&per_page=50&page=" + getPagination();
        switch (commentType) {
            case 0:
                query = query + "&type=" + commentTypeParam;
                break;
            case 1:
                query = query + "&type=my_recipe_comments";
                break;
        }
        return query;
    }

    @Override
    public void onCommentSelected(Comment comment, int position) {
        updateSelection(getAdapter().findPosition(comment));
        // While a comment is selected the close action is shown and the reply item hidden.
        closeComment.setVisible(true);
        replyComment.setVisible(false);
    }

    @Override
    public void makeRequest(int pagination) {
        YorumReq();
    }

    /**
     * These accessors pick the all-comments or unanswered set by commentWhich, so every caller
     * works on the mode on screen.
     */
    public ArrayList<Comment> getFullList(){
        return commentWhich == COMMENT_ALL ? fullList : fullListUnanswer;
    }

    public ArrayList<Comment> getList(){
        return commentWhich == COMMENT_ALL ? list : listUnanswer;
    }

    public int getPagination() {
        return commentWhich == COMMENT_ALL ? pagination : paginationUnanswer;
    }

    /**
     * Keeps the active adapter's current page in step with the counter.
     */
    public void setPagination(int pagination) {
        if (commentWhich == COMMENT_ALL) {
            this.pagination = pagination;
            getAdapter().setCurrentPage(pagination);
        } else {
            this.paginationUnanswer = pagination;
            getAdapter().setCurrentPage(pagination);
        }
    }

    public AdapterYorumlarRv getAdapter() {
        return commentWhich == COMMENT_ALL ? adapter : adapterUnanswer;
    }

    public ArrayList<Comment> getParentList(){
        return commentWhich == COMMENT_ALL ? parentList : parentListUn;
    }
    public ArrayList<Comment> getOrderList(){
        return commentWhich == COMMENT_ALL ? orderList : orderListUn;
    }
    public ArrayList<Comment> getUnknownList(){
        return commentWhich == COMMENT_ALL ? unknownList : unknownListUn;
    }
    public ArrayList<Object> getDataList(){
        return commentWhich == COMMENT_ALL ? dataList : dataListUnanswer;
    }
}
