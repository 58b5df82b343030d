/*
 * Holds one set of 32 Compose colours for the community, search, dialog and studio screens, with a
 * light and a night instance built further down. Many extra property names share a stored colour,
 * so screens using different names still get the same palette value. Each alias is a getter with
 * no backing field, so it always follows its source property, including in copies made with
 * `copy()`.
 */
package com.gardebex.ad_common.compose_base

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Equality and `copy()` cover only the 32 constructor colours. For example, `copy(okDialogBgColor
 * = x)` also moves every alias that reads it.
 */
@Stable
data class PixColors3(
    val communityColor: Color,
    val communityPageBgColor: Color,
    val communityTabBgColor: Color,
    val communityTabBoardColor: Color,
    val mostLikeTabColor: Color,
    val headBgColor: Color,
    val typeSelectBgColor: Color,
    val toolTextColor: Color,
    val communityItemColor: Color,
    val loveCountColor: Color,
    val userBgColor: Color,
    val bottomSheetBgColor: Color,
    val editTextUnSelectBoardColor: Color,
    val editTextSelectBoardColor: Color,
    val editHintColor: Color,
    val searchBgColor: Color,
    val searchEmptyBgColor: Color,
    val searchLoadTextColor: Color,
    val selectBgColor: Color,
    val morePicsTextBgColor: Color,
    val communityDetailItemBgColor: Color,
    val reportBgColor: Color,
    val reportLeftBgColor: Color,
    val communityDetailLineColor: Color,
    val userInfoLineColor: Color,
    val cancelDialogBgColor: Color,
    val cancelDialogTextColor: Color,
    val okDialogBgColor: Color,
    val okDialogTextColor: Color,
    val emptyTextColor: Color,
    val studioBgColor: Color,
    val luminaryToastBgColor: Color
) {
    /** Names some screens read for the same roles. */
    val background get() = communityPageBgColor
    val contentBackground get() = communityPageBgColor
    val pixBgColor get() = communityPageBgColor
    /**
     * Cards, bottom sheets and surfaces share one colour: opaque white in light and 0xFF313540 in
     * night.
     */
    val cardBackground get() = bottomSheetBgColor
    val bottomSheetBackground get() = bottomSheetBgColor
    val surface get() = bottomSheetBgColor
    val alertButtonContainer get() = reportBgColor
    val itemBackground get() = communityDetailItemBgColor
    val imageBg get() = communityDetailItemBgColor
    val pixItemColor get() = communityDetailItemBgColor
    val tagBgColor get() = communityDetailItemBgColor
    val selectedItemBackground get() = morePicsTextBgColor
    val pixGemBgColor get() = headBgColor
    /** The feed cards' like count (CommunityImageItem passes it as the count's text colour). */
    val bottomNav get() = loveCountColor
    val tabBackground get() = communityTabBgColor
    /**
     * The unselected input border also serves as the generic and tab border; in light it is
     * 0x4DBBC1C8, about 30% alpha.
     */
    val borderColor get() = editTextUnSelectBoardColor
    val unfocusedBorderColor get() = editTextUnSelectBoardColor
    val tabBorder get() = editTextUnSelectBoardColor
    /**
     * Main text reuses the search text colour: 80% alpha (0xCC) dark grey in light, 80% alpha
     * light grey in night.
     */
    val primaryText get() = searchLoadTextColor
    val mainText get() = searchLoadTextColor
    val secondaryText get() = emptyTextColor
    val subText get() = emptyTextColor
    val textSecondary get() = emptyTextColor
    val vipDescText get() = emptyTextColor
    val hintColor get() = editHintColor
    /**
     * Eleven aliases, down to `dialogButtonBg`, read `okDialogBgColor`. Changing it recolours
     * confirm buttons, focused borders, the tab indicator, the like icon and every gradient or
     * badge start at once.
     */
    val accent get() = okDialogBgColor
    val buttonBackground get() = okDialogBgColor
    val guideButton get() = okDialogBgColor
    val focusedBorderColor get() = okDialogBgColor
    val tabIndicator get() = okDialogBgColor
    val likeIconColor get() = okDialogBgColor
    val aiItemBorderStart get() = okDialogBgColor
    val aiItemGradientStart get() = okDialogBgColor
    val discountBadgeStart get() = okDialogBgColor
    val secondaryButtonStart get() = okDialogBgColor
    val dialogButtonBg get() = okDialogBgColor
    /**
     * Gradient ends read `editTextSelectBoardColor`. Both palettes give it the same value as
     * `okDialogBgColor` (0xFF6B8CFF in light, 0xFF5670CC in night), so each start/end pair is one
     * solid colour until the two differ.
     */
    val buttonGradientEnd get() = editTextSelectBoardColor
    val gradientEnd get() = editTextSelectBoardColor
    val aiItemBorderEnd get() = editTextSelectBoardColor
    val aiItemGradientEnd get() = editTextSelectBoardColor
    val discountBadgeEnd get() = editTextSelectBoardColor
    val discountBadgeText get() = okDialogTextColor
    val guideText get() = okDialogTextColor
    val dialogCancelBg get() = cancelDialogBgColor
    val dialogCancelText get() = cancelDialogTextColor
}

