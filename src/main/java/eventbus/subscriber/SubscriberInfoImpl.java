/*
 * Turns a fixed list of SubscriberMethod descriptions for one class into ResolvedSubscriberMethod
 * objects by looking up each method through reflection. Each call to getSubscriberMethods resolves
 * the whole array afresh, passing every entry's name, event type, thread mode and sticky flag to
 * createSubscriberMethod. No parent info is provided, because getSuperInfo returns null.
 */
package eventbus.subscriber;

import java.lang.reflect.Method;

import eventbus.core.EventBusException;
import eventbus.core.ResolvedSubscriberMethod;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberInfoImpl implements SubscriberInfo {

    public final Class subscriberClass;
    public final SubscriberMethod[] subscriberMethods;

    /**
     * Returns a new array on each call, in the same length and order as subscriberMethods; an
     * empty array gives an empty result, and the first name that cannot be resolved aborts the
     * whole call with an EventBusException.
     */
    public synchronized ResolvedSubscriberMethod[] getSubscriberMethods() {
        int count = subscriberMethods.length;
        ResolvedSubscriberMethod[] methods = new ResolvedSubscriberMethod[count];

        for (int i = 0; i < count; ++i) {
            SubscriberMethod subscriberMethod = subscriberMethods[i];
            String name = subscriberMethod.methodName;
            Class eventType = subscriberMethod.eventType;
            ThreadMode threadMode = subscriberMethod.threadMode;
            boolean sticky = subscriberMethod.sticky;
            ResolvedSubscriberMethod method = createSubscriberMethod(name, eventType, threadMode, sticky);
            methods[i] = method;
        }

        return methods;
    }

    public final Class getSubscriberClass() {
        return this.subscriberClass;
    }

    public final SubscriberInfo getSuperInfo() {
        return null;
    }

    public final ResolvedSubscriberMethod createSubscriberMethod(String methodName, Class eventType, ThreadMode threadMode, boolean sticky) {
        Class clazz = subscriberClass;
        try {

            // Finds only a method declared on this class itself that takes exactly one parameter
            // of eventType; inherited methods are not found.
            Method method = clazz.getDeclaredMethod(methodName, eventType);
            ResolvedSubscriberMethod subscriberMethod = new ResolvedSubscriberMethod(method, eventType, threadMode, 0,
                    sticky);
            return subscriberMethod;

        } catch (NoSuchMethodException e) {
            // Wraps the lookup failure so callers get an EventBusException that names the class.
            throw new EventBusException("Could not find subscriber method in " + clazz + ". Maybe a missing ProGuard rule?", (Throwable) e);
        }
    }

    public SubscriberInfoImpl(Class subscriberClass, SubscriberMethod[] subscriberMethods) {

        this.subscriberClass = subscriberClass;
        this.subscriberMethods = subscriberMethods;
    }

}
