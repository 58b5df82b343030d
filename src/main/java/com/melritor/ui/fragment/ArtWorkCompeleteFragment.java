/*
 * A list of completed artworks built on the shared artwork base fragment. setupFragmentComponent
 * builds the list, adapter, grid layout manager and divider from ArtWorkModule providers and
 * stores the component extras. getCompletedWorks takes group 2 and resets the record of added
 * paths. After that, onDrawWorkUpdated and the sticky jigsaw event prepend newly finished works
 * and refresh the list. showEmptyMessage supplies a two-line empty-state text.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.ArtWork;
import com.melritor.dao.DrawWorkProperty;
import com.melritor.dao.bean.JigsawArtWork;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import dagger.internal.DoubleCheck;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ArtWorkModule;
import com.melritor.ui.view.ArtWorkListProvider;
import com.melritor.ui.view.ActivityComponent;
import com.melritor.ui.view.GridLayoutFactory;
import com.melritor.ui.view.ArtWorkAdapterFactory;
import com.melritor.ui.view.ComponentExtras;
import com.melritor.ui.view.ArtWorkAdapterProvider;
import com.melritor.ui.view.ComponentHolder;
import javax.inject.Provider;
import com.melritor.ui.view.PreviewDialogOptions;
import org.greenrobot.eventbus.Subscribe;
import com.gardebex.free_diy.view.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArtWorkCompeleteFragment extends ArtWorkBaseFragment {

    @Override
    public ArtWorkPreViewDialogFragment createPreviewFragment(String path, int finishListener) {
        return ArtWorkPreViewDialogFragment.newInstance(new PreviewDialogOptions.CompletedOptions(),
                path, finishListener);
    }

    @Override
    public CharSequence getTitle() {
        return CommonUtils.getString(R.string.completed, MyApp.appContext);
    }

    /**
     * Sticky, so an event posted before registration is still delivered. Only the JIGSAWCOMEPLETE
     * type is handled, and its data is cast to JigsawArtWork.
     */
    @Subscribe(sticky = true)
    public void jigsawCompeleteUpdateFromInProgress(EventMessage event) {
        if ("JIGSAWCOMEPLETE".equals(event.type)) {
            // Skipped until setupFragmentComponent has created the list.
            if (artWorks != null) {
                artWorks.add(0, (JigsawArtWork) event.data);
                refreshList();
            }
        }
    }
    /**
     * Paths already prepended by onDrawWorkUpdated, kept so repeated updates for one drawing add
     * it only once.
     */
    public List<String> addedPaths = new ArrayList<>();

    @Override
    public List<ArtWork> getCompletedWorks(Map<Integer, List<ArtWork>> groupIdAllArtWorks) {
        // Cleared because a fresh list is being loaded, so earlier additions no longer need
        // tracking.
        if (addedPaths != null) {
            addedPaths.clear();
        }
        // Group 2 holds the completed works; a missing group becomes an empty list rather than
        // null.
        List<ArtWork> completedWorks = groupIdAllArtWorks.get(2);
        return completedWorks == null ? new ArrayList<>() : completedWorks;
    }

    @Override
    public boolean isCompletedList() {
        return true;
    }

    /**
     * Example: 12 of 12 steps or 13 of 12 counts as complete, while 0 of 0 does not, because of
     * the non-zero check.
     */
    public boolean isCompleted(DrawWorkProperty mappedProperty) {
        return mappedProperty.getCurrentStep() >= mappedProperty.getTotalStep()
                && mappedProperty.getCurrentStep() != 0;
    }

    @Override
    public void onDrawWorkUpdated(DrawWorkProperty mappedProperty) {
        // Jigsaw paths are skipped here because completed jigsaws arrive through the sticky event
        // handler instead.
        if (isCompleted(mappedProperty) && artWorks != null && !mappedProperty.getPath().contains("jigsaw")) {
            if (addedPaths != null && !addedPaths.contains(mappedProperty.getPath())) {
                artWorks.add(0, new ArtWork(mappedProperty));
                addedPaths.add(mappedProperty.getPath());
                refreshList();
            }
        }
    }

    @Override
    public void setupFragmentComponent(ActivityComponent component) {
        if (component == null) {
            throw new NullPointerException();
        }
        CommonUtils.checkBuilderRequirement(component, ActivityComponent.class);
        // Build the list, adapter, layout manager and divider from the module
        ArtWorkModule module = new ArtWorkModule();
        // DoubleCheck memoizes, so every get() on listProvider returns one list instance; the
        // adapter provider is built from that provider.
        Provider listProvider = DoubleCheck.provider(new ArtWorkListProvider(module));
        Provider adapterProvider = DoubleCheck.provider(new ArtWorkAdapterProvider(module, listProvider));
        ComponentHolder holder = new ComponentHolder(component);
        Provider layoutManagerProvider = DoubleCheck.provider(new ArtWorkAdapterFactory(module, holder));
        Provider decorationProvider = DoubleCheck.provider(new GridLayoutFactory(module, holder));
        artWorks = (ArrayList) listProvider.get();
        adapter = (RecyclerMineAdapter) adapterProvider.get();
        layoutManager = (GridLayoutManager) layoutManagerProvider.get();
        itemDecoration = (GridDividerItemDecoration) decorationProvider.get();
        // The component must also implement ComponentExtras; otherwise this cast throws.
        Map<String, Object> map = ((ComponentExtras) component).getExtras();
        CommonUtils.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
        extras = map;
    }

    @Override
    public void onUpdate(String path) {}

    @Override
    public void showEmptyMessage() {
        // Joins the two message strings with a newline so they show on two lines.
        String emptyStr = CommonUtils.concat(new String[] {
                CommonUtils.getString(R.string.mine_no_completed, getActivity()), "\n",
                CommonUtils.getString(R.string.mine_no_completed_1, getActivity())
        });
        mNoDataView.setText(emptyStr);
    }

}
