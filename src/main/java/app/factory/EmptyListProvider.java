/*
 * Dagger factory that returns a new empty ArrayList on each get(), after a null check on its
 * module.
 */
package app.factory;

import java.util.ArrayList;

public final class EmptyListProvider implements dagger.internal.Factory {
   public final Object module;

   public EmptyListProvider(Object module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return createList(this.module);
   }

   public static final ArrayList createList(Object module) {
      // Throws when the module is null.
      module.getClass();
      return new ArrayList<>();
   }
}
