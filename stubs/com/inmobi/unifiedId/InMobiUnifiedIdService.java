// Stands in for com.inmobi.unifiedId.InMobiUnifiedIdService, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(com.inmobi.unifiedId.InMobiUserDataModel p0) {}
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0) {}
}
