/*
 * Runs the "daily" section of the explore screen. initData takes today's picture path from
 * DailyNewBean and builds up to four "path,date" strings from the bean's other daily entries.
 * convert binds the sub-list. It routes item taps through a proxy that stops taps on locked
 * pictures to show a watch-ad dialog. It then either loops a gift animation or loads today's
 * artwork straight away, and may show a banner head image. mItemData, mGift, mCache and helper are
 * shared by these steps, so initData has to run before convert, hiddenData or subAdapterRefresh.
 */
package com.melritor.bean.explore_daily_new_data;

import com.no.color.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.resources.PremiumUtils;


import app.listeners.ExploreClickListener;
import app.listeners.LoginFaqClickListener;
import app.listeners.MultiClickListener5;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerBaseAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.LottieAnimationManager;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.LimitBonusActivityAutoBundle;
import com.melritor.ui.activity.MainActivity;

import app.ui.click.ItemClickCallback;
import app.ui.click.EventPoster;

import app.adsmanager.CommonAdUmManager;

import app.util3.LongPressUtils;
import app.util3.FileUtils;
import app.util3.DebugLog;
import app.util3.NightModeUtil;
import app.util3.TabPrefs;

import app.lock.LockFunctionManager;

import app.cache2.Cache2;

import app.navigation.ActivityStack;

import app.glide2.GlideRequests;

import analytics.AnalyticsEvents;

import app.artwork.transform.BitmapUtils;
import app.artwork.transform.ImageViewVisibilityListener;
import app.artwork.transform.JigsawBitmapTransform;
import app.artwork.transform.UserTextHolder;

import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;

import app.data.DataFiles;

import app.common.ResourceUtils;

