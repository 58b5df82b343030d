// Stands in for org.greenrobot.eventbus.a_2, an internal class of EventBus that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package org.greenrobot.eventbus;

public class a_2 {
}
