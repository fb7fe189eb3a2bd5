/*
 * Lets the user add, edit, cancel or delete a personal note for one recipe id. setListener must
 * come before setData or loadNote, since loading, clicks and the server reply all call the
 * listener without a null check. setData stores the recipe id and the last saved note and loads it
 * into the field; the edit icon unlocks the field, cancel restores the saved text or collapses the
 * editor, and save sends the trimmed text to the "ozel-not" service. On a successful reply the
 * saved note is updated, or cleared for a delete, and the editor is locked or collapsed to match.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.responses.ResponseNoteSave;
import com.braderel.android.requests.RequestSavePostNote;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnimatorToolKit;

public class CVNoteTaker extends LinearLayout implements View.OnClickListener {
    Context mContext;
    private LinearLayout llTopNote;
    private LinearLayout llButtonsNote;
    private OnNoteTakingListener onNoteTakingListener;
    private ImageView ivEditNote;
    private MobilliumEditText etNot;
    private MobilliumButton btVazgec;
    private MobilliumButton btKaydet;
    private MobilliumTextView tvCounter;
    private LinearLayout llNotEkleContainer;
    /**
     * Recipe id used in both the request body and the query string; it is set only through
     * setData.
     */
    private String tarifId;
    /**
     * Last text the server accepted, or null after a delete; cancel restores the field from it.
     */
    private String savedNote;

    public CVNoteTaker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CVNoteTaker(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void init() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.layout_content_tarif_notu, this);
        ivEditNote = (ImageView) findViewById(R.id.ivEditNote);
        etNot = (MobilliumEditText) findViewById(R.id.etNot);
        btVazgec = (MobilliumButton) findViewById(R.id.btVazgec);
        btKaydet = (MobilliumButton) findViewById(R.id.btKaydet);
        tvCounter = (MobilliumTextView) findViewById(R.id.tvCounter);
        llTopNote = (LinearLayout) findViewById(R.id.llTopNote);
        llButtonsNote = (LinearLayout) findViewById(R.id.llButtonsNote);
        llNotEkleContainer = (LinearLayout) findViewById(R.id.llNotEkleContainer);

        btKaydet.setOnClickListener(this);
        btVazgec.setOnClickListener(this);
        ivEditNote.setOnClickListener(this);

        etNot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 140, so "Hello" displays "5/140"; the length
                // itself is not capped here.
                tvCounter.setText(String.valueOf(editable.length()) + "/140");
            }
        });
    }

    public void setListener(OnNoteTakingListener onNoteTakingListener) {
        this.onNoteTakingListener = onNoteTakingListener;
    }

    public void setData(String recipeId, String lastNote) {
        this.tarifId = recipeId;
        this.savedNote = lastNote;
        loadNote(lastNote);
    }

    private void saveLastNote(String lastNoteString) {
        this.savedNote = lastNoteString;
    }

    /**
     * Animates only from GONE, so calling show on an open editor does not replay the animation or
     * move focus.
     */
    public void show() {
        if (llNotEkleContainer.getVisibility() == GONE) {
            AnimatorToolKit.scaleUp(llNotEkleContainer);
            etNot.requestFocus();
        }
    }

    public void hide() {
        if (llNotEkleContainer.getVisibility() == VISIBLE) {
            AnimatorToolKit.scaleDown(llNotEkleContainer);

        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.ivEditNote:
                makeNoteEditable(true);
                // The listener gets the field so it can react to edit mode, for example by showing
                // the keyboard.
                onNoteTakingListener.onEditModeEnabled(etNot);

                break;
            case R.id.btVazgec:
                // With no saved note there is nothing to restore, so the editor collapses and the
                // listener is told the list can show.
                if (TextUtils.isEmpty(savedNote)) {
                    AnimatorToolKit.scaleDown(llNotEkleContainer);
                    onNoteTakingListener.onNoteHidden(etNot, true);
                } else {
                    // With a saved note, the typed changes are thrown away and the field is locked
                    // again.
                    etNot.setText(savedNote);
                    makeNoteEditable(false);
                }
                onNoteTakingListener.onNoteCancelClicked(etNot);
                break;
            case R.id.btKaydet:

                // The listener hears of the click before the request is sent, and before any
                // reply.
                onNoteTakingListener.onNoteSaveClicked(etNot);
                saveNoteRequest(etNot.getText().toString().trim());
                break;
        }

    }

    public void makeNoteEditable(boolean editable) {
        etNot.setFocusable(editable);
        etNot.setEnabled(editable);
        etNot.setFocusableInTouchMode(editable);
        etNot.setBackgroundResource(editable ? R.drawable.edittext_tarifgonder_selector : R.color.white_trans);
        llTopNote.setVisibility(editable ? GONE : VISIBLE);
        llButtonsNote.setVisibility(editable ? VISIBLE : GONE);

    }

    private void saveNoteRequest(final String not) {
        RequestSavePostNote noteParams = null;
        final boolean isRemove;
        // Text that is empty after trimming sends a delete; for example "   " trims to "" and
        // removes the note.
        if (TextUtils.isEmpty(not)) {
            isRemove = true;
            // The token comes from shared preferences and is an empty string when none is stored.
            noteParams = new RequestSavePostNote(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""), tarifId, not, "delete");
        } else {
            isRemove = false;
            noteParams = new RequestSavePostNote(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""), tarifId, not);
        }
        // On a failed request nothing below runs, so the field stays editable and savedNote keeps
        // its old value.
        ServiceOperations.serviceReq(mContext, "ozel-not?nyt_user=" + ApplicationClass.getUserTokenId() + "&post_id=" + tarifId, noteParams, new ServiceCallback() {
            @Override
            public void done(String response, ServiceException errorCode) {
                if (errorCode == null) {
                    final ResponseNoteSave result = ApplicationClass.getGson().fromJson(response, ResponseNoteSave.class);
                    if (!isRemove) {
                        // savedNote is the text that was sent, not the field content when the
                        // response arrives.
                        saveLastNote(not);
                        onNoteTakingListener.onNoteSaved(etNot);
                        makeNoteEditable(false);

                    } else {
                        // After a delete the editor collapses but stays editable, so the next show
                        // opens straight in edit mode.
                        saveLastNote(null);
                        onNoteTakingListener.onNoteDeleted(etNot);
                        AnimatorToolKit.scaleDown(llNotEkleContainer);
                        makeNoteEditable(true);

                    }
                }

            }
        });
    }

    public void loadNote(String noteString) {
        etNot.setText(noteString);
        savedNote = noteString;
        // Only a hidden editor with a non-empty note is locked and expanded, and the listener gets
        // false; in every other case it gets true and the container is left as it is.
        if (llNotEkleContainer.getVisibility() == GONE && !TextUtils.isEmpty(noteString)) {
            makeNoteEditable(false);
            AnimatorToolKit.scaleUp(llNotEkleContainer);
            onNoteTakingListener.onNoteHidden(etNot, false);
        } else {
            onNoteTakingListener.onNoteHidden(etNot, true);
        }
    }

    public MobilliumEditText getEtNot() {
        return etNot;
    }

    /**
     * Only the field reference changes; the counter watcher and click setup from init stay on the
     * field inflated there.
     */
    public void setEtNot(MobilliumEditText etNot) {
        this.etNot = etNot;
    }

    public interface OnNoteTakingListener {
        void onNoteSaved(EditText note);

        void onNoteSaveClicked(EditText note);

        void onNoteDeleted(EditText note);

        void onNoteCancelClicked(EditText note);

        void onNoteHidden(EditText note, boolean listVisible);

        void onEditModeEnabled(EditText note);

    }
}
