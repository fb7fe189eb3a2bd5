/*
 * Shows a post's comments as a reply tree in a RecyclerView, pages through them, and lets a
 * logged-in user reply to, report, edit or delete a comment. YorumReq asks for one page of up to
 * 50 comments, callBackYorumlar parses it into list, and setListHierarchies turns list plus
 * replies still waiting in unknownList into depth-first rows appended to fullList and the adapter.
 * The code uses fullList indices as adapter positions, so every insertion or removal is done in
 * both at the same index. Tapping a comment starts an action mode and makes it the reply target
 * (commentParent, selectedListIndextoBeCommented). YorumGonderReq sends the text, and
 * callBackYorumGonder inserts the returned comment under its target or at the top.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityYorumlar;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterYorumlarRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.Comment;
import com.braderel.android.models.responses.ResponseYorum;
import com.braderel.android.requests.RequestYorumGonder;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.events.CommentCloseEvent;
import com.braderel.android.utils.helper.LiveBus;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Acts as the adapter's page-load listener (makeRequest) and comment-tap listener
 * (onCommentSelected).
 */
public class FragmentYorumlar extends BaseFragment implements BaseAdapter.OnLoadListener, AdapterYorumlarRv.OnItemClickListener {

    ServiceCallback callBackYorumlar;
    ServiceCallback callBackYorumGonder;

    String yorumlarString = "";
    /**
     * Post ID used both in the comments URL, trimmed there, and in each RequestYorumGonder.
     */
    String selectedTarifId = "";
    String tarifDetayString;
    TextView tvLoadingYorumlar;

    LinearLayout llLoadingBarYorum;
    AppCompatEditText etYorum;
    TextInputLayout input_layout_comment;
    ImageView btYorumGonder;
    ProgressBar pbYorumGonder;
    CVNoRecord cvNoRecordYorum;
    AdapterYorumlarRv adapter;
    RecyclerView rv;
    /**
     * Page number of the latest YorumReq; retry and error handling in callBackYorumlar reuse it.
     */
    int pagination = 0;
    ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Comments of the latest response only; setListHierarchies consumes and empties it.
     */
    ArrayList<Comment> list = new ArrayList<>();
    /**
     * Every listed comment in display order; an index here is treated as the same row's adapter
     * position.
     */
    ArrayList<Comment> fullList = new ArrayList<>();


    int selectedListIndexGlobal = -1;
    /**
     * fullList index of the comment being replied to, or -1 when the next sent comment is
     * top-level.
     */
    int selectedListIndextoBeCommented = -1;
    /**
     * Parent ID sent with a new comment; "0" means top-level.
     */
    String commentParent = "0";
    ArrayList<Comment> parentList = new ArrayList<>();
    /**
     * Replies not yet placed because their parent is not listed; survives between pages and is
     * cleared only by showYorumlarOnList.
     */
    ArrayList<Comment> unknownList = new ArrayList<>();
    ArrayList<Comment> tempParentList = new ArrayList<>();
    ArrayList<Comment> subList = new ArrayList<>();
    ArrayList<Comment> orderList = new ArrayList<>();
    ArrayList<Comment> recursiveParentList = new ArrayList<>();
    boolean canLoadMore = true;


    boolean isItemPressed = false;
    /**
     * Guessed from rv's layout changes, not read from the input method.
     */
    boolean isKeyboardOpen = false;
    /**
     * fullList index of the highlighted comment, or -1.
     */
    int currentlySelectedComment = -1;
    String currentlySelectedAuthorId = "";
    String currentlySelectedCommentId = "";
    String currentlySelectedCommentText = "";
    String currentlySelectedAuthorName = "";
    boolean isActionModeOn = false;
    /**
     * ID from the "commentId" argument to scroll to once loaded; 0 means none.
     */
    private int commentIdToScroll;
    /**
     * authorUrl and authorId are stamped on every loaded comment as the post owner's avatar and
     * ID.
     */
    String authorUrl = "";
    String authorId = "";
    private View registerView;
    private Menu optionsMenu;

