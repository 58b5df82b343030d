package com.melritor.ui.dialog;

/**
 * The loading dialog shown while a purchase is under way: the same non-cancelable loading
 * dialog as NewColorLoadDialog, under the name the purchase callers use.
 */
public class PremiumBuyLoadDialog extends NewColorLoadDialog {

    public static PremiumBuyLoadDialog newInstance() {
        return new PremiumBuyLoadDialog();
    }
}
