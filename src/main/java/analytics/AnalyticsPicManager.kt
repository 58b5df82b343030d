/*
 * Builds per-category drawing statistics from the local database and the cached catalog, then
 * either reports them through DesignEvents or uploads them to signed endpoints. The entry point,
 * uploadUserPicAnalytics, first checks a feature flag and an eligibility rule built from badge
 * count, time since the last upload, premium product and the app version the user started on. It
 * then sorts finished artworks into a LinkedHashMap of category beans through getOrCreateBean and
 * recordCompletion. The last-upload preference is read there and written by both the legacy path
 * and uploadUserAnalytics, and it controls which path runs next time.
 */
package analytics

import app.adsmanager.CommonAdUmManager
import app.billing2.CoroutinePrefHelper
import app.billing2.FormatUtils
import app.cache2.Cache2
import app.billing2.CoroutinePrefHelper.getLong
import app.common.PreferenceHelpersKt.putLong
import app.data.AiService
import app.data.DataFiles
import app.resources.PremiumUtils
import app.rx2.RetrofitServiceFactory
import app.util3.DebugLog
import com.melritor.bean.DataBean
import com.melritor.bean.UploadCategoryAnalyticsBean
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityArtwork
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.utils.NoPixBillingConfigure
import com.google.gson.Gson as GsonUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object AnalyticsPicManager {

    /**
     * Inserts a new bean the first time a category is seen and returns that same instance
     * afterwards, so counters added by callers are stored in the map.
     */
    private fun getOrCreateBean(
        category: String,
        map: LinkedHashMap<String, UploadCategoryAnalyticsBean>
    ): UploadCategoryAnalyticsBean {
        var bean = map[category]
        if (bean == null) {
            bean = UploadCategoryAnalyticsBean(category)
            map[category] = bean
        }
        return bean
    }

    /**
     * Uses the same rules as the loop in uploadUserPicAnalytics, with a canvas check added. With
     * base path B, "B/vip/x/y" gives "vip_pack", "B/vip/fancy_a" gives "vip_fancy" and "B/bonus/a"
     * gives "bonus". A path with no slash after the prefix gives "". A null path returns "" before
     * the community flag is read.
     */
    fun resolveCategory(path: String?, isCommunity: Boolean): String {
        if (path == null) return ""
        if (isCommunity) return "community"
        return when {
            path.contains("canvas") -> "canvas"
            path.contains("create") -> "diy"
            else -> {
                val relative = path.removePrefix(DataFiles.getBasePath() + "/")
                val segments = relative.split("/")
                if (segments.size > 1) {
                    if (segments[0] == "vip") {
                        when {
                            segments.size == 3 -> "vip_pack"
                            relative.contains("fancy_") -> "vip_fancy"
                            else -> "vip"
                        }
                    } else segments[0]
                } else ""
            }
        }
    }

    /**
     * Reports completed count against catalog size for each category. Folders come from the main
     * lists, then fixed categories follow, each with its own source for the total.
     */
    private fun recordCategoryCounts(
        bean: DataBean,
        categoryMap: LinkedHashMap<String, UploadCategoryAnalyticsBean>
    ) {
        bean.mMainBean.lists.forEach { mainBean ->
            val catBean = getOrCreateBean(mainBean.folder, categoryMap)
            DesignEvents.reportPicCompletion(
                catBean.completedCount, mainBean.total, mainBean.folder
            )
        }
        val diyCat = getOrCreateBean("package", categoryMap)
        var total = 0
        // Sums entries across all packages, so an empty package list reports a total of 0.
        bean.mMainBean.mPackageBean.packages.forEach { total += it.data.size }
        DesignEvents.reportPicCompletion(diyCat.completedCount, total, "package")

        val vipCat = getOrCreateBean("vip", categoryMap)
        val vipFancyCat = getOrCreateBean("vip_fancy", categoryMap)
        val vipPackCat = getOrCreateBean("vip_pack", categoryMap)
        var totalPack = 0
        bean.mMainBean.mVipBean.packages.forEach { totalPack += it.mData.size }

        // The vip report combines vip and vip_fancy completions and measures them against allData
        // of the vip bean.
        DesignEvents.reportPicCompletion(
            vipCat.completedCount + vipFancyCat.completedCount, bean.mMainBean.mVipBean.allData.size, "vip"
        )
        DesignEvents.reportPicCompletion(vipPackCat.completedCount, totalPack, "vip_pack")

        val mysteryCat = getOrCreateBean("mystery", categoryMap)
        DesignEvents.reportPicCompletion(
            mysteryCat.completedCount, bean.mMainBean.mMysteryData.allData.size, "mystery"
        )

        val jigsawCat = getOrCreateBean("jigsaw", categoryMap)
        // The total is the entry count times 4 here and times 16 for pintu below, so it counts at
        // that scale rather than per entry.
        DesignEvents.reportPicCompletion(jigsawCat.completedCount, bean.mJigsawBean.data.size * 4, "jigsaw")

        val pinTuCat = getOrCreateBean("pintu", categoryMap)
        DesignEvents.reportPicCompletion(pinTuCat.completedCount, bean.mPinTuBean.mAllList.size * 16, "pintu")

        val dailyCat = getOrCreateBean("dailynew", categoryMap)
        DesignEvents.reportPicCompletion(dailyCat.completedCount, bean.mDailyNewBean.mDailyData.size, "dailynew")
    }

    // Counts a finished artwork and adds its drawing time (in seconds) only when a duration was recorded.
    private fun recordCompletion(
        category: String,
        map: LinkedHashMap<String, UploadCategoryAnalyticsBean>,
        artwork: ArtWork
    ) {
        val catBean = getOrCreateBean(category, map)
        if (artwork.duration.toInt() > 0) {
            // Integer division truncates. A duration of 1999 adds 1 second, and anything under
            // 1000 adds 0 while still counting the artwork.
            catBean.drawingTime += artwork.duration.toInt() / 1000
            catBean.completedCount += 1
        }
    }

    /**
     * Sends one JSON body to up to two endpoints. shouldUpload gates only the regular one, while
     * the VIP one is sent for any non-zero userType. Any exception, including one from the
     * non-null assertion on serverId, is logged and swallowed, and the last-upload time then stays
     * as it was.
     */
    private suspend fun uploadUserAnalytics(
        shouldUpload: Boolean,
        userType: Int,
        retrofitServiceFactory: RetrofitServiceFactory,
        analyticsList: ArrayList<UploadCategoryAnalyticsBean>
    ) {
        try {
            val serverId = BaseLoginPresenter.loadCachedProfile().userServerId
            val salt = BaseLoginPresenter.loadCachedProfile().salt

            analyticsList.forEach {
                it.userId = serverId!!
                it.userType = userType
            }

            val json = GsonUtil().toJson(analyticsList)
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            val service = retrofitServiceFactory.getService(AiService::class.java)

            if (shouldUpload) {
                // Only the first element of the returned pair, the signed parameter map, is passed
                // to the request.
                val map = AiService.SignedRequestBuilder.buildSignedRequest(ArrayList(), salt, null, false, false).first
                val result = service.reportCategoryDrawData(body, map)
                if (result.code == "1" && result.success) {
                    DebugLog.logWithTag("AnalyticsPic", "uploadUserAnalytics: reportUserCategoryDrawData success: ${result.data}")
                    // Storing the current time restarts the 10080000 ms wait checked by timePassed
                    // in uploadUserPicAnalytics.
                    putLong(PremiumUtils.getContext(), "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME", System.currentTimeMillis())
                } else {
                    DebugLog.logWithTag("AnalyticsPic", "uploadUserAnalytics: reportUserCategoryDrawData failed: $result")
                }
            }

            // Non-VIP users stop here, after the regular upload at most.
            if (userType == 0) return

            val vipMap = AiService.SignedRequestBuilder.buildSignedRequest(ArrayList(), salt, null, false, false).first
            val vipResult = service.reportVipCategoryDrawData(body, vipMap)
            if (vipResult.code == "1" && vipResult.success) {
                DebugLog.logWithTag("AnalyticsPic", "uploadUserAnalytics: reportVipUserCategoryDrawData success: ${vipResult.data}")
                putLong(PremiumUtils.getContext(), "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME", System.currentTimeMillis())
            } else {
                DebugLog.logWithTag("AnalyticsPic", "uploadUserAnalytics: reportVipUserCategoryDrawData failed: $vipResult")
            }
        } catch (e: Exception) {
            DebugLog.logException("AnalyticsPic", "uploadUserAnalytics failed: ", e)
        }
    }

    suspend fun uploadUserPicAnalytics(cache: Cache2<String, Any>, retrofitServiceFactory: RetrofitServiceFactory) {
        if (!CommonAdUmManager.getInstance().isCategoryAnalyticsEnabled()) return
        try {
            // Returns quietly when the cache holds no DataBean under this key.
            val bean = cache.get("data_bean") as? DataBean ?: return

            // Checks run in order, so a product id containing both "week" and "year" maps to 1. A
            // premium user whose id matches none of them gets 0 and is treated as non-VIP.
            val userType = if (PremiumUtils.isPremiumUser()) {
                val productId = NoPixBillingConfigure.instance.vipProductId!!
                when {
                    productId.contains("week") -> 1
                    productId.contains("month") -> 2
                    productId.contains("year") -> 3
                    else -> 0
                }
            } else 0

            val isLoggedIn = BaseLoginPresenter.loadCachedProfile() != null
            // A missing badge counts as 0, and 500 or more sets the level to 1.
            val growthArtistLevel = if ((DataBaseManager.getInstance().achieveBadgeMaps["achieve_growth_artist"]?.badgeCount ?: 0L) >= 500) 1 else 0
            val hasVipId = userType != 0
            val enterVersion = CoroutinePrefHelper.getString(PremiumUtils.getContext(), "USER_ENTER_APP_VERSION", "25.9.0")
            val lastUploadTime = getLong(PremiumUtils.getContext(), "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME")
            val timePassed = (System.currentTimeMillis() - lastUploadTime) >= 10080000L

            val conditionA = growthArtistLevel == 1 && timePassed
            val conditionB = hasVipId && timePassed
            // Users who started on an older version and never uploaded get a one-time category report
            val conditionC = FormatUtils.compareVersions(enterVersion ?: "25.9.0", "25.9.3.6.1") < 0 && lastUploadTime == 0L

            // Work continues when the user is logged in and A or B holds, or when C holds. A
            // logged-out legacy user who has never uploaded continues only for the local report.
            if (((!conditionA && !conditionB) || !isLoggedIn) && !conditionC) {
                return
            }

            val communityArtworks = DataBaseManager.getInstance().loadAllCommunityArtwork()
            val communityPaths = LinkedHashMap<String, CommunityArtwork>()
            // Only type 1 community artworks are kept. If two share a path, the later one replaces
            // the earlier.
            communityArtworks.forEach { if (it.type == 1) communityPaths[it.path] = it }

            val allArtworks = DataBaseManager.getInstance().findAllArtWork()

            val diyWorks = DataBaseManager.getInstance().findAllDiyWorks()

            val analyticsMap = LinkedHashMap<String, UploadCategoryAnalyticsBean>()
            val predefinedCategories = listOf(
                "package", "mystery", "bonus", "dailynew", "jigsaw", "pintu",
                "challenge", "town", "vip", "vip_fancy", "vip_pack",
                "diy", "canvas", "diy_jigsaw", "community", "community_jigsaw"
            )
            // Seeding every category first means each one appears in the upload even with zero
            // counts, in this order, followed by the catalog folders.
            predefinedCategories.forEach { getOrCreateBean(it, analyticsMap) }
            bean.mMainBean.lists.forEach { getOrCreateBean(it.folder, analyticsMap) }

            // Each finished diy work adds 1 to canvas whatever its duration, unlike
            // recordCompletion, and adds no drawing time.
            diyWorks.filter { it.isFinished }.forEach {
                getOrCreateBean("canvas", analyticsMap).let { cat -> cat.completedCount += 1 }
            }

            // Finished diy jigsaw pieces grouped by the path of their full picture
            val jigsawTemp = LinkedHashMap<String, ArrayList<ArtWork>>()

            // Paths containing "create" are user-made: diy jigsaw pieces are buffered, and other
            // works go to community or diy. All other paths are classified by folder.
            allArtworks.filter { it.isFinished }.forEach { artwork ->
                if (artwork.path.contains("create")) {
                    if (artwork.path.contains("_DiyJigsaw")) {
                        val bigPath = DiyJigsawArtWork.getBigPathBySmallPath(artwork.path)
                        // Pieces whose full-picture path cannot be resolved are dropped.
                        if (bigPath != null && !bigPath.isBlank()) {
                            jigsawTemp.getOrPut(bigPath) { ArrayList() }.add(artwork)
                        }
                    } else {
                        if (communityPaths.containsKey(artwork.path)) {
                            recordCompletion("community", analyticsMap, artwork)
                        } else {
                            recordCompletion("diy", analyticsMap, artwork)
                        }
                    }
                } else {
                    val relativePath = artwork.path.removePrefix(DataFiles.getBasePath() + "/")
                    val segments = relativePath.split("/")
                    val category = if (segments.size > 1) {
                        if (segments[0] == "vip") {
                            when {
                                segments.size == 3 -> "vip_pack"
                                relativePath.contains("fancy_") -> "vip_fancy"
                                else -> "vip"
                            }
                        } else segments[0]
                    } else ""

                    // Single-segment paths give a blank category and are skipped. Folders that
                    // were not seeded get a bean created on demand.
                    if (!category.isBlank()) {
                        recordCompletion(category, analyticsMap, artwork)
                    }
                }
            }

            // Only pictures with exactly 4 finished pieces count, and each piece is recorded
            // separately. A complete picture whose pieces all have durations over zero therefore
            // adds 4 to completedCount.
            jigsawTemp.forEach { (path, list) ->
                if (list.size == 4) {
                    if (communityPaths.containsKey(path)) {
                        list.forEach { recordCompletion("community_jigsaw", analyticsMap, it) }
                    } else {
                        list.forEach { recordCompletion("diy_jigsaw", analyticsMap, it) }
                    }
                }
            }

            if (conditionC) {
                recordCategoryCounts(bean, analyticsMap)
                // Storing 1 rather than the current time turns conditionC off for later runs. It
                // also leaves timePassed true, since nearly the whole clock value has elapsed
                // since 1.
                putLong(PremiumUtils.getContext(), "LAST_UPLOAD_CATEGORY_ANALYTICS_TIME", 1)
            }

            // After the legacy report, the upload itself still needs A or B and a logged-in user.
            if ((!conditionA && !conditionB) || !isLoggedIn) return

            val finalList = ArrayList(analyticsMap.values)
            // conditionA is passed as shouldUpload, so a VIP user without the growth badge skips
            // the regular endpoint but still reaches the VIP one.
            uploadUserAnalytics(conditionA, userType, retrofitServiceFactory, finalList)

        } catch (e: Exception) {
            DebugLog.logException("AnalyticsPic", "uploadUserPicAnalytics: error = ", e)
        }
    }
}
