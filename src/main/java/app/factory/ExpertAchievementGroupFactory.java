package app.factory;

import app.achievement3.ExpertAchievementGroup;

public final class ExpertAchievementGroupFactory implements sp.c {

    @Override
    public final Object get() {
        return new ExpertAchievementGroup();
    }

    public static final class InstanceHolder {
        public static final ExpertAchievementGroupFactory INSTANCE = new ExpertAchievementGroupFactory();
    }
}
