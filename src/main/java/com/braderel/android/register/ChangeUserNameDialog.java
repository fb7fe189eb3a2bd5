/*
 * Provides a dialog for changing the username after registration. The token and current name
 * arrive as fragment arguments and are read before the views are filled. Accepting sends the typed
 * name and the token to the username endpoint, hides the input controls and shows a progress view.
 * The callback then either updates the cached profile, tells the listener and shows a success
 * message with a continue button, or restores the controls so the user can try again. Any other
 * button closes the dialog.
 */
package com.braderel.android.register;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.customviews.CVProgress;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.requests.ChangeUserNameRequest;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

public class ChangeUserNameDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Argument keys shared by newInstance and parseArguments.
     */
    private static final String TOKEN_BUNDLE_KEY = "token";
    private static final String CURRENT_USER_NAME_BUNDLE_KEY = "current_user_name";

    /**
     * Captured when accept is tapped and read later by the callback, so the callback reports the
     * name that was actually sent.
     */
    private String newUserName;

    private EditText                    etName;
    private AppCompatTextView           btnDialogAccept,btnDialogContinue,btnDialogDismiss;
    private MobilliumTextView tvDialogTitle,tvSuccessMessage;
    private CVProgress dialogProgress;

    /**
     * Built once in onCreateView and passed to each request.
     */
    private ServiceCallback changeUserName;

    private ResponseProfile responseProfile;

    private String token;
    private String currentUserName;

    /**
     * Set by the host before showing, and skipped by the callback when null.
     */
    private UserNameChangeListener userNameChangeListener;

    public static ChangeUserNameDialog newInstance(String token, String currentUserName){
        ChangeUserNameDialog changeUserNameDialog = new ChangeUserNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TOKEN_BUNDLE_KEY,token);
        bundle.putString(CURRENT_USER_NAME_BUNDLE_KEY,currentUserName);
        changeUserNameDialog.setArguments(bundle);
        return changeUserNameDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its width can be set here.
        setLayoutsizes();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are parsed before createViews because createViews copies currentUserName into
        // the text field, and the callback is built before the listeners so the accept button
        // never sends with a null callback.
        View view = inflater.inflate(R.layout.change_user_name_dialog,container);
        parseArguments();
        createViews(view);
        createCallBacks();
        setListeners();
        return view;
    }

    private void setLayoutsizes(){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Uses six sevenths of the screen width with integer division: a 1080-pixel-wide screen
        // gives 6480 / 7 = 925 pixels, and the height wraps the content.
        int width = displaymetrics.widthPixels * 6 / 7;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void parseArguments(){
        token = getArguments().getString(TOKEN_BUNDLE_KEY);
        currentUserName = getArguments().getString(CURRENT_USER_NAME_BUNDLE_KEY);
    }

    private void setListeners(){
        btnDialogContinue.setOnClickListener(this);
        btnDialogDismiss.setOnClickListener(this);
        btnDialogAccept.setOnClickListener(this);
    }

    private void createViews(View v){
        tvDialogTitle = (MobilliumTextView)v.findViewById(R.id.tvDialogTitle);
        tvSuccessMessage = (MobilliumTextView)v.findViewById(R.id.tvSuccessMessage);
        dialogProgress = (CVProgress) v.findViewById(R.id.dialogProgress);
        etName = (EditText) v.findViewById(R.id.etName);
        btnDialogAccept = (AppCompatTextView) v.findViewById(R.id.btn_dialog_accept);
        btnDialogContinue = (AppCompatTextView) v.findViewById(R.id.btn_dialog_continue);
        btnDialogDismiss = (AppCompatTextView) v.findViewById(R.id.btn_dialog_dismiss);
        // Prefills the field so the user edits the current name rather than typing it again.
        etName.setText(currentUserName);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void createCallBacks(){

        changeUserName = new ServiceCallback() {
            @Override
            public void done(String responseString, ServiceException e) {

                if (e == null) {

                    // Reads the profile cached in ApplicationClass, which may be null when none
                    // was stored.
                    responseProfile = ApplicationClass.getProfileResponse();

                    if (responseProfile != null){

                        // The cached profile is updated and saved back as JSON only when one
                        // exists. The listener, if one is set, is notified either way.
                        responseProfile.setUsername(newUserName);

                        ApplicationClass.setProfileResponse(ApplicationClass.getGson().toJson(responseProfile));
                    }
                    if (userNameChangeListener != null) {
                        userNameChangeListener.onUserNameChanged(newUserName);
                    }
                    // On success the input controls stay hidden; the continue button that appears
                    // closes the dialog through onClick.
                    dialogProgress.hide();
                    tvSuccessMessage.setVisibility(View.VISIBLE);
                    btnDialogContinue.setVisibility(View.VISIBLE);
                } else {

                    // Failure brings back the four views hidden on accept so the name can be
                    // edited and sent again; no error text is shown.
                    dialogProgress.hide();
                    btnDialogAccept.setVisibility(View.VISIBLE);
                    btnDialogDismiss.setVisibility(View.VISIBLE);
                    tvDialogTitle.setVisibility(View.VISIBLE);
                    etName.setVisibility(View.VISIBLE);

                }
            }
        };
    }

    public void hideKeyboardIfOpen(View view){
        // Skipped once the dialog is detached, when getActivity returns null.
        if (getActivity() != null){
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_accept){

            // The name is sent exactly as typed, with no trimming and no check for empty text.
            newUserName = etName.getText().toString();
            ChangeUserNameRequest changeUserNameRequest = new ChangeUserNameRequest(newUserName,token);
            // The user token id is appended as the nyt_user query parameter; the request goes out
            // before the UI switches to the progress state below.
            ServiceOperations.serviceReq(getActivity(), "nyt/v1/user/apiUsernameDegistir?nyt_user="+ApplicationClass.getUserTokenId(),changeUserNameRequest,changeUserName);
            dialogProgress.show();
            btnDialogAccept.setVisibility(View.GONE);
            btnDialogDismiss.setVisibility(View.GONE);
            tvDialogTitle.setVisibility(View.GONE);
            etName.setVisibility(View.GONE);
            hideKeyboardIfOpen(etName);

        } else {
            // Continue and dismiss both reach this branch and close the dialog.
            dismiss();
        }
    }

    public UserNameChangeListener getUserNameChangeListener() {
        return userNameChangeListener;
    }

    public void setUserNameChangeListener(UserNameChangeListener userNameChangeListener) {
        this.userNameChangeListener = userNameChangeListener;
    }

    /**
     * Implemented by UserNameFragment to refresh the name it shows.
     */
    public interface UserNameChangeListener {
        void onUserNameChanged(String userName);
    }

}
