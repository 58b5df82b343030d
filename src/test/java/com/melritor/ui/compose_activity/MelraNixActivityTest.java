package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonParser;
import com.melritor.base.GlobalAppLifecycle;
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity;
import com.melritor.viewModel.MelraNixViewModel;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import app.data.LocalApi;
import kotlin.jvm.functions.Function1;

/** AI design (issue 19): a prompt's picture shows on the screen and opens for colouring. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MelraNixActivityTest {
    /** The first node that takes typed text (the prompt field). */
    private static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void promptPictureShowsAndOpensForColouring() throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        LocalApi.login("ann");
        MelraNixActivity screen = Robolectric.buildActivity(MelraNixActivity.class).setup().get();
        View window = screen.getWindow().getDecorView();
        ViewRootForTest compose = (ViewRootForTest) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        SemanticsNode prompt = field(compose.getSemanticsOwner().getUnmergedRootSemanticsNode());
        ((Function1<AnnotatedString, Boolean>) prompt.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString("a red cat", List.of(), List.of()));
        ComposeTaps.tap(window, "Submit");
        String colorIt = screen.getString(R.string.community_color_it);
        LocalApi.await(() -> ComposeTaps.bounds(window, colorIt) != null);

        shadowOf(screen).clearNextStartedActivities();
        // Tapped again until the screen, still settling, takes the tap.
        LocalApi.await(() -> {
            ComposeTaps.tap(window, colorIt);
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        Intent colour = shadowOf(screen).getNextStartedActivity();
        MelraNixViewModel model = new ViewModelProvider(screen, screen.getViewModelFactory()).get(MelraNixViewModel.class);
        String url = JsonParser.parseString(model.getResults().get(1)).getAsJsonObject().get("imageUrl").getAsString();
        assertEquals(ImageIO.read(new URL(url)).getRGB(3, 3), BitmapFactory.decodeFile(colour.getStringExtra("mOriginalPath")).getPixel(3, 3));
    }
}
