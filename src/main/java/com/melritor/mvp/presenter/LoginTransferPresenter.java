/*
 * Login presenter for the transfer model; on top of BaseLoginPresenter it adds only the fixed tag
 * "gemUpdate".
 */
package com.melritor.mvp.presenter;

import com.melritor.mvp.model.LoginTransferModel;

public class LoginTransferPresenter extends BaseLoginPresenter<LoginTransferModel> {
    public final String tag;
    public LoginTransferPresenter(LoginTransferModel model) {
        super(model);
        tag = "gemUpdate";
    }
}
