/*
 * Holds one immutable set of 37 color values for Compose UI, each stored as the packed long form
 * of a Compose Color. PixPalettes builds the two shared instances, and ThemeColorsKt hands the
 * current instance to composables through a CompositionLocal. equals, hashCode and toString all
 * read the raw longs as Color values through Color's *_impl helpers rather than as plain numbers.
 * Every field is a final long, so an instance never changes after construction.
 */
package ui.dialog;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.graphics.Color;

import com.facebook.appevents.StringAppends;

import format.AbTestHelper;
import hashing.HashCodes;
import text.MessageBuilder;

@Stable
public final class PixColors {
    /**
     * Fields are declared alphabetically, not in constructor order. Each holds the packed Color
     * value, not the ARGB number given to ColorKt.Color, so compare or print it only through the
     * Color helpers as done below.
     */
    public final long dialogBgEndColor;
    public final long dialogBgStartColor;
    /**
     * The Board and Boarder fields are distinct values with their own constructor arguments;
     * changing one never affects the other.
     */
    public final long dialogBoardEndColor;
    public final long dialogBoardStartColor;
    public final long dialogBoarderEndColor;
    public final long dialogBoarderStartColor;
    public final long dialogEditBgColor;
    public final long dialogEditBoardColor;
    public final long dialogEditSelectBoardColor;
    public final long dialogEditTextColor;
    public final long dialogOwnBgColor;
    public final long dialogOwnBoarderColor;
    public final long dialogOwnTextColor;
    /**
     * This start value has no matching end field; it is set and compared on its own.
     */
    public final long dialogVipConfirmStartColor;
    public final long dragPicContentBgColor;
    public final long lockTitleColor;
    public final long pixClaimBoardColor;
    public final long pixEditTextColor;
    public final long pixGemBgColor;
    /**
     * The two pixGemCn values are the last two constructor arguments, although they are declared
     * here among the fields.
     */
    public final long pixGemCnBgColor;
    public final long pixGemCnBoardColor;
    /**
     * The three numbered item groups each hold one Bg and one Board value, passed as adjacent
     * argument pairs.
     */
    public final long pixItem1BgColor;
    public final long pixItem1BoardColor;
    public final long pixItem2BgColor;
    public final long pixItem2BoardColor;
    public final long pixItem3BgColor;
    public final long pixItem3BoardColor;
    public final long pixPackagePixBgEndColor;
    public final long pixPackagePixBgStartColor;
    public final long pixPackagePixBoardEndColor;
    public final long pixPackagePixBoardStartColor;
    public final long pixPackagePixTextColor;
    public final long pixVipPixBgEndColor;
    public final long pixVipPixBgStartColor;
    public final long pixVipPixBoardEndColor;
    public final long pixVipPixBoardStartColor;
    public final long pixVipPixTextColor;

