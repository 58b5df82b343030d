/*
 * An Rx Function that takes an Observable and flat-maps each of its items through a
 * TownShareFunction built from the town activity and the share dialog binding.
 */
package app.listeners;

import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class TownShareFlatMapFunction implements Function {

    public final TownActivity activity;

    public final DialogTownShareLayoutNewBinding binding;

    public TownShareFlatMapFunction(TownActivity townActivity, DialogTownShareLayoutNewBinding dialogTownShareLayoutNewBinding) {
        this.activity = townActivity;
        this.binding = dialogTownShareLayoutNewBinding;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable = (Observable) obj;
        List<String> list = TownActivity.sceneIds;
        TownActivity townActivity = this.activity;
        // Returns a new Observable in which each upstream item becomes an inner stream; flatMap
        // merges those streams, so their items may interleave.
        return observable.flatMap(new TownShareFunction(townActivity, this.binding));
    }
}
