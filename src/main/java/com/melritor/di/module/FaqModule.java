package com.melritor.di.module;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.no.color.R;
import com.melritor.adapter.FaqAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the FAQ screen's data: twelve question and answer pairs resolved from string resources,
 * an adapter over that list, and a vertical, non-reversed linear layout manager. provideAdapter
 * takes the list that provideFaqQuestions returns, so the questions must be built first. FAQ
 * stores resolved text, not resource ids, so each string is looked up once, using the resources in
 * effect at that moment.
 */
public class FaqModule {

    /**
     * List order is display order; adding a question means adding a matching pair of string
     * resources and one line here.
     */
    public List<FAQ> provideFaqQuestions(Application application) {
        List<FAQ> mFaqQuestions = new ArrayList<>();

        mFaqQuestions.add(new FAQ(application, R.string.faq_question_1, R.string.faq_answer_1));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_2, R.string.faq_answer_2));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_3, R.string.faq_answer_3));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_4, R.string.faq_answer_4));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_5, R.string.faq_answer_5));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_6, R.string.faq_answer_6));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_7, R.string.faq_answer_7));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_8, R.string.faq_answer_8));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_9, R.string.faq_answer_9));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_10, R.string.faq_answer_10));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_11, R.string.faq_answer_11));
        mFaqQuestions.add(new FAQ(application, R.string.faq_question_12, R.string.faq_answer_12));
        return mFaqQuestions;
    }

    public FaqAdapter provideAdapter(List<FAQ> faqQuestions) {
        return new FaqAdapter(faqQuestions);
    }

    public LinearLayoutManager provideManager(Application application) {
        return new LinearLayoutManager(application, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Value holder whose constructor turns both resource ids into strings immediately; an unknown
     * id makes getString throw Resources.NotFoundException.
     */
    public static class FAQ {
        public String question;
        public String answer;

        public FAQ(Context context, int question, int answer) {
            this.question = context.getString(question);
            this.answer = context.getString(answer);
        }
    }
}