    /**
     * Arguments arrive in a fixed order that differs from the field declarations, and PixPalettes
     * passes its values positionally in exactly this order. Because all 37 parameters are long,
     * swapping two of them still compiles and silently puts a color into the wrong field. No value
     * is checked, so any long is accepted.
     */
    public PixColors(long dialogBoardStartColor, long dialogBoardEndColor, long dialogEditBgColor, long dialogEditBoardColor, long dialogEditSelectBoardColor, long dialogEditTextColor, long dialogBgStartColor, long dialogBgEndColor, long dialogBoarderStartColor, long dialogBoarderEndColor, long dialogOwnTextColor, long dialogOwnBgColor, long dialogOwnBoarderColor, long dialogVipConfirmStartColor, long pixGemBgColor, long pixItem1BgColor, long pixItem1BoardColor, long pixItem2BgColor, long pixItem2BoardColor, long pixItem3BgColor, long pixItem3BoardColor, long pixVipPixBgStartColor, long pixVipPixBgEndColor, long pixVipPixBoardStartColor, long pixVipPixBoardEndColor, long pixVipPixTextColor, long pixPackagePixBgStartColor, long pixPackagePixBgEndColor, long pixPackagePixBoardStartColor, long pixPackagePixBoardEndColor, long pixPackagePixTextColor, long pixClaimBoardColor, long pixEditTextColor, long lockTitleColor, long dragPicContentBgColor, long pixGemCnBgColor, long pixGemCnBoardColor) {
        this.dialogBoardStartColor = dialogBoardStartColor;
        this.dialogBoardEndColor = dialogBoardEndColor;
        this.dialogEditBgColor = dialogEditBgColor;
        this.dialogEditBoardColor = dialogEditBoardColor;
        this.dialogEditSelectBoardColor = dialogEditSelectBoardColor;
        this.dialogEditTextColor = dialogEditTextColor;
        // In the parameter list the dialogBg pair follows the dialogEdit group, though among the
        // fields it is declared before it.
        this.dialogBgStartColor = dialogBgStartColor;
        this.dialogBgEndColor = dialogBgEndColor;
        this.dialogBoarderStartColor = dialogBoarderStartColor;
        this.dialogBoarderEndColor = dialogBoarderEndColor;
        this.dialogOwnTextColor = dialogOwnTextColor;
        this.dialogOwnBgColor = dialogOwnBgColor;
        this.dialogOwnBoarderColor = dialogOwnBoarderColor;
        this.dialogVipConfirmStartColor = dialogVipConfirmStartColor;
        // From here the pix-prefixed values follow, interrupted only by lockTitleColor and
        // dragPicContentBgColor near the end; any parameter added here shifts every later position
        // for both palettes.
        this.pixGemBgColor = pixGemBgColor;
        this.pixItem1BgColor = pixItem1BgColor;
        this.pixItem1BoardColor = pixItem1BoardColor;
        this.pixItem2BgColor = pixItem2BgColor;
        this.pixItem2BoardColor = pixItem2BoardColor;
        this.pixItem3BgColor = pixItem3BgColor;
        this.pixItem3BoardColor = pixItem3BoardColor;
        this.pixVipPixBgStartColor = pixVipPixBgStartColor;
        this.pixVipPixBgEndColor = pixVipPixBgEndColor;
        this.pixVipPixBoardStartColor = pixVipPixBoardStartColor;
        this.pixVipPixBoardEndColor = pixVipPixBoardEndColor;
        this.pixVipPixTextColor = pixVipPixTextColor;
        this.pixPackagePixBgStartColor = pixPackagePixBgStartColor;
        this.pixPackagePixBgEndColor = pixPackagePixBgEndColor;
        this.pixPackagePixBoardStartColor = pixPackagePixBoardStartColor;
        this.pixPackagePixBoardEndColor = pixPackagePixBoardEndColor;
        this.pixPackagePixTextColor = pixPackagePixTextColor;
        this.pixClaimBoardColor = pixClaimBoardColor;
        this.pixEditTextColor = pixEditTextColor;
        this.lockTitleColor = lockTitleColor;
        this.dragPicContentBgColor = dragPicContentBgColor;
        this.pixGemCnBgColor = pixGemCnBgColor;
        this.pixGemCnBoardColor = pixGemCnBoardColor;
    }

