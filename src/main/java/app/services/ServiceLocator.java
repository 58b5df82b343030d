package app.services;

import android.content.Context;

import service.SystemService;

public final class ServiceLocator {

    public static Object getService(Context context) {
        return context.getSystemService(SystemService.class);
    }
}
