/*
 * Shows the user's comments as a paged, threaded list, with the threading flattened into rows, and
 * lets the user select a row to reply to it. YorumReq asks the service for one page of 50, and
 * callBackYorumlar appends the parsed page to list. setListHierarchiesV2 then tags nested comments
 * with depths 1 and 2, and placeComments appends each top-level comment and its subtree, depth
 * first, to fullList, which the one active adapter displays. Tapping a row starts an action mode
 * and sets commentParent. The send button posts a reply, and callBackYorumGonder inserts the
 * returned comment into fullList. Scrolling near the end requests the next page.
 */
package com.braderel.android;

import android.app.Activity;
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
import com.braderel.android.adapters.AdapterYorumlarGelen;
import com.braderel.android.adapters.AdapterYorumlarYapilan;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.Comment;
import com.braderel.android.models.responses.ResponseYorum;
import com.braderel.android.requests.RequestYorumGonder;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

public class FragmentYorumlarProfile extends BaseFragment implements AbsListView.OnScrollListener {
	/**
	 * Only one of these two adapters is built, chosen by commentType; notifyList uses the same
	 * test to pick which one to refresh.
	 */
	AdapterYorumlarGelen adapter;
	AdapterYorumlarYapilan adapterYorumlarYapilan;

	// Kontroller
	ListView listview;
	LinearLayout llMessageContainer;
	AppCompatEditText etYorum;
	TextInputLayout input_layout_comment;
	ImageView btYorumGonder;
	LinearLayout llLoadingBarYorum;
	TextView tvLoadingYorumlar;
	ProgressBar pbYorumGonder;
	// Degiskenler
	ArrayList<Comment> list = new ArrayList<>();
	/**
	 * Flattened display rows, shared with the adapter; every stored row index, such as
	 * currentlySelectedComment, points into this list.
	 */
	ArrayList<Comment> fullList = new ArrayList<>();

	/**
	 * Number of the last page requested; YorumReq increments it before building the query, so the
	 * first request asks for page 1.
	 */
	int pagination = 0;

	int selectedListIndexGlobal = -1;

	/**
	 * fullList index of the comment being replied to; -1 makes a successful send insert the new
	 * comment at the top.
	 */
	int selectedListIndextoBeCommented = -1;

	CVNoRecord cvNoRecordYorum;

	/**
	 * Id sent as the reply's parent; "0" means no parent, and replyActionCancelled restores it.
	 */
	String commentParent = "0";

	// Callbacks
	ServiceCallback callBackYorumlar, callBackYorumGonder;
	/**
	 * Read from the arguments; Bundle.getInt yields 0 when the key is absent, which selects the
	 * first adapter and query type.
	 */
	private int commentType;
	/**
	 * Scratch lists cleared at the start of each rebuild; in setListHierarchiesV2 only unknownList
	 * and orderList receive entries.
	 */
	ArrayList<Comment> parentList = new ArrayList<>();
	ArrayList<Comment> unknownList = new ArrayList<>();
	ArrayList<Comment> tempParentList = new ArrayList<>();
	ArrayList<Comment> subList = new ArrayList<>();
	ArrayList<Comment> orderList = new ArrayList<>();
	ArrayList<Comment> recursiveParentList = new ArrayList<>();

	ActionMode actionMode;
	MenuItem editComment, replyComment, closeComment;

	/**
	 * Cleared by YorumReq while a request is in flight, and set again only when a page of 50 or
	 * more arrives (the page size in generateQuery), so a short page stops further paging.
	 */
	boolean canLoadMore = true;
	boolean isItemPressed = false;
	/**
	 * Inferred from height changes of the list view in the layout listener, not read from the
	 * input method.
	 */
	boolean isKeyboardOpen = false;

	/**
	 * fullList index of the highlighted row, or -1 when none is selected.
	 */
	int currentlySelectedComment = -1;
	String currentlySelectedAuthorId = "", currentlySelectedCommentId = "", currentlySelectedAuthorName = "";

	private Menu optionsMenu;

	@Override
	public void onResume(){
		// Reports a screen view named after this class to the app tracker, with advertising id
		// collection turned on.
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_yorumlar, container, false);

		setHasOptionsMenu(true);

		// Arguments are read before createViews because the empty-state text there depends on
		// commentType.
		Bundle bundle = getArguments();

		if (bundle != null) {
			commentType = bundle.getInt("commentType");
		}

		createViews(view);
		setListeners();
		setFonts();
		// Callbacks are built before showYorumlarOnList, whose request passes callBackYorumlar.
		createCallBacks();

