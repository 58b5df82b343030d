/*
 * A WebView whose only addition is a plain Context constructor.
 */
package app.view;

import android.content.Context;
import android.webkit.WebView;

public final class ContextWebView extends WebView {


    public ContextWebView(Context context) {
        super(context);
    }
}
