package lk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.compose_dialog.CommonFullDialog;
import com.melritor.ui.compose_dialog.ReNameDialogKt;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import androidx.compose.ui.geometry.Rect;
import apiserver.Main;
import app.data.LocalApi;
import app.listeners.LoginHelper;
import kk.CommunityAgreementState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Create tab's head (job 32, nickname): the Studio's rename dialog renames the account on the server and here. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class CreateHeadTest {
    /** Taps the text on the part of the screen that shows it, as a finger on the window does. */
    static void tap(View window, View part, String text) {
        Rect r = ComposeTaps.bounds(part, text);
        ComposeTaps.tap(window, (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the first text field under the node, as the keyboard does. */
    private static boolean type(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
            return set.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        }
        for (SemanticsNode child : node.getChildren()) {
            if (type(child, text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void studioNameRenamesTheAccount() throws Exception {
        new LoginHelper(Robolectric.buildActivity(GlobalLoginActivity.class).setup().get()).login(1, 0, "Ann", "google-ann", "");
        LocalApi.await(() -> DataBaseManager.getInstance().getUserName() != null);
        String id = BaseLoginPresenter.loadCachedProfile().getUserServerId();
        MainActivity main = NewTownFragmentTest.openTab(3);
        View window = main.getWindow().getDecorView();
        // The Studio's name opens the rename dialog with the head's callback (ShowUserName).
        CreateViewModel studio = new ViewModelProvider(main, LocalApi.graph().viewModelFactoryProvider.get()).get(CreateViewModel.class);
        ReNameDialogKt.showReNameDialog(main, new CreateHeadUserNameEdit(studio));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        CommonFullDialog rename = find(window, CommonFullDialog.class);
        type(((ViewRootForTest) find(rename, ViewRootForTest.class)).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Bea");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tap(window, rename, main.getString(R.string.ok));
        LocalApi.await(() -> "Bea".equals(Main.store.user(id).nickName) && "Bea".equals(DataBaseManager.getInstance().getUserName()));
        // The model shows the name once its main-thread step, after the store's, has run.
        LocalApi.await(() -> "Bea".equals(studio.getUserName().getValue()));
        assertEquals("Bea", studio.getUserName().getValue());
    }

    /** The community page asks for its agreement while none shows (CreateCommunityContent): one dialog, marked shown at once. */
    @Test
    public void agreementOpensOnce() throws Exception {
        GlobalLoginActivity screen = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        CommunityAgreementState.Companion.showCommunityAgreementDialog(screen, () -> Unit.INSTANCE);
        assertTrue(CommunityAgreementState.dialogVisible.getValue());
    }
}
