package app.listeners;

import com.melritor.ui.activity.BaseLoginActivity;

/**
 * Callback that does nothing when invoked and always returns null.
 */
public final class EmptyLoginAction implements oq.a_2 {
    @Override
    public final Object invoke() {
        int i = BaseLoginActivity.defaultValue;
        return null;
    }
}
