package com.melritor.viewModel;

import melranix.NotificationModel;

/**
 * Sets the notification model on a MessageNoticeViewModel.
 */
public final class MessageNoticeViewModel_MembersInjector {

  public static void injectMNotificationModel(MessageNoticeViewModel instance,
      NotificationModel mNotificationModel) {
    instance.mNotificationModel = mNotificationModel;
  }
}
