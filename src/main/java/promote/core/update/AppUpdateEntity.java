package promote.core.update;

import com.gardebex.free_diy.view.StringCodec;

import java.io.Serializable;
import java.util.ArrayList;

public class AppUpdateEntity implements Serializable {
    public String apkPath;
    public String downloadUrl;
    public ArrayList imageUrls;
    public Boolean isForceUpdate = Boolean.FALSE;
    public Boolean isShown = Boolean.FALSE;
    public Boolean isAutoDownload = Boolean.TRUE;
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

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isForceUpdate);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isShown);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isAutoDownload);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.updateType);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.isInstalled);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.versionCode);
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.versionName);
        sb.append('\'');
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.updateLog);
        sb.append('\'');
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.downloadUrl);
        sb.append('\'');
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.md5);
        sb.append('\'');
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.title);
        sb.append('\'');
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.channel);
        sb.append('\'');
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.apkPath);
        sb.append('\'');
        sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        sb.append(this.imageUrls);
        sb.append('}');
        return sb.toString();
    }
}
