/*
 * Draws one checkable term of a taxonomy in the detailed-search side panel and keeps the
 * taxonomy's selection in step with clicks. setData binds a term, its taxonomy and the panel
 * fragment, then sets the click behaviour by taxonomy slug. "category" allows a single selection
 * and closes the panel. "secenek" switches between the two options "takip" and "defter" through
 * fragment flags and an event bus post. Any other slug toggles a multi-selection. Selected ids and
 * names live in two parallel lists on the taxonomy, which must stay index-aligned.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.fragments.FragmentDetayliAraSide;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.models.Term;
import com.braderel.android.utils.events.SearchDefterTakipEvent;

public class CVTerm extends LinearLayout {
    Context mContext;

    Term term;
    Taxonomy taxonomy;
    RelativeLayout rlTaxMain;
    RelativeLayout rlCheckBoxCover;
    CheckBox checkBox;
    FragmentDetayliAraSide fragmentDetayliAraSide;
    boolean takipDefterSelected;
    /**
     * Font read from assets in init, so each new row loads it again.
     */
    protected Typeface NeoSans_StdMedium;


    public CVTerm(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    /**
     * The fragment stored here is overwritten by whatever setData receives.
     */
    public CVTerm(Context context, FragmentDetayliAraSide fragmentDetayliAraSide) {
        super(context);
        mContext = context;
        this.fragmentDetayliAraSide = fragmentDetayliAraSide;
        init();
    }

    public void init() {
        NeoSans_StdMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Raleway-Regular.ttf");
        inflate(mContext, R.layout.customview_term, this);

        rlTaxMain = (RelativeLayout) findViewById(R.id.rlTaxMain);
        rlCheckBoxCover = (RelativeLayout) findViewById(R.id.rlCheckBoxCover);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
    }

    /**
     * Must run before any click, since the listener and isTermSelected read term, taxonomy and the
     * fragment.
     */
    public void setData(final Term term, FragmentDetayliAraSide fragmentDetayliAraSide, final Taxonomy taxonomy) {
        this.term = term;
        this.taxonomy = taxonomy;
        this.fragmentDetayliAraSide = fragmentDetayliAraSide;
        checkBox.setText(term.getName());
        checkBox.setChecked(isTermSelected());
        checkBox.setTypeface(NeoSans_StdMedium);
        // Taxonomies whose type contains "category-" show the label without a check box mark.
        if (taxonomy.getType().contains("category-")) {
            checkBox.setButtonDrawable(null);
        }

        rlCheckBoxCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taxonomy.getSlug().equalsIgnoreCase("category")) {
                    // Both this line and the next evaluate isTermSelected before anything changes,
                    // so the check box and the stored selection receive the same toggled value.
                    checkBox.setChecked(!isTermSelected());
                    setTermSelectionForCat(!isTermSelected());

                    // Selecting the term with slug "cat" empties both lists right after
                    // setTermSelectionForCat filled them, so no category id stays in the
                    // selection.
                    if (term.getSlug().equals("cat")) {
                        taxonomy.getSelectedTerms().clear();
                        taxonomy.getSelectedTermNames().clear();
                    }
                    CVTerm.this.fragmentDetayliAraSide.setShowMessageTrue();
                    CVTerm.this.fragmentDetayliAraSide.closeAndSetCategory();
                } else if (taxonomy.getSlug().equalsIgnoreCase("secenek")) {
                    // The check box flips from the fragment's flag for this option, which is read
                    // but not changed here; the event carries the toggled value.
                    checkBox.setChecked(!isDefterTakipSelected());
                    if (term.getSlug().equalsIgnoreCase("takip")) {
                        ApplicationClass.getEventBus().post(new SearchDefterTakipEvent(!isDefterTakipSelected(), "takip"));
                    } else {
                        ApplicationClass.getEventBus().post(new SearchDefterTakipEvent(!isDefterTakipSelected(), "defter"));
                    }
                    // Clears the fragment flag of the other option, so the two options can never
                    // be on together.
                    setOtherDefterTakipSelected();
                    CVTerm.this.fragmentDetayliAraSide.setShowMessageTrue();
                    CVTerm.this.fragmentDetayliAraSide.closeAndSetTakipDefter();
                } else {
                    checkBox.setChecked(!isTermSelected());
                    // The toggled value is computed from the selection before this call changes
                    // it.
                    setTermSelection(!isTermSelected());
                }
            }
        });
    }


    /**
     * A case-insensitive id match in the selected list wins; otherwise the term's own flag
     * decides.
     */
    private boolean isTermSelected() {
        for (int i = 0; i < taxonomy.getSelectedTerms().size(); i++) {
            if (taxonomy.getSelectedTerms().get(i).equalsIgnoreCase(term.getTermId())) {
                return true;
            }
        }
        return term.isSelected();
    }

    private boolean isDefterTakipSelected() {
        if (term.getSlug().equalsIgnoreCase("takip")) {
            return fragmentDetayliAraSide.getIsTakipSelected();
        } else {
            return fragmentDetayliAraSide.getIsDefterSelected();
        }
    }

    /**
     * Mirror of isDefterTakipSelected that returns the flag of the other option.
     */
    private boolean isOtherDefterTakipSelected() {
        if (term.getSlug().equalsIgnoreCase("takip")) {
            return fragmentDetayliAraSide.getIsDefterSelected();
        } else {
            return fragmentDetayliAraSide.getIsTakipSelected();
        }
    }

    private void setOtherDefterTakipSelected() {
        if (term.getSlug().equalsIgnoreCase("takip")) {
            fragmentDetayliAraSide.setIsDefterSelected(false);
        } else {
            fragmentDetayliAraSide.setIsTakipSelected(false);
        }
    }

    /**
     * Adds or removes the id and the name at the same index so the two lists stay aligned; removal
     * stops at the first match, and every path returns true.
     */
    public boolean setTermSelection(boolean selected) {
        term.setIsSelected(selected);
        if (selected) {
            taxonomy.getSelectedTerms().add(term.getTermId());
            taxonomy.getSelectedTermNames().add(term.getName());
        } else {
            for (int i = 0; i < taxonomy.getSelectedTerms().size(); i++) {
                if (taxonomy.getSelectedTerms().get(i).equalsIgnoreCase(term.getTermId())) {
                    taxonomy.getSelectedTerms().remove(i);
                    taxonomy.getSelectedTermNames().remove(i);
                    return true;
                }
            }
        }

        return true;
    }

    /**
     * Selecting replaces the whole selection, so for example ids [a, b] become [c]; deselecting
     * removes only this term's entry.
     */
    public boolean setTermSelectionForCat(boolean selected) {
        term.setIsSelected(selected);
        if (selected) {
            taxonomy.getSelectedTerms().clear();
            taxonomy.getSelectedTermNames().clear();
            taxonomy.getSelectedTerms().add(term.getTermId());
            taxonomy.getSelectedTermNames().add(term.getName());
        } else {
            for (int i = 0; i < taxonomy.getSelectedTerms().size(); i++) {
                if (taxonomy.getSelectedTerms().get(i).equalsIgnoreCase(term.getTermId())) {
                    taxonomy.getSelectedTerms().remove(i);
                    taxonomy.getSelectedTermNames().remove(i);
                    return true;
                }
            }
        }
        return true;

    }
}
