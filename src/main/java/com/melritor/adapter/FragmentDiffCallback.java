/*
 * Lets DiffUtil compare an old and a new list of Pair entries, taking both sizes straight from the
 * two lists.
 */
package com.melritor.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Pair;

@StabilityInferred(parameters = 0)
public final class FragmentDiffCallback extends DiffUtil.Callback {
    public final ArrayList oldList;
    public final ArrayList newList;

    public FragmentDiffCallback(ArrayList oldList, ArrayList newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Matched items always count as unchanged, so DiffUtil only produces moves, inserts and
        // removals, never change updates.
        return true;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the runtime class of each pair's second value, so two different objects of
        // one class count as the same item.
        return ((Pair) this.oldList.get(oldItemPosition)).getSecond().getClass().equals(((Pair) this.newList.get(newItemPosition)).getSecond().getClass());
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
