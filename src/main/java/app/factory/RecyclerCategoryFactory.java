package app.factory;

import com.no.color.R;
import com.melritor.adapter.RecyclerCategoryAdapter;

import app.achievement.AchieveState;
import javax.inject.Provider;
import app.provision.DataProvider;

/**
 * Every get() builds a new adapter with the item_artwork layout and the current AchieveState.
 * itemsOwner is not used here.
 */
public final class RecyclerCategoryFactory implements Provider {
  public final ItemsOwner itemsOwner;

  public final DataProvider<AchieveState> itemsProvider;

  public RecyclerCategoryFactory(ItemsOwner itemsOwner, DataProvider<AchieveState> itemsProvider) {
    this.itemsOwner = itemsOwner;
    this.itemsProvider = itemsProvider;
  }

  @Override public Object get() {
    AchieveState items = itemsProvider.get();
    int layout = R.layout.item_artwork;
    return new RecyclerCategoryAdapter(layout, items);
  }
}
