package app.flow;

import app.util3.DebugLog;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import pq.n_2;

public final class LoginCountErrorSource implements ObservableSource {
    @Override // io.reactivex.ObservableSource
    public final void subscribe(Observer observer) {
        n_2.f(observer, "<anonymous parameter 0>");
        DebugLog.logWithTag("devlog", "requestUserLoginCount error");
    }
}
