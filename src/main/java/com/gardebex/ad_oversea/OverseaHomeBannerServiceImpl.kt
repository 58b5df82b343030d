/*
 * Implements AdSettings for the overseas build. It brands the promo buttons for Telegram or
 * Facebook depending on CommonAdUmManager's isCnVersion flag, wires Google and Facebook sign-in
 * into a login screen, and routes social URLs. Google sign-in runs through a result launcher that
 * is registered on the login activity and unregistered when that activity is destroyed. Facebook
 * sign-in depends on a CallbackManagerImpl held in the companion object, so showLoginAds must run
 * before bindLoginLayout, and the host must forward activity results to onActivityResult.
 */
package com.gardebex.ad_oversea

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContract
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.i
import com.facebook.login.j
import com.facebook.login.k
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.base.kotlin_databinding.ext.LifecycleDestroyObserver
import com.no.color.R
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.view.SquareCardView
import app.adsmanager.AdSettings
import app.adsmanager.CommonAdUmManager
import app.adsmanager.Source
import com.gardebex.ad_common.view.CustomTextView
import com.gardebex.ad_oversea.databinding.AdOverseaGoogleLoginLayoutBinding
import com.gardebex.free_diy.view.ActivityClickAction
import com.obdatra.app.lib.promote.Analytics
import app.common.LinkOpener
import com.gardebex.free_diy.view.ClickListenerWrapper
import com.gardebex.free_diy.view.ScaleTouchListener
import com.gardebex.free_diy.view.FacebookClickAction
import app.oversea.FacebookLoginCallback
import app.oversea.GoogleLoginResultCallback
import com.gardebex.free_diy.view.JoinTelegramClick
import app.listeners.LoginHelper
import app.util3.DebugLog
import com.gardebex.free_diy.view.NullUrlClick
import app.oversea.PremiumBannerClickListener
import app.listeners.ClickDispatcher2
import app.oversea.SocialLinks
import app.listeners.DiyClickListener
import com.gardebex.free_diy.view.UrlClickListener

@Route(path = "/ad_oversea/banner/service")
class OverseaHomeBannerServiceImpl : AdSettings {

    fun init(context: Context) {

    }

    override fun setupTextView(textView: CustomTextView) {
    }

    override fun bindAdViews(
        clFacebook: ConstraintLayout?,
        tvLogin: CustomTextView?,
        flicon: ImageView?,
        root: SquareCardView,
        context: Activity
    ) {
        // The flag is read on every call, so the branding follows its value at bind time. A view
        // that is null is skipped, and a null clFacebook gets no click handling at all.
        if(CommonAdUmManager.getInstance().isCnVersion) {
            tvLogin?.apply {
                setText(R.string.bonus_get_tg)
            }
            flicon?.apply {
                setImageResource(R.drawable.te_logo)
            }
            clFacebook?.apply {
                // Every button in this class gets a ScaleTouchListener with scale 0.96f and a
                // ClickListenerWrapper whose second argument is 3; only the wrapped action
                // differs.
                val clickListener = ClickListenerWrapper (ActivityClickAction(context, 5), 3)
                setOnTouchListener(ScaleTouchListener().apply { scale=0.96f })
                setOnClickListener(clickListener)
            }
        } else {
            tvLogin?.apply {
                setText(R.string.more_follow_facebook_small)
            }
            flicon?.apply {
                setImageResource(R.drawable.bonus_btn_icon_fb)
            }

            clFacebook?.apply {

                val clickListener = ClickListenerWrapper (
                    FacebookClickAction(
                        context,
                        6
                    ),
                    3
                )
                setOnTouchListener(ScaleTouchListener().apply { scale=0.96f })
                setOnClickListener(clickListener)
            }
        }
    }

