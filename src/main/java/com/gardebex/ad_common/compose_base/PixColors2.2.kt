package com.gardebex.ad_common.compose_base

import androidx.compose.ui.graphics.Color

/**
 * Arguments are positional, so each value must stay at the index of its PixColors2 parameter.
 * Inserting or dropping one shifts every later color into the wrong slot. Each Long is 0xAARRGGBB:
 * 0x1CFB5073 has alpha 0x1C (28/255, about 11% opaque), and 0x00FFFFFF is fully transparent.
 */
val Pix2LightColors = PixColors2(
    Color(0x1CFB5073),
    Color(0x00FFFFFF),
    Color(0xFFF9FAFC),
    Color(0x99BBC1C8),
    Color(0xFF6B8CFF),
    Color(0xFFAEB4BF),
    Color(0x1CFB5073),
    Color(0x00FFFFFF),
    Color(0x33F09DD7),
    Color(0x33FF7979),
    Color(0xFF8B3B21),
    Color(0x1FFF92A8),
    Color(0x66FF92A8),
    Color(0xFFFEE2E8),
    Color(0xFFF6F8FC),

    Color(0x80F6E3FF),
    Color(0x1AAD91FF),
    Color(0xFFFFFAEA),
    Color(0x0DF2830D),
    Color(0xFFF6F8FC),

    Color(0x1AAD91FF),
    Color(0x33FF66AF),
    Color(0x1AFF80BD),
    Color(0x33FF66AF),

    Color(0x1AFF80BD),
    Color(0xFFFB4C6F),
    Color(0x338D66FF),

    Color(0x1AA080FF),

    Color(0xFFAD91FF),

    Color(0x4DAD91FF),
    Color(0xFF8E60F2),
    Color(0xFFFB4C6F),

    Color(0xFF3C3C3C),
    Color(0xFF3C3C3C),
    Color(0xFFF9F6FD),
    Color(0x1744BFFF),
    Color(0x1A44BFFF),
)

/**
 * Keeps the same count (37) and order as the light set, so one index means the same role in both
 * themes.
 */
val Pix2DarkColors = PixColors2(
    Color(0xCC313540),
    Color(0xCC313540),
    Color(0xFF313540),
    Color(0x1AD2DBEE),
    Color(0xFF5670CC),
    Color(0x99AEB4BF),
    Color(0xFF22252D),
    Color(0xFF22252D),
    Color(0xFF313540),
    Color(0xFF313540),
    Color(0xFFE1E1E1),
    Color(0xFF552C44),
    Color(0xFF9E4668),
    Color(0xFF2E323C),
    Color(0xFF191B1F),

    Color(0xFF39324F),
    Color(0x1AAD91FF),
    Color(0xFF3D3334),
    Color(0x0DF2830D),
    Color(0xFF313540),

    Color(0x0FE1E1E1),
    Color(0xFF313540),
    Color(0xB3313540),
    Color(0x0FE1E1E1),

    Color(0x0FE1E1E1),
    Color(0xFFCC3D5A),
    Color(0xFF313540),

    Color(0xB3313540),

    Color(0x0FE1E1E1),

    Color(0x0FE1E1E1),
    Color(0xFF8E74DE),
    Color(0xFFCC3D5A),

    Color(0xFFE1E1E1),
    Color(0xCCE1E1E1),
    Color(0xFF313540),
    Color(0xFF2C334B),
    Color(0x0D44BFFF),
)
