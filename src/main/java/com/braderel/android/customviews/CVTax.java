package com.braderel.android.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.ApplicationClass;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.utils.events.ShowSideBarEvent;

/**
 * A row of the detailed search: the taxonomy's label and, beside it, what is chosen in it. A tap
 * posts ShowSideBarEvent with the taxonomy, which opens its side panel.
 */
public class CVTax extends LinearLayout {

    private Taxonomy tax;
    private TextView tvLabel;
    private TextView tvStatus;

    public CVTax(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = ApplicationClass.convertDpToPx(12);
        setPadding(padding, padding, padding, padding);

        tvLabel = new TextView(context);
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(tvLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvStatus = new TextView(context);
        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvStatus.setGravity(Gravity.END);
        tvStatus.setSingleLine(true);
        tvStatus.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvStatus, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationClass.getEventBus().post(new ShowSideBarEvent(tax));
            }
        });
    }

    public void setData(Taxonomy tax) {
        this.tax = tax;
        tvLabel.setText(tax.getLabel());
        tvStatus.setText("");
    }

    public Taxonomy getTax() {
        return tax;
    }

    public String getSlug() {
        return tax.getSlug();
    }

    /** Shows the names of the chosen terms, comma separated. */
    public void setStatus() {
        tvStatus.setText(TextUtils.join(", ", tax.getSelectedTermNames()));
    }

    /** Shows the names of the chosen filters, comma separated. */
    public void setFiltertatus() {
        tvStatus.setText(TextUtils.join(", ", tax.getSelectedFilterNames()));
    }

    /** Shows the chosen time. */
    public void setTimerStatus() {
        tvStatus.setText(tax.getTime());
    }

    /** Shows the search word. */
    public void setNameStatus() {
        tvStatus.setText(tax.getTimeTerm());
    }

    /** Shows the given text. */
    public void setNameStatusX(String status) {
        tvStatus.setText(status);
    }
}
