/*
 * Keeps per-account daily usage counters and purchase records in local greenDAO tables and uploads
 * them to the server, deleting rows the server accepts. updateOrInsertData must run first: it
 * fixes the time snapshot, the account id and the table-name key, loads or creates today's
 * behaviour row and fills the two upload queues. The counter methods change only the in-memory
 * current row, which reaches the table through updateUserBehavior. uploadUserData then signs one
 * request per queued row, merges them, and deletes the stored rows whose results carry an id;
 * visitor accounts never upload.
 */
package com.melritor.dao.data;

import android.text.TextUtils;
import android.util.Pair;

import com.android.billingclient.api.Purchase;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.bean.upload_data.UserType;
import com.melritor.dao.table.UserBehavior;
import com.melritor.dao.table.UserBehaviorDao;
import com.melritor.dao.table.UserPurchase;
import com.melritor.dao.table.UserPurchaseDao;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.utils.NoPixBillingConfigure;

import app.util3.DateUtils;
import app.util3.DebugLog;

import billing.SkuDetailsInfo;

import app.common.CountryResolver;
import app.common.PreferenceHelpersKt;

import app.data.ApiService;

import app.rx2.RetrofitServiceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.UUID;

import com.google.gson.Gson;

import okhttp3.RequestBody;

import org.greenrobot.greendao.query.QueryBuilder;

import app.time.Clock;

import static app.resources.PremiumUtils.application;

public class UserBehaviorManger {

	private static final String TAG = "UserBehaviorManger";

	public static final int VIP_STATE_0 = 0; // 未购买
	public static final int VIP_STATE_1 = 1;
	public static final int VIP_STATE_2 = 2;
	public static final int VIP_STATE_3 = 3;
	public static final int VIP_TYPE_0 = 0;
	public static final int VIP_TYPE_1 = 1; // 月度会员（premium_monthly_offer & premium_monthly）
	public static final int VIP_TYPE_3 = 3; // 年度会员（premium_yearly_offer & premium_yearly）
	public static final int VIP_TYPE_4 = 4;
	public static final int VIP_TYPE_5 = 5; // 新年度会员（premium_yearly_new & yearly_premium_vip_new）

	/**
	 * Both DAOs are shared by every account; rows are told apart only by their DataBaseName
	 * column, matched against mUserDataTableName.
	 */
	final private UserBehaviorDao mUserBehaviorDao;
	final private UserPurchaseDao mUserPurchaseDao;

	/**
	 * Today's behaviour row; the plus and update methods change it in memory and do nothing while
	 * it is null, that is, before the first updateOrInsertData.
	 */
	private UserBehavior mUserCurrentBehavior;
	/**
	 * Rows picked by prepareUserBehaviorData and consumed, then cleared, by
	 * uploadUserBehaviorData.
	 */
	final private List<UserBehavior> mNeedUploadUserBehavior;
	/**
	 * Rows picked by prepareUserPurchaseUploadData and consumed, then cleared, by
	 * uploadUserPurchaseData.
	 */
	final private List<UserPurchase> mNeedUploadUserPurchase;

	private String mUserDataTableName;

	/**
	 * Start of the current usage interval in epoch milliseconds, read by updateUseDuration.
	 */
	private long launchTime;

	private String mUserId;

	/**
	 * Time snapshot taken from Clock in updateOrInsertData; every record time, day start and
	 * upload stamp of one round uses this single value, so they agree.
	 */
	private long mCurrentTime;

	public UserBehaviorManger(UserBehaviorDao mUserBehaviorDao, UserPurchaseDao mUserPurchaseDao) {
		this.mUserBehaviorDao = mUserBehaviorDao;
		this.mUserPurchaseDao = mUserPurchaseDao;
		mNeedUploadUserBehavior = new ArrayList<>();
		mNeedUploadUserPurchase = new ArrayList<>();
	}

	/**
	 * Every behaviour row of the current table name; null, not an empty list, when the query
	 * throws, so callers check both.
	 */
	private List<UserBehavior> findUserBehaviorList() {
		try {
			QueryBuilder<UserBehavior> userBehaviorQueryBuilder = mUserBehaviorDao.queryBuilder();
			userBehaviorQueryBuilder.where(UserBehaviorDao.Properties.DataBaseName.eq(mUserDataTableName));
			return userBehaviorQueryBuilder.list();
		} catch (Exception e) {
			DebugLog.logException(TAG, "findUserBehaviorList error properties = " + UserBehaviorDao.Properties.DataBaseName.columnName + " value = " + mUserDataTableName, e);
		}
		return null;
	}

