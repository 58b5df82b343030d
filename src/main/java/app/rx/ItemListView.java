/*
 * View contract that receives either a list of items or an error message.
 */
package app.rx;

import java.util.ArrayList;

public interface ItemListView extends app.mvp.BaseView {
    void showError(String str);

    void showItems(ArrayList arrayList);
}