import com.obdatra.app.lib.promote.Analytics;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExploreDailyItem extends ExploreItem
{
	/**
	 * Its showByDayFirst result picks between the looping gift animation and direct artwork
	 * loading, both in startGiftAnimation and in subAdapterRefresh.
	 */
	private final LottieAnimationManager manager = new LottieAnimationManager();
	
	/**
	 * Joins an image path and its formatted date in each mItemData entry. A path that itself holds
	 * a comma splits into more than two parts, and convert then returns null.
	 */
	public static final String regex = ",";
	/**
	 * Set only by initData. It holds DailyNewHeadEntity groups and may also hold bare
	 * DailyNewEntity items, which hiddenData removes separately.
	 */
	private List<MultiItemEntity> mOtherDataList ;
	
	/**
	 * Today's picture path. It stays empty when DailyNewBean.todayData or its imgPath is null.
	 */
	public String mGift = "";
	
	/**
	 * Logs the daily-gift tap events and stores mGift in the shared cache. The per-picture event
	 * is skipped when mGift is empty.
	 */
	private void analyticsDailyGift(){
		AnalyticsEvents.trackExploreEvent("analytics_ex_6");
		AnalyticsEvents.trackExploreEvent("analytics_ex_2");
		AnalyticsEvents.trackJigsawEvent("analytics_ji1");
		if (!TextUtils.isEmpty(mGift)){
			AnalyticsEvents.logDailyPicClick(AnalyticsEvents.getFileBaseName(mGift));
		}
		mCache.put("analytics_ex_6_F", mGift);
	}
	
	/**
	 * Stops and hides the gift animation and shows a loading GIF. It then loads today's artwork
	 * from one of three sources, in this order: a saved artwork file recorded in the database, the
	 * raw file at mGift, or mGift wrapped as a text model. Load errors are printed, and the click
	 * and long-press handlers are still attached afterwards.
	 */
	private void lottieShow()
	{
		// helper comes from the base class; before a row is bound, nothing is touched.
		if (helper == null) {
			return;
		}
		ImageView artwork = helper.getView(R.id.daily_artwork);
		ImageView loadingView = helper.getView(R.id.item_loading);
		LottieAnimationView lottieAnimationView = helper.getView(R.id.daily_gift);
		lottieAnimationView.cancelAnimation();
		lottieAnimationView.setVisibility(View.GONE);
		CardView giftContainer = helper.getView(R.id.daily_gift_container);
		int loadingResId = R.drawable.loading;
		
		// Night mode swaps the loading GIF and recolors the gift card.
		if (NightModeUtil.isNightMode(PremiumUtils.application)) {
			loadingResId = R.drawable.dark_loading;
			giftContainer.setCardBackgroundColor(Color.parseColor(""));
		}
		
		((GlideRequests) Glide.with(helper.itemView.getContext()))
		  .asGifRequest()
		  .load(loadingResId)
		  .into(loadingView);
		
		String path= mGift;
		try {
			Context context = artwork.getContext();
			if (loadingView != null)
				loadingView.setVisibility(View.VISIBLE);
			
			ImageViewVisibilityListener liste = new ImageViewVisibilityListener(loadingView);
			String savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(path);
			// The saved copy is used only when the database knows the path and the named file has
			// content. A fresh time-based signature with no disk cache makes Glide miss its cache
			// key, so each bind reloads the latest saved coloring.
			if (DataBaseManager.getInstance().isArtworkExist(path) && FileUtils.hasFileContent(context,
			  savedArtworkName)) {
				((GlideRequests) Glide.with(context))
				  .loadString(context.getFilesDir().getAbsolutePath() + "/" + savedArtworkName)
				  .signature(new ObjectKey(System.currentTimeMillis()))
				  .dontTransform()
				  .dontAnimate()
				  .diskCacheStrategy(DiskCacheStrategy.NONE)
				  .priority(Priority.IMMEDIATE)
				  .listener(liste)
				  .into(artwork);
			} else {
				// With no saved artwork, mGift is tried as a file on disk. If it doesn't exist,
				// the path is passed as text and decoded at low priority with the transform's flag
				// set to true.
				File file = new File(path);
				if (file.exists()) {
					((GlideRequests) Glide.with(context))
					  .loadString(path)
					  .dontAnimate()
					  .priority(Priority.IMMEDIATE)
					  .diskCacheStrategy(DiskCacheStrategy.NONE)
					  .transform(new JigsawBitmapTransform(path, false))
					  .listener(liste)
					  .into(artwork);
				} else {
					UserTextHolder userTextHolder = new UserTextHolder();
					userTextHolder.text = path;
					
					((GlideRequests) Glide.with(context))
					  .loadObject(userTextHolder)
					  .dontAnimate()
					  .priority(Priority.LOW)
					  .transform(new JigsawBitmapTransform(path, true))
					  .listener(liste)
					  .into(artwork);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A tap goes through onLottieShowClick into bindListener. Long press is wired with mGift
		// on a new holder that wraps only the container.
		View itemContainer = helper.getView(R.id.item_container);
		itemContainer.setOnClickListener(v -> onLottieShowClick(this, v));
		LongPressUtils.setupLongPressForHolder(new BaseViewHolder(itemContainer), R.id.item_container,
		  mGift, true, false);
	}
	
	/**
	 * Runs when the looping gift is tapped. It sets repeat to 0 and plays frames 28–38, so the
	 * animation can end and the end listener added in startGiftAnimation hides the view. It then
	 * loads the artwork and makes later container taps go to LoginFaqClickListener with code 5.
	 */
	private void playGiftAnimation(LottieAnimationView lottieAnimationView, View view)
	{
		CardView giftContainer = helper.getView(R.id.daily_gift_container);
		TabPrefs.getInstance().store.enqueue(Boolean.TRUE, "gift_daliy_clickable");
		lottieAnimationView.setRepeatCount(0);
		lottieAnimationView.setMinAndMaxFrame(28, 38);
		lottieAnimationView.playAnimation();
		
		ImageView artwork = helper.getView(R.id.daily_artwork);
		
		int loadingResId = R.drawable.loading;
		
		if (NightModeUtil.isNightMode(PremiumUtils.application)) {
			loadingResId = R.drawable.dark_loading;
			giftContainer.setCardBackgroundColor(Color.parseColor(""));
		}
		
		((GlideRequests) Glide.with(helper.itemView.getContext()))
		  .asGifRequest()
		  .load(loadingResId)
		  .into((ImageView) helper.getView(R.id.item_loading));
		
		// This tap event is separate from the ones analyticsDailyGift logs on a later tap of the
		// artwork.
		AnalyticsEvents.trackExploreEvent("analytics_ex_5");
		
		BitmapUtils.loadArtwork(mGift,
		  artwork,
		  helper.getView(R.id.item_loading));
		
		View itemContainer = helper.getView(R.id.item_container);
		
		itemContainer.setOnClickListener(new LoginFaqClickListener(this, 5));
		
		LongPressUtils.setupLongPressForHolder(new BaseViewHolder(itemContainer), R.id.item_container,
		  mGift, true, false);
	}
	
	/**
	 * Logs the entry event. The LimitBonus activity starts only when the banner detail has a
	 * contentBg.
	 */
	private static void trackBannerClick(BannerBean.Detail detail,Activity activity,View view){
		Analytics.logEvent("event_enter", "explore");

		if (detail.contentBg != null) {
			LimitBonusActivityAutoBundle bundle = new LimitBonusActivityAutoBundle();
			bundle.setContentBg(detail.contentBg);
			bundle.start(activity);
		}
	}
	
	public static void onBannerClick(BannerBean.Detail detail,Activity activity,View view){
		trackBannerClick(detail,activity,view);
	}
	
	/**
	 * Static entry point used by the gift view's click lambda in startGiftAnimation.
	 */
	public static void onGiftViewClick(ExploreDailyItem token, LottieAnimationView lottieView,
	  View view)
	{
		token.playGiftAnimation(lottieView,view);
	}
	
	/**
	 * Both click handlers reduce to bindListener, so the artwork opens the same way whether it was
	 * revealed by the gift or shown directly.
	 */
	private void handleGiftAnimationClick(View view)
	{
		bindListener();
	}
	
	private void handleLottieShowClick(View view)
	{
		bindListener();
	}
	
	public static void onGiftAnimationClick(
	  ExploreDailyItem token,
	  View view
	) {
		token.handleGiftAnimationClick(view);
	}
	
	public static void onLottieShowClick(ExploreDailyItem token, View view)
	{
		token.handleLottieShowClick(view);
	}
	
	/**
	 * Returns the same id as getRecycleViewId.
	 */
	@Override
	public int getContainerId()
	{
        return R.id.daily_container;
	}
	
	@Override
	public String getText()
	{
       return   ResourceUtils.getTextById(R.string.daily, PremiumUtils.application);
	}
	
	@Override
	public int getRecycleViewId()
	{
		return R.id.daily_container;
	}
	
	@Override
	public Integer getResLayoutId()
	{
		return R.layout.explore_item_type_a;
	}
	
	@Override
	public int getSubResLayoutId()
	{
		return R.layout.explore_item_type_a_sub_item;
	}
	
	@Override
	public int getItemType()
	{
		return 1;
	}
	
	/**
	 * Wires the proxy onto the new sub-adapter before the gift logic runs. The banner head image
	 * shows only when limit bonus is enabled, the cache holds a DataBean under "data_bean", and
	 * there is a current activity and a bound helper. If the bean has no banner, the method
	 * returns early.
	 */
	@Override
	public void convert()
	{
		RecycleExploreNewSubAdapter recycleExploreNewSubAdapter = adapterBindRecycleView(2, 4.5f, 4.5f, -4.5f);
		
		proxyListener(recycleExploreNewSubAdapter);
		startGiftAnimation();
		
		if (CommonAdUmManager.Companion.getInstance().isLimitBonusEnabled()) {
			Object object = mCache.get("data_bean");
			if (object instanceof DataBean) {
				DataBean bean = (DataBean) object;
				Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
				if (activity != null) {
					if (helper != null) {
						
						ImageView headView = helper.getView(R.id.headView);
						
						BannerBean mBannerBean = bean.mBannerBean;
						
						if (mBannerBean == null) {
							return;
						}
						// Only the first detail that has imgData is used. The loop breaks there
						// even when headView is null.
						for (BannerBean.Detail detail : mBannerBean.mData) {
							if (detail.imgData != null) {
								if (headView != null) {
									headView.setVisibility(View.VISIBLE);
									headView.setOnClickListener(new MultiClickListener5(4, detail, activity));
									((GlideRequests) Glide.with(activity)).loadString(detail.imgData.explore)
									  .placeholder(R.drawable.explore_limit_bonus_default)
									  .error(R.drawable.explore_limit_bonus_default)
									  .into(headView);
								}
								break;
							}
						}
					}
				}
			}
		}
		
	}
	
	/**
	 * Tags the artwork view with mGift and opens it through MainActivity.onGlobalItemClick, with
	 * position -1 and a true flag, after logging the gift-tap events.
	 */
	private void bindListener(){
		analyticsDailyGift();
		
		ImageView artwork = helper.getView(R.id.daily_artwork);
		artwork.setTag(R.id.lottie_view_tag_id, mGift);
		String path=mGift;
		
		MainActivity.onGlobalItemClick(path,mCache,artwork,-1,true);
	}
	
	/**
	 * Binds one sub-item. For "p.png,Mon 3" it sets the date text "Mon 3" and updates the lock
	 * view, passing false for ad-free users and the negation of isNeedUnLock otherwise. It then
	 * wires long press and returns "p.png". Any other split count binds nothing and returns null.
	 */
	@Override
	public String convert(String item, BaseViewHolder helper)
	{
		String[] split = item.split(regex);
		
		if (split.length == 2) {
			helper.setText(R.id.explore_daily_item_date, split[1]);
			
			if (PremiumUtils.isAdFree()) {
				helper.setGone(R.id.daily_lock, false);
			}
			else {
				helper.setGone(R.id.daily_lock, !isNeedUnLock(split[0]));
			}
			
			LongPressUtils.setupLongPressForHolder(helper, R.id.daily_container,
			  split[0], false, false);
			
			return split[0];
		}
		
		return null;
	}
	
	/**
	 * Rebuilds mItemData from the sub-items of each head entity, skipping negative times, and
	 * stops at four entries. For example, heads with 3 and 5 valid items give the first head's 3
	 * plus the second head's first item. An entry whose date formatting throws is skipped.
	 */
	private void fillItemData()
	{
		mItemData.clear();
		
		for (int i = 0; i < mOtherDataList.size(); i++) {
			MultiItemEntity multiItemEntity = mOtherDataList.get(i);
			
			if (multiItemEntity  instanceof DailyNewHeadEntity) {
				List<DailyNewEntity> subItems = ((DailyNewHeadEntity) multiItemEntity).getSubItems();
				
				for (DailyNewEntity subItem : subItems) {
					if (subItem.time<0){
						continue;
					}

					try {
						mItemData.add(subItem.imgPath + regex + subItem.getFormatTime4());
						if (mItemData.size() >= 4) {
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	@Override
	public void initData(DataBean dataBean,Cache2<String, Object> cache, LockFunctionManager manager)
	{
		// The base initData gets null in place of the bean; this class reads the bean itself.
		super.initData(null,cache,manager);
		DailyNewBean mDailyNewBean = dataBean.mDailyNewBean;
		
		if (DailyNewBean.todayData!=null){
			if (DailyNewBean.todayData.imgPath!=null){
				mGift=DailyNewBean.todayData.imgPath;
			}
		}
		
		// dataBean.mDailyNewBean must not be null here.
		mOtherDataList = mDailyNewBean.otherDataList;
		fillItemData();
	}
	
	/**
	 * Partial refresh: hides the loading view and reloads the artwork from the path part. When the
	 * item doesn't split into two, the whole string is used as the path.
	 */
	@Override
	public void convertPayloads(String item, BaseViewHolder helper)
	{
		String[] split = item.split(regex);
		String path = split.length == 2 ? split[0] : item;
		helper.setVisible(R.id.item_loading, false);
		BitmapUtils.loadArtwork(path, (ImageView) helper.getView(R.id.item_artwork), null);
	}
	
	/**
	 * Returns true when the ad map is null or empty, or when anything throws. It returns false
	 * only when the path isn't flagged as locked, has no saved artwork content, and the ad map
	 * holds a value for its relative key.
	 */
	public static boolean isNeedUnLock(String item)
	{
		boolean needUnLock = true;
		
		try {
			if (DailyNewBean.mAdMaps == null || DailyNewBean.mAdMaps.size() == 0) {
				return true;
			}
        
        boolean hasFileContent = FileUtils.hasFileContent(PremiumUtils.application,
          DataBaseManager.getInstance().getSavedArtworkName(item));
			
			
			if (!DailyNewBean.hasLockeded(item) && !hasFileContent && !isMapContainLock(
			  DailyNewBean.mAdMaps, item)) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return needUnLock;
	}
	
	/**
	 * Prefix match, because entries are stored as the path followed by the separator and the date.
	 */
	private boolean contain(String imgPath)
	{
		for (String string : mItemData) {
			if (string.startsWith(imgPath)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Every ItemClickCallback method goes through invoke, which reads args as (String path,
	 * RecyclerBaseAdapter, int position). So every method must have that argument shape. When the
	 * row's lock view is visible, the tap is consumed and the watch-ad dialog opens. Otherwise the
	 * same method and args go on to mOnItemClickListener.
	 */
	private void proxyListener(RecycleExploreNewSubAdapter recycleExploreNewSubAdapter)
	{
		Object o = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{
		  ItemClickCallback.class}, new InvocationHandler()
		{
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
			{
				
				int position = (int) args[2];
				RecyclerBaseAdapter adapter= (RecyclerBaseAdapter) args[1];
				
				View dailyLockView = adapter.getViewByPosition(position, R.id.daily_lock);
				
				if (dailyLockView != null && dailyLockView.getVisibility() == View.VISIBLE) {
					String filePath = (String) args[0];
					mCache.put("analytics_da5_F",filePath+"#123");
					AnalyticsEvents.trackDailyEvent("analytics_daily_11",filePath);
					
					// After the ad, the picture is unlocked in DailyNewBean, the lock view hidden,
					// and the item opened using the adapter and position captured at tap time.
					LockDialogKt.showImageWatchLock(mNewLockFunction, filePath,new NoOpAdListener(){
						@Override
						public void onAdFinishWatched()
						{
							AnalyticsEvents.trackDailyEvent("analytics_daily_12",filePath);
							DailyNewBean.dailyUnLock(filePath);
							dailyLockView.setVisibility(View.GONE);
							MainActivity.onGlobalItemClick( filePath,mCache,adapter,position,false);
						}
					});
					return true;
				}
				
				return  method.invoke(mOnItemClickListener, args);
			}
		});
		recycleExploreNewSubAdapter.setItemClickCallback((ItemClickCallback) o);
		
	}
	
	/**
	 * Does nothing when there are no entries. With INFINITE repeat, frames 0–27 loop until a tap
	 * lowers the repeat count in playGiftAnimation, so the end listener fires only after that tap.
	 * It then removes itself and hides the view.
	 */
	private void startGiftAnimation()
	{
		if (mItemData.size()==0){
			return;
		}
		
		if (manager.showByDayFirst() ){
			LottieAnimationView lottieAnimationView = (LottieAnimationView) helper.getView(R.id.daily_gift);
			lottieAnimationView.setAnimation("daily/explore_daily_gift.json");
			if (NightModeUtil.isNightMode(PremiumUtils.application)) {
				lottieAnimationView.setImageAssetsFolder("daily/explore_daily_dark");
			}else {
				lottieAnimationView.setImageAssetsFolder("daily/explore_daily");
			}
			lottieAnimationView.setMinAndMaxFrame(0, 27);
			lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
			lottieAnimationView.playAnimation();

			
			lottieAnimationView.setOnClickListener(v -> onGiftViewClick(this, lottieAnimationView, v));
			lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					lottieAnimationView.removeAllAnimatorListeners();
					lottieAnimationView.setVisibility(View.GONE);
				}
			});
		}else {
			lottieShow();
		}
		
	}
	
	/**
	 * Returns true when the map is null or empty, or when it holds no value for the path's key.
	 * The key is the path with DataFiles.basePath + "/dailynew/" removed; with basePath "/d",
	 * "/d/dailynew/p.png" becomes "p.png".
	 */
	public static boolean isMapContainLock(Map<String, String> mAdMaps, String imagePath)
	{
		return mAdMaps == null || mAdMaps.size() == 0 || mAdMaps.get(
		  imagePath.replace(DataFiles.basePath + "/dailynew/", "")) == null;
	}
	
	/**
	 * Acts only on "dailynew" paths and only after initData. It first removes the first mItemData
	 * entry that starts with the hidden path and keeps it in first. Next it deletes matching
	 * sub-items, clears the parent's rewardEntity if it pointed at one, drops heads left empty,
	 * and chooses a replacement entry in pre.
	 */
	@Override
	public void hiddenData(String fullPath)
	{
        if (!fullPath.contains("dailynew")) {
			return;
		}
		
		if (mOtherDataList ==null){
			return;
		}
		
		DebugLog.logWithTag("", "explore " + getText() + " 开始删除隐藏数据 path : " + fullPath);
		
		//修改中间 mItemData
		
		String pre=null;
		
		Iterator<String> iterator3 = mItemData.iterator();
		String first = null;
		
		while (iterator3.hasNext()) {
			String next = iterator3.next();
			if (next.startsWith(fullPath)) {
				// Removing through the list while iterating is followed at once by break, so the
				// iterator is never advanced again.
				mItemData.remove(next);
				first = next;
				break;
			}
		}
		
		
		Iterator<MultiItemEntity> it = mOtherDataList.iterator();
		
		boolean flag=false;
		while (it.hasNext()) {
			MultiItemEntity next1 = it.next();
			
			if (next1 instanceof DailyNewHeadEntity) {
				
				DailyNewHeadEntity next = (DailyNewHeadEntity) next1;
				Iterator<DailyNewEntity> iterator2 = next.getSubItems().iterator();
				while (iterator2.hasNext()) {
					DailyNewEntity entity = iterator2.next();
					String imgPath = entity.imgPath;

					if (imgPath.equals(fullPath)) {
					      iterator2.remove();
						DebugLog.logWithTag("", "dailyPath remove = " + imgPath);

						if (entity.parent.rewardEntity ==entity){
							entity.parent.rewardEntity=null;
						}

						flag=true;
					}else if (first!=null&&!contain(imgPath)){
						pre=imgPath+""+entity.getFormatTime4();
						if (flag){
							break;
						}
					}else if (first==null){
						// When nothing was removed from mItemData, the marker only ends the scan;
						// it is never added, because first is null.
						if (flag){
							pre="this is empty data";
							break;
						}
					}
					
				}

				if (next.getSubItems().size() == 0) {
					it.remove();
				}
				
				
				if (pre!=null){
					break;
				}
			}
		}
		
		// Bare DailyNewEntity items at the top level are removed as well.
		Iterator<MultiItemEntity> iterator4 = mOtherDataList.iterator();
		while (iterator4.hasNext()) {
			MultiItemEntity next1 = iterator4.next();
			if (next1 instanceof DailyNewEntity && ((DailyNewEntity) next1).imgPath.equals(fullPath)) {
				iterator4.remove();
			}
		}
		
		// The list gains a replacement and refreshes only when a shown entry was removed and a
		// candidate was found.
		if (pre!=null&&first!=null){
			mItemData.add(pre);
			subAdapterRefresh();
		}
		
		
		// Posted on every "dailynew" path that gets past the null check, whether or not anything
		// changed.
		EventPoster.post("hidden_change_daily",null,EventBusManager.getInstance());

	}

	@Override
	public void subAdapterRefresh()
	{
		super.subAdapterRefresh();
		
		// When the gift isn't shown first, the artwork is reloaded after each sub-list refresh.
		if (!manager.showByDayFirst()) {
			lottieShow();
		}
	}
}
