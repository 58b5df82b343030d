/*
 * Runs a screen that moves app data between two devices over Wi-Fi Direct: the sending side
 * creates a group and advertises a DNS-SD service, and the receiving side discovers hosts, lists
 * them and connects to the one the user taps. The visibility of the layout groups works as the
 * screen's state: each step hides the current layout and shows the next, and resetToInstruction
 * returns to the start. One WifiDirectService is created lazily by initTransferService and set to
 * null by stopTransferService, so every start path calls initTransferService first. The send and
 * receive AsyncTasks are kept in fields so that reset, re-search and destroy can cancel them, and
 * a zip path in the files directory holds received data.
 */
package com.melritor.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.no.color.R;
import com.melritor.adapter.RecyclerWifiHostDeviceAdapter;
import com.melritor.ui.view.AddServiceListener;
import com.obdatra.app.lib.promote.Analytics;
import app.artwork.transform.BitmapUtils;
import app.resources.PremiumUtils;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.ui.view.ColorCount;
import com.melritor.ui.view.ColorUtils;
import com.melritor.ui.view.CreateGroupListener;
import com.melritor.ui.view.Dialog2;
import com.melritor.ui.view.DataReceiver;
import com.melritor.ui.view.DeviceFoundListener;
import com.melritor.ui.view.DnsSdServiceListener;
import com.melritor.ui.view.DnsSdTxtListener;
import com.melritor.ui.view.MigrateSendTask;
import com.melritor.ui.view.PixelInfo;
import com.melritor.ui.view.PixelMapper;
import com.melritor.ui.view.ProgressListener;
import com.melritor.ui.view.ReceiveFileTask;
import com.melritor.ui.view.RemoveGroupListener;
import com.melritor.ui.view.ServiceConfig;
import com.melritor.ui.view.TempDataHolder;
import com.melritor.ui.view.TransferCallback;
import com.melritor.ui.view.WifiDirectService;
import com.melritor.ui.view.WifiStateReceiver;
import com.peak.salut.SalutDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WifiTransformActivity extends BaseActivity {

    /**
     * Delay in milliseconds before searchTimeoutTask runs: 15000 ms is 15 seconds of searching
     * with no host found.
     */
    private static final int SEARCH_TIMEOUT = 15000;

    public TextView mTvTitle;
    public ImageView mIvScannerMigrate;
    public TextView mTvWifiNameMigrate;
    public TextView mTvCurrentReceiverName;
    public ImageView mIvScannerReceive;
    public TextView mTvClientName;
    public ViewGroup mLayoutInstruction;
    public TextView mTvReceivingProgress;
    public ViewGroup mLayoutMigratePrepare;
    public ViewGroup mLayoutWaitingReceiver;
    public ViewGroup mLayoutReceivePrepare;
    public ViewGroup mLayoutSearchingHost;
    public ViewGroup mLayoutResearchHost;
    public ViewGroup mLayoutConnectingToHost;
    public ViewGroup mLayoutReceiving;
    public ViewGroup mLayoutMigrateComplete;
    public ViewGroup mLayoutReceiveComplete;
    public TextView mTvHostName;
    public ViewGroup mLayoutError;
    public RecyclerView mRvHostDevice;
    public TextView mTvMigratingProgress;
    public ViewGroup mLayoutMigrating;
    public TextView mTvErrorMsg;
    public TextView mTvEnableWifiMigrate;
    public TextView mTvEnableWifiReceive;
    public TextView mTvConfirmSenderDevice;
    public TextView mTvReadyMigrate;
    public TextView mTvReadyReceive;
    public ViewGroup mLayoutWifiNameMigrate;
    public ViewGroup mLayoutWifiNameReceive;
    public TextView mTvWifiNameReceive;
    public ProgressBar mPbMigrating;
    public ProgressBar mPbReceiving;

    /**
     * Set once in onCreate to files-dir/temp_data.zip; deleteTempFile removes the file at this
     * path but keeps the path.
     */
    public String tempFilePath;
    /**
     * Null until initTransferService runs and again after stopTransferService, so code reaching it
     * outside those paths must call initTransferService first.
     */
    public WifiDirectService transferService;
    public BroadcastReceiver wifiStateReceiver;
    public RecyclerWifiHostDeviceAdapter hostDeviceAdapter;
    public TempDataHolder tempDataHolder;
    /**
     * Non-null means a migration send has started; the host's device-found listener checks this so
     * that only the first registered receiver starts a send.
     */
    public AsyncTask sendTask;
    public AsyncTask receiveTask;
    /**
     * Wall-clock milliseconds recorded when the connection to a host succeeds.
     */
    public long receiveStartTime;

    // 15秒未搜索到成员，显示重新搜索界面
    public Runnable searchTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Switches to the re-search layout only when nothing was found; a found device cancels
            // this task through cancelSearchTimeout before it can run.
            if (hostDeviceAdapter == null || hostDeviceAdapter.getData().isEmpty()) {
                mLayoutSearchingHost.setVisibility(View.GONE);
                mLayoutResearchHost.setVisibility(View.VISIBLE);
                Analytics.sendEvent(WifiTransformActivity.this, "migration", "receive_not_found");
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_transform);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must follow setContentView and come before any use of the m-prefixed view fields, which
        // this call fills in.
        ButterKnife.bind(this);
        tempFilePath = getFilesDir() + "/temp_data.zip";
        ScaleTouchListener buttonTouchListener = new ScaleTouchListener();
        findViewById(R.id.tv_choose_migrate_data).setOnTouchListener(buttonTouchListener);
        findViewById(R.id.tv_choose_receive_data).setOnTouchListener(buttonTouchListener);
        findViewById(R.id.tv_ready_migrate).setOnTouchListener(buttonTouchListener);
        findViewById(R.id.tv_ready_receive).setOnTouchListener(buttonTouchListener);
        findViewById(R.id.tv_migrate_complete_done).setOnTouchListener(buttonTouchListener);
        findViewById(R.id.tv_migrate_error_done).setOnTouchListener(buttonTouchListener);
        findViewById(R.id.tv_restart_app).setOnTouchListener(buttonTouchListener);
        findViewById(R.id.iv_research_host).setOnTouchListener(buttonTouchListener);

        // 扫描动画
        BitmapUtils.with(this).load(R.drawable.gif_scanner).into(mIvScannerMigrate);
        BitmapUtils.with(this).load(R.drawable.gif_scanner).into(mIvScannerReceive);
        // 监听 wifi 状态
        updateWifiStatus();
        wifiStateReceiver = new WifiStateReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Registered for Wi-Fi on/off changes only; onDestroy unregisters it.
        registerReceiver(wifiStateReceiver, filter);
        initTransferService();

        Analytics.sendEvent(this, "migration", "home");
        // Reads the enabled state that updateWifiStatus just set, so this event is logged when
        // Wi-Fi was off at launch.
        if (!mTvReadyMigrate.isEnabled()) {
            Analytics.sendEvent(this, "migration", "prepare_button_disable");
        }
    }

    public final void updateWifiStatus() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        boolean isWifiEnabled = wifiManager != null && wifiManager.isWifiEnabled();
        // With Wi-Fi off, the enable hints show and both ready buttons are disabled; with Wi-Fi
        // on, the reverse holds and the sender-confirm hint shows.
        int enabledVisibility = isWifiEnabled ? View.GONE : View.VISIBLE;
        mTvEnableWifiMigrate.setVisibility(enabledVisibility);
        mTvEnableWifiReceive.setVisibility(enabledVisibility);
        mTvConfirmSenderDevice.setVisibility(isWifiEnabled ? View.VISIBLE : View.GONE);
        mTvReadyMigrate.setEnabled(isWifiEnabled);
        mTvReadyReceive.setEnabled(isWifiEnabled);

        // On API level P the Wi-Fi name rows are hidden and no name is read.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P) {
            mLayoutWifiNameMigrate.setVisibility(View.GONE);
            mLayoutWifiNameReceive.setVisibility(View.GONE);
        } else {
            String wifiName = null;
            // API O and below read the SSID from WifiManager, and O_MR1 reads the extra info of
            // the active network; any level above P matches neither branch, so the name stays null
            // and shows as "<unknown ssid>".
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.O ||
                    android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                WifiInfo wifiInfo;
                WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(
                        Context.WIFI_SERVICE);
                if (mWifiManager != null) {
                    wifiInfo = mWifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        // getSSID returns a UTF-8 name wrapped in double quotes, so the quotes are
                        // stripped: "\"Home\"" becomes Home.
                        wifiName = wifiInfo.getSSID().replace("\"", "");
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                if (mConnectivityManager != null) {
                    NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mWiFiNetworkInfo != null && mWiFiNetworkInfo.isConnected()) {
                        if (mWiFiNetworkInfo.getExtraInfo() != null) {
                            wifiName = mWiFiNetworkInfo.getExtraInfo().replace("\"", "");
                        }
                    }
                }
            }
            if (wifiName == null) {
                wifiName = "<unknown ssid>";
            }
            mTvWifiNameMigrate.setText(wifiName);
            mTvWifiNameReceive.setText(wifiName);
        }
    }

    public final void initTransferService() {
        // Returns early when a service already exists, so repeated calls from onCreate,
        // startReceiveSearch and startService reuse one instance instead of building a second one.
        if (transferService != null) {
            return;
        }
        DataReceiver dataReceiver = new DataReceiver(this, new ProgressListener() {
            @Override
            public void onProgress(int transferred, int total) {
                int transferredPercent = 0;
                if (total > 0) {
                    // The product is long arithmetic, so the percentage holds for any int
                    // transferred value. Example: 50 of 200 gives 25.
                    transferredPercent = (int) (transferred * 100L / total);
                }
                // The bar never passes 99 in this callback: 200 of 200 gives 100, which is capped
                // to 99.
                transferredPercent = Math.min(transferredPercent, 99);
                mTvReceivingProgress.setText(String.format(Locale.getDefault(),
                        "%s %d%%", getString(R.string.receiving_data), transferredPercent));
                mPbReceiving.setProgress(transferredPercent);
            }
        });
        ServiceConfig serviceConfig = new ServiceConfig("serviceName", 50489, "instanceName");
        // The third argument runs when Wi-Fi Direct is reported unsupported; it hides the home and
        // prepare layouts and shows the error layout with that message.
        transferService = new WifiDirectService(dataReceiver, serviceConfig, () -> {
            mLayoutInstruction.setVisibility(View.GONE);
            mLayoutMigratePrepare.setVisibility(View.GONE);
            mLayoutReceivePrepare.setVisibility(View.GONE);
            mLayoutError.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText(R.string.device_not_support_wifi_direct);
        });
    }

    /**
     * Static forwarders that take the activity as an argument and use only its instance members.
     */
    public static void updateWifiStatusOf(WifiTransformActivity wifiTransformActivity) {
        wifiTransformActivity.updateWifiStatus();
    }

    public static void startFileImport(
            WifiTransformActivity wifiTransformActivity, File tempFile) {
        // Cancels any running import first, so only one ReceiveFileTask runs; keeping it in
        // receiveTask lets reset and onDestroy cancel it.
        wifiTransformActivity.cancelReceiveTask();
        wifiTransformActivity.receiveTask = new ReceiveFileTask(wifiTransformActivity, tempFile).
                execute();
    }

    public static String getTempFile(WifiTransformActivity wifiTransformActivity) {
        return wifiTransformActivity.tempFilePath;
    }

    public static WifiDirectService getTransferService(
            WifiTransformActivity wifiTransformActivity) {
        return wifiTransformActivity.transferService;
    }

    public void chooseMigrateData() {
        mLayoutInstruction.setVisibility(View.GONE);
        mLayoutMigratePrepare.setVisibility(View.VISIBLE);
        mLayoutReceivePrepare.setVisibility(View.GONE);
        mTvTitle.setText(R.string.migrate_prepare);
        Analytics.sendEvent(this, "migration", "home_migrate");
    }

    public void chooseReceiveData() {
        mLayoutInstruction.setVisibility(View.GONE);
        mLayoutMigratePrepare.setVisibility(View.GONE);
        mLayoutReceivePrepare.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.receive_prepare);
        Analytics.sendEvent(this, "migration", "home_receive");
    }

    public final void cancelSearchTimeout() {
        // Removes the task from the same view it was posted on in startReceiveSearch; both calls
        // must use one view for removal to work.
        mLayoutResearchHost.removeCallbacks(searchTimeoutTask);
    }

    public final void cancelSendTask() {
        if (sendTask != null) {
            // cancel(true) may interrupt the running task; clearing the field afterwards lets the
            // host's device-found check start a new send.
            sendTask.cancel(true);
            sendTask = null;
        }
    }

    public final void cancelReceiveTask() {
        if (receiveTask != null) {
            receiveTask.cancel(true);
            receiveTask = null;
        }
    }

    public final void startReceiveSearch() {
        mLayoutReceivePrepare.setVisibility(View.GONE);
        mLayoutSearchingHost.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.receiving_data);
        // Shows the device name stored in the secure setting "bluetooth_name".
        mTvClientName.setText(Settings.Secure.getString(getContentResolver(), "bluetooth_name"));
        // Detaches and drops the previous adapter so each search starts with an empty host list.
        if (hostDeviceAdapter != null) {
            mRvHostDevice.setAdapter(null);
            hostDeviceAdapter = null;
        }
        mRvHostDevice.setLayoutManager(new LinearLayoutManager(this));
        hostDeviceAdapter = new RecyclerWifiHostDeviceAdapter();
        hostDeviceAdapter.bindToRecyclerView(mRvHostDevice);
        hostDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the item's btn_operate view start a connection; other child clicks are
            // ignored.
            if (view.getId() == R.id.btn_operate) {
                SalutDevice salutDevice = hostDeviceAdapter.getItem(position);
                if (salutDevice != null) {
                    mLayoutSearchingHost.setVisibility(View.GONE);
                    mLayoutConnectingToHost.setVisibility(View.VISIBLE);
                    Analytics.sendEvent(WifiTransformActivity.this, "migration", "receive_connect");
                    // The first callback runs on success and shows the receiving layout; the
                    // second runs on failure and shows the connect-failed error.
                    transferService.connectToHost(
                            salutDevice,
                            () -> { //成功
                                receiveStartTime = System.currentTimeMillis();
                                mLayoutConnectingToHost.setVisibility(View.GONE);
                                mLayoutReceiving.setVisibility(View.VISIBLE);
                                Analytics.sendEvent(
                                        WifiTransformActivity.this, "migration", "receive_start");
                            },
                            () -> { // 失败
                                mLayoutConnectingToHost.setVisibility(View.GONE);
                                mLayoutError.setVisibility(View.VISIBLE);
                                mTvErrorMsg.setText(R.string.connect_failed);
                            });
                }
            }
        });
        // researchService sets transferService to null just before calling here, so this recreates
        // the service before its fields are read.
        initTransferService();
        WifiDirectService service = transferService;
        DeviceFoundListener deviceFoundListener = new DeviceFoundListener() {
            @Override
            public void onDeviceFound(SalutDevice device) {
                // Skips a device already in the list according to contains; the first new device
                // cancels the timeout, so the re-search layout does not appear once any host is
                // listed.
                if (hostDeviceAdapter != null &&
                        !hostDeviceAdapter.getData().contains(device)) {
                    cancelSearchTimeout();
                    hostDeviceAdapter.addData(device);
                }
            }
        };
        // The flag makes sure the DNS-SD response listeners are set once per service; a service
        // recreated after stopTransferService starts with it unset.
        if (!service.dnsSdListenersSet) {
            DnsSdServiceListener serviceListener = new DnsSdServiceListener(service);
            DnsSdTxtListener txtListener = new DnsSdTxtListener(service, true, deviceFoundListener);
            service.manager.setDnsSdResponseListeners(service.channel, serviceListener, txtListener);
            service.dnsSdListenersSet = true;
        }
        service.startDiscovery(service.discoveryListener);
        // Cancelling before posting keeps a repeated search from leaving two timeouts queued.
        cancelSearchTimeout();
        mLayoutResearchHost.postDelayed(searchTimeoutTask, SEARCH_TIMEOUT);
        Analytics.sendEvent(WifiTransformActivity.this, "migration", "receive_searching");
    }

    public final void deleteTempFile() {
        if (tempFilePath != null) {
            // The boolean result of delete is ignored, so a missing file causes no error.
            new File(tempFilePath).delete();
        }
        tempDataHolder = null;
    }

    @Override
    public void onBackPressed() {
        // While sending, connecting, receiving or after receiving, back asks for confirmation
        // instead of leaving, and leaving resets to the home layout.
        if (mLayoutMigrating.getVisibility() == View.VISIBLE
                || mLayoutConnectingToHost.getVisibility() == View.VISIBLE
                || mLayoutReceiving.getVisibility() == View.VISIBLE
                || mLayoutReceiveComplete.getVisibility() == View.VISIBLE) {
            showWarningDialog(R.string.warning, R.string.warning_back_msg, R.string.leave,
                    (dialog, which) -> {
                        // The event name is chosen by whether the sending layout is visible; every
                        // other case counts as a receive-side leave.
                        if (mLayoutMigrating.getVisibility() == View.VISIBLE) {
                            Analytics.sendEvent(this, "migration", "send_leave");
                        } else {
                            Analytics.sendEvent(this, "migration", "receive_leave");
                        }
                        resetToInstruction();
                    }, android.R.string.cancel, null);
            return;
        }
        // Any other non-home layout returns to the instruction layout without a dialog; only from
        // the instruction layout does back close the activity.
        if (mLayoutInstruction.getVisibility() != View.VISIBLE) {
            resetToInstruction();
            return;
        }
        super.onBackPressed();
    }

    public final void showWarningDialog(@StringRes int titileRes,
                                        @StringRes int textMessageRes,
                                        @StringRes int positiveRes,
                                        Dialog2.DialogClickListener positiveListener,
                                        @StringRes int negativeRes,
                                        Dialog2.DialogClickListener negativeListener) {
        // The same bold font is used as both the medium and regular font of the dialog.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.nexa_bold);
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(this);
        builder.title = builder.context.getText(titileRes);
        builder.content(builder.context.getText(textMessageRes));
        builder.positiveText(positiveRes);
        // Listeners are stored as given; callers pass null for the negative button, which then has
        // no callback.
        builder.onPositiveCallback = positiveListener;
        builder.negativeText(negativeRes);
        builder.onNegativeCallback = negativeListener;
        builder.titleColor = Color.parseColor("#3E3E3E");
        // Each color assigned directly has its matching Set flag set to true next to it.
        builder.titleColorSet = true;
        builder.contentColor = Color.parseColor("#3E3E3E");
        builder.contentColorSet = true;
        builder.positiveColor = ColorUtils.createColorStateList(builder.context, Color.parseColor("#4CD3FF"));
        builder.positiveColorSet = true;
        builder.negativeColor(Color.parseColor("#3E3E3E"));
        builder.mediumFont = typeface;
        builder.regularFont = typeface;
        builder.show().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_import);
    }

    public final void resetToInstruction() {
        // Hides every migrate-side, receive-side and error layout, then shows only the instruction
        // layout, so the screen is left in its starting state.
        mLayoutMigratePrepare.setVisibility(View.GONE);
        mLayoutWaitingReceiver.setVisibility(View.GONE);
        mLayoutMigrating.setVisibility(View.GONE);
        mLayoutMigrateComplete.setVisibility(View.GONE);

        mLayoutReceivePrepare.setVisibility(View.GONE);
        mLayoutSearchingHost.setVisibility(View.GONE);
        mLayoutResearchHost.setVisibility(View.GONE);
        mLayoutConnectingToHost.setVisibility(View.GONE);
        mLayoutReceiving.setVisibility(View.GONE);
        mLayoutReceiveComplete.setVisibility(View.GONE);

        mLayoutError.setVisibility(View.GONE);
        mLayoutInstruction.setVisibility(View.VISIBLE);

        mTvTitle.setText(R.string.migrate_data_and_image);

        // Cancels the timeout and both tasks, stops the service and deletes the temp file;
        // afterwards transferService is null, so the next start recreates it.
        cancelSearchTimeout();
        cancelSendTask();
        cancelReceiveTask();
        stopTransferService();
        deleteTempFile();
    }

    public void warningDataReplacedIfReceive() {
        // The search starts only from the positive button; cancel closes the dialog and leaves the
        // prepare layout in place.
        showWarningDialog(R.string.warning, R.string.warning_receive_msg, R.string.receive,
                (dialog, which) -> startReceiveSearch(), android.R.string.cancel, null);
        Analytics.sendEvent(this, "migration", "prepare_ready_receive");
    }

    public void startService() {
        mTvTitle.setText(R.string.migrating_data);
        initTransferService();
        WifiDirectService groupService = transferService;
        // The host creates the Wi-Fi Direct group before advertising its service.
        groupService.manager.createGroup(groupService.channel,
                new CreateGroupListener(groupService, null, null));
        WifiDirectService service = transferService;
        DeviceFoundListener deviceFoundListener = new DeviceFoundListener() {
            @Override
            public void onDeviceFound(SalutDevice device) {
                // Only the first registered device starts a MigrateSendTask; later registrations
                // are ignored while sendTask is set.
                if (sendTask == null) {
                    Analytics.sendEvent(WifiTransformActivity.this, "migration",
                            "migrate_start");
                    mTvCurrentReceiverName.setText(device.deviceName);
                    cancelSendTask();
                    sendTask = new MigrateSendTask(WifiTransformActivity.this, device)
                            .execute();
                }
            }
        };
        // Runs once the local service is added: moves to the waiting layout and shows this
        // device's name for the receiver to pick.
        TransferCallback onListenSuccess = () -> { // 监听成功
            mLayoutMigratePrepare.setVisibility(View.GONE);
            mLayoutWaitingReceiver.setVisibility(View.VISIBLE);
            mTvHostName.setText(transferService.thisDevice.deviceName);
            Analytics.sendEvent(
                    WifiTransformActivity.this, "migration", "migrate_waiting");
        };
        TransferCallback onListenFailure = () -> { // 监听失败
            mLayoutMigratePrepare.setVisibility(View.GONE);
            mLayoutError.setVisibility(View.VISIBLE);
            mTvErrorMsg.setText(R.string.migrate_error_msg);
        };
        // Marks this side as host so stopTransferService calls stopHostService instead of
        // unregisterClient, and resets the client list for this session.
        service.isHost = true;
        service.registeredClients = new ArrayList<>();
        service.onDeviceRegistered = deviceFoundListener;
        // The flag keeps the service's broadcast receiver from being registered twice on the same
        // context.
        if (!service.receiverRegistered) {
            service.dataReceiver.context.registerReceiver(service.receiver, service.intentFilter);
            service.receiverRegistered = true;
        }
        // Clears previously added local services before adding a new one.
        service.manager.clearLocalServices(service.channel, null);
        SalutDevice hostDevice = service.thisDevice;
        // Writes the service port into the TXT record as LISTEN_PORT, so discovering clients learn
        // which port to use.
        hostDevice.txtRecord.put("LISTEN_PORT", String.valueOf(hostDevice.servicePort));
        SalutDevice localDevice = service.thisDevice;
        service.serviceInfo = WifiP2pDnsSdServiceInfo.newInstance(localDevice.instanceName,
                service.serviceType, localDevice.txtRecord);
        // AddServiceListener is given both callbacks, which switch to the waiting layout or the
        // migrate error layout.
        service.manager.addLocalService(service.channel, service.serviceInfo,
                new AddServiceListener(service, onListenSuccess, onListenFailure));
        service.startDiscovery(service.discoveryListener);
        Analytics.sendEvent(WifiTransformActivity.this, "migration", "prepare_ready_send");
    }

    /**
     * 停止数据传输 & 清除 wifi 组信息
     */
    public final void stopTransferService() {
        try {
            if (transferService != null) {
                // A host stops its hosting service and a client unregisters; in both cases the
                // group is then removed.
                if (transferService.isHost) {
                    transferService.stopHostService(false);
                } else {
                    transferService.unregisterClient(null, null, false);
                }
                WifiDirectService service = transferService;
                service.manager.removeGroup(service.channel,
                        new RemoveGroupListener(service, null, null));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            transferService = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleans up only when the activity is finishing, so sending it to the background keeps the
        // transfer running.
        if (isFinishing()) {
            stopTransferService();
            deleteTempFile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the reset cleanup; calling stopTransferService and deleteTempFile again is
        // harmless because both handle a null service or missing file.
        cancelSearchTimeout();
        cancelSendTask();
        cancelReceiveTask();
        if (wifiStateReceiver != null) {
            unregisterReceiver(wifiStateReceiver);
        }
        stopTransferService();
        deleteTempFile();
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void restartApp() {
        Analytics.sendEvent(this, "migration", "receive_restart_app");
        // Finishes, schedules the app's launch intent for 100 ms later, then ends the process; the
        // alarm starts the app again in a new process.
        finish();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // FLAG_IMMUTABLE sets the PendingIntent's mutability, which Android requires from API 31
        // on.
        PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        if (mgr != null) {
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
        }
        System.exit(0);
    }

    public void researchService(){
        mLayoutResearchHost.setVisibility(View.GONE);
        // Stops the current service, which sets it to null, so startReceiveSearch builds a fresh
        // one and a new search.
        stopTransferService();
        startReceiveSearch();
        Analytics.sendEvent(WifiTransformActivity.this, "migration", "receive_refresh");
    }

    public final void renderPixelBitmap(String pathName) {
        ArrayList<Integer> colorList = new ArrayList<>();
        ArrayList<Integer> colorNumList = new ArrayList<>();

        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(pathName);
        // Returns without drawing when the image cannot be decoded; with no counted colors the
        // activity finishes instead.
        if(bitmap == null) return;
        SparseIntArray sparseIntArray = BitmapUtils.countColors(bitmap);
        bitmap.recycle();

        List<ColorCount> colorCountList = new ArrayList<>();
        for (int i = 0; i < sparseIntArray.size(); i++) {
            colorCountList.add(new ColorCount(sparseIntArray.keyAt(i), sparseIntArray.valueAt(i)));
        }
        // Sorted by the ordering ColorCount defines; that order sets the index each color gets
        // below.
        Collections.sort(colorCountList);

        if (colorCountList.size() == 0){
            finish();
            return;
        }


        for (int i = 0; i < colorCountList.size(); i++) {
            colorList.add(colorCountList.get(i).color);
            colorNumList.add(colorCountList.get(i).color);
        }

        //获取color表
        SparseIntArray colorsMap = new SparseIntArray();
        for (int i = 0; i < colorList.size(); i++) {
            // Indexes are 1-based in sorted order: sorted colors [A, B] give A to 1 and B to 2,
            // and PixelMapper parses the image with this map.
            colorsMap.put(colorList.get(i), i + 1);
        }

        PixelMapper pixelMapper = new PixelMapper();
        pixelMapper.colorIndexMap = colorsMap;
        pixelMapper.parse(pathName, this);
        HashMap<Integer, PixelInfo> squareList = pixelMapper.pixels;
        int row = pixelMapper.width;
        int col = pixelMapper.height;
        int padding = 0;
        // Half the screen width minus 30 dp: on a 1080 px screen at 3x density, 30 dp is 90 px, so
        // originW is (1080 - 90) / 2 = 495.
        int originW = (getResources().getDisplayMetrics().widthPixels - BitmapUtils.dpToPx(this, 30f))/ 2;
        if (BitmapUtils.needsPadding(pixelMapper.source, row, col)) {
            // Padding applies only when needsPadding is true: 30% of originW when the width is at
            // most 30 cells, otherwise 20% when the height is at most 60, otherwise 10%.
            if (row <= 30) {
                padding = (int) (originW * 0.30f);
            } else if (col <= 60) {
                padding = (int) (originW * 0.20f);
            } else {
                padding = (int) (originW * 0.10f);
            }
        }
        // Integer division: with originW 495 and 40 columns a cell is 12 px; if 50 rows give 20%
        // padding of 99, the width is 12*40 + 2*99 = 678.
        int cellSize = originW / row;
        int width = cellSize * row + padding * 2;
        int height = cellSize * col + padding * 2;

        Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawColor(Color.WHITE);

        for (int x = 0; x < row; x++) {
            for (int y = 0; y < col; y++) {
                // Cells are keyed in row-major order: with 40 columns, x 3 and y 2 give key 2*40 +
                // 3 = 83.
                int flag = y * row + x;
                // A painted color of 0 means the cell is unpainted, so it is drawn in its original
                // color at alpha 200 of 255; setColor resets the alpha, so painted cells draw
                // opaque.
                if (squareList.get(flag).paintedColor != 0) {
                    paint.setColor(squareList.get(flag).paintedColor);
                } else {
                    paint.setColor(squareList.get(flag).originalColor);
                    paint.setAlpha(200);
                }
                canvas.drawRect(
                        x * cellSize + padding,
                        y * cellSize + padding,
                        x * cellSize + cellSize + padding,
                        y * cellSize + cellSize + padding, paint);

            }
        }
        // Saved to internal storage under the artwork name the database gives for this path, using
        // the application context from PremiumUtils.
        BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application, DataBaseManager.getInstance().getSavedArtworkName(pathName), targetBitmap);
        if (targetBitmap != null && !targetBitmap.isRecycled()) {
            targetBitmap.recycle();
        }
    }
}
