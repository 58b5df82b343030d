/*
 * Builds the five bottom navigation tab models, in the order home, explore, town, create and
 * artworks. A night-mode check picks a light or dark set of unselected and selected icons. Then
 * each tab loads its drawables through the application context, takes a localized title and wraps
 * its builder in a Model. The list is rebuilt on every get(), so it reflects the night mode in
 * force at that call.
 */
package app.factory;

import com.no.color.R;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import javax.inject.Provider;
import app.util3.NightModeUtil;
import com.melritor.ui.view.navigation.NavigationTabBar.Model;
import com.melritor.ui.view.navigation.NavigationTabBar.Model.Builder;

import java.util.ArrayList;
import java.util.List;

public final class BottomNavTabsFactory implements Provider {
  public final Provider contextProvider;

  public BottomNavTabsFactory(UnusedAppModule unusedAppModule, Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The provider must return an Application; the cast enforces this even though only Context
    // methods are used afterwards.
    Context context = (Application) contextProvider.get();
    // icons and selectedIcons are parallel arrays indexed by tab position 0 to 4. The tab code
    // below reads them by these fixed indexes, so reordering one array without the other gives a
    // tab mismatched icons.
    int[] icons = new int[] {
        R.drawable.home_unselected,
        R.drawable.explore_unselected,
        R.drawable.town_unselected,
        R.drawable.create_unselected,
        R.drawable.mine_unselected
    };
    int[] selectedIcons = new int[] {
        R.drawable.home_selected,
        R.drawable.explore_selected,
        R.drawable.town_selected,
        R.drawable.create_selected,
        R.drawable.mine_selected
    };
    // In night mode both arrays are replaced whole, keeping the same five-slot layout.
    if(NightModeUtil.isNightMode(context)) {
      icons = new int[] {
          R.drawable.dark_home_unselected,
          R.drawable.dark_explore_unselected,
          R.drawable.dark_town_unselected,
          R.drawable.dark_create_unselected,
          R.drawable.dark_mine_unselected
      };
      selectedIcons = new int[] {
          R.drawable.dark_home_selected,
          R.drawable.dark_explore_selected,
          R.drawable.dark_town_selected,
          R.drawable.create_selected,
          R.drawable.dark_mine_selected
      };
    }
    // The alpha byte of this color is 00, so every tab builder receives a fully transparent white.
    int color = Color.parseColor("#00FFFFFF");
    List<Model> bottomNavTabBeanList = new ArrayList<>();
    Context appContext = context.getApplicationContext();
    Resources resources = context.getResources();
    Builder builder;
    // Each tab repeats the same steps: a builder from the unselected icon and the transparent
    // color, a title from a string resource, the selected icon, then a Model built from the
    // builder. The order of the add calls sets the tab order.
    builder = new Builder(ContextCompat.getDrawable(appContext, icons[0]), color);
    String title = resources.getString(R.string.home);
    builder.title = title;
    builder.setSelectedIcon(ContextCompat.getDrawable(appContext, selectedIcons[0]));
    bottomNavTabBeanList.add(new Model(builder));
    builder = new Builder(ContextCompat.getDrawable(appContext, icons[1]), color);
    String title2 = resources.getString(R.string.explore);
    builder.title = title2;
    builder.setSelectedIcon(ContextCompat.getDrawable(appContext, selectedIcons[1]));
    bottomNavTabBeanList.add(new Model(builder));
    Builder builder3 = new Builder(ContextCompat.getDrawable(appContext, icons[2]), color);
    String title3 = resources.getString(R.string.town_title);
    builder3.title = title3;
    // Only the town tab gets a badgeTitle, and it is set to a single space rather than left unset.
    builder3.badgeTitle = " ";
    builder3.setSelectedIcon(ContextCompat.getDrawable(appContext, selectedIcons[2]));
    bottomNavTabBeanList.add(new Model(builder3));
    Builder builder4 = new Builder(ContextCompat.getDrawable(appContext, icons[3]), color);
    String title4 = resources.getString(R.string.create);
    builder4.title = title4;
    builder4.setSelectedIcon(ContextCompat.getDrawable(appContext, selectedIcons[3]));
    bottomNavTabBeanList.add(new Model(builder4));
    Builder builder5 = new Builder(ContextCompat.getDrawable(appContext, icons[4]), color);
    String title5 = resources.getString(R.string.artworks);
    builder5.title = title5;
    builder5.setSelectedIcon(ContextCompat.getDrawable(appContext, selectedIcons[4]));
    bottomNavTabBeanList.add(new Model(builder5));
    return bottomNavTabBeanList;
  }
}
