/*
 * Observable source that, on subscribe, writes an init error line to the debug log and signals
 * nothing to the observer: no value, no completion and no error.
 */
package app.listeners;

import com.melritor.ui.activity.ExploreDailyActivity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import app.util3.DebugLog;

public final class InitErrorSource implements ObservableSource {
	@Override
	public final void subscribe(Observer observer) {

		int i = ExploreDailyActivity.DEFAULT_VALUE;
		DebugLog.logWithTag("zjx", "init error");
	}
}
