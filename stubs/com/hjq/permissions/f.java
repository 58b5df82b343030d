// Stands in for com.hjq.permissions.f, an internal class of XXPermissions that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.hjq.permissions;

public class f {
}
