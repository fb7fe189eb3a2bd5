package app.expandable;

/**
 * Attribute ids for ExpandableTextView, each paired with an index constant. Every index must equal
 * its id's position in the array: anchorPoint is 0 and textMode is 16, across 17 entries, ordered
 * alphabetically by attribute name. Adding, removing or reordering an attribute means shifting
 * every later index to match.
 */
public abstract class ExpandableTextViewStyleable {
    
    /**
     * The style attributes of the attr ExpandableTextView.
     */
    public static final int[] ExpandableTextView = new int[]{com.braderel.android.R.attr.anchorPoint, com.braderel.android.R.attr.anchorTextColor, com.braderel.android.R.attr.animDuration, com.braderel.android.R.attr.collapsedLines, com.braderel.android.R.attr.ellipsizeText, com.braderel.android.R.attr.ellipsizeTextColor,
            com.braderel.android.R.attr.expandAction, com.braderel.android.R.attr.expandActionColor, com.braderel.android.R.attr.expandActionStyle, com.braderel.android.R.attr.foregroundColor, com.braderel.android.R.attr.isExpanded, com.braderel.android.R.attr.isUnderlined, com.braderel.android.R.attr.limitedMaxLines, com.braderel.android.R.attr.originalText,
            com.braderel.android.R.attr.readLessText, com.braderel.android.R.attr.readMoreText, com.braderel.android.R.attr.textMode};
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_anchorPoint = 0;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_anchorTextColor = 1;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_animDuration = 2;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_collapsedLines = 3;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_ellipsizeText = 4;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_ellipsizeTextColor = 5;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_expandAction = 6;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_expandActionColor = 7;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_expandActionStyle = 8;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_foregroundColor = 9;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_isExpanded = 10;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_isUnderlined = 11;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_limitedMaxLines = 12;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_originalText = 13;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_readLessText = 14;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_readMoreText = 15;
    
    /**
     * The index value of "ExpandableTextView".
     */
    public static final int ExpandableTextView_textMode = 16;
}
