// Stands in for the AppLovin SDK's MaxDebuggerWaterfallSegmentsActivity (newer than the served 11.5.3), a page of its
// mediation debugger; here it shows nothing.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallSegmentsActivity extends Activity {
}
