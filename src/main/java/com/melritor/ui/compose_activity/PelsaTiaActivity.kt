package com.melritor.ui.compose_activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.cache2.Cache2
import app.util3.DebugLog
import app.colorcluster.KeyValueHolder
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.bean.DataBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.activity.ChallengeMonthListActivity
import com.melritor.ui.activity.InvitedActivity
import com.telbelix.vick.base.IBaseComposeActivity
import com.telbelix.vick.integration.EventBusManager
import kk.showPelsaTiaCoinUpgradeNotice
import pelsatia.GetMore
import pelsatia.PageHeader
import pelsatia.PixInfo
import pelsatia.RedeemPics

/**
 * The gems page: the gem balance (the invited count), where gems are spent (VIP pictures,
 * packages) and the tasks that earn more (challenges, invites, install tasks).
 */
class PelsaTiaActivity : IBaseComposeActivity() {

    lateinit var cache: Cache2<String, Any>

    /** The loaded main data; the bonus task card reads its current bonus task. */
    val localMainBean = staticCompositionLocalOf { cache.get("data_bean") as DataBean }

    override fun initData(saveInstanceState: Bundle?) {
        setContent {
            GlobalAppTheme(false) {
                CompositionLocalProvider(localMainBean provides (cache.get("data_bean") as DataBean)) {
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        PageHeader { finish() }
                        PixInfo(DataBaseManager.getInstance().invitedCount)
                        // Gems are spent in the VIP and package categories of the home tab; the
                        // home navigation listens for these two events.
                        RedeemPics(
                            onSkinClick = { goHome("go_home_vip") },
                            onPackageClick = { goHome("go_home_package") }
                        )
                        // The install tasks' states as the user's data keeps them (2 installed, 3 claimed).
                        val db = DataBaseManager.getInstance()
                        GetMore(
                            onShareClick = { startActivity(Intent(this@PelsaTiaActivity, ChallengeMonthListActivity::class.java)) },
                            onInviteClick = { startActivity(Intent(this@PelsaTiaActivity, InvitedActivity::class.java)) },
                            cn = db.paintInstallStatus, american = db.arDrawingInstallStatus, crazy = db.ftcInstallStatus,
                            motm = db.userConfigProperty.findDifferenceInstallStatus, jigsaw = db.userConfigProperty.jigsawTilesInstallStatus,
                            cnClick = {}, americanClick = {}, motmClick = {}
                        )
                    }
                }
            }
        }
        // While the gem-upgrade notice is still due, it is shown once over this page.
        showPelsaTiaCoinUpgradeNotice(this)
    }

    /** Opens the bonus task's link (its page to visit) in the browser; title names the task. */
    fun onBonusTaskClick(title: String?, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            DebugLog.d("PelsaTiaActivity", "no app opens the task $title: $url")
        }
    }

    /** Leaves this page for the home tab category named by the event key. */
    private fun goHome(key: String) {
        EventBusManager.getInstance().post(KeyValueHolder(key, null))
        finish()
    }
}
