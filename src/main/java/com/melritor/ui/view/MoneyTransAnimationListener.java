package com.melritor.ui.view;

/**
 * Told when the coins of a CoinTransAnimationView have all reached their target.
 */
public interface MoneyTransAnimationListener {
    void onTransAnimationEnd(int transValue);
}
