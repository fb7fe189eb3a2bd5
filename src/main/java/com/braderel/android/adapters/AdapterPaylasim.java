/*
 * List adapter that shows each ShareAction as a row with its name and icon. Rows are reused
 * through a holder kept in the view tag. The context must be an Activity, because new rows are
 * inflated with its layout inflater.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.R;
import com.braderel.android.models.ShareAction;

import java.util.ArrayList;

public class AdapterPaylasim extends ArrayAdapter<ShareAction> {
    Context mContext;
    int layoutResourceId;
    ArrayList<ShareAction> shareList;

    public AdapterPaylasim(Context mContext, int layoutResourceId, ArrayList<ShareAction> shareList) {

        super(mContext, layoutResourceId, shareList);
        this.mContext = mContext;
        this.shareList = shareList;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        ShareAction bean = shareList.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            // The cast throws ClassCastException unless the context given to the constructor is an
            // Activity.
            convertView = ((Activity) mContext).getLayoutInflater().inflate(layoutResourceId, null);

            holder.actionName = (TextView) convertView.findViewById(R.id.actionName);
            holder.actionIcon = (ImageView) convertView.findViewById(R.id.actionIcon);
            holder.llActionContainer = (LinearLayout) convertView.findViewById(R.id.llActionContainer);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Both the name and the icon are set on every call, so a reused row never keeps the
        // previous action's text or image.
        holder.actionName.setText(bean.getActionName());
        // getActionImage must return a drawable resource id, because setImageResource resolves it
        // as one.
        holder.actionIcon.setImageResource(bean.getActionImage());
        return convertView;
    }

    static class ViewHolder {
        TextView actionName;
        ImageView actionIcon;
        LinearLayout llActionContainer;
    }
}
