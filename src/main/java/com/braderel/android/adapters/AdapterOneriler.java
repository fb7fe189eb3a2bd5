/*
 * RecyclerView adapter for a mixed list of GeneralType suggestions, each shown in a
 * CVKayitOneriler inside one of three row layouts. getItemViewType maps an entry's object type
 * text to a view type, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder works out the type again, casts the holder to match and hands the entry and the
 * owning fragment to the custom view. All three holders look up the custom view by the same id.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitOneriler;
import com.braderel.android.fragments.FragmentOneriler;
import com.braderel.android.models.GeneralType;

import java.util.ArrayList;

public class AdapterOneriler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static String LOG_TAG = "AdapterEditors";
    Context mContext;
    FragmentOneriler fragmentOneriler;
    private LayoutInflater inflater;
    private ArrayList<GeneralType> mDataset;

    public AdapterOneriler(Context context, ArrayList<GeneralType> myDataset, FragmentOneriler fragmentOneriler) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mDataset = myDataset;
        this.fragmentOneriler = fragmentOneriler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 comes from keyword entries and type 2 from post entries; any other number, 3
        // included, gets the user layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.row_oneriler_key, viewGroup, false);
            ItemsViewHolderWord itemsViewHolderWord = new ItemsViewHolderWord(view);
            return itemsViewHolderWord;
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.row_oneriler, viewGroup, false);
            ItemsViewHolderPost itemsViewHolderPost = new ItemsViewHolderPost(view);
            return itemsViewHolderPost;
        } else {
            View view = inflater.inflate(R.layout.row_oneriler_user, viewGroup, false);
            ItemsViewHolderUser itemsViewHolderUser = new ItemsViewHolderUser(view);
            return itemsViewHolderUser;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The type is computed again from the data, so an entry must not change its object type
        // without the adapter being notified, or the cast to the holder class throws.
        if (getItemViewType(position) == 1) {
            ItemsViewHolderWord itemsViewHolderWord = (ItemsViewHolderWord) viewHolder;
            // All three branches pass the same arguments; only the holder class being cast
            // differs.
            itemsViewHolderWord.cvKayitOneriler.setKayitData(mDataset.get(position), true, fragmentOneriler);
        } else if (getItemViewType(position) == 2) {
            ItemsViewHolderPost itemsViewHolderPost = (ItemsViewHolderPost) viewHolder;
            itemsViewHolderPost.cvKayitOneriler.setKayitData(mDataset.get(position), true, fragmentOneriler);
        } else {
            ItemsViewHolderUser itemsViewHolderUser = (ItemsViewHolderUser) viewHolder;
            itemsViewHolderUser.cvKayitOneriler.setKayitData(mDataset.get(position), true, fragmentOneriler);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Holds the custom view of a keyword row. The three holder classes have the same content and
     * differ only in class, so each view type has its own class for the casts in onBindViewHolder.
     */
    class ItemsViewHolderWord extends RecyclerView.ViewHolder {
        CVKayitOneriler cvKayitOneriler;

        public ItemsViewHolderWord(View itemView) {
            super(itemView);
            cvKayitOneriler = (CVKayitOneriler) itemView.findViewById(R.id.cvOneriler);
        }
    }

    class ItemsViewHolderPost extends RecyclerView.ViewHolder {
        CVKayitOneriler cvKayitOneriler;

        public ItemsViewHolderPost(View itemView) {
            super(itemView);
            cvKayitOneriler = (CVKayitOneriler) itemView.findViewById(R.id.cvOneriler);
        }
    }

    class ItemsViewHolderUser extends RecyclerView.ViewHolder {
        CVKayitOneriler cvKayitOneriler;

        public ItemsViewHolderUser(View itemView) {
            super(itemView);
            cvKayitOneriler = (CVKayitOneriler) itemView.findViewById(R.id.cvOneriler);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case: "Keyword" and "KEYWORD" both give 1, "Post" gives 2, and any
        // other text gives 3. A null object type throws NullPointerException.
        if (mDataset.get(position).getObjectType().equalsIgnoreCase("keyword"))
            return 1;
        else if (mDataset.get(position).getObjectType().equalsIgnoreCase("post"))
            return 2;
        else
            return 3;
    }
}
