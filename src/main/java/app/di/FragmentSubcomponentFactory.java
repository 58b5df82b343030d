/*
 * Creates the member injector for one of three fragment types, chosen by the id given at
 * construction. Each branch casts the target first, so a mismatch throws ClassCastException, and
 * then builds an injector with its own module.
 */
package app.di;

import app.ui.binding.ViewBindingInflater;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.MysteryFragment;
import app.factory.ConfigModule;
import reward.achieve.DateRewardUtils;

public final class FragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
   public final int id;
   public final ApplicationComponent component;

   public FragmentSubcomponentFactory(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object target) {
      switch (this.id) {
         case 0: {
            AllFragment fragment = (AllFragment)target;
            // A new DateRewardUtils per call gives each AllFragment injector its own module. The
            // module's type is what makes FragmentMembersInjector use kind 0.
            return new FragmentMembersInjector(this.component, new DateRewardUtils());
         }
         case 1: {
            ExploreFragment fragment = (ExploreFragment)target;
            // Id 1 is the only branch that builds an ExploreFragmentInjector, each time with a
            // fresh ConfigModule.
            return new ExploreFragmentInjector(this.component, new ConfigModule());
         }
         default: {
            MysteryFragment fragment = (MysteryFragment)target;
            // Id 2 and any other value land here. All MysteryFragment injectors share the one
            // ViewBindingInflater.INSTANCE module, which selects kind 1.
            return new FragmentMembersInjector(this.component, ViewBindingInflater.INSTANCE);
         }
      }
   }
}
