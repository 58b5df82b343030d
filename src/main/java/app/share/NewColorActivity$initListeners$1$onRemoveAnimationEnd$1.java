/*
 * Timer callback that sets the colour view's removeAnimating flag to false once the delay after
 * the remove animation has passed; the emitted Long is ignored.
 */
package app.share;

import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.ui.activity.NewColorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewColorActivity$initListeners$1$onRemoveAnimationEnd$1 extends Lambda<Unit>
        implements Function1<Long, Unit> {
    public final NewColorActivity activity;

    public final ActivityNewColorBinding binding;

    public NewColorActivity$initListeners$1$onRemoveAnimationEnd$1(
            final NewColorActivity activity,
            final ActivityNewColorBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(final Long l) {
        this.activity.getClass();
        // Clearing the flag is the only effect; the binding captured at construction decides which
        // colour view is changed.
        binding.layoutColorContent.colorView.removeAnimating = false;
        return Unit.INSTANCE;
    }
}
