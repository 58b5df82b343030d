/*
 * Chooses how adaptiveContent turns screen and reference sizes into a scale factor; getEntries
 * returns the constants held in ENTRIES.
 */
package ui.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UIAdaptiveMode {

	Width,
	Height,
	Min,
	None;

	public static EnumEntries<UIAdaptiveMode> getEntries() {
		return ENTRIES;
	}
	
	private static final EnumEntries<UIAdaptiveMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}
