// Stands in for org.greenrobot.eventbus.a_2, EventBus's (obfuscated) builder that the served 3.2.0 holds as
// EventBusBuilder: the same builder, with a(index) adding a subscriber index as addIndex does.
package org.greenrobot.eventbus;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class a_2 extends EventBusBuilder {
    public a_2() {
        super();
    }

    public a_2 a(SubscriberInfoIndex index) {
        addIndex(index);
        return this;
    }
}
