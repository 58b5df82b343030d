package app.views;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.no.color.R;

import javax.inject.Provider;

import app.factory.PageIndexHolder;

/**
 * Inflates the home banner header (carousel and its dot row) from the application context, without
 * a parent. kind 1 is the home screen's header, the only kind its callers ask for.
 */
public final class HeaderViewFactory implements Provider<View> {
    public final PageIndexHolder module;
    public final Provider applicationProvider;
    public final int kind;

    public HeaderViewFactory(PageIndexHolder module, Provider applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public final View get() {
        Application application = (Application) this.applicationProvider.get();
        return LayoutInflater.from(application).inflate(R.layout.layout_banner_feature, null);
    }
}
