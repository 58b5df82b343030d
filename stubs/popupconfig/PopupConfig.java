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
    /** The popup defaults' switches (app.popup.PopupDefaults): bars, shadow, offset, theme and size. */
    public Boolean statusBarEnabled;
    public Boolean navigationBarEnabled;
    public Boolean enabled;
    public Boolean shadowEnabled;
    public int offset;
    public boolean active;
    public boolean darkMode;
    public boolean fullScreenSize;
}