    /**
     * Equality is structural: two instances are equal when all 37 colors match, whatever their
     * identity.
     */
    @Override
    public final boolean equals(Object obj) {
        // Comparing an instance with itself returns at once, without checking the fields.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof PixColors)) {
            return false;
        }
        PixColors pixColors = (PixColors) obj;
        // Color.equals_impl0 compares two packed Color longs. The && chain follows constructor
        // order and stops at the first mismatch, so unequal instances usually fail within the
        // first few checks.
        return Color.equals_impl0(this.dialogBoardStartColor, pixColors.dialogBoardStartColor) && Color.equals_impl0(this.dialogBoardEndColor, pixColors.dialogBoardEndColor) && Color.equals_impl0(this.dialogEditBgColor, pixColors.dialogEditBgColor) && Color.equals_impl0(this.dialogEditBoardColor, pixColors.dialogEditBoardColor) && Color.equals_impl0(this.dialogEditSelectBoardColor, pixColors.dialogEditSelectBoardColor) && Color.equals_impl0(this.dialogEditTextColor, pixColors.dialogEditTextColor) && Color.equals_impl0(this.dialogBgStartColor, pixColors.dialogBgStartColor) && Color.equals_impl0(this.dialogBgEndColor, pixColors.dialogBgEndColor) && Color.equals_impl0(this.dialogBoarderStartColor, pixColors.dialogBoarderStartColor) && Color.equals_impl0(this.dialogBoarderEndColor, pixColors.dialogBoarderEndColor) && Color.equals_impl0(this.dialogOwnTextColor, pixColors.dialogOwnTextColor) && Color.equals_impl0(this.dialogOwnBgColor, pixColors.dialogOwnBgColor) && Color.equals_impl0(this.dialogOwnBoarderColor, pixColors.dialogOwnBoarderColor) && Color.equals_impl0(this.dialogVipConfirmStartColor, pixColors.dialogVipConfirmStartColor) && Color.equals_impl0(this.pixGemBgColor, pixColors.pixGemBgColor) && Color.equals_impl0(this.pixItem1BgColor, pixColors.pixItem1BgColor) && Color.equals_impl0(this.pixItem1BoardColor, pixColors.pixItem1BoardColor) && Color.equals_impl0(this.pixItem2BgColor, pixColors.pixItem2BgColor) && Color.equals_impl0(this.pixItem2BoardColor, pixColors.pixItem2BoardColor) && Color.equals_impl0(this.pixItem3BgColor, pixColors.pixItem3BgColor) && Color.equals_impl0(this.pixItem3BoardColor, pixColors.pixItem3BoardColor) && Color.equals_impl0(this.pixVipPixBgStartColor, pixColors.pixVipPixBgStartColor) && Color.equals_impl0(this.pixVipPixBgEndColor, pixColors.pixVipPixBgEndColor) && Color.equals_impl0(this.pixVipPixBoardStartColor, pixColors.pixVipPixBoardStartColor) && Color.equals_impl0(this.pixVipPixBoardEndColor, pixColors.pixVipPixBoardEndColor) && Color.equals_impl0(this.pixVipPixTextColor, pixColors.pixVipPixTextColor) && Color.equals_impl0(this.pixPackagePixBgStartColor, pixColors.pixPackagePixBgStartColor) && Color.equals_impl0(this.pixPackagePixBgEndColor, pixColors.pixPackagePixBgEndColor) && Color.equals_impl0(this.pixPackagePixBoardStartColor, pixColors.pixPackagePixBoardStartColor) && Color.equals_impl0(this.pixPackagePixBoardEndColor, pixColors.pixPackagePixBoardEndColor) && Color.equals_impl0(this.pixPackagePixTextColor, pixColors.pixPackagePixTextColor) && Color.equals_impl0(this.pixClaimBoardColor, pixColors.pixClaimBoardColor) && Color.equals_impl0(this.pixEditTextColor, pixColors.pixEditTextColor) && Color.equals_impl0(this.lockTitleColor, pixColors.lockTitleColor) && Color.equals_impl0(this.dragPicContentBgColor, pixColors.dragPicContentBgColor) && Color.equals_impl0(this.pixGemCnBgColor, pixColors.pixGemCnBgColor) && Color.equals_impl0(this.pixGemCnBoardColor, pixColors.pixGemCnBoardColor);
    }

    /**
     * Draws on the same 37 fields that equals compares, so equal instances always hash alike. The
     * computation starts from the hash of dialogBoardStartColor times 31 and passes through
     * HashCodes.combineColor once for each further field, with 31 as the last argument every time.
     * It ends by adding the hash of pixGemCnBoardColor.
     */
    @Override
    public final int hashCode() {
        // The innermost call handles dialogBoardEndColor; reading outward through the nesting
        // follows the constructor list, so a new field must be added at its matching depth.
        return Color.hashCode_impl(this.pixGemCnBoardColor) + HashCodes.combineColor(this.pixGemCnBgColor, HashCodes.combineColor(this.dragPicContentBgColor, HashCodes.combineColor(this.lockTitleColor, HashCodes.combineColor(this.pixEditTextColor, HashCodes.combineColor(this.pixClaimBoardColor, HashCodes.combineColor(this.pixPackagePixTextColor, HashCodes.combineColor(this.pixPackagePixBoardEndColor, HashCodes.combineColor(this.pixPackagePixBoardStartColor, HashCodes.combineColor(this.pixPackagePixBgEndColor, HashCodes.combineColor(this.pixPackagePixBgStartColor, HashCodes.combineColor(this.pixVipPixTextColor, HashCodes.combineColor(this.pixVipPixBoardEndColor, HashCodes.combineColor(this.pixVipPixBoardStartColor, HashCodes.combineColor(this.pixVipPixBgEndColor, HashCodes.combineColor(this.pixVipPixBgStartColor, HashCodes.combineColor(this.pixItem3BoardColor, HashCodes.combineColor(this.pixItem3BgColor, HashCodes.combineColor(this.pixItem2BoardColor, HashCodes.combineColor(this.pixItem2BgColor, HashCodes.combineColor(this.pixItem1BoardColor, HashCodes.combineColor(this.pixItem1BgColor, HashCodes.combineColor(this.pixGemBgColor, HashCodes.combineColor(this.dialogVipConfirmStartColor, HashCodes.combineColor(this.dialogOwnBoarderColor, HashCodes.combineColor(this.dialogOwnBgColor, HashCodes.combineColor(this.dialogOwnTextColor, HashCodes.combineColor(this.dialogBoarderEndColor, HashCodes.combineColor(this.dialogBoarderStartColor, HashCodes.combineColor(this.dialogBgEndColor, HashCodes.combineColor(this.dialogBgStartColor, HashCodes.combineColor(this.dialogEditTextColor, HashCodes.combineColor(this.dialogEditSelectBoardColor, HashCodes.combineColor(this.dialogEditBoardColor, HashCodes.combineColor(this.dialogEditBgColor, HashCodes.combineColor(this.dialogBoardEndColor, Color.hashCode_impl(this.dialogBoardStartColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Describes every field by name with its Color.toString_impl text, in constructor order,
     * inside a label and parentheses.
     */
    @Override
    public final String toString() {
        // All values are converted to text before any joining starts. The joining steps below then
        // take these strings in the same order.
        String dialogBoardStartColorText = Color.toString_impl(this.dialogBoardStartColor);
        String dialogBoardEndColorText = Color.toString_impl(this.dialogBoardEndColor);
        String dialogEditBgColorText = Color.toString_impl(this.dialogEditBgColor);
        String dialogEditBoardColorText = Color.toString_impl(this.dialogEditBoardColor);
        String dialogEditSelectBoardColorText = Color.toString_impl(this.dialogEditSelectBoardColor);
        String dialogEditTextColorText = Color.toString_impl(this.dialogEditTextColor);
        String dialogBgStartColorText = Color.toString_impl(this.dialogBgStartColor);
        String dialogBgEndColorText = Color.toString_impl(this.dialogBgEndColor);
        String dialogBoarderStartColorText = Color.toString_impl(this.dialogBoarderStartColor);
        String dialogBoarderEndColorText = Color.toString_impl(this.dialogBoarderEndColor);
        String dialogOwnTextColorText = Color.toString_impl(this.dialogOwnTextColor);
        String dialogOwnBgColorText = Color.toString_impl(this.dialogOwnBgColor);
        String dialogOwnBoarderColorText = Color.toString_impl(this.dialogOwnBoarderColor);
        String dialogVipConfirmStartColorText = Color.toString_impl(this.dialogVipConfirmStartColor);
        String pixGemBgColorText = Color.toString_impl(this.pixGemBgColor);
        String pixItem1BgColorText = Color.toString_impl(this.pixItem1BgColor);
        String pixItem1BoardColorText = Color.toString_impl(this.pixItem1BoardColor);
        String pixItem2BgColorText = Color.toString_impl(this.pixItem2BgColor);
        String pixItem2BoardColorText = Color.toString_impl(this.pixItem2BoardColor);
        String pixItem3BgColorText = Color.toString_impl(this.pixItem3BgColor);
        String pixItem3BoardColorText = Color.toString_impl(this.pixItem3BoardColor);
        String pixVipPixBgStartColorText = Color.toString_impl(this.pixVipPixBgStartColor);
        String pixVipPixBgEndColorText = Color.toString_impl(this.pixVipPixBgEndColor);
        String pixVipPixBoardStartColorText = Color.toString_impl(this.pixVipPixBoardStartColor);
        String pixVipPixBoardEndColorText = Color.toString_impl(this.pixVipPixBoardEndColor);
        String pixVipPixTextColorText = Color.toString_impl(this.pixVipPixTextColor);
        String pixPackagePixBgStartColorText = Color.toString_impl(this.pixPackagePixBgStartColor);
        String pixPackagePixBgEndColorText = Color.toString_impl(this.pixPackagePixBgEndColor);
        String pixPackagePixBoardStartColorText = Color.toString_impl(this.pixPackagePixBoardStartColor);
        String pixPackagePixBoardEndColorText = Color.toString_impl(this.pixPackagePixBoardEndColor);
        String pixPackagePixTextColorText = Color.toString_impl(this.pixPackagePixTextColor);
        String pixClaimBoardColorText = Color.toString_impl(this.pixClaimBoardColor);
        String pixEditTextColorText = Color.toString_impl(this.pixEditTextColor);
        String lockTitleColorText = Color.toString_impl(this.lockTitleColor);
        String dragPicContentBgColorText = Color.toString_impl(this.dragPicContentBgColor);
        String pixGemCnBgColorText = Color.toString_impl(this.pixGemCnBgColor);
        String pixGemCnBoardColorText = Color.toString_impl(this.pixGemCnBoardColor);
        // The arguments follow a fixed pattern: every call ends on a label whose value opens the
        // next call, so labels and values alternate across all the calls.
        StringBuilder builder = MessageBuilder.create("PixColors2(dialogBoardStartColor=", dialogBoardStartColorText, ", dialogBoardEndColor=", dialogBoardEndColorText, ", dialogEditBgColor=");
        StringAppends.appendAll(builder, dialogEditBgColorText, ", dialogEditBoardColor=", dialogEditBoardColorText, ", dialogEditSelectBoardColor=");
        StringAppends.appendAll(builder, dialogEditSelectBoardColorText, ", dialogEditTextColor=", dialogEditTextColorText, ", dialogBgStartColor=");
        StringAppends.appendAll(builder, dialogBgStartColorText, ", dialogBgEndColor=", dialogBgEndColorText, ", dialogBoarderStartColor=");
        StringAppends.appendAll(builder, dialogBoarderStartColorText, ", dialogBoarderEndColor=", dialogBoarderEndColorText, ", dialogOwnTextColor=");
        StringAppends.appendAll(builder, dialogOwnTextColorText, ", dialogOwnBgColor=", dialogOwnBgColorText, ", dialogOwnBoarderColor=");
        StringAppends.appendAll(builder, dialogOwnBoarderColorText, ", dialogVipConfirmStartColor=", dialogVipConfirmStartColorText, ", pixGemBgColor=");
        StringAppends.appendAll(builder, pixGemBgColorText, ", pixItem1BgColor=", pixItem1BgColorText, ", pixItem1BoardColor=");
        StringAppends.appendAll(builder, pixItem1BoardColorText, ", pixItem2BgColor=", pixItem2BgColorText, ", pixItem2BoardColor=");
        StringAppends.appendAll(builder, pixItem2BoardColorText, ", pixItem3BgColor=", pixItem3BgColorText, ", pixItem3BoardColor=");
        StringAppends.appendAll(builder, pixItem3BoardColorText, ", pixVipPixBgStartColor=", pixVipPixBgStartColorText, ", pixVipPixBgEndColor=");
        StringAppends.appendAll(builder, pixVipPixBgEndColorText, ", pixVipPixBoardStartColor=", pixVipPixBoardStartColorText, ", pixVipPixBoardEndColor=");
        StringAppends.appendAll(builder, pixVipPixBoardEndColorText, ", pixVipPixTextColor=", pixVipPixTextColorText, ", pixPackagePixBgStartColor=");
        StringAppends.appendAll(builder, pixPackagePixBgStartColorText, ", pixPackagePixBgEndColor=", pixPackagePixBgEndColorText, ", pixPackagePixBoardStartColor=");
        StringAppends.appendAll(builder, pixPackagePixBoardStartColorText, ", pixPackagePixBoardEndColor=", pixPackagePixBoardEndColorText, ", pixPackagePixTextColor=");
        StringAppends.appendAll(builder, pixPackagePixTextColorText, ", pixClaimBoardColor=", pixClaimBoardColorText, ", pixEditTextColor=");
        StringAppends.appendAll(builder, pixEditTextColorText, ", lockTitleColor=", lockTitleColorText, ", dragPicContentBgColor=");
        StringAppends.appendAll(builder, dragPicContentBgColorText, ", pixGemCnBgColor=", pixGemCnBgColorText, ", pixGemCnBoardColor=");
        // The last value and the closing parenthesis go through AbTestHelper.appendToString, and
        // that call's result is the string returned.
        return AbTestHelper.appendToString(builder, pixGemCnBoardColorText, ")");
    }
}
