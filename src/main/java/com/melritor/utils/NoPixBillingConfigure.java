/*
 * Builds the server-side purchase verification request, checks the reply, and tracks which
 * subscription product is current. buildRequestBody turns a PurchaseInfo into a JSON
 * BillVerifyBean holding the package name, token, product id, cached login user id and a
 * subscription flag. getRequestHeaders adds a random UUID plus its encoded form, and
 * hasValidHeaders recomputes that encoding to check the pair. verifySignature parses the reply as
 * ResponseMsg<BillingPurchase> and reports success to CommonAdUmManager. processVip stores the
 * first SKU of the other purchases under the "VipProductId" preference and clears it when no VIP
 * is held.
 */
package com.melritor.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.PremiumUtils;

import app.billing4.HttpPurchaseVerifier;
import app.billing4.VipStatusListener;

import billing.PurchaseInfo;

import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.billing.BillVerifyBean;
import com.melritor.bean.billing.BillingPurchase;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import app.ui.click.TaggedLogger;

import app.adsmanager.CommonAdUmManager;

import app.util3.DebugLog;
import app.util3.InviteCodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.PreferenceHelpersKt;

import com.google.gson.Gson;

public final class NoPixBillingConfigure extends HttpPurchaseVerifier implements VipStatusListener {

    public static NoPixBillingConfigure instance;

    /**
     * Last recorded product id, mirrored to the "VipProductId" preference by processVip; an empty
     * string means none.
     */
    public String vipProductId;

    @Override
    public final @NonNull String buildRequestBody(@Nullable PurchaseInfo purchase) {
        if (purchase == null) {
            DebugLog.logWithTag("verify", "requestBodyParamsData error purchase is null");
            return null;
        }

        // The user id is null when no profile is cached, and it goes into the bean as is.
        UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
        String uid = userProfile != null ? userProfile.getLoginUserId() : null;
        String productId = purchase.getAccountId();
        
        if (productId == null) {
            DebugLog.logWithTag("verify", "purchase.productId is null");
            return null;
        } else {
            DebugLog.logWithTag("verify", "requestBodyParamsData purchase.productId = " + productId);
        }
        // mSubStatus is 1 only for the seven listed product ids and 0 for any other; for example
        // "premium_monthly" gives 1 and an unlisted id gives 0.
        int mSubStatus = 0;
        if (productId.equals("premium_weekly_new")
                || productId.equals("premium_yearly")
                || productId.equals("premium_yearly_offer")
                || productId.equals("premium_monthly")
                || productId.equals("premium_monthly_offer")
                || productId.equals("yearly_premium_vip_new") || productId.equals("premium_yearly_new")) {
            mSubStatus = 1;
        }
        BillVerifyBean bean = new BillVerifyBean(PremiumUtils.application.getPackageName(), purchase.getPurchaseToken(), productId, uid, mSubStatus);
        return new Gson().toJson(bean);
    }

    @Override
    public final @Nullable HashMap getRequestHeaders() {
        HashMap headers = new HashMap();
        // Each request gets a fresh UUID, and randomEncry carries the same value encoded, so
        // hasValidHeaders can check the pair.
        String random = InviteCodeUtils.randomUuid();
        TaggedLogger.logMessage("Verify uuid = ", random, "verify");
        headers.put("random", random);
        headers.put("randomEncry", InviteCodeUtils.encodeWithUuidKey(random));
        return headers;
    }

    @Override
    public final boolean hasValidHeaders(HashMap headers) {
        String random = null;
        String randomEncry = null;
        // Header names match case-insensitively, so if both "random" and "Random" appear, the
        // entry iterated last wins.
        for (Object o : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (key.equalsIgnoreCase("random")) {
                random = value;
            } else if (key.equalsIgnoreCase("randomEncry")) {
                randomEncry = value;
            }
        }

        DebugLog.logWithTag("verify", "random = " + random + " randomEncry = " + randomEncry);
        // The headers are valid only when both are present and encoding random again gives exactly
        // randomEncry.
        return randomEncry != null && random != null && randomEncry.equals(InviteCodeUtils.encodeWithUuidKey(random));
    }

    @Override
    public final boolean verifySignature(@Nullable byte[] responseBody, @NonNull PurchaseInfo responseData) {
        ResponseMsg<BillingPurchase> data = (ResponseMsg<BillingPurchase>) DebugLog.fromJsonType(new String(responseBody), new TypeToken<ResponseMsg<BillingPurchase>>() {
        }.getType());
        DebugLog.logWithTag("verify", "getVerifyRequestObservable data = " + data);
        // Only a parsed reply with success set counts as verified. A null parse or a failed reply
        // returns false and CommonAdUmManager is not notified.
        if (data != null && data.success) {
            CommonAdUmManager.Companion.getInstance().verifyPurchase(responseData);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void vipStatusRefresh() {
    }

    @Override
    public final boolean processVip(boolean hasVip, @NonNull List<? extends Purchase> vipResults, @NonNull List<? extends Purchase> otherResults) {
        try {
            // Only the first SKU of the first non-VIP purchase is used, and the preference is
            // written only when that SKU differs from the held id.
            if (otherResults.size() > 0) {
                ArrayList<String> skus = otherResults.get(0).getSkus();
                if (skus.size() > 0 && !Objects.equals(vipProductId, skus.get(0))) {
                    vipProductId = skus.get(0);
                    if(!TextUtils.isEmpty(vipProductId)) {
                        PreferenceHelpersKt.putString(PremiumUtils.application, "VipProductId", vipProductId);
                    } else {
                        PreferenceHelpersKt.putString(PremiumUtils.application, "VipProductId", "");
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.logException("verify", "processVip error : ", e);
        }
        // Without VIP, the held id and the preference are reset to empty, so an old product id is
        // not kept after VIP ends.
        if(!hasVip && !Objects.equals(vipProductId, "")) {
            vipProductId = "";
            PreferenceHelpersKt.putString(PremiumUtils.application, "VipProductId", "");
        }
        // The incoming VIP flag is returned unchanged.
        return hasVip;
    }
}
