package com.melritor.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.melritor.adapter.FaqAdapter;
import com.melritor.base.BasePresenter;
import com.melritor.databinding.ActivityFaqLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import app.factory.FaqModule;
import app.listeners.ActionClickListener;
import app.listeners.FAQFocusListener;
import app.listeners.FaqItemClickListener;
import app.listeners.SearchFilterFunction;
import app.listeners.SearchSubscriber;
import app.listeners.SwitchClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The FAQ list with a search box: typing filters the questions, a click opens the answer and the
 * edit button opens the feedback screen.
 */
public class FAQActivity extends BaseVbActivity<BasePresenter, ActivityFaqLayoutBinding> {

    public static int defaultValue;
    public static int faqState;

    public LinearLayoutManager layoutManager;
    public FaqAdapter faqAdapter;
    /**
     * All entries, injected; the search filters these and shows the result in faqAdapter.
     */
    public List<FaqModule.FaqEntry> faqItems;
    public List<FaqModule.FaqEntry> faqEntries;
    /**
     * The same binding as binding, under the name SearchSubscriber reads.
     */
    public ViewBinding viewModel;

    private Disposable searchDisposable;

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        viewModel = binding;
        faqEntries = faqItems;
        binding.faqAnswerList.setLayoutManager(layoutManager);
        binding.faqAnswerList.setAdapter(faqAdapter);
        if (faqAdapter != null) {
            faqAdapter.setOnItemClickListener(new FaqItemClickListener(this));
        }
        binding.faqHeadLayout.getRoot().setOnClickListener(new SwitchClickListener(this, 1));
        binding.editTool.setOnClickListener(new ActionClickListener(this, 1));
        binding.faqSearch.setOnFocusChangeListener(new FAQFocusListener(this));
        if (faqEntries != null) {
            searchDisposable = Observable.create(new SearchSubscriber(this))
                    .debounce(300L, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.computation())
                    .map(new SearchFilterFunction(this, 0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        if (faqAdapter != null) {
                            faqAdapter.setNewData((List<FaqModule.FaqEntry>) list);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sends each change of the search text to the search stream.
     */
    public static final class SearchTextWatcher implements TextWatcher {
        public final FAQActivity activity;
        public final ObservableEmitter emitter;

        public SearchTextWatcher(FAQActivity activity, ObservableEmitter emitter) {
            this.activity = activity;
            this.emitter = emitter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            emitter.onNext(s.toString());
        }
    }
}
