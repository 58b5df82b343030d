/*
 * Click listener that runs one of five unrelated actions chosen by mode, reading its two untyped
 * fields as whatever that action needs. The caller must pass objects of the matching types, or the
 * casts fail on click. The actions are: cancel the login dialog and emit 2, select a color in the
 * palette adapter, store an artwork in Compose state, navigate up, and remove the newbie guide
 * before checking the bonus.
 */
package app.listeners;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewColorTouchView;

import com.obdatra.app.lib.promote.Analytics;
import app.share.NewColorActivity$initListeners$1;
import app.artwork.transform.ColorToolHandler;
import app.artwork.transform.ToolEnum;
import melranix.PaintTile;
import guide.NewbieGuide;
import kotlin.jvm.internal.Ref;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

public final class MultiClickListener2 implements View.OnClickListener {

	public final Object target;
	public final int mode;
	public final Object extra;

	public MultiClickListener2 (int mode, Object target, Object extra) {

		this.mode = mode;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		int i = this.mode;
		Object obj = this.target;
		Object obj2 = this.extra;
		switch (i) {
			case 0:
				int i2 = BaseLoginActivity.defaultValue;
				Analytics.logEvent("Used_login", "Cancel");
				((MaterialDialog) obj).dismiss();
				// Cancel emits 2 while LoginDialogClick emits 1, so the shared subscriber can tell
				// a cancel from a confirm.
				Integer num = 2;
				Emitter observableEmitter = (ObservableEmitter) obj2;
				observableEmitter.onNext(num);
				observableEmitter.onComplete();
				return;

			case 1:
				NewSelectorColorAdapter newSelectorColorAdapter = (NewSelectorColorAdapter) obj;
				newSelectorColorAdapter.getClass();
				BaseViewHolder baseViewHolder = (BaseViewHolder) obj2;
				int adapterPosition = baseViewHolder.getAdapterPosition();
				// Stops on positions outside the data, such as -1 when the holder has no adapter
				// position, and on a tile that is already selected, so a repeated tap changes
				// nothing.
				if (adapterPosition < 0 || adapterPosition >= newSelectorColorAdapter.getData().size() || ((PaintTile) newSelectorColorAdapter.getData().get(adapterPosition)).selected) {
					return;
				}
				NewColorActivity$initListeners$1 finishListener = newSelectorColorAdapter.finishListener;
				if (finishListener != null) {
					finishListener.activity.getClass();
					NewColorTouchView newColorTouchView = finishListener.binding.colorContent.touchView;
					// Any active tool that is not a ColorToolHandler is replaced with the finger
					// tool before the new color is selected.
					if (!(newColorTouchView.getToolFunction() instanceof ColorToolHandler)) {
						newColorTouchView.setToolFunction(ToolEnum.FINGER);
					}
				}
				newSelectorColorAdapter.selectPosition(baseViewHolder.getAdapterPosition());
				return;

			case 2:
				MutableState mutableState = (MutableState) obj;
				ArtWork artWork = (ArtWork) obj2;
				mutableState.setValue(artWork);
				return;

			case 3:
				NavigationUI.navigateUp((NavController) obj, (AppBarConfiguration) obj2);
				return;

			default:
				Ref.ObjectRef ref$ObjectRef = (Ref.ObjectRef) obj;
				MainActivity mainActivity = (MainActivity) obj2;
				// The guide is removed only if the reference holds one; the bonus check runs in
				// either case.
				NewbieGuide newbieGuide = (NewbieGuide) ref$ObjectRef.element;
				if (newbieGuide != null) {
					newbieGuide.removeOverlay();
				}
				mainActivity.checkShowBonus(false);
				return;
		}
	}
}
