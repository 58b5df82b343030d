/*
 * Holds one immutable set of 37 colours in PixColors2 and builds two fixed sets of it,
 * Pix2LightColors and Pix2DarkColors. Screens reach a set through GlobalAppTheme.colors2, which
 * reads LocalPix2Colors during composition. Equality, hashing and printing are written out field
 * by field rather than coming from a data class, so all three must be edited together whenever a
 * constructor parameter is added, removed or reordered. The alias getters at the end add no state:
 * each forwards to a constructor field or to a constant, so two equal sets also give equal
 * aliases.
 */
package com.gardebex.ad_common.compose_base

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class PixColors2(
    val dialogBoardStartColor: Color,
    val dialogBoardEndColor: Color,
    val dialogEditBgColor: Color,
    val dialogEditBoardColor: Color,
    val dialogEditSelectBoardColor: Color,
    val dialogEditTextColor: Color,
    val dialogBgStartColor: Color,
    val dialogBgEndColor: Color,
    val dialogBoarderStartColor: Color,
    val dialogBoarderEndColor: Color,
    val dialogOwnTextColor: Color,
    val dialogOwnBgColor: Color,
    val dialogOwnBoarderColor: Color,
    val dialogVipConfirmStartColor: Color,
    val pixGemBgColor: Color,
    val pixItem1BgColor: Color,
    val pixItem1BoardColor: Color,
    val pixItem2BgColor: Color,
    val pixItem2BoardColor: Color,
    val pixItem3BgColor: Color,
    val pixItem3BoardColor: Color,
    val pixVipPixBgStartColor: Color,
    val pixVipPixBgEndColor: Color,
    val pixVipPixBoardStartColor: Color,
    val pixVipPixBoardEndColor: Color,
    val pixVipPixTextColor: Color,
    val pixPackagePixBgStartColor: Color,
    val pixPackagePixBgEndColor: Color,
    val pixPackagePixBoardStartColor: Color,
    val pixPackagePixBoardEndColor: Color,
    val pixPackagePixTextColor: Color,
    val pixClaimBoardColor: Color,
    val pixEditTextColor: Color,
    val lockTitleColor: Color,
    val dragPicContentBgColor: Color,
    val pixGemCnBgColor: Color,
    val pixGemCnBoardColor: Color,
) {

    /**
     * Value equality over all 37 colours, checked in constructor order and stopping at the first
     * mismatch; the aliases are not compared because they only read these same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Covers null and every other type, and smart-casts other so its fields can be read below.
        if (other !is PixColors2) return false
        if (dialogBoardStartColor != other.dialogBoardStartColor) return false
        if (dialogBoardEndColor != other.dialogBoardEndColor) return false
        if (dialogEditBgColor != other.dialogEditBgColor) return false
        if (dialogEditBoardColor != other.dialogEditBoardColor) return false
        if (dialogEditSelectBoardColor != other.dialogEditSelectBoardColor) return false
        if (dialogEditTextColor != other.dialogEditTextColor) return false
        if (dialogBgStartColor != other.dialogBgStartColor) return false
        if (dialogBgEndColor != other.dialogBgEndColor) return false
        if (dialogBoarderStartColor != other.dialogBoarderStartColor) return false
        if (dialogBoarderEndColor != other.dialogBoarderEndColor) return false
        if (dialogOwnTextColor != other.dialogOwnTextColor) return false
        if (dialogOwnBgColor != other.dialogOwnBgColor) return false
        if (dialogOwnBoarderColor != other.dialogOwnBoarderColor) return false
        if (dialogVipConfirmStartColor != other.dialogVipConfirmStartColor) return false
        if (pixGemBgColor != other.pixGemBgColor) return false
        if (pixItem1BgColor != other.pixItem1BgColor) return false
        if (pixItem1BoardColor != other.pixItem1BoardColor) return false
        if (pixItem2BgColor != other.pixItem2BgColor) return false
        if (pixItem2BoardColor != other.pixItem2BoardColor) return false
        if (pixItem3BgColor != other.pixItem3BgColor) return false
        if (pixItem3BoardColor != other.pixItem3BoardColor) return false
        if (pixVipPixBgStartColor != other.pixVipPixBgStartColor) return false
        if (pixVipPixBgEndColor != other.pixVipPixBgEndColor) return false
        if (pixVipPixBoardStartColor != other.pixVipPixBoardStartColor)
            return false
        if (pixVipPixBoardEndColor != other.pixVipPixBoardEndColor)
            return false
        if (pixVipPixTextColor != other.pixVipPixTextColor) return false
        if (pixPackagePixBgStartColor != other.pixPackagePixBgStartColor) return false
        if (pixPackagePixBgEndColor != other.pixPackagePixBgEndColor)
            return false
        if (pixPackagePixBoardStartColor != other.pixPackagePixBoardStartColor) return false
        if (pixPackagePixBoardEndColor != other.pixPackagePixBoardEndColor) return false
        if (pixPackagePixTextColor != other.pixPackagePixTextColor)
            return false
        if (pixClaimBoardColor != other.pixClaimBoardColor) return false
        if (pixEditTextColor != other.pixEditTextColor) return false
        if (lockTitleColor != other.lockTitleColor) return false
        if (dragPicContentBgColor != other.dragPicContentBgColor) return false
        if (pixGemCnBgColor != other.pixGemCnBgColor) return false
        if (pixGemCnBoardColor != other.pixGemCnBoardColor) return false

        // Reached only when all 37 pairs above matched; a parameter left out of this list would
        // let two sets differing only in it compare equal.
        return true
    }

    /**
     * Folds the 37 colour hashes in the same order as equals, multiplying the running value by 31
     * before each addition; Int overflow simply wraps, so the result can be any Int, including a
     * negative one. Because it reads exactly the fields equals compares, equal sets always hash
     * the same.
     */
    override fun hashCode(): Int {
        var result = dialogBoardStartColor.hashCode()
        result = 31 * result + dialogBoardEndColor.hashCode()
        result = 31 * result + dialogEditBgColor.hashCode()
        result = 31 * result + dialogEditBoardColor.hashCode()
        result = 31 * result + dialogEditSelectBoardColor.hashCode()
        result = 31 * result + dialogEditTextColor.hashCode()
        result = 31 * result + dialogBgStartColor.hashCode()
        result = 31 * result + dialogBgEndColor.hashCode()
        result = 31 * result + dialogBoarderStartColor.hashCode()
        result = 31 * result + dialogBoarderEndColor.hashCode()
        result = 31 * result + dialogOwnTextColor.hashCode()
        result = 31 * result + dialogOwnBgColor.hashCode()
        result = 31 * result + dialogOwnBoarderColor.hashCode()
        result = 31 * result + dialogVipConfirmStartColor.hashCode()
        result = 31 * result + pixGemBgColor.hashCode()
        result = 31 * result + pixItem1BgColor.hashCode()
        result = 31 * result + pixItem1BoardColor.hashCode()
        result = 31 * result + pixItem2BgColor.hashCode()
        result = 31 * result + pixItem2BoardColor.hashCode()
        result = 31 * result + pixItem3BgColor.hashCode()
        result = 31 * result + pixItem3BoardColor.hashCode()
        result = 31 * result + pixVipPixBgStartColor.hashCode()
        result = 31 * result + pixVipPixBgEndColor.hashCode()
        result = 31 * result + pixVipPixBoardStartColor.hashCode()
        result = 31 * result + pixVipPixBoardEndColor.hashCode()
        result = 31 * result + pixVipPixTextColor.hashCode()
        result = 31 * result + pixPackagePixBgStartColor.hashCode()
        result = 31 * result + pixPackagePixBgEndColor.hashCode()
        result = 31 * result + pixPackagePixBoardStartColor.hashCode()
        result = 31 * result + pixPackagePixBoardEndColor.hashCode()
        result = 31 * result + pixPackagePixTextColor.hashCode()
        result = 31 * result + pixClaimBoardColor.hashCode()
        result = 31 * result + pixEditTextColor.hashCode()
        result = 31 * result + lockTitleColor.hashCode()
        result = 31 * result + dragPicContentBgColor.hashCode()
        result = 31 * result + pixGemCnBgColor.hashCode()
        result = 31 * result + pixGemCnBoardColor.hashCode()

        return result
    }

    /**
     * Prints PixColors2(name=value, ...) for the 37 constructor fields only, in declaration order;
     * the aliases are left out.
     */
    override fun toString(): String {
        // The line breaks inside each ${ } are only source layout; the produced string is a single
        // line with ", " between entries.
        return "PixColors2(dialogBoardStartColor=${
            dialogBoardStartColor
        }, dialogBoardEndColor=${dialogBoardEndColor}, dialogEditBgColor=${
            dialogEditBgColor
        }, dialogEditBoardColor=${
            dialogEditBoardColor
        }, dialogEditSelectBoardColor=${
            dialogEditSelectBoardColor
        }, dialogEditTextColor=${
            dialogEditTextColor
        }, dialogBgStartColor=${dialogBgStartColor}, dialogBgEndColor=${
            dialogBgEndColor
        }, dialogBoarderStartColor=${dialogBoarderStartColor}, dialogBoarderEndColor=${
            dialogBoarderEndColor
        }, dialogOwnTextColor=${dialogOwnTextColor}, dialogOwnBgColor=${
            dialogOwnBgColor
        }, dialogOwnBoarderColor=${dialogOwnBoarderColor}, dialogVipConfirmStartColor=${
            dialogVipConfirmStartColor
        }, pixGemBgColor=${pixGemBgColor}, pixItem1BgColor=${
            pixItem1BgColor
        }, pixItem1BoardColor=${pixItem1BoardColor}, pixItem2BgColor=${
            pixItem2BgColor
        }, pixItem2BoardColor=${pixItem2BoardColor}, pixItem3BgColor=${
            pixItem3BgColor
        }, pixItem3BoardColor=${pixItem3BoardColor}, pixVipPixBgStartColor=${
            pixVipPixBgStartColor
        }, pixVipPixBgEndColor=${pixVipPixBgEndColor}, pixVipPixBoardStartColor=${
            pixVipPixBoardStartColor
        }, pixVipPixBoardEndColor=${
            pixVipPixBoardEndColor
        }, pixVipPixTextColor=${pixVipPixTextColor}, pixPackagePixBgStartColor=${
            pixPackagePixBgStartColor
        }, pixPackagePixBgEndColor=${pixPackagePixBgEndColor}, pixPackagePixBoardStartColor=${
            pixPackagePixBoardStartColor
        }, pixPackagePixBoardEndColor=${
            pixPackagePixBoardEndColor
        }, pixPackagePixTextColor=${
            pixPackagePixTextColor
        }, pixClaimBoardColor=${
            pixClaimBoardColor
        }, pixEditTextColor=${
            pixEditTextColor
        }, lockTitleColor=${lockTitleColor}, dragPicContentBgColor=${
            dragPicContentBgColor
        }, pixGemCnBgColor=${pixGemCnBgColor}, pixGemCnBoardColor=${
            pixGemCnBoardColor
        })"
    }

    /** Names some screens read for the same roles. */
    val background get() = pixGemBgColor
    /**
     * surface, card, cardBackground, panelBackground, buttonContainer and dialogBackground all
     * forward to dialogEditBgColor, so changing that one constructor value recolours all of them;
     * it is 0xFFF9FAFC in Pix2LightColors and 0xFF313540 in Pix2DarkColors.
     */
    val surface get() = dialogEditBgColor
    val card get() = dialogEditBgColor
    val cardBackground get() = dialogEditBgColor
    val panelBackground get() = dialogEditBgColor
    val buttonContainer get() = dialogEditBgColor
    /**
     * alertButtonContainer reads dialogOwnBgColor, not the shared edit background that
     * buttonContainer uses.
     */
    val alertButtonContainer get() = dialogOwnBgColor
    val cardBorder get() = dialogEditBoardColor
    /**
     * Every gradient start or top alias here returns dialogBgStartColor and every end or bottom
     * alias returns dialogBgEndColor; in Pix2LightColors the end is 0x00FFFFFF, whose alpha byte
     * is 00, so it is fully transparent.
     */
    val cardGradientStart get() = dialogBgStartColor
    val cardGradientEnd get() = dialogBgEndColor
    val dialogGradientStart get() = dialogBgStartColor
    /** The label on an accent fill (the community agreement's Agree on colors.link). */
    val primary get() = Color.White
    /**
     * text and textPrimary both return pixEditTextColor: 0xFF3C3C3C in the light set and
     * 0xFFE1E1E1 in the dark one.
     */
    val text get() = pixEditTextColor
    val textPrimary get() = pixEditTextColor
    val dialogBackground get() = dialogEditBgColor
    val gradientTop get() = dialogBgStartColor
    val gradientBottom get() = dialogBgEndColor
    /**
     * The border pair reads the dialogBoarder fields, which are separate from the dialogBoard
     * fields at the top of the constructor.
     */
    val borderTop get() = dialogBoarderStartColor
    val borderBottom get() = dialogBoarderEndColor
    val headerGradientTop get() = dialogBgStartColor
    val headerGradientBottom get() = dialogBgEndColor
}

/**
 * Arguments are positional: the nth Color fills the nth constructor parameter, and the blank lines
 * between groups do not follow the parameter names. For example the 15th value, 0xFFF6F8FC,
 * becomes pixGemBgColor and so what background returns, while the 16th to 20th run from
 * pixItem1BgColor to pixItem3BgColor, leaving pixItem3BoardColor at the head of the next group.
 * Inserting a value in the middle and removing one further down still compiles but shifts every
 * colour between them onto the wrong field.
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
 * Follows the same positional order as Pix2LightColors, so the nth value here is the dark
 * counterpart of the nth value there; the 15th, 0xFF191B1F, is the dark pixGemBgColor and
 * background. Several roles share one value here: 0xFF313540 fills dialogEditBgColor, both
 * dialogBoarder colours, pixItem3BgColor and pixVipPixBgStartColor, so they match even though the
 * light set gives them different colours.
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
