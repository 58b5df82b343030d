/*
 * Runs a coloring tutorial on one picture whose path arrives under
 * GuideBeginActivity.KEY_GUIDE_IMAGE in the shared extras map. injectComponent must run before
 * initView, because initView reads both extras and guideStepHolder. initView shows a load dialog
 * and builds a GuidePresenter on an io thread. Back on the main thread it attaches this activity,
 * stacks the drawing layers and fills the two color pickers. Picker taps and onColorFinished move
 * the selection from the first color to the second; finishing the second saves progress, sets
 * finished and shows the finish dialog. onGuideDone logs the result and leaves for MainActivity,
 * and onDestroy disposes every Rx subscription collected in subscriptions.
 */
package com.melritor.guide.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.no.color.R;
import com.melritor.base.BaseMyActivity;
import com.melritor.guide.dialog.GuideTutorialDialog;
import com.melritor.guide.dialog.GuideTutorialFinishDialog;
import com.melritor.guide.view.GuideTouchView;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.dialog.NewColorLoadDialog;
import com.melritor.ui.view.ActivityComponent;
import com.melritor.ui.view.AbTestManager;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.ColorItem;
import com.melritor.ui.view.ColorModel;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ComponentExtras;
import com.melritor.ui.view.ComponentInjectable;
import com.melritor.ui.view.GuidePresenter;
import com.melritor.ui.view.GuideStep;
import com.melritor.ui.view.GuideStepHolder;
import com.melritor.ui.view.IdleEvent;
import com.melritor.ui.view.ImageGuideStep;
import com.melritor.ui.view.ImageSource;
import io.reactivex.schedulers.Schedulers;
import com.melritor.ui.view.LoveGuideStep;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorAnimationView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorFingerBombView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorUnderView;
import io.reactivex.Observable;
import com.melritor.ui.view.SelectColorView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view and as a component-injected screen; its view fields are filled by
 * ColorGuideActivity_ViewBinding before initView uses them.
 */
public class ColorGuideActivity extends BaseMyActivity implements GuidePresenter.GuidePresenterView, ComponentInjectable {
    public NewColorDetailView mDetailView;
    public NewColorUnderView mUnderView;
    public NewColorAboveView mAboveView;
    public NewColorPrintView mPrintView;
    public NewColorAnimationView mAnimationView;
    public GuideTouchView mTouchView;
    public NewColorFingerBombView mFingerBombView;
    public SelectColorView  mSecondColor;
    public SelectColorView  mFirstColor;
    public ImageView mFirstDown;
    public ImageView mSecondDown;
    public View mRootView;

