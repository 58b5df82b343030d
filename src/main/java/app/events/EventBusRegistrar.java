package app.events;

import org.greenrobot.eventbus.EventBusBuilder;

/**
 * 事件订阅注册接口
 */
public interface EventBusRegistrar {
    /**
     * 使用 EventBus 库对象进行注册
     * @param eventBus EventBus 库对象
     */
    void registerSubscribers(EventBusBuilder eventBus);
}