	/**
	 * Single behaviour row of the current table name, used for visitors, who keep one row; null
	 * when none matches or the query throws.
	 */
	private UserBehavior findUserBehaviorUnique() {
		try {
			QueryBuilder<UserBehavior> userBehaviorQueryBuilder = mUserBehaviorDao.queryBuilder();
			userBehaviorQueryBuilder.where(UserBehaviorDao.Properties.DataBaseName.eq(mUserDataTableName));
			return userBehaviorQueryBuilder.build().unique();
		} catch (Exception e) {
			DebugLog.logException(TAG, "findUserBehaviorUnique error properties = " + UserBehaviorDao.Properties.DataBaseName.columnName + " value = " + mUserDataTableName, e);
		}
		return null;
	}

	/**
	 * Every purchase row of the current table name; null when the query throws.
	 */
	private List<UserPurchase> findUserPurchaserList() {
		try {
			QueryBuilder<UserPurchase> userPurchaseDaoQueryBuilder = mUserPurchaseDao.queryBuilder();
			userPurchaseDaoQueryBuilder.where(UserPurchaseDao.Properties.DataBaseName.eq(mUserDataTableName));
			return userPurchaseDaoQueryBuilder.list();
		} catch (Exception e) {
			DebugLog.logException(TAG, "findUserPurchaserList error properties = " + UserPurchaseDao.Properties.DataBaseName.columnName + " value = " + mUserDataTableName, e);
		}
		return null;
	}

	/**
	 * Falls back to the wall clock only when no snapshot has been set yet, and caches that value.
	 */
	private long getCurrentTime() {
		if (mCurrentTime == 0) {
			mCurrentTime = System.currentTimeMillis();
		}
		return mCurrentTime;
	}

	/**
	 * Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314, and divides back to 3.14.
	 */
	private double getFormatSpeed(double speed) {
		return (double) Math.round(speed * 100) / 100;
	}

	/**
	 * Builds a zeroed row for the snapshot day, with a random UUID as key and day strings
	 * formatted in GMT+08.
	 */
	public UserBehavior getEmptyUserBehavior() {
		UserBehavior userBehavior = new UserBehavior();
		userBehavior.setId(UUID.randomUUID().toString());
		userBehavior.setDataBaseName(mUserDataTableName);
		userBehavior.setRecordTime(DateUtils.startOfDayByOffset(getCurrentTime()));
		userBehavior.setLaunchCn(0);
		userBehavior.setUseDurationCn(0.0);
		userBehavior.setArtworkCn(0);
		userBehavior.setAdDoneCn(0);
		userBehavior.setLaunchTime(DateUtils.formatDateTimeGmt8(getCurrentTime()));

		// The date string comes from the day-start time, not the current time, so it names the
		// same day as RecordTime in GMT+08.
		long passedTime = userBehavior.getRecordTime();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		sf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		String fastBackTime = sf.format(new Date(passedTime));
		userBehavior.setStTime(fastBackTime);
		userBehavior.setNation(Locale.getDefault().getCountry());
		//如果没有订阅，默认是免费用户
		String vipProductId = NoPixBillingConfigure.instance.vipProductId;
		if (TextUtils.isEmpty(vipProductId)) {
			userBehavior.setVipState(VIP_STATE_0);
			userBehavior.setVipType(VIP_TYPE_4);
		} else {
			userBehavior.setVipState(VIP_STATE_3);
			// A product id that matches none of these branches gets VIP_STATE_3 but no type is set
			// here.
			if (vipProductId.equals("premium_weekly_new")) {
				userBehavior.setVipType(VIP_TYPE_0);
			} else if (vipProductId.equals("premium_monthly") || vipProductId.equals("premium_monthly_offer")) {
				userBehavior.setVipType(VIP_TYPE_1);
			} else if (vipProductId.equals("premium_yearly") || vipProductId.equals("premium_yearly_offer")) {
				userBehavior.setVipType(VIP_TYPE_3);
			} else if (vipProductId.equals("premium_yearly_new") || vipProductId.equals("yearly_premium_vip_new")) {
				userBehavior.setVipType(VIP_TYPE_5);
			}
		}
		return userBehavior;
	}

