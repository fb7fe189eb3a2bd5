/*
 * Inflates a menu of six tiles, and when one is tapped builds the matching fragment with its
 * Bundle arguments and hands it to the host ActivityMainFragmentHolder through setFragmenHandler.
 * Only the XML constructor runs init. Every branch casts mContext to ActivityMainFragmentHolder,
 * so the view must live in that activity.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentKategoriler;
import com.braderel.android.fragments.FragmentKesfet;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;

public class MenuButton extends FrameLayout implements View.OnClickListener {

    Context mContext;
    public View bgTarifler, bgVideolar, bgKesfet, bgMenuler, bgListeler, bgBlog;

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    /**
     * This constructor does not call init, so no layout is inflated, the tile fields stay null and
     * no clicks are wired.
     */
    public MenuButton(Context context) {
        super(context);
    }

    /**
     * Every tile shares this view as its listener, so onClick tells them apart by view ID. Each ID
     * must exist in menu_button, because the lookup results are used with no null check.
     */
    public void init(Context context, AttributeSet attrs) {
        mContext = context;
        setAttributeValues(attrs);

        LayoutInflater.from(mContext).inflate(R.layout.menu_button, this);

        bgTarifler = findViewById(R.id.bgTarifler);
        bgVideolar = findViewById(R.id.bgVideolar);
        bgKesfet = findViewById(R.id.bgKesfet);
        bgMenuler = findViewById(R.id.bgMenuler);
        bgListeler = findViewById(R.id.bgListeler);
        bgBlog = findViewById(R.id.bgBlog);

        bgTarifler.setOnClickListener(this);
        bgVideolar.setOnClickListener(this);
        bgKesfet.setOnClickListener(this);
        bgMenuler.setOnClickListener(this);
        bgListeler.setOnClickListener(this);
        bgBlog.setOnClickListener(this);
    }


    private void setAttributeValues(AttributeSet attrs) {
    }

    @Override
    public void onClick(View v) {

        FragmentKategoriler fragmentKategoriler;
        // A fresh Bundle is made on each click. The three category tiles differ only in the
        // whichActivity value, 5, 6 or 7, given to FragmentKategoriler.
        Bundle args = new Bundle();

        switch (v.getId()) {

            case R.id.bgTarifler:
                fragmentKategoriler = new FragmentKategoriler();
                args.putInt("whichActivity", 5);
                fragmentKategoriler.setArguments(args);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKategoriler);
                break;
            case R.id.bgVideolar:
                fragmentKategoriler = new FragmentKategoriler();
                args.putInt("whichActivity", 6);
                fragmentKategoriler.setArguments(args);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKategoriler);
                break;
            case R.id.bgMenuler:
                fragmentKategoriler = new FragmentKategoriler();
                args.putInt("whichActivity", 7);
                fragmentKategoriler.setArguments(args);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKategoriler);
                break;
            // The explore tile is the only one whose fragment gets no arguments.
            case R.id.bgKesfet:
                FragmentKesfet fragment_kesfet_main = new FragmentKesfet();
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragment_kesfet_main);
                break;
            // The list and blog tiles share FragmentKayitListeleViewPager and are told apart by
            // whichActivity 12 or 13 plus a catName label.
            case R.id.bgListeler:
                FragmentKayitListeleViewPager listeler = new FragmentKayitListeleViewPager();
                args.putInt("whichActivity", 12);
                args.putString("catName", "Listeler");
                listeler.setArguments(args);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(listeler);
                break;
            case R.id.bgBlog:
                FragmentKayitListeleViewPager blog = new FragmentKayitListeleViewPager();
                args.putInt("whichActivity", 13);
                args.putString("catName", "Blog");
                blog.setArguments(args);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(blog);
                break;
            // Clicks from any other view ID do nothing.
            default:
                break;
        }
    }
}
