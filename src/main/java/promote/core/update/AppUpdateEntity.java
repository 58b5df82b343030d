/*
 * Serializable model of an app update or promotion entry, with plain public fields plus accessors,
 * so it can be filled field by field or through setters. Defaults are chosen so a fresh instance
 * is not forced, not shown, not installed, set to auto-download, has no display limit (-1) and
 * holds empty strings rather than null for the later text fields. toString joins a fixed subset of
 * fields into one string.
 */
package promote.core.update;

import com.obdatra.app.lib.ads.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppUpdateEntity implements Serializable {
    public String apkPath;
    public String downloadUrl;
    public ArrayList imageUrls;
    /**
     * Boxed Booleans start non-null, but since the fields are public they can be set to null, and
     * unboxing them would then throw.
     */
    public Boolean isForceUpdate = Boolean.FALSE;
    public Boolean isShown = Boolean.FALSE;
    public Boolean isAutoDownload = Boolean.TRUE;
    /**
     * -1 marks an update type that was never set.
     */
    public int updateType = -1;
    public Boolean isInstalled = Boolean.FALSE;
    public String md5;
    public String title;
    public String updateLog;
    @Deprecated
    public Integer versionCode;
    @Deprecated
    public String versionName;
    public String channel;
    public boolean enable;
    /**
     * Separate from isForceUpdate: getIsForce and setForce read and write only this primitive
     * flag.
     */
    public boolean force;
    public boolean everyWhere;
    /**
     * -1 means no display limit has been set; any non-negative count comes from setMaxDisplayCount
     * or a direct assignment.
     */
    public int maxDisplayCount = -1;
    public boolean encode;
    /**
     * These text fields start as "" rather than null, so their getters return an empty string
     * until something assigns another value.
     */
    public String versionNames = "";
    public String versionCodes = "";
    public String type = "";
    public String packageName = "";
    public String utm = "";
    public String webUrl = "";
    /**
     * Stays null until setDesc or a direct assignment supplies a list.
     */
    public List<DescEntity> desc;

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean getIsForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean getEveryWhere() {
        return everyWhere;
    }

    public void setEveryWhere(boolean everyWhere) {
        this.everyWhere = everyWhere;
    }

    public int getMaxDisplayCount() {
        return maxDisplayCount;
    }

    public void setMaxDisplayCount(int maxDisplayCount) {
        this.maxDisplayCount = maxDisplayCount;
    }

    public boolean isEncode() {
        return encode;
    }

    public void setEncode(boolean encode) {
        this.encode = encode;
    }

    public void setVersionNames(String versionNames) {
        this.versionNames = versionNames;
    }

    public String getVersionCodes() {
        return versionCodes;
    }

    public void setVersionCodes(String versionCodes) {
        this.versionCodes = versionCodes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUtm() {
        return utm;
    }

    public void setUtm(String utm) {
        this.utm = utm;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public List<DescEntity> getDesc() {
        return desc;
    }

    public void setDesc(List<DescEntity> desc) {
        this.desc = desc;
    }

    public int getVersionCode() {
        // A null code becomes 0, so an entry without a version code never compares as newer than
        // any installed version code of 0 or more.
        return versionCode == null ? 0 : versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isForceUpdate);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isShown);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isAutoDownload);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.updateType);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isInstalled);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.versionCode);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.versionName);
        sb.append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.updateLog);
        sb.append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.downloadUrl);
        sb.append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.md5);
        sb.append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.title);
        sb.append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.channel);
        sb.append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.apkPath);
        sb.append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.imageUrls);
        sb.append('}');
        return sb.toString();
    }
}
