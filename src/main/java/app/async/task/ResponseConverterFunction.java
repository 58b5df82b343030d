package app.async.task;

import com.melritor.bean.ResponseMsg;
import com.melritor.dao.data.UserBehaviorManger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * kind picks the mapping: 0 goes to the response handler, 1 always emits -1L ignoring the value, and
 * any other value emits the success field.
 */
public final class ResponseConverterFunction implements Function {
    public final int kind;

    public ResponseConverterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                return Observable.just(new com.melritor.dao.table.UserBehavior());
            }
            case 1: {
                return Observable.just(-1L);
            }
            default: {
                return Observable.just(((ResponseMsg) value).success);
            }
        }
    }
}
