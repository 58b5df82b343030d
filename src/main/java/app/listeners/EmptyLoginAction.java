/*
 * A Kotlin Function0 whose invoke has no effect beyond reading a static field of
 * BaseLoginActivity, and which returns null.
 */
package app.listeners;

import com.melritor.ui.activity.BaseLoginActivity;

public final class EmptyLoginAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int i = BaseLoginActivity.defaultValue;
        return null;
    }
}
