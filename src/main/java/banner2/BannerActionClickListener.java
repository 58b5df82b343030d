/*
 * Forwards each click, with its view, to BannerBean's static action handler.
 */
package banner2;

import android.view.View;

import com.melritor.bean.banner_data.BannerBean;

public final class BannerActionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BannerBean.onActionClick(v);
    }
}
