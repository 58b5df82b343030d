/*
 * Kotlin Function0 used as BannerAdHolder's lazy initializer; invoke binds a fresh
 * BannerDrinkLayoutBinding to the root view of the binding it was given.
 */
package banner;

import com.melritor.databinding.BannerDrinkLayoutBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterBannerAdViewHolder$mViewBinding$2 extends Lambda<BannerDrinkLayoutBinding> implements Function0<BannerDrinkLayoutBinding> {
    public final BannerDrinkLayoutBinding binding;

    public AdapterBannerAdViewHolder$mViewBinding$2(BannerDrinkLayoutBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final BannerDrinkLayoutBinding invoke() {
        return BannerDrinkLayoutBinding.bind(binding.root);
    }
}
