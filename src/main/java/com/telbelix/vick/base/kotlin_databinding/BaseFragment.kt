/*
 * Base fragment that, after its view is created, attaches itself to any presenter and then calls
 * initData, so initData runs with a view and an attached presenter.
 */
package com.telbelix.vick.base.kotlin_databinding

import android.os.Bundle
import android.view.View
import com.telbelix.vick.base.IBasePFragment
import com.telbelix.vick.mvp.BasePresenter

abstract class BaseFragment<P : BasePresenter<*, *>> : IBasePFragment<P>() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mPresenter != null)
            (mPresenter as BasePresenter<*, Any?>).attachView(this)
        initData(savedInstanceState)
    }



}
