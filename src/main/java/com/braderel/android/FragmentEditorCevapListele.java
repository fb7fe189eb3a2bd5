/*
 * Shows a list of messages passed in through the fragment arguments and lets the user send a reply
 * to an editor. onCreateView reads the message list, token and post id from the arguments, then
 * runs createViews, setListeners, setFonts and createCallBacks in that order. A button tap runs
 * sendReq, which checks the typed text and passes it to sendReplyMessageToEditor. That method
 * starts the service request and shows a progress dialog kept in pd. The shared callbackSendReply
 * closes pd and then shows a result dialog, retries, or does nothing more.
 */
package com.braderel.android;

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
import com.braderel.android.adapters.AdapterEditorCevap;
import com.braderel.android.requests.RequestSendReplyToEditor;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;

import java.util.ArrayList;

public class FragmentEditorCevapListele extends BaseFragment
{
	ListView listViewEditorCevap;
	AdapterEditorCevap adapter;

	// Activity request code
	public static final int ACTIVITY_YANBAR = 1;
	AlertDialog.Builder builderSingle;
	/**
	 * Progress dialog of the latest send: created only in sendReplyMessageToEditor and closed in
	 * sendReq and in the reply callback.
	 */
	private ProgressDialog pd;
	boolean alreadyOpen = false;
	/**
	 * sToken and postId come from the fragment arguments and go into each reply request.
	 */
	String postId,sToken,username,userId;
	Activity mActivity;
	ServiceCallback callbackSendReply;
	/**
	 * Messages shown by the list view; the list set in onCreateView is the one handed to the
	 * adapter in createViews.
	 */
	ArrayList<String> dataList = new ArrayList<String>();
	Button btCevapGonder;
	EditText etCevapGonder;
	MenuItem orderItem;
	boolean isEndOfList = false;

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onStart()
	{
		super.onStart();

	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onAttach(Activity activity)
	{
		mActivity = getActivity();
		super.onAttach(activity);
	}
	/**
	 * Reports a screen view named after this class to the app's analytics tracker each time the
	 * fragment resumes.
	 */
	@Override
	public void onResume()
	{
		// Get tracker.
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName(getClass().getSimpleName());
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflate the layout for this fragment
		View view1 = inflater.inflate(R.layout.fragment_editorcevaplistele, container, false);
		setHasOptionsMenu(true);

		try
		{
			// Keeps the keyboard hidden on entry and resizes the window so the reply field stays
			// visible when the keyboard opens; any failure here is ignored.
			getActivity().getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		} catch (Exception e)
		{
		}

		Bundle bundle = getArguments();
		// A new empty list is made and then replaced by the list from the arguments. With no arguments
		// it stays the empty list, so the adapter below always gets a list.
		dataList = new ArrayList<String>();
		if (bundle != null)
		{
			dataList = bundle.getStringArrayList("messages");
			sToken = bundle.getString("token");
			postId = bundle.getString("postId");
		}


		// Order matters: setListeners and setFonts use the button and text field that createViews
		// looks up.
		createViews(view1);
		setListeners();
		setFonts();
		createCallBacks();


		((BaseActivity) getActivity()).setActionBarProps(true);

		return view1;
	}

	@Override
	protected void createViews(View v)
	{
		super.createViews(v);
		btCevapGonder = (Button) v.findViewById(R.id.btCevapGonder);
		etCevapGonder = (EditText) v.findViewById(R.id.etCevapGonder);
		listViewEditorCevap = (ListView) v.findViewById(R.id.listViewEditorCevap);
		// The adapter gets two row layouts and the dataList reference as it stands after
		// onCreateView read the arguments.
		adapter = new AdapterEditorCevap(getActivity(), R.layout.row_editormessage, R.layout.row_usermessage, dataList);
		listViewEditorCevap.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Scrolls toward the last row; with 5 messages the target position is 5.
		listViewEditorCevap.smoothScrollToPosition(adapter.getCount());

	}

	@Override
	protected void setListeners()
	{
		super.setListeners();
		btCevapGonder.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				sendReq();
			}
		});
	}

	private void sendReq()
	{

		try
		{
			// Closes any dialog left from an earlier send; the empty catch also covers the first
			// tap, when pd has not been created yet.
			pd.dismiss();
		} catch (Exception e)
		{
		}

		// Trimming means input of only spaces counts as empty, so it shows a warning and is not
		// sent.
		String reply = etCevapGonder.getText().toString().trim();
		if (reply.equals(""))
		{
			if (ApplicationClass.canShowCrouton(mActivity))
			{
				try
				{
					((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen geçerli bir mesaj giriniz.", false, "", 0);
				} catch (Exception e)
				{
				}
				// The warning time is stored under lastCroutonTime and commit writes it to
				// preferences at once.
				ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
				ApplicationClass.mPrefsEditor.commit();
			}
		} else
		{
			sendReplyMessageToEditor(reply, postId);
		}
	}

	@Override
	protected void setFonts()
	{
		super.setFonts();
		btCevapGonder.setTypeface(NeoSans_StdMedium);
		etCevapGonder.setTypeface(NeoSans_Regular);

	}

	@Override
	protected void createCallBacks()
	{
		super.createCallBacks();

		// Runs when the sendDraftMessage request ends. A null exception means success: the field
		// is cleared and a type 1 dialog is shown. The message Retry runs sendReq again, which
		// reads the field anew and sends once more. StopProgress shows a type 0 dialog, and any
		// other message only closes the progress dialog.
		callbackSendReply = new ServiceCallback()
		{

			public void done(String returnFromService, ServiceException e)
			{
				pd.dismiss();
				if (e == null)
				{
					pd.dismiss();
					etCevapGonder.setText("");
					try
					{
						createAndShowTermsDialog("Cevabınız Gönderildi", "Editörlerimiz en kısa süre içerisinde size geri bildirimde bulunacaktır.", 1);
					} catch (Exception e1)
					{
					}

				} else
				{
					if (e.getMessage().equalsIgnoreCase("Retry"))
					{
						sendReq();
					} else if (e.getMessage().equalsIgnoreCase("StopProgress"))
					{
						try
						{
							createAndShowTermsDialog("Cevabınız Gönderilemedi!", "Bir hata oluştu. Lütfen tekrar deneyiniz.", 0);
						} catch (Exception e1)
						{
						}
					}
				}

			}
		};

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater)
	{
		super.onCreateOptionsMenu(menu, mInflater);
		// Clears all menu items for this screen, then hides the host's search view and sets the
		// action bar title.
		menu.clear();
		try
		{
			((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
			((BaseActivity) getActivity()).setActionBarTitle("Cevap Gönder");
		} catch (Exception e)
		{
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// The home button goes back through the host activity's own back-stack handling.
			case android.R.id.home:
			{

				((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
				return true;
			}

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDetach()
	{
		// Turns off the host's progress bar as the fragment leaves; errors from the cast or a
		// missing activity are ignored.
		try
		{
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
		} catch (Exception e)
		{
		}
		super.onDetach();
	}

	public void sendReplyMessageToEditor(String message, String postId)
	{
		// The request is sent before the progress dialog is built; its result arrives in
		// callbackSendReply.
		RequestSendReplyToEditor req = new RequestSendReplyToEditor(sToken, postId, message);
		ServiceOperations.serviceReq(getActivity(), "sendDraftMessage", req, callbackSendReply);

		try
		{
			pd = new ProgressDialog(getActivity());
			pd.setTitle("Cevap Gönderiliyor");
			pd.setMessage("Lütfen bekleyiniz...");
			pd.setCancelable(true);
			pd.setIndeterminate(true);
			pd.show();
		} catch (Exception e)
		{
		}

	}

	/**
	 * Shows a custom centred dialog with a header, text and an OK button; touches outside it do
	 * not close it. With type 1, used after a successful send, OK also posts
	 * RefreshTarifGonderEvent(false) and returns through the host's back stack. Any other type
	 * only closes the dialog.
	 */
	public void createAndShowTermsDialog(String header, String text, final int type)
	{
		final Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogCustom);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_general_centered);
		dialog.setCanceledOnTouchOutside(false);
		final TextView tvHeaderDialogCenter, tvCenter;
		Button btDialogCenterOk;

		tvHeaderDialogCenter = (TextView) dialog.findViewById(R.id.tvHeaderDialogCenter);
		tvHeaderDialogCenter.setTypeface(NeoSans_StdMedium);
		tvHeaderDialogCenter.setText(header);
		tvCenter = (TextView) dialog.findViewById(R.id.tvCenter);
		tvCenter.setTypeface(NeoSans_Regular);
		tvCenter.setText(text);

		btDialogCenterOk = (Button) dialog.findViewById(R.id.btDialogCenterOk);
		btDialogCenterOk.setTypeface(NeoSans_StdMedium);
		btDialogCenterOk.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				if (type == 1)
				{
					ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(false));
					try{
						((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
					}catch (Exception e)
					{
					}

				}

			}
		});

		dialog.show();
	}
}
