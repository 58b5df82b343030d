package com.melritor.mvp.kt_model

import com.melritor.mvp.model.LoginTransferModel

/**
 * The backup transfer model of the login-transfer screens and the splash; its work and its
 * injected fields (serviceHub, dataStore, taskHolder, achieveManager) are LoginTransferModel's.
 */
open class LoginTransferModel : LoginTransferModel()
