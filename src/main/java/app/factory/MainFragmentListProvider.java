/*
 * Builds the main fragment list, which holds five fragments on every path. Home, explore and
 * new-town fragments come first. Then a create fragment and a mine fragment are added, and their
 * kinds depend on the cached "com.melritor.bean.CommunitySwitch" value and on
 * CommunityLockUtil.isCommunityUnlocked(true).
 */
package app.factory;

import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.fragment.NewTownFragment;

import app.cache2.Cache2;
import app.util3.CommunityLockUtil;
import javax.inject.Provider;

import java.util.ArrayList;

public final class MainFragmentListProvider implements Provider {
    public final Provider dataProvider;

    public MainFragmentListProvider(UnusedAppModule module2, Provider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        Object value = ((Cache2) this.dataProvider.get()).get("com.melritor.bean.CommunitySwitch");
        ArrayList list = new ArrayList();
        list.add(new HomeFragment());
        list.add(new ExploreFragment());
        list.add(new NewTownFragment());
        // Only a Boolean false skips the unlock check; true, or a value that is not a Boolean,
        // defers to it. For example, a cached false gives CreateFragment and MineOldFragment even
        // when the community is unlocked.
        if (value instanceof Boolean) {
            if ((Boolean) value) {
                boolean unlocked = CommunityLockUtil.isCommunityUnlocked(true);
                if (unlocked) {
                    list.add(new NewCreateFragment());
                    list.add(new MineFragment());
                } else {
                    list.add(new CreateFragment());
                    list.add(new MineOldFragment());
                }
            } else {
                list.add(new CreateFragment());
                list.add(new MineOldFragment());
            }
        } else {
            boolean unlocked = CommunityLockUtil.isCommunityUnlocked(true);
            if (unlocked) {
                list.add(new NewCreateFragment());
                list.add(new MineFragment());
            } else {
                list.add(new CreateFragment());
                list.add(new MineOldFragment());
            }
        }
        return list;
    }
}
