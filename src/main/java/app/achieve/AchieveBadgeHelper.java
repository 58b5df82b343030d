/*
 * Groups static helpers for achievements, the view model, a remote public key and a codeword
 * encoder. Two switch tables convert between long achievement keys and short names. A sign-in
 * check uses a stored preference flag so its reward is granted once. A key path fetches text from
 * the Facebook domain, turns Base64 text into an RSA key and checks URL-safe Base64 signatures.
 * encode, the SymbolEncoder method, reads the EncodingState message at its position and either
 * writes codewords and advances, or writes a mode-switch codeword and sets nextMode.
 */
package app.achieve;

import android.graphics.Color;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import app.listeners.PhotoPickerHelper;

import app.cache2.Cache2;

import app.achievement.AchieveState;

import app.common.PreferenceHelpersKt;

import app.lock.LockFunctionManager;

import app.util3.DebugLog;

import barcode.EncodingRules;

import com.facebook.FacebookSdk;
import com.melritor.bean.DiyColorBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.viewModel.CreateViewModel;

import encoder.EncodingState;
import encoder.SymbolEncoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public class AchieveBadgeHelper implements SymbolEncoder {
    /**
     * Maps a long achievement key to its short name with a string switch; any key not listed
     * returns null, and a null argument throws NullPointerException because a String switch calls
     * hashCode first.
     */
    public static String toShortName(String achieveName) {
        String shortName = null;
        switch (achieveName) {
            case "achieve_growth_artist":
                shortName = "artist";
                break;
            case "achieve_growth_bomb":
                shortName = "bomber";
                break;
            case "achieve_growth_vehicle":
                shortName = "driver";
                break;
            case "achieve_growth_food":
                shortName = "e_cook";
                break;
            case "achieve_challenge_addicted":
                shortName = "addicted";
                break;
            case "achieve_growth_jigsaw":
                shortName = "";
                break;
            case "achieve_growth_cute":
                shortName = "lovely";
                break;
            case "achieve_growth_fashion":
                shortName = "fashion";
                break;
            case "achieve_growth_bucket":
                shortName = "fastPainter";
                break;
            case "achieve_growth_sports":
                shortName = "sports";
                break;
            case "achieve_challenge_change_color":
                shortName = "pioneer";
                break;
            case "achieve_growth_diy":
                shortName = "pixelated";
                break;
            case "achieve_growth_mystery":
                shortName = "magician";
                break;
            case "achieve_challenge_diy":
                shortName = "pixelWorld";
                break;
            case "achieve_growth_flowers":
                shortName = "blossom";
                break;
            case "achieve_growth_animals":
                shortName = "";
                break;
            case "achieve_growth_game":
                shortName = "game";
                break;
            case "achieve_growth_love":
                shortName = "love";
                break;
            case "achieve_growth_music":
                shortName = "music";
                break;
            case "achieve_growth_dog":
                shortName = "puppy";
                break;
            case "achieve_growth_cartoon":
                shortName = "cartoon";
                break;
            case "achieve_growth_people":
                shortName = "minecraft";
                break;
            case "achieve_growth_portrait":
                shortName = "portrait";
                break;
            case "achieve_growth_share":
                shortName = "loveToShare";
                break;
            case "achieve_growth_painting":
                shortName = "painting";
                break;
            case "achieve_growth_birthday":
                shortName = "birthday";
                break;
            case "achieve_challenge_painting":
                shortName = "immersive";
                break;
            case "achieve_growth_loyal":
                shortName = "loyalFans";
                break;
            case "achieve_challenge_travel":
                shortName = "traveling";
                break;
            case "achieve_growth_daily":
                shortName = "dailyNew";
                break;
            case "achieve_growth_wand":
                shortName = "magicPaint";
                break;
            case "achieve_growth_bonus":
                shortName = "bountyHunter";
                break;
            case "achieve_growth_scenery":
                shortName = "scenery";
                break;
        }

        return shortName;
    }

    /**
     * Reverse lookup from short name to achievement key with the same switch pattern; unlisted
     * names return null and a null argument throws NullPointerException.
     */
    public static String toAchieveKey(String shortName) {
        String achieveName = null;
        switch (shortName) {
            case "artist":
                achieveName = "achieve_growth_artist";
                break;
            case "bomber":
                achieveName = "achieve_growth_bomb";
                break;
            case "driver":
                achieveName = "achieve_growth_vehicle";
                break;
            case "e_cook":
                achieveName = "achieve_growth_food";
                break;
            case "addicted":
                achieveName = "achieve_challenge_addicted";
                break;
            case "jigsaw":
                achieveName = "achieve_growth_jigsaw";
                break;
            case "lovely":
                achieveName = "achieve_growth_cute";
                break;
            case "fashion":
                achieveName = "achieve_growth_fashion";
                break;
            case "fastPainter":
                achieveName = "achieve_growth_bucket";
                break;
            case "sports":
                achieveName = "achieve_growth_sports";
                break;
            case "pioneer":
                achieveName = "achieve_challenge_change_color";
                break;
            case "pixelated":
                achieveName = "achieve_growth_diy";
                break;
            case "magician":
                achieveName = "achieve_growth_mystery";
                break;
            case "pixelWorld":
                achieveName = "achieve_challenge_diy";
                break;
            case "blossom":
                achieveName = "achieve_growth_flowers";
                break;
            case "zoo":
                achieveName = "achieve_growth_animals";
                break;
            case "game":
                achieveName = "achieve_growth_game";
                break;
            case "love":
                achieveName = "achieve_growth_love";
                break;
            case "music":
                achieveName = "achieve_growth_music";
                break;
            case "puppy":
                achieveName = "achieve_growth_dog";
                break;
            case "cartoon":
                achieveName = "achieve_growth_cartoon";
                break;
            case "minecraft":
                achieveName = "achieve_growth_people";
                break;
            case "portrait":
                achieveName = "achieve_growth_portrait";
                break;
            case "loveToShare":
                achieveName = "achieve_growth_share";
                break;
            case "painting":
                achieveName = "achieve_growth_painting";
                break;
            case "birthday":
                achieveName = "achieve_growth_birthday";
                break;
            case "immersive":
                achieveName = "achieve_challenge_painting";
                break;
            case "loyalFans":
                achieveName = "achieve_growth_loyal";
                break;
            case "traveling":
                achieveName = "achieve_challenge_travel";
                break;
            case "dailyNew":
                achieveName = "achieve_growth_daily";
                break;
            case "magicPaint":
                achieveName = "achieve_growth_wand";
                break;
            case "bountyHunter":
                achieveName = "achieve_growth_bonus";
                break;
            case "scenery":
                achieveName = "achieve_growth_scenery";
                break;
        }

        return achieveName;
    }

    /**
     * Stores the cache directly in the view model's public mCache field, replacing any earlier
     * value; the next two setters wire the photo picker and the lock manager the same way.
     */
    public static void setModelCallback(CreateViewModel createViewModel, Cache2 callback) {
        createViewModel.mCache = callback;
    }

    public static void setModelTool(CreateViewModel createViewModel, PhotoPickerHelper photoPickerHelper) {
        createViewModel.setPhotoPickerHelper(photoPickerHelper);
    }

    public static void setModelLockFunction(CreateViewModel createViewModel, LockFunctionManager lockFunction) {
        createViewModel.mNewLockFunction = lockFunction;
    }

    /**
     * Grants the first-day reward only when the loyal badge exists with a badge count of exactly 1
     * and the sign_in_claim preference is still false.
     */
    public static void showFirstDaySignIn(FragmentActivity activity, AchieveState achieveState) {
        AchieveBadge achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_loyal");
        if (achieveBadge != null && achieveBadge.getBadgeCount() == 1
                && !PreferenceHelpersKt.getBoolean(activity, "sign_in_claim", false)) {
            // The flag is written before the grant, so every later call finds it true and skips
            // toolPlus, and the reward is given at most once per stored preferences.
            PreferenceHelpersKt.putBoolean(activity, "sign_in_claim", true);
            DataBaseManager.getInstance().toolPlus(5, 5, 3, 3);
            DebugLog.logWithTag("", "showSignInDialog in first day");
        }
    }

    /**
     * Removes newlines and the end marker, decodes the rest with Base64.DEFAULT and reads it as an
     * X.509 SubjectPublicKeyInfo spec for an RSA KeyFactory; any failure, such as bad Base64 or a
     * key that is not RSA, is rethrown unchanged through sneakyThrow.
     */
    public static final PublicKey parsePublicKey(String pubKeyString) throws InvalidKeySpecException {
        try {
            String key = StringsKt.replace(pubKeyString, "\n", "", false);
            key = StringsKt.replace(key, "", "", false);
            key = StringsKt.replace(key, "-----END PUBLIC KEY-----", "", false);
            byte[] decoded = Base64.decode(key, Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(decoded);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(spec);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands a KeyFetchTask the endpoint, the result holder, keyID and the lock with its condition,
     * runs it on the Facebook SDK executor, then blocks the caller for at most 5000 ms before
     * returning what the task stored.
     */
    public static final String fetchPublicKey(String keyID) throws MalformedURLException {
        try {
            // The host comes from FacebookSdk.getFacebookDomain(), so the keys path is requested
            // over https on whatever domain the SDK is set to.
            URL endpointURL = new URL("https", "" + FacebookSdk.getFacebookDomain(), "/.well-known/oauth/openid/keys/");
            ReentrantLock lock = new ReentrantLock();
            Condition conditionResult = lock.newCondition();
            Ref.ObjectRef result = new Ref.ObjectRef();
            KeyFetchTask fetchTask = new KeyFetchTask(endpointURL, result, keyID, lock, conditionResult);
            FacebookSdk.getExecutor().execute(fetchTask);
            // The lock must be held to call await; await releases it while waiting, so the task
            // can take the same lock to signal the condition.
            lock.lock();

            try {
                // The boolean returned by await is ignored, so a timeout and a signal both go on
                // to read result.
                conditionResult.await(5000L, TimeUnit.MILLISECONDS);
            } finally {
                lock.unlock();
            }

            // Ref.ObjectRef starts with a null element, so null comes back when the task stored
            // nothing in time.
            return (String) result.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the signature verifies; a null data or signature throws from the
     * Kotlin checks before the try, while any exception inside, such as a wrong key type or
     * malformed Base64, yields false.
     */
    public static final boolean verifySignature(PublicKey publicKey, String data, String signature) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(signature, "signature");

        try {
            Signature sig = Signature.getInstance("");
            sig.initVerify(publicKey);
            // Despite its name, this array holds the UTF-8 bytes of data, the signed message, not
            // the signature.
            byte[] signatureBytes = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "this as java.lang.String).getBytes(charset)");
            sig.update(signatureBytes);
            // The signature text is decoded as URL-safe Base64, which uses '-' and '_' in place of
            // '+' and '/'.
            byte[] decodedSignature = Base64.decode(signature, Base64.URL_SAFE);
            Intrinsics.checkNotNullExpressionValue(decodedSignature, "decode(signature, Base64.URL_SAFE)");
            return sig.verify(decodedSignature);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds a new list of 31 DiyColorBean entries on each call; only the first is created with
     * the extra true argument, the rest use the one-argument constructor.
     */
    public static ArrayList defaultDiyColors() {
        ArrayList diyColors = new ArrayList<>();
        diyColors.add(new DiyColorBean(Color.parseColor(""), true));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        diyColors.add(new DiyColorBean(Color.parseColor("")));
        return diyColors;
    }

    /**
     * Packs two leading digits into one codeword; otherwise switches to the mode
     * chosen by look-ahead or writes the current character.
     */
    @Override
    public void encode(EncodingState context) {
        // Scans from the current position with a local pos, so counting the digits does not move
        // context.position.
        int pos = context.position;
        String message = context.message;
        int length = message.length();
        int digitCount = 0;
        if (pos < length) {
            char c = message.charAt(pos);

            // The loop stops at the first non-digit or at the end; at the end c still holds the
            // last digit, so the pos < length test is what ends it. Example: "47A" from position 0
            // gives digitCount 2.
            while (EncodingRules.isDigit(c) && pos < length) {
                ++digitCount;
                ++pos;
                if (pos < length) {
                    c = message.charAt(pos);
                }
            }
        }

        // Only the first two digits are packed per call even when more follow; the remaining
        // digits are handled by later calls.
        if (digitCount >= 2) {
            char first = message.charAt(context.position);
            char second = message.charAt(context.position + 1);
            if (EncodingRules.isDigit(first) && EncodingRules.isDigit(second)) {
                first = (char)(first - 48);
                second = (char)(second - 48);
                // Two digits become one codeword d1*10 + d2 + 130, ranging from 130 to 229; for
                // '4','7' this is 4*10 + 7 + 130 = 177.
                first = (char)(first * 10 + second + 130);
                context.writeCodeword(first);
                context.position += 2;
            } else {
                throw new IllegalArgumentException("not digits: " + first + second);
            }
        } else {
            int current = context.currentChar();
            // With fewer than two digits ahead, lookAheadTest chooses the mode for the text
            // starting at the current position.
            int mode = EncodingRules.lookAheadTest(message, context.position, 0);
            switch (mode) {
                case 0:
                    // Mode 0 writes the current character itself and consumes exactly one
                    // character.
                    if (EncodingRules.isExtendedAscii((char) current)) {
                        // Characters that isExtendedAscii accepts take two codewords, 235 and then
                        // the value minus 127; a character of value 200 becomes 235, 73.
                        context.writeCodeword((char)235);
                        current -= 127;
                        context.writeCodeword((char)current);
                        ++context.position;
                    } else {
                        // Other characters are written as their value plus 1, so 'A' (65) becomes
                        // 66.
                        context.writeCodeword((char)(current + 1));
                        ++context.position;
                    }
                    break;
                case 1:
                    // Modes 1 to 5 write a mode-switch codeword and set nextMode without advancing
                    // position, so the current characters are still waiting to be encoded after
                    // the switch.
                    context.writeCodeword((char)230);
                    context.nextMode = 1;
                    break;
                case 2:
                    context.writeCodeword((char)239);
                    context.nextMode = 2;
                    break;
                case 3:
                    context.writeCodeword((char)238);
                    context.nextMode = 3;
                    break;
                case 4:
                    context.writeCodeword((char)240);
                    context.nextMode = 4;
                    break;
                case 5:
                    context.writeCodeword((char)231);
                    context.nextMode = 5;
                    break;
                default:
                    // Any mode outside 0 to 5 is rejected rather than silently skipped.
                    throw new IllegalStateException("Illegal mode: " + mode);
            }
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable,
        // checked or not, is thrown as is; the RuntimeException return type only lets callers
        // write throw sneakyThrow(e) where a throw statement is needed.
        throw (T) thrown;
    }
}
