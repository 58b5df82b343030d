/*
 * Exposes a root view group, declared as never null.
 */
package app.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutHolder {

    @NonNull
    public ViewGroup getLayout();
}