    /**
     * Null until the first comment is selected.
     */
    ActionMode actionMode;
    /**
     * Kept so onDestroyView can detach it, since a forever observer is not tied to the view's
     * lifecycle.
     */
    private Observer<CommentCloseEvent> commentCloseObserver;

    /**
     * Assigned in onCreateActionMode; onCommentSelected sets their visibility after the mode has
     * started.
     */
    MenuItem editComment;
    MenuItem replyComment;
    MenuItem closeComment;
    MenuItem warnComment;
    MenuItem removeComment;

    /**
     * Sends a screen-view hit named after the class to the app tracker each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("Pause");

        // Leaves no keyboard open when the host goes to the background.
        hideKeyboardIfOpen(etYorum);

    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("Stop");


    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        // Without this the observer would keep calling into a fragment whose view is gone.
        LiveBus.get(CommentCloseEvent.class).removeObserver(commentCloseObserver);
        super.onDestroyView();
    }

    /**
     * Order matters: createViews must run before the adapter is built, because
     * setPaginationListener needs rv, and createCallBacks must run before showYorumlarOnList uses
     * callBackYorumlar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_yorumlar, container, false);

        Bundle bundle = getArguments();
        // A missing string key gives null and a missing "commentId" gives 0, which means no
        // scroll.
        if (bundle != null) {
            yorumlarString = bundle.getString("yorumlarString");
            selectedTarifId = bundle.getString("selectedTarifId");
            tarifDetayString = bundle.getString("tarifDetayString");
            commentIdToScroll = bundle.getInt("commentId");
            authorUrl = bundle.getString("authorUrl");
            authorId = bundle.getString("authorId");

        }

        createViews(view);
        setListeners();
        setFonts();
        createCallBacks();
        listenerLiveBus();


        adapter = new AdapterYorumlarRv(dataList, getActivity(), this, AdapterYorumlarRv.CommentType.DEFAULT,this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());


        // Page 1 matches the first page showYorumlarOnList requests; later pages arrive through
        // makeRequest.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);

        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        // Clears any rows and fetches page 1.
        showYorumlarOnList();

        return view;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        etYorum = (AppCompatEditText) v.findViewById(R.id.etYorum);
        input_layout_comment = (TextInputLayout) v.findViewById(R.id.input_layout_comment);
        btYorumGonder = (ImageView) v.findViewById(R.id.btYorumGonder);
        llLoadingBarYorum = (LinearLayout) v.findViewById(R.id.llLoadingBarYorum);
        tvLoadingYorumlar = (TextView) v.findViewById(R.id.tvLoadingYorumlar);
        registerView = v.findViewById(R.id.registerView);
        pbYorumGonder = (ProgressBar) v.findViewById(R.id.pbYorumGonder);
        pbYorumGonder.getIndeterminateDrawable().setColorFilter(0xffca303c, android.graphics.PorterDuff.Mode.MULTIPLY);
        cvNoRecordYorum = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);
    }

    public void listenerLiveBus() {
        // An event whose isCommentOpen() is true ends a running action mode, and
        // onDestroyActionMode then clears the selection and reply target.
        LiveBus.get(CommentCloseEvent.class).observeForeverSticky(commentCloseObserver = new Observer<CommentCloseEvent>() {
            @Override
            public void onChanged(CommentCloseEvent commentCloseEvent) {
                if (commentCloseEvent.isCommentOpen() && actionMode != null) {
                    actionMode.finish();
                }
            }
        });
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

        // Handles one page: hides both loaders, stamps post-owner data on each comment, decides
        // whether more pages exist, builds the rows and scrolls to a requested comment.
        callBackYorumlar = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                llLoadingBarYorum.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.hideLoadingItem();
                }
                if (e == null) {
                    try {
                        ArrayList<Comment> comments = new ArrayList<>();

                        comments = ApplicationClass.getGson().fromJson(response,
                                new TypeToken<List<Comment>>() {
                                }.getType());

                        for (int i = 0; i < comments.size(); i++) {
                            ApplicationClass.isContentShouldRemove(comments.get(i));
                            // The setters return the comment, so the stamped comment itself goes
                            // into list.
                            list.add(comments.get(i).setPostOwnerAvatar(authorUrl).setPostOwnerId(authorId));
                        }
                        // At this point list holds only this response's comments, since
                        // setListHierarchies empties it after every load. The hint shows only
                        // while no comment is listed at all.
                        if(list.size() == 0 && fullList.isEmpty()) {
                            cvNoRecordYorum.setDataNoShadow("İlk yorumu yapan siz olun", 20, R.color.text_grey_lighter);
                            cvNoRecordYorum.setVisibility(View.VISIBLE);
                        } else {
                            cvNoRecordYorum.setVisibility(View.GONE);
                        }
                        // 50 is the page size YorumReq asks for: 37 comments mean the last page,
                        // while exactly 50 keep paging on even if the next page turns out empty.
                        if (comments.size() < 50) {
                            adapter.setPaginationEnabled(false);
                        } else {
                            adapter.setPaginationEnabled(true);
                        }
                        setListHierarchies();

                        // Runs after setListHierarchies because scrollToComment searches fullList;
                        // it clears commentIdToScroll either way, so only the first page is
                        // searched.
                        if(commentIdToScroll != 0 ) {
                            scrollToComment(commentIdToScroll);
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                        list.clear();
                        showSnackBar("Yorumlar yüklenemedi.");
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    YorumReq(pagination);
                } else {
                    // The next scroll asks for the failed page again.
                    adapter.setCurrentPage(pagination - 1);
                    showSnackBar("Yorumlar yüklenemedi.");
                }
            }
        };
        // Restores the send button, then on success clears the input and reply state and inserts
        // the returned comment.
        callBackYorumGonder = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                try {
                    pbYorumGonder.setVisibility(View.GONE);
                    pbYorumGonder.setIndeterminate(false);
                    btYorumGonder.setVisibility(View.VISIBLE);
                    // finish() comes last in the block. With no comment selected, actionMode is
                    // null, and the exception then skips only this call, not the spinner reset
                    // above it. A failed send keeps the reply target.
                    if (e == null)
                        actionMode.finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (e == null) {
                    etYorum.setText("");
                    // replyActionCancelled does not touch selectedListIndextoBeCommented, so the
                    // target index is still usable below.
                    replyActionCancelled();
                    ResponseYorum yorum = ApplicationClass.gson.fromJson(response, ResponseYorum.class);
                    Log.d("YORUM CEVAP", "done: " + yorum.getComment().getDate());
                    // Approved and unapproved comments are inserted the same way.
                    if (yorum.getApproved().equals("1")) {
                        if (selectedListIndextoBeCommented != -1) {
                            // One level below the parent, capped at 2: a parent at depth 0 gives
                            // 1, at depth 2 gives 3, stored as 2.
                            int depth = fullList.get(selectedListIndextoBeCommented).getDepth() + 1;
                            // Goes directly after the parent, above the parent's existing replies.
                            fullList.add(selectedListIndextoBeCommented + 1, yorum.getComment().setDepth(
                                    depth <= 2
                                            ? depth
                                            : 2));
                            adapter.addItem(yorum.getComment().setDepth(
                                    depth <= 2
                                            ? depth
                                            : 2)
                                    , selectedListIndextoBeCommented + 1);
                            // list is empty here, so this only places replies in unknownList whose
                            // parent is now listed.
                            setListHierarchies();
                            rv.smoothScrollToPosition(selectedListIndextoBeCommented + 1);
                            // Resets the target so the next send is top-level unless a comment is
                            // picked again.
                            selectedListIndextoBeCommented = -1;
                        } else {
                            // A top-level comment goes to the first row and both lists shift down
                            // by one.
                            fullList.add(0, yorum.getComment());
                            adapter.addItem(yorum.getComment(), 0);
                            setListHierarchies();
                            rv.smoothScrollToPosition(0);
                        }
                    } else {

                        if (selectedListIndextoBeCommented != -1) {
                            int depth = fullList.get(selectedListIndextoBeCommented).getDepth() + 1;
                            fullList.add(selectedListIndextoBeCommented + 1, yorum.getComment().setDepth(
                                    depth <= 2
                                            ? depth
                                            : 2));
                            adapter.addItem(yorum.getComment().setDepth(
                                    depth <= 2
                                            ? depth
                                            : 2)
                                    , selectedListIndextoBeCommented + 1);
                            setListHierarchies();
                            rv.smoothScrollToPosition(selectedListIndextoBeCommented + 1);
                            selectedListIndextoBeCommented = -1;
                        } else {
                            fullList.add(0, yorum.getComment());
                            adapter.addItem(yorum.getComment(), 0);
                            setListHierarchies();
                            rv.smoothScrollToPosition(0);
                        }

                    }
                } else {
                    showSnackBar("Yorumunuz gönderilemedi.");
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);


        int id = v.getId();
        if (id == R.id.btYorumGonder) {
            YorumGonderReq();

        }

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        btYorumGonder.setOnClickListener(this);

        // A shrinking bottom edge is taken as the keyboard opening; with a comment selected, the
        // list scrolls back to it after 500 ms so it stays visible above the keyboard, and any
        // exception from that scroll is only printed.
        rv.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (oldBottom > bottom) {
                isKeyboardOpen = true;

                if (isActionModeOn) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                rv.smoothScrollToPosition(currentlySelectedComment);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 500);
                }
            } else if (oldBottom < bottom) {
                isKeyboardOpen = false;
            }
        });

        // Login is checked once, at view creation; logged-out users get registerView over the
        // input, which opens the register dialog and a hint on either host.
        if (!ApplicationClass.isLogin()) {
            registerView.setVisibility(View.VISIBLE);
            registerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() instanceof ActivityYorumlar) {
                        ApplicationClass.showRegisterDialog(getContext(), "");
                        ((ActivityYorumlar) getActivity()).showSnackBar("Yorum yapmak için lütfen giriş yapınız.", false, "", 0);
                    } if (getActivity() instanceof RecipeDetailActivity) {
                        ApplicationClass.showRegisterDialog(getContext(), "");
                        ((RecipeDetailActivity) getActivity()).showSnackBar("Yorum yapmak için lütfen giriş yapınız.", false, "", 0);
                    }

                }
            });
        }
    }


    /**
     * Three cases: -1 clears the selection, a new position selects it and makes it the reply
     * target, and the current position toggles it off. Tapping row 3 while row 5 is selected
     * unflags 5 and selects 3; tapping 3 again unflags it and ends the mode.
     */
    private void updateSelection(int position) {
        // The old row's flag is cleared first in every case.
        if (currentlySelectedComment != -1) {
            fullList.get(currentlySelectedComment).setSelected(false);
        }
        if (position == -1) {
            markCommentAsUnSelected();
            if (actionMode != null) {
                actionMode.finish();
            }
        } else if (position != currentlySelectedComment) {
            // Any exception from selecting, such as from starting the action mode, is swallowed
            // and the list is still refreshed.
            try {
                markCommentAsSelected(position);
                replyActionSelected(position);


            } catch (Exception ignored) {

            }
        } else if (position == currentlySelectedComment) {
            markCommentAsUnSelected();
            currentlySelectedComment = -1;
            if (actionMode != null) {
                actionMode.finish();
            }
            replyActionCancelled();
            hideKeyboardIfOpen(etYorum);
            input_layout_comment.setHint("Yorumunuzu buraya yazınız.");
            // Toggling off also drops the target, so the next send is top-level.
            selectedListIndextoBeCommented = -1;
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the comment's author, ID and text into fields the action menu handlers read, then
     * highlights and scrolls to it.
     */
    private void markCommentAsSelected(int position) {
        currentlySelectedAuthorName = fullList.get(position).getAuthor().getName();
        currentlySelectedAuthorId = fullList.get(position).getAuthor().getID();
        currentlySelectedCommentId = fullList.get(position).getID();
        currentlySelectedCommentText = fullList.get(position).getContent();
        fullList.get(position).setSelected(true);
        rv.smoothScrollToPosition(position);
        adapter.notifyDataSetChanged();
        currentlySelectedComment = position;

        // isActionModeOn becomes true in onCreateActionMode, so a second selection reuses the
        // running mode.
        if (!isActionModeOn) {
            // The host must be a BaseActivity for this cast.
            actionMode = ((BaseActivity) getActivity()).startSupportActionMode(callbackAction);
            actionMode.setTitle("Yorum Seçildi");
        }

        Log.d("Selected Pos", "" + currentlySelectedComment);
        Log.d("Selected Author", "" + currentlySelectedAuthorName);
        Log.d("Selected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("Selected Parent", "" + commentParent);
    }

    /**
     * Clears only the copied fields and the hint; callers reset the selected flag and
     * currentlySelectedComment.
     */
    private void markCommentAsUnSelected() {
        currentlySelectedAuthorName = "";
        currentlySelectedAuthorId = "";
        currentlySelectedCommentId = "";
        currentlySelectedCommentText = "";

        Log.d("UnSelected Pos", "" + currentlySelectedComment);
        Log.d("UnSelected Author", "" + currentlySelectedAuthorName);
        Log.d("UnSelected AuthorId", "" + currentlySelectedAuthorId);
        Log.d("UnSelected Parent", "" + commentParent);
        input_layout_comment.setHint("Yorumunuzu buraya yazınız.");
    }

    /**
     * The contextual bar shown while a comment is selected; onDestroyActionMode runs on every
     * finish() and undoes the selection.
     */
    ActionMode.Callback callbackAction = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.action_mode, menu);
            editComment = menu.findItem(R.id.action_edit);
            replyComment = menu.findItem(R.id.action_reply);
            closeComment = menu.findItem(R.id.action_close);
            warnComment = menu.findItem(R.id.action_warning);
            removeComment = menu.findItem(R.id.action_remove);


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
                    // The text and ID are passed before mode.finish(), because finishing clears
                    // those fields through markCommentAsUnSelected.
                    ApplicationClass.showEditDialog(getActivity(), currentlySelectedCommentText, currentlySelectedCommentId);
                    mode.finish();
                    return true;
                case R.id.action_close:
                    replyActionCancelled();
                    mode.finish();
                    hideKeyboardIfOpen(etYorum);
                    // Also drops the reply target, so the next send is top-level.
                    selectedListIndextoBeCommented = -1;
                    return true;
                case R.id.action_warning:
                    // Reports the comment, passing its ID captured before finish() clears it.
                    ApplicationClass.showDialog(getActivity(), 2, currentlySelectedCommentId);
                    mode.finish();
                    return true;
                case R.id.action_remove:
                    // The ID string is handed over before finish(), so the dialog keeps it after
                    // the field is cleared.
                    showRemoveCommentDialog(currentlySelectedCommentId);
                    mode.finish();
                    return true;
                // Unlisted ids, including action_reply, return false.
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            replyActionCancelled();
            isActionModeOn = false;

            if (isKeyboardOpen) {
                hideKeyboard();
            }
            markCommentAsUnSelected();
            currentlySelectedComment = -1;
        }
    };

