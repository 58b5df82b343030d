/*
 * Click handler for a town picture dialog that dismisses the dialog and then either unlocks the
 * picture or opens it for coloring. When the flag is set, an unmet coin or ad requirement goes to
 * unlockPic with the matching list and database column. Otherwise the picture path is handed to
 * the coloring screen through the presenter bundle.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.table.TownItemDao;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class TownItemClick implements View.OnClickListener {
	public final TownActivity activity;
	public final String itemName;
	public final List adList;
	public final List coinList;
	public final boolean hasCoin;
	public final TownPicBean bean;
	public final MaterialDialog dialog;

	public TownItemClick (TownActivity townActivity, MaterialDialog materialDialog, boolean z, TownPicBean townPicBean, List list, String str, List list2) {

		this.activity = townActivity;
		this.dialog = materialDialog;
		this.hasCoin = z;
		this.bean = townPicBean;
		this.coinList = list;
		this.itemName = str;
		this.adList = list2;
	}

	@Override
	public final void onClick(View view) {
		List<String> list = TownActivity.sceneIds;
		TownActivity townActivity = this.activity;
		townActivity.getClass();
		this.dialog.dismiss();
		boolean z = this.hasCoin;
		String str = this.itemName;
		if (z) {
			TownPicBean townPicBean = this.bean;
			// Coins are checked first: a priced picture whose assets id is not in the coin list
			// goes to unlockPic with CoinJson and the click ends there; if it is already listed,
			// control falls through to the ad check.
			if (townPicBean.getCoin() != 0) {
				String assets = townPicBean.getAssets();
				List list2 = this.coinList;
				if (!list2.contains(assets)) {
					townActivity.unlockPic(str, list2, townPicBean, TownItemDao.Properties.CoinJson);
					return;
				}
			}
			// An ad picture not yet in the ad list goes to unlockPic with AdJson; a picture with
			// no unmet requirement opens directly, just as in the branch where the flag is false.
			if (townPicBean.isAd()) {
				String assets = townPicBean.getAssets();
				List list3 = this.adList;
				if (!list3.contains(assets)) {
					townActivity.unlockPic(str, list3, townPicBean, TownItemDao.Properties.AdJson);
					return;
				}
			}
			NewColorPresenterAutoBundle newColorPresenterAutoBundle = new NewColorPresenterAutoBundle();
			newColorPresenterAutoBundle.originalPath = str;
			newColorPresenterAutoBundle.startActivity(townActivity);
		} else {
			NewColorPresenterAutoBundle newColorPresenterAutoBundle2 = new NewColorPresenterAutoBundle();
			newColorPresenterAutoBundle2.originalPath = str;
			newColorPresenterAutoBundle2.startActivity(townActivity);
		}
	}
}
