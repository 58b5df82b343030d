/*
 * LiveData observer that casts each value it receives to TownPicBean and shows the town activity's
 * preview dialog for that picture.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class TownPicObserver implements Observer {
	public final TownActivity activity;

	public TownPicObserver(TownActivity townActivity) {
		this.activity = townActivity;
	}

	@Override
	public final void onChanged(Object obj) {
		TownPicBean townPicBean = (TownPicBean) obj;
		List<String> list = TownActivity.sceneIds;
		activity.showPrePicDialog(townPicBean);
	}
}
