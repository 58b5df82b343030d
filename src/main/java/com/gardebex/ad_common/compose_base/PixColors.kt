package com.gardebex.ad_common.compose_base

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The main colour set of the screens (GlobalAppTheme.colors, getColors()). A few tones carry the
 * roles; the many names the screens read each stand for one of them.
 */
@Immutable
class PixColors(
    /** page and list background */
    val background: Color,
    /** cards and dialogs */
    val cardBackground: Color,
    /** items, images and fields on a card */
    val itemBackground: Color,
    /** main text */
    val primaryText: Color,
    /** hints and second lines */
    val secondaryText: Color,
    /** buttons, links and selected marks */
    val primary: Color,
    /** end of the accent gradients */
    val gradientEnd: Color,
    /** text and thumbs on the accent */
    val onAccent: Color,
    /** cancel and second buttons */
    val cancelBackground: Color,
    /** text on cancel buttons */
    val cancelText: Color,
    /** lines, borders and unselected marks */
    val divider: Color,
    /** start of the premium gradients */
    val premiumGradientStart: Color,
    /** end of the premium gradients */
    val premiumGradientEnd: Color,
    /** text on premium gold */
    val premiumTextColor: Color,
    /** red dots and delete text */
    val noticeDot: Color,
    /** behind delete text */
    val deleteBgColor: Color,
    /** dark panel behind pictures */
    val darkBackground: Color,
    /** WeChat share button */
    val wxShareBackground: Color,
) {
    val backgroundColor = background
    val pageBackground = background
    val listBackground = background
    val contentBackground = background
    val panelBackground = background
    val titleBarBackground = background
    val backgroundEnd = background

    val dialogBackground = cardBackground
    val dialogBg = cardBackground
    val dialogBgColor = cardBackground
    val challengeBackground = cardBackground
    val scoreBackground = cardBackground
    val backgroundStart = cardBackground

    val imageBackground = itemBackground
    val imageBg = itemBackground
    val searchBackground = itemBackground
    val selectedBackground = itemBackground

    val text = primaryText
    val textColor = primaryText
    val textPrimary = primaryText
    val titleColor = primaryText
    val titleText = primaryText
    val dialogTitle = primaryText
    val dialogTextColor = primaryText
    val dialogTv1 = primaryText
    val contentText = primaryText
    val itemText = primaryText
    val labelText = primaryText
    val tabTextColor = primaryText
    val filterText = primaryText
    val countText = primaryText
    val stepText = primaryText

    val subText = secondaryText
    val textSecondary = secondaryText
    val subtitleColor = secondaryText
    val subtitleText = secondaryText
    val dialogTv2 = secondaryText
    val messageColor = secondaryText
    val freeText = secondaryText
    val pixItem1BgColor = secondaryText

    val accent = primary
    val buttonBackground = primary
    val buttonColor = primary
    val buttonColor1 = primary
    val buttonColor3 = primary
    val confirmBackground = primary
    val confirmBackgroundColor = primary
    val confirmButton = primary
    val confirmButtonBackground = primary
    val confirmColor = primary
    val link = primary
    val indicatorColor = primary
    val indicatorSelected = primary
    val switchCheckedColor = primary
    val dialogButtonRightBgColor = primary
    val claimColor = primary
    // The gems screen's task cards: the card colour inside a primary border, so their grey text reads.
    val installBackground = cardBackground
    val installBorder = primary
    val inviteBackground = cardBackground
    val inviteBorder = primary
    val circleColor1 = primary
    val editBrushColor = primary
    val challengeBorder = primary
    val watchButtonBorder = primary
    val dialogBtnToolMenuResetColor = primary
    val submitBrush = primary
    val accentGradientStart = primary
    val badgeGradientStart = primary
    val borderGradientStart = primary
    val buttonGradientStart = primary
    val buttonStart = primary
    val buttonStartColor = primary
    val confirmStart = primary
    val goButtonStart = primary
    val gradientStart = primary
    val watchGradientStart = primary
    val start = primary

    val buttonColor2 = gradientEnd
    val buttonColor4 = gradientEnd
    val circleColor2 = gradientEnd
    val accentGradientEnd = gradientEnd
    val badgeGradientEnd = gradientEnd
    val borderGradientEnd = gradientEnd
    val buttonEnd = gradientEnd
    val buttonEndColor = gradientEnd
    val confirmEnd = onAccent
    val goButtonEnd = gradientEnd
    val watchGradientEnd = gradientEnd
    val end = gradientEnd

    val buttonText = onAccent
    val buttonTextColor = onAccent
    val confirmText = onAccent
    val confirmTextColor = onAccent
    val confirmButtonText = onAccent
    val dialogButtonRightTextColor = onAccent
    val imageTextColor = onAccent
    val switchThumbColor = onAccent

    val cancelBackgroundColor = cancelBackground
    val cancelBgColor = cancelBackground
    val cancelButton = cancelBackground
    val cancelButtonBackground = cancelBackground
    val dialogBtnCancelBg = cancelBackground
    val cancelStart = cancelBackground
    val cancelEnd = cancelText
    val secondaryButton = cancelBackground
    val unselectedBackground = cancelBackground

    val cancelColor = cancelText
    val cancelTextColor = cancelText
    val cancelButtonText = cancelText
    val dialogBtnCancelTv = cancelText

    val border = divider
    val labelBorder = divider
    val lineColor = divider
    val badgeBorder = divider
    val switchUncheckedColor = divider
    val indicatorUnselected = divider

    val vipBackgroundStart = premiumGradientStart
    val vipBorderStart = premiumGradientStart
    val packageBackgroundStart = premiumGradientStart
    val packageBorderStart = premiumGradientStart

    val vipBackgroundEnd = premiumGradientEnd
    val vipBorderEnd = premiumGradientEnd
    val packageBackgroundEnd = premiumGradientEnd
    val packageBorderEnd = premiumGradientEnd

    val vipText = premiumTextColor
    val packageText = premiumTextColor

    val deleteTextColor = noticeDot



    val wxShareBorder = wxShareBackground
}

