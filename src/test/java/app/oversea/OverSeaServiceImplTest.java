package app.oversea;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.gardebex.ad_common.bean.BucketConfig;

import ads.russia.InitializationListener;
import ads.russia.RussiaAdServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The storage bucket's urls: only a url on the bucket's own host is the bucket's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverSeaServiceImplTest {
    @Test
    public void bucketNameOnAnotherHostIsNotTheBucket() {
        OverSeaServiceImpl service = new OverSeaServiceImpl();
        service.setBucketConfig(new BucketConfig("", "pix-bucket", "", "", null));
        // The url an upload gets from the S3 client passes.
        String uploaded = new AmazonS3Client(new BasicAWSCredentials("id", "key"), Region.getRegion(Regions.AP_SOUTHEAST_1))
                .getUrl("pix-bucket", "release/7/a.png").toString();
        assertTrue(service.isUrlAllowed(uploaded));
        assertFalse(service.isUrlAllowed("https://other.example/pix-bucket/a.png"));
        assertFalse(service.isUrlAllowed("https://pix-bucket.other.example/a.png"));
    }

    /** The splash's enter ad, once shown, is spent: it is not offered again until a new one has loaded. */
    @Test
    public void shownEnterAdLoadsAgainBeforeItIsOfferedAgain() {
        RussiaAdServiceImpl ads = new RussiaAdServiceImpl();
        OverSeaServiceImpl service = new OverSeaServiceImpl();
        service.mAdService = ads;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Unity's start, which initSdk asks for, loads the enter ad.
        new InitializationListener(ads).onInitializationComplete();
        shadowOf(Looper.getMainLooper()).idle();
        String enter = ads.getAdName(activity);
        assertTrue(ads.showInterstitial(activity, enter, true));

        service.showSplash(activity);
        shadowOf(Looper.getMainLooper()).runOneTask(); // the ad shows and closes
        assertFalse(ads.showInterstitial(activity, enter, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.showInterstitial(activity, enter, true));
    }
}
