/*
 * Holds one update rule read from remote config: whether it is on and forced, which installed
 * version codes it targets, what the update button opens, and the localized dialog texts.
 * ConfigParseTask fills it, and UpdateDialogManager, UpdateClickListener and UpdateInfoHolder read
 * it.
 */
package app.update;

import com.obdatra.app.lib.ads.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;

public final class AppUpdateEntity implements Serializable {
    public Boolean enabled;
    public Boolean forced;
    public Boolean everywhere;
    /**
     * Set to -1 by ConfigParseTask when the config gives no value.
     */
    public int maxDisplayCount;
    /**
     * When true, UpdateInfoHolder Base64-decodes the dialog texts and UpdateClickListener
     * URL-decodes webUrl before use.
     */
    public Boolean encoded;
    @Deprecated
    public String versionName;
    @Deprecated
    public Integer versionCode;
    public String versionNames;
    /**
     * Rule text read by UpdateDialogManager.matchesVersionRule; when it is empty, the single
     * versionCode is compared instead.
     */
    public String versionCodes;
    public String packageName;
    public String extra;
    /**
     * Chooses the action of the update button in UpdateClickListener: "NewApp", "Update" or "Web".
     */
    public String type;
    public String webUrl;
    /**
     * Raw list that ConfigParseTask fills with DialogText entries.
     */
    public ArrayList descriptions;

    @Override
    public final String toString() {
        // Puts a decoded label before each field's value. String fields are followed by a quote,
        // and the text ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + forced
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + everywhere
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxDisplayCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + encoded
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCodes + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionNames + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + webUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + descriptions + "}";
    }
}
