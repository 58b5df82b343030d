package app.listeners;

import android.os.Trace;
import android.view.View;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Holds two untyped values whose meaning depends on which method runs: a trace name and component
 * for create(), or the activity and share-dialog binding for subscribe().
 */
public final class TownShareFailSubscriber implements ObservableOnSubscribe, ComponentFactory {
    public final Object first;
    public final Object second;

    public TownShareFailSubscriber(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object create(ComponentContainer container) {
        String sectionName = (String) this.first;
        Component component = (Component) this.second;
        // Runs the wrapped factory inside a named trace section.
        try {
            Trace.beginSection(sectionName);
            return component.getFactory().create(container);
        } finally {
            // endSection sits in finally so the section is closed even when the factory throws.
            Trace.endSection();
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        List<String> list = TownActivity.sceneIds;
        TownActivity this$0 = (TownActivity) this.first;
        this$0.getClass();
        Analytics.logEvent("intown_share_fail");
        DialogTownShareLayoutNewBinding binding = (DialogTownShareLayoutNewBinding) this.second;
        // The panels are switched before the card view is captured.
        binding.shareLoadingLayout.setVisibility(View.GONE);
        binding.shareActionLayout.setVisibility(View.GONE);
        binding.shareFailLayout.setVisibility(View.VISIBLE);
        binding.shareCardLayout.setVisibility(View.VISIBLE);
        // The emitter goes to the capture callback, so this method never emits or completes
        // itself.
        this$0.captureView(new ActionClickListener2(emitter, 1), binding.shareCardLayout);
    }
}
