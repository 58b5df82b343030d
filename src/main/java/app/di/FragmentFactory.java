/*
 * Returns an injector chosen by kind. 0 gives a create canvas fragment injector over a new
 * CreateModule. 1 gives a MembersInjector for the invited screen over a new InvitedModule. Any
 * other value gives a MembersInjector for the package fragment over a new PackageProviderFactory.
 * The MembersInjector constructor overload, picked by the module type, decides which branch its
 * inject takes.
 */
package app.di;

import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.activity.InvitedActivity;

import app.factory.CreateModule;
import dagger.android.AndroidInjector;
import com.melritor.di.module.InvitedModule;
import module.PackageProviderFactory;

public final class FragmentFactory implements AndroidInjector.Factory {
  public final int kind;
  public final ApplicationComponent component;

  public FragmentFactory(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final AndroidInjector create(Object arg) {
    switch (kind) {
      case 0: {
        CreateCanvasFragment arg1 = (CreateCanvasFragment) arg;
        CreateModule module = new CreateModule();
        return new CreateCanvasMembersInjector(component, module); }
      case 1: {
        InvitedActivity arg2 = (InvitedActivity) arg;
        InvitedModule module = new InvitedModule();
        return new MembersInjector(component, module); }
      default: {
        PackageFragment arg3 = (PackageFragment) arg;
        PackageProviderFactory module = new PackageProviderFactory();
        return new MembersInjector(component, module); }
    }
  }
}