    private void replyActionSelected(int position) {
        selectedListIndextoBeCommented = position;
        currentlySelectedComment = position;
        commentParent = fullList.get(position).getID();
        input_layout_comment.setHint(fullList.get(currentlySelectedComment).getAuthor().getName() + " (@" + fullList.get(currentlySelectedComment).getAuthor().getNickname().toLowerCase().trim() + ")");
        etYorum.requestFocus();
        // toggleSoftInput toggles, so it is called only when the keyboard is thought closed.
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
     * Clears the parent ID, hint, copied fields and highlight, but keeps
     * selectedListIndextoBeCommented for callBackYorumGonder.
     */
    private void replyActionCancelled() {
        if (!commentParent.equalsIgnoreCase("0")) {
            commentParent = "0";
            input_layout_comment.setHint("Yorumunuzu buraya yazınız.");
        }
        markCommentAsUnSelected();
        if (currentlySelectedComment != -1) {
            fullList.get(currentlySelectedComment).setSelected(false);
        }
        currentlySelectedComment = -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Full reload: pending replies are dropped with the rows, and page 1 is requested.
     */
    public void showYorumlarOnList() {
        fullList.clear();
        unknownList.clear();
        if (adapter != null) {
            adapter.removeAllItems();
        }

        pagination = 1;


        YorumReq(pagination);

    }

    /**
     * Rebuilds the reply tree from the comments in list and appends it, in display order, to
     * fullList and the adapter. A comment with parent "0" is a root. Each later pass attaches the
     * comments whose parent is in the previous level. Replies whose parent is not in this batch
     * stay in unknownList until their parent is listed, and then go in below it.
     */
    public void setListHierarchies() {
        parentList.clear();
        subList.clear();
        orderList.clear();

        // Pending replies from earlier pages join the pool so they can match roots in this batch.
        unknownList.addAll(list);
        for (int i = 0; i < unknownList.size(); i++) {
            if (unknownList.get(i).getParent().equals("0")) {
                parentList.add(unknownList.get(i).setDepth(0));
            }
        }
        unknownList.removeAll(parentList);
        orderList.addAll(parentList);

        boolean finished = false;
        int counter = 0;

        // Attach children level by level; depth is capped at 2
        while (!finished) {
            // counter runs 1, 2, 2, ...: a root is depth 0, its reply 1, a reply to that 2, and
            // anything deeper stays 2.
            counter = counter < 2 ? counter + 1 : counter;
            finished = true;
            // Ends when no reply is pending or when a pass attaches nothing.
            if (!unknownList.isEmpty()) {
                for (int j = 0; j < unknownList.size(); j++) {
                    for (int m = 0; m < parentList.size(); m++) {
                        if (unknownList.get(j).getParent().equals(parentList.get(m).getID())) {
                            // The reply goes in its parent's sub_comments, and subList makes it a
                            // parent for the next pass.
                            parentList.get(m).getSub_comments().add(unknownList.get(j).setDepth(counter));
                            subList.add(unknownList.get(j));
                            finished = false;
                        }
                    }
                }
                orderList.addAll(subList);
                unknownList.removeAll(subList);
                parentList.clear();
                parentList.addAll(subList);
                subList.clear();
            }
        }

        // list is emptied once its comments are placed. The next page's response therefore builds
        // a tree from its own comments and the replies left in unknownList, and an empty list here
        // means no new batch.
        list.clear();
        ArrayList<Comment> rootComments = new ArrayList<>();


        // Only roots are passed on; placeComments reaches every other placed comment through
        // sub_comments.
        for (Comment comment : orderList) {
            if (comment.getDepth() == 0) {
                rootComments.add(comment);
            }
        }

        // Roots A and B, with A's replies A1 and A2 and A1's reply A1a, are appended as A, A1,
        // A1a, A2, B after the rows already shown.
        placeComments(rootComments);
        // A reply whose parent is listed (from this page or an earlier one) goes in after the
        // parent's replies, one level deeper and at most 2, as a sent reply is.
        for (int j = 0; j < unknownList.size(); j++) {
            for (int m = 0; m < fullList.size(); m++) {
                if (unknownList.get(j).getParent().equals(fullList.get(m).getID())) {
                    int at = m + 1;
                    // Skips the rows deeper than the parent: with A(0), A1(1), A1a(2), B(0), a
                    // reply to A goes in at index 3 with depth 1.
                    while (at < fullList.size() && fullList.get(at).getDepth() > fullList.get(m).getDepth())
                        at++;
                    Comment reply = unknownList.remove(j).setDepth(Math.min(fullList.get(m).getDepth() + 1, 2));
                    fullList.get(m).getSub_comments().add(reply);
                    fullList.add(at, reply);
                    adapter.addItem(reply, at);
                    // Restarts the scan, because removal shifted the indices and the reply just
                    // placed may be the parent of another pending one.
                    j = -1;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Appends each comment and then, recursively, its sub_comments, giving depth-first order; null
     * or empty lists add nothing.
     */
    public void placeComments(ArrayList<Comment> tempParentList) {
        if (tempParentList != null && tempParentList.size() != 0) {
            ListIterator<Comment> iterator = tempParentList.listIterator();
            while (iterator.hasNext()) {
                Comment next = iterator.next();
                fullList.add(next);
                adapter.addItem(next, adapter.getItemCount());
                placeComments(next.getSub_comments());
            }
        }
        return;
    }

    /**
     * Builds the page URL and sends it through callBackYorumlar. Post " 123 ", page 2 and no
     * stored token give "posts/123/comments?page=2&filter[posts_per_page]=50".
     */
    public void YorumReq(int pagination) {
        canLoadMore = false;
        // The full-screen loader shows only for page 1; later pages use the adapter's loading row,
        // which the callback hides.
        llLoadingBarYorum.setVisibility(pagination == 1 ? View.VISIBLE : View.GONE);
        this.pagination = pagination;

        String commentsUrl = "posts/" + selectedTarifId.trim() + "/comments?page=" + this.pagination;
        // The user ID is added only when a login token is stored.
        commentsUrl = TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")) ?
                commentsUrl :
                commentsUrl + "&nyt_user=" + ApplicationClass.getUserTokenId();

        commentsUrl += "&filter[posts_per_page]=50";

        ServiceOperations.serviceReq(getActivity(), commentsUrl, null, callBackYorumlar);

    }

    /**
     * No stored token opens the register dialog; empty text after trimming, such as "   ", shows a
     * prompt; otherwise the comment is sent with commentParent.
     */
    public void YorumGonderReq() {
        String yorum = etYorum.getText().toString().trim();
        String token = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

        if (TextUtils.isEmpty(token)) {
            ApplicationClass.showRegisterDialog(getActivity(), "");
        } else if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(yorum)) {
            if (getActivity() instanceof RecipeDetailActivity) {
                ((RecipeDetailActivity) getActivity()).showSnackBar("Lütfen yorumunuzu giriniz.", false, "", 0);
            } if (getActivity() instanceof ActivityYorumlar) {
                ((ActivityYorumlar) getActivity()).showSnackBar("Lütfen yorumunuzu giriniz.", false, "", 0);
            }

        } else {
            // Without a parent the reply index is reset, so the result goes to the top.
            if (commentParent.equals("0"))
                selectedListIndextoBeCommented = -1;
            RequestYorumGonder req = new RequestYorumGonder(selectedTarifId, yorum, token, commentParent);
            ServiceOperations.serviceReq(getActivity(), "yorumGonder", req, callBackYorumGonder);

            if (isKeyboardOpen) {
                hideKeyboardIfOpen(etYorum);
            }
            // The spinner replaces the send button until callBackYorumGonder puts it back.
            cvNoRecordYorum.setVisibility(View.GONE);
            pbYorumGonder.setVisibility(View.VISIBLE);
            pbYorumGonder.setIndeterminate(true);
            btYorumGonder.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Only the two known hosts show the message; under any other host nothing appears.
     */
    private void showSnackBar(String message) {
        if (getActivity() instanceof RecipeDetailActivity)
            ((RecipeDetailActivity) getActivity()).showSnackBar(message, false, "", 0);
        else if (getActivity() instanceof ActivityYorumlar)
            ((ActivityYorumlar) getActivity()).showSnackBar(message, false, "", 0);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etYorum.getWindowToken(), 0);
    }

    public void hideKeyboardIfOpen(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Takes any view's window token, unlike hideKeyboard, which always uses etYorum.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etYorum.setEnabled(true);
        etYorum.setFocusable(true);
        etYorum.setFocusableInTouchMode(true);

    }

    /**
     * IDs are compared as strings, so 42 matches "42"; the target is cleared whether or not it is
     * found.
     */
    private void scrollToComment(int commentIdToScroll) {
        for(int i = 0; i < fullList.size(); i++) {
            if(fullList.get(i).getID().equalsIgnoreCase(commentIdToScroll+"")) {
                rv.smoothScrollToPosition(i);
                this.commentIdToScroll = 0;
                return;
            }
        }
        this.commentIdToScroll = 0;
    }

    /**
     * The dialog cannot be dismissed by tapping outside; "Evet" sends the delete request and
     * "Vazgeç" only closes it.
     */
    public void showRemoveCommentDialog(String commentID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Yorumu sil");
        builder.setMessage("Seçilen yorumu silmek istediğinize emin misiniz?");
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Evet",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        hideKeyboardIfOpen(etYorum);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "Yorumunuz siliniyor...", Toast.LENGTH_SHORT).show();
                        ServiceOperations.serviceReq(getActivity(), "comment_delete?nyt_user=" + ApplicationClass.getUserTokenId() + "&comment_id=" + commentID, null, new ServiceCallback() {
                            @Override
                            public void done(String response, ServiceException e) {
                                if (e == null) {
                                    ArrayList<Object> removedList = new ArrayList<>();
                                    for (int i = 0; i < fullList.size(); i++) {
                                        // Removes the comment and rows whose parent is its ID; a
                                        // reply to one of those replies has another parent and is
                                        // not matched.
                                        if (fullList.get(i).getID().contentEquals(commentID) || fullList.get(i).getParent().contentEquals(commentID)) {
                                            removedList.add(fullList.get(i));
                                        }
                                    }

                                    // Removed from both lists so indices stay aligned; a failed
                                    // request changes nothing.
                                    fullList.removeAll(removedList);
                                    adapter.removePartialItems(removedList);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
        builder.setNegativeButton(
                "Vazgeç",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        hideKeyboardIfOpen(etYorum);
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Called by the adapter's pagination listener with the page to load.
     */
    @Override
    public void makeRequest(int page) {
        YorumReq(page);
    }

    @Override
    public void onCommentSelected(Comment comment, int position) {
        // The adapter position is used as the fullList index.
        int fullListPosition = adapter.findPosition(comment);
        // Runs first so the action mode, and with it the menu item fields, exist before their
        // visibility is set.
        updateSelection(fullListPosition);
        replyComment.setVisible(false);
        // The logged-in user's own comment (author ID equal to the stored "user_id") shows only
        // remove, tinted white; others show warn and close. Reply and edit stay hidden.
        if(fullList.get(fullListPosition).getAuthor().getID().equalsIgnoreCase(ApplicationClass.getmSharedPrefs(getActivity()).getString("user_id", ""))) {
            editComment.setVisible(false);
            removeComment.getIcon().setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            removeComment.setVisible(true);
            warnComment.setVisible(false);
            closeComment.setVisible(false);
        } else {
            editComment.setVisible(false);
            removeComment.setVisible(false);
            warnComment.setVisible(true);
            closeComment.setVisible(true);
        }
    }



}