val PixLightColors = PixColors(
    background = Color(0xFFF6F7FC),
    cardBackground = Color(0xFFFFFFFF),
    itemBackground = Color(0xFFEEF0F6),
    primaryText = Color(0xFF3C3C3C),
    secondaryText = Color(0xFF768290),
    primary = Color(0xFF6B8CFF),
    gradientEnd = Color(0xFF8E60F2),
    onAccent = Color(0xFFFFFFFF),
    cancelBackground = Color(0xFFE6EBFF),
    cancelText = Color(0xFF6B8CFF),
    divider = Color(0xFFD5DAE3),
    premiumGradientStart = Color(0xFFFFD66B),
    premiumGradientEnd = Color(0xFFFFB340),
    premiumTextColor = Color(0xFF5A3A00),
    noticeDot = Color(0xFFFB4C4C),
    deleteBgColor = Color(0xFFFFE4E4),
    darkBackground = Color(0xFF22252D),
    wxShareBackground = Color(0xFF07C160),
)

val PixDarkColors = PixColors(
    background = Color(0xFF191B1F),
    cardBackground = Color(0xFF22252D),
    itemBackground = Color(0xFF313540),
    primaryText = Color(0xFFE1E1E1),
    secondaryText = Color(0xFFAEB4BF),
    primary = Color(0xFF5670CC),
    gradientEnd = Color(0xFF8E74DE),
    onAccent = Color(0xFFFFFFFF),
    cancelBackground = Color(0xFF313540),
    cancelText = Color(0xFFE1E1E1),
    divider = Color(0xFF454954),
    premiumGradientStart = Color(0xFFFFD66B),
    premiumGradientEnd = Color(0xFFFFB340),
    premiumTextColor = Color(0xFF5A3A00),
    noticeDot = Color(0xFFFB4C4C),
    deleteBgColor = Color(0xFF4A2A2E),
    darkBackground = Color(0xFF000000),
    wxShareBackground = Color(0xFF07C160),
)
