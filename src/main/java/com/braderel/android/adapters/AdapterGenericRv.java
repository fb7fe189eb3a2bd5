/*
 * Feeds a RecyclerView from one mixed list of model objects, choosing a row layout and holder for
 * each entry by its runtime class. getItemViewType maps each entry to a type code,
 * onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder checks the
 * entry's class again and casts the holder to hand the data to the row's custom view. The
 * constructors keep the caller's list itself, so the add, delete and clear methods change that
 * list in place and then notify the view. Flags set through setFooterVisible and setCommentType
 * are read at bind time, so they reach only rows bound after the call.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.customviews.CVDefter;
import com.braderel.android.customviews.CVDraftImage;
import com.braderel.android.customviews.CVKayit;
import com.braderel.android.customviews.CVKayitAuthorProfil;
import com.braderel.android.customviews.CVKayitProfil;
import com.braderel.android.customviews.CVKayitTakipciProfil;
import com.braderel.android.customviews.CVShowAllButton;
import com.braderel.android.customviews.CVYorumProfilim;
import com.braderel.android.models.Comment;
import com.braderel.android.models.DraftImageModel;
import com.braderel.android.models.ShowAllButton;
import com.braderel.android.models.Takipci;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.utils.DraftClickCallback;

import java.util.ArrayList;

public class AdapterGenericRv
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static String LOG_TAG = "AdapterEditors";
    private Context context;

    /**
     * The caller's list itself, not a copy, so changes the caller makes outside these methods need
     * a notify call before they show.
     */
    private ArrayList<Object> mDataset;

    /**
     * Read from the shared preferences key user_id at construction, or empty when the key is
     * absent; getItemViewType compares photo authors against it.
     */
    String ownUserId;
    /**
     * Set only by the constructor taking a String; otherwise empty. Passed to every TarifDefteri
     * row at bind time.
     */
    String otherUserId = "";
    /**
     * Type codes shared with onCreateViewHolder; getItemViewType returns them as bare literals, so
     * renumbering a constant means changing the matching literal there too.
     */
    private static final int TARIF_TYPE = 1;
    private static final int DEFTER_TYPE = 2;
    private static final int FOTO_TYPE = 3;
    private static final int TAKIP_TYPE = 4;
    private static final int MY_FOTO_TYPE = 5;
    private static final int COMMENT_TYPE = 6;
    private static final int BUTTON_TYPE = 7;
    /**
     * Also the code given to ShowAllButton entries, which therefore get the progress footer
     * layout.
     */
    private static final int TYPE_LOAD = 8;
    private static final int DEFTER_ITEM_TYPE = 9;
    private static final int DRAFT_FOTO_TYPE = 10;

    /* view holder implementation start */
    public static class DataTarifObjectHolder extends RecyclerView.ViewHolder {
        /**
         * Found under id cvKayit; DataDefterObjectHolder looks up the same id in the same
         * row_kayit_single_tarif layout.
         */
        CVKayit cvKayit;

        public DataTarifObjectHolder(View itemView) {
            super(itemView);

            this.cvKayit = (CVKayit) itemView.findViewById(R.id.cvKayit);
        }
    }

    public static class DataDefterObjectHolder extends RecyclerView.ViewHolder {
        CVKayit cvKayit;

        public DataDefterObjectHolder(View itemView) {
            super(itemView);

            this.cvKayit = (CVKayit) itemView.findViewById(R.id.cvKayit);
        }
    }

    /**
     * Used for photos whose author id differs from ownUserId (type 3); DataMyFotoObjectHolder is
     * used when the ids match.
     */
    public static class DataFotoObjectHolder extends RecyclerView.ViewHolder {
        CVKayitAuthorProfil cvKayit;

        public DataFotoObjectHolder(View itemView) {
            super(itemView);

            this.cvKayit = (CVKayitAuthorProfil) itemView.findViewById(R.id.cvKayitAuthorProfil);
        }
    }

    public static class DataMyFotoObjectHolder extends RecyclerView.ViewHolder {
        CVKayitProfil cvKayit;

        public DataMyFotoObjectHolder(View itemView) {
            super(itemView);

            this.cvKayit = (CVKayitProfil) itemView.findViewById(R.id.cvKayitProfil);
        }
    }

    public static class DataTakipObjectHolder extends RecyclerView.ViewHolder {
        CVKayitTakipciProfil cvKayit;

        public DataTakipObjectHolder(View itemView) {
            super(itemView);

            this.cvKayit = (CVKayitTakipciProfil) itemView.findViewById(R.id.cvTakip);
        }
    }

    public static class DataCommentObjectHolder extends RecyclerView.ViewHolder {
        CVYorumProfilim cvKayit;

        public DataCommentObjectHolder(View itemView) {
            super(itemView);

            this.cvKayit = (CVYorumProfilim) itemView.findViewById(R.id.cvYorumProfilim);
        }
    }

    public static class ButtonObjectHolder extends RecyclerView.ViewHolder {
        CVShowAllButton cvShowAllButton;

        public ButtonObjectHolder(View itemView) {
            super(itemView);

            this.cvShowAllButton = (CVShowAllButton) itemView.findViewById(R.id.cvShowAllButton);
        }
    }

    /**
     * Holder for ShowAllButton entries; onBindViewHolder binds nothing to it, so the progress bar
     * shows just as inflated.
     */
    public static class LoadingObjectHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingObjectHolder(View itemView) {
            super(itemView);

            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }

    public static class DataDefterItemObjectHolder extends RecyclerView.ViewHolder {
        CVDefter cvDefter;

        public DataDefterItemObjectHolder(View itemView) {
            super(itemView);

            this.cvDefter = (CVDefter) itemView.findViewById(R.id.cvDefter);
        }
    }

    /**
     * Bound with draftClickCallback, which is null unless the callback constructor was used.
     */
    public static class DataDraftObjectHolder extends RecyclerView.ViewHolder {
        CVDraftImage cvKayit;

        public DataDraftObjectHolder(View itemView) {
            super(itemView);

            this.cvKayit = (CVDraftImage) itemView.findViewById(R.id.cvKayit);
        }
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    /**
     * Leaves draftClickCallback null and otherUserId empty.
     */
    public AdapterGenericRv(ArrayList<Object> myDataset, Context context) {
        this.context = context;
        this.mDataset = myDataset;
        this.ownUserId = ApplicationClass.getmSharedPrefs(context).getString("user_id", "");
    }
    /**
     * Set only by the second constructor and passed unchanged to every draft row.
     */
    DraftClickCallback draftClickCallback;

    public AdapterGenericRv(ArrayList<Object> myDataset, Context context, DraftClickCallback callback) {
        this.context = context;
        this.draftClickCallback = callback;
        this.mDataset = myDataset;
        this.ownUserId = ApplicationClass.getmSharedPrefs(context).getString("user_id", "");
    }

    /**
     * Passed to CVKayit on each TarifVideoMenu bind; true until setFooterVisible changes it.
     */
    boolean footerVisible = true;
    public void setFooterVisible(boolean isVisible) {
        this.footerVisible = isVisible;
    }

    public AdapterGenericRv(ArrayList<Object> myDataset, Context context,String otherUserId) {
        this.context = context;
        this.otherUserId = otherUserId;
        this.mDataset = myDataset;
        this.ownUserId = ApplicationClass.getmSharedPrefs(context).getString("user_id", "");
    }

    /**
     * Inflates the layout for the type code without attaching it, leaving RecyclerView to add it.
     * TARIF_TYPE and DEFTER_TYPE use the same row_kayit_single_tarif layout and differ only in
     * holder class; onBindViewHolder casts TarifVideoMenu rows to DataTarifObjectHolder, so code 1
     * must keep creating that class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TARIF_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_kayit_single_tarif, viewGroup, false);
                vh = new DataTarifObjectHolder(v);
                break;
            case DEFTER_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_kayit_single_tarif, viewGroup, false);
                vh = new DataDefterObjectHolder(v);
                break;
            case FOTO_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_photo_single_profil, viewGroup, false);
                vh = new DataFotoObjectHolder(v);
                break;
            case MY_FOTO_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_photo_single_my_profil, viewGroup, false);
                vh = new DataMyFotoObjectHolder(v);
                break;
            case TAKIP_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_takipci_profil_single, viewGroup, false);
                vh = new DataTakipObjectHolder(v);
                break;
            case COMMENT_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_profilyorum, viewGroup, false);
                vh = new DataCommentObjectHolder(v);
                break;
            case BUTTON_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_show_button, viewGroup, false);
                vh = new ButtonObjectHolder(v);
                break;
            case TYPE_LOAD:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.footer_progress, viewGroup, false);
                vh = new LoadingObjectHolder(v);
                break;
            case DRAFT_FOTO_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_draft_image, viewGroup, false);
                vh = new DataDraftObjectHolder(v);
                break;
            case DEFTER_ITEM_TYPE:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_defter, viewGroup, false);
                vh = new DataDefterItemObjectHolder(v);
                break;
            default:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_kayit_single_tarif, viewGroup, false);
                vh = new DataDefterObjectHolder(v);
                break;
        }
        return vh;
    }

    /**
     * Dispatches on the entry's class and casts the holder to the class onCreateViewHolder made
     * for the code getItemViewType gave that class; a mismatch between the two mappings throws
     * ClassCastException here. Entries of any class not listed fall through with nothing bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (mDataset.get(position) instanceof TarifVideoMenu) {
            ((DataTarifObjectHolder)viewHolder).cvKayit.setKayitData((TarifVideoMenu) mDataset.get(position), footerVisible);
        }
        else if (mDataset.get(position) instanceof UserPhotos) {
            // getItemViewType already chose between the two photo holders by comparing the author
            // id, so the holder's class alone decides which view is bound.
            if (viewHolder instanceof DataFotoObjectHolder)
                ((DataFotoObjectHolder) viewHolder).cvKayit.setKayitData((UserPhotos) mDataset.get(position), true);
            else
                ((DataMyFotoObjectHolder) viewHolder).cvKayit.setKayitData((UserPhotos) mDataset.get(position), true);
        }
        else if (mDataset.get(position) instanceof Takipci) {
            ((DataTakipObjectHolder) viewHolder).cvKayit.setTakipciData((Takipci) mDataset.get(position));
        }
        else if (mDataset.get(position) instanceof DraftImageModel) {
            ((DataDraftObjectHolder) viewHolder).cvKayit.setKayitData((DraftImageModel) mDataset.get(position), draftClickCallback);
        }
        else if (mDataset.get(position) instanceof ShowAllButton) {

        }
        else if (mDataset.get(position) instanceof TarifDefteri) {
            ((DataDefterItemObjectHolder) viewHolder).cvDefter.setKayitData((TarifDefteri) mDataset.get(position), otherUserId);
        }
        else if (mDataset.get(position) instanceof Comment) {
            // True by default; after setCommentType(false), comment rows bound from then on get
            // the second set of arguments.
            if (isCommentAnswer)
                ((DataCommentObjectHolder) viewHolder).cvKayit.setKayitData((Comment) mDataset.get(position), 0, true, false);
            else
                ((DataCommentObjectHolder) viewHolder).cvKayit.setKayitData((Comment) mDataset.get(position), 1, false, false);
        }
    }

    public void addItem(Object data, int position) {
        mDataset.add(data);
        notifyItemInserted(position);
    }

    /**
     * Removes by index, so position must lie in 0..size-1 or ArrayList throws
     * IndexOutOfBoundsException before any notify.
     */
    public void deleteItem(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Scans from the start and removes only the first ShowAllButton entry, the one shown as the
     * progress footer; with none present it does nothing. Example: for [photo, photo,
     * ShowAllButton] it removes index 2 and notifies removal at 2.
     */
    public void deleteLoadingItem() {
        for(int i=0;i<mDataset.size();i++){
            if(mDataset.get(i) instanceof ShowAllButton){
                mDataset.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }


    /**
     * Empties the shared list in place, so the caller's reference is emptied too, then redraws
     * everything because no single range is reported.
     */
    public void clearItems(){
        mDataset.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Unknown classes get 1, which inflates a recipe row that onBindViewHolder then leaves
     * unbound. Example: a UserPhotos whose author id is "42" gives 5 when ownUserId is "42" and 3
     * otherwise; the author and its id must be non-null or the comparison throws.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataset.get(position) instanceof TarifVideoMenu) {
            return 1;
        } else if(mDataset.get(position) instanceof UserPhotos) {
            if(((UserPhotos) mDataset.get(position)).getAuthor().getID().equals(ownUserId))
                return 5;
            return 3;
        }else if(mDataset.get(position) instanceof Takipci) {
            return 4;
        }
        else if(mDataset.get(position) instanceof DraftImageModel) {
            return 10;
        }
        else if(mDataset.get(position) instanceof Comment) {
            return 6;
        }
        else if(mDataset.get(position) instanceof TarifDefteri) {
            return 9;
        }
        else if(mDataset.get(position) instanceof ShowAllButton) {
            return 8;
        }

        return 1;
    }

    /**
     * Read only at bind time, so rows already on screen keep their look until they are rebound.
     */
    boolean isCommentAnswer = true;
    public void setCommentType(boolean isTypeAnswer) {
        this.isCommentAnswer = isTypeAnswer;
    }

    public static class AdObjectHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public AdObjectHolder(View itemView) {
            super(itemView);

            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }
}
