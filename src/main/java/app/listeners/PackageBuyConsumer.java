/*
 * Writes a package image purchase to the database for emitted integers above 4. Values of 4 or
 * less are ignored.
 */
package app.listeners;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

public final class PackageBuyConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Integer integer = (Integer) obj;
        if (integer.intValue() > 4) {
            DataBaseManager.getInstance().buyPackageImg(integer);
        }
    }
}
