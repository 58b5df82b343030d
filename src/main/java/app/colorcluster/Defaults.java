package app.colorcluster;

import android.os.Environment;

import app.data.DataFiles;

import java.io.File;

/**
 * Folder paths shared by the data loaders, the camera capture and the backup transfer.
 */
public final class Defaults {
    /** The local data folder with a trailing separator; downloaded data files are kept there by name. */
    public static final String labelThree = DataFiles.localDir + File.separator;
    /** The folder of pictures made in the app; backups store it under the name "create". */
    public static final String createDirPath = DataFiles.COMMON_DIR_NO_SEP;
    /** The app's folder on external storage. */
    public static final String labelTwo = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NoColor/";
    /** The camera's output folder (cam_ok.png), inside labelTwo. */
    public static final String EXTERNAL_NOCOLOR_PATH_NEW = labelTwo + "camera/";
    public static final String labelOne = EXTERNAL_NOCOLOR_PATH_NEW;
}
