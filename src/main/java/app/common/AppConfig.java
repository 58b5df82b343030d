package app.common;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppConfig {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;

    /**
     * Created lazily by holder.getInstance. That method is synchronized, so concurrent first calls
     * share one instance.
     */
    public static AppConfig instance;
    public static final Provider holder = new Provider();

    public static final class Provider {
        public final synchronized AppConfig getInstance() {
            if (instance == null) {
                instance = new AppConfig();
            }
            AppConfig appConfig = instance;
            Intrinsics.checkNotNull(appConfig);
            return appConfig;
        }
    }
}
