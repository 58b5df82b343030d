package app.callbacks2;

import com.melritor.bean.ResponseMsg;
import io.reactivex.functions.Consumer;

public final class ResponseMsgConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ResponseMsg responseMsg = (ResponseMsg) obj;
    }
}
