/*
 * Maps catalogue files between the app's local data folder and the download server, and reads each
 * JSON catalogue into its bean. The static initializer computes the folder paths once at class
 * load from the application's files folder (or the JVM temp folder when no application is set yet)
 * and the server base URL. Each load method builds a path under basePath with resolveDataFile and
 * parses it with DebugLog.fromJsonFile. When that returns null it substitutes a default bean, so
 * none returns null. Helpers rewrite a remote-folder path to its local form and a local path to
 * its download URL.
 */
package app.data;

import android.text.TextUtils;

import app.adsmanager.CommonAdUmManager;
import app.colorcluster.Defaults;
import app.util3.DebugLog;

import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.MainDailyBean;
import com.melritor.bean.all_data.MysteryBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.bean.challenge_data.ChallengeData;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.bean.explore_top_data.ExploreTopBean;

import java.io.File;
import java.util.ArrayList;

public final class DataFiles {
    public static String listPath;
    public static String bannerPath;
    public static String bannerDataPath;
    public static String indexPath;
    public static String taskFolder = "task";
    public static String tempPath;
    public static String downloadBase;
    public static String remoteDir;
    public static String localDir;
    public static String bonusPath;
    public static String mysteryPath;
    public static String challengePath;
    public static String basePath;

    public static final String versionPath = "pintu" + File.separator + "version";
    public static final String detailPath = "pintu" + File.separator + "detail";

    /** Download names of the banner, bonus and drag jigsaw data. */
    public static final String BANNER_PATH = "banner/version";
    public static final String BONUS_PATH = "bonus/version";
    public static final String PINTU_VERSION_PATH = versionPath;
    public static final String PINTU_DETAIL_PATH = detailPath;
    /** The bonus category key, and the key of the "more" entry. */
    public static final String BONUS = "bonus";
    public static final String moreKey = "more";
    public static final String bonusFileName = "bonus/detail";
    public static final String taskAssetPath = "pic" + File.separator + "task";
    public static final String assetTaskDir = taskAssetPath;
    public static String rootDir;
    public static String dataDir;
    public static String taskDir;
    public static String folderPrefix = "bonus";
    public static String bonusImageDir = "bonus";
    public static String COMMON_DIR_NO_SEP;

    /*
     * The data lives in the app's files folder: basePath ("pic", a copy of the "pic" assets that
     * downloads replace) holds the catalogue; the paths below are relative to it unless they are
     * full paths. Downloads are fetched from the "files/data/" folder of the API server.
     */
    static {
        // Paths are computed only here, so if the application is still null when the class first
        // loads, every path stays under the temp folder for the life of the process.
        android.content.Context context = app.resources.PremiumUtils.application;
        String files = context != null ? context.getFilesDir().getAbsolutePath() : System.getProperty("java.io.tmpdir");
        basePath = files + File.separator + "pic";
        rootDir = basePath;
        dataDir = basePath;
        // rootDir, dataDir and localDir all equal basePath; listPath is the task folder beneath
        // it.
        taskDir = basePath + File.separator + "task";
        listPath = taskDir;
        // tempPath alone ends with a separator, unlike the other folder paths set here.
        tempPath = files + File.separator + "temp" + File.separator;
        COMMON_DIR_NO_SEP = files + File.separator + "create";
        // These names are relative and become full paths only through resolveDataFile.
        bannerPath = BANNER_PATH;
        bannerDataPath = "banner/detail";
        indexPath = "index";
        bonusPath = bonusFileName;
        mysteryPath = "mystery";
        challengePath = "challenge/version";
        // remoteDir differs from localDir only by its trailing remote segment, which is exactly
        // what remapLocalPrefix strips.
        remoteDir = basePath + File.separator + "remote";
        localDir = basePath;
        downloadBase = app.adsmanager.CommonAdUmManager.apiBaseUrl(context) + "files/data/";
    }

    public static String getBasePath() {
        return basePath;
    }

    /** A data file's full path. */
    public static String dataPath(String name) {
        return resolveDataFile(name);
    }

    /** Where a downloaded file is found when it is not at its remote path. */
    public static String getFallbackPath(String path) {
        return remapLocalPrefix(path);
    }

    public static String getDownloadUrl(String path) {
        return toDownloadUrl(path);
    }

    public static String originalPathToDownloadUrl(String path) {
        return toDownloadUrl(path);
    }

    public static BonusData readBonusData() {
        return loadBonus();
    }

    /**
     * 根据网络返回的相关路径，取出文件名，并返回本地所对应的路径
     * 即删除日期等路径
     */
    public static String resolveLocalPath(String originalPath) {
        // Everything up to and including the last slash is dropped, and a path with no slash is
        // kept whole since lastIndexOf gives -1; img/abc/a.png becomes Defaults.labelThree
        // followed by a.png.
        String pathOnly = originalPath.substring(originalPath.lastIndexOf("/") + 1);
        return Defaults.labelThree + pathOnly;
    }

    public static boolean isRemoteUrl(String url) {
        // Either test suffices; the contains check matches http anywhere in the text, https
        // included.
        return CommonAdUmManager.Companion.getInstance().isUrlAllowed(url) || url.contains("http");
    }

