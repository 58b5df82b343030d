// Stands in for com.applovin.impl.c0_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class c0_2 {
    public static void a(com.applovin.impl.c0_2 p0, android.hardware.SensorEventListener p1) {}
}
