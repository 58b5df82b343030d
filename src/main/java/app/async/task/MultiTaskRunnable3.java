/*
 * Runs one of ten deferred single-target actions, chosen by an opcode fixed at construction. Most
 * cases forward the target to a static helper. Case 7 hands a stored result to the target's
 * listeners, or passes on its failure. Case 5 reads an installation entry under a shared lock and
 * moves it to a new registration state. It then reports that new state or an error through the
 * target's callbacks. Only the final target and opcode fields are kept.
 */
package app.async.task;

import android.net.Network;

import androidx.fragment.app.DefaultSpecialEffectsController;

import com.applovin.impl.b4_2;
import com.applovin.impl.w5;
import com.inmobi.media.S2;
import com.inmobi.media.f1_2;
import com.inmobi.media.k;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.gl.ShareGlSceneView;

import java.io.IOException;
import java.util.ArrayList;

import app.cache.FirebaseInstallationsException;
import app.cache.b_2;

import me.PersistedInstallation;
import me.a_2;

import rd.e_2;

import com.airbnb.lottie.LottieListener;
import v4.i0_2;
import v4.j0_2;

public final class MultiTaskRunnable3 implements Runnable {
    public final Object target;
    /**
     * Values 0 to 8 select their own case; anything else runs the default call on a k target.
     */
    public final int opcode;

    public MultiTaskRunnable3(Object object, int opcode) {
        this.opcode = opcode;
        this.target = object;
    }

    // Passes the result to the success listeners, or reports the failure.
    private void deliverResult()
    {
        // The stored result is read from field d. If d is null, nothing is delivered and no
        // listener or failure callback runs.
        final j0_2 task = (j0_2) target;

        i0_2 taskResult = task.d;
        if (taskResult != null) {
            Object result = taskResult.a;
            if (result != null) {
                // The listener list is copied inside the lock. A listener that changes task.a
                // during onResult therefore cannot disturb the loop, and the task's monitor stays
                // held while every callback runs.
                synchronized (task) {
                    for (Object stOnSuccessListener : new ArrayList<>(task.a)) {
                        ((LottieListener) stOnSuccessListener).onResult(result);
                    }
                }
            } else {
                // A result object whose value a is null counts as a failure, so b is passed to c
                // in place of notifying the listeners.
                task.c(taskResult.b);
            }
        }
    }

    @Override
    public void run()
    {
        switch (opcode) {
            case 0:
                ((DataBaseManager) target).saveUserConfigProperty();
                break;
            case 1:
                DefaultSpecialEffectsController.g((ArrayList) target);
                break;
            case 2:
                b4_2.l((b4_2) target);
                break;
            case 3:
                com.applovin.impl.e0_2.i((com.applovin.impl.e0_2) target);
                break;
            case 4:
                w5.e((w5) target);
                break;
            case 5:
                ke.d cancelable = ((ke.d) target);
                // getClass() forces a NullPointerException right here if the target is null,
                // before any lock is taken.
                cancelable.getClass();
                a_2 installationEntry;
                // The monitor is the static ke.d.m, so this read is serialised with any other code
                // that locks that same object, across all ke.d instances.
                synchronized (ke.d.m) {
                    e_2 syncKey = cancelable.a_6;
                    syncKey.a();
                    // The object returned by b_2.a is released in the finally block even if
                    // reading the entry throws. A null return skips the release.
                    b_2 fileLock = b_2.a(syncKey.a);
                    try {
                        // This read is outside the try below, so a FirebaseInstallationsException
                        // from it is not caught by that handler and propagates out of run().
                        installationEntry = cancelable.c_3.c();
                    } finally {
                        if (fileLock != null) {
                            fileLock.b();
                        }
                    }
                }

                a_2 updatedInstallationEntry;
                try
                {
                    // Entries in REGISTER_ERROR or UNREGISTERED status are passed to g. Every
                    // other status goes through the d_3.a check first. If that check returns
                    // false, run() returns without storing, comparing or reporting anything.
                    if (installationEntry.f() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR && installationEntry.f() !=
                            PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        if (!cancelable.d_3.a(installationEntry)) {
                            return;
                        }
                        updatedInstallationEntry = cancelable.c(installationEntry);
                    } else {
                        updatedInstallationEntry = cancelable.g(installationEntry);
                    }
                    // d receives the new entry before k is given both the old and the new entry.
                    cancelable.d(updatedInstallationEntry);
                    cancelable.k(installationEntry, updatedInstallationEntry);
                    // Only a REGISTERED result passes its b value on to j.
                    if (updatedInstallationEntry.f() == PersistedInstallation.RegistrationStatus.REGISTERED)
                    {
                        cancelable.j(updatedInstallationEntry.b);
                    }
                    // A REGISTER_ERROR result is reported to h as a
                    // FirebaseInstallationsException, and processing stops there.
                    if (updatedInstallationEntry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR)
                    {
                        FirebaseInstallationsException.Status BAD_CONFIG = FirebaseInstallationsException.Status.BAD_CONFIG;
                        cancelable.h(new FirebaseInstallationsException());
                        return;
                    }
                    // This test reads field c directly, not f(). A NOT_GENERATED or
                    // ATTEMPT_MIGRATION value reports an IOException through h and stops.
                    if (updatedInstallationEntry.c == PersistedInstallation.RegistrationStatus.NOT_GENERATED ||
                        updatedInstallationEntry.c == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION)
                    {
                        cancelable.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a " +
                                                  "new Installation ID and auth token. Please retry your last request."));
                        return;
                    }
                    // Reached only when none of the stopping conditions above applied.
                    cancelable.i(updatedInstallationEntry);
                }
                catch (FirebaseInstallationsException exception)
                {
                    // A FirebaseInstallationsException thrown inside the try is reported to h
                    // instead of escaping run(); other exceptions still propagate.
                    cancelable.h(exception);
                }
                break;
            case 6:
                ShareGlSceneView.setIdleRenderModeOnStart((ShareGlSceneView) target);
                break;
            case 7:
                deliverResult();
                break;
            case 8:
                S2.b((Network) target);
                break;
            default:
                f1_2.b((k) target);
                break;
        }
    }

}
