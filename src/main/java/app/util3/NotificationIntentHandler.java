/*
 * Records what a notification tap means for later code, using two static flags. handleIntent looks
 * at the current activity stack to decide whether only the launch screens, plus possibly one ad
 * activity, are open, and stores that result in onlyAdActivityLeft. It then logs the "type" extra
 * with a prefix telling whether onCreate or onNewIntent delivered it, and sets hasZeroType when
 * that type is "0".
 */
package app.util3;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.ActivityStack;
import app.ui.click.TaggedLogger;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.MainActivity;

import java.util.LinkedList;

@StabilityInferred(parameters = 0)
public final class NotificationIntentHandler {
    /**
     * Only ever set to true in this class, so once a type "0" tap is seen it stays true here.
     */
    public static boolean hasZeroType = false;
    public static boolean onlyAdActivityLeft = false;

    public static void handleIntent(Intent intent, boolean fromOnCreate) {
        if (intent == null) {
            return;
        }
        BaseBundle extras = intent.getExtras();
        // Without extras the method returns before touching either flag, so onlyAdActivityLeft
        // keeps its earlier value.
        if (extras == null) {
            return;
        }
        LinkedList<Activity> linkedList = ActivityStack.InstanceHolder.instance.activities;
        if (linkedList == null) {
            linkedList = new LinkedList<>();
        }
        // True when the stack only holds the launch activities (plus an ad activity when there are three)
        int size = linkedList.size();
        boolean onlyLaunchActivities = false;
        // Examples: [Splash, Main] gives true, [Splash, Settings] gives false, [Splash, Main,
        // AdActivity] gives true, and stacks of size 0, 1 or 4 and more give false.
        if (size == 2) {
            onlyLaunchActivities = true;
            for (Activity activity : linkedList) {
                if (!(activity instanceof SplashActivity) && !(activity instanceof MainActivity)) {
                    onlyLaunchActivities = false;
                    break;
                }
            }
        } else if (size == 3) {
            int count = 0;
            for (Activity activity : linkedList) {
                if (activity instanceof SplashActivity || activity instanceof MainActivity
                        || "AdActivity".equals(activity.getClass().getSimpleName())) {
                    count++;
                }
            }
            onlyLaunchActivities = count == 3;
        }
        onlyAdActivityLeft = onlyLaunchActivities;
        String string = extras.getString("type");
        String prefix = fromOnCreate ? "onCreate Clicked notification with type = " : "onNewIntent Clicked notification with type = ";
        TaggedLogger.logMessage(prefix, string, "");
        // Calling equals on the literal also handles a missing type extra, which is null.
        if ("0".equals(string)) {
            hasZeroType = true;
        }
    }
}
