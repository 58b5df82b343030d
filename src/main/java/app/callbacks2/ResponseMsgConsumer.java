package app.callbacks2;

import com.melritor.bean.ResponseMsg;
import com.melritor.dao.data.DataBaseManager;
import io.reactivex.functions.Consumer;

public final class ResponseMsgConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ResponseMsg responseMsg = (ResponseMsg) obj;
        // The start's inviter lookup for a new user (SplashDataLoader) has answered, with an inviter or none.
        DataBaseManager.getInstance().updateUserInvitedNewUser();
    }
}
