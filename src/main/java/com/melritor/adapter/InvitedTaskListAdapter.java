package com.melritor.adapter;

import com.no.color.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The invitees: each row shows the invitee's id and which of the three invite tasks (code entered,
 * a painting finished, three days of login) it has reached; a task not reached is dimmed.
 */
public class InvitedTaskListAdapter extends BaseQuickAdapter<UserInvitedTaskInfo, BaseViewHolder> {

    public InvitedTaskListAdapter() {
        super(R.layout.adapter_invited_task_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserInvitedTaskInfo item) {
        helper.setText(R.id.invitee_id, item.getInviteesId());
        List<String> codes = item.taskCode == null ? Arrays.asList() : Arrays.asList(item.taskCode);
        helper.getView(R.id.invite_task_state).setAlpha(codes.contains("ENTER_INVITATION_CODE_TASK") ? 1f : 0.3f);
        helper.getView(R.id.painting_task_state).setAlpha(codes.contains("COMPLETE_A_PAINTING_TASK") ? 1f : 0.3f);
        helper.getView(R.id.login_task_state).setAlpha(codes.contains("THREE_DAYS_LOGIN_TASK") ? 1f : 0.3f);
    }
}
