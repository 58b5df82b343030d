// Stands in for useragent.AppSetIdHandler, an internal class of the bundled ad SDK that reads the Play services app set id that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so it keeps the id it is given.
package useragent;

import com.google.android.gms.appset.AppSetIdInfo;

public class AppSetIdHandler {
    /** The app set id reported by Play services, once known. */
    public String appSetId;

    public static void onAppSetIdInfo(AppSetIdHandler handler, AppSetIdInfo info) {
        handler.appSetId = info.getId();
    }
}
