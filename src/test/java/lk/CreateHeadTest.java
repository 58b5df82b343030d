package lk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import androidx.compose.ui.geometry.Rect;
import apiserver.Main;
import app.data.LocalApi;
import app.listeners.LoginHelper;
import kotlin.jvm.functions.Function1;
import messagenotice.RewardBodyClaimCallbackTest;

/** The Create tab's head (nickname): the Studio's rename dialog renames the account on the server and here. */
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

    /**
     * The community page asks for its agreement while none shows (CreateCommunityContent): on the Create tab one
     * agreement dialog opens, and going to the Studio page and back to the community page while it shows opens no second.
     */
    @Test
    public void agreementOpensOnce() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(3);
        View window = main.getWindow().getDecorView();
        View create = ((Fragment) main.fragments.get(3)).getView();
        RewardBodyClaimCallbackTest.frame(window);
        assertEquals(1, agreements(main));
        // To the Studio page and back: the community page is composed anew while the agreement shows.
        tap(window, create, main.getString(R.string.studio));
        RewardBodyClaimCallbackTest.frame(window);
        tap(window, create, main.getString(R.string.community));
        RewardBodyClaimCallbackTest.frame(window);
        RewardBodyClaimCallbackTest.frame(window);
        assertEquals(1, agreements(main));
    }

    /** The agreement dialogs that show (dialogs whose content welcomes to the community). */
    private static long agreements(MainActivity main) {
        String welcome = main.getString(R.string.welcome_to_the_community);
        // A dialog's window, and the content in it, is attached on the frame after it is shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().stream().filter(shown -> shown.isShowing() && shown instanceof MaterialDialog
                && ((MaterialDialog) shown).getCustomView() instanceof ComposeView
                && ComposeTaps.bounds(((MaterialDialog) shown).getCustomView(), welcome) != null).count();
    }
}
