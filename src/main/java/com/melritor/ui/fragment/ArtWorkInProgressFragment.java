/*
 * In-progress tab of the artwork list. It uses the list stored under key 1, opens previews with
 * the in-progress analytics delegate, turns preloading on, and shows a counted title and its own
 * empty-state text. It also subscribes to event-bus KeyValueHolder messages for jigsaw unlocks. An
 * ad unlock goes through lockManager and, once the ad is watched, unlocks the jigsaw and starts
 * the colouring screen for that path. An invite unlock hands the path to a TownClickListener.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import androidx.fragment.app.FragmentActivity;

import app.artwork.IAnalytics;
import app.common.ResourceUtils;
import org.greenrobot.eventbus.Subscribe;
import app.listeners.TownClickListener;
import app.lock.LockFunctionManager;
import app.colorcluster.KeyValueHolder;
import app.resources.PremiumUtils;
import format.StringFormat;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.FragmentMineArtworkBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;

/**
 * 我的美图进行中页面
 */
public class ArtWorkInProgressFragment extends ArtWorkBaseFragment {
    @Override
    public final List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> map) {
        // A missing entry becomes a new empty list, so loadData's addAll never gets null.
        List<ArtWork> data = map.get(1);
        if(data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    @Override
    public final ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path) {
        return ArtWorkPreViewDialogFragment.newInstance(new IAnalytics.InprogressDelegate(), path, position);
    }

    @Override
    public final boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public final CharSequence getPageTitle() {
        // A zero count gives the bare label; otherwise the label, "(", the count and ")" are
        // combined as in the completed tab.
        if (artWorkCount == 0) {
            return ResourceUtils.getTextById(R.string.in_progress, PremiumUtils.appContext);
        }
        return StringFormat.appendValueAndSuffix(new StringBuilder().append(ResourceUtils.getTextById(R.string.in_progress, PremiumUtils.appContext)).append("("), ")", artWorkCount);
    }



    /**
     * Never assigned in this class; while it is null, ad-unlock messages are ignored.
     */
    public LockFunctionManager lockManager;

    /**
     * Runs for every KeyValueHolder posted while this fragment is registered on the bus; keys
     * other than the two below do nothing.
     */
    @Subscribe
    public void jigsawAdDialog(KeyValueHolder message) {
        FragmentActivity activity = getActivity();
        // Without an attached activity neither unlock can start anything, so the message is
        // dropped.
        if (activity == null) {
            return;
        }
        if ("jigsaw_ad_unlock".equals(message.key)) {
            // The value is cast to String, so a message under this key carrying another type would
            // throw here.
            final String path = (String) message.value;
            if (lockManager != null) {
                LockDialogKt.showImageWatchLock(lockManager, path, new NoOpAdListener() {
                    @Override
                    public void onAdFinishWatched() {
                        JigsawBean.jigsawUnLock(path);
                        NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
                        bundle.originalPath = path;
                        bundle.startActivity(activity);
                    }
                });
            }
        }  else if ("jigsaw_invited_unlock".equals(message.key)) {
            final String path = (String) message.value;
            // The value is again cast to a path and passed, with the captured activity, to the
            // invite unlock.
            ExploreAtyJigsawItem.invitedUnlock(1, new TownClickListener(1, path, activity));
        }
    }

    @Override
    public final void adjustEmptyViewMargin() {
        // The margin is set by the base class first; the binding is checked again because the base
        // returns silently without one.
        super.adjustEmptyViewMargin();
        if(mBinding == null)
            return;
        // Two messages joined by a newline, so the empty text spans two lines.
        String[] args = new String[] {
                ResourceUtils.getTextById(R.string.mine_no_pictures, getActivity()),
                "\n",
                ResourceUtils.getTextById(R.string.mine_no_pictures_1, getActivity())
        };
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < args.length; i ++) {
            sb.append(args[i]);
        }
        String content = sb.toString();
        mBinding.layoutEmpty.tvEmpty.setText(content);
        //noinspection ConstantConditions
        mBinding.layoutEmpty.ivEmpty.setImageResource(R.drawable.no_data_pic);
    }
}
