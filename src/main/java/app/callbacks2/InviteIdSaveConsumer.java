/*
 * Stores the inviter id from a successful invited-user response in the local database, and ignores
 * failed responses or ones without data.
 */
package app.callbacks2;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.HttpInvitedBean;
import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

public final class InviteIdSaveConsumer implements Consumer<ResponseMsg<HttpInvitedBean>> {
    public InviteIdSaveConsumer() {
    }

    @Override
    public final void accept(ResponseMsg<HttpInvitedBean> responseMsg) {
        if (responseMsg.success && responseMsg.data != null) {
            DataBaseManager.getInstance().updateUserInvitedUserId(((HttpInvitedBean)responseMsg.data).getInviterId());
        }

    }
}
