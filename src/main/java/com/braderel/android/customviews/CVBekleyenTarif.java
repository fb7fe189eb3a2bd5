/*
 * A list row for one pending recipe draft, filled in by setKayitData. That method shows the title
 * and a status label, derives three flags from the status string, writes editability back to the
 * model and rebuilds every click handler. Tapping the title or status opens
 * FragmentTarifYayinaGonder with a mode chosen from the flags. Edit opens a form, or asks the host
 * fragment for a dialog when the model is not editable. Remove and reply are delegated to the
 * FragmentTarifGonder passed to setFragment, so setFragment must be called first, and the context
 * must be an ActivityMainFragmentHolder for navigation.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentTarifGonder;
import com.braderel.android.fragments.FragmentTarifGonderForm;
import com.braderel.android.fragments.FragmentTarifYayinaGonder;
import com.braderel.android.models.BekleyenTarif;

import java.util.ArrayList;

public class CVBekleyenTarif extends LinearLayout
{
    LinearLayout llBekleyenTarifButtons;
    TextView tvBekleyenTarifStatus;
    TextView tvBekleyenTarifName;
    /**
     * Stays null until setFragment is called. The remove, reply and non-editable edit handlers all
     * call into it.
     */
    FragmentTarifGonder fragment = null;
    BekleyenTarif kayitData = null;
    int width;
    ForegroundLinearLayout llBekleyenTarifEdit;
    ForegroundLinearLayout llBekleyenTarifRemove;
    ForegroundLinearLayout llBekleyenTarifAdd;
    Context mContext;
    TextView tvBekleyenTarifAdd;
    TextView tvBekleyenTarifEdit;
    TextView tvBekleyenTarifRemove;
    TextView tvCevapla;
    TextView tvDescriptionText;
    LinearLayout llBekleyenTarifReplyContainer;
    private String postId;
    private String postName;
    /**
     * Cleared and refilled only for the "cevap-bekleniyor" status; for any other status it keeps
     * what it held before. This same list object is placed in the bundles and passed to the reply
     * fragment.
     */
    ArrayList<String> draft_messages = new ArrayList<>();
    /**
     * Decides the mode sent by openTaslakDetay. It is true only for the user-draft status and
     * starts as true.
     */
    boolean yayinaGonderilebilir = true;
    boolean cevapBekliyor = false;
    boolean canEdit = true;
    private AddDraftPhotoClickListener listener;

    public interface AddDraftPhotoClickListener {
        public void onAddDraftPhotoClicked(BekleyenTarif bekleyenTarif);
    }

    /**
     * This constructor stores the context and calls init, so setKayitData can be used.
     */
    public CVBekleyenTarif(Context context)
    {
        super(context);
        this.mContext = context;
        init();
    }

    public CVBekleyenTarif(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = context;
        init();
        // Only the XML-inflation constructor disables clicks on the row itself; the child views
        // still get their own listeners.
        setClickable(false);
    }

    public void init()
    {
        LayoutInflater.from(mContext).inflate(R.layout.customview_bekleyentarif_new, this);
        tvBekleyenTarifName = (TextView) findViewById(R.id.tvBekleyenTarifName);
        tvBekleyenTarifStatus = (TextView) findViewById(R.id.tvBekleyenTarifStatus);
        tvDescriptionText = (TextView) findViewById(R.id.tvDescriptionText);
        llBekleyenTarifButtons = (LinearLayout) findViewById(R.id.llBekleyenTarifButtons);
        llBekleyenTarifReplyContainer = findViewById(R.id.llBekleyenTarifReplyContainer);
        llBekleyenTarifAdd = (ForegroundLinearLayout) findViewById(R.id.llBekleyenTarifAdd);
        llBekleyenTarifEdit = (ForegroundLinearLayout) findViewById(R.id.llBekleyenTarifEdit);
        llBekleyenTarifRemove = (ForegroundLinearLayout) findViewById(R.id.llBekleyenTarifRemove);
        tvBekleyenTarifEdit = (TextView) findViewById(R.id.tvBekleyenTarifEdit);
        tvBekleyenTarifAdd = (TextView) findViewById(R.id.tvBekleyenTarifAdd);
        tvBekleyenTarifRemove = (TextView) findViewById(R.id.tvBekleyenTarifRemove);
        tvCevapla = findViewById(R.id.tvCevapla);
        width = ApplicationClass.getScreenWidth();
        llBekleyenTarifAdd.setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
        llBekleyenTarifEdit.setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
        llBekleyenTarifRemove.setForeground(ContextCompat.getDrawable(mContext, R.drawable.flat_button_light));
    }

    public void setKayitData(final BekleyenTarif kayitData)
    {
        if (kayitData != null)
        {
            setVisibility(VISIBLE);
            this.kayitData = kayitData;
            postId = kayitData.getID();
            // The id is stored as a tag so the click handlers can read it back from the clicked
            // view. The remove button gets no tag, and its handler reads the postId field instead.
            llBekleyenTarifAdd.setTag(kayitData.getID());
            llBekleyenTarifEdit.setTag(kayitData.getID());
            tvBekleyenTarifName.setTag(kayitData.getID());
            tvBekleyenTarifStatus.setTag(kayitData.getID());

            // Status is matched ignoring case, and a null status throws here. canEdit is assigned
            // in this branch, the user draft branch and the pending branch. The last branch keeps
            // whatever value the field already holds, which starts as true.
            if (kayitData.getStatus().equalsIgnoreCase("cevap-bekleniyor")) {

                tvBekleyenTarifStatus.setText("Cevap Bekliyor  ");
                llBekleyenTarifReplyContainer.setVisibility(VISIBLE);
                yayinaGonderilebilir = false;
                cevapBekliyor = true;
                canEdit = true;
                try {
                    draft_messages.clear();
                    // If getDraft_messages throws or yields null, addAll fails, the exception is
                    // caught and the list stays empty after the clear above.
                    draft_messages.addAll(kayitData.getDraft_messages());
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (kayitData.getStatus().equalsIgnoreCase("kullanici-taslagi")) {
                tvBekleyenTarifStatus.setText("Taslak Tarif  ");
                llBekleyenTarifReplyContainer.setVisibility(GONE);
                yayinaGonderilebilir = true;
                cevapBekliyor = false;
                canEdit = true;
            }
            else if (kayitData.getStatus().equalsIgnoreCase("pending") || kayitData.getStatus().equalsIgnoreCase("cevap-geldi")) {
                tvBekleyenTarifStatus.setText("Tarif İnceleme Bekliyor  ");
                yayinaGonderilebilir = false;
                cevapBekliyor = false;
                canEdit = false;
                llBekleyenTarifReplyContainer.setVisibility(GONE);
            }
            else {
                tvBekleyenTarifStatus.setText("Taslak  ");
                yayinaGonderilebilir = false;
                cevapBekliyor = false;
                llBekleyenTarifReplyContainer.setVisibility(GONE);
            }


            // The edit handler checks the model's isEditable when it is clicked, not the canEdit
            // field, so this write-back is what gates editing.
            kayitData.setEditable(canEdit);

            tvBekleyenTarifName.setText(kayitData.getTitle());
            postName = kayitData.getTitle();
            // All listeners are replaced on every call. They capture the current kayitData and
            // read postId, postName and the flags from the fields when clicked, so a reused row
            // acts on its latest record.
            llBekleyenTarifAdd.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddDraftPhotoClicked(kayitData);
                    }
                }
            });

            tvBekleyenTarifName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTaslakDetay((String) v.getTag());
                }
            });
            tvBekleyenTarifStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTaslakDetay((String) view.getTag());
                }
            });
            llBekleyenTarifEdit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The form's type is "cevapBekliyor" while a reply is awaited and "edit"
                    // otherwise. The messages list is sent in both cases.
                    if (kayitData.isEditable()) {
                        String selectedTarifId = (String)v.getTag();
                        FragmentTarifGonderForm mFrag = new FragmentTarifGonderForm();
                        Bundle arg = new Bundle();
                        arg.putString("selectedTarifId", selectedTarifId);
                        arg.putStringArrayList("messages", draft_messages);
                        if (cevapBekliyor)
                        {
                            arg.putString("type", "cevapBekliyor");
                        }
                        else {
                            arg.putString("type", "edit");
                            System.out.println("Edit yazıldı");
                        }
                        mFrag.setArguments(arg);
                        ((ActivityMainFragmentHolder)getContext()).setFragmenHandler(mFrag);
                    }
                    else {
                        fragment.createAndShowEditDialog();
                    }
                }
            });
            llBekleyenTarifRemove.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses postId and postName from the most recent setKayitData call.
                    fragment.createAndShowDialog(postId, postName);
                }
            });
            llBekleyenTarifReplyContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.showReplyFragment(postId, postName, draft_messages);
                }
            });
        }
        else
        {
            // INVISIBLE keeps the row's space in the layout, and the previous listeners and fields
            // are left in place.
            setVisibility(INVISIBLE);
        }
    }

    public void setFragment(FragmentTarifGonder fragment) { this.fragment = fragment; }

    /**
     * Maps the flags to a mode. The user-draft status sends "publish", "cevap-bekleniyor" sends
     * "cevapBekliyor", and anything else sends "readOnly". For example, "pending" leaves both
     * flags false and gives "readOnly". The title comes from the postName field, not from the
     * tapped view.
     */
    public void openTaslakDetay(String postId) {
        FragmentTarifYayinaGonder publishTarif = new FragmentTarifYayinaGonder();
        Bundle args = new Bundle();
        args.putString("postID", postId);
        args.putString("postTitle", postName);
        args.putStringArrayList("messages", draft_messages);
        if (yayinaGonderilebilir) {
            args.putString("type", "publish");
        }
        else {
            // In this branch yayinaGonderilebilir is already false, so only cevapBekliyor decides
            // between the two modes.
            if (!yayinaGonderilebilir && cevapBekliyor) {
                args.putString("type", "cevapBekliyor");
            }
            else {
                args.putString("type", "readOnly");
            }
        }
        publishTarif.setArguments(args);
        ((ActivityMainFragmentHolder)mContext).setFragmenHandler(publishTarif);
    }

    public AddDraftPhotoClickListener getListener() {
        return listener;
    }

    /**
     * May be null, because the add button's handler checks for null before calling it.
     */
    public void setListener(AddDraftPhotoClickListener listener) {
        this.listener = listener;
    }
}
