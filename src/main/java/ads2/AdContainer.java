/*
 * Holds one public, mutable ViewGroup reference, null until assigned.
 */
package ads2;

import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class  AdContainer {
    public ViewGroup container;
}
