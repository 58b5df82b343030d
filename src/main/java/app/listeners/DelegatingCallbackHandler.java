/*
 * A single wrapper that implements seven unrelated callback interfaces, each of which treats the
 * one target object as a different type. The interface the instance is registered under decides
 * the cast, so each instance must be built with the matching target; calling any other of its
 * callbacks throws ClassCastException. The callbacks rebind an editor fragment, construct objects
 * for Gson with no arguments, adapt a Kotlin function to a double function, open a challenge
 * month, drive bottom navigation, toggle search-bar focus, and switch the town share dialog to
 * timer mode.
 */
package app.listeners;

import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.artwork.MyWorkEditorFragment;
import callbacks2.ValueCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchBar;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class DelegatingCallbackHandler implements BaseQuickAdapter.OnItemClickListener, ObservableOnSubscribe, DoubleFunction, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ValueCallback2, NavigationBarView.OnItemSelectedListener, com.google.gson.internal.ObjectConstructor {

    public final Object target;

    public DelegatingCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(Object obj) {
        // The result value is ignored; the fragment's views are bound again from the root of its
        // current binding.
        MyWorkEditorFragment myWorkEditorFragment = (MyWorkEditorFragment) this.target;
        myWorkEditorFragment.bindViews(myWorkEditorFragment.binding.getRoot());
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            // A null argument array means a call with no arguments, so the target must be a
            // constructor with no parameters.
            return constructor.newInstance((Object[]) null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // For an InvocationTargetException the cause is wrapped, so the constructor's own
            // exception is shown instead of the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public double invoke(double d) {
        // The double is boxed into the Kotlin Function1 and its result unboxed; the function must
        // return a Number or the cast throws.
        return ((Number) ((kotlin.jvm.functions.Function1) this.target).invoke(d)).doubleValue();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ChallengeMonthListActivity challengeMonthListActivity = (ChallengeMonthListActivity) this.target;
        // Only ChallengeMonthEntity items navigate; a click on any other item type does nothing.
        MultiItemEntity multiItemEntity = (MultiItemEntity) challengeMonthListActivity.adapter.getItem(position);
        if (multiItemEntity instanceof ChallengeMonthEntity) {
            ChallengeBean.ChallengeMonthBean month = ((ChallengeMonthEntity) multiItemEntity).getMonth();
            ChallengeDetailPresenterAutoBundle challengeDetailPresenterAutoBundle = new ChallengeDetailPresenterAutoBundle();
            // Month and year are copied from the month bean into the bundle before the detail
            // screen starts from the list activity.
            challengeDetailPresenterAutoBundle.month = month.month;
            challengeDetailPresenterAutoBundle.year = month.year;
            challengeDetailPresenterAutoBundle.startActivity(challengeMonthListActivity);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // NavigationUI navigates to the destination whose id matches the menu item and returns
        // whether it did; the bar uses that value to decide whether to show the item as selected.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
    }

    /**
     * The search bar can take focus in touch mode only while touch exploration is on.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ((SearchBar) this.target).setFocusableInTouchMode(enabled);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        List<String> list = TownActivity.sceneIds;
        DialogTownShareLayoutNewBinding dialogTownShareLayoutNewBinding = (DialogTownShareLayoutNewBinding) this.target;
        // Switches the share dialog to timer mode: the timer is shown, and content
        // and actions are hidden.
        dialogTownShareLayoutNewBinding.timerGroup.setVisibility(View.VISIBLE);
        dialogTownShareLayoutNewBinding.timerText.setVisibility(View.VISIBLE);
        dialogTownShareLayoutNewBinding.contentGroup.setVisibility(View.GONE);
        dialogTownShareLayoutNewBinding.actionGroup.setVisibility(View.GONE);
        // A single pair with a zeroed timer string is emitted, then the stream completes, so
        // subscribers get exactly one item and no error.
        observableEmitter.onNext(new Pair("00:00:00", ""));
        observableEmitter.onComplete();
    }
}
