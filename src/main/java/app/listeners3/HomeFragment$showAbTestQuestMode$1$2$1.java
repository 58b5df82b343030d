package app.listeners3;

import android.view.View;

import com.melritor.databinding.FragmentHomeBinding;
import com.melritor.ui.fragment.HomeFragment;

import app.adsmanager.CommonAdUmManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home daily quest button: stops the claimable animation (the icon shows again) and opens the
 * daily bonus page with its quests. Nothing opens once the fragment has left its activity.
 */
public final class HomeFragment$showAbTestQuestMode$1$2$1 extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final FragmentHomeBinding binding;

    public HomeFragment$showAbTestQuestMode$1$2$1(HomeFragment fragment, FragmentHomeBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        if (this.fragment.getActivity() == null) {
            return Unit.INSTANCE;
        }
        this.binding.questLottie.cancelAnimation();
        this.binding.questLottie.setVisibility(View.INVISIBLE);
        this.binding.questIcon.setVisibility(View.VISIBLE);
        CommonAdUmManager.Companion.getInstance().openBonusPage();
        return Unit.INSTANCE;
    }
}
