/*
 * Shows a long toast each time the observed value changes, with the stored argument formatted into
 * the daily-complete string. The changed value itself is ignored.
 */
package app.share;

import com.no.color.R;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.melritor.ui.activity.MainActivity;

import java.util.Arrays;

public final class DailyCompleteToastObserver implements Observer<Object> {
    public final String argument;
    public final MainActivity activity;

    public DailyCompleteToastObserver(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.argument = str;
    }

    @Override
    public final void onChanged(Object obj) {
        // The not-null check throws if the resource lookup returns null.
        String string = activity.getString(R.string.daily_complete_in);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The captured argument fills the format string.
        Toast.makeText(activity, String.format(string, Arrays.copyOf(new Object[]{this.argument}, 1)), Toast.LENGTH_LONG).show();
    }
}
