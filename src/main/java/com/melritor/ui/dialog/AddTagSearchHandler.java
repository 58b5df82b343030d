/*
 * Reacts to a tag-name change in the add-tag dialog. Missing input or the default query resets the
 * search and shows the first ten cached tags. Any other text starts a background search coroutine,
 * but only when it differs from the last searched text and at least one second has passed. Along
 * the way it writes the dialog's canSubmit, lastSearchText and searchJob. The finish button is
 * then enabled only when canSubmit is set and NetworkUtils.a returns true for the activity.
 */
package com.melritor.ui.dialog;

import com.no.color.R;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import coroutines.Dispatchers;


import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.media.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// 添加标签弹窗的搜索处理
public final class AddTagSearchHandler {

    public final AddTagDialog addTagDialog;

    public AddTagSearchHandler(AddTagDialog addTagDialog) {
        this.addTagDialog = addTagDialog;
    }

    // 处理输入的标签名和对应的标签列表
    public final void handleSearch(String tagName, ArrayList tagList) {
        // canSubmit is left untouched on this path, and the early return skips the finish-button
        // update, so the button keeps whatever state an earlier call gave it.
        if (tagName == null || tagList == null) {   // 如果传进来的标签名或标签列表为空
            AddTagDialog addTagDialog = this.addTagDialog;
            addTagDialog.resetSearch();
            AddTagDialog.getTagAdapter(addTagDialog).setNewData(CollectionsKt.take(addTagDialog.cachedTags, 10));
            return;
        } else if (AddTagDialog.Companion.isDefaultQuery(tagName)) {
            AddTagDialog addTagDialog2 = this.addTagDialog;
            // The expression isEmpty() ^ true is simply !isEmpty(), so a default query with an
            // empty list leaves submit off.
            addTagDialog2.canSubmit = tagList.isEmpty() ^ true;     // 列表不为空时完成按钮才可用
            addTagDialog2.resetSearch();
            AddTagDialog.getTagAdapter(addTagDialog2).setNewData(CollectionsKt.take(addTagDialog2.cachedTags, 10));
        } else {
            AddTagDialog addTagDialog3 = this.addTagDialog;
            // Any non-default text allows submit, even when the search itself is skipped below.
            addTagDialog3.canSubmit = true;
            // lastSearchText is updated only when the one-second check below lets the search run,
            // so a skipped text is searched when it comes again.
            if (!Intrinsics.areEqual(addTagDialog3.lastSearchText, tagName)) {  // 与上次搜索内容相同时不再搜索
                // lastSearchTime is read but not updated here. For example, a last search at
                // 10,000 ms and a call at 10,600 ms gives 600 < 1000, so nothing is searched.
                if (System.currentTimeMillis() - addTagDialog3.lastSearchTime >= 1000) { // 距上次搜索不足1秒时不搜索
                    addTagDialog3.lastSearchText = tagName;  // 记录本次搜索内容
                    // Whitespace-only text is recorded and resets the results without launching a
                    // job.
                    if (StringsKt.isBlank(tagName)) {
                        addTagDialog3.resetSearch();
                    } else {
                        // The new coroutine's Job is kept in searchJob on the dialog.
                        addTagDialog3.resetSearch();
                        // 在生命周期协程作用域中启动搜索
                        addTagDialog3.searchJob = BuildersKt.b(LifecycleOwnerKt.getLifecycleScope(addTagDialog3), Dispatchers.b, null, new AddTagDialog$search$1(addTagDialog3, tagName, null), 2);
                    }
                }
            }
        }

        // 根据当前搜索状态和网络状态更新完成按钮的可用状态和文本颜色。
        if (this.addTagDialog.canSubmit && NetworkUtils.a(this.addTagDialog.getMActivity())) {
            AddTagDialog.getBinding(this.addTagDialog).finishButton.setEnabled(true);
            AddTagDialog.getBinding(this.addTagDialog).finishButton.setTextColor(ContextCompat.getColor(this.addTagDialog.getMActivity(), R.color.new_post_share_text_color));
            return;
        }

        // Reached when canSubmit is false or NetworkUtils.a returns false.
        AddTagDialog.getBinding(this.addTagDialog).finishButton.setEnabled(false);
        AddTagDialog.getBinding(this.addTagDialog).finishButton.setTextColor(ContextCompat.getColor(this.addTagDialog.getMActivity(), R.color.new_post_share_text_color_unselected));
    }
}
