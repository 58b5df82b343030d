package common;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the questionnaire: the feedback screen straight on its usage survey page.
 */
public final class QuestionNavigator {

    /**
     * source names the entry for the screen; it may be empty. Starts a new task when the context
     * is not an activity (callers pass the application).
     */
    public static void open(Context context, String source) {
        Intent intent = new Intent().setClassName(context, "com.melritor.ui.activity.FeedBackActivity");
        intent.putExtra("showUsage", true);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
