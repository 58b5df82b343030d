/*
 * Binds the non-VIP tool watch layout as a watch-an-ad-for-30-coins dialog with a daily limit. It
 * reads the last watch time and the remaining count from preferences, and resets the count to 3
 * when the stored time is before today's local midnight. It fills the reward row from a fixed
 * COIN_30_Huawei value and enables the watch container only while the count is positive.
 * WatchAdClickAction uses that selected state to choose between onWatch and a toast.
 */
package lock_new;

import com.no.color.R;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import app.common.PreferenceHelpersKt;
import app.listeners.ActionClickListener;
import app.lock.ExtraDataEnum;
import app.lock.LockXmlConfigureDialog;
import app.resources.PremiumUtils;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.databinding.DialogLockNonVipToolWatchNewLayoutBinding;
import com.melritor.databinding.DialogRewardToolLayoutBinding;
import com.gardebex.ad_common.view.CustomTextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class WatchAdGetCoinConfigure extends LockXmlConfigureDialog {
    @Override
    public final boolean allowsWatchAd() {
        return true;
    }

    @Override
    public final void bindContent(View view, Function0<Unit> onWatch, Function0<Unit> onClose) {
        BaseApplication context = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Stored last watch time in milliseconds, compared below against today's midnight.
        long lastWatchTime = PreferenceHelpersKt.getLong(context, "LAST_WATCH_TIME");
        BaseApplication countContext = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(countContext, "getContext(...)");
        int remainingCount = PreferenceHelpersKt.getInt(countContext, 3, "WATCH_AD_COUNT");
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so timeInMillis becomes
        // today's local midnight.
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        long timeInMillis = instance.getTimeInMillis();
        // A new day resets the daily watch count.
        if (timeInMillis > lastWatchTime) {
            BaseApplication resetContext = PremiumUtils.application;
            Intrinsics.checkNotNullExpressionValue(resetContext, "getContext(...)");
            PreferenceHelpersKt.putInt(resetContext, 3, "WATCH_AD_COUNT");
            remainingCount = 3;
            BaseApplication timeContext = PremiumUtils.application;
            Intrinsics.checkNotNullExpressionValue(timeContext, "getContext(...)");
            PreferenceHelpersKt.putLong(timeContext, "LAST_WATCH_TIME", System.currentTimeMillis());
        }
        DialogLockNonVipToolWatchNewLayoutBinding dialogLockNonVipToolWatchNewLayoutBinding = DialogLockNonVipToolWatchNewLayoutBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(dialogLockNonVipToolWatchNewLayoutBinding, "bind(...)");
        DialogRewardToolLayoutBinding dialogRewardToolLayoutBinding = dialogLockNonVipToolWatchNewLayoutBinding.dialogRewardToolLayout;
        Intrinsics.checkNotNullExpressionValue(dialogRewardToolLayoutBinding, "dialogRewardToolLayout");
        // The reward data is fixed, so only the COIN_30_Huawei case applies: coin logo, the
        // 30-coins text and an amount of 30.
        ExtraDataEnum extraDataEnum = ExtraDataEnum.COIN_30_Huawei;
        TextView textView = dialogLockNonVipToolWatchNewLayoutBinding.title;
        Intrinsics.checkNotNullParameter(extraDataEnum, "data");
        LockDialogKt.resizeRewardLayout(dialogRewardToolLayoutBinding);
        // -1 marks "not set"; the iconRes > 0 check below leaves the reward row and the title
        // untouched when no case matched.
        int amount = -1;
        int textRes = -1;
        int iconRes = -1;
        switch (extraDataEnum) {
            case BOMB:
                iconRes = R.drawable.img_common_bomb;
                textRes = R.string.loading_ad_bomb;
                amount = 3;
                break;
            case BUCKET:
                iconRes = R.drawable.img_common_bucket;
                textRes = R.string.loading_ad_bucket;
                amount = 3;
                break;
            case WAND:
                iconRes = R.drawable.img_common_wand;
                textRes = R.string.loading_ad_wand;
                amount = 1;
                break;
            case COIN_30_Huawei:
                iconRes = R.drawable.mine_color_coin_logo_dark;
                textRes = R.string.get_30_coins_for_frees;
                amount = 30;
                break;
            default:
                break;
        }
        if (iconRes > 0) {
            dialogRewardToolLayoutBinding.rewardIcon.setImageResource(iconRes);
            dialogRewardToolLayoutBinding.rewardCount.setText(String.valueOf(amount));
            textView.setText(textRes);
        }
        dialogLockNonVipToolWatchNewLayoutBinding.close.setOnClickListener(new ActionClickListener(onClose));
        View watchContainer = dialogLockNonVipToolWatchNewLayoutBinding.watchContainer;
        // A press on the watch container goes through WatchAdClickAction, which checks the
        // selected state set at the end of this method.
        LockDialogKt.bindPressAction(watchContainer, new WatchAdClickAction(dialogLockNonVipToolWatchNewLayoutBinding, onWatch, view));
        // The VIP option is hidden and the remaining-today counter is shown instead.
        dialogLockNonVipToolWatchNewLayoutBinding.vipAllContainer.setVisibility(View.GONE);
        CustomTextView customTextView = dialogLockNonVipToolWatchNewLayoutBinding.tvRemainingToday;
        customTextView.setVisibility(View.VISIBLE);
        String string = PremiumUtils.application.getString(R.string.remaining_today);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Replaces %s literally and case-sensitively (ignoreCase is false), so with 2 left the
        // text shows 2 where %s was.
        customTextView.setText(StringsKt.replace(string, "%s", String.valueOf(remainingCount), false));
        ImageView adFlag = dialogLockNonVipToolWatchNewLayoutBinding.ivAdFlag;
        CustomTextView watchVideo = dialogLockNonVipToolWatchNewLayoutBinding.tvWatchVideo;
        // A positive count selects the container, colours the label #FE6281, shows the normal ad
        // flag, then returns early. Zero or less deselects it with the disabled colour and the
        // unable flag, so clicks only show the toast.
        if (remainingCount > 0) {
            watchContainer.setSelected(true);
            watchVideo.setTextColor(Color.parseColor("#FE6281"));
            adFlag.setImageResource(R.drawable.dialog_lock_tool_bottom_ad);
            return;
        }
        watchContainer.setSelected(false);
        watchVideo.setTextColor(ContextCompat.getColor(watchVideo.getContext(), R.color.dialog_huawei_oversea_watch_ad_full_color));
        adFlag.setImageResource(R.drawable.dialog_lock_tool_bottom_ad_unable);
    }

    public WatchAdGetCoinConfigure(int i) {
        super(i);
    }
}
