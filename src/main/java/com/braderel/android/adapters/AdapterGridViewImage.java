/*
 * Fills a grid with one ImageView per UserPhotos item. getView builds a square, center-cropped
 * view only when none is offered for reuse, and in both cases loads the item's medium image URL
 * into it with Glide.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.braderel.android.models.UserPhotos;

import java.util.ArrayList;

/**
 * The photo gallery grid: square cells of columnWidth pixels, each the medium size of a user's
 * photo, cropped to fill.
 */
public class AdapterGridViewImage extends android.widget.BaseAdapter {

    private Context context;
    private ArrayList<UserPhotos> imageSizes;
    private int imageWidth;

    public AdapterGridViewImage(Context context, ArrayList<UserPhotos> imageSizes, int imageWidth) {
        this.context = context;
        this.imageSizes = imageSizes;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return imageSizes.size();
    }

    @Override
    public Object getItem(int position) {
        return imageSizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so an id does not stay with its photo when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled view already has its scale type and its imageWidth by imageWidth size (300
        // gives a 300 by 300 cell), so only the image is set again.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
        } else {
            imageView = (ImageView) convertView;
        }
        // Each photo must have attachment meta with a medium size, or this chain throws. Glide
        // replaces any earlier load into the same recycled view.
        Glide.with(context).load(imageSizes.get(position).getAttachment_meta().getSizes().getMedium().getUrl()).into(imageView);
        return imageView;
    }
}
