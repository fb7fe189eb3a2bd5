/*
 * Shows Comment objects in a RecyclerView using one of three row layouts, chosen once by the
 * CommentType given at construction rather than per item. Creation and binding switch on the same
 * field, so the holder built always matches the holder cast at bind time. Each bind writes the
 * item's position into its Comment and passes it, with the click listener, to the row's comment
 * view. The OnLoadListener goes only to the superclass.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVYorum;
import com.braderel.android.customviews.CVYorumGelen;
import com.braderel.android.customviews.CVYorumYapilan;
import com.braderel.android.models.Comment;

import java.util.ArrayList;

public class AdapterYorumlarRv extends BaseAdapter {
    private ArrayList<Object> objects;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * The constructor overwrites this default. A null passed there makes both switch statements
     * throw NullPointerException.
     */
    private CommentType commentType = CommentType.DEFAULT;

    public enum CommentType{
        DEFAULT,
        GELEN,
        YAPILAN
    }

    public interface OnItemClickListener{

        void onCommentSelected(Comment comment, int position);
    }

    public AdapterYorumlarRv(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener, CommentType commentType, OnItemClickListener onItemClickListener) {
        super(objects, context,onLoadListener);
        this.objects = objects;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.commentType = commentType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup parent, int viewType) {

        switch (commentType){

            case DEFAULT:{
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_yorumlar, parent, false);
                return new LedgerHolder(v);

            }

            case GELEN:{
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_yorumlar_gelen, parent, false);
                return new CommentGelenHolder(v);

            }

            case YAPILAN:{
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_yorumlar_yapilan, parent, false);
                return new CommentYapilanHolder(v);

            }


            // Covers any constant without its own case by falling back to the DEFAULT layout. It
            // also gives the method a return on every path.
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_yorumlar, parent, false);
                return new LedgerHolder(v);
            }


        }

    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindCustomViewHolder(holder, position);


        switch (commentType){

            case DEFAULT:{
                ((LedgerHolder) holder).cvKayitYazarProfil.setKayitData(((Comment) objects.get(position)).setPosition(position), onItemClickListener);
                break;
            }

            case GELEN:{
                ((CommentGelenHolder) holder).cvKayitYazarProfil.setKayitData(((Comment) objects.get(position)).setPosition(position), onItemClickListener);
                break;
            }

            case YAPILAN:{
                ((CommentYapilanHolder) holder).cvKayitYazarProfil.setKayitData(((Comment) objects.get(position)).setPosition(position), onItemClickListener);
                break;
            }


            default: {
                ((LedgerHolder) holder).cvKayitYazarProfil.setKayitData(((Comment) objects.get(position)).setPosition(position), onItemClickListener);
                break;
            }
        }



    }

    /**
     * All three holders look up R.id.cvYorum, so each row layout must give its comment view that
     * ID. Each cast fixes which view class that layout must contain: CVYorum, CVYorumGelen or
     * CVYorumYapilan.
     */
    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVYorum cvKayitYazarProfil;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvKayitYazarProfil = (CVYorum) itemView.findViewById(R.id.cvYorum);
        }
    }


    public static class CommentGelenHolder extends RecyclerView.ViewHolder {
        CVYorumGelen cvKayitYazarProfil;

        public CommentGelenHolder(View itemView) {
            super(itemView);
            cvKayitYazarProfil = (CVYorumGelen) itemView.findViewById(R.id.cvYorum);
        }
    }

    public static class CommentYapilanHolder extends RecyclerView.ViewHolder {
        CVYorumYapilan cvKayitYazarProfil;

        public CommentYapilanHolder(View itemView) {
            super(itemView);
            cvKayitYazarProfil = (CVYorumYapilan) itemView.findViewById(R.id.cvYorum);
        }
    }

}