	/**
	 * Reports rank figures for the signed-in profile; the params are signed with the profile's
	 * salt, and the user id is then added to the signed header map, so it is not part of the
	 * signed params.
	 */
	private Observable<UserBehavior> getUserRankInfoObserver(RetrofitServiceFactory serviceFactory, long userBadgeCount, UserProfile currentUserProfile) {
		HashMap<Object, Object> params = new HashMap<>();
		String userId = currentUserProfile.getUserServerId();
		params.put("userId", userId);
		params.put("nation", CountryResolver.Companion.getInstance(application).getCountryCode());
		params.put("nickName", DataBaseManager.getInstance().getUserName());
		params.put("completedPicturesNum", String.valueOf(DataBaseManager.getInstance().getAllArtworksFinishedCount()));
		params.put("badgesEarnedNum", String.valueOf(userBadgeCount));
		Pair<RequestBody, Map<String, String>> result = RequestSigner.signRequest(currentUserProfile.getSalt(), 2, userId, params);
		result.second.put("userId", userId);
		return serviceFactory
				.getService(ApiService.class)
				.uploadUserRankInfo(result.first, result.second)
				.flatMap(UserBehaviorManger::emptyRankInfoObservable);
	}

	/**
	 * Chooses today's row and the rows to upload. Visitors keep one row and queue nothing. For
	 * others, on the open-app scene every stored row is queued, today's included; otherwise only
	 * older rows more than one day past their record time and past their last upload stamp.
	 */
	private void prepareUserBehaviorData(boolean isOpenAppScene) {
		mNeedUploadUserBehavior.clear();
		if (mUserId.equals("visitor")) {
			UserBehavior userBehavior = findUserBehaviorUnique();
			if (userBehavior == null) {
				mUserCurrentBehavior = getEmptyUserBehavior();
				mUserBehaviorDao.insert(mUserCurrentBehavior);
			} else {
				mUserCurrentBehavior = userBehavior;
			}
		} else {
			List<UserBehavior> userBehaviorList = findUserBehaviorList();
			if (userBehaviorList == null || userBehaviorList.size() == 0) {
				mUserCurrentBehavior = getEmptyUserBehavior();
				mUserBehaviorDao.insert(mUserCurrentBehavior);
			} else {
				// Rows are matched to today by equality with this day-start value, so a row
				// recorded for another day never becomes current.
				long dayTime = DateUtils.startOfDayByOffset(getCurrentTime());
				mUserCurrentBehavior = null;
				for (UserBehavior existingBehavior: userBehaviorList) {
					long recordTime = existingBehavior.getRecordTime();
					if (recordTime == dayTime) {
						// If several rows hold today's day start, the last one in the list becomes
						// current.
						mUserCurrentBehavior = existingBehavior;
						if (isOpenAppScene) {
							mNeedUploadUserBehavior.add(existingBehavior);
						}
					} else if (isOpenAppScene || (getCurrentTime() > (recordTime + (1000 * 60 * 60 * 24)) && getCurrentTime() > existingBehavior.getIsTodayUploadTime())) {
						mNeedUploadUserBehavior.add(existingBehavior);
					}
				}
				// No row for today among the stored ones, so a fresh row is created and saved, and
				// the older ones stay queued.
				if (mUserCurrentBehavior == null) {
					mUserCurrentBehavior = getEmptyUserBehavior();
					mUserBehaviorDao.insert(mUserCurrentBehavior);
				}
			}
		}
		DebugLog.logWithTag(TAG, "prepareUserBehaviorData mNeedUploadUserBehavior.size = " + mNeedUploadUserBehavior.size());
	}

	/**
	 * Same one-day rule as for behaviour rows, with no open-app case; visitors queue no purchases.
	 */
	private void prepareUserPurchaseUploadData() {
		mNeedUploadUserPurchase.clear();
		if (!mUserId.equals("visitor")) {
			List<UserPurchase> purchaseList = findUserPurchaserList();
			if (purchaseList != null && purchaseList.size() != 0) {
				for (UserPurchase existingPurchase: purchaseList) {
					long recordTime = existingPurchase.getRecordTime();
					if (getCurrentTime() > (recordTime + (1000 * 60 * 60 * 24)) && getCurrentTime() > existingPurchase.getIsTodayUploadTime()) {
						mNeedUploadUserPurchase.add(existingPurchase);
					}
				}
			}
		}
	}

