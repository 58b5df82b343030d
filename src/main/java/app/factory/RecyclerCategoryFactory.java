/*
 * Builds a new RecyclerCategoryAdapter on each get(), using the item_artwork layout and the
 * AchieveState taken from the injected provider at that call.
 */
package app.factory;

import com.no.color.R;
import com.melritor.adapter.RecyclerCategoryAdapter;

import app.achievement.AchieveState;
import com.melritor.di.module.CategoryModule;
import javax.inject.Provider;

public final class RecyclerCategoryFactory implements Provider {
  public final CategoryModule itemsOwner;

  public final Provider<AchieveState> itemsProvider;

  public RecyclerCategoryFactory(CategoryModule itemsOwner, Provider<AchieveState> itemsProvider) {
    this.itemsOwner = itemsOwner;
    this.itemsProvider = itemsProvider;
  }

  @Override public Object get() {
    AchieveState items = itemsProvider.get();
    int layout = R.layout.item_artwork;
    return new RecyclerCategoryAdapter(layout, items);
  }
}
