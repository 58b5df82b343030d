/*
 * View callback that reports a clicked DataBean together with an int.
 */
package app.rx;

import com.melritor.bean.DataBean;

public interface ItemClickListener extends app.mvp.BaseView {
    void onItemClick(DataBean dataBean, int i);
}