	/**
	 * Runs on the caller's thread; insertUserPurchase posts it to the database executor when
	 * called from the main thread.
	 */
	public void doInsertUserPurchase(UserPurchase userPurchase) {
			mUserPurchaseDao.insert(userPurchase);
	}

	/**
	 * Writes the in-memory current row back to its stored row; errors are printed and dropped.
	 */
	private void doUpdateUserBehavior() {
		try {
			if (mUserCurrentBehavior != null) {
				mUserBehaviorDao.update(mUserCurrentBehavior);
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Stamps the queued rows with today's day start and profile data, saves them, then uploads
	 * each with a signed request plus one rank-info request.
	 */
	private void uploadUserBehaviorData(RetrofitServiceFactory serviceFactory , long userBadgeCount) {
		if ("visitor".equals(mUserId)) return;
		DebugLog.logWithTag(TAG, "uploadUserBehaviorData mNeedUploadUserBehavior size = " + mNeedUploadUserBehavior.size());

		// No cached profile means no upload, and the queue is kept until the next prepare clears
		// it.
		final UserProfile currentUserProfile = BaseLoginPresenter.loadCachedProfile();
		if (currentUserProfile == null) return;

		String email = "";
		String installTime= "";
		String nickName = "";
		String token = "";
		String avatar = "";
		try {
			email = currentUserProfile.getEmail();
			try {
				// The install time is the package's first install time; if the lookup throws, the
				// current time is sent instead.
				long runApkTime = application.getApplicationContext().getPackageManager().getPackageInfo(application.getPackageName(), 0).firstInstallTime;
				installTime= DateUtils.formatDateTimeGmt8(runApkTime);
			} catch (Exception e) {
				e.printStackTrace();
				installTime= DateUtils.formatDateTimeGmt8(System.currentTimeMillis());
			}
			nickName = DataBaseManager.getInstance().getUserName();
			token = PreferenceHelpersKt.getString(application, "firebase_token", "");
			avatar = DataBaseManager.getInstance().getUserHead();
			for (UserBehavior uploadRequest: mNeedUploadUserBehavior) {
				uploadRequest.setIsTodayUploadTime(DateUtils.startOfDayByOffset(getCurrentTime()));
				uploadRequest.setUserId(mUserId);
				uploadRequest.setEmail(email);
				uploadRequest.setNikeName(nickName);
				uploadRequest.setInstallTime(installTime);
				uploadRequest.setToken(token);
				uploadRequest.setAvatar(avatar);
			}
			// Saving the stamped rows fails as a whole; the queue is then emptied, so only the
			// rank-info request goes out.
			mUserBehaviorDao.updateInTx(mNeedUploadUserBehavior);

		} catch ( Exception exception) {
			DebugLog.logException(TAG, "updateTodayUploadTime error : ", exception);
			mNeedUploadUserBehavior.clear();
		}

		// One slot more than the queue: the last slot holds the rank-info upload, which emits a
		// fresh UserBehavior, so its result adds no stored row's id to the delete list. It goes even
		// with no rows queued, as at a new account's sign-in.
		Observable<UserBehavior>[] uploadTaskList = new Observable[mNeedUploadUserBehavior.size() + 1];
		ApiService apiService = serviceFactory.getService(ApiService.class);
		for (int index = 0; index < mNeedUploadUserBehavior.size(); index++) {
			final UserBehavior behavior = mNeedUploadUserBehavior.get(index);
			DebugLog.logWithTag(TAG, "uploadUserBehavior = " + behavior);
			Pair<RequestBody, Map<String, String>> data = RequestSigner.signForCachedProfile(behavior);
			// A success returns the row itself, so its id is deleted later. A failure whose day
			// string lacks "1970" returns a new row, so the stored row stays for a retry. Any
			// other failure returns the row, so it is deleted too.
			Observable<UserBehavior> uploadTask = apiService
					.reportBehavior(data.first, data.second)
					.flatMap(res -> {
						if (res.success) {
							try {
								UserType userType = (UserType) res.data;
								String type = userType.type;
								// Saved only while that account is still signed in: an answer that comes after the sign-out
								// would sign it in again.
								if (!TextUtils.isEmpty(type) && currentUserProfile == BaseLoginPresenter.cachedProfile) {
									currentUserProfile.setUserType(type);
									PreferenceHelpersKt.putString(application, "apple_user_profile", new Gson().toJson(currentUserProfile));
								}
							} catch (Exception exception) {
								exception.printStackTrace();
							}
							return Observable.just(behavior);
						} else if (behavior.getStTime() != null && !behavior.getStTime().contains("1970")) {
							return Observable.just(new UserBehavior());
						}
						return Observable.just(behavior);
					});
			uploadTaskList[index] = uploadTask;
		}

		Observable<UserBehavior> userRankInfoObserver = getUserRankInfoObserver(serviceFactory, userBadgeCount, currentUserProfile);
		uploadTaskList[uploadTaskList.length - 1] = userRankInfoObserver;
		// The queue can be cleared before subscribing because each task already holds its own row.
		mNeedUploadUserBehavior.clear();
		// With delayed errors every request still runs, but one failed request makes toList fail,
		// so no row of this round is deleted, even those that succeeded.
		Observable.mergeArrayDelayError(uploadTaskList).toList()
				.doOnSuccess(userBehaviorList -> {
					final List<String> idList = new ArrayList<>();
					for (UserBehavior userBehavior: userBehaviorList) {
						String id = userBehavior.getId();
						if (userBehavior.getId() != null) {
							idList.add(id);
						}
					}
					// Deletes by primary key every returned row that has an id, in one
					// transaction.
					mUserBehaviorDao.deleteByKeyInTx(idList);
				})
				.onErrorResumeNext(UserBehaviorManger::handleError)
				.subscribe();
	}

	/**
	 * Same flow as the behaviour upload, minus profile fields and the rank request; with nothing
	 * queued it returns before making any request.
	 */
	private void uploadUserPurchaseData(RetrofitServiceFactory serviceFactory) {
		if ("visitor".equals(mUserId)) return;

		try {
			for (UserPurchase behavior: mNeedUploadUserPurchase) {
				behavior.setIsTodayUploadTime(DateUtils.startOfDayByOffset(getCurrentTime()));
				behavior.setUserId(mUserId);
			}
			mUserPurchaseDao.updateInTx(mNeedUploadUserPurchase);
		} catch ( Exception exception) {
			DebugLog.logException(TAG, "uploadUserPurchaseData error : ", exception);
			mNeedUploadUserPurchase.clear();
		}

		if (mNeedUploadUserPurchase.size() == 0) return;

		Observable<UserPurchase>[] uploadTaskList = new Observable[mNeedUploadUserPurchase.size()];
		ApiService apiService = serviceFactory.getService(ApiService.class);
		for (int index = 0; index < mNeedUploadUserPurchase.size(); index++) {
			final UserPurchase purchase = mNeedUploadUserPurchase.get(index);
			DebugLog.logWithTag(TAG, "uploadUserPurchase = " + purchase);
			Pair<RequestBody, Map<String, String>> data = RequestSigner.signForCachedProfile(purchase);
			Observable<UserPurchase> uploadTask = apiService
					.uploadPurchase(data.first, data.second)
					.flatMap(res -> handlePurchaseResponse(purchase, res));
			uploadTaskList[index] = uploadTask;
		}

		// Tasks hold their own rows, so the queue is cleared before subscribing, ready for the
		// next prepare.
		mNeedUploadUserPurchase.clear();
		// A single failed request makes the merged list fail, and then no purchase row of this
		// round is deleted.
		Observable.mergeArrayDelayError(uploadTaskList).toList()
				.doOnSuccess(userPurchaseList -> {
					final List<Long> idList = new ArrayList<>();
					for (UserPurchase userPurchase: userPurchaseList) {
						Long id = userPurchase.getId();
						if (userPurchase.getId() != null) {
							idList.add(id);
						}
					}
					mUserPurchaseDao.deleteByKeyInTx(idList);
				})
				.onErrorResumeNext(UserBehaviorManger::handleFailure)
				.subscribe();
	}

	/**
	 * One uploaded purchase row: on success it is returned so it gets deleted; a failed one with a
	 * real start time becomes an empty row (kept in the table), any other stays as it is.
	 */
	public static Observable<UserPurchase> handlePurchaseResponse(UserPurchase purchase, ResponseMsg res) {
		if (res.success) {
			return Observable.just(purchase);
		} else if (purchase.getStTime() != null && !purchase.getStTime().contains("1970")) {
			return Observable.just(new UserPurchase());
		}
		return Observable.just(purchase);
	}

	/**
	 * A failed behaviour upload deletes no row.
	 */
	public static Single<List<UserBehavior>> handleError(Throwable throwable) {
		DebugLog.logException(TAG, "upload user behavior error : ", throwable);
		return Single.just(new ArrayList<>());
	}

	/**
	 * A failed purchase upload deletes no row.
	 */
	public static Single<List<UserPurchase>> handleFailure(Throwable throwable) {
		DebugLog.logException(TAG, "upload user purchase error : ", throwable);
		return Single.just(new ArrayList<>());
	}

	/**
	 * Records a completed billing purchase for the current table name; call it after
	 * updateOrInsertData, which sets the table name and the time snapshot.
	 */
	public void insertUserPurchase(Purchase purchase, SkuDetailsInfo detailsInfo) {
		String productId = detailsInfo.getProductId();
		final UserPurchase userPurchase = new UserPurchase();
		userPurchase.setDataBaseName(mUserDataTableName);
		String buyTime = DateUtils.formatDateTimeGmt8(purchase.getPurchaseTime());
		userPurchase.setBuyTime(buyTime);
		userPurchase.setRecordTime(getCurrentTime());
		userPurchase.setCurrency(detailsInfo.getPriceCurrencyCode());
		userPurchase.setGoodsId(productId);
		// Micros become units: 4,990,000 micros gives 4.99.
		userPurchase.setGoodsPrice((double)detailsInfo.getPriceAmountMicros() / (double)1000000.00);
		userPurchase.setOrderNo(purchase.getOrderId());

		// The day string uses the snapshot, not the purchase time, so it matches RecordTime, which
		// also comes from the snapshot.
		long passedTime = getCurrentTime();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		sf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		String fastBackTime = sf.format(new Date(passedTime));
		userPurchase.setStTime(fastBackTime);
		// Only these five product ids get goods type 1; all others, the two yearly "new" ids
		// included, get 0.
		if (productId.equals("premium_yearly") || productId.equals("premium_yearly_offer")
				|| productId.equals("premium_weekly_new") || productId.equals("premium_monthly_offer") || productId.equals("premium_monthly")) {
			userPurchase.setGoodsType(1);
		} else {
			userPurchase.setGoodsType(0);
		}
		// Database writes are moved off the main thread onto the shared executor; other threads
		// insert directly.
		if (CommonDataBase.isMainThread()) {
			DataBaseManager.getInstance().getExecutors().execute(() -> doInsertUserPurchase(userPurchase));
		} else {
			mUserPurchaseDao.insert(userPurchase);
		}
	}

// user action
	public void plusAdDoneCount() {
		if (mUserCurrentBehavior == null) return;
		int newAdDoneCn = mUserCurrentBehavior.getAdDoneCn() + 1;
		mUserCurrentBehavior.setAdDoneCn(newAdDoneCn);
	}

	public void plusArtWorkCount() {
		if (mUserCurrentBehavior == null) return;
		int newArtWorkCount = mUserCurrentBehavior.getArtworkCn() + 1;
		mUserCurrentBehavior.setArtworkCn(newArtWorkCount);
	}

	/**
	 * Also starts a new usage interval, so the duration count restarts from this launch.
	 */
	public void plusLaunchCount() {
		if (mUserCurrentBehavior == null) return;
		launchTime = System.currentTimeMillis();
		int newLaunchCount = mUserCurrentBehavior.getLaunchCn() + 1;
		mUserCurrentBehavior.setLaunchCn(newLaunchCount);
	}

	/**
	 * Restarts the usage interval without counting a launch; call it when the timed interval
	 * should begin anew.
	 */
	public void refreshDurationTime() {
		launchTime = System.currentTimeMillis();
	}

	/**
	 * Running average in which each new value weighs half: old 4.0 and new 6.0 give 5.0, then a
	 * new 2.0 gives 3.5, each result rounded to two decimals.
	 */
	public void updateChallengeSpeed1(double speed) {
		if (mUserCurrentBehavior == null) return;
		Double oldSpeed = mUserCurrentBehavior.getSpeed1();
		if (oldSpeed == null) {
			mUserCurrentBehavior.setSpeed1(getFormatSpeed(speed));
		} else {
			double newSpeed = getFormatSpeed((oldSpeed + speed) / 2);
			mUserCurrentBehavior.setSpeed1(newSpeed);
		}
	}

	/**
	 * Same halving average as updateChallengeSpeed1, kept in the second speed field.
	 */
	public void updateChallengeSpeed2(double speed) {
		if (mUserCurrentBehavior == null) return;
		Double oldSpeed = mUserCurrentBehavior.getSpeed2();
		if (oldSpeed == null) {
			mUserCurrentBehavior.setSpeed2(getFormatSpeed(speed));
		} else {
			double newSpeed = getFormatSpeed((oldSpeed + speed) / 2);
			mUserCurrentBehavior.setSpeed2(newSpeed);
		}
	}

	/**
	 * Same halving average, third speed field.
	 */
	public void updateChallengeSpeed3(double speed) {
		if (mUserCurrentBehavior == null) return;
		Double oldSpeed = mUserCurrentBehavior.getSpeed3();
		if (oldSpeed == null) {
			mUserCurrentBehavior.setSpeed3(getFormatSpeed(speed));
		} else {
			double newSpeed = getFormatSpeed((oldSpeed + speed) / 2);
			mUserCurrentBehavior.setSpeed3(newSpeed);
		}
	}

	/**
	 * Same halving average, fourth speed field.
	 */
	public void updateChallengeSpeed4(double speed) {
		if (mUserCurrentBehavior == null) return;
		Double oldSpeed = mUserCurrentBehavior.getSpeed4();
		if (oldSpeed == null) {
			mUserCurrentBehavior.setSpeed4(getFormatSpeed(speed));
		} else {
			double newSpeed = getFormatSpeed((oldSpeed + speed) / 2);
			mUserCurrentBehavior.setSpeed4(newSpeed);
		}
	}

	/**
	 * Adds the seconds since the interval start and moves the start to now, so repeated calls
	 * never count the same time twice; 90,000 ms adds 90.0. plusLaunchCount or refreshDurationTime
	 * must have set launchTime first.
	 */
	public void updateUseDuration() {
		if (mUserCurrentBehavior == null) return;
		long newStartTime = System.currentTimeMillis();
		double duration = newStartTime - launchTime;
		double oldUseDuration = mUserCurrentBehavior.getUseDurationCn();
		mUserCurrentBehavior.setUseDurationCn(oldUseDuration + duration / 1000);
		launchTime = newStartTime;
	}

	/**
	 * Persists the in-memory counters on the database executor; counter changes made after this
	 * call stay in memory until the next call.
	 */
	public void updateUserBehavior() {
		DataBaseManager.getInstance().getExecutors().execute(() -> doUpdateUserBehavior());
	}

	/**
	 * Synchronized so two rounds cannot interleave the snapshot, account fields and queue
	 * rebuilding; must precede uploadUserData, which reads what this sets.
	 */
	public synchronized void updateOrInsertData(String userDataTableName, String userId, boolean isOpenAppScene) {
		mCurrentTime = Clock.getInstance().getCurrentTime();
		this.mUserId = userId;
		this.mUserDataTableName = userDataTableName;
		prepareUserBehaviorData(isOpenAppScene);
		prepareUserPurchaseUploadData();
	}

	/**
	 * Behaviour then purchase upload, run on the database executor when called from the main
	 * thread, otherwise on the caller's thread.
	 */
	public void uploadUserData(RetrofitServiceFactory serviceFactory, long userBadgeCount) {
		if (CommonDataBase.isMainThread()) {
			DataBaseManager.getInstance().getExecutors().execute(() -> {
				uploadUserBehaviorData(serviceFactory, userBadgeCount);
				uploadUserPurchaseData(serviceFactory);
			});
		} else {
			uploadUserBehaviorData(serviceFactory, userBadgeCount);
			uploadUserPurchaseData(serviceFactory);
		}
	}

	/**
	 * Whatever the server answers, the rank request's result is replaced by a new row.
	 */
	private static ObservableSource emptyRankInfoObservable(ResponseMsg responseMsg) throws Exception {
		return Observable.just(new UserBehavior());
	}
}
