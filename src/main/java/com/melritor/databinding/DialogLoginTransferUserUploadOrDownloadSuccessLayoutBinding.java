/*
 * Binds dialog_login_transfer_user_upload_or_download_success_layout, a ConstraintLayout root with
 * three images and six text views held as typed final fields. The short inflate overload forwards
 * with no parent. The long one inflates detached, adds the root to the parent when asked, and
 * hands it to bind. bind resolves the nine ids one at a time in field order. It either returns a
 * fully populated object or throws, naming the first absent view. The object holds references only
 * and sets no text or images.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginTransferAchieve;

  @NonNull
  public final CustomTextView loginTransferAchieveMsg;

  @NonNull
  public final CustomTextView loginTransferDownloadOrUploadConfirm;

  @NonNull
  public final ImageView loginTransferPics;

  @NonNull
  public final ImageView loginTransferTools;

  @NonNull
  public final CustomTextView loginTransferToolsMsg;

  @NonNull
  public final CustomTextView loginTransferUploadDownloadCount;

  @NonNull
  public final CustomTextView picCount;

  @NonNull
  public final CustomTextView successTitle;

  /**
   * Parameter order matches the field order and the argument order in bind. Several parameters
   * share a type, so a swap would still compile and silently wire the wrong view.
   */
  public DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView loginTransferAchieve,
      @NonNull CustomTextView loginTransferAchieveMsg,
      @NonNull CustomTextView loginTransferDownloadOrUploadConfirm,
      @NonNull ImageView loginTransferPics, @NonNull ImageView loginTransferTools,
      @NonNull CustomTextView loginTransferToolsMsg,
      @NonNull CustomTextView loginTransferUploadDownloadCount, @NonNull CustomTextView picCount,
      @NonNull CustomTextView successTitle) {
    this.rootView = rootView;
    this.loginTransferAchieve = loginTransferAchieve;
    this.loginTransferAchieveMsg = loginTransferAchieveMsg;
    this.loginTransferDownloadOrUploadConfirm = loginTransferDownloadOrUploadConfirm;
    this.loginTransferPics = loginTransferPics;
    this.loginTransferTools = loginTransferTools;
    this.loginTransferToolsMsg = loginTransferToolsMsg;
    this.loginTransferUploadDownloadCount = loginTransferUploadDownloadCount;
    this.picCount = picCount;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the returned view is the inflated root, which bind then casts.
    // With attach true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.dialog_login_transfer_user_upload_or_download_success_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding bind(
      @NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is absent.
    String missingId;
    // Nine lookups run in order, each setting missingId first. For example, if pic_count is
    // absent, the seven lookups before it have succeeded and missingId is picCount at the break.
    // success_title is then never looked up.
    missingId: {
      missingId = "loginTransferAchieve";
      ImageView loginTransferAchieve = rootView.findViewById(R.id.login_transfer_achieve);
      if (loginTransferAchieve == null) {
        break missingId;
      }

      missingId = "loginTransferAchieveMsg";
      CustomTextView loginTransferAchieveMsg = rootView.findViewById(R.id.login_transfer_achieve_msg);
      if (loginTransferAchieveMsg == null) {
        break missingId;
      }

      missingId = "loginTransferDownloadOrUploadConfirm";
      CustomTextView loginTransferDownloadOrUploadConfirm = rootView.findViewById(R.id.login_transfer_download_or_upload_confirm);
      if (loginTransferDownloadOrUploadConfirm == null) {
        break missingId;
      }

      missingId = "loginTransferPics";
      ImageView loginTransferPics = rootView.findViewById(R.id.login_transfer_pics);
      if (loginTransferPics == null) {
        break missingId;
      }

      missingId = "loginTransferTools";
      ImageView loginTransferTools = rootView.findViewById(R.id.login_transfer_tools);
      if (loginTransferTools == null) {
        break missingId;
      }

      missingId = "loginTransferToolsMsg";
      CustomTextView loginTransferToolsMsg = rootView.findViewById(R.id.login_transfer_tools_msg);
      if (loginTransferToolsMsg == null) {
        break missingId;
      }

      missingId = "loginTransferUploadDownloadCount";
      CustomTextView loginTransferUploadDownloadCount = rootView.findViewById(R.id.login_transfer_upload_download_count);
      if (loginTransferUploadDownloadCount == null) {
        break missingId;
      }

      missingId = "picCount";
      CustomTextView picCount = rootView.findViewById(R.id.pic_count);
      if (picCount == null) {
        break missingId;
      }

      missingId = "successTitle";
      CustomTextView successTitle = rootView.findViewById(R.id.success_title);
      if (successTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The ConstraintLayout cast throws
      // ClassCastException if the given root is of another type.
      return new DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding((ConstraintLayout) rootView,
          loginTransferAchieve, loginTransferAchieveMsg, loginTransferDownloadOrUploadConfirm,
          loginTransferPics, loginTransferTools, loginTransferToolsMsg,
          loginTransferUploadDownloadCount, picCount, successTitle);
    }
    // The message uses the field name held in missingId, not the resource id; for example
    // loginTransferToolsMsg rather than login_transfer_tools_msg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
