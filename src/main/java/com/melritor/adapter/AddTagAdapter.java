/*
 * Binds a tag editor list in which the item "#" is the editable input slot and every other string
 * is a fixed tag with a delete control. Fixed tags are collected into tags as they bind, and
 * setNewData clears them together with inputText. Binding the input slot resets its text and
 * reports the empty query with the collected tags to tagListener. It then focuses the field, posts
 * a DeferredAction and moves the one shared TagTextWatcher onto that EditText. Every non-null row
 * gets a RemoveTagClickListener on its delete area.
 */
package com.melritor.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click.DeferredAction;
import app.ui.click.RemoveTagClickListener;
import app.ui.click.TagEditorActionListener;
import app.ui.click.TagTextWatcher;

import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterAddTagItemLayoutBinding;
import com.melritor.ui.dialog.AddTagSearchHandler;

import java.util.ArrayList;
import java.util.List;

public class AddTagAdapter extends BaseVbAdapter<String, AdapterAddTagItemLayoutBinding> {

    public String inputText = "";
    public final ArrayList<String> tags = new ArrayList<>();
    public AddTagSearchHandler tagListener = null;
    /**
     * At most one watcher is attached at a time; the box it sits on is remembered so it can be
     * detached when the input slot is bound to another recycled view.
     */
    private TagTextWatcher inputWatcher = null;
    private EditText inputWatcherBox = null;

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterAddTagItemLayoutBinding> holder, String item) {
        // A null item leaves the row untouched, including its delete listener.
        if (item == null) {
            return;
        }
        // Tags are appended in bind order and cleared only by setNewData; a row bound again is
        // not added twice.
        ArrayList<String> tags = this.tags;

        // "#" marks the input slot for a new tag
        if (item.equals("#")) {
            holder.viewBinding.etTagTipContent.setEnabled(true);
            holder.viewBinding.ivDelete.setVisibility(View.INVISIBLE);
            holder.viewBinding.viewDelete.setVisibility(View.INVISIBLE);

            inputText = "";
            EditText inputBox = holder.viewBinding.etTagTipContent;
            // The text is cleared before the new watcher is attached, so that watcher does not see
            // this reset.
            inputBox.setText(inputText);

            AddTagSearchHandler tagListener = this.tagListener;
            if (tagListener != null) {
                // The listener gets an empty query plus only the tags bound so far, which may not
                // include rows bound after this one.
                tagListener.handleSearch(inputText, tags);
            }

            inputBox.requestFocus();
            inputBox.post(new DeferredAction(0, this, holder));
            // The previous watcher is removed from the box it was attached to, which may be a
            // different view than the one bound now.
            if (inputWatcherBox != null) {
                inputWatcherBox.removeTextChangedListener(inputWatcher);
            }
            inputWatcher = new TagTextWatcher(this, holder);
            inputWatcherBox = inputBox;
            inputBox.addTextChangedListener(inputWatcher);
            inputBox.setOnEditorActionListener(new TagEditorActionListener(this, holder));
        } else {
            // Fixed tags are made read-only, and the hint is blanked in case this recycled view
            // last served as the input slot.
            holder.viewBinding.etTagTipContent.setEnabled(false);
            holder.viewBinding.ivDelete.setVisibility(View.VISIBLE);
            holder.viewBinding.viewDelete.setVisibility(View.VISIBLE);
            holder.viewBinding.etTagTipContent.setText(item);
            holder.viewBinding.etTagTipContent.setHint("");
            // The contains check stops a rebound row from adding its tag again; equal tags are
            // therefore stored once.
            if (!tags.contains(item)) {
                tags.add(item);
            }
        }

        // The delete listener is set on the input row too, although its delete views are
        // invisible.
        holder.viewBinding.viewDelete.setOnClickListener(new RemoveTagClickListener(this, holder));
    }

    @Override
    public final void setNewData(@Nullable List<String> data) {
        // Tags and input are reset before the new data is bound, so the list is rebuilt from the
        // new rows as they bind.
        tags.clear();
        inputText = "";
        super.setNewData(data);
    }
}
