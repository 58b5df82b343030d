/*
 * Checks that a purchase's JSON was signed by the holder of a configured public key.
 * verifyPurchase rebuilds the key from its Base64 X.509 form using the key algorithm fixed at
 * construction. It then hands the key, the JSON and the signature to verifySignature, which checks
 * the signature over the JSON's UTF-8 bytes. Empty JSON or an empty signature is logged and
 * rejected without building a key.
 */
package app.billing.verify;

import app.billing.pay.StringHelper;

import app.lifecycle.BillingClientProvider;

import android.text.TextUtils;

import android.util.Base64;

import billing.PurchaseInfo;

import app.billing4.PurchaseVerifier;

import strings.StringDecoder;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class SignatureVerifier implements PurchaseVerifier {
    public final String publicKeyBase64;
    public final String keyAlgorithm;
    public final String signatureAlgorithm;

    public SignatureVerifier(String str) {
        Intrinsics.checkNotNullParameter(str, StringHelper.decode(new byte[0], new byte[0]));
        this.publicKeyBase64 = str;
        this.keyAlgorithm = StringHelper.decode(new byte[0], new byte[0]);
        this.signatureAlgorithm = StringHelper.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns false for a null key or null data, and any exception while decoding the Base64
     * signature or verifying is printed and also yields false.
     */
    public final boolean verifySignature(PublicKey publicKey, String str, String str2) {
        if (publicKey == null || str == null) {
            return false;
        }
        try {
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            byte[] bDecode = Base64.decode(str2, 0);
            Signature signature = Signature.getInstance(this.signatureAlgorithm);
            signature.initVerify(publicKey);
            signature.update(bytes);
            return signature.verify(bDecode);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean verifyPurchase(PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(purchaseInfo, StringDecoder.decode(new byte[0], new byte[0]));
        String str = purchaseInfo.json;
        String str2 = purchaseInfo.signature;
        String str3 = this.publicKeyBase64;
        PublicKey publicKey = null;
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            try {
                // Base64 flag 0 selects the default alphabet; if the algorithm is unavailable or
                // the bytes are not a valid X.509 key spec, publicKey stays null and
                // verifySignature then returns false.
                publicKey = KeyFactory.getInstance(this.keyAlgorithm).generatePublic(new X509EncodedKeySpec(Base64.decode(str3, 0)));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeySpecException e2) {
                e2.printStackTrace();
            }
            return verifySignature(publicKey, str, str2);
        }
        // Reached when either the JSON or the signature is null or empty.
        BillingClientProvider.getLogger().logInfo(StringDecoder.decode(new byte[0], new byte[0]));
        return false;
    }
}
