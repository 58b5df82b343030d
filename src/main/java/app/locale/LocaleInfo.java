/*
 * Source of the current language code and time zone id.
 */
package app.locale;

public interface LocaleInfo {
    public String getLanguage();
    public String getTimeZoneId();
}
