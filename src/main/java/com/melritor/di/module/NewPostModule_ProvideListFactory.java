/*
 * Adapts NewPostModule to Dagger's Factory interface. get() goes through the static provideList
 * helper, which calls the module and throws if it returns null. Each get() yields a distinct empty
 * list.
 */
package com.melritor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewPostModule_ProvideListFactory implements Factory<List<String>> {
  public final NewPostModule module;

  public NewPostModule_ProvideListFactory(NewPostModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideList(module);
  }

  public static NewPostModule_ProvideListFactory create(NewPostModule module) {
    return new NewPostModule_ProvideListFactory(module);
  }

  public static List<String> provideList(NewPostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideList());
  }
}
