/*
 * Defines two fixed PixColors palettes, one named light and one named dark. Both are created once
 * in the static initializer and shared as public constants. Each argument is a literal passed to
 * ColorKt.Color. The trailing comment on each line names the constructor parameter it fills, but
 * only the argument's position decides which field receives it.
 */
package ui.dialog;

import androidx.compose.ui.graphics.ColorKt;

public final class PixPalettes {
    /**
     * One shared instance for every caller; PixColors has only final fields, so no caller can
     * change it for the others.
     */
    public static final PixColors lightColors;
    /**
     * Also shared and immutable; it has its own values, but the same constructor order applies.
     */
    public static final PixColors darkColors;

    static {
        // Literals up to Integer.MAX_VALUE are int and reach the Color(Int) overload; larger ones
        // need the L suffix and reach Color(Long). Both overloads read the number as a 32-bit ARGB
        // value, so the suffix only picks the overload. A literal above Integer.MAX_VALUE without
        // L would not compile.
        lightColors = new PixColors(
                ColorKt.Color(486232179),//dialogBoardStartColor
                ColorKt.Color(16777215),//dialogBoardEndColor
                ColorKt.Color(4294572796L),//dialogEditBgColor
                ColorKt.Color(2579218888L),//dialogEditBoardColor
                ColorKt.Color(4285238527L),//dialogEditSelectBoardColor
                ColorKt.Color(4289639615L),//dialogEditTextColor
                ColorKt.Color(486232179),//dialogBgStartColor
                ColorKt.Color(16777215),//dialogBgEndColor
                ColorKt.Color(871407063),//dialogBoarderStartColor
                ColorKt.Color(872380793),//dialogBoarderEndColor
                ColorKt.Color(4287314721L),//dialogOwnTextColor
                ColorKt.Color(536842920),//dialogOwnBgColor
                ColorKt.Color(1728025256),//dialogOwnBoarderColor
                ColorKt.Color(4294894312L),//dialogVipConfirmStartColor
                ColorKt.Color(4294375676L),//pixGemBgColor
                ColorKt.Color(2163663871L),//pixItem1BgColor
                ColorKt.Color(447582719),//pixItem1BoardColor
                ColorKt.Color(4294965994L),//pixItem2BgColor
                ColorKt.Color(233997069),//pixItem2BoardColor
                ColorKt.Color(4294375676L),//pixItem3BgColor
                ColorKt.Color(447582719),//pixItem3BoardColor
                ColorKt.Color(872375983),//pixVipPixBgStartColor
                ColorKt.Color(452952253),//pixVipPixBgEndColor
                ColorKt.Color(872375983),//pixVipPixBoardStartColor
                ColorKt.Color(452952253),//pixVipPixBoardEndColor
                ColorKt.Color(4294659183L), //pixVipPixTextColor
                ColorKt.Color(864904959),//pixPackagePixBgStartColor
                ColorKt.Color(446726399),//pixPackagePixBgEndColor
                ColorKt.Color(1303220735),//pixPackagePixBoardStartColor
                ColorKt.Color(447582719),//pixPackagePixBoardEndColor
                ColorKt.Color(4287521010L), //pixPackagePixTextColor
                ColorKt.Color(4294659183L),//pixClaimBoardColor
                ColorKt.Color(4282137660L), //pixEditTextColor
                ColorKt.Color(4282137660L),//lockTitleColor
                ColorKt.Color(4294571773L),//dragPicContentBgColor
                ColorKt.Color(390381567),  // pixGemCnBgColor
                ColorKt.Color(440713215)  // pixGemCnBoardColor
        );
        // Follows the same 37-position order as lightColors, and a field added to PixColors needs
        // an argument at the matching position in both calls. Several positions here repeat one
        // literal: the start and end values of the dialogBoard, dialogBg, dialogBoarder and
        // pixVipPixBoard pairs each hold one color.
        darkColors = new PixColors(
                ColorKt.Color(3425776960L),//dialogBoardStartColor
                ColorKt.Color(3425776960L),//dialogBoardEndColor
                ColorKt.Color(4281414976L),//dialogEditBgColor
                ColorKt.Color(450026478),//dialogEditBoardColor
                ColorKt.Color(4283855052L),//dialogEditSelectBoardColor
                ColorKt.Color(2578363583L),//dialogEditTextColor
                ColorKt.Color(4280427821L),//dialogBgStartColor
                ColorKt.Color(4280427821L),//dialogBgEndColor
                ColorKt.Color(4281414976L),//dialogBoarderStartColor
                ColorKt.Color(4281414976L),//dialogBoarderEndColor
                ColorKt.Color(4292993505L),//dialogOwnTextColor
                ColorKt.Color(4283771972L) ,//dialogOwnBgColor
                ColorKt.Color(4288562792L) ,//dialogOwnBoarderColor
                ColorKt.Color(4281217596L),//dialogVipConfirmStartColor
                ColorKt.Color(4279835423L),//pixGemBgColor
                ColorKt.Color(4281938511L),//pixItem1BgColor
                ColorKt.Color(447582719),//pixItem1BoardColor
                ColorKt.Color(4282202932L),//pixItem2BgColor
                ColorKt.Color(233997069),//pixItem2BoardColor
                ColorKt.Color(4281414976L),//pixItem3BgColor
                ColorKt.Color(266461665),//pixItem3BoardColor
                ColorKt.Color(4281414976L),//pixVipPixBgStartColor
                ColorKt.Color(3006346560L),//pixVipPixBgEndColor
                ColorKt.Color(266461665),//pixVipPixBoardStartColor
                ColorKt.Color(266461665),//pixVipPixBoardEndColor
                ColorKt.Color(4291575130L), //pixVipPixTextColor
                ColorKt.Color(4281414976L),//pixPackagePixBgStartColor
                ColorKt.Color(3006346560L),//pixPackagePixBgEndColor
                ColorKt.Color(266461665),//pixPackagePixBoardStartColor
                ColorKt.Color(266461665),//pixPackagePixBoardEndColor
                ColorKt.Color(4287526110L), //pixPackagePixTextColor
                ColorKt.Color(4291575130L),//pixClaimBoardColor
                ColorKt.Color(4292993505L), //pixEditTextColor
                ColorKt.Color(3437355489L),//lockTitleColor
                ColorKt.Color(4281414976L),//dragPicContentBgColor
                ColorKt.Color(4281089099L),  // pixGemCnBgColor
                ColorKt.Color(222609407)    // pixGemCnBoardColor
        );

    }
}
