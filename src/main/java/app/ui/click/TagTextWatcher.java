/*
 * Watches a tag input field. It caps the text at 20 characters and shows a toast on overflow. It
 * then stores the cleaned text on the adapter and passes it, with the tags already added, to the
 * search handler. Only afterTextChanged does anything.
 */
package app.ui.click;

import com.no.color.R;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.AddTagAdapter;
import com.melritor.databinding.AdapterAddTagItemLayoutBinding;
import com.melritor.ui.dialog.AddTagSearchHandler;

import app.billing2.ToastUtils;

public final class TagTextWatcher implements TextWatcher {
    public final AddTagAdapter adapter;
    public final BaseVbHolder holder;

    public TagTextWatcher(AddTagAdapter adapter, BaseVbHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            // For example, 25 characters trigger a toast, and the last 5 are deleted below.
            if (editable.length() > 20) {
                Context tagContext = AddTagAdapter.getTagContext(this.adapter);
                String string = AddTagAdapter.getInputContext(this.adapter).getString(R.string.maximum_of_20_characters_per_tag);
                // Any toast from an earlier call is cancelled so only the newest message is shown.
                Toast toast = ToastUtils.currentToast;
                if (toast != null) {
                    toast.cancel();
                    ToastUtils.currentToast = null;
                }
                // Duration 0 is Toast.LENGTH_SHORT. The toast is stored in ToastUtils.currentToast
                // so the next overflow can cancel it.
                Toast makeText = Toast.makeText(tagContext, "", 0);
                ToastUtils.currentToast = makeText;
                if (makeText != null) {
                    makeText.setText(string);
                }
                Toast toast2 = ToastUtils.currentToast;
                if (toast2 != null) {
                    toast2.show();
                }
                // Editing the Editable calls this watcher again; that pass sees 20 characters and
                // skips the trim.
                editable.delete(20, editable.length());
            }
            ((AdapterAddTagItemLayoutBinding) this.holder.binding).etTagTipContent.setHint("");
            // inputText has every "#" removed and is trimmed, so it can be shorter than what the
            // field shows.
            String tagText = this.adapter.inputText = editable.toString().replace("#", "").trim();
            AddTagSearchHandler addTagSearchHandler = this.adapter.tagListener;
            if (addTagSearchHandler != null) {
                // Without a handler, only inputText is updated.
                addTagSearchHandler.onTagTextChanged(tagText, this.adapter.tags);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
