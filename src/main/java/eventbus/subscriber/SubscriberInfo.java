/*
 * Describes a subscriber class together with its resolved subscriber methods and a parent
 * SubscriberInfo.
 */
package eventbus.subscriber;

import eventbus.core.ResolvedSubscriberMethod;

public interface SubscriberInfo {

    Class<?> getSubscriberClass();

    ResolvedSubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperInfo();
}
