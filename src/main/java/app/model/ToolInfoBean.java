/*
 * Describes one tool item: its ToolInfoType, a Compose MutableState holding the displayed price,
 * the count granted, an image resource id, the product id and the isAdGet flag. priceDetails is
 * the only field that is not final. PremiumPurchaseListener switches on the type's ordinal, shows
 * the product id in its reward dialog, and for the coin case credits toolCount.
 */
package app.model;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import billing.SkuDetailsInfo;

@StabilityInferred(parameters = 0)
public final class ToolInfoBean {
    public final boolean isAdGet;
    public final String productId;
    public final int toolCount;
    public final int toolImgRes;
    public SkuDetailsInfo priceDetails;
    public final ToolInfoType type;
    /**
     * Equality and hashing use this MutableState object itself; they do not read the price string
     * it holds.
     */
    public final MutableState<String> price;

    public ToolInfoBean(ToolInfoType toolInfoType, MutableState<String> mutableState, int toolCount, int toolImgRes, String productId, boolean isAdGet) {
        this.type = toolInfoType;
        this.price = mutableState;
        this.toolCount = toolCount;
        this.toolImgRes = toolImgRes;
        this.productId = productId;
        // No constructor parameter sets priceDetails; it can only be assigned afterwards through
        // the public field.
        this.priceDetails = null;
        this.isAdGet = isAdGet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolInfoBean)) {
            return false;
        }
        ToolInfoBean toolInfoBean = (ToolInfoBean) obj;
        if (this.type != toolInfoBean.type) {
            return false;
        }
        if (!Objects.equals(this.price, toolInfoBean.price)) {
            return false;
        }
        if (this.toolCount != toolInfoBean.toolCount) {
            return false;
        }
        if (this.toolImgRes != toolInfoBean.toolImgRes) {
            return false;
        }
        // productId is dereferenced directly, so a null productId throws NullPointerException
        // here. hashCode likewise dereferences type, price and productId.
        if (!this.productId.equals(toolInfoBean.productId)) {
            return false;
        }
        if (!Objects.equals(this.priceDetails, toolInfoBean.priceDetails)) {
            return false;
        }
        return this.isAdGet == toolInfoBean.isAdGet;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        result = ((((this.price.hashCode() + result) * 31 + this.toolCount) * 31 + this.toolImgRes) * 31 + this.productId.hashCode()) * 31;
        // A null priceDetails contributes 0 to the hash, matching equals, which treats two nulls
        // as equal.
        result = (result + (this.priceDetails == null ? 0 : this.priceDetails.hashCode())) * 31;
        // The boolean adds 1 or 0 last, with no further multiply by 31.
        return result + (this.isAdGet ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ToolInfoBean(type=").append(this.type).append(", price=").append(this.price)
                .append(", toolCount=").append(this.toolCount).append(", toolImgRes=").append(this.toolImgRes)
                .append(", productId=").append(this.productId).append(", priceDetails=").append(this.priceDetails)
                .append(", isAdGet=").append(this.isAdGet).append(")").toString();
    }
}
