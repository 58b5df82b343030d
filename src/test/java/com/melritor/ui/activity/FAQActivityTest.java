package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** FAQ: searching filters the questions; a question opens its answer, whose Solved thanks the user. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class FAQActivityTest {
    @Test
    public void searchFiltersQuestionsAndAQuestionOpensItsAnswer() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        assertEquals(12, activity.faqAdapter.getData().size());

        activity.binding.faqSearch.setText(app.getString(R.string.faq_question_12).toUpperCase());
        for (int i = 0; i < 20 && activity.faqAdapter.getData().size() != 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.faqAdapter.getData().size());

        RecyclerView list = activity.binding.faqAnswerList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(FAQDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(app.getString(R.string.faq_answer_12), detail.getStringExtra("answer"));
        FAQDetailActivity answer = Robolectric.buildActivity(FAQDetailActivity.class, detail).setup().get();
        answer.binding.faqSolvedBg.performClick();
        assertEquals(app.getString(R.string.faq_solved_toast), ShadowToast.getTextOfLatestToast());
    }
}
