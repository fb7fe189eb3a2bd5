/*
 * Renders one contest row: the title on a check box, an HTML description, a date range and a terms
 * link. setData binds the Yarisma and a listener. Taps on the check box cover or the collapsed
 * area flip the model's selected flag, mirror it on the check box and report it through the
 * listener. The terms link reports its own click separately.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braderel.android.R;
import com.braderel.android.adapters.AdapterYarismaRv;
import com.braderel.android.models.Yarisma;

public class CVYarisma extends LinearLayout {
    Context mContext;

    MobilliumTextView tvDesc;
    MobilliumTextView tvDate;
    MobilliumTextView tvTerms;
    Yarisma yarisma;
    CheckBox checkBox;
    RelativeLayout rlCheckBoxCover;
    RelativeLayout rlCollapsed;
    AdapterYarismaRv.YarismaSelectionListener yarismaSelectionListener;
    protected Typeface NeoSans_StdMedium;


    public CVYarisma(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void init() {
        NeoSans_StdMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Raleway-Regular.ttf");
        inflate(mContext, R.layout.customview_yarisma, this);

        rlCheckBoxCover = (RelativeLayout) findViewById(R.id.rlCheckBoxCover);
        rlCollapsed = (RelativeLayout) findViewById(R.id.rlCollapsed);
        tvDesc = (MobilliumTextView) findViewById(R.id.tvDesc);
        tvTerms = (MobilliumTextView) findViewById(R.id.tvTerms);
        tvDate = (MobilliumTextView) findViewById(R.id.tvDate);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
    }

    /**
     * Must run before any tap, because the shared click listener reads the yarisma and listener
     * fields set here.
     */
    public void setData(final Yarisma yarisma, final AdapterYarismaRv.YarismaSelectionListener yarismaSelectionListener) {
        this.yarisma = yarisma;
        this.yarismaSelectionListener = yarismaSelectionListener;
        checkBox.setText(yarisma.getYarismaAdi());

        // API 24 and newer need a parse mode; older versions only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDesc.setText(Html.fromHtml(yarisma.getYarismaAciklama(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDesc.setText(Html.fromHtml(yarisma.getYarismaAciklama()));
        }
        tvTerms.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                yarismaSelectionListener.onTermsClicked(yarisma);
            }
        });
        // Plain string concatenation, so a missing date shows as the text "null".
        tvDate.setText(yarisma.getBaslangic_tarihi() + " - " + yarisma.getBitisTarihi());

        checkBox.setChecked(isTermSelected());
        checkBox.setTypeface(NeoSans_StdMedium);
        // Both areas share one listener, so a tap on either toggles the same selection.
        rlCheckBoxCover.setOnClickListener(onClickListener);
        rlCollapsed.setOnClickListener(onClickListener);
    }

    /**
     * Created as a field initializer, before the constructor body runs init; it reads yarisma only
     * when tapped, so it always uses the latest setData values.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The model is changed first, then the check box copies it and the listener receives
            // the updated object.
            yarisma.setSelected(!isTermSelected());
            checkBox.setChecked(yarisma.isSelected());
            yarismaSelectionListener.onSelected(yarisma);
        }
    };

    private boolean isTermSelected() {
        return yarisma.isSelected();
    }
}
