/*
 * Builds the FAQ content as a list of twelve FaqEntry objects. Each entry pairs a question string
 * resource with its matching answer resource, resolved through the provided Application. The list
 * is rebuilt on every get(), so its text follows the resources in effect at the time of the call.
 */
package app.factory;

import com.no.color.R;
import android.app.Application;

import app.factory.FaqModule.FaqEntry;

import java.util.ArrayList;

public final class FaqListFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;

    public FaqListFactory(FaqModule module, javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Application context = (Application) this.provider.get();
        // The order of the adds is the order of the list, so question 1 sits at index 0 and
        // question 12 at index 11. Adding a question takes both string resources and one more line
        // here.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FaqEntry(context, R.string.faq_question_1, R.string.faq_answer_1));
        arrayList.add(new FaqEntry(context, R.string.faq_question_2, R.string.faq_answer_2));
        arrayList.add(new FaqEntry(context, R.string.faq_question_3, R.string.faq_answer_3));
        arrayList.add(new FaqEntry(context, R.string.faq_question_4, R.string.faq_answer_4));
        arrayList.add(new FaqEntry(context, R.string.faq_question_5, R.string.faq_answer_5));
        arrayList.add(new FaqEntry(context, R.string.faq_question_6, R.string.faq_answer_6));
        arrayList.add(new FaqEntry(context, R.string.faq_question_7, R.string.faq_answer_7));
        arrayList.add(new FaqEntry(context, R.string.faq_question_8, R.string.faq_answer_8));
        arrayList.add(new FaqEntry(context, R.string.faq_question_9, R.string.faq_answer_9));
        arrayList.add(new FaqEntry(context, R.string.faq_question_10, R.string.faq_answer_10));
        arrayList.add(new FaqEntry(context, R.string.faq_question_11, R.string.faq_answer_11));
        arrayList.add(new FaqEntry(context, R.string.faq_question_12, R.string.faq_answer_12));
        return arrayList;
    }
}
