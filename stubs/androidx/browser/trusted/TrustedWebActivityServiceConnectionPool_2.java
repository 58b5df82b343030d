// Stands in for the app's build of androidx.browser.trusted.TrustedWebActivityServiceConnectionPool (its static lambda body, private in the served androidx.browser), an internal class of the androidx.browser library that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package androidx.browser.trusted;

import android.net.Uri;

public class TrustedWebActivityServiceConnectionPool_2 {
    public static void a(TrustedWebActivityServiceConnectionPool p0, Uri p1) {}
}
