package com.melritor.ui.activity;

import android.content.Intent;

public class FAQDetailActivityAutoBundle {
    public String question;
    public String answer;

    public static void bindIntentData(FAQDetailActivity activity, Intent intent) {
        intent.getBundleExtra("bundle");
        activity.question = intent.getStringExtra("question");
        activity.answer = intent.getStringExtra("answer");
    }
}
