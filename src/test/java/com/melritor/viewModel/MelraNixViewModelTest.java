package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.data.LocalApi;

/** AI design (text to image) rests on MelraNixViewModel, as the DI graph builds it, submitting through AiService and following the task's events to its picture. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class MelraNixViewModelTest {
    /** The task's event (promptId, imageUrl) that followed the promptId at index; its picture's pixels. */
    private static int[] picture(MelraNixViewModel model, int index, String[] url) throws Exception {
        JsonObject event = JsonParser.parseString(model.getResults().get(index + 1)).getAsJsonObject();
        assertEquals(model.getResults().get(index), event.get("promptId").getAsString());
        url[0] = event.get("imageUrl").getAsString();
        BufferedImage image = ImageIO.read(new URL(url[0]));
        return image.getRGB(0, 0, 16, 16, null, 0, 16);
    }

    @Test
    public void textsGiveTheirOwnPixelPictures() throws Exception {
        LocalApi.login("ann");
        MelraNixViewModel model = LocalApi.graph().viewModelFactoryProvider.get().create(MelraNixViewModel.class);
        String[] url = new String[1];
        model.submitText("a red cat", new MelraNixViewModel.MelraNixItem("pixel"));
        LocalApi.await(() -> model.getResults().size() == 2);
        int[] cat = picture(model, 0, url);
        model.submitText("a blue dog", new MelraNixViewModel.MelraNixItem("pixel"));
        LocalApi.await(() -> model.getResults().size() == 4);
        assertFalse(Arrays.equals(cat, picture(model, 2, new String[1])));
    }
}
