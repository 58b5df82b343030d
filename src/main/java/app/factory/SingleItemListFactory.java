package app.factory;

import app.achievement3.ChallengeAchievementGroup;

import coroutines.SerializerFactory;
import javax.inject.Provider;
import javax.inject.Provider;

import java.util.ArrayList;

public final class SingleItemListFactory implements Provider {
    public final SerializerFactory guard;
    public final Provider<ChallengeAchievementGroup> itemProvider;

    public SingleItemListFactory(SerializerFactory serializerFactory, Provider<ChallengeAchievementGroup> dataProvider) {
        this.guard = serializerFactory;
        this.itemProvider = dataProvider;
    }

    @Override
    public final Object get() {
        ChallengeAchievementGroup item = this.itemProvider.get();
        this.guard.getClass();
        ArrayList arrayList = new ArrayList();
        arrayList.add(item);
        return arrayList;
    }
}