/**
 * Arguments are positional and must follow the constructor order; blank lines only group them.
 * Each value is ARGB, so the third, Color(0x99E5E7EB), sets `communityTabBgColor` at alpha 0x99,
 * about 60%.
 */
val Pix3LightColors = PixColors3(
    Color(0xFFF6F7FC),
    Color(0xFFF9FAFD),
    Color(0x99E5E7EB),  // tab
    Color(0x33A9B3C7),  //tab分割线
    Color(0xFFFFFFFF),  //最多点赞颜色
    Color(0xFFF6F7FC),  // 上面背景颜色
    Color(0xFFF6F7FC),
    Color(0xCC3C3C3C),
    Color(0xFFFFFFFF),
    Color(0xA83C3C3C),
    Color(0xFFF9FAFD),
    Color(0xFFFFFFFF),
    Color(0x4DBBC1C8),
    Color(0xFF6B8CFF),
    Color(0xFFAEB4BF),  //输入框提示灰色
    Color(0x1AA9B3C7), //搜索背景
    Color(0xFFF6F8FC), //搜索最近背景
    Color(0xCC3C3C3C), //搜索字体
    Color(0xFFFFFFFF), //选中背景
    Color(0x1A6B8CFF), //大师多张图片背景

    Color(0xFFF6F7FC), //作品详情详情背景
    Color(0x0FFB4C4C),
    Color(0x1FFB4C4C),

    Color(0x80BBC1C8),
    Color(0x4DBBC1C8),

    Color(0x1F6B8CFF), // 发布取消框
    Color(0xFF6B8CFF), // 发布取消字体
    Color(0xFF6B8CFF), // 发布确定框
    Color(0xFFFFFFFF), // 发布确定字体
    Color(0x99768290), // 空页面字体颜色
    Color(0xFFF6F7FC), // studio背景
    Color(0xCC191B1F),

)

/**
 * Follows the same order as the light palette. Nothing here picks between the two palettes.
 */
val Pix3NightColors = PixColors3(
    Color(0xFF191B1F),
    Color(0xFF22252D),
    Color(0xFF191B1F),  // tab
    Color(0xFF191B1F),  //tab分割线
    Color(0xFFE1E1E1),  //最多点赞颜色
    Color(0xFF22252D),  // 上面背景颜色
    Color(0xFF313540),
    Color(0xFF959699),
    Color(0xB3313540),
    Color(0x99E1E1E1),
    Color(0xFF191B1F),
    Color(0xFF313540),
    Color(0xFF313540),
    Color(0xFF5670CC),
    Color(0xCCAEB4BF),  //输入框提示灰色
    Color(0xFF313540), //搜索背景
    Color(0xFF191B1F), //搜索最近背景
    Color(0xCCAEB4BF), //搜索字体
    Color(0xFF191B1F), //选中背景
    Color(0x266B8CFF), //大师多张图片背景

    Color(0xFF2C303A), //作品详情详情背景
    Color(0xFF454954),
    Color(0xFF454954),

    Color(0xFF31353D),
    Color(0x1ABBC1C8),

    Color(0xFF313540), // 发布取消框
    Color(0xCCE1E1E1), // 发布取消字体
    Color(0xFF5670CC), // 发布确定框
    Color(0xFFE1E1E1), // 发布确定字体
    Color(0x99BBC1C8), // 空页面字体颜色
    Color(0xFF191B1F), // studio背景
    Color(0xFF454954),

)
