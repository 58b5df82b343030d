/*
 * Builds a fresh injector on each create() call from a fixed case index, without reading the
 * instance argument. Index 0 and any index other than 1 both give a MultiMembersInjector,
 * differing only in the new object passed in: a ShapeDrawer or a SettingModule.
 */
package app.di;

import app.ads3.TokenDecoder;
import app.drawing.ShapeDrawer;
import com.melritor.di.module.SettingModule;

public final class ActivityInjectorFactoryG implements dagger.android.AndroidInjector.Factory {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ActivityInjectorFactoryG(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        switch (caseIndex) {
            case 0:
                ShapeDrawer shapeDrawer = new ShapeDrawer();
                MultiMembersInjector multiMembersInjector = new MultiMembersInjector(appComponent, shapeDrawer);
                return multiMembersInjector;
            case 1:
                TokenDecoder tokenDecoder = new TokenDecoder();
                // Only case 1 builds a DragJigsawActivityInjector, each time with a new
                // TokenDecoder.
                DragJigsawActivityInjector dragJigsawActivityInjector = new DragJigsawActivityInjector(appComponent, tokenDecoder);
                return dragJigsawActivityInjector;
            default:
                SettingModule settingModule = new SettingModule();
                MultiMembersInjector multiMembersInjector2 = new MultiMembersInjector(appComponent, settingModule);
                return multiMembersInjector2;
        }
    }
}
