/*
 * Four drawing tools as an enum, with a Kotlin EnumEntries list built once from values() and
 * returned by getEntries.
 */
package app.tools;

/**
绘制工具枚举
 */
public enum ToolFunction {
    Finger,
    Eraser,
    Bucket,
    Pick;

    private static final kotlin.enums.EnumEntries<ToolFunction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ToolFunction> getEntries() {
        return entries;
    }
}
