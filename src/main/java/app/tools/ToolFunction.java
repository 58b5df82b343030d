package app.tools;

/**
绘制工具枚举
 */
public enum ToolFunction {
    Finger,
    Eraser,
    Bucket,
    Pick;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final iq.a_2<ToolFunction> entries = iq.b_2.a(values());

    public static iq.a_2<ToolFunction> getEntries() {
        return entries;
    }
}
