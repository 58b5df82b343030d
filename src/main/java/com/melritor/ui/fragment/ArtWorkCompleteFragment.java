/*
 * Completed tab of the artwork list. It takes the list stored under key 2 and opens previews with
 * the completed analytics delegate. Its title shows the artwork count, and its empty state gets a
 * two-line message and picture.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import app.common.ResourceUtils;
import app.artwork.IAnalytics;
import app.resources.PremiumUtils;
import format.StringFormat;

import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.FragmentMineArtworkBinding;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的美图已完成页面
 */
public class ArtWorkCompleteFragment extends ArtWorkBaseFragment {

    @Override
    public final List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> map) {
        // A missing entry becomes a new empty list, so loadData's addAll never gets null.
        List<ArtWork> data = map.get(2);
        if(data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    @Override
    public final ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path) {
        return ArtWorkPreViewDialogFragment.newInstance(new IAnalytics.CompleteDelegate(), path, position);
    }

    @Override
    public final CharSequence getPageTitle() {
        // A zero count gives the bare label. Otherwise the label and "(" are passed on together
        // with ")" and artWorkCount, for example a count of 3.
        if(artWorkCount == 0) {
            return ResourceUtils.getTextById(R.string.completed, PremiumUtils.appContext);
        }
        return StringFormat.appendValueAndSuffix(new StringBuilder().append(ResourceUtils.getTextById(R.string.completed, PremiumUtils.appContext)).append("("), ")", artWorkCount);
    }

    @Override
    public final void adjustEmptyViewMargin() {
        // The margin is set by the base class first. The binding check is repeated because the
        // base returns silently when the binding is null.
        super.adjustEmptyViewMargin();
        if(mBinding == null)
            return;
        // Two messages joined by a newline, so the empty text spans two lines.
        String[] args = new String[] {
                ResourceUtils.getTextById(R.string.mine_no_completed, getActivity()),
                "\n",
                ResourceUtils.getTextById(R.string.mine_no_completed_1, getActivity())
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
