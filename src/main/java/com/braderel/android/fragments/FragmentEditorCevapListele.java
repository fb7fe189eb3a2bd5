/*
 * Shows the message thread of one post with its editors and sends the user's reply. The messages,
 * token and post id come from the fragment arguments. The list is bound to AdapterEditorCevap and
 * scrolled to its end. The send button runs sendReq, which checks the text and hands it to
 * sendReplyMessageToEditor. That method starts the service call and a progress dialog, and
 * callbackSendReply later dismisses the dialog and shows a success or failure dialog. Closing the
 * success dialog posts RefreshTarifGonderEvent and leaves the screen.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterEditorCevap;
import com.braderel.android.requests.RequestSendReplyToEditor;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;

import java.util.ArrayList;

public class FragmentEditorCevapListele extends BaseFragment {

	EditText etCevapGonder;
	Button btCevapGonder;
	ListView listViewEditorCevap;
	MenuItem orderItem;
	/**
	 * Progress dialog of the latest send. It is null until the first send and is replaced by each
	 * call to sendReplyMessageToEditor.
	 */
	private ProgressDialog pd;
	String username;
	String userId;
	boolean alreadyOpen = false;
	String sToken;
	String postId;
	ArrayList<String> dataList = new ArrayList<>();
	public static final int ACTIVITY_YANBAR = 1;
	AdapterEditorCevap adapter;
	AlertDialog.Builder builderSingle;
	boolean isEndOfList = false;
	ServiceCallback callbackSendReply;

	Activity mActivity;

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
	public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());

		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_editorcevaplistele, container, false);
		this.setHasOptionsMenu(true);

		try {
			// Keeps the keyboard hidden at start, and resizes the window when the keyboard opens
			// instead of panning it.
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		} catch (Exception e) {
		}

		Bundle args = getArguments();
		// Without arguments, the list stays empty and the token and post id stay null.
		dataList = new ArrayList<>();

		if (args != null) {
			dataList = args.getStringArrayList("messages");
			sToken = args.getString("token");
			postId = args.getString("postId");
		}

		createViews(v);
		setListeners();
		setFonts();
		createCallBacks();

		((BaseActivity) getActivity()).setActionBarProps(true);

		return v;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);

		btCevapGonder = (Button) v.findViewById(R.id.btCevapGonder);
		etCevapGonder = (EditText) v.findViewById(R.id.etCevapGonder);
		listViewEditorCevap = (ListView) v.findViewById(R.id.listViewEditorCevap);

		// The adapter is given dataList itself, so the messages must be in it before createViews
		// runs. Two row layouts are passed, one for editor messages and one for user messages.
		adapter = new AdapterEditorCevap(getActivity(), R.layout.row_editormessage, R.layout.row_usermessage, dataList);
		listViewEditorCevap.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Posted so that the selection happens after the ListView has been laid out, moving it to
		// the last message.
		listViewEditorCevap.post(new Runnable() {
			@Override
			public void run() {
				try {
					listViewEditorCevap.setSelection(adapter.getCount());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	protected void setListeners() {
		super.setListeners();

		btCevapGonder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				sendReq();

			}
		});

	}

	private void sendReq() {
		try {
			// Closes any dialog left from a previous send. On the first send pd is null, and the
			// exception is ignored.
			pd.dismiss();
		} catch (Exception e) {
		}

		String cmessage = etCevapGonder.getText().toString().trim();

		// Text made only of whitespace counts as empty after trim. The warning is throttled by
		// canShowCrouton, and the time it was shown is stored in preferences as lastCroutonTime
		// for the next check.
		if (cmessage.equals("")) {
			if (ApplicationClass.canShowCrouton(mActivity)) {
				try {
					((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen geçerli bir mesaj giriniz.", false, "", 0);
				} catch (Exception e) {
				}
				ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
				ApplicationClass.mPrefsEditor.commit();
			}
		} else {
			sendReplyMessageToEditor(cmessage, postId);
		}

	}

	@Override
	protected void setFonts() {
		super.setFonts();
		btCevapGonder.setTypeface(NeoSans_StdMedium);
		etCevapGonder.setTypeface(NeoSans_Regular);
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();

		callbackSendReply = new ServiceCallback() {

			@Override
			public void done(String response, ServiceException eX) {

				// Dismissed first on every outcome. An error whose message is neither "Retry" nor
				// "StopProgress" only closes the progress dialog.
				pd.dismiss();

				if (eX == null) {

					pd.dismiss();
					// Clears the box only on success, so a failed reply stays in place and can be
					// sent again.
					etCevapGonder.setText("");
					try {
						createAndShowTermsDialog("Cevabınız Gönderildi", "Editörlerimiz en kısa süre içerisinde size geri bildirimde bulunacaktır.", 1);
					} catch (Exception e) {
					}

				} else if (eX.getMessage().equalsIgnoreCase("Retry")) {

					// Retries by reading the text box again, which still holds the message, and
					// sending it with a new progress dialog.
					sendReq();

				} else if (eX.getMessage().equalsIgnoreCase("StopProgress")) {
					try {
						createAndShowTermsDialog("Cevabınız Gönderilemedi!", "Bir hata oluştu. Lütfen tekrar deneyiniz.", 0);
					} catch (Exception e) {
					}

				}

			}
		};

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		super.onCreateOptionsMenu(menu, inflater);
		// Drops menu items added by the host, so this screen shows none. It also hides the search
		// view and sets the title.
		menu.clear();
		try {
			((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
			((BaseActivity) getActivity()).setActionBarTitle("Cevap Gönder");
		} catch (Exception e) {

		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case android.R.id.home:
				((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDetach() {

		// Stops the host's progress bar when leaving. If the host is not an
		// ActivityMainFragmentHolder, the exception is ignored.
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);

		} catch (Exception e) {

		}

		super.onDetach();

	}

	public void sendReplyMessageToEditor(String message, String postId) {

		// The request is sent under the operation name "sendDraftMessage", using the token and
		// post id from the arguments. The progress dialog is created only after the request is
		// sent.
		RequestSendReplyToEditor req = new RequestSendReplyToEditor(sToken, postId, message);
		ServiceOperations.serviceReq(getActivity(), "sendDraftMessage", req, callbackSendReply);

		try {
			pd = new ProgressDialog(getActivity());
			pd.setTitle("Cevap Gönderiliyor");
			pd.setMessage("Lütfen bekleyiniz...");
			pd.setCancelable(true);
			pd.setIndeterminate(true);
			pd.show();
		} catch (Exception e) {
		}

	}

	/**
	 * Type 1 marks success: pressing OK posts RefreshTarifGonderEvent(false) and pops the back
	 * stack. Any other type only closes the dialog. Touches outside the dialog do not close it.
	 */
	public void createAndShowTermsDialog(String title, String message, final int type) {
		final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogCustom);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_general_centered);
		dialog.setCanceledOnTouchOutside(false);

		TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeaderDialogCenter);
		tvHeader.setTypeface(NeoSans_StdMedium);
		tvHeader.setText(title);

		TextView tvCenter = (TextView) dialog.findViewById(R.id.tvCenter);
		tvCenter.setTypeface(NeoSans_Regular);

		tvCenter.setText(message);
		Button bt = (Button) dialog.findViewById(R.id.btDialogCenterOk);
		bt.setTypeface(NeoSans_StdMedium);
		bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (type == 1) {
					ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(false));
					try {
						((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
					} catch (Exception e) {
					}
				}
			}

		});

		dialog.show();
	}
}
