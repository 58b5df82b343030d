// Stands in for the app's build of MaterialDatePicker's header-toggle lambda body (private in the served material library), an internal class of the Material Components library that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.google.android.material.datepicker;

import android.view.View;

public class MaterialDatePicker_2 {
    public static void A(MaterialDatePicker p0, View p1) {}
}
