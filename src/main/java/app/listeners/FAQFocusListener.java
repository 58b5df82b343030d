/*
 * Swaps the FAQ search box background between its selected and normal shapes as the box gains and
 * loses focus, and hides the soft keyboard when focus leaves.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import com.melritor.databinding.ActivityFaqLayoutBinding;
import com.melritor.ui.activity.FAQActivity;

public final class FAQFocusListener implements View.OnFocusChangeListener {
    public final FAQActivity activity;

    public FAQFocusListener(FAQActivity fAQActivity) {
        this.activity = fAQActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = FAQActivity.defaultValue;
        FAQActivity faqActivity = activity;

        // binding is cast without a null check, so the activity must have bound its layout before
        // any focus change.
        if (hasFocus) {
            ((ActivityFaqLayoutBinding) faqActivity.binding).faqSearchContainer.setBackgroundResource(R.drawable.faq_shape_bg_select);
        } else {
            ((ActivityFaqLayoutBinding) faqActivity.binding).faqSearchContainer.setBackgroundResource(R.drawable.faq_shape_bg);
            ((InputMethodManager) faqActivity.getSystemService("input_method")).hideSoftInputFromWindow(faqActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
