package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.no.color.R;

/** The gashapon's play button once today's plays are used up: says so. */
public final class GashaponDisabledClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Toast.makeText(view.getContext(), R.string.tiger_used_up, Toast.LENGTH_LONG).show();
    }
}
