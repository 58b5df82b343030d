package app.surface;

import static org.junit.Assert.assertEquals;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;
import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/** A video's surface view hands its holder's surface events on to the render listener it is given. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class CallbackSurfaceViewTest {
    @Test
    public void surfaceEventsReachTheRenderListener() {
        CallbackSurfaceView view = new CallbackSurfaceView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.setRenderListener(new JXs() {
            @Override public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) { }
            @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) { return true; }
            @Override public void onSurfaceCreated(SurfaceHolder holder) { }
            @Override public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                events.add("changed " + width + "x" + height);
            }
            @Override public void onSurfaceDestroyed(SurfaceHolder holder) { }
        });
        ShadowSurfaceView shadow = Shadow.extract(view);
        shadow.getFakeSurfaceHolder().emitSurfaceChanged(1, 320, 240);
        assertEquals(List.of("changed 320x240"), events);
    }
}
