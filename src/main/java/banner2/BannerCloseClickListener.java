/*
 * Forwards each click, with its view, to BannerBean's static close handler.
 */
package banner2;

import android.view.View;

import com.melritor.bean.banner_data.BannerBean;

public final class BannerCloseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BannerBean.onCloseClick(v);
    }
}
