package app.events;

/**
 * 初始化接口。
 */
public interface Initializer {
    /**
     * 启动初始化逻辑。
     */
    void start();
}
