/*
 * An abstract base that fixes the presenter and binding types for the achievement fragments and
 * requires each one to supply a title string.
 */
package com.melritor.ui.fragment;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentAchieveGrowthAndChallengeBinding;

import com.melritor.base.BasePresenter;

public abstract class AchieveBaseFragment extends BaseVbFragment<BasePresenter, FragmentAchieveGrowthAndChallengeBinding> {

    public abstract String getTitle();

}
