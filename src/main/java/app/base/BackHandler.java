/*
 * Refresh component that can take a back press: handleBack receives an old-UI flag and returns a
 * boolean.
 */
package app.base;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import androidx.annotation.RestrictTo;

public interface BackHandler extends RefreshComponent {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean handleBack(boolean isOldUI);
}
