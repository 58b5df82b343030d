/*
 * Acts as one RxJava Function whose behaviour is chosen by kind. Case 0 pairs an incoming Integer
 * with a badge and an Integer. Case 1 shows the log-file failure toast for a feedback fragment and
 * returns null. Any other kind builds an Observable that loads local data for a feedback upload.
 * The type of value must match kind, or the casts throw ClassCastException.
 */
package app.achievement;

import com.no.color.R;
import android.util.Pair;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.billing2.ToastUtils;
import app.rx.LocalDataLoadTask;

import badge.Badge;

import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.ui.fragment.FeedBackFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

public final class MappingFunction implements Function {
    public MappingFunction(Object target, int tag) {
        this.kind = tag;
        this.value = target;
    }

    public final int kind;
    public final Object value;

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            // Used for every kind other than 0 and 1; value must be a FeedBackPresenter and arg a
            // Pair of File and UploadUserData.
            default:
                Pair pair = (Pair) arg;
                FeedBackPresenter presenter = (FeedBackPresenter) this.value;
                File file = (File) pair.first;
                UploadUserData userData = (UploadUserData) pair.second;
                return Observable.create(new LocalDataLoadTask(presenter, file, userData, 1));
            case 1:
                // The error only triggers the toast; its contents are not used.
                Throwable throwable = (Throwable) arg;
                FeedBackFragment fragment = (FeedBackFragment) value;
                FragmentActivity activity2 = fragment.getActivity();
                String string = fragment.getString(R.string.log_file_creation_failed);

                // Only one toast is kept at a time: cancel the previous one first
                Toast previous = ToastUtils.currentToast;
                if (previous != null) {
                    previous.cancel();
                    ToastUtils.currentToast = null;
                }
                // Created with empty text, then given its text; it is stored in the shared static
                // so the next call can cancel it.
                Toast toast = Toast.makeText(activity2, "", Toast.LENGTH_LONG);
                ToastUtils.currentToast = toast;
                if (toast != null) {
                    toast.setText(string);
                }
                // Read back from the static field rather than the local variable.
                Toast current = ToastUtils.currentToast;
                if (current != null) {
                    current.show();
                }

                return null;
            case 0:
                // For example, value Pair(badge, 7) with arg 3 gives Pair(badge, Pair(3, 7)), and
                // AdWatchListener then reads 7 as the progress.
                Integer int$ = (Integer) arg;
                Pair pair$ = (Pair) value;
                return new Pair((Badge) pair$.first, new Pair(int$, (Integer) pair$.second));
        }
    }
}