    /**
     * Created only when initView finds a String image path; otherwise it stays null, which
     * onDestroy checks for.
     */
    public List<Disposable> subscriptions;
    /**
     * Cleared only by dismissLoadDialog, and only once the dialog is actually showing.
     */
    public NewColorLoadDialog loadDialog;
    /**
     * Stays null until the background load succeeds, so the click and callback paths that check it
     * do nothing before then.
     */
    public GuidePresenter presenter;
    public Map<String, Object> extras;
    public GuideStepHolder guideStepHolder;
    /**
     * Flipped to true when the second color is finished; it switches the skip button from asking
     * through a tutorial dialog to leaving at once.
     */
    public boolean finished = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_color;
    }

    public void onClick(View view) {
        // Every tap on skip, color_first and color_second arrives here through the binding's
        // debounced listeners.
        switch (view.getId()) {
            case R.id.skip:
                // Before the picture is finished, skip only opens GuideTutorialDialog with this
                // activity as listener, and only once the presenter has loaded.
                if (!finished) {
                    if (presenter != null) {
                        GuideTutorialDialog tutorialDialog = new GuideTutorialDialog();
                        tutorialDialog.setListener(this);
                        tutorialDialog.show(getSupportFragmentManager(), "tutorialDialog");
                    }
                } else {
                    // After the finish, skip stops the touch view's animations before handing over
                    // to MainActivity and closing this screen.
                    if (mTouchView != null) {
                        mTouchView.cancelAnimations();
                    }
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
            case R.id.color_first:
                // Clearing both pickers and then selecting the first keeps exactly one picker
                // selected; both are redrawn so the change shows.
                if (mFirstColor != null && mSecondColor != null && presenter != null) {
                    mFirstColor.setSelect(false);
                    mSecondColor.setSelect(false);
                    mFirstColor.setSelect(true);
                    mFirstColor.invalidate();
                    mSecondColor.invalidate();
                    // Shows the tap hint on the touch view before the first color is passed to the
                    // presenter.
                    mTouchView.showClickGuideOnce();
                    presenter.selectColor(mFirstColor.getColor());
                }
                break;
            case R.id.color_second:
                selectSecondColor();
                break;
        }
    }

    @Override
    public void initView() {
        // remove consumes the path, so a second initView call finds no String and does nothing.
        Object o = extras.remove(GuideBeginActivity.KEY_GUIDE_IMAGE);
        // Any value other than a String, including a missing key, skips loading; then no dialog,
        // presenter or subscriptions are created.
        if (o instanceof String) {
            ColorModel colorModel = new ColorModel();
            // Drops any earlier load dialog before showing a new one, so only one is referenced at
            // a time.
            dismissLoadDialog();
            loadDialog = new NewColorLoadDialog();
            loadDialog.show(getSupportFragmentManager(), "newColorLoadDialog");
            subscriptions = new ArrayList<>();
            // A one-slot array lets the io-thread lambda hand the built presenter to the
            // main-thread callback, since a lambda can capture only effectively final locals.
            GuidePresenter[] loaded = new GuidePresenter[1];
            // Runs on an io thread because of subscribeOn. It emits true after init(-1) succeeds,
            // or false if construction or init throws, and never completes.
            Disposable subscription = Observable.<Boolean>create(emitter -> {
                        try {
                            GuidePresenter loading = new GuidePresenter(colorModel, new ImageSource((String) o));
                            loading.init(-1);
                            loaded[0] = loading;
                            emitter.onNext(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext(false);
                        }
                    }
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(b -> {
                        // The load dialog closes 800 ms after the result arrives, whether it is
                        // true or false. The timer is added to subscriptions so onDestroy can
                        // cancel it.
                        Disposable subscription1 = Observable.timer(800L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(aLong -> dismissLoadDialog()).subscribe();
                        if (subscriptions != null) {
                            subscriptions.add(subscription1);
                        }
                        // The presenter field is set only here, on the main thread, so UI code
                        // never sees a half-built presenter.
                        if (b) {
                            presenter = loaded[0];
                            if (presenter != null) {
                                presenter.attachView(this);
                                // Layers are added in a fixed order: detail, under, above, print,
                                // animation, finger bomb, then touch. The pickers are filled
                                // between the first and second additions.
                                presenter.addLayer(mDetailView);
                                ArrayList<ColorItem> colorItems = presenter.colorModel.colorItems;
                                // Only a picture with exactly two color items fills the pickers,
                                // item 0 going to the first and item 1 to the second; any other
                                // count leaves them as laid out.
                                if (colorItems.size() == 2) {
                                    ColorItem itemA = colorItems.get(0);
                                    ColorItem itemB = colorItems.get(1);
                                    mFirstColor.setColorIndex(itemA.index);
                                    mFirstColor.setColor(itemA.color);
                                    mFirstColor.invalidate();
                                    mSecondColor.setColorIndex(itemB.index);
                                    mSecondColor.setColor(itemB.color);
                                    mSecondColor.invalidate();
                                }
                                presenter.addLayer(mUnderView);
                                presenter.addLayer(mAboveView);
                                presenter.addLayer(mPrintView);
                                presenter.addLayer(mAnimationView);
                                presenter.addLayer(mFingerBombView);
                                presenter.addLayer(mTouchView);
                                mUnderView.invalidate();
                                mAboveView.invalidate();
                                // The touch view gets the root view after all layers are attached.
                                mTouchView.bindViews(mRootView);
                                // An ImageGuideStep records the path the model actually loaded,
                                // and AbTestManager gets the same path.
                                if(guideStepHolder.guideStep instanceof ImageGuideStep){
                                    ImageGuideStep imageGuideStep = (ImageGuideStep) guideStepHolder.guideStep;
                                    imageGuideStep.imagePath = presenter.colorModel.imagePath;
                                    AbTestManager.getInstance().setGuideImage(imageGuideStep.imagePath);
                                }
                            }
                        } else {
                            // A failed load skips the tutorial and goes straight to MainActivity.
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                    }).subscribe();
            // The outer subscription is added after subscribe returns, so it joins the timer
            // disposables that onDestroy releases.
            subscriptions.add(subscription);
        }
    }

    @Override
    public void onIdleEvent(IdleEvent event) {

    }

    /**
     * Matches the finished index against the two pickers; an index matching neither does nothing.
     */
    @Override
    public void onColorFinished(int colorIndex) {
        // Finishing the first color moves selection to the second, shows the first done flag and
        // starts the long-move hint.
        if (colorIndex == mFirstColor.getColorIndex()) {
            mFirstColor.setFinish(true);
            selectSecondColor();
            presenter.selectColor(mSecondColor.getColor());
            mFirstDown.setVisibility(View.VISIBLE);
            // A bright picker color gets the dark flag drawable, and any other color gets the
            // normal flag.
            if (mFirstColor.getIsBrightColor()) {
                mFirstDown.setImageResource(R.drawable.finish_flag_dark);
            } else {
                mFirstDown.setImageResource(R.drawable.finish_flag);
            }
            mTouchView.showLongMoveGuide();
        } else if (colorIndex == mSecondColor.getColorIndex()) {
            mSecondColor.setFinish(true);
            mSecondDown.setVisibility(View.VISIBLE);
            if (mSecondColor.getIsBrightColor()) {
                mSecondDown.setImageResource(R.drawable.finish_flag_dark);
            } else {
                mSecondDown.setImageResource(R.drawable.finish_flag);
            }
            // Saving, the status change and the finish dialog need both presenter and holder.
            // Without them only the flag is shown and finished stays false.
            if (presenter != null && guideStepHolder != null) {
                GuideStep guideStep = guideStepHolder.guideStep;
                if(guideStep instanceof ImageGuideStep){
                    // An ImageGuideStep saves progress, is marked FINISH, and has its guide image
                    // cleared from AbTestManager.
                    presenter.saveProgress(true,true);
                    ((ImageGuideStep) guideStep).setStatus(ImageGuideStep.Status.FINISH);
                    AbTestManager.getInstance().setGuideImage(null);
                }
                finished = true;
                GuideTutorialFinishDialog guideTutorialFinishDialog = new GuideTutorialFinishDialog();
                guideTutorialFinishDialog.setListener(this);
                guideTutorialFinishDialog.show(getSupportFragmentManager(),"guideTutorialFinishDialog");
            }
        }
    }

    /**
     * Does nothing unless both presenter and guideStepHolder are set; otherwise it always ends by
     * cancelling touch animations and opening MainActivity.
     */
    @Override
    public void onGuideDone(boolean success) {

        if (presenter != null && guideStepHolder != null) {
            // On failure, progress is saved and an ImageGuideStep is marked UN_FINISH_FIRST; no
            // completion event is logged.
            if(!success){
                presenter.saveProgress(true,true);
                //unfinish
                GuideStep guideStep = guideStepHolder.guideStep;
                if(guideStep instanceof ImageGuideStep) {
                    ((ImageGuideStep) guideStep).setStatus(ImageGuideStep.Status.UN_FINISH_FIRST);
                }
            } else {
                String imagePath = presenter.colorModel.imagePath;
                // The suffixes and labels mirror the picks in GuideBeginActivity: cute/24.png
                // smile, love/01.png love, love/16.png star, cartoon/26.png unicorn. "love" is
                // logged only when the step is a LoveGuideStep, and any other path logs nothing.
                if (imagePath.endsWith("cute/24.png")) {
                    Analytics.logEvent("FirstPic_complete","smile");
                } else if (imagePath.endsWith("love/01.png")) {
                    GuideStep guideStep = guideStepHolder.guideStep;
                    if(guideStep instanceof LoveGuideStep) {
                        Analytics.logEvent("FirstPic_complete","love");
                    }
                } else if (imagePath.endsWith("love/16.png")) {
                    Analytics.logEvent("FirstPic_complete","star");
                } else if (imagePath.endsWith("cartoon/26.png")) {
                    Analytics.logEvent("FirstPic_complete","unicorn");
                }
            }

            if(mTouchView != null) {
                mTouchView.cancelAnimations();
            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onProgress(boolean isPainted, float progress, int backPressed) {

    }

    @Override
    public void onPageSelected(int page) {

    }

    @Override
    public void onColorsSelected(List<Integer> colorID) {

    }

    /**
     * Not calling super makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        //no super back action
    }

    /**
     * A null component throws NullPointerException. Otherwise the component must also be a
     * ComponentExtras, and its extras map and guide step holder must both be non-null.
     */
    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        if (activityComponent == null) {
            throw new NullPointerException();
        } else {
            CommonUtils.checkType(activityComponent, ActivityComponent.class);
            Map<String, Object> map = ((ComponentExtras) activityComponent).getExtras();
            CommonUtils.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
            extras = map;
            GuideStepHolder holder = ((ComponentExtras) activityComponent).getGuideStepHolder();
            CommonUtils.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
            guideStepHolder = holder;
        }
    }

    /**
     * Same selection swap as the color_first branch, without the tap hint; the presenter is told
     * only once it exists.
     */
    public final void selectSecondColor() {
        if (mFirstColor != null && mSecondColor != null) {
            mFirstColor.setSelect(false);
            mSecondColor.setSelect(false);
            mSecondColor.setSelect(true);
            mFirstColor.invalidate();
            mSecondColor.invalidate();
            if (presenter != null) {
                presenter.selectColor(mSecondColor.getColor());
            }
        }
    }

    /**
     * The dialog is dismissed and the reference cleared only while it is showing.
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has been
     * saved.
     */
    public final void dismissLoadDialog() {
        if (loadDialog != null) {
            if (loadDialog.getDialog() != null && loadDialog.getDialog().isShowing()) {
                loadDialog.dismissAllowingStateLoss();
                loadDialog = null;
            }
        }
    }

    /**
     * Disposing each still-active subscription stops the load and timer callbacks from touching
     * views after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.subscriptions != null) {
            for (Disposable subscription : this.subscriptions) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
            }
        }
    }
}
