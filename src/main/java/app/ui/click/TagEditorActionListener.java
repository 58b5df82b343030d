/*
 * Handles the search key on an add-tag input row. The typed text is cleaned of every "#" and of
 * surrounding spaces. Empty or duplicate tags are rejected with a toast. Otherwise the tag is
 * stored, the row is frozen showing it with its delete controls, a new "#" row may be appended,
 * and the dialog's suggestion list is refreshed.
 */
package app.ui.click;

import com.no.color.R;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.AddTagAdapter;
import com.melritor.databinding.AdapterAddTagItemLayoutBinding;
import com.melritor.ui.dialog.AddTagDialog;
import com.melritor.ui.dialog.AddTagSearchHandler;

import com.obdatra.app.lib.promote.Analytics;

import kotlin.collections.EmptyList;

public final class TagEditorActionListener implements TextView.OnEditorActionListener {
    public final AddTagAdapter adapter;
    public final BaseVbHolder holder;

    public TagEditorActionListener(AddTagAdapter adapter, BaseVbHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false and are left to the
        // editor.
        if (actionId != 3) {
            return false;
        }

        String content = ((AdapterAddTagItemLayoutBinding) this.holder.binding).etTagTipContent.getText().toString();
        // Every "#" is removed, not only a leading one; for example, " #cat# " becomes "cat".
        String rawTag = content.replace("#", "").trim();

        boolean empty = AddTagDialog.InputValidator.isEmptyInput(rawTag);
        AddTagAdapter adapter = this.adapter;

        if (empty) {
            Context ctx = AddTagAdapter.getButtonContext(adapter);
            String msg = AddTagAdapter.getListContext(adapter).getString(R.string.make_sure_there_are_characters_after_the);
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        } else if (adapter.tags.contains(rawTag)) {
            Context ctx = AddTagAdapter.getHintContext(adapter);
            String msg = AddTagAdapter.getDialogContext(adapter).getString(R.string.please_do_not_add_duplicate_tags);
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        } else {
            Analytics.logEvent("publish_addTag_success", "enter");
            adapter.tags.add(rawTag);
            // getItemCount counts the displayed rows, not the tags list; a new "#" input row is
            // added only while fewer than three rows are shown.
            if (adapter.getItemCount() < 3) {
                adapter.addData("#");
            }
            AdapterAddTagItemLayoutBinding binding = (AdapterAddTagItemLayoutBinding) this.holder.binding;
            // The field is disabled and shows the cleaned text, so the delete controls become the
            // only way to change this tag.
            binding.etTagTipContent.setEnabled(false);
            binding.etTagTipContent.setText(rawTag);
            binding.etTagTipContent.setHint("");
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.viewDelete.setVisibility(View.VISIBLE);

            AddTagSearchHandler handler = adapter.tagListener;
            if (handler != null) {
                AddTagDialog dialog = handler.addTagDialog;
                dialog.refreshTagCount();
                int currentTags = AddTagDialog.getTagAdapter(dialog).tags.size();
                // At three tags the suggestion list is emptied. Otherwise it shows the first ten
                // of allTags, or fewer if the list is shorter.
                if (currentTags == 3) {
                    AddTagDialog.getListAdapter(dialog).setNewData(EmptyList.INSTANCE);
                } else {
                    AddTagDialog.getListAdapter(dialog).setNewData(kotlin.collections.CollectionsKt.take(dialog.allTags, 10));
                }
            }
        }
        // Search actions are always consumed, rejected input included.
        return true;
    }
}
