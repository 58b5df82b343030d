/*
 * Click handler that passes the shared HomeFragment$showAbTestQuestMode$1$1$1.INSTANCE action to
 * FormatUtils.runThrottled on each tap.
 */
package app.listeners3;

import android.view.View;

import app.billing2.FormatUtils;

public final class AbTestClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FormatUtils.runThrottled(HomeFragment$showAbTestQuestMode$1$1$1.INSTANCE);
    }
}