    override fun bindAdLayout(
        v: View?,
        tvPromoFollow: CustomTextView?,
        ivFacebookIcon: ImageView?,
        root: ConstraintLayout,
        context: FragmentActivity
    ) {
        // Same split as bindAdViews, but with the larger text resources. On the non-CN side the
        // action is i, built from the context and 5.
        if(CommonAdUmManager.getInstance().isCnVersion) {
            tvPromoFollow?.apply {
                setText(R.string.bonus_join_tg)
            }
            ivFacebookIcon?.apply {
                setImageResource(R.drawable.te_logo)
            }

            v?.apply {
                val clickListener = ClickListenerWrapper(
                    JoinTelegramClick( context, 4), 3)
                setOnTouchListener(ScaleTouchListener().apply { scale=0.96f })
                setOnClickListener(clickListener)
            }
        } else {
            tvPromoFollow?.apply {
                setText(R.string.more_follow_facebook_big)
            }
            ivFacebookIcon?.apply {
                setImageResource(R.drawable.bonus_btn_icon_fb)
            }

            v?.apply {
                val clickListener = ClickListenerWrapper(
                    i(context, 5),
                    3
                )
                setOnTouchListener(ScaleTouchListener().apply { scale=0.96f })
                setOnClickListener(clickListener)
            }
        }
    }

    override fun getPolicyPair(flContainer: FrameLayout?): Pair<String, String> {
        return Pair("sign.com.no.color", "https://auth.example/login/callback")
    }

