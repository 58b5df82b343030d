package app.dialog

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.no.color.R

/**
 * Tells the user how their rank moved since the last visit: the country rank (localRank, from
 * localOldRank) and the world rank (globalRank, from globalOldRank). A pair of 0s means no change
 * there; with no change at all nothing is shown.
 */
fun FragmentActivity.showRankDialog(localRank: Long, localOldRank: Long, globalRank: Long, globalOldRank: Long) {
    val lines = ArrayList<String>()
    if (localRank != 0L || localOldRank != 0L) {
        lines.add(getString(R.string.rank_change_local, localOldRank, localRank))
    }
    if (globalRank != 0L || globalOldRank != 0L) {
        lines.add(getString(R.string.rank_change_global, globalOldRank, globalRank))
    }
    if (lines.isEmpty() || isFinishing || isDestroyed) {
        return
    }
    MaterialDialog.Builder(this)
        .content(lines.joinToString("\n"))
        .positiveText(R.string.ok)
        .show()
}
