/*
 * An RxJava Function with two behaviours chosen by kind: kind 0 filters the FAQ activity's entries
 * by keyword, and any other kind delegates to a wrapped Kotlin Function1 and casts its result to
 * ObservableSource.
 */
package app.listeners;

import com.melritor.ui.activity.FAQActivity;

import app.factory.FaqModule;
import app.util3.DebugLog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class SearchFilterFunction implements Function {
    public final int kind;
    public final Object target;

    public SearchFilterFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Object targetRef = this.target;
        switch (this.kind) {
            case 0: {
                String keyword = (String) obj;
                int i = FAQActivity.defaultValue;
                FAQActivity activity = (FAQActivity) targetRef;
                activity.getClass();
                DebugLog.logWithTag("zjx", "search data = " + keyword + " thread " + Thread.currentThread());
                ArrayList filteredList = new ArrayList();
                for (FaqModule.FaqEntry entry : activity.faqEntries) {
                    if (entry.question.toLowerCase().contains(keyword.toLowerCase())) {
                        filteredList.add(entry);
                    }
                }
                return filteredList;
            }
            default: {
                kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) targetRef;
                // The Kotlin check rejects a null mapper, and a mapper result that is not an
                // ObservableSource fails the cast.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                return (ObservableSource) mapper.invoke(obj);
            }
        }
    }
}
