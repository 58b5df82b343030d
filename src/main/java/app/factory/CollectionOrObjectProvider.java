/*
 * Returns a new empty ArrayList for caseIndex 0. Any other index returns a new CommunityUserUpload
 * whose source value is set through CommonUtils to the RetrofitServiceFactory from the stored
 * provider. Each call creates a new object.
 */
package app.factory;

import app.artwork.transform.CommunityUserUpload;
import app.di.ApplicationComponent;
import app.rx2.RetrofitServiceFactory;
import javax.inject.Provider;
import util.CommonUtils;

import java.util.ArrayList;

public final class CollectionOrObjectProvider implements Provider {
    public final int caseIndex;
    public final Object source;

    /**
     * source is read only when caseIndex is not 0, so with index 0 any value may be passed.
     */
    public CollectionOrObjectProvider(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new ArrayList();
            default:
                CommunityUserUpload instance = new CommunityUserUpload();
                // source must be an ApplicationComponent.ServiceFactoryProvider whose get() returns a
                // RetrofitServiceFactory, or these casts throw ClassCastException.
                CommonUtils.setSourceValue(instance, (RetrofitServiceFactory) ((ApplicationComponent.ServiceFactoryProvider) this.source).get());
                return instance;
        }
    }
}
