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
import androidx.compose.runtime.mutableStateOf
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
import com.obdatra.app.lib.util.AppUtil
import com.telbelix.vick.base.IBaseComposeActivity
import com.telbelix.vick.integration.EventBusManager
import kk.showPelsaTiaCoinUpgradeNotice
import pelsatia.GetMore
import pelsatia.PageHeader
import pelsatia.PixInfo
import pelsatia.RedeemPics
import promote.core.util.PromoteCoreUtil

/**
 * The gems page: the gem balance (the invited count), where gems are spent (VIP pictures,
 * packages) and the tasks that earn more (challenges, invites, install tasks).
 */
class PelsaTiaActivity : IBaseComposeActivity() {

    lateinit var cache: Cache2<String, Any>

    /** The loaded main data; the bonus task card reads its current bonus task. */
    val localMainBean = staticCompositionLocalOf { cache.get("data_bean") as DataBean }

    /** The install tasks' apps, in GetMore's order: paint, AR drawing, find the cat, find difference, jigsaw tiles. */
    private val installApps = arrayOf("com.ideafun.paint.book", "ar.drawing.paint.draw.sketch.art.trace.drawing.app",
        "hidden.objects.findthecat.hideandseek.puzzle.find.mystery.myapplication",
        "find.differences.spot.difference.zen.game.hidden.object.finddifference.puzzle",
        "com.jigsawtiles.jigsaw.puzzle.hd.jigsort.tiles.free.offline.adults.game")

    /** Changed when a task's state or the gems change here; the page reads them again. */
    private val shown = mutableStateOf(0)

    override fun initData(saveInstanceState: Bundle?) {
        setContent {
            GlobalAppTheme(false) {
                CompositionLocalProvider(localMainBean provides (cache.get("data_bean") as DataBean)) {
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        shown.value
                        PageHeader { finish() }
                        PixInfo(DataBaseManager.getInstance().invitedCount)
                        // Gems are spent in the VIP and package categories of the home tab; the
                        // home navigation listens for these two events.
                        RedeemPics(
                            onSkinClick = { goHome("go_home_vip") },
                            onPackageClick = { goHome("go_home_package") }
                        )
                        // The install tasks' states as the user's data keeps them (2 installed, 3 claimed): Go opens
                        // the app's store page, Claim pays the card's 20 gems once, and the page reads the gems
                        // again once the claimed card has left.
                        GetMore(
                            onShareClick = { startActivity(Intent(this@PelsaTiaActivity, ChallengeMonthListActivity::class.java)) },
                            onInviteClick = { startActivity(Intent(this@PelsaTiaActivity, InvitedActivity::class.java)) },
                            cn = installStatus(0), american = installStatus(1), crazy = installStatus(2),
                            motm = installStatus(3), jigsaw = installStatus(4),
                            cnClick = {
                                setInstallStatus(it, 1)
                                PromoteCoreUtil.linkToGp(this@PelsaTiaActivity, installApps[it])
                            },
                            americanClick = {
                                if (installStatus(it) == 2) {
                                    setInstallStatus(it, 3)
                                    DataBaseManager.getInstance().updateUserInvitedTownLock(-20)
                                }
                            },
                            motmClick = { shown.value++ }
                        )
                    }
                }
            }
        }
        // While the gem-upgrade notice is still due, it is shown once over this page.
        showPelsaTiaCoinUpgradeNotice(this)
    }

    /** Back from a store page: a task whose Go was pressed is installed once the host has its app. */
    override fun onResume() {
        super.onResume()
        for (task in installApps.indices) {
            if (installStatus(task) == 1 && AppUtil.isAppInstalled(this, installApps[task])) {
                setInstallStatus(task, 2)
                shown.value++
            }
        }
    }

    /** An install task's state: below 2 not installed (1: its store page was opened), 2 installed, 3 claimed. */
    private fun installStatus(task: Int): Int {
        val db = DataBaseManager.getInstance()
        return when (task) {
            0 -> db.paintInstallStatus
            1 -> db.arDrawingInstallStatus
            2 -> db.ftcInstallStatus
            3 -> db.userConfigProperty.findDifferenceInstallStatus
            else -> db.userConfigProperty.jigsawTilesInstallStatus
        }
    }

    private fun setInstallStatus(task: Int, status: Int) {
        val db = DataBaseManager.getInstance()
        when (task) {
            0 -> db.updateUserPaintInstallStatus(status)
            1 -> db.updateUserArDrawingInstallStatus(status)
            2 -> db.updateUserFtcInstallStatus(status)
            3 -> db.userConfigProperty.findDifferenceInstallStatus = status
            else -> db.userConfigProperty.jigsawTilesInstallStatus = status
        }
        db.saveUserConfigProperty()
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
