package com.melritor.ui.compose_activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.core.content.ContextCompat
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache2.Cache2
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.bean.DataBean
import com.no.color.R
import com.telbelix.vick.base.IBaseComposeActivity
import ui.dialog.onClick
import zi.GlideImageWithPlaceholder

/**
 * The VIP picture packages shown so far (VipBean.mShowPackages of the loaded main data); a tile
 * opens the package's pictures.
 */
class VipPackageActivity : IBaseComposeActivity() {

    lateinit var cache: Cache2<String, Any>

    override fun initData(saveInstanceState: Bundle?) {
        val packages = (cache.get("data_bean") as? DataBean)?.mMainBean?.mVipBean?.mShowPackages ?: emptyList()
        setContent {
            GlobalAppTheme(false) {
                Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                    Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                        Image(
                            painter = painterResource(id = R.drawable.setting_arrow_back),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp).align(Alignment.CenterStart).onClick { onBackPressed() }
                        )
                        Text(
                            text = stringResource(id = R.string.pix_vip_pics),
                            fontSize = 18.sp,
                            color = GlobalAppTheme.colors.textColor,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        itemsIndexed(packages) { index, item ->
                            Column(modifier = Modifier.onClick {
                                startActivity(
                                    Intent(this@VipPackageActivity, VipPackageDetailActivity::class.java)
                                        .putExtra("packageIndex", index)
                                )
                            }) {
                                GlideImageWithPlaceholder(
                                    data = item.thumb,
                                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                                    // A thumb that does not load shows the package placeholder over the tile.
                                    errorModifier = Modifier.fillMaxSize(),
                                    errorDrawable = ContextCompat.getDrawable(this@VipPackageActivity, R.drawable.bonus_package_default_bg),
                                    scale = ContentScale.FillBounds
                                )
                                Text(text = item.name ?: "", fontSize = 14.sp, color = GlobalAppTheme.colors.textColor)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** Read by the view listeners of this screen only to load the class. */
        @JvmField
        val stable = 0
    }
}
