/*
 * Holds the ten colors a slider draws with, one per part (thumb, active and inactive track, active
 * and inactive tick) and state (enabled or disabled), each a packed Color long. equals and
 * hashCode cover all ten fields, and tickColor and trackColor pick one of four colors from the
 * enabled and active flags and return it as a remembered State for composition.
 */
package mk;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Immutable;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

/**
 * Marked immutable for Compose, which treats equal instances as unchanged; every field is a final
 * primitive that never changes after construction.
 */
@Immutable
public final class SliderColors {
    public final long activeTickDisabledColor;
    public final long activeTickEnabledColor;
    public final long activeTrackDisabledColor;
    public final long activeTrackEnabledColor;
    public final long inactiveTickDisabledColor;
    public final long inactiveTickEnabledColor;
    public final long inactiveTrackDisabledColor;
    public final long inactiveTrackEnabledColor;
    public final long thumbDisabledColor;
    public final long thumbEnabledColor;

    public SliderColors(long thumbEnabledColor, long thumbDisabledColor, long activeTrackEnabledColor, long activeTrackDisabledColor, long inactiveTrackEnabledColor, long inactiveTrackDisabledColor, long activeTickEnabledColor, long activeTickDisabledColor, long inactiveTickEnabledColor, long inactiveTickDisabledColor) {
        this.thumbEnabledColor = thumbEnabledColor;
        this.thumbDisabledColor = thumbDisabledColor;
        this.activeTrackEnabledColor = activeTrackEnabledColor;
        this.activeTrackDisabledColor = activeTrackDisabledColor;
        this.inactiveTrackEnabledColor = inactiveTrackEnabledColor;
        this.inactiveTrackDisabledColor = inactiveTrackDisabledColor;
        this.activeTickEnabledColor = activeTickEnabledColor;
        this.activeTickDisabledColor = activeTickDisabledColor;
        this.inactiveTickEnabledColor = inactiveTickEnabledColor;
        this.inactiveTickDisabledColor = inactiveTickDisabledColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses exact class equality rather than instanceof, so only SliderColors instances can
        // compare equal.
        if (other == null || SliderColors.class != other.getClass()) {
            return false;
        }
        SliderColors that = (SliderColors) other;
        // Color.equals_impl0 compares the packed longs; any one of the ten differing makes the
        // objects unequal.
        if (!Color.equals_impl0(this.thumbEnabledColor, that.thumbEnabledColor) || !Color.equals_impl0(this.thumbDisabledColor, that.thumbDisabledColor) || !Color.equals_impl0(this.activeTrackEnabledColor, that.activeTrackEnabledColor) || !Color.equals_impl0(this.activeTrackDisabledColor, that.activeTrackDisabledColor) || !Color.equals_impl0(this.inactiveTrackEnabledColor, that.inactiveTrackEnabledColor) || !Color.equals_impl0(this.inactiveTrackDisabledColor, that.inactiveTrackDisabledColor) || !Color.equals_impl0(this.activeTickEnabledColor, that.activeTickEnabledColor) || !Color.equals_impl0(this.activeTickDisabledColor, that.activeTickDisabledColor) || !Color.equals_impl0(this.inactiveTickEnabledColor, that.inactiveTickEnabledColor) || !Color.equals_impl0(this.inactiveTickDisabledColor, that.inactiveTickDisabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over all ten colors in field order, so instances equal under equals
        // hash the same; int overflow simply wraps.
        return (((((((((((((((((Color.hashCode_impl(this.thumbEnabledColor) * 31) + Color.hashCode_impl(this.thumbDisabledColor)) * 31) + Color.hashCode_impl(this.activeTrackEnabledColor)) * 31) + Color.hashCode_impl(this.activeTrackDisabledColor)) * 31) + Color.hashCode_impl(this.inactiveTrackEnabledColor)) * 31) + Color.hashCode_impl(this.inactiveTrackDisabledColor)) * 31) + Color.hashCode_impl(this.activeTickEnabledColor)) * 31) + Color.hashCode_impl(this.activeTickDisabledColor)) * 31) + Color.hashCode_impl(this.inactiveTickEnabledColor)) * 31) + Color.hashCode_impl(this.inactiveTickDisabledColor);
    }

    @Composable
    public final State<Color> tickColor(boolean enabled, boolean active, Composer $composer, int $changed) {
        long j;
        // This group start must be matched by endReplaceableGroup below on every path.
        $composer.startReplaceableGroup(1908420982);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1908420982, $changed, -1, "com.melritor.ui.compose_view.DefaultSliderColors.tickColor (CustomSlider.kt:797)");
        }
        // Two flags pick one of four colors: enabled=false with active=true gives
        // activeTickDisabledColor.
        if (enabled) {
            j = active ? this.activeTickEnabledColor : this.inactiveTickEnabledColor;
        } else {
            j = active ? this.activeTickDisabledColor : this.inactiveTickDisabledColor;
        }
        // rememberUpdatedState keeps one State object in this slot and overwrites its value on
        // each call, so readers of the returned State see the latest color without a new object.
        State<Color> rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(j), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return rememberUpdatedState;
    }

    @Composable
    public final State<Color> trackColor(boolean enabled, boolean active, Composer $composer, int $changed) {
        long j;
        $composer.startReplaceableGroup(-1211345592);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1211345592, $changed, -1, "com.melritor.ui.compose_view.DefaultSliderColors.trackColor (CustomSlider.kt:786)");
        }
        // Same four-way choice as tickColor, but over track colors: enabled=true with active=false
        // gives inactiveTrackEnabledColor.
        if (enabled) {
            j = active ? this.activeTrackEnabledColor : this.inactiveTrackEnabledColor;
        } else {
            j = active ? this.activeTrackDisabledColor : this.inactiveTrackDisabledColor;
        }
        // Color.box_impl wraps the chosen long in a Color value so it can be held in a State.
        State<Color> rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(j), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return rememberUpdatedState;
    }
}