		if (commentType == 0) {
			adapter = new AdapterYorumlarGelen(getActivity(), R.layout.row_yorumlar_gelen, fullList);
			listview.setAdapter(adapter);
		} else {
			adapterYorumlarYapilan = new AdapterYorumlarYapilan(getActivity(), R.layout.row_yorumlar_yapilan, fullList);
			listview.setAdapter(adapterYorumlarYapilan);

			// The reply input is hidden unless commentType is 0.
			llMessageContainer.setVisibility(View.GONE);
		}

		// The adapter is already attached to the empty fullList, so rows appear once the first
		// page's rebuild calls notifyList.
		showYorumlarOnList();

		((BaseActivity) getActivity()).setActionBarProps(true);

		return view;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);

		listview = (ListView) v.findViewById(R.id.listView1);
		etYorum = (AppCompatEditText) v.findViewById(R.id.etYorum);
		input_layout_comment = (TextInputLayout) v.findViewById(R.id.input_layout_comment);
		btYorumGonder = (ImageView) v.findViewById(R.id.btYorumGonder);
		llLoadingBarYorum = (LinearLayout) v.findViewById(R.id.llLoadingBarYorum);
		llMessageContainer = (LinearLayout) v.findViewById(R.id.llMessageContainer);
		tvLoadingYorumlar = (TextView) v.findViewById(R.id.tvLoadingYorumlar);
		pbYorumGonder = (ProgressBar) v.findViewById(R.id.pbYorumGonder);
		// Tints the send spinner's drawable with a fixed colour using multiply blending.
		pbYorumGonder.getIndeterminateDrawable().setColorFilter(0xffca303c, android.graphics.PorterDuff.Mode.MULTIPLY);
		cvNoRecordYorum = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);

		if (commentType == 0)
			cvNoRecordYorum.setDataNoShadow("Henüz gelen yorumunuz yok", 20, R.color.text_grey_lighter);
		else
			cvNoRecordYorum.setDataNoShadow("Henüz yorum yapmadınız", 20, R.color.text_grey_lighter);

		input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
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

		// YorumCallback
		callBackYorumlar = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				// The loading bar is hidden on success and on failure alike.
				llLoadingBarYorum.setVisibility(View.GONE);

				if (e == null) {
					try {
						ArrayList<Comment> sorguList = new ArrayList<>();

						// The result is parsed as a JSON array of Comment objects and appended to
						// list.
						sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Comment>>() {
						}.getType());

						for (int i = 0; i < sorguList.size(); i++) {
							list.add(sorguList.get(i));
						}

						// Checks the page just received, because list is cleared after every
						// rebuild, and the rows already listed.
						if (list.size() == 0 && fullList.size() == 0) {
							cvNoRecordYorum.setVisibility(View.VISIBLE);
						} else {
							cvNoRecordYorum.setVisibility(View.GONE);
						}

						// A page of exactly 50 re-enables paging; for example, 50 items lets a
						// later scroll ask for the next page, while 12 leaves canLoadMore false.
						if (sorguList.size() >= 50) {
							canLoadMore = true;
						}
						setListHierarchiesV2();
					} catch (Exception ex) {

					}
				} else {
					// On "Retry" the failed page is requested again, since YorumReq bumps pagination.
					if (e.getMessage().equalsIgnoreCase("Retry")) {
						// For any other error message nothing is retried, and canLoadMore stays
						// false, so scrolling will not request again.
						pagination--;

						YorumReq();
					}
				}
			}
		};

		callBackYorumGonder = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				// Restores the send button whether or not the send succeeded; any exception here,
				// including one from actionMode.finish, is caught so that the result below is
				// still handled.
				try {
					pbYorumGonder.setVisibility(View.GONE);
					pbYorumGonder.setIndeterminate(false);
					btYorumGonder.setVisibility(View.VISIBLE);
					actionMode.finish();
				} catch (Exception ex) {

				}

				if (e == null) {
					etYorum.setText("");
					// replyActionCancelled does not touch selectedListIndextoBeCommented, so the
					// switch below still knows which row was replied to.
					replyActionCancelled();

					ResponseYorum responseYorum = ApplicationClass.gson.fromJson(result, ResponseYorum.class);
					switch (selectedListIndextoBeCommented) {
						case -1:
							// list is empty after the last rebuild, so setListHierarchiesV2 adds
							// no rows here and only refreshes the adapter.
							fullList.add(0, responseYorum.getComment());
							setListHierarchiesV2();

							listview.smoothScrollToPosition(0);
							break;
						default:
							// Depth is capped at 2: a reply to a depth-1 row gets depth 2, and a
							// reply to a depth-2 row also gets 2, not 3.
							int depth = (fullList.get(selectedListIndextoBeCommented).getDepth() + 1);
							if (depth > 2)
								depth = 2;

							// The new reply goes directly below its parent, above any earlier
							// replies to that parent.
							fullList.add((selectedListIndextoBeCommented + 1), responseYorum.getComment().setDepth(depth));

							setListHierarchiesV2();
							listview.smoothScrollToPosition(selectedListIndextoBeCommented + 1);
							selectedListIndextoBeCommented = -1;
					}
				}
			}
		};
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
			case R.id.btYorumGonder:

				// Sending needs a selected row; the reply uses that row's post through
				// YorumGonderReq.
				if(currentlySelectedComment != -1)
					YorumGonderReq(fullList.get(currentlySelectedComment));

				break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);

		// Clearing first leaves only this fragment's menu items in the options menu.
		menu.clear();
		mInflater.inflate(R.menu.fragment_yorumlar, menu);

		optionsMenu = menu;
	}

	@Override
	protected void setListeners() {
		super.setListeners();

		btYorumGonder.setOnClickListener(this);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				// updateSelection runs first because on the first tap it starts the action mode,
				// which assigns closeComment and replyComment.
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
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
									   int oldBottom) {
				// A smaller bottom edge is taken as the keyboard opening; the 500 ms delay gives
				// the list time to resize before the selected row is scrolled to the top.
				if (oldBottom > bottom) {
					// list shrank, keyboard opened
					isKeyboardOpen = true;

					if(isActionModeOn){
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								listview.smoothScrollToPositionFromTop(currentlySelectedComment, 0, 200);
							}
						}, 500);
					}
				}else if(oldBottom < bottom){
					isKeyboardOpen = false;
				}
			}
		});

		listview.setOnScrollListener(this);
	}

	/**
	 * Toggles selection. Tapping row 3 and then row 5 clears row 3's flag and selects row 5 as the
	 * reply target; tapping row 5 again deselects it, ends the action mode and resets the hint.
	 * pos -1 clears the selection outright.
	 */
	private void updateSelection(int pos) {
		if (currentlySelectedComment != -1) {
			fullList.get(currentlySelectedComment).setSelected(false);
		}

		if(pos == -1) {
			markCommentAsUnSelected();

			if(actionMode != null){
				actionMode.finish();
			}
		}else{
			if (pos != currentlySelectedComment) {
				markCommentAsSelected(pos);

				replyActionSelected(pos);
			} else {
				markCommentAsUnSelected();

				currentlySelectedComment = -1;
				if(actionMode != null){
					actionMode.finish();
				}

				replyActionCancelled();
				hideKeyboardIfOpen(etYorum);

				input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
			}
		}

		notifyList();
	}

	private void markCommentAsSelected(int pos){
		// Author name and ids are cached so the action mode can use them; the comment id is what
		// the warning action passes to the dialog.
		currentlySelectedAuthorName = fullList.get(pos).getAuthor().getName();
		currentlySelectedAuthorId = fullList.get(pos).getAuthor().getID();
		currentlySelectedCommentId = fullList.get(pos).getID();

		fullList.get(pos).setSelected(true);

		listview.smoothScrollToPositionFromTop(pos, 0, 200);

		notifyList();

		currentlySelectedComment = pos;

		// Starts the action mode only if none is active; the cast requires the host to be
		// ActivityYorumlar, and actionMode is set before replyActionSelected retitles it.
		if (!isActionModeOn) {
			actionMode = ((ActivityYorumlar) getActivity()).startSupportActionMode(callbackAction);
			actionMode.setTitle("Yorum Seçildi");
		}

		Log.d("Selected Pos", currentlySelectedComment + "");
		Log.d("Selected Author", currentlySelectedAuthorName + "");
		Log.d("Selected AuthorId", currentlySelectedAuthorId + "");
		Log.d("Selected Parent", commentParent + "");
	}

	/**
	 * Clears only the cached author and comment fields and the hint; callers reset
	 * currentlySelectedComment themselves when needed.
	 */
	private void markCommentAsUnSelected(){
		currentlySelectedAuthorName = "";
		currentlySelectedAuthorId = "";
		currentlySelectedCommentId = "";


		Log.d("UnSelected Pos", currentlySelectedComment + "");
		Log.d("UnSelected Author", currentlySelectedAuthorName);
		Log.d("UnSelected AuthorId", currentlySelectedAuthorId);
		Log.d("UnSelected Parent", commentParent + "");


		input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
	}

	/**
	 * Must run after markCommentAsSelected, which guarantees actionMode exists before the title is
	 * set here.
	 */
	private void replyActionSelected(int pos){
		selectedListIndextoBeCommented = pos;
		currentlySelectedComment = pos;
		commentParent = fullList.get(pos).getID();

		input_layout_comment.setHint("@" + fullList.get(currentlySelectedComment).getAuthor().getName());

		etYorum.requestFocus();

		// toggleSoftInput flips the keyboard, so it is called only when the keyboard is not
		// already taken to be open.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isKeyboardOpen)
			showKeyboard();

		actionMode.setTitle("Cevap Yazılıyor");
		Log.d("ReplySelected Pos", currentlySelectedComment + "");
		Log.d("ReplySelected Author", currentlySelectedAuthorName + "");
		Log.d("ReplySelected AuthorId", currentlySelectedAuthorId + "");
		Log.d("ReplySelected Parent", commentParent + "");
	}

	private void replyActionCancelled(){
		if(!commentParent.equalsIgnoreCase("0")) {
			commentParent = "0";

			input_layout_comment.setHint("Cevap yazmak istediğiniz yorumu seçiniz.");
		}

		markCommentAsUnSelected();

		// Clears the highlight flag of the current row but keeps its index in
		// currentlySelectedComment.
		if (currentlySelectedComment != -1) {
			fullList.get(currentlySelectedComment).setSelected(false);
		}
		notifyList();
	}

	private void notifyList() {
		// A failure, such as the chosen adapter not yet being built, is printed rather than
		// thrown.
		try {
			if (commentType == 0) {
				adapter.notifyDataSetChanged();
			} else {
				adapterYorumlarYapilan.notifyDataSetChanged();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Set and cleared only by callbackAction's create and destroy handlers.
	 */
	boolean isActionModeOn = false;

	ActionMode.Callback callbackAction = new ActionMode.Callback() {
		@Override
		public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
			actionMode.getMenuInflater().inflate(R.menu.action_mode, menu);

			// The menu items are kept in fields so the item click listener can change their
			// visibility.
			editComment = menu.findItem(R.id.action_edit);
			replyComment = menu.findItem(R.id.action_reply);
			closeComment = menu.findItem(R.id.action_close);

			isItemPressed = false;
			isActionModeOn = true;

			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
			// Returning false reports that the menu was not changed on each prepare.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
			switch (menuItem.getItemId()) {
				case R.id.action_edit:
					// Edit only ends the action mode, and reply consumes the click without acting.
					actionMode.finish();
					break;
				case R.id.action_reply:
					break;
				case R.id.action_close:
					replyActionCancelled();

					actionMode.finish();

					hideKeyboardIfOpen(etYorum);
					break;
				case R.id.action_warning:
					// Opens the app dialog of kind 2 for the selected comment's id, then ends the
					// action mode.
					ApplicationClass.showDialog(getActivity(), 2, currentlySelectedCommentId, NeoSans_StdMedium, NeoSans_Regular);
					actionMode.finish();
					break;
				default:
					// Returning false leaves unknown items to other handlers.
					return false;
			}
			return true;
		}

		@Override
		public void onDestroyActionMode(ActionMode actionMode) {
			// Ending the action mode by any path resets the parent, the hint, the highlight and
			// the selected index.
			replyActionCancelled();

			isActionModeOn = false;

			if(isKeyboardOpen)
				hideKeyboard();

			markCommentAsUnSelected();

			currentlySelectedComment = -1;
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up closes the host activity with a slide-out transition.
				getActivity().finish();
				getActivity().overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	public void showYorumlarOnList() {
		// pagination is not reset here, so the request asks for the page after the last one
		// fetched.
		fullList.clear();

		YorumReq();
	}

	/**
	 * Alternative rebuild: it inserts first-level sub-comments with depth 1, marks comments whose
	 * parent is "0" as depth 0, and ends like setListHierarchiesV2 by placing the depth-0 entries
	 * and refreshing the adapter.
	 */
	public void setListHierarchies2() {
		unknownList.clear();
		parentList.clear();
		subList.clear();
		orderList.clear();

		unknownList.addAll(list);
		for (int i = 0; i < list.get(i).getSub_comments().size(); i++) {

			for (int j = 0; j < list.get(i).getSub_comments().size(); j++) {
				unknownList.add(i, list.get(i).getSub_comments().get(j).setDepth(1));
			}
		}

		for (int i = 0; i < unknownList.size(); i++) {
			if (unknownList.get(i).getParent().equals("0")) {
				parentList.add(unknownList.get(i).setDepth(0));
			}
		}

		list.clear();

		orderList.addAll(unknownList);

		ArrayList<Comment> parent2List = new ArrayList<>();
		for (Comment comment : orderList) {
			if (comment.getDepth() == 0) {
				parent2List.add(comment);
			}
		}

		placeComments(parent2List);
		notifyList();
	}

	public void setListHierarchiesV2() {

		unknownList.clear();
		parentList.clear();
		subList.clear();
		orderList.clear();

		// Walks at most two nested levels, setting depth on each nested comment it visits. A page
		// [A with sub B, where B has sub C; D] yields unknownList A, B, C, D with B at depth 1 and
		// C at depth 2.
		for (int i = 0; i < list.size(); i++) {
			Comment parentComment = list.get(i);
			unknownList.add(parentComment);

			if (!parentComment.getSub_comments().isEmpty()) {
				for (int j = 0; j < parentComment.getSub_comments().size(); j++) {
					Comment dept1Comment = parentComment.getSub_comments().get(j).setDepth(1);
					unknownList.add(dept1Comment);

					if (!dept1Comment.getSub_comments().isEmpty()) {
						for (int k = 0; k < dept1Comment.getSub_comments().size(); k++) {
							Comment dept2Comment = dept1Comment.getSub_comments().get(k).setDepth(2);
							unknownList.add(dept2Comment);
						}
					}
				}
			}
		}

		list.clear();

		orderList.addAll(unknownList);

		ArrayList<Comment> parent2List = new ArrayList<>();
		// Only entries with depth 0 become roots; the nested ones were just set to 1 or 2, so
		// placeComments adds them only through their parent.
		for (Comment comment : orderList) {
			if (comment.getDepth() == 0) {
				parent2List.add(comment);
			}
		}

		placeComments(parent2List);
		notifyList();
	}

	/**
	 * Pre-order append: each comment is followed by its whole subtree, so for A, B, C, D above,
	 * fullList gains A, B, C, D in that order. Null or empty input adds nothing.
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

		// Cleared before the request so that scroll events during loading cannot start a second
		// request for the same page.
		canLoadMore = false;

		llLoadingBarYorum.setVisibility(View.VISIBLE);

		pagination++;

		ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callBackYorumlar);
	}

	public void YorumGonderReq(Comment data) {

		String etYorumText = etYorum.getText().toString().trim();

		// An empty stored token blocks the send with a sign-in message; an empty trimmed text gets
		// its own message.
		String token = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

		if (TextUtils.isEmpty(token)) {
			((ActivityYorumlar) getActivity()).showSnackBar("Yorum yapmak için lütfen giriş yapınız.", false, "", 0);
		} else if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(etYorumText)) {
			((ActivityYorumlar) getActivity()).showSnackBar("Lütfen yorumunuzu giriniz.", false, "", 0);
		} else {
			// The reply targets the selected comment's post, under the parent id held in
			// commentParent.
			RequestYorumGonder requestYorumGonder = new RequestYorumGonder(data.getPost(), etYorumText, token, commentParent);

			ServiceOperations.serviceReq(getActivity(), "yorumGonder", requestYorumGonder, callBackYorumGonder);

			if (isKeyboardOpen)
				hideKeyboardIfOpen(etYorum);

			// The spinner replaces the send button until callBackYorumGonder restores it.
			pbYorumGonder.setVisibility(View.VISIBLE);
			pbYorumGonder.setIndeterminate(true);
			btYorumGonder.setVisibility(View.INVISIBLE);
		}
	}

	public void showKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
	}


	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(etYorum.getWindowToken(), 0);
	}

	public void hideKeyboardIfOpen(View view) {
		InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Hides the keyboard attached to the given view's window whether or not it is shown.
		mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		// Loads more once scrolling stops with the last visible row within the final five; with 50
		// rows this means position 45 or later.
		if (scrollState == SCROLL_STATE_IDLE && listview.getLastVisiblePosition() >= listview.getCount() - 1 - 4 && canLoadMore) {
			YorumReq();
		}
	}

	@Override
	public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Makes the reply field editable and focusable, so that replyActionSelected can focus it.
		etYorum.setEnabled(true);
		etYorum.setFocusable(true);
		etYorum.setFocusableInTouchMode(true);
	}

	public String generateQuery() {
		// The stored token and the current page go into the query, and per_page matches the
		// 50-item check in callBackYorumlar.
		String query = "myComments?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "") + "&per_page=50&page=" + pagination;

		// Only commentType 0 and 1 add a type parameter; any other value leaves it out.
		switch (commentType) {
			case 0:
				query += "&type=my_comments";
				break;

			case 1:
				query += "&type=my_recipe_comments";
				break;
		}

		return query;
	}
}
