/*
 * Handles the bucket-config reply. A reply with the success flag and code "1" has its data
 * Base64-decoded and AES-decrypted. The plain config is then stored in preferences, applied
 * through CommonAdUmManager, and followed by recording the caller's local config version. Any
 * other reply falls back to applying the config supplied by the caller, if that is not empty.
 */
package app.rx;

import android.text.TextUtils;
import android.util.Base64;

import app.adsmanager.CommonAdUmManager;
import app.billing2.CoroutinePrefHelper;
import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.InviteCodeUtils;

import com.melritor.bean.ResponseMsg;

import io.reactivex.functions.Consumer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class BucketConfigConsumer implements Consumer {
    public final boolean saveLocally;
    public final int localVersion;
    public final String fallbackConfig;

    /**
     * Arguments come in a different order from the fields: version, fallback config, then the save
     * flag, which is passed to applyBucketConfig in both branches.
     */
    public BucketConfigConsumer(int localVersion, String fallbackConfig, boolean saveLocally) {
        this.saveLocally = saveLocally;
        this.localVersion = localVersion;
        this.fallbackConfig = fallbackConfig;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        ResponseMsg responseMsg = (ResponseMsg) obj;
        boolean success = responseMsg.success;
        CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
        boolean saveLocally = this.saveLocally;
        if (success && responseMsg.code.equals("1")) {
            DebugLog.logWithTag("xyz", "obtainBucketConfig result success");
            // The server time is saved only when present, so an empty value keeps the previous
            // bucketRequestTime.
            if (!TextUtils.isEmpty(responseMsg.time)) {
                PreferenceHelpersKt.putString(PremiumUtils.application, "bucketRequestTime", responseMsg.time);
            }
            String data = (String) responseMsg.data;
            // the config arrives AES encrypted and Base64 encoded
            String password = InviteCodeUtils.readPixPassword(PremiumUtils.application).substring(0, 16);
            Charset charset = StandardCharsets.UTF_8;
            SecretKeySpec spec = new SecretKeySpec(password.getBytes(charset), "AES");
            Cipher instance = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE, and the Base64 flag 0 below is Base64.DEFAULT.
            instance.init(2, spec);
            byte[] decrypted = instance.doFinal(Base64.decode(data, 0));
            String config = new String(decrypted, charset);
            DebugLog.logWithTag("xyz", "resultConfig ".concat(config));
            PreferenceHelpersKt.putString(PremiumUtils.application, "bucketConfig", config);
            companion.getInstance().applyBucketConfig(PremiumUtils.application, config, saveLocally);
            ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.cache;
            // The local version is written last, so if decryption or applying throws, the stored
            // version is left unchanged.
            CoroutinePrefHelper.setInt(PremiumUtils.application, "LocalUpdateBucketConfigVersion",
                    this.localVersion);
        } else {
            DebugLog.logWithTag("xyz", "obtainBucketConfig result error " + responseMsg);
            String fallbackConfig = this.fallbackConfig;
            // TextUtils.isEmpty treats null and "" alike, so an error reply with no fallback
            // changes nothing.
            if (!TextUtils.isEmpty(fallbackConfig)) {
                companion.getInstance().applyBucketConfig(PremiumUtils.application, fallbackConfig, saveLocally);
            }
        }
    }
}