    /**
     * 远程路径映射到本地不带日期等文件夹路径
     */
    public static String remapLocalPrefix(String originalPathInput) {
        // Null or empty input gives an empty string; otherwise each occurrence of remoteDir is
        // replaced, so basePath/remote/banner/version becomes basePath/banner/version.
        String result = "";
        if (!TextUtils.isEmpty(originalPathInput)) {
            result = originalPathInput.replace(remoteDir, localDir);
        }
        return result;
    }

    /**
     * 将本地配置映射为下载远程配置的网址
     */
    public static String toDownloadUrl(String originalPathInput) {
        String url = "";
        try {
            // Only the basePath-plus-separator prefix is removed, so basePath/banner/version
            // yields downloadBase plus banner/version, while a path outside basePath is appended
            // whole. A null input throws inside the try, is logged, and leaves the empty string.
            String path = originalPathInput.replace(basePath + File.separator, "");
            url = downloadBase + path;
        } catch (Exception e) {
            DebugLog.logException("dev", "originalPathToDownloadUrl " + originalPathInput, e);
        }
        return url;
    }

    public static String resolveDataFile(String filePath) {
        // Joins with a forward slash rather than File.separator and does no normalising, so a name
        // starting with a slash gives a double slash.
        return basePath + "/" + filePath;
    }

    public static MainBean loadMain() {
        // The file name is main_v3; the fallback has version 0 and empty features and lists
        // arrays.
        File file = new File(resolveDataFile("main" + '_' + "v3"));
        MainBean data = DebugLog.fromJsonFile(file, MainBean.class);
        if (data == null) {
            data = new MainBean();
            data.version = 0;
            data.features = new CategoryBean[0];
            data.lists = new CategoryBean[0];
        }
        return data;
    }

    public static MainDailyBean loadMainDailyNew() {
        File file = new File(resolveDataFile("main_daily_new" + '_' + "v3"));
        MainDailyBean data = DebugLog.fromJsonFile(file, MainDailyBean.class);
        if (data == null) {
            data = new MainDailyBean();
            // The fallback start time is eight days before now: 8 * 24 * 3600 gives 691200
            // seconds, and multiplying by 1000L turns it into 691200000 ms as a long before the
            // subtraction.
            data.start_time = MainDailyBean.DATE_FORMAT.format(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
            data.listNew = new String[0];
        }
        return data;
    }

    public static BannerBean loadBanner() {
        File file = new File(resolveDataFile(bannerPath));
        BannerBean data = DebugLog.fromJsonFile(file, BannerBean.class);
        if (data == null) {
            data = new BannerBean();
            data.version = 0;
        }
        return data;
    }

    public static BannerBean.DATA loadBannerData() {
        File file = new File(resolveDataFile(bannerDataPath));
        BannerBean.DATA data = DebugLog.fromJsonFile(file, BannerBean.DATA.class);
        if (data == null) {
            data = new BannerBean.DATA();
            // An empty outer array, so iterating the banner rows does nothing.
            data.banners = new BannerBean.Detail[0][0];
        }
        return data;
    }

    public static BonusData loadBonus() {
        File file = new File(resolveDataFile(bonusPath));
        BonusData data = DebugLog.fromJsonFile(file, BonusData.class);
        if (data == null) {
            data = new BonusData();
            data.data = new BonusBean[0];
        }
        return data;
    }

    public static MysteryBean loadMystery() {
        // Reads the fixed name mystery/detail rather than mysteryPath; the fallback uses index 2,
        // names its folder and entry mystery, and has an empty default list.
        File file = new File(resolveDataFile("mystery/detail"));
        MysteryBean data = DebugLog.fromJsonFile(file, MysteryBean.class);
        if (data == null) {
            data = new MysteryBean();
            data.start_time = "20210323";
            data.index = 2;
            data.folder = "mystery";
            data.name = "mystery";
            data.lists_default = new String[0];
        }
        return data;
    }

    public static ChallengeData loadChallenge() {
        // Reads challenge/detail_v2, not challengePath, which names challenge/version.
        File file = new File(resolveDataFile("challenge/detail_v2"));
        ChallengeData data = DebugLog.fromJsonFile(file, ChallengeData.class);
        if (data == null) {
            data = new ChallengeData();
            data.list = new ArrayList<>();
        }
        return data;
    }

    public static DailyNewBean loadDailyNew() {
        File file = new File(resolveDataFile("daily_new_v20_0_9"));
        DailyNewBean data = DebugLog.fromJsonFile(file, DailyNewBean.class);
        if (data == null) {
            data = new DailyNewBean();
            data.start_time = "19700101";
            data.listNew = new String[0];
        }
        return data;
    }

    public static JigsawBean loadJigsaw() {
        File file = new File(resolveDataFile("jigsaw/detail_v2"));
        JigsawBean data = DebugLog.fromJsonFile(file, JigsawBean.class);
        if (data == null) {
            // Unlike the other fallbacks, no field is filled in, so every field keeps the bean's
            // own default.
            data = new JigsawBean();
        }
        return data;
    }

    public static ExploreTopBean loadExploreTop() {
        File file = new File(resolveDataFile("top/explore_top"));
        ExploreTopBean data = DebugLog.fromJsonFile(file, ExploreTopBean.class);
        if (data == null) {
            data = new ExploreTopBean();
            // The fallback wraps an empty mTops array, so data.mTops is non-null and empty.
            ExploreTopBean.DATA subData = new ExploreTopBean.DATA();
            subData.mTops = new String[0];
            data.data = subData;
        }
        return data;
    }
}
