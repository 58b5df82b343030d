package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.data.LocalApi;

/** Wi-Fi transfer: one device sends its pictures and progress through the screen's buttons, another receives them. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class, shadows = WifiTransformActivityTest.DnsSdShadow.class)
public class WifiTransformActivityTest {

    /** The host's part that Robolectric lacks: advertising a DNS-SD service and discovery answer at once. */
    @Implements(WifiP2pManager.class)
    public static class DnsSdShadow extends ShadowWifiP2pManager {
        static WifiP2pManager.DnsSdTxtRecordListener txtListener;

        private static void succeed(WifiP2pManager.ActionListener listener) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onSuccess);
            }
        }

        @Implementation
        protected void addLocalService(WifiP2pManager.Channel c, WifiP2pServiceInfo info, WifiP2pManager.ActionListener listener) {
            succeed(listener);
        }

        @Implementation
        protected void clearLocalServices(WifiP2pManager.Channel c, WifiP2pManager.ActionListener listener) {
            succeed(listener);
        }

        @Implementation
        protected void setDnsSdResponseListeners(WifiP2pManager.Channel c, WifiP2pManager.DnsSdServiceResponseListener services,
                WifiP2pManager.DnsSdTxtRecordListener txt) {
            txtListener = txt;
        }

        @Implementation
        protected void addServiceRequest(WifiP2pManager.Channel c, WifiP2pServiceRequest request, WifiP2pManager.ActionListener listener) {
            succeed(listener);
        }

        @Implementation
        protected void discoverServices(WifiP2pManager.Channel c, WifiP2pManager.ActionListener listener) {
            succeed(listener);
        }
    }

    /** Runs the main looper, frames included (its sync barriers hold plain posts until a frame), until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void sentWorksAreRestoredOnTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = LoginTransferActivityTest.startedWithAColouredPiece();
        DataBaseManager db = DataBaseManager.getInstance();
        db.getExecutors().submit(() -> { }).get();

        // The sender: Send my data, Ready; it advertises itself and waits.
        WifiTransformActivity host = Robolectric.buildActivity(WifiTransformActivity.class).setup().get();
        host.findViewById(R.id.tv_choose_migrate_data).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        host.findViewById(R.id.tv_ready_migrate).performClick();
        await(() -> host.mLayoutWaitingReceiver.getVisibility() == View.VISIBLE);

        // The receiver (another device: its own download file): Receive data, Ready, confirm the warning.
        WifiTransformActivity client = Robolectric.buildActivity(WifiTransformActivity.class).setup().get();
        client.tempFilePath = app.getFilesDir() + "/received_data.zip";
        client.findViewById(R.id.tv_choose_receive_data).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        client.findViewById(R.id.tv_ready_receive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Discovery finds the record the sender advertised; the group the receiver joins has the sender as owner.
        WifiP2pDevice sender = new WifiP2pDevice();
        sender.deviceName = "Sender";
        sender.deviceAddress = "02:00:00:00:00:01";
        DnsSdShadow.txtListener.onDnsSdTxtRecordAvailable(host.transferService.thisDevice.instanceName + "."
                + host.transferService.serviceType + ".local.", host.transferService.thisDevice.txtRecord, sender);
        WifiP2pInfo group = new WifiP2pInfo();
        group.groupFormed = true;
        group.groupOwnerAddress = InetAddress.getLoopbackAddress();
        ((ShadowWifiP2pManager) Shadow.extract(client.transferService.manager)).setConnectionInfo(client.transferService.channel, group);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        client.mRvHostDevice.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        client.mRvHostDevice.layout(0, 0, 480, 600);
        client.hostDeviceAdapter.getViewByPosition(0, R.id.btn_operate).performClick();

        // Once the sender has packed its data, the work is lost here; the receiver's import brings it back.
        await(() -> host.sendTask != null);
        // The main looper stays still here, so the receiver's import (posted to it) waits for the loss.
        while (host.tempDataHolder == null) {
            Thread.sleep(5);
        }
        db.deleteUserPageByOriginalPath(path);
        db.getExecutors().submit(() -> { }).get();
        await(() -> client.mLayoutReceiveComplete.getVisibility() == View.VISIBLE
                && host.mLayoutMigrateComplete.getVisibility() == View.VISIBLE);
        assertEquals(3, (int) db.findUserWorkProgress(path).first);
    }
}
