// Stands in for XPopup (com.lxj.xpopup): the show/dismiss animations (the stand-in shows every popup without animation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, TranslateFromBottom
}
