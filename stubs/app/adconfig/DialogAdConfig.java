// Stands in for the bundled ad library's obfuscated dialog-ad settings, as DialogRunnable (a merged lambda class) names it;
// its callers only pass it along.
package app.adconfig;

public class DialogAdConfig {
}
