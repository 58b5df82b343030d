package com.melritor.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Feedback form: the submit button looks active (selected) while the text field holds any
 * non-blank text. The length rules are checked on submit.
 */
public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public final View submit;

    public EditTextWatcher(EditText editText, View submit) {
        this.editText = editText;
        this.submit = submit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        submit.setSelected(!TextUtils.isEmpty(s.toString().trim()));
    }
}
