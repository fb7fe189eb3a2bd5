/*
 * Orders FilterChild objects by name using Kotlin's compareValues, which ranks a null name before
 * any non-null name.
 */
package app.ui.sheets;

import com.braderel.domain.model.FilterChild;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FilterChildNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t1, Object t2) {
        // Arguments that are not FilterChild instances throw ClassCastException here.
        return ComparisonsKt.compareValues(((FilterChild) t1).getName(), ((FilterChild) t2).getName());
    }
}
