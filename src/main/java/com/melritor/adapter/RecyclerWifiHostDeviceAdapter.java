/*
 * Lists SalutDevice entries in item_wifi_host_device rows showing each device name; the operate
 * button scales on touch and is registered as a child click target, so taps reach the adapter's
 * child-click listener.
 */
package com.melritor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.peak.salut.SalutDevice;

public class RecyclerWifiHostDeviceAdapter extends BaseQuickAdapter<SalutDevice, BaseViewHolder> {

    public RecyclerWifiHostDeviceAdapter() {
        super(R.layout.item_wifi_host_device);
    }

    @Override
    public void convert(BaseViewHolder helper, SalutDevice device) {
        helper.setText(R.id.tv_device, device.deviceName);
        helper.getView(R.id.btn_operate).setOnTouchListener(new ScaleTouchListener());
        helper.addOnClickListener(R.id.btn_operate);
    }
}
