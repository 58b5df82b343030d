/*
 * Immutable holder that bundles an index, a Pair and a wheel lucky layout binding so they can be
 * passed around as one value; it has no behaviour.
 */
package app.listeners;

import androidx.core.util.Pair;

import com.melritor.databinding.HomeWheelLuckyLayoutBinding;

public final class WheelLuckyHolder {
    public final HomeWheelLuckyLayoutBinding binding;
    public final int index;
    public final Pair pair;

    /**
     * The parameter order differs from the field order: index and pair come first, the binding
     * last.
     */
    public WheelLuckyHolder(int index, Pair pair, HomeWheelLuckyLayoutBinding homeWheelLuckyLayoutBinding) {
        this.binding = homeWheelLuckyLayoutBinding;
        this.index = index;
        this.pair = pair;
    }
}
