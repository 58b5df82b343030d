/*
 * Measures a single file or a whole directory tree in bytes and converts the total to a chosen
 * unit, rounded to two decimals.
 */
package app.util3;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FileSizeCalculator {

    /**
     * unit 1 means bytes, 2 KB, 3 MB and 4 GB (powers of 1024); any other unit gives 0. A missing
     * file is created empty and counts as 0, and an error is printed and also gives 0.
     */
    public static double getFileSize(File path, int unit) {
        long size = 0L;

        try {
            if (!path.isDirectory()) {
                if (!path.exists()) {
                    path.createNewFile();
                } else {
                    try (FileInputStream input = new FileInputStream(path)) {
                        size = input.available();
                    }
                }
            } else {
                size = getDirectorySize(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Locale.US keeps the decimal point that Double.valueOf expects: 1536 bytes in unit 2
        // format as "1.50" and return 1.5.
        DecimalFormat format = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        switch(unit) {
            case 1:
                return Double.valueOf(format.format((double) size));
            case 2:
                return Double.valueOf(format.format((double)size / 1024.0));
            case 3:
                return Double.valueOf(format.format((double)size / 1048576.0));
            case 4:
                return Double.valueOf(format.format((double)size / 1.073741824E9));
            default:
                return 0.0D;
        }
    }

    /**
     * Adds up available() for each regular file, recursing into subfolders; listFiles returns null
     * for an unreadable directory, and every exception passes to the caller.
     */
    public static long getDirectorySize(File target) throws Exception {
        long size = 0L;
        File[] fileList = target.listFiles();

        for(int i = 0; i < fileList.length; ++i) {
            if (fileList[i].isDirectory()) {
                size += getDirectorySize(fileList[i]);
            } else if (fileList[i].exists()) {
                try (FileInputStream fis = new FileInputStream(fileList[i])) {
                    size += (long)fis.available();
                }
            } else {
                fileList[i].createNewFile();
            }
        }

        return size;
    }
}
