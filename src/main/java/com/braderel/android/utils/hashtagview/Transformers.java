package com.braderel.android.utils.hashtagview;

import com.greenfrvr.hashtagview.HashtagView;

/**
 * Ready-made ways of showing a tag in a HashtagView.
 */
public class Transformers {

    /** Shows the tag with a leading '#': "tavuk" becomes "#tavuk". */
    public static final HashtagView.DataTransform<String> HASH = new HashtagView.DataTransform<String>() {
        @Override
        public CharSequence prepare(String item) {
            return "#" + item;
        }
    };
}
