/*
 * Maps an invite-code response to an Observable of its success flag, logging the result and, on
 * success, recording the inviter code and invited login in the database.
 */
package app.callbacks2;

import com.melritor.bean.ResponseMsg;
import com.melritor.dao.data.DataBaseManager;

import app.async.task.StringBuilderUtils;
import com.obdatra.app.lib.promote.Analytics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class InviteCodeFunction implements Function {
    public final String inviteCode;

    public InviteCodeFunction(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.inviteCode;
        ResponseMsg responseMsg = (ResponseMsg) obj;
        StringBuilderUtils.appendAndLog(new StringBuilder("invite result = ").append(responseMsg.message).append(" code : "),
                responseMsg.code, "devtag");
        if (responseMsg.success) {
            Analytics.logEvent("invite_code_true", "true");
            // The code given at construction is stored as the invited user id.
            DataBaseManager.getInstance().updateUserInvitedUserId(str);
            DataBaseManager.getInstance().updateUserInvitedLogin();
        }
        // Wrapped in an Observable so this function can be used inside flatMap.
        return Observable.just(Boolean.valueOf(responseMsg.success));
    }
}
