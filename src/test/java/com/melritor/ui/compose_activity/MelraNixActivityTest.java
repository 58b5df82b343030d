package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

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

import javax.imageio.ImageIO;

import app.data.LocalApi;

/** AI design: a prompt's picture shows on the screen and opens for colouring. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MelraNixActivityTest {
    @Test
    public void promptPictureShowsAndOpensForColouring() throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        LocalApi.login("ann");
        MelraNixActivity screen = Robolectric.buildActivity(MelraNixActivity.class).setup().get();
        View window = screen.getWindow().getDecorView();
        ComposeTaps.type(window, "a red cat");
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
