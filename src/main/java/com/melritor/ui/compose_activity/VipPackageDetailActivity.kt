package com.melritor.ui.compose_activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache2.Cache2
import app.resources.PremiumUtils
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.bean.DataBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.ui.fragment.VipCategoryFragment
import com.melritor.viewModel.PremiumViewModel
import com.no.color.R
import ui.dialog.onClick
import zi.ImageThumb

/**
 * The pictures of one VIP package (extra packageIndex into the packages shown). Premium users and
 * pictures already unlocked open at once; others are bought singly for gems, or the whole package.
 */
class VipPackageDetailActivity : IBaseViewModelComposeActivity<PremiumViewModel>() {

    lateinit var cache: Cache2<String, Any>

    @Composable
    override fun mainContentView() {
        val packages = (cache.get("data_bean") as? DataBean)?.mMainBean?.mVipBean?.mShowPackages
        val vipPackage = packages?.getOrNull(intent.getIntExtra("packageIndex", -1)) ?: return
        val pictures = vipPackage.mData ?: emptyList()
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.setting_arrow_back),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).align(Alignment.CenterStart).onClick { finish() }
                )
                Text(
                    text = vipPackage.name ?: "",
                    fontSize = 18.sp,
                    color = GlobalAppTheme.colors.textColor,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            if (!PremiumUtils.isAdFree()) {
                Text(
                    text = stringResource(id = R.string.vip_purchase_pack),
                    fontSize = 14.sp,
                    color = GlobalAppTheme.colors.textColor,
                    modifier = Modifier.padding(horizontal = 14.dp).onClick {
                        VipCategoryFragment.vipPackageClick(this@VipPackageDetailActivity, { }, vipPackage.path)
                    }
                )
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(pictures) { path ->
                    ImageThumb(path) { openPicture(path, vipPackage.path) }
                }
            }
        }
    }

    /** Opens a picture for colouring, or first offers it for gems when neither it nor its package is unlocked. */
    private fun openPicture(path: String, packagePath: String) {
        if (PremiumUtils.isAdFree() || DataBaseManager.getInstance().vipJsonContain(path)
            || DataBaseManager.getInstance().vipPackageJsonContain(packagePath)) {
            NewColorPresenterAutoBundle().originalPath(path).startActivity(this)
        } else {
            VipCategoryFragment.vipSingleClick(this, { NewColorPresenterAutoBundle().originalPath(path).startActivity(this) }, path)
        }
    }
}
