package promote.core.update;

/** Listener of the app-update prompt (none is set). */
public interface AppUpdateListener {
}
