// Stands in for com.gyf.immersionbar.a_2, an internal class of ImmersionBar that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.gyf.immersionbar;

public class a_2 {
}
