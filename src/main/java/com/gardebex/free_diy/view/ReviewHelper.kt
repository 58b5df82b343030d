package com.gardebex.free_diy.view

import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/** The store's in-app review: AppLog.requestReview obtains a review flow, AppLog.launchReview shows it. */
class ReviewHelper(context: Context) {
    @JvmField
    val manager: ReviewManager = ReviewManagerFactory.create(context)

    @JvmField
    var reviewInfo: ReviewInfo? = null
}
