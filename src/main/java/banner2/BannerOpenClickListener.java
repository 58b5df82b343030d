/*
 * Forwards each click, with its view, to BannerBean's static open handler.
 */
package banner2;

import android.view.View;

import com.melritor.bean.banner_data.BannerBean;

public final class BannerOpenClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BannerBean.onOpenClick(v);
    }
}
