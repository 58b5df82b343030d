package promote.core.update;

/** Result of reading the app-update config. */
public interface AppUpdateConfigFetchCallBack {
    void fetchSuccess(AppUpdateEntity updateEntity);

    void fetchFail();
}
