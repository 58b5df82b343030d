// Stands in for XPopup's popup options object (com.lxj.xpopup.core.PopupInfo), under the name its callers use:
// the options a FullScreenPopupComposeView is given through its popupConfig property.
package popupconfig;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupConfig {
    public PopupAnimation popupAnimation;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Whether the popup may be dragged away; this stand-in's popups are not draggable. */
    public boolean enableDrag;
}
