/*
 * List adapter for sort options. Each SiralaAction row shows its name and icon, and the active
 * option gets a different background. Rows are reused through a holder stored in the view tag, and
 * the Activity's inflater builds new rows.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.R;
import com.braderel.android.models.SiralaAction;

import java.util.ArrayList;

public class AdapterSiralama extends ArrayAdapter<SiralaAction> {
    Activity mContext;
    int layoutResourceId;
    ArrayList<SiralaAction> siralaList;

    public AdapterSiralama(Activity mContext, int layoutResourceId, ArrayList<SiralaAction> siralaList) {
        super(mContext, layoutResourceId, siralaList);
        this.mContext = mContext;
        this.siralaList = siralaList;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        SiralaAction bean = siralaList.get(position);

        // Only a newly inflated row gets a new holder; a recycled row brings its holder back
        // through the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mContext.getLayoutInflater().inflate(layoutResourceId, null);

            holder.actionName = (TextView) convertView.findViewById(R.id.actionName);
            holder.actionIcon = (ImageView) convertView.findViewById(R.id.actionIcon);
            holder.llActionContainer = (LinearLayout) convertView.findViewById(R.id.llActionContainer);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Text, icon and background are all reset on every call, so a recycled row shows only the
        // current option's state.
        holder.actionName.setText(bean.getActionName());
        holder.actionIcon.setImageResource(bean.getActionImage());

        // Both branches set a background: an active entry gets the grey_bg2 colour and an inactive
        // one the button_sirala drawable, so recycling cannot leave an old highlight behind.
        if (bean.isActive()) {
            holder.llActionContainer.setBackgroundResource(R.color.grey_bg2);
        } else {
            holder.llActionContainer.setBackgroundResource(R.drawable.button_sirala);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so getView calls findViewById only when a row is first
     * inflated.
     */
    static class ViewHolder {
        TextView actionName;
        ImageView actionIcon;
        LinearLayout llActionContainer;
    }
}
