package com.melritor.ui.fragment;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentAchieveGrowthAndChallengeBinding;

import presenter.ActivityPresenter;

/**
 * Common base for the achievement fragments, which share one binding layout. Each subclass
 * supplies a title.
 */
public abstract class AchieveBaseFragment extends BaseVbFragment<ActivityPresenter, FragmentAchieveGrowthAndChallengeBinding> {

    public abstract String getTitle();

}
