/*
 * Holds one billing update as an immutable triple of the update source, the Play Billing Purchase
 * and a signature string, with value-based equality over all three fields.
 */
package app.billing.verify;

import app.billing.pay.StringHelper;

import com.android.billingclient.api.Purchase;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;


public final class PurchaseRecord {
    public final UpdateType source;
    public final Purchase purchase;
    public final String signature;

    /**
     * Each argument is checked first, so a null for any of the three throws a NullPointerException
     * before any field is assigned.
     */
    public PurchaseRecord(UpdateType updateType, Purchase purchase, String str) {
        Intrinsics.checkNotNullParameter(updateType, StringHelper.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(purchase, StringHelper.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(str, StringHelper.decode(new byte[0], new byte[0]));
        this.source = updateType;
        this.purchase = purchase;
        this.signature = str;
    }

    @Override
    public int hashCode() {
        // Computed as (source.hash * 31 + purchase.hash) * 31 + signature.hash from the same three
        // fields that equals compares, so equal records hash alike.
        return this.signature.hashCode() + (this.source.hashCode() * 31 + this.purchase.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.source);
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.purchase);
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.signature);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PurchaseRecord)) {
            return false;
        }
        PurchaseRecord purchaseRecord = (PurchaseRecord) object;
        // The source is compared by reference, while purchase and signature go through areEqual,
        // which treats two nulls as equal and otherwise uses equals.
        if (this.source != purchaseRecord.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchase, purchaseRecord.purchase)) {
            return false;
        }
        return Intrinsics.areEqual(this.signature, purchaseRecord.signature);
    }
}
