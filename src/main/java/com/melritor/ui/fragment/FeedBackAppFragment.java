/*
 * Supplies the app-feedback screen's views, draft storage and submit call to BaseFeedBackFragment.
 * Drafts are kept in shared preferences under the key feed_back_app, read by getSavedText and
 * written by saveText. restoreText sends the feedback: it logs an analytics event, signs a
 * FeedBackBean with RequestSigner, posts it through the factory's ApiService and passes the reply
 * to onSubmitReply.
 */
package com.melritor.ui.fragment;

import android.util.Pair;
import android.widget.EditText;

import app.data.ApiService;

import app.listeners3.ErrorFallbackMapper;
import app.listeners3.ResponseMapper;

import app.rx2.RetrofitServiceFactory;

import analytics.AnalyticsEvents;

import app.util3.TabPrefs;

import com.melritor.bean.FeedBackBean;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.melritor.databinding.FragmentFeedBackAppLayoutBinding;
import com.melritor.http.RequestSigner;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description bug反馈界面
 */
public class FeedBackAppFragment extends BaseFeedBackFragment<FragmentFeedBackAppLayoutBinding> {


    public RetrofitServiceFactory feedBackPresenter;

    @Override
    public FeedbackEmailLayoutBinding getFeedbackBinding() {
        if (binding == null) return null;
        return binding.feedbackEmailLayout;
    }

    @Override
    public String getSavedText() {
        // Returns an empty string when no draft was saved.
        return TabPrefs.getInstance().store.getSharedPreferences().getString("feed_back_app", "");
    }

    @Override
    public EditText getEditText() {
        if (binding == null) return null;
        return binding.feedbackEdit;
    }

    @Override
    public CustomTextView getCounterView() {
        if (binding == null) return null;
        return binding.submit;
    }

    @Override
    public void saveText(String text) {
        TabPrefs.getInstance().store.enqueue(text, "feed_back_app");
    }

    @Override
    public void restoreText(String type) {
        // 调用feedbackAPI发送数据
        if (feedBackPresenter != null) {
            // Nothing is logged or sent while feedBackPresenter is null.
            AnalyticsEvents.logSettingFeedbackAppSubmit();
            ApiService feedBackApiService = feedBackPresenter.getService(ApiService.class);
            // The signer returns a pair whose first element is the request body and whose second
            // is a map; both go to sendFeedback.
            Pair feedBackBodyIn = RequestSigner.signRequest(null, 1, null,
                    new FeedBackBean("26.3.2.1", "0", type));
            // The request runs on the io scheduler; the reply is mapped, and after the switch to
            // the main thread errors are replaced through ErrorFallbackMapper before onSubmitReply
            // receives the result.
            feedBackApiService.sendFeedback((RequestBody) feedBackBodyIn.first, (Map) feedBackBodyIn.second)
                    .map(new ResponseMapper(0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new ErrorFallbackMapper(0))
                    .subscribe(this::onSubmitReply);
        }
    }

}
