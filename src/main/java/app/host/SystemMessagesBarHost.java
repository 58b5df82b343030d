package app.host;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.view.townlist.TownUnLockContainerView;

import app.util3.DebugLog;

/**
 * Opens a town of the town tab's list: TownActivity gets the town's json path, resource, name
 * (its cache folder) and music, as the older town list passed them.
 */
public final class SystemMessagesBarHost implements TownUnLockContainerView.TownCallback {
    public final Fragment fragment;

    public SystemMessagesBarHost(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTownClick(TownDataBean.TownItemData item) {
        FragmentActivity context = fragment.getActivity();
        // A detached fragment has no activity to start from, so nothing happens.
        if (context == null) {
            return;
        }
        DebugLog.logWithTag("zjx", "enter town " + item);
        Intent intent = new Intent(context, TownActivity.class);
        intent.putExtra("mJsonResPath", item.jsonPath);
        intent.putExtra("resource", item.resource);
        intent.putExtra("fold", item.name);
        intent.putExtra("music", item.music);
        intent.putExtra("bundle", new Bundle());
        context.startActivity(intent);
    }
}
