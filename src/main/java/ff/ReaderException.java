package ff;

/**
 * Base exception class; specific exceptions are subclasses of this.
 *
 * 在 ReaderException 类中，重写了 fillInStackTrace() 方法。
 * 在 ReaderException 中将其重写为返回 null，表示不构建或填充堆栈跟踪信息。
 */
public abstract class ReaderException extends Exception {

    // 是否在 Surefire 测试环境中运行
    public static final boolean runningInTests;

    static {
        runningInTests = (System.getProperty("surefire.test.class.path") != null);
    }

    /**
     * Empty array for setStackTrace on shared instances.
     */
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning null skips stack capture, so these exceptions are cheap to create and throw.
        return null;
    }
}
