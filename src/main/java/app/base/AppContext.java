package app.base;

import com.telbelix.vick.base.BaseApplication;

/** The running application, for the preference holders that read it as a field. */
public final class AppContext {
    /** Read on first use, which comes after the application has started. */
    public static final BaseApplication context = BaseApplication.getApp();
}
