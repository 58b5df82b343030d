package app.factory;

import com.melritor.ui.fragment.ObroTorFragment;
import com.melritor.ui.fragment.PremiumVipFragment;

import javax.inject.Provider;

import java.util.ArrayList;

/**
 * Supplies the premium screen's pages: the VIP page (view key 0), then the store page (view key 1).
 */
public final class PremiumFragmentListProvider implements Provider {
    public final PremiumModule module;

    public PremiumFragmentListProvider(PremiumModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ArrayList list = new ArrayList();
        list.add(new PremiumVipFragment());
        list.add(new ObroTorFragment());
        return list;
    }
}
