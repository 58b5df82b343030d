/*
 * Removes the tapped tag and redisplays the remaining tags followed by a trailing "#" input entry.
 */
package app.ui.click;

import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.AddTagAdapter;

import java.util.ArrayList;

public final class RemoveTagClickListener implements View.OnClickListener {
    public final AddTagAdapter adapter;
    public final BaseVbHolder holder;

    public RemoveTagClickListener(AddTagAdapter adapter, BaseVbHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Removes by index, using the holder's absolute position at the moment of the click.
        this.adapter.tags.remove(this.holder.getAbsoluteAdapterPosition());
        // A copy is shown, so the appended "#" never enters adapter.tags itself.
        ArrayList arrayList = new ArrayList(this.adapter.tags);
        arrayList.add("#");
        this.adapter.setNewData(arrayList);
    }
}
