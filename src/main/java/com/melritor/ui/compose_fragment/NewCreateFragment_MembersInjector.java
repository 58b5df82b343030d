/*
 * Hands NewCreateFragment a Provider rather than a list, so the fragment gets the login user heads
 * only when it calls get().
 */
package com.melritor.ui.compose_fragment;

import com.melritor.bean.town_data.LoginTownUserHead;

import java.util.List;

import javax.inject.Provider;

public final class NewCreateFragment_MembersInjector {
  public static void injectLoginUserHeads(NewCreateFragment instance,
      Provider<List<LoginTownUserHead>> loginUserHeads) {
    instance.loginUserHeads = loginUserHeads;
  }
}
