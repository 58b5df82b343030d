/*
 * Serves two bindings, fixed by which constructor runs. The TownModule constructor (switchId 1)
 * gives the three artwork page fragments. The ConfigModule constructor (switchId 0) gives a
 * LinearLayoutManager built on the Application provided at that call.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.LikeFragment;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public final class FragmentProviders implements Provider {
  public final int switchId;

  /**
   * Holds either a Provider or the TownModule itself, which is why it is typed Object. get() casts
   * it according to switchId.
   */
  public final Object provider;

  public FragmentProviders(TownModule townModule) {
    this.switchId = 1;
    this.provider = (Object) townModule;
  }

  public FragmentProviders(ConfigModule configModule, Provider provider) {
    this.switchId = 0;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: return (Object) provideLinearLayoutManager((Provider) provider);
      default: return (Object) provideFragment((TownModule) provider);
    }
  }

  /**
   * Creates new fragments on every call, in page order: in-progress, complete, liked. The pager
   * adapter maps list index to page position, so this order is the tab order.
   */
  private static List provideFragment(TownModule element) {
    List viewList = new ArrayList<>();
    viewList.add(new ArtWorkInProgressFragment());
    viewList.add(new ArtWorkCompleteFragment());
    viewList.add(new LikeFragment());
    return viewList;
  }

  private static LinearLayoutManager provideLinearLayoutManager(Provider context) {
    Application app = (Application) context.get();
    return new LinearLayoutManager(app);
  }
}
