// Stands in for com.inmobi.media.m3, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class m3 {
    /** Run by app.task3.ActivityTask's second task; the callers show no behaviour. */
    public static void O() {
    }
}
