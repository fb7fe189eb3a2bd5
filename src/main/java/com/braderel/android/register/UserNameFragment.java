/*
 * Shows the username returned by registration, with a continue button and a link to change it. The
 * link opens a ChangeUserNameDialog in this fragment's child fragment manager, passing the token
 * and current name and registering this fragment as its listener. A successful change then updates
 * both the stored name and the label. The continue tap is forwarded to whatever
 * ContinueClickListener the host set; ActivityRegister uses it to leave the registration flow.
 */
package com.braderel.android.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.braderel.android.R;
import com.braderel.android.customviews.MobilliumButton;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.service.ServiceCallback;

/**
 * Shows the user name assigned after registration and lets the user change it.
 * Use the {@link UserNameFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserNameFragment extends Fragment implements ChangeUserNameDialog.UserNameChangeListener{
    private static final String ARG_USERNAME = "username";
    private static final String ARG_TOKEN = "token";

    /**
     * Read from the arguments in onCreate and replaced by onUserNameChanged, so the dialog always
     * opens with the latest name.
     */
    private String username;
    private String token;
    private String newUsername;

    private ServiceCallback callbackChangeUserName;

    private ResponseProfile responseProfile;

    /**
     * Set by the host after newInstance; while it is null the continue button does nothing.
     */
    private ContinueClickListener continueClickListener;

    private MaterialDialog changeUserNameDialog;

    private MobilliumButton btContinue;
    private MobilliumTextView tvUserName,tvChangeUserName;

    public static UserNameFragment newInstance(String token, String username) {
        UserNameFragment fragment = new UserNameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        args.putString(ARG_USERNAME,username);
        fragment.setArguments(args);
        return fragment;
    }

    public UserNameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and the label shows empty text.
        if (getArguments() != null) {
            username = getArguments().getString(ARG_USERNAME);
            token = getArguments().getString(ARG_TOKEN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_name, container, false);
        // Views are looked up before listeners are attached to them.
        createViews(view);
        setListeners();
        return view;
    }

    private void createViews(View v){
        btContinue = (MobilliumButton)v.findViewById(R.id.btContinue);
        tvUserName = (MobilliumTextView)v.findViewById(R.id.tvUserName);
        tvUserName.setText(username);
        tvChangeUserName = (MobilliumTextView)v.findViewById(R.id.tvChangeUserName);
    }

    private void setListeners(){
        tvChangeUserName.setOnClickListener(view -> showChangeUsernameDialog());
        btContinue.setOnClickListener((view) -> {
            if (continueClickListener != null){
                continueClickListener.onContinueClickedListener();
            }
        });
    }

    private void showChangeUsernameDialog() {
        // A new dialog is created on each tap, prefilled with the current name.
        ChangeUserNameDialog changeUserNameDialog = ChangeUserNameDialog.newInstance(token,username);
        changeUserNameDialog.setUserNameChangeListener(this);
        // Shown through the child fragment manager so the dialog belongs to this fragment.
        changeUserNameDialog.show(getChildFragmentManager(), "ChangeUserNameDialog");
    }


    public ContinueClickListener getContinueClickListener() {
        return continueClickListener;
    }

    public void setContinueClickListener(ContinueClickListener continueClickListener) {
        this.continueClickListener = continueClickListener;
    }

    @Override
    public void onUserNameChanged(String userName) {
        // Stored in the field as well as the label so reopening the dialog starts from the changed
        // name.
        username = userName;
        tvUserName.setText(userName);
    }

    /**
     * Notified when the user taps the continue button.
     */
    public interface ContinueClickListener {
        /**
         * Implemented by ActivityRegister, which clears the activity stack and restarts from the
         * splash screen.
         */
        public void onContinueClickedListener();
    }

}
