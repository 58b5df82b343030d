package com.melritor.ui.fragment;

import com.no.color.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import app.adsmanager.CommonAdUmManager;
import app.adsmanager.Source;
import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;
import app.factory.CreateFragmentListProvider;
import app.factory.CreateModule;
import app.factory.TabFragmentPagerAdapter;
import app.listeners.PhotoPickerHelper;
import app.listeners.ResultConsumer;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.BasePresenter;
import com.melritor.base.ICreateFragment;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.FragmentCreateLayoutBinding;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.activity.PreActivity;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import createpage.CameraEmptyAction;
import createpage.CanvasEmptyAction;
import createpage.GalleryEmptyAction;
import createpage.MelraNixEmptyAction;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lk.CreateEmptyPageKtKt;

/**
 * The old Create tab (used while the community is off): the create menu on top, a pager of the
 * user's in-progress and completed artworks, and an empty page with the create options when there
 * are none.
 */
public class CreateFragment extends BaseVbFragment<BasePresenter, FragmentCreateLayoutBinding> implements ICreateFragment {

    public CreamExtends mCreamExtends;
    public Cache2<String, Object> mCache;
    /** The sub-create fragments; the same list backs mFragmentPagerAdapter. */
    public List<BaseSubCreateFragment> mData;
    public FragmentPagerAdapter mFragmentPagerAdapter;

    /** Opens the camera or gallery; a picked picture goes on to the crop screen. */
    public PhotoPickerHelper photoPicker;
    /** Which create options were clicked ("gallery_click", "camera_click"). */
    public final Map<String, Boolean> clickRecords = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the fragment is started.
        photoPicker = new PhotoPickerHelper();
        photoPicker.registerFragmentLaunchers(this, PreActivity.class);
    }

    /** The screen graph has no injector for this tab, so it builds its sub tabs and their pager here. */
    @Override
    public void injectDependencies() {
        if (mData == null) {
            mData = CreateFragmentListProvider.createFragments(new CreateModule());
            mFragmentPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mData);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        if (mFragmentPagerAdapter != null) {
            binding.createContainer.setAdapter(mFragmentPagerAdapter);
            binding.tabLayout.setViewPager(binding.createContainer);
        }
        CreateEmptyPageKtKt.initMenuComponent(binding.composeMenu, new CreateFragmentAction(this));
        CreateFragmentEmptyHost host = new CreateFragmentEmptyHost(this);
        EmptyPageListener listener = new EmptyPageListener();
        listener.gotoBlankClick = new CanvasEmptyAction(host);
        listener.gotoImageClick = new GalleryEmptyAction(host);
        listener.gotoImportProjectClick = new CameraEmptyAction(host);
        listener.toInstructionClick = new MelraNixEmptyAction(host);
        CreateEmptyPageKtKt.setEmptyPage(binding.emptyContainer, listener);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    /** Reads the user's artworks (1 = in progress, 2 = completed) off the main thread. */
    public void loadData() {
        Observable.fromCallable(() -> DataBaseManager.getInstance().queryUserPages())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleExtensionsKt.bindFragment2(this))
                .subscribe(new ResultConsumer(this, 1), error -> DebugLog.logMessage("CreateFragment loadData failed: " + error));
    }

    /** Hands the artworks to each sub tab; with none at all the empty page shows instead. */
    @SuppressWarnings("unchecked")
    public void onDataResult(Object o) {
        if (binding == null || mData == null) {
            return;
        }
        boolean empty = true;
        for (List<ArtWork> list : ((Map<Integer, List<ArtWork>>) o).values()) {
            if (list != null && !list.isEmpty()) {
                empty = false;
            }
        }
        for (BaseSubCreateFragment fragment : mData) {
            fragment.setData(o);
        }
        binding.emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.createContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Any artwork change posted on the bus reloads the lists. */
    @Subscribe
    public void dataRefresh(KeyValueHolder event) {
        loadData();
    }

    /** Opens an empty DIY canvas. */
    public static void openCanvas(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, DiyActivity.class));
    }

    /** A click in the choose-picture dialog: camera or album; the dialog closes either way. */
    public static void onCreateOptionClick(View view, FragmentActivity activity, MaterialDialog dialog) {
        dialog.dismiss();
        int id = view.getId();
        if (id == R.id.camera_button) {
            CommonAdUmManager.getInstance().openCamera(Source.OPEN_CAMERA_FROM_CREATE, activity, null);
        } else if (id == R.id.album_button) {
            // Request code 1 picks a picture for a new artwork.
            Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
            activity.startActivityForResult(intent, 1);
        }
    }

    /** Closes the try-create dialog once its timer fires. */
    public static void dismissTryDialog(MaterialDialog dialog, Long tick) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The create menu's host: its actions act on this fragment. */
    public interface MenuActionListener {
        CreateFragment getFragment();
    }

    public static final class CreateFragmentAction implements MenuActionListener {
        private final CreateFragment fragment;

        public CreateFragmentAction(CreateFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public CreateFragment getFragment() {
            return fragment;
        }
    }

    /** The empty page's host: its actions act on this fragment. */
    public static final class CreateFragmentEmptyHost {
        public final CreateFragment fragment;

        public CreateFragmentEmptyHost(CreateFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The empty page's clicks; a null one does nothing. */
    public static final class EmptyPageListener {
        public Function0<Unit> gotoBlankClick;
        public Function0<Unit> gotoImageClick;
        public Function0<Unit> gotoImportProjectClick;
        public Function0<Unit> toInstructionClick;
    }
}