    override fun bindLoginLayout(
        loginActivity: Activity,
        innerContainer: FrameLayout?,
        externalContainer: FrameLayout?,
        listener: Any?,
    ) {
        // Both casts throw before anything is inflated if the activity is another class, or if the
        // listener is null or not a LoginHelper.
        val activity = loginActivity as BaseLoginActivity<*, *>
        val callback = listener as LoginHelper
        // With attachToParent true, the layout is added to externalContainer. If that container is
        // null, the layout is inflated but not attached.
        val viewBinding =
            AdOverseaGoogleLoginLayoutBinding.inflate(LayoutInflater.from(activity), externalContainer, true)

        // AndroidX only allows registerForActivityResult before the activity reaches STARTED, so
        // this method must run during creation, for example from onCreate. A later call throws
        // IllegalStateException.
        val mLauncher = activity.registerForActivityResult(object : ActivityResultContract<Unit, GoogleSignInAccount?>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                // The options and client are rebuilt on each launch. They request profile, email
                // and the scope for reading the user's gender.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestProfile()
                    .requestEmail()
                    .requestScopes(Scope("https://www.googleapis.com/auth/user.gender.read"))
                    .build()
                val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
                return mGoogleSignInClient.signInIntent
            }

            // resultCode is ignored. Task.result throws when sign-in failed or was cancelled; that
            // exception is caught, so the callback receives null instead.
            override fun parseResult(resultCode: Int, intent: Intent?): GoogleSignInAccount? {
                var sia : GoogleSignInAccount? = null
                try {
                    DebugLog.logWithTag("devlog","google login parseResult in thread ${Thread.currentThread()}")
                    sia = GoogleSignIn.getSignedInAccountFromIntent(intent).result
                } catch (e: Exception) {
                    DebugLog.logException("devlog","parseResult error", e)
                }
                return sia
            }
        }, GoogleLoginResultCallback(activity, callback) as androidx.activity.result.ActivityResultCallback<GoogleSignInAccount?>)

        // This removes the launcher and its callback from the activity's result registry once the
        // activity is destroyed.
        activity.lifecycle.addObserver(LifecycleDestroyObserver {
            mLauncher.unregister()
        })
        viewBinding.oversea1.apply {
            // This button's action receives the launcher and the login helper. The launcher is
            // usable only until the destroy observer above unregisters it.
            val clickListener: ClickListenerWrapper = ClickListenerWrapper( k(mLauncher, callback), 3)
            setOnTouchListener(ScaleTouchListener().apply { scale=0.96f })
            setOnClickListener(clickListener)
        }

        // 注册 Facebook 登录
        callbackManager?.apply {
            // callbackManager is set by showLoginAds. If showLoginAds has not run first, no
            // Facebook callback is registered here.
            LoginManager.getInstance().registerCallback(this, FacebookLoginCallback(callback))
        }

        viewBinding.apply {
            oversea2.apply {
                val clickListener = ClickListenerWrapper( j(activity, 3), 3)
                setOnTouchListener(ScaleTouchListener().apply { scale=0.96f })
                setOnClickListener(clickListener)
            }
        }
    }

    override fun createSourceDialog(source: Source, activity: Activity): Dialog? {
        return null
    }

    override fun setStep(mode: Int) {
        // Only mode 1 does anything. It signs out of Google through a client built on the
        // application context, and the returned task is not awaited, so sign-out completes
        // asynchronously.
        when (mode) {
            1 -> {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestProfile()
                    .build()
                val googleSignInClient = GoogleSignIn.getClient(BaseApplication.instance, gso)
                googleSignInClient.signOut()
            }
        }
    }

    override fun getLabel(): String {
        return "banner_v2"
    }

    /**
     * Each call replaces the shared manager. onActivityResult therefore feeds only the newest
     * manager, and bindLoginLayout registers on whichever manager is current when it runs.
     */
    override fun showLoginAds(activity: Activity) {
        val callback: com.facebook.internal.CallbackManagerImpl = com.facebook.internal.CallbackManagerImpl()
        callbackManager = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun refreshAds() {
        // Opens the Telegram URL most recently stored by openWebUrl, or the companion default if
        // none has been stored in this process.
        SocialLinks.openTelegram(BaseApplication.instance, telegramUrl)
    }

    /**
     * These fields live in the companion, so every instance of the service shares them for the
     * life of the process.
     */
    companion object {
        private var telegramUrl = "https://t.me/examplechannel"
        private var tiktokUrl = "https://www.tiktok.com/@example_account"
        private var callbackManager: CallbackManagerImpl? = null
    }

    override fun openWebUrl(buttonType: Int, url: String?): View.OnClickListener {
        if (buttonType == 1) {
            return PremiumBannerClickListener()
        } else {
            if(url != null) {
                if(url.contains("t.me")) {
                    telegramUrl = url
                    return ClickDispatcher2(url, 2)
                } else if(url.contains("tiktok")) {
                    tiktokUrl = url
                    return DiyClickListener(url, 1)
                } else {
                    return UrlClickListener(url, 5)
                }
            } else {
                return NullUrlClick(0)
            }
        }
    }

    /** Runs the action (the camera capture, PhotoPickerHelper.showAdThenCapture) at once. */
    override fun openCamera(source: Source, activity: Activity, listener: Any?) {
        (listener as? Function0<*>)?.invoke()
    }

    /**
     * The app's version name, as the package manager reports it.
     */
    override fun getVersionName(): String {
        val app = BaseApplication.instance
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    override fun showToast(msg: String) {
        Analytics.logEvent(msg)
    }

    /**
     * A URL containing "facebook" takes the Facebook branch even if it also contains t.me. Only
     * the remaining URLs reach the Telegram check and then LinkOpener.
     */
    override fun openUrl(activity: Activity?, url: String) {
        if(url.contains("facebook")) {
            var uri: Uri = Uri.parse(url)
            try {
                // If the Facebook app is missing, or activity is null, the exception is caught and
                // uri stays the plain web address.
                val applicationInfo: PackageInfo = activity!!.packageManager.getPackageInfo("com.facebook.katana", 0)
                val versionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) applicationInfo.longVersionCode else applicationInfo.versionCode.toLong()
                // Only installed versions above this code get the URL wrapped in the facewebmodal
                // deep link, and the URL is inserted without encoding.
                if (versionCode > 3002850) {
                    uri = Uri.parse("fb://facewebmodal/f?href=$url")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A failure here, such as a null activity or no app handling the uri, is caught
                // and printed, so nothing opens.
                activity!!.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if(url.contains("t.me")) {
            SocialLinks.openTelegram(BaseApplication.instance, url)
        } else {
            // This branch has no catch, so a null activity throws here. The Telegram branch above
            // uses the application instance and does not need the activity.
            LinkOpener.openUrl(activity!!, url)
        }
    }
}
