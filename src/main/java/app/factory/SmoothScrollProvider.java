/*
 * The constructor chosen fixes the product. The PackageDetailModule constructor selects index 1,
 * so get() returns a new PackageDetailAdapter without reading source. The AchieveBadgeHelper
 * constructor selects index 0, which casts source to Provider to get the Application for a
 * horizontal, non-reversed SmoothScrollLayoutManager.
 */
package app.factory;

import android.app.Application;

import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.adapter.SmoothScrollLayoutManager;

import app.achieve.AchieveBadgeHelper;
import com.melritor.di.module.PackageDetailModule;
import javax.inject.Provider;

/**
 * A [SmoothScrollProvider] for [SmoothScrollLayoutManager] or [PackageDetailAdapter].
 */
public final class SmoothScrollProvider implements Provider {
    public final int caseIndex;
    public final Object source;

    public SmoothScrollProvider(PackageDetailModule source) {
        this.caseIndex = 1;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) ((Provider) this.source).get();
                return new SmoothScrollLayoutManager(application, 0, false);
            default:
                return new PackageDetailAdapter();
        }
    }

    public SmoothScrollProvider(AchieveBadgeHelper helper, Provider source) {
        this.caseIndex = 0;
        this.source = source;
    }
}
