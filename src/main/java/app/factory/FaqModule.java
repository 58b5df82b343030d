/*
 * Holds FaqEntry, a question and answer pair whose text is looked up from string resources once,
 * when the entry is constructed.
 */
package app.factory;

import android.app.Application;

public final class FaqModule {

    public static final class FaqEntry {
        public final String question;
        public final String answer;

        public FaqEntry(Application context, int question, int answer) {
            this.question = context.getString(question);
            this.answer = context.getString(answer);
        }
    }
}
