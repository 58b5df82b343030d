/*
 * Returns MoreAdapter's default list on each get(); MoreListProviders calls it to build a
 * MoreAdapter.
 */
package app.factory;

import com.melritor.adapter.MoreAdapter;

import javax.inject.Provider;

public final class MoreAdapterFactory implements Provider {
  @Override
  public Object get() {
    return MoreAdapter.createDefaultList();
  }
}
