/*
 * Maps any upstream value, which it ignores, to a new Observable whose subscribe logic is a
 * TownShareFailSubscriber built from the stored town activity and share-dialog binding. Each apply
 * call creates a fresh Observable, so that work runs once for every upstream item, and only when
 * the Observable is subscribed.
 */
package app.listeners;

import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class TownShareFunction implements Function {
    public final TownActivity activity;
    public final DialogTownShareLayoutNewBinding binding;

    public TownShareFunction(TownActivity townActivity, DialogTownShareLayoutNewBinding dialogTownShareLayoutNewBinding) {
        this.activity = townActivity;
        this.binding = dialogTownShareLayoutNewBinding;
    }

    @Override
    public final Object apply(Object obj) {

        List<String> list = TownActivity.sceneIds;
        TownActivity townActivity = activity;
        DialogTownShareLayoutNewBinding dialogTownShareLayoutNewBinding = binding;
        townActivity.getClass();
        return Observable.create(new TownShareFailSubscriber(townActivity, dialogTownShareLayoutNewBinding));
    }
}
