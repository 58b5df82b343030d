// Stands in for the app's build of SearchView's toolbar and status-bar insets lambdas (private in the served material library), an internal class of the Material Components library that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the insets are passed on unchanged.
package com.google.android.material.search;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public class SearchView_2 {
    public static WindowInsetsCompat g(SearchView searchView, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return insets;
    }

    public static WindowInsetsCompat h(SearchView searchView, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
