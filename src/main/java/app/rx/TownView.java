/*
 * Lets a presenter push a single town item, a single list element, or a whole list of town
 * elements.
 */
package app.rx;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;

import java.util.List;

import app.mvp.BaseView;

public interface TownView extends BaseView {
    void showTownItem(TownDataBean.TownItemData townItem);

    void showTownElement(TownListElementData townListElementData);
    void showTownList(List<TownListElementData> list);


}
