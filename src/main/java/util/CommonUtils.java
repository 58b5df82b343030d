/*
 * Collects static helpers: one assigns a service factory to an upload object, one creates by
 * reflection a provider that must extend l_2, two prepare file paths inside a directory, one
 * interleaves two strings, and two format timestamps for display. The directory helpers delete a
 * plain file sitting at the directory path and create any missing directories before building the
 * child path. Both time formatters read the default Calendar; the relative one also uses Clock and
 * localized unit strings from PremiumUtils.application.
 */
package util;

import com.no.color.R;
import app.artwork.transform.CommunityUserUpload;
import app.compat2.StringConcatHelper;
import app.crash.CrashReportInitializer;
import app.resources.PremiumUtils;
import app.rx2.RetrofitServiceFactory;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.ServiceConfigurationError;

import app.time.Clock;

import wp.l_2;

public final class CommonUtils {
    
    /**
     * Writes the factory straight into the upload's retrofitManager field and changes nothing
     * else.
     */
    public static void setSourceValue(CommunityUserUpload upload, RetrofitServiceFactory factory) {
        upload.retrofitManager = factory;
    }
    
    /**
     * asSubclass throws ClassCastException when the class does not extend l_2, and getConstructor
     * needs a public no argument constructor; these failures and any exception from the
     * constructor itself are rethrown as ServiceConfigurationError, with the cause kept.
     */
    public static Object newServiceProvider(Class serviceClass) {
        try {
            Object provider = serviceClass.asSubclass(l_2.class)
                    .getConstructor().newInstance();
            return provider;
        } catch (Exception e) {
            throw new ServiceConfigurationError(
                    CrashReportInitializer.appendClassName(serviceClass, 
                            new StringBuilder("Provider "), " could not be instantiated."),
                    e);
        }
    }
    
    /**
     * A regular file at dirPath is deleted so a directory can be made there; the returned child
     * file is only a path and is not created on disk.
     */
    public static File getFileInDir(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }
    
    /**
     * Prepares the directory the same way as getFileInDir, then names the child from fileName and
     * ".temp" joined by StringConcatHelper.concat; nothing is created on disk.
     */
    public static File createTempFile(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File tempFile = new File(dir, StringConcatHelper.concat(fileName, ".temp"));
        return tempFile;
    }
    
    // Alternates the characters of both strings; the first may be one character longer.
    public static String interleaveStrings(String str1, String str2) {
        // E.g. abc and xy give axbyc, while ab and abc throw because the first string is shorter.
        int lengthDiff = str1.length() - str2.length();
        if (lengthDiff < 0 || lengthDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        
        StringBuilder result = new StringBuilder(str1.length() + str2.length());
        for (int i = 0; i < str1.length(); i++) {
            result.append(str1.charAt(i));
            if (str2.length() > i) {
                result.append(str2.charAt(i));
            }
        }
        return result.toString();
    }
    
    // Absolute date when requested or when the difference reaches eight days.
    public static final String formatRelativeTime(long timestamp, boolean useAbsoluteTime) {
        // A timestamp in the future gives a negative difference, which falls into the minutes
        // branch.
        long now = Clock.getInstance().currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        long diffInMillis = now - cal.getTimeInMillis();
        
        // PremiumUtils.application must be non-null before the first call, since all four unit
        // strings are read on every call.
        String dText = PremiumUtils.application.getString(R.string.community_d);
        String hText = PremiumUtils.application.getString(R.string.community_h);
        String mText = PremiumUtils.application.getString(R.string.community_m);
        String agoText = PremiumUtils.application.getString(R.string.ago);
        
        if (useAbsoluteTime) {
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            return String.format("%d/%02d/%02d", Arrays.copyOf(new Object[]{year, month, day}, 3));
        } else if (diffInMillis < 3600000L) {
            long minutes = diffInMillis / 60000L;
            return minutes + mText + " " + agoText;
        } else if (diffInMillis < 86400000L) {
            long hours = diffInMillis / 3600000L;
            long minutes = (diffInMillis % 3600000L) / 60000L;
            if (minutes == 0L) {
                return hours + hText + " " + agoText;
            } else {
                return hours + hText + " " + minutes + mText + " " + agoText;
            }
        } else if (diffInMillis < 691200000L) {
            long days = diffInMillis / 86400000L;
            return days + dText;
        } else {
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            return String.format("%d/%02d/%02d", Arrays.copyOf(new Object[]{year, month, day}, 3));
        }
    }
    
    /**
     * Takes the year modulo 100 and pads every field to two digits, in year/month/day
     * hour:minute:second order, in the time zone Calendar.getInstance uses.
     */
    public static final String formatDateTime(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        int year = cal.get(Calendar.YEAR) % 100;
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        
        String formattedDate = String.format(
            "%02d/%02d/%02d %02d:%02d:%02d",
            Arrays.copyOf(new Object[]{year, month, day, hour, minute, second}, 6)
        );
        return formattedDate;
    }
}
