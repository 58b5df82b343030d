/*
 * Shows a four-page swipeable guide in a centered dialog, with a Lottie animation and caption on
 * each page and a dot indicator below. View fields are filled by the generated binding when
 * ButterKnife.bind runs and are released by the unbinder in onDestroy. A page-change listener
 * keeps only the visible page's animation playing, tracked through currentPosition. On the last
 * page the close icon and indicator give way to a finish button, which logs an analytics event the
 * first time the guide is finished.
 */
package com.melritor.guide.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.adapter.GuidePagerAdapter;
import com.melritor.base.BaseDialogFragment;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.BaseDialog;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.GuideStepHolder;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class NewGuideFragment extends BaseDialogFragment {
	public ViewPager mGuideViewpager;
	public CircleIndicator mIndicator;
	public TextView mFinish;
	public ImageView mClose;

	public Unbinder unbinder;

	/**
	 * Index of the page whose animation is playing; it starts at the first page.
	 */
	public int currentPosition = 0;
	@NonNull
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Activity context = getActivity();
		if(context == null) {
			return super.onCreateDialog(savedInstanceState);
		}
		BaseDialog.Builder builder = new BaseDialog.Builder(context);
		builder.setCustomView(R.layout.new_fragment_guide, false);
		BaseDialog baseDialog = new BaseDialog(builder);
		View contentView = baseDialog.builder.customView;

		if(contentView == null) {
			return super.onCreateDialog(savedInstanceState);
		}

		// Must run before the fields below are used, since the binding is what assigns them.
		unbinder = ButterKnife.bind(this, contentView);
		mIndicator.setViewPager(mGuideViewpager);
		List<LottieAnimationView> animations = new ArrayList<>();
		ArrayList<View> views = new ArrayList<>();
		// Each createGuideItem call with a non-null path appends one animation. All four paths are
		// non-null, so animations.get(i) belongs to page i.
		views.add(createGuideItem("guide/first_guide_gif.json",getString(R.string.guide_dialog_1), animations));
		views.add(createGuideItem("guide/second_guide_gif.json",getString(R.string.guide_dialog_2), animations));
		views.add(createGuideItem("guide/third_guide_gif.json",getString(R.string.guide_dialog_3), animations));
		views.add(createGuideItem("guide/fourth_guide_gif.json",getString(R.string.guide_dialog_4), animations));
		GuidePagerAdapter adapter = new GuidePagerAdapter(getContext(), views);
		mGuideViewpager.setAdapter(adapter);
		mIndicator.setViewPager(mGuideViewpager);
		mGuideViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// With four pages this is index 3. Finish replaces close, and the indicator is
				// removed from layout.
				if(position==adapter.getCount() - 1) {
					mClose.setVisibility(View.INVISIBLE);
					mFinish.setVisibility(View.VISIBLE);
					mIndicator.setVisibility(View.GONE);

				}else {
					mClose.setVisibility(View.VISIBLE);
					mFinish.setVisibility(View.GONE);
					mIndicator.setVisibility(View.VISIBLE);
				}
				// Swiping from page 0 to 1 pauses animation 0, plays animation 1, then records 1.
				animations.get(currentPosition).pauseAnimation();
				animations.get(position).playAnimation();
				currentPosition = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// No page-selected event fires for the initial page, so its animation is started here.
		animations.get(currentPosition).playAnimation();

		mFinish.setOnTouchListener(new ConsumeTouchListener());
		mFinish.setOnClickListener(view->{
			// The static flag limits the GIF_finish event to the first completion; later finishes
			// only dismiss.
			if(GuideStepHolder.firstGuide) {
				Analytics.logEvent("GIF_finish");
				GuideStepHolder.firstGuide = false;
			}
			dismissAllowingStateLoss();
		});

		mClose.setOnClickListener(view->{
			dismissAllowingStateLoss();
		});

		// Lets the indicator redraw its dots if the adapter's data set changes.
		adapter.registerDataSetObserver(mIndicator.getDataSetObserver());

		Window window = baseDialog.getWindow();
		if(window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			window.setGravity(Gravity.CENTER);
			// 304 by 419 dp, larger than the other guide dialogs, converted with the application
			// context's density.
			params.width = CommonUtils.dp2px(MyApp.appContext, 304);
			params.height =  CommonUtils.dp2px(MyApp.appContext, 419);
			window.setAttributes(params);
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				window.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
		}
		applyWindowStyle = false;
		return baseDialog;
	}

	@NonNull
	public final View createGuideItem(String assetsPath, String text, List<LottieAnimationView> animations) {
		// Inflated without a parent, so the pager adapter decides where the view is attached.
		View item = LayoutInflater.from(getContext()).inflate(R.layout.new_item_guide_viewpager_view, null);
		// A null path gives a page without an animation entry, which would shift the
		// page-to-animation indexes used above.
		if(assetsPath != null) {
			LottieAnimationView lottieImageView = item.findViewById(R.id.lottie);
			lottieImageView.setAnimation(assetsPath);
			animations.add(lottieImageView);
		}
		TextView guideWord = item.findViewById(R.id.guide_word);
		guideWord.setText(text);
		return item;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// The unbinder stays null when onCreateDialog returned early before binding.
		if(unbinder != null)
			unbinder.unbind();
	}
}
