/*
 * Dagger factory that returns a new list of the three create-screen fragments on every call.
 */
package app.factory;

import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;

import java.util.ArrayList;

public final class CreateFragmentListProvider implements dagger.internal.Factory {
   public final CreateModule module;

   public CreateFragmentListProvider(CreateModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return createFragments(this.module);
   }

   public static final ArrayList createFragments(CreateModule module) {
      // getClass() is used only for its null check, so a null module throws here.
      module.getClass();
      // List order is in-progress, complete, canvas, and each call creates new fragment instances.
      ArrayList fragments = new ArrayList<>();
      fragments.add(new CreateInProgressFragment());
      fragments.add(new CreateCompleteFragment());
      fragments.add(new CreateCanvasFragment());
      return fragments;
   }
}
