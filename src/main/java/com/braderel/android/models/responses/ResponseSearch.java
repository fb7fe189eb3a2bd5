/*
 * Pairs a search's TarifVideoMenu results with an AvailableCategories object, each read and
 * replaced independently.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.AvailableCategories;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class ResponseSearch {
    ArrayList<TarifVideoMenu> results = new ArrayList<>();
    /**
     * Unlike results, which starts as an empty list, this field starts null, so callers must check
     * it before use.
     */
    AvailableCategories available_categories;

    public ArrayList<TarifVideoMenu> getResults() {
        return results;
    }

    public void setResults(ArrayList<TarifVideoMenu> results) {
        this.results = results;
    }

    public AvailableCategories getAvailable_categories() {
        return available_categories;
    }

    public void setAvailable_categories(AvailableCategories available_categories) {
        this.available_categories = available_categories;
    }
}
