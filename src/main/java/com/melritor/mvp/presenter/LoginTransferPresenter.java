package com.melritor.mvp.presenter;

import com.melritor.mvp.kt_model.NewLoginTransferModel;

public class LoginTransferPresenter extends BaseLoginPresenter<NewLoginTransferModel> {
    public final String tag;
    public LoginTransferPresenter(NewLoginTransferModel model) {
        super(model);
        tag = "gemUpdate";
    }
}
