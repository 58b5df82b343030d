/*
 * Immutable description of one subscriber method: its name, event type, thread mode and sticky
 * flag.
 */
package eventbus.subscriber;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {

    public final String methodName;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final boolean sticky;

    /**
     * Defaults to ThreadMode.POSTING and non-sticky delivery.
     */
    public SubscriberMethod(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, false);
    }


    /**
     * Non-sticky unless the four-argument constructor is used.
     */
    public SubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, false);
    }

    public SubscriberMethod(String methodName, Class eventType, ThreadMode threadMode, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.sticky = sticky;
    }

}
