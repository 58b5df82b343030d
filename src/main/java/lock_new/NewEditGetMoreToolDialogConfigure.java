/*
 * Fills the "get more tool" dialog for the tool kind given by extraData. bindContent starts from
 * hint defaults for the title, bonus, pack icons, texts, SKU ids and amounts, and overrides them
 * for BOMB, BUCKET or WAND. It writes them into the binding and wires the close, pack, confirm and
 * watch-ad buttons, the last three logging an analytics code before calling onWatch or onClose.
 * When a live FragmentActivity is current, it asks billing for the large and small SKUs through
 * GetMoreToolSkuListener, which shares the Ref holders, the binding, this configure and onWatch.
 * Last, it hides ad views for premium users or when reward ads are off.
 */
package lock_new;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.adsmanager.CommonAdUmManager;
import app.billing3.BillingBootstrap;
import app.listeners.ActionClickListener;
import app.lock.ExtraDataEnum;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;

import analytics.AnalyticsManager4;

import com.melritor.databinding.DialogGetMoreToolBinding;
import com.gardebex.ad_common.view.CustomTextView;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

@StabilityInferred(parameters = 0)
public final class NewEditGetMoreToolDialogConfigure extends BaseWatchAdConfigure {
    /**
     * Tool kind the dialog is for. bindContent switches on it several times, and a Java switch on
     * a null enum throws NullPointerException, so it must be non-null by the time bindContent
     * runs.
     */
    public final ExtraDataEnum extraData;

    /**
     * Passes the dialog_get_more_tool layout and the values 312.0f and 2 to BaseWatchAdConfigure;
     * extraData is stored after super returns.
     */
    public NewEditGetMoreToolDialogConfigure(ExtraDataEnum extraData) {
        super(R.layout.dialog_get_more_tool, 312.0f, 2);
        this.extraData = extraData;
    }

    /**
     * HINT always allows watching an ad; every other kind defers to the BaseWatchAdConfigure
     * answer.
     */
    @Override
    public final boolean allowsWatchAd() {
        return extraData == ExtraDataEnum.HINT ? true : super.allowsWatchAd();
    }

