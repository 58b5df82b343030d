package app.listeners3;

import app.adsmanager.CommonAdUmManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home quest entry (test variant button): opens the daily bonus page with its quests.
 */
public final class HomeFragment$showAbTestQuestMode$1$1$1 extends Lambda implements Function0 {
    public static final HomeFragment$showAbTestQuestMode$1$1$1 INSTANCE = new HomeFragment$showAbTestQuestMode$1$1$1();

    public HomeFragment$showAbTestQuestMode$1$1$1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CommonAdUmManager.Companion.getInstance().openBonusPage();
        return Unit.INSTANCE;
    }
}
