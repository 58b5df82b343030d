/*
 * Serves four separate callback roles, each reading the stored target as a different type: an
 * RxJava source that shows the nickname and invite code dialog, an empty-state listener, a colour
 * space transfer function, and a synchronized section for a transport scheduler. Only onEmpty
 * looks at the mode. The other methods depend solely on the target's type, so an instance works
 * only through the role matching its target.
 */
package app.listeners;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.fragment.app.FragmentActivity;

import com.melritor.databinding.ExploreActivityTopBinding;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.viewModel.CreateXmlFunViewModel;

import com.melritor.ui.compose_dialog.ReNameAndInvitedCodeDialogKt;
import app.util3.DebugLog;
import app.util3.LongPressUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LoginNickNameSubscriber implements ObservableOnSubscribe, LongPressUtils.OnEmptyListener, DoubleFunction, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    public final int mode;
    public final Object target;

    @Override
    public final Object execute() {
        za.j_2 owner = (za.j_2) this.target;
        // Each context returned by loadActiveContexts is passed to schedule with the argument 1;
        // the method returns null because the section has no result.
        for (com.google.android.datatransport.runtime.TransportContext context : owner.b.loadActiveContexts()) {
            owner.c.schedule(context, 1);
        }
        return null;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        TransferParameters p = (TransferParameters) this.target;
        // Applies the reciprocal response of the parametric transfer function described by
        // parameters a to f and gamma.
        return androidx.compose.ui.graphics.colorspace.ColorSpaceKt.rcpResponse(d, p.getA(), p.getB(), p.getC(), p.getD(), p.getE(), p.getF(), p.getGamma());
    }

    public LoginNickNameSubscriber(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int i = BaseLoginActivity.defaultValue;
        DebugLog.logWithTag("dev", "showInputNickNameAndInvitedCodeDialog at thread : " + Thread.currentThread());
        // The dialog reports through a listener built around the emitter, so subscribers get their
        // value from the dialog's result rather than from this method.
        ReNameAndInvitedCodeDialogKt.showReNameAndInvitedCode((FragmentActivity) this.target, CreateXmlFunViewModel.Companion.isXmlFunUnlocked(), new MultiActionListener2(emitter, 0)::onResult);
    }

    @Override // app.util3.LongPressUtils.OnEmptyListener
    public final void onEmpty() {
        switch (this.mode) {
            case 1:
                int i = ExploreTopActivity.defaultValue;
                // Mode 1 sets the empty state on the top list of the explore activity's binding;
                // every other mode falls through to the fragment.
                ExploreSubActivity.setEmptyState(((ExploreActivityTopBinding) ((ExploreTopActivity) this.target).binding).topList, true);
                return;
            default:
                ((ArtWorkBaseFragment) this.target).updateEmptyState();
                return;
        }
    }
}
