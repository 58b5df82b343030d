/*
 * Fills the color-tool watch-ad lock dialog from its inflated root: it sets the texts, wires the
 * close, watch and premium taps to the callbacks the dialog passes in, and resizes the reward tile
 * through LockDialogKt with the color-change icon. The all-premium block is registered with
 * CommonAdUmManager and hidden when that manager reports direct premium.
 */
package lock_new;

import com.no.color.R;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.listeners.ActionClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.melritor.databinding.DialogLockNonVipToolWatchNewLayoutBinding;
import com.melritor.databinding.DialogRewardToolLayoutBinding;

import app.adsmanager.CommonAdUmManager;

import kotlin.jvm.internal.Intrinsics;


@StabilityInferred(
   parameters = 0
)
public final class ColorToolWatchConfigure extends BaseWatchAdConfigure {
   @Override
   public final void bindContent(View root, Function0<Unit> onWatch, Function0<Unit> onClose) {
      DialogLockNonVipToolWatchNewLayoutBinding binding = DialogLockNonVipToolWatchNewLayoutBinding.bind(root);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
      binding.title.setText(R.string.use_free);
      binding.bottomTitle.setText(R.string.privileged_title_3);
      binding.close.setOnClickListener(new ActionClickListener(onClose));
      View watchContainer = binding.watchContainer;
      LockDialogKt.bindPressAction(watchContainer, onWatch);
      boolean fromMyWork = false;
      // With fromMyWork false, a tap runs onClose and then opens the premium screen flagged as
      // coming from the picture tool.
      binding.goPremium.setOnClickListener(new PremiumClickListener(onClose, fromMyWork));
      DialogRewardToolLayoutBinding rewardToolLayout = binding.dialogRewardToolLayout;
      Intrinsics.checkNotNullExpressionValue(rewardToolLayout, "dialogRewardToolLayout");
      LockDialogKt.resizeRewardLayout(rewardToolLayout);
      // GONE, so the tile shows only the icon.
      rewardToolLayout.rewardCount.setVisibility(View.GONE);
      rewardToolLayout.rewardToolIcon.setImageResource(R.drawable.dialog_lock_tool_change_color);
      CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
      CommonAdUmManager manager = companion.getInstance();
      View vipAllContainer = binding.vipAllContainer;
      View[] views = {vipAllContainer};
      // The container is registered before the premium check, so bindViews receives it even when
      // it is hidden right after.
      manager.bindViews(views);
      if (companion.getInstance().hasDirectPremium()) {
         // 8 is View.GONE.
         vipAllContainer.setVisibility(8);
      }

      watchContainer.setSelected(true);
   }

   public ColorToolWatchConfigure(int dialogLayout, float dialogHeight, int mask) {
      super(dialogLayout, dialogHeight, mask);
   }

}
