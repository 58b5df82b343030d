/*
 * Base activity whose onCreate applies status-bar fitting, can fill fields from the intent through
 * a class loaded by reflection, attaches itself to a non-null presenter, then calls initData, so
 * initData sees the bound fields and the attached presenter.
 */
package com.telbelix.vick.base.kotlin_databinding

import android.content.Intent
import android.os.Bundle
import com.telbelix.vick.base.IBasePActivity
import com.gardebex.free_diy.view.AppLog
import app.util3.DebugLog
import com.telbelix.vick.mvp.BasePresenter

/**
 * <pre>
 *     {@link P对应的是BasePresenter的实例}
 * </pre>
 */
abstract class BaseActivity<P : BasePresenter<*, *>> : IBasePActivity<P>() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarFit();

        if (useAutoBundle()) {
            // Binds the intent data through the generated "BaseActivityAutoBundle" class
            val parseBundleDataClassName = BaseActivity::class.java.getPackage()!!.name + "." + BaseActivity::class.java.simpleName + "AutoBundle"
            // If that class or static method is missing, Class.forName or getMethod throws and
            // onCreate fails, since nothing catches it.
            val parseClass = Class.forName(parseBundleDataClassName)
            val parseMethod = parseClass.getMethod("bindIntentData", BaseActivity::class.java, Intent::class.java)
            parseMethod.invoke(null, this, getIntent())
        }
        if (mPresenter != null)
            (mPresenter as BasePresenter<*, Any?>).attachView(this)
        initData(savedInstanceState)
    }

    open fun applyStatusBarFit(){
        try {
            AppLog.applyStatusBarFit(this)
        }catch (t:Throwable){
            DebugLog.logException("dev", "applyStatusBarFit error ", t)
        }
    }

}
