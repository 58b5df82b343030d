/*
 * Receives the result of the "unlock_package" query. It takes the product's single offer, shows
 * its price in the dialog and connects the buy button to a PackageGemUnlockClickListener that
 * holds that offer. When the details are null or there is no offer, the dialog is left unchanged.
 * Exceptions thrown by findSingleOffer are not caught here.
 */
package app.billing;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.DialogUnlockPackageLayoutNewBinding;
import com.melritor.mvp.presenter.PackagePresenter;

import compose2.PackageDialogState;
import app.callbacks2.PackageGemUnlockClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FindSkuDetailsLambda extends Lambda implements Function1 {
    public FindSkuDetailsLambda(PackageDialogState state) {
        super(1);
        this.state = state;
    }

    public final PackageDialogState state;

    @Override
    public final Object invoke(Object arg) {
        AugmentedSkuDetails details = (AugmentedSkuDetails) arg;
        PackageDialogState dialogState = this.state;
        PackagePresenter presenter = dialogState.presenter;
        String currency;
        if (details != null) {
            float price;
            SkuDetailsInfo singleOffer = BillingPayApiKt.findSingleOffer(details);
            if (singleOffer != null) {
                currency = singleOffer.priceCurrencyCode;
                // Worked example: 1990000 micros becomes 1.99, shown as "$ 1.99".
                price = (float) singleOffer.priceAmountMicros;
                // Prices are given in micro units
                float value = (price * 1.0f) / 1000000.0f;
                // Only USD is replaced by a symbol; any other code is shown as it is, for example
                // "EUR 1.99".
                if ("USD".equals(currency)) {
                    currency = "$";
                }
                DialogUnlockPackageLayoutNewBinding binding = dialogState.binding;
                binding.priceText.setText(currency + " " + value);
                PackageData.PackageItem packageItem = dialogState.item;
                // The listener receives the same offer whose price is shown, so the purchase
                // matches the displayed price.
                PackageGemUnlockClickListener listener =
                    new PackageGemUnlockClickListener(
                        presenter, dialogState.dialog, dialogState.activity, singleOffer, packageItem);
                binding.buyButton.setOnClickListener(listener);
            }
        }
        return Unit.INSTANCE;
    }
}
