/*
 * Adapts NewCreateModule to Dagger's Factory interface. get() calls the module's
 * provideLoginTownUserHeads through the static helper, which rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so each get() builds a fresh head
 * list with a fresh selection.
 */
package com.melritor.di.module;

import com.melritor.bean.town_data.LoginTownUserHead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewCreateModule_ProvideLoginTownUserHeadsFactory implements Factory<List<LoginTownUserHead>> {
  public final NewCreateModule module;

  public NewCreateModule_ProvideLoginTownUserHeadsFactory(NewCreateModule module) {
    this.module = module;
  }

  @Override
  public List<LoginTownUserHead> get() {
    return provideLoginTownUserHeads(module);
  }

  public static NewCreateModule_ProvideLoginTownUserHeadsFactory create(NewCreateModule module) {
    return new NewCreateModule_ProvideLoginTownUserHeadsFactory(module);
  }

  public static List<LoginTownUserHead> provideLoginTownUserHeads(NewCreateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginTownUserHeads());
  }
}
