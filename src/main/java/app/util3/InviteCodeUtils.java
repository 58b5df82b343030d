/*
 * Turns numeric ids into short letter-and-digit codes with Hashids and back again, and loads the
 * salt that invite codes need. CDKEY codes use a salt and minimum length given by the caller.
 * Invite codes use a salt decrypted from the asset "k/pix" by readPixPassword, with a fixed
 * minimum length of 7. Both decoders return -1 unless the code decodes to exactly one number. The
 * file also builds dashless random UUIDs, encrypts a string with a key from the native library,
 * and pretty-prints JSON text.
 */
package app.util3;

import app.util3.DebugLog;

import android.text.TextUtils;

import com.telbelix.vick.base.BaseApplication;

import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

import org.hashids.Hashids;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.PremiumUtils;
import com.melritor.utils.NativeLib;
import crypto.CryptoUtils;

/**
 * 邀请码与 CDKEY 的编解码、JSON 格式化等。
 */
public final class InviteCodeUtils {

    /**
     * This alphabet differs from the invite-code alphabet in its digits, so a CDKEY code and an
     * invite code for the same id and salt are not interchangeable.
     */
    public static long decodeCdkeyId(int minLength, String salt, String code) {
        long id = -1L;
        try {
            String dictionaryName = "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789";
            Hashids id2 = new Hashids(salt, minLength, dictionaryName);
            long[] decode = id2.decode(code);
            DebugLog.logWithTag("dev", "decode = " + Arrays.toString(decode));
            // Only a single decoded number counts; an empty array from an invalid code, or several
            // numbers, leave id at -1.
            if (decode.length == 1) {
                id = decode[0];
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the caller gets the same -1 as for an
            // undecodable code.
            DebugLog.logException("dev", "decodeCDKEY code : ".concat(code), e);
        }
        DebugLog.logWithTag("dev", "decodeCDKEY :" + code + " id = " + id);
        return id;
    }

    public static String encodeWithUuidKey(String input) {
        String key = NativeLib.kk("key_uuid_pix");
        // The key comes from the native library, and the encrypted result is turned into a string
        // by CryptoUtils.encodeToString.
        return CryptoUtils.encodeToString(CryptoUtils.encrypt(input, key));
    }

    public static String randomUuid() {
        // A 36-character UUID loses its four dashes, leaving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String buildInvitedCode(String userId) {
        try {
            // The salt is read from assets and decrypted again on every call.
            String pix = readPixPassword(PremiumUtils.application);
            // A non-numeric userId throws NumberFormatException, which the catch turns into a null
            // result.
            long id = Long.parseLong(userId);
            String dictionaryName = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
            // Salt, minimum length 7 and alphabet must match decodeInvitedCode exactly, or a code
            // built here will not decode back to the same id.
            Hashids sqids = new Hashids(pix, 7, dictionaryName);
            String invitedCode = sqids.encode(id);
            DebugLog.logWithTag("dev", "getInvitedCodeByUserId : " + invitedCode + " userId : " + userId);
            return invitedCode;
        } catch (Exception e) {
            DebugLog.logException("dev", "getInvitedCodeByUserId userId : " + userId, e);
            return null;
        }
    }

    public static long decodeInvitedCode(String invitedCode) {
        long id = -1L;
        if (invitedCode != null) {
            try {
                String pix = readPixPassword(PremiumUtils.application);
                String dictionaryName = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
                Hashids sqids = new Hashids(pix, 7, dictionaryName);
                long[] decode = sqids.decode(invitedCode);
                // Same single-number rule as decodeCdkeyId; a null code skips decoding and also
                // returns -1.
                if (decode.length == 1) {
                    id = decode[0];
                }
            } catch (Exception e) {
                DebugLog.logException("dev", "getInvitedIdByInvitedCode code : " + invitedCode, e);
            }
        }
        DebugLog.logWithTag("dev", "getInvitedIdByInvitedCode :" + invitedCode + " id = " + id);
        return id;
    }

    public static String readPixPassword(BaseApplication application) {
        String result = "";
        InputStream inputStream = null;
        try {
            inputStream = application.getAssets().open("k/pix");
            String content = FileUtils.readStreamAsString(inputStream);
            String kk = NativeLib.kk("nopix");
            // The asset holds encrypted text; it is decrypted with a key from the native library,
            // and any failure is only printed, leaving the default result.
            result = CryptoUtils.decrypt(content, kk);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String readPixPasswordWithLog(BaseApplication application, boolean printLog) {
        String result = "";
        InputStream inputStream = null;
        try {
            inputStream = application.getAssets().open("k/pix");
            String content = FileUtils.readStreamAsString(inputStream);
            String kk = NativeLib.kk("nopix");
            result = CryptoUtils.decrypt(content, kk);
            // Logs only that the salt loaded, never its value; unlike readPixPassword, failures
            // also go through DebugLog.
            if (printLog) {
                DebugLog.logWithTag("dev", "saltValue loaded");
            }
            inputStream.close();
        } catch (Exception e) {
            DebugLog.logException("dev", "getZipPassword error : ", e);
            e.printStackTrace();
        }
        return result;
    }

    public static String prettyPrintJson(String input) {
        if (TextUtils.isEmpty(input)) {
            // Empty or null input gets a fixed placeholder message instead of an exception.
            return "Empty/Null json content";
        }
        String trimmed = input;
        try {
            // 去除首尾空白字符
            int i = 0;
            int length = trimmed.length() - 1;
            boolean flag = false;
            // Two-phase scan: while flag is false, i skips leading chars <= ' '; after the first
            // non-blank, length moves back over trailing blanks. Example: "  {}\n" stops i at 2
            // and length at 3, giving "{}".
            while (i <= length) {
                char charAt = trimmed.charAt(!flag ? i : length);
                boolean match = charAt <= ' ';
                if (!flag) {
                    if (!match) {
                        flag = true;
                    } else {
                        i++;
                    }
                } else if (match) {
                    length--;
                } else {
                    break;
                }
            }
            trimmed = trimmed.subSequence(i, length + 1).toString();
            // The first non-blank character picks the parser, "{" for an object or "[" for an
            // array, and toString(4) indents by four spaces; any other text is returned trimmed
            // but unformatted.
            if (kotlin.text.StringsKt.startsWith(trimmed, "{", false)) {
                JSONObject json2 = new JSONObject(trimmed);
                String jsonPrettyPrintString = json2.toString(4);
                return jsonPrettyPrintString;
            } else if (kotlin.text.StringsKt.startsWith(trimmed, "[", false)) {
                JSONArray json3 = new JSONArray(trimmed);
                String jsonPrettyPrintString2 = json3.toString(4);
                return jsonPrettyPrintString2;
            } else {
                return trimmed;
            }
        } catch (JSONException e) {
            // Malformed JSON falls back to the trimmed text rather than an error.
            return trimmed;
        } catch (OutOfMemoryError e2) {
            // JSON too large to format within memory is replaced by a fixed notice.
            return "Output omitted because of Object size";
        }
    }

}
