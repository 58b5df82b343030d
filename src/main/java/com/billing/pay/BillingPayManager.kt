package com.billing.pay

import billing.pay.internal.InAppQueryCoroutine
import billing.pay.internal.LaunchFlowCoroutine
import billing.pay.internal.StringDecoder
import billing.pay.internal.SubQueryCoroutine
import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import billing.AugmentedSkuDetails
import com.billing.pay.db.VipChangeListener
import com.billing.pay.listener.BillingINAppGlobalListener
import com.billing.pay.listener.BillingListener
import com.billing.pay.listener.INetValidProcess
import com.billing.pay.listener.IVipProcess
import com.billing.pay.listener.InAppQueryDetailListener
import com.billing.pay.listener.SubQueryDetailListener
import com.billing.pay.repository.RepositoryConfig
import com.billing.pay.utils.ILogListener
import com.billing.pay.utils.LocalLog
import com.billing.pay.utils.LogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingPayManager(build: Builder, application: Application) {

    companion object {
        @JvmStatic fun newBuilder() = Builder()

        private var instance: BillingPayManager? = null
        @JvmStatic fun getInstance(): BillingPayManager {
            return instance ?: throw NullPointerException(StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf()))
        }
    }

    class Builder {
        var subProductIds: List<String>? = null
        var inAppProductIds: List<String>? = null
        var productIds: List<String>? = null

        var appId: String? = null

        /**
         * 服务端校验
         */
        var validProcessor: INetValidProcess? = null

        var vipProcess: IVipProcess? = null

        /**
         * 日志前缀
         */
        var localTagName: String? = null
        var logListener: ILogListener? = null

        var billingGlobalListener: BillingINAppGlobalListener? = null

        var vipChangeListener: VipChangeListener<Boolean>? = null

        var enabled: Boolean = false
        var dbName: String? = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
        var billingPayEnable: Boolean = true

        fun inAppConsumeProductIds(vararg productIds: String): Builder {
            inAppProductIds = arrayListOf(*productIds)
            return this
        }

        fun subProductIds(vararg productIds: String): Builder {
            subProductIds = arrayListOf(*productIds)
            return this
        }

        fun billingPayEnable(value: Boolean): Builder {
            billingPayEnable = value
            return this
        }

        fun dbName(value: String): Builder {
            dbName = value
            return this
        }

        fun localTagName(value: String): Builder {
            localTagName = value
            return this
        }

        fun billingGlobalListener(value: BillingINAppGlobalListener) :Builder {
            billingGlobalListener = value
            return this
        }

        fun validProcessor(value: INetValidProcess): Builder {
            validProcessor = value
            return this
        }

        fun vipProcess(value: IVipProcess): Builder {
            vipProcess = value
            return this
        }

        fun init(application: Application) {
            if (inAppProductIds == null) {
                inAppProductIds = mutableListOf()
            }

            if (subProductIds == null) {
                subProductIds = mutableListOf()
            }

            if (productIds == null) {
                productIds = mutableListOf()
            }

            instance = BillingPayManager(this, application)
        }
    }

    fun getInAppData(owner: LifecycleOwner, callback: Observer<List<AugmentedSkuDetails>>) {
        getInAppData(owner, mutableListOf()) {
            _, skuDetailList -> callback.onChanged(skuDetailList)
        }
    }

    /**
     * 获取订阅类型
     */
    fun getSubData(owner: LifecycleOwner, callback: Observer<List<AugmentedSkuDetails>>) {
        getSubData(owner) {
            billingResult, skuDetailList -> callback.onChanged(skuDetailList)
        }
    }

    /**
     * 是否是Vip
     * @return Boolean
     */
    fun isUserVip(): Boolean = BillingPayManagerProxy.ProxyHolder.proxy.isUserVip()

    /**
     * 获取应用内购买类型
     * @param activity FragmentActivity
     * @param productIds List<String>
     * @param callback Observer<List<AugmentedSkuDetails>>
     */
    fun getInAppData(
            activity: FragmentActivity,
            productIds: List<String>,
            callback: Observer<List<AugmentedSkuDetails>>
    ) {
        getInAppData(activity, productIds) {
            _, skuDetailList -> callback.onChanged(skuDetailList)
        }
    }

    /**
     * 获取订阅类型
     * @param callback SubQueryDetailListener
     */
    fun getSubData(owner: LifecycleOwner, callback: SubQueryDetailListener) {
        // 协程体由已编译的挂起 lambda 类提供
        owner.lifecycleScope.launch(
                Dispatchers.Main + BillingPayManagerProxy.ProxyHolder.proxy.mHandlerException,
                block = SubQueryCoroutine(callback, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun getInAppData(activity: FragmentActivity, callback: InAppQueryDetailListener) {
        getInAppData(activity, mutableListOf(), callback)
    }

    /**
     * 调用支付
     */
    fun launchBillingFlow(
            activity: FragmentActivity,
            productId: String,
            skuType: String,
            callback: BillingListener
    ) {
        launchBillingFlow(activity, activity, productId, skuType, callback)
    }

    fun getInAppData(
            owner: LifecycleOwner,
            productIds: List<String>,
            callback: InAppQueryDetailListener
    ) {
        owner.lifecycleScope.launch(
                Dispatchers.Main + BillingPayManagerProxy.ProxyHolder.proxy.mHandlerException,
                block = InAppQueryCoroutine(productIds, callback, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun launchBillingFlow(
            activity: Activity,
            owner: LifecycleOwner,
            productId: String,
            skuType: String,
            callback: BillingListener) {
        owner.lifecycleScope.launch(
                Dispatchers.Main + BillingPayManagerProxy.ProxyHolder.proxy.mHandlerException,
                block = LaunchFlowCoroutine(activity, productId, skuType, callback, null) as suspend CoroutineScope.() -> Unit
        )
    }

    init {
        val manager = BillingPayManagerProxy.ManagerHolder.BillingManagerImpl(
                build.subProductIds,
                build.inAppProductIds,
                build.productIds,
                build.appId,
                build.validProcessor,
                build.billingGlobalListener,
                build.localTagName,
                build.logListener ?: LogManager(LocalLog(build.localTagName)),
                RepositoryConfig(build.dbName),
                build.vipChangeListener,
                build.vipProcess,
                build.billingPayEnable
        )

        manager.initialize(application, build.enabled)
    }
}
