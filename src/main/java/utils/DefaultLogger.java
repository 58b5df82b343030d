package utils;

import java.util.HashSet;

/**
 * The app's copy of Lottie's logcat logger: the messages already logged, shared app-wide so that
 * each one is logged once.
 */
public final class DefaultLogger {
    public static final HashSet<String> loggedMessages = new HashSet<>();
}
