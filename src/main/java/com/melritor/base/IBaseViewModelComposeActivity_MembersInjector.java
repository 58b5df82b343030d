/*
 * Hands the view-model factory to an IBaseViewModelComposeActivity by writing its viewModelFactory
 * field directly.
 */
package com.melritor.base;

public final class IBaseViewModelComposeActivity_MembersInjector<VM extends BaseViewModel> {
  public static <VM extends BaseViewModel> void injectViewModelFactory(
      IBaseViewModelComposeActivity<VM> instance, MyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
