/*
 * Builds member injectors by kind. 0 makes a create-complete fragment injector over a new
 * CreateModule. 1 and any other value make an ActivityMembersInjector, for the jigsaw share screen
 * or for PelsaTiaActivity. The factory keeps no state beyond its kind and component.
 */
package app.di;

import com.melritor.ui.compose_activity.PelsaTiaActivity;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.activity.JigsawShareActivity;

import app.factory.CreateModule;
import dagger.android.AndroidInjector;

public final class ActivityFactory2 implements AndroidInjector.Factory {
  public final int kind;
  public final ApplicationComponent component;

  public ActivityFactory2(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final AndroidInjector create(Object obj) {
    switch (kind) {
      case 0: {
        // Casting first means a wrong object fails with ClassCastException before the module or
        // injector is created.
        CreateCompleteFragment arg = (CreateCompleteFragment) obj;
        CreateModule module = new CreateModule();
        return new CreateCompleteMembersInjector(component, module); }
      case 1: {
        // Must stay paired with ActivityMembersInjector: kind 0 there handles JigsawShareActivity,
        // and kind 1 handles PelsaTiaActivity.
        JigsawShareActivity arg1 = (JigsawShareActivity) obj;
        return new ActivityMembersInjector(component, 0); }
      default: {
        PelsaTiaActivity arg2 = (PelsaTiaActivity) obj;
        return new ActivityMembersInjector(component, 1); }
    }
  }
}
