/*
 * Turns the results of feedback file uploads into the feedback submission request. Uploaded paths
 * are split by file type into an image list and a log/error-file list, and each list is joined
 * with commas. Both lists are packed with the usage type and the text into a feedback bean, which
 * is signed and sent through the API service. The returned source is observed on the IO scheduler.
 */
package app.callbacks2;

import android.text.TextUtils;
import android.util.Pair;

import com.melritor.bean.FeedBackBean;
import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.FeedBackUsageBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.presenter.FeedBackPresenter;

import app.data.ApiService;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class FeedBackUploadFunction implements Function<List<ResponseMsg<FeedBackPicture>>, ObservableSource<?>> {
    public final FeedBackPresenter presenter;
    public final FeedBackUsageBean usageBean;
    public final String content;
    public final ApiService feedBackApi;

    public FeedBackUploadFunction(FeedBackPresenter presenter, FeedBackUsageBean usageBean, String content, ApiService feedBackApi) {
        this.presenter = presenter;
        this.usageBean = usageBean;
        this.content = content;
        this.feedBackApi = feedBackApi;
    }

    @Override
    public ObservableSource<?> apply(List<ResponseMsg<FeedBackPicture>> list) {
        StringBuilder imageBuffer = new StringBuilder();
        StringBuilder fileBuffer = new StringBuilder();

        for(int i = 0; i < list.size(); ++i) {
            ResponseMsg responseMsg = list.get(i);
            // Entries with no data, no type or an empty path are skipped, and types other than the
            // three named ones are ignored as well.
            if (responseMsg.data != null && ((FeedBackPicture)responseMsg.data).fileType != null && !TextUtils.isEmpty(((FeedBackPicture)responseMsg.data).filePath)) {
                if (((FeedBackPicture)responseMsg.data).fileType.equals("imagefile")) {
                    imageBuffer.append(((FeedBackPicture)responseMsg.data).filePath).append(",");
                } else if (((FeedBackPicture)responseMsg.data).fileType.equals("logfile") || ((FeedBackPicture)responseMsg.data).fileType.equals("errorfile")) {
                    fileBuffer.append(((FeedBackPicture)responseMsg.data).filePath).append(",");
                }
            }
        }

        String imageString = imageBuffer.toString();
        // This drops the trailing comma, so "a.png,b.png," becomes "a.png,b.png". When nothing
        // matched, the list is sent as null rather than as an empty string.
        String images = TextUtils.isEmpty(imageString) ? (String)null : imageString.substring(0, imageString.lastIndexOf(","));
        String fileString = fileBuffer.toString();
        String files = TextUtils.isEmpty(fileString) ? (String)null : fileString.substring(0, fileString.lastIndexOf(","));


        FeedBackBean paramBean = new FeedBackBean("26.3.2.1", this.usageBean.usageType, this.content,
                files, images);
        paramBean.toString();

        // The request is signed with a null salt and a null user id, and the returned pair carries
        // the request body and the headers to send with it.
        Pair<RequestBody, Map<String, String>> pair = RequestSigner.signRequest(
                (String)null, 1, (String)null, paramBean);
        RequestBody body = (RequestBody)pair.first;
        Map headers = (Map)pair.second;
        return this.feedBackApi.sendFeedback(body,headers).observeOn(Schedulers.io());
    }
}
