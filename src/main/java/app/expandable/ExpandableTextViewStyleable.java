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
    public static final int[] ExpandableTextView = new int[]{2130968638, 2130968639, 2130968640, 2130968860, 2130969160, 2130969161,
            2130969192, 2130969193, 2130969194, 2130969282, 2130969353, 2130969360, 2130969486, 2130969713,
            2130969802, 2130969803, 2130970103};
    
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
