/*
 * Rebuilds SearchFilterDialogArgs from a Bundle or from a SavedStateHandle. Both paths read
 * searchFiltersArg first and selectedFiltersArg second, and copy each stored Parcelable array into
 * a typed array. They throw IllegalArgumentException if a key is absent or holds null, so both
 * arguments are required and neither has a default.
 */
package app.search.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.domain.model.FilterParent

public class SearchFilterDialogArgsFactory {
          public fun fromBundle(bundle: Bundle): SearchFilterDialogArgs {
                    // The class loader is set before reading so that the app's own Parcelable
                    // classes can be resolved when the arrays are unparceled.
                    bundle.setClassLoader(SearchFilterDialogArgs::class.java.classLoader)
                    val __searchFilters : Array<FilterParent>
                    // A missing key and a key holding null fail with different messages. An empty
                    // array passes and yields an empty typed array.
                    if (bundle.containsKey("searchFiltersArg")) {
                        val __array = bundle.getParcelableArray("searchFiltersArg")
                        if (__array != null) {
                            // getParcelableArray returns Array<Parcelable>, and JVM arrays keep
                            // their element type, so the result cannot be cast whole to
                            // Array<FilterParent>. Instead each element is cast and copied, and an
                            // element of another type throws ClassCastException.
                            __searchFilters = Array<FilterParent>(__array.size) {
                                        __array[it] as FilterParent
                                    }
                        } else {
                            throw IllegalArgumentException("Argument \"searchFiltersArg\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"searchFiltersArg\" is missing and does not have an android:defaultValue")
                    }
                    val __selectedFilters : Array<SelectedFilter>
                    if (bundle.containsKey("selectedFiltersArg")) {
                        val __array = bundle.getParcelableArray("selectedFiltersArg")
                        if (__array != null) {
                            __selectedFilters = Array<SelectedFilter>(__array.size) {
                                        __array[it] as SelectedFilter
                                    }
                        } else {
                            throw IllegalArgumentException("Argument \"selectedFiltersArg\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"selectedFiltersArg\" is missing and does not have an android:defaultValue")
                    }
                    // Because searchFiltersArg is checked first, a Bundle missing both keys
                    // reports only searchFiltersArg.
                    return SearchFilterDialogArgs(__searchFilters, __selectedFilters)
                }

          /**
           * Applies the same checks as fromBundle, but without the class loader step, and reads
           * each key's value as Array<Parcelable>.
           */
          public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFilterDialogArgs {
                    val __searchFilters : Array<FilterParent>
                    if (savedStateHandle.contains("searchFiltersArg")) {
                        val __array = savedStateHandle.get<Array<Parcelable>>("searchFiltersArg")
                        if (__array != null) {
                            __searchFilters = Array<FilterParent>(__array.size) {
                                        __array[it] as FilterParent
                                    }
                        } else {
                            throw IllegalArgumentException("Argument \"searchFiltersArg\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"searchFiltersArg\" is missing and does not have an android:defaultValue")
                    }
                    val __selectedFilters : Array<SelectedFilter>
                    if (savedStateHandle.contains("selectedFiltersArg")) {
                        val __array = savedStateHandle.get<Array<Parcelable>>("selectedFiltersArg")
                        if (__array != null) {
                            // As in fromBundle, elements are cast one by one, and an element that
                            // is not a SelectedFilter throws ClassCastException.
                            __selectedFilters = Array<SelectedFilter>(__array.size) {
                                        __array[it] as SelectedFilter
                                    }
                        } else {
                            throw IllegalArgumentException("Argument \"selectedFiltersArg\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"selectedFiltersArg\" is missing and does not have an android:defaultValue")
                    }
                    // Example: a handle whose searchFiltersArg holds two FilterParent items and
                    // which has no selectedFiltersArg builds the first array, then throws the
                    // missing-selectedFiltersArg error, so no args object is returned.
                    return SearchFilterDialogArgs(__searchFilters, __selectedFilters)
                }
      }
