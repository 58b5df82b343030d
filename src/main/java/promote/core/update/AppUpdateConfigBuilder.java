package promote.core.update;

/** Settings of the app-update prompt, passed to the text look-ups. */
public class AppUpdateConfigBuilder {
}
