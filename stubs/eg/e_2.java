// Stands in for XPopup's popup settings object (com.lxj.xpopup.core.PopupInfo, named eg.e_2 where the callers use it): the
// callers fill it and hand it to a popup as BasePopupView.a_6. Only the fields the callers set; the stand-in popup
// (com.lxj.xpopup.core.BasePopupView) keeps it without reading it.
package eg;

import com.lxj.xpopup.enums.PopupAnimation;

public class e_2 {
    public Boolean a;
    public Boolean b;
    public Boolean c;
    public PopupAnimation d;
    public Boolean f;
    public Boolean g;
    public int h;
    public boolean i;
    public boolean j;
    public boolean k;
}
