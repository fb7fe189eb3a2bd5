/*
 * Lists BekleyenTarif items one per row, each shown in a CVBekleyenTarif view that also gets the
 * owning FragmentTarifGonder. Deletion runs in two steps. delete marks an item and refreshes the
 * list. Then getView, for each row it binds, checks that row's item against the marked ones by ID
 * and fades the row out. When the fade ends, the item is dropped from both the data list and the
 * marked list, and the list refreshes again.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;

import com.braderel.android.FragmentTarifGonder;
import com.braderel.android.R;
import com.braderel.android.customviews.CVBekleyenTarif;
import com.braderel.android.models.BekleyenTarif;
import com.braderel.android.utils.AnimationHelper;

import java.util.ArrayList;

public class AdapterBekleyenTarifler extends ArrayAdapter<BekleyenTarif> {

    Context context;
    int layoutResourceId;
    ArrayList<BekleyenTarif> dataList;
    public boolean showVideoFooter;
    FragmentTarifGonder fragment;
    /**
     * Items waiting for their fade-out; an entry leaves this list only when its animation ends.
     */
    private ArrayList<BekleyenTarif> deleteableItems;

    public AdapterBekleyenTarifler(Context ctx, int layoutResourceId, ArrayList<BekleyenTarif> data, boolean showVideoFooter, FragmentTarifGonder fragment) {
        super(ctx, layoutResourceId, data);
        this.context = ctx;
        this.dataList = data;
        this.layoutResourceId = layoutResourceId;
        this.showVideoFooter = showVideoFooter;
        this.fragment = fragment;
        deleteableItems = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = new ViewHolder();
        BekleyenTarif selectedTarif = dataList.get(position);

        // Reuse views
        if (rowView == null) {
            // The context must be an Activity, since the layout inflater is taken through a cast.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);
            viewHolder.kayit = (CVBekleyenTarif) rowView.findViewById(R.id.cvKayitBekleyenTarif);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        viewHolder.kayit.setKayitData(selectedTarif);
        viewHolder.kayit.setFragment(fragment);

        checkIfItemHasBeenMarkedAsDeleted(rowView, selectedTarif);

        return rowView;
    }

    /**
     * Removal is deferred. For example, delete(2) on an item with ID 7 only marks it; the item
     * leaves dataList once the row showing ID 7 is next bound and its fade-out ends.
     */
    public void delete(int position){
        deleteableItems.add(dataList.get(position));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    private void checkIfItemHasBeenMarkedAsDeleted(final View view, final BekleyenTarif item) {
        for (BekleyenTarif deletable : deleteableItems) {
                deleteItemIfMarkedAsDeletable(view, item, deletable);
        }
    }

    private void deleteItemIfMarkedAsDeletable(final View view, final BekleyenTarif item, final BekleyenTarif deletable) {
        if (itemIsDeletable(item, deletable)) {
            Animation animation = AnimationHelper.createFadeoutAnimation();
            deleteOnAnimationComplete(animation, item);
            animate(view, animation);
        }
    }

    private static boolean itemIsDeletable(final BekleyenTarif item, final BekleyenTarif deletable) {
        // A row's item counts as marked when its getID() value equals that of a marked entry.
        return item.getID() == deletable.getID();
    }

    private void deleteOnAnimationComplete(final Animation animation, final BekleyenTarif item) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The row's own item is removed from both lists, so the marked entry goes too and
                // the next refresh does not fade the same row again.
                dataList.remove(item);
                deleteableItems.remove(item);
                notifyDataSetChanged();
            }
        });
    }

    private static void animate(View rowView, Animation animation) {
        rowView.startAnimation(animation);
    }

    static class ViewHolder {
        CVBekleyenTarif kayit;
    }
}
