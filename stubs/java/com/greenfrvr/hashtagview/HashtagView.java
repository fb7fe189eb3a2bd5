// Stand-in for greenfrvr HashtagView (not served): a wrapping row of tag labels holding the items its caller adds.
package com.greenfrvr.hashtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class HashtagView extends ViewGroup {

    public interface TagsClickListener {
        void onItemClicked(Object item);
    }

    public interface DataTransform<T> {
        CharSequence prepare(T item);
    }

    private final List<Object> items = new ArrayList<>();
    private final List<TagsClickListener> clickListeners = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private DataTransform transform;
    private boolean dynamicMode;

    public HashtagView(Context context) {
        super(context);
    }

    public HashtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashtagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public <T> void setData(List<T> list) {
        setData(list, null);
    }

    public <T> void setData(List<T> list, DataTransform<T> transformer) {
        transform = transformer;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        rebuild();
    }

    public <T> boolean addItem(T item) {
        if (items.contains(item)) {
            return false;
        }
        items.add(item);
        rebuild();
        return true;
    }

    public <T> boolean removeItem(T item) {
        boolean removed = items.remove(item);
        if (removed) {
            rebuild();
        }
        return removed;
    }

    public void addOnTagClickListener(TagsClickListener listener) {
        clickListeners.add(listener);
    }

    public void setDynamicMode(boolean dynamic) {
        dynamicMode = dynamic;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        for (Object item : items) {
            TextView label = new TextView(getContext());
            label.setText(transform != null ? transform.prepare(item) : String.valueOf(item));
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            label.setOnClickListener(v -> {
                for (TagsClickListener listener : new ArrayList<>(clickListeners)) {
                    listener.onItemClicked(item);
                }
            });
            addView(label);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
