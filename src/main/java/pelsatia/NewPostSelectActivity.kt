/*
 * Shows two screens for choosing a picture to post: a two-column grid of existing artworks, and a
 * list of ways to make a new one. postCompleteImage draws each ArtWork as an ImageThumb and passes
 * the tapped item back through its callback, while the caller's LazyGridState keeps the scroll
 * position. CreateNewContent stacks gallery, camera and canvas entries, plus an AI canvas entry
 * when ads are on and the user is not premium. Each entry is drawn by CreatePicTypeItem, which
 * swaps its icon, label and add badge when ai is true.
 */
package pelsatia

import com.no.color.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.adsmanager.CommonAdUmManager

import melranix.MelraNixIcon
import melranix.MelraNixLabel

import com.melritor.dao.bean.ArtWork

import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerWeightRow
import com.gardebex.ad_common.compose_base.GlobalAppTheme.colors
import ui.dialog.onClick
import ui.dialog.AppFonts.rubikMedium
import ui.dialog.scaledDp
import ui.dialog.scaledSp

import zi.ImageThumb

import java.util.ArrayList

@Composable
fun postCompleteImage(state: LazyGridState, allImages: ArrayList<ArtWork>, isLandScape:Boolean, onImageItemClickListener:(path: ArtWork) -> Unit){
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = state,
            contentPadding = PaddingValues(horizontal = 9.5.dp, vertical = 11.5.dp),
            verticalArrangement = Arrangement.spacedBy(5.5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.5.dp)
        ) {
            // Keys come from each ArtWork's toString, so those strings must be distinct across
            // allImages, because the lazy grid rejects duplicate keys.
            items(
                count = allImages.size,
                key = {
                    allImages[it].toString()
                }
            ) {
                val path = allImages.get(it).path
                val isAi = allImages.get(it).isAi()
                // The click lambda captures the index and reads allImages only when tapped, so it
                // passes whatever ArtWork is at that position at tap time.
                ImageThumb(
                    imagePath = path,
                    onClick = { onImageItemClickListener(allImages.get(it)) }) //it代表当前是第几位
            }
        }
    }
}

@Composable
fun CreateNewContent(astGalleryAction:()->Unit,cameraAction:()->Unit,canvasAction:()->Unit,aiCanvasAction:()->Unit){
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // A 14dp scaled gap comes before each entry, so the first entry sits 14dp below the top
        // and the entries are 14dp apart.
        Spacer(Modifier.height(scaledDp(14.dp)))
        CreatePicTypeItem(R.drawable.create_select_gallery_common,R.string.gallery,{ astGalleryAction() },bgColor = colors.cardBackground)
        Spacer(Modifier.height(scaledDp(14.dp)))
        CreatePicTypeItem(R.drawable.create_select_camera_common,R.string.camera,{ cameraAction() },bgColor = colors.cardBackground)
        Spacer(Modifier.height(scaledDp(14.dp)))
        CreatePicTypeItem(R.drawable.create_select_canvas_common,R.string.diy_canvas,{ canvasAction() },bgColor = colors.cardBackground)
        // The AI canvas entry appears only when ads are enabled and the user is not premium;
        // otherwise just the three fixed entries show.
        if (CommonAdUmManager.getInstance().isAdEnabled() && !CommonAdUmManager.getInstance().isPremium){
            Spacer(Modifier.height(scaledDp(14.dp)))
            // The drawable and string ids are passed only to fill the parameters; with ai set to
            // true the item draws MelraNixIcon and MelraNixText instead.
            CreatePicTypeItem(R.drawable.create_select_canvas_common,R.string.diy_canvas,{ aiCanvasAction() },true,bgColor = colors.cardBackground)
        }
    }
}

/**
 * Draws one tappable card row: a 64dp icon, a 16dp gap, the label, flexible space, then a 48dp add
 * badge at the far end. When ai is true, resId and stringId are not read for the icon or label.
 */
@Composable
fun CreatePicTypeItem(@DrawableRes resId:Int, stringId:Int, action:()->Unit, ai:Boolean = false, bgColor:Color){
    // Horizontal padding comes before clip and background, so it forms a 14dp margin outside the
    // rounded card. The 8dp vertical padding comes after background, so it sits inside the
    // coloured area.
    Row(
        modifier = Modifier
            .padding(horizontal = scaledDp(14.dp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(scaledDp(10.dp)))
            .background(bgColor)
            .padding(vertical = scaledDp(8.dp))
            .onClick(onClick = action),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(scaledDp(13.dp)))
        if (ai)
            MelraNixIcon(newUi = true,Modifier.size(scaledDp(64.dp)))
        else
            Image(painterResource(resId), null, modifier = Modifier.size(scaledDp(64.dp)))
        Spacer(Modifier.width(scaledDp(16.dp)))
        if (ai)
            MelraNixLabel(fontSize = scaledSp(16.sp),font = rubikMedium)
        else
            Text(text = stringResource(stringId), color= GlobalAppTheme.colors.textColor, fontSize = scaledSp(16.sp), fontFamily = rubikMedium,)
        SpacerWeightRow(1f)
        // The badge is picked by ai: the AI design add image for the AI entry, and the common add
        // image for the others.
        Image(painterResource(if (ai) R.drawable.img_create_ai_desigin_add else R.drawable.img_create_common_add),null,modifier = Modifier.size(scaledDp(48.dp)))
        Spacer(Modifier.width(scaledDp(10.dp)))
    }

}
