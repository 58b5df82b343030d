/*
 * Returns a feedback adapter chosen by kind, after null-checking the FeedbackModule source. Kind 0
 * gives a FeedbackUsagePictureAdapter seeded with one FeedBackPicture built from null; any other
 * kind gives a new NewSelectorFinishColorAdapter. A source that is not a FeedbackModule throws
 * ClassCastException in either branch.
 */
package app.factory;

import com.melritor.adapter.FeedbackUsagePictureAdapter;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.bean.FeedBackPicture;

import app.feedback.FeedbackModule;

import java.util.ArrayList;

public final class FeedbackAdapterFactory implements dagger.internal.Factory {

    public final Object source;
    // Selects which object get() builds.
    public final int kind;

    public FeedbackAdapterFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                ((FeedbackModule) this.source).getClass();
                ArrayList arrayList = new ArrayList();
                // The list starts with exactly one entry, so the adapter begins with one item
                // rather than none.
                arrayList.add(new FeedBackPicture(null));
                return new FeedbackUsagePictureAdapter(0, arrayList);
            }
            default:
            {
                ((FeedbackModule) this.source).getClass();
                return new NewSelectorFinishColorAdapter();
            }

        }
    }
}