    /**
     * Everything set up here is local to this call: texts, icons and SKU choices are computed in
     * locals and Ref holders, then written into the binding of the given view.
     */
    @Override
    public final void bindContent(View view, Function0<Unit> onWatch, Function0<Unit> onClose) {
        DialogGetMoreToolBinding dialogGetMoreToolBinding = DialogGetMoreToolBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(dialogGetMoreToolBinding, "bind(...)");
        // Hint values are the defaults; HINT and any kind without a case in the switch below keep
        // them.
        String title = PremiumUtils.application.getString(R.string.get_more_hint);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        int bonusIconRes = R.drawable.img_get_hint_dialog_hint_unlimited;
        String bonusText = PremiumUtils.application.getString(R.string.unlimited_hints);
        Intrinsics.checkNotNullExpressionValue(bonusText, "getString(...)");
        int packIconRes = R.drawable.img_get_hint_dialog_hint;
        String smallPackFormat = PremiumUtils.application.getString(R.string.hints);
        Intrinsics.checkNotNullExpressionValue(smallPackFormat, "getString(...)");
        // Both pack texts come from the same hints format string, with the small pack filled with
        // "3" and the large with "350", independent of the amount fields below.
        String smallPackText = String.format(smallPackFormat, Arrays.copyOf(new Object[]{"3"}, 1));
        String largePackFormat = PremiumUtils.application.getString(R.string.hints);
        Intrinsics.checkNotNullExpressionValue(largePackFormat, "getString(...)");
        String largePackText = String.format(largePackFormat, Arrays.copyOf(new Object[]{"350"}, 1));
        // These are Ref holders so GetMoreToolSkuListener can share the same cells. The SKU ids
        // default to hint_350 and hint_20 with amounts 350 and 20, and both details holders start
        // with a null element.
        Ref.ObjectRef largeSkuId = new Ref.ObjectRef();
        largeSkuId.element = "hint_350";
        Ref.ObjectRef smallSkuId = new Ref.ObjectRef();
        smallSkuId.element = "hint_20";
        Ref.ObjectRef largeSkuDetails = new Ref.ObjectRef();
        Ref.ObjectRef smallSkuDetails = new Ref.ObjectRef();
        Ref.IntRef largeAmount = new Ref.IntRef();
        largeAmount.element = 350;
        Ref.IntRef smallAmount = new Ref.IntRef();
        smallAmount.element = 20;
        // The close button runs onClose directly, without analytics.
        dialogGetMoreToolBinding.close.setOnClickListener(new ActionClickListener(onClose));
        View packButton = dialogGetMoreToolBinding.packButton;
        // Pack-button action: logs popup code 0 to 3 for HINT, BOMB, BUCKET or WAND, logs nothing
        // for other kinds, and then always calls onWatch.
        final class HintWatchAction extends Lambda<Unit> implements Function0<Unit> {
            public HintWatchAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                switch (extraData) {
                    case HINT:
                        AnalyticsManager4.logToolsPopup(0);
                        break;
                    case BOMB:
                        AnalyticsManager4.logToolsPopup(1);
                        break;
                    case BUCKET:
                        AnalyticsManager4.logToolsPopup(2);
                        break;
                    case WAND:
                        AnalyticsManager4.logToolsPopup(3);
                        break;
                    default:
                        break;
                }
                onWatch.invoke();
                return Unit.INSTANCE;
            }
        }
        HintWatchAction hintWatchAction = new HintWatchAction();
        // The pack button and the watch-ad button both go through PremiumClickListener, differing
        // only in the boolean flag (false here, true below).
        packButton.setOnClickListener(new PremiumClickListener(hintWatchAction, false));
        CustomTextView confirmButton = dialogGetMoreToolBinding.confirmButton;
        // Confirm-button action: logs codes 4 to 7 in the same kind order, then calls onClose
        // rather than onWatch.
        final class HintCloseAction extends Lambda<Unit> implements Function0<Unit> {
            public HintCloseAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                switch (extraData) {
                    case HINT:
                        AnalyticsManager4.logToolsPopup(4);
                        break;
                    case BOMB:
                        AnalyticsManager4.logToolsPopup(5);
                        break;
                    case BUCKET:
                        AnalyticsManager4.logToolsPopup(6);
                        break;
                    case WAND:
                        AnalyticsManager4.logToolsPopup(7);
                        break;
                    default:
                        break;
                }
                onClose.invoke();
                return Unit.INSTANCE;
            }
        }
        LockDialogKt.bindPressAction(confirmButton, new HintCloseAction());
        View watchAdButton = dialogGetMoreToolBinding.watchAdButton;
        // Watch-ad-button action: logs codes 12 to 15 in the same kind order, then calls onWatch.
        final class HintWatchTextAction extends Lambda<Unit> implements Function0<Unit> {
            public HintWatchTextAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                switch (extraData) {
                    case HINT:
                        AnalyticsManager4.logToolsPopup(12);
                        break;
                    case BOMB:
                        AnalyticsManager4.logToolsPopup(13);
                        break;
                    case BUCKET:
                        AnalyticsManager4.logToolsPopup(14);
                        break;
                    case WAND:
                        AnalyticsManager4.logToolsPopup(15);
                        break;
                    default:
                        break;
                }
                onWatch.invoke();
                return Unit.INSTANCE;
            }
        }
        watchAdButton.setOnClickListener(new PremiumClickListener(new HintWatchTextAction(), true));
        TextView originalPrice = dialogGetMoreToolBinding.originalPrice;
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it keeps the existing flags and strikes
        // through the original price.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | 16);
        // Overrides the hint defaults per tool. BOMB and BUCKET use their own SKUs with amounts 25
        // and 10, and WAND uses wand_85 and wand_package_id with 85 and 5. Each case also switches
        // the title, the shared bonus icon and the get-50-props text.
        switch (extraData) {
            case BOMB:
                title = PremiumUtils.application.getString(R.string.get_more_bomb);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                bonusIconRes = R.drawable.img_get_hint_dialog_bonus;
                bonusText = PremiumUtils.application.getString(R.string.get_50_props_instantly);
                Intrinsics.checkNotNullExpressionValue(bonusText, "getString(...)");
                packIconRes = R.drawable.img_get_hint_dialog_bomb;
                smallPackText = PremiumUtils.application.getString(R.string.bomb_plural, "3");
                Intrinsics.checkNotNullExpressionValue(smallPackText, "getString(...)");
                largeSkuId.element = "bomb_package_medium";
                largeAmount.element = 25;
                smallSkuId.element = "bomb_package_id";
                smallAmount.element = 10;
                // The large pack text is formatted from largeAmount, so for BOMB it reads with 25,
                // while the small text is fixed to 3.
                largePackText = PremiumUtils.application.getString(R.string.bomb_plural, String.valueOf(largeAmount.element));
                Intrinsics.checkNotNullExpressionValue(largePackText, "getString(...)");
                break;
            case BUCKET:
                title = PremiumUtils.application.getString(R.string.get_more_bucket);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                bonusIconRes = R.drawable.img_get_hint_dialog_bonus;
                bonusText = PremiumUtils.application.getString(R.string.get_50_props_instantly);
                Intrinsics.checkNotNullExpressionValue(bonusText, "getString(...)");
                packIconRes = R.drawable.img_get_hint_dialog_bucket;
                smallPackText = PremiumUtils.application.getString(R.string.bucket_plural, "3");
                Intrinsics.checkNotNullExpressionValue(smallPackText, "getString(...)");
                largeSkuId.element = "bucket_package_medium";
                largeAmount.element = 25;
                smallSkuId.element = "bucket_package_id";
                smallAmount.element = 10;
                largePackText = PremiumUtils.application.getString(R.string.bucket_plural, String.valueOf(largeAmount.element));
                Intrinsics.checkNotNullExpressionValue(largePackText, "getString(...)");
                break;
            case WAND:
                title = PremiumUtils.application.getString(R.string.get_more_wand);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                bonusIconRes = R.drawable.img_get_hint_dialog_bonus;
                bonusText = PremiumUtils.application.getString(R.string.get_50_props_instantly);
                Intrinsics.checkNotNullExpressionValue(bonusText, "getString(...)");
                packIconRes = R.drawable.img_get_hint_dialog_wand;
                // The wand small pack text is a fixed string resource with no count argument.
                smallPackText = PremiumUtils.application.getString(R.string.wand_1);
                Intrinsics.checkNotNullExpressionValue(smallPackText, "getString(...)");
                largeSkuId.element = "wand_85";
                largeAmount.element = 85;
                smallSkuId.element = "wand_package_id";
                smallAmount.element = 5;
                largePackText = PremiumUtils.application.getString(R.string.wand_plural, String.valueOf(largeAmount.element));
                Intrinsics.checkNotNullExpressionValue(largePackText, "getString(...)");
                break;
            default:
                break;
        }
        // Both pack icons share packIconRes; only their texts differ.
        dialogGetMoreToolBinding.title.setText(title);
        dialogGetMoreToolBinding.bonusIcon.setBackgroundResource(bonusIconRes);
        dialogGetMoreToolBinding.bonusText.setText(bonusText);
        dialogGetMoreToolBinding.smallPackIcon.setBackgroundResource(packIconRes);
        dialogGetMoreToolBinding.smallPackText.setText(smallPackText);
        dialogGetMoreToolBinding.largePackIcon.setBackgroundResource(packIconRes);
        dialogGetMoreToolBinding.largePackText.setText(largePackText);
        // Billing runs only when the current activity is a FragmentActivity that is neither
        // destroyed nor finishing. Otherwise no SKU query is made and the views keep the texts set
        // above.
        Activity currentActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        FragmentActivity fragmentActivity = currentActivity instanceof FragmentActivity ? (FragmentActivity) currentActivity : null;
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            BillingBootstrap.getInstance();
            // The cast holds because every FragmentActivity is a LifecycleOwner, and the check
            // above ensures currentActivity is one.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) currentActivity;
            // SKU ids go in large-then-small order and are read after the switch, so they hold the
            // chosen tool's values.
            ArrayList list = new ArrayList(Arrays.asList((String) largeSkuId.element, (String) smallSkuId.element));
            GetMoreToolSkuListener skuListener;
            // The listener receives the Ref holders themselves, not copies of their values,
            // together with the binding, this configure and onWatch.
            skuListener = new GetMoreToolSkuListener(largeSkuDetails, largeSkuId, smallSkuId, smallSkuDetails, smallAmount, largeAmount, dialogGetMoreToolBinding, this, onWatch);
            BillingBootstrap.launchBilling(lifecycleOwner, list, skuListener);
        }
        // Premium users lose the ad hint and the bottom space (8 is View.GONE). The watch-ad
        // button and the other ad views stay as the layout has them.
        if (PremiumUtils.isPremiumUser()) {
            dialogGetMoreToolBinding.adHint.setVisibility(8);
            dialogGetMoreToolBinding.bottomSpace.setVisibility(8);
        } else {
            CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
            // For non-premium users with reward ads disabled or off, every ad view and the
            // watch-ad button is hidden, the two spacers are resized and the confirm button is
            // restyled.
            if (companion.getInstance().isRewardAdDisabled() || companion.getInstance().isRewardAdOff()) {
                dialogGetMoreToolBinding.adHint.setVisibility(View.GONE);
                dialogGetMoreToolBinding.adDivider.setVisibility(View.GONE);
                dialogGetMoreToolBinding.adIcon.setVisibility(View.GONE);
                dialogGetMoreToolBinding.adLabel.setVisibility(View.GONE);
                dialogGetMoreToolBinding.watchAdButton.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = dialogGetMoreToolBinding.bottomSpace.getLayoutParams();
                Context context = PremiumUtils.application;
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                float density = context.getResources().getDisplayMetrics().density;
                // Converts 27dp to pixels, adding 0.5 before truncation to round. At density 2.0
                // this is 27 × 2 + 0.5 = 54.5, stored as 54.
                layoutParams.height = (int) (27.0f * density + 0.5f);
                dialogGetMoreToolBinding.bottomSpace.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams buttonSpaceParams = dialogGetMoreToolBinding.buttonSpace.getLayoutParams();
                Context layoutContext = PremiumUtils.application;
                Intrinsics.checkNotNullExpressionValue(layoutContext, "getContext(...)");
                // Same conversion for 40dp: at density 2.0, 40 × 2 + 0.5 = 80.5 gives 80 pixels.
                buttonSpaceParams.height = (int) (40.0f * layoutContext.getResources().getDisplayMetrics().density + 0.5f);
                dialogGetMoreToolBinding.buttonSpace.setLayoutParams(buttonSpaceParams);
                // With the watch-ad button gone, the confirm button gets the
                // dialog_diy_coin_confirm_bg background and opaque white text.
                confirmButton.setBackgroundResource(R.drawable.dialog_diy_coin_confirm_bg);
                confirmButton.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }
    }
}
