/*
 * Connects the transfer screen's layout to WifiTransformActivity. The constructor looks up each
 * view by id in source and stores it in the activity's fields. It also gives the buttons click
 * listeners that call the activity's methods. The nine clicked views are also kept in this
 * object's fields so unbind can detach their listeners later. unbind is meant to run once after
 * construction: it nulls the activity's view fields and this object's own references, and a second
 * call throws.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WifiTransformActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, which marks the binding as cleared.
   */
  public WifiTransformActivity target;

  /**
   * Each of the nine View fields keeps one clicked view only so unbind can remove its listener.
   * The listeners capture target, so leaving them attached would keep the activity reachable from
   * the views.
   */
  public View viewReadyMigrate;

  public View viewReadyReceive;

  public View viewMigrateCompleteDone;

  public View viewMigrateErrorDone;

  public View viewBack;

  public View viewChooseMigrateData;

  public View viewChooseReceiveData;

  public View viewResearchHost;

  public View viewRestartApp;

  /**
   * Must run on the main thread. Every lookup is required: Utils.findRequiredView throws
   * IllegalStateException when the id is absent from source, and the quoted description string
   * names the field or method in that error.
   */
  @UiThread
  public WifiTransformActivity_ViewBinding(final WifiTransformActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutInstruction = Utils.findRequiredViewAsType(source, R.id.layout_instruction, "field 'mLayoutInstruction'", ViewGroup.class);
    target.mLayoutMigratePrepare = Utils.findRequiredViewAsType(source, R.id.layout_migrate_prepare, "field 'mLayoutMigratePrepare'", ViewGroup.class);
    target.mTvEnableWifiMigrate = Utils.findRequiredViewAsType(source, R.id.tv_prompt_enable_wifi_migrate, "field 'mTvEnableWifiMigrate'", TextView.class);
    // Looked up as a plain View first and cast afterwards, because one lookup feeds the field,
    // viewReadyMigrate and the listener. castView throws IllegalStateException if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_ready_migrate, "field 'mTvReadyMigrate' and method 'startService'");
    target.mTvReadyMigrate = Utils.castView(view, R.id.tv_ready_migrate, "field 'mTvReadyMigrate'", TextView.class);
    viewReadyMigrate = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a rapid
    // double tap calls startService only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startService();
      }
    });
    target.mLayoutWaitingReceiver = Utils.findRequiredViewAsType(source, R.id.layout_waiting_receiver, "field 'mLayoutWaitingReceiver'", ViewGroup.class);
    target.mIvScannerMigrate = Utils.findRequiredViewAsType(source, R.id.iv_scanner_migrate, "field 'mIvScannerMigrate'", ImageView.class);
    target.mLayoutWifiNameMigrate = Utils.findRequiredViewAsType(source, R.id.layout_wifi_name_migrate, "field 'mLayoutWifiNameMigrate'", ViewGroup.class);
    target.mTvWifiNameMigrate = Utils.findRequiredViewAsType(source, R.id.tv_current_network_migrate, "field 'mTvWifiNameMigrate'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mLayoutMigrating = Utils.findRequiredViewAsType(source, R.id.layout_migrating, "field 'mLayoutMigrating'", ViewGroup.class);
    target.mTvMigratingProgress = Utils.findRequiredViewAsType(source, R.id.tv_migrating_progress, "field 'mTvMigratingProgress'", TextView.class);
    target.mPbMigrating = Utils.findRequiredViewAsType(source, R.id.pb_migrating, "field 'mPbMigrating'", ProgressBar.class);
    target.mTvCurrentReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_current_receiver_name, "field 'mTvCurrentReceiverName'", TextView.class);
    target.mLayoutMigrateComplete = Utils.findRequiredViewAsType(source, R.id.layout_migrate_complete, "field 'mLayoutMigrateComplete'", ViewGroup.class);
    target.mLayoutReceivePrepare = Utils.findRequiredViewAsType(source, R.id.layout_receive_prepare, "field 'mLayoutReceivePrepare'", ViewGroup.class);
    target.mTvEnableWifiReceive = Utils.findRequiredViewAsType(source, R.id.tv_prompt_enable_wifi_receive, "field 'mTvEnableWifiReceive'", TextView.class);
    target.mTvConfirmSenderDevice = Utils.findRequiredViewAsType(source, R.id.tv_confirm_sender_device, "field 'mTvConfirmSenderDevice'", TextView.class);
    // Same pattern as the migrate button: the field, the kept view and the listener all refer to
    // this single lookup.
    view = Utils.findRequiredView(source, R.id.tv_ready_receive, "field 'mTvReadyReceive' and method 'warningDataReplacedIfReceive'");
    target.mTvReadyReceive = Utils.castView(view, R.id.tv_ready_receive, "field 'mTvReadyReceive'", TextView.class);
    viewReadyReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.warningDataReplacedIfReceive();
      }
    });
    target.mLayoutSearchingHost = Utils.findRequiredViewAsType(source, R.id.layout_searching_host, "field 'mLayoutSearchingHost'", ViewGroup.class);
    target.mIvScannerReceive = Utils.findRequiredViewAsType(source, R.id.iv_scanner_receive, "field 'mIvScannerReceive'", ImageView.class);
    target.mRvHostDevice = Utils.findRequiredViewAsType(source, R.id.rv_host_device, "field 'mRvHostDevice'", RecyclerView.class);
    target.mLayoutWifiNameReceive = Utils.findRequiredViewAsType(source, R.id.layout_wifi_name_receive, "field 'mLayoutWifiNameReceive'", ViewGroup.class);
    target.mTvWifiNameReceive = Utils.findRequiredViewAsType(source, R.id.tv_current_network_receive, "field 'mTvWifiNameReceive'", TextView.class);
    target.mTvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mTvClientName'", TextView.class);
    target.mLayoutResearchHost = Utils.findRequiredViewAsType(source, R.id.layout_research_host, "field 'mLayoutResearchHost'", ViewGroup.class);
    target.mLayoutConnectingToHost = Utils.findRequiredViewAsType(source, R.id.layout_connecting_to_host, "field 'mLayoutConnectingToHost'", ViewGroup.class);
    target.mLayoutReceiving = Utils.findRequiredViewAsType(source, R.id.layout_receiving, "field 'mLayoutReceiving'", ViewGroup.class);
    target.mTvReceivingProgress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_progress, "field 'mTvReceivingProgress'", TextView.class);
    target.mPbReceiving = Utils.findRequiredViewAsType(source, R.id.pb_receiving, "field 'mPbReceiving'", ProgressBar.class);
    target.mLayoutReceiveComplete = Utils.findRequiredViewAsType(source, R.id.layout_receive_complete, "field 'mLayoutReceiveComplete'", ViewGroup.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", ViewGroup.class);
    target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
    // Views bound only for clicks get no activity field, so no cast is needed. Both done buttons
    // end the activity through finish.
    view = Utils.findRequiredView(source, R.id.tv_migrate_complete_done, "method 'finish'");
    viewMigrateCompleteDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_migrate_error_done, "method 'finish'");
    viewMigrateErrorDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    // The on-screen back arrow goes through onBackPressed, so any handling the activity adds there
    // applies to the arrow as well.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_migrate_data, "method 'chooseMigrateData'");
    viewChooseMigrateData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseMigrateData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_receive_data, "method 'chooseReceiveData'");
    viewChooseReceiveData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseReceiveData();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_research_host, "method 'researchService'");
    viewResearchHost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.researchService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart_app, "method 'restartApp'");
    viewRestartApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restartApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy to a local and null the field before clearing, so a second unbind call reaches the
    // check and throws instead of clearing twice.
    WifiTransformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these view fields gets null, so it must not touch
    // them once unbound.
    target.mTvTitle = null;
    target.mLayoutInstruction = null;
    target.mLayoutMigratePrepare = null;
    target.mTvEnableWifiMigrate = null;
    target.mTvReadyMigrate = null;
    target.mLayoutWaitingReceiver = null;
    target.mIvScannerMigrate = null;
    target.mLayoutWifiNameMigrate = null;
    target.mTvWifiNameMigrate = null;
    target.mTvHostName = null;
    target.mLayoutMigrating = null;
    target.mTvMigratingProgress = null;
    target.mPbMigrating = null;
    target.mTvCurrentReceiverName = null;
    target.mLayoutMigrateComplete = null;
    target.mLayoutReceivePrepare = null;
    target.mTvEnableWifiReceive = null;
    target.mTvConfirmSenderDevice = null;
    target.mTvReadyReceive = null;
    target.mLayoutSearchingHost = null;
    target.mIvScannerReceive = null;
    target.mRvHostDevice = null;
    target.mLayoutWifiNameReceive = null;
    target.mTvWifiNameReceive = null;
    target.mTvClientName = null;
    target.mLayoutResearchHost = null;
    target.mLayoutConnectingToHost = null;
    target.mLayoutReceiving = null;
    target.mTvReceivingProgress = null;
    target.mPbReceiving = null;
    target.mLayoutReceiveComplete = null;
    target.mLayoutError = null;
    target.mTvErrorMsg = null;

    // Removing each listener drops the anonymous object that captured target. Nulling the field
    // then releases the view from this binding.
    viewReadyMigrate.setOnClickListener(null);
    viewReadyMigrate = null;
    viewReadyReceive.setOnClickListener(null);
    viewReadyReceive = null;
    viewMigrateCompleteDone.setOnClickListener(null);
    viewMigrateCompleteDone = null;
    viewMigrateErrorDone.setOnClickListener(null);
    viewMigrateErrorDone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChooseMigrateData.setOnClickListener(null);
    viewChooseMigrateData = null;
    viewChooseReceiveData.setOnClickListener(null);
    viewChooseReceiveData = null;
    viewResearchHost.setOnClickListener(null);
    viewResearchHost = null;
    viewRestartApp.setOnClickListener(null);
    viewRestartApp = null;
  }
}
