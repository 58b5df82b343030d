/*
 * Main-screen subclass of g6.e_2 that lowers two fields of the passed object by fixed
 * density-scaled amounts.
 */
package app.share;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.melritor.ui.activity.MainActivity;

public final class HeaderOffsetAdjuster extends g6.e_2 {
    public final MainActivity activity;

    public HeaderOffsetAdjuster(MainActivity mainActivity, int i) {
        super(i, 48);
        this.activity = mainActivity;
    }

    @Override
    public final void a(a_2 margin, ViewGroup viewGroup, View view) {
        int i = margin.a;

        AppCompatActivity context = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Converts dp to pixels by adding 0.5 before truncating. At density 3, 38 dp gives 114
        // pixels taken from a, and 58 dp gives 174 pixels taken from d.
        margin.a = i - ((int) ((context.getResources().getDisplayMetrics().density * 38.0f) + 0.5f));
        margin.d -= (int) ((context.getResources().getDisplayMetrics().density * 58.0f) + 0.5f);
    }
}
