/*
 * Shows a Compose screen for picking the app's language and restarts the app once a new choice is
 * confirmed. LanguageOptions builds the rows, with a system-default entry first. The saved code,
 * read from the "app_language_sp" preferences, marks the current row. Tapping a row changes only
 * the in-memory selection. Apply opens a confirm dialog only when the selection differs from the
 * saved code. On confirm, the choice is logged, sent to analytics and written back under the same
 * file and key that were read, and then setLanguage restarts the app.
 */
package com.melritor.ui.compose_activity

import com.no.color.R
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.melritor.base.BaseViewModel
import com.melritor.base.IBaseViewModelComposeActivity
import pelsatia.LanguageBean
import app.resources.PremiumUtils
import app.util3.DebugLog
import com.obdatra.app.lib.promote.Analytics
import base.BackPressInterceptor
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.clickableScale
import dj.TitleBarRes
import kk.TextCancelAndConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.collections.ArrayList

/**
 * Activity hosting the language picker; the whole UI comes from mainContentView, and setLanguage
 * handles the restart after a choice is saved.
 */
class LanguageActivity: IBaseViewModelComposeActivity<BaseViewModel>(), BackPressInterceptor {

    @Composable
    override fun mainContentView() {

        // Converts the status bar height from pixels to dp, for example 72 px at density 3.0 gives
        // 24 dp; the top spacer uses it as a minimum height so the title bar sits below the status
        // bar.
        val statusBar = Dp(ImmersionBar.getStatusBarHeight(this) / LocalDensity.current.density)

        // Built on every recomposition rather than remembered, so the beans are new objects each
        // time; the screen therefore compares entries by languageCode, not by identity.
        val languageList = LanguageOptions.buildLanguageList()

        val context = PremiumUtils.getContext()
        val sp = context.getSharedPreferences("app_language_sp", Context.MODE_PRIVATE)
        // A missing key yields "", which equals the system bean's languageCode, so with nothing
        // saved the loop below already matches index 0.
        val currentCode = sp.getString("app_language", "") ?: ""

        // Falls back to the first entry (system) when the saved code is not in the list
        var currentLangBean = languageList.first()
        for (bean in languageList) {
            if (bean.languageCode == currentCode) {
                currentLangBean = bean
                break
            }
        }

        // remember keeps the user's pick across recompositions; only the first computed
        // currentLangBean seeds it, and later recomputed values do not reset it.
        val selectedBean = remember { mutableStateOf(currentLangBean) }

        // Controls whether the restart confirmation dialog is composed.
        val openDialog = remember { mutableStateOf(false) }

        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.fillMaxWidth().background(GlobalAppTheme.colors.background)
                .sizeIn(minHeight = statusBar))
            TitleBarRes(R.string.language, false,
                onBackClick = { finish() },
                content = {
                    Box(modifier = Modifier.padding(end = 12.dp)
                        .height(34.dp).widthIn(min = 70.dp)
                        .background(GlobalAppTheme.colors.primary, CircleShape)
                        .let { if (currentLangBean.languageCode == selectedBean.value.languageCode) it.alpha(0.5f) else it }
                        .clickableScale {
                            // Same test as the alpha above: when the pick equals the saved
                            // language the button is dimmed to half opacity and taps do nothing,
                            // so the dialog only opens for a real change.
                            if (currentLangBean.languageCode != selectedBean.value.languageCode) {
                                openDialog.value = true
                            }
                        }, contentAlignment = Alignment.Center) {
                        Text(modifier = Modifier.padding(horizontal = 15.dp),
                            text = stringResource(id = R.string.town_apply),
                            style = TextStyle(color = GlobalAppTheme.colors.buttonText,
                                fontSize = 14.sp,
                                fontFamily = AppFonts.poppinsMedium,
                                letterSpacing = 0.19.sp,
                                textAlign = TextAlign.Center))
                    }
                })

            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Index 0 is always the system entry (see buildLanguageList); it gets divider
                // spacers above and below and a single localized label instead of the two-line
                // layout.
                itemsIndexed(languageList) { index, item ->
                    if (index == 0) {
                        Spacer(modifier = Modifier.fillMaxWidth().background(GlobalAppTheme.colors.divider).height(8.dp))
                    }
                    Row(modifier = Modifier.fillMaxWidth().height(60.dp).background(GlobalAppTheme.colors.background)
                        .clickableScale {
                            // Tapping the already selected row leaves the state untouched and
                            // causes no recomposition.
                            if (item.languageCode != selectedBean.value.languageCode) {
                                selectedBean.value = item
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start) {
                        if (index == 0) {
                            Text(modifier = Modifier.weight(1f).padding(horizontal = 20.dp),
                                text =stringResource(id = R.string.language_system),
                                style = TextStyle(color = GlobalAppTheme.colors.textPrimary,
                                    fontSize = 14.sp,
                                    fontFamily = AppFonts.poppinsRegular))
                        } else {
                            Column(modifier = Modifier.weight(1f).padding(horizontal = 20.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start) {
                                // firstText is the language's name in its own locale and
                                // secondText its name in the device's default locale, for example
                                // "de" gives "Deutsch" over "German" on an English device.
                                Text(text = item.firstText,
                                    style = TextStyle(color = GlobalAppTheme.colors.textPrimary,
                                        fontSize = 14.sp,
                                        fontFamily = AppFonts.poppinsRegular))
                                SpacerHeight(4)
                                Text(text = item.secondText,
                                    style = TextStyle(color = GlobalAppTheme.colors.textSecondary,
                                        fontSize = 12.sp,
                                        fontFamily = AppFonts.poppinsRegular))
                            }
                        }
                        // Shows the check mark on every row whose code equals the current pick.
                        if (item.languageCode == selectedBean.value.languageCode) {
                            Image(painter = painterResource(id = R.drawable.language_selected),
                                contentDescription = null,
                                modifier = Modifier.padding(6.dp).size(48.dp))
                        }
                    }
                    if (index == 0) {
                        Spacer(modifier = Modifier.fillMaxWidth().background(GlobalAppTheme.colors.divider).height(8.dp))
                    }
                }
            }
        }

        if (openDialog.value) {
            // Dismissing by tapping outside or pressing back only hides the dialog; the pending
            // selection is kept, so Apply stays enabled.
            Dialog(onDismissRequest = {
                openDialog.value = false
            }) {
                // Cancel just closes the dialog, while confirm persists the selection and starts
                // the restart; nothing is written until confirm.
                TextCancelAndConfirmDialog(
                    title = R.string.restart_the_app_to_apply_changes,
                    titleColor = GlobalAppTheme.colors.textPrimary,
                    cancelText = R.string.cancel,
                    cancelTextColor = GlobalAppTheme.colors.cancelText,
                    cancelBackgroundColor = GlobalAppTheme.colors.cancelButton,
                    onCancel = {
                        openDialog.value = false
                    },
                    confirmText = R.string.backup_confirm,
                    confirmTextColor = GlobalAppTheme.colors.buttonText,
                    confirmBackgroundColor = GlobalAppTheme.colors.confirmButton,
                    onConfirm = {
                        openDialog.value = false
                        val bean = selectedBean.value
                        DebugLog.logWithTag("dev",
                            "language selected: code=${bean.languageCode} name=${bean.firstText} analytics=${bean.analyticsName}")
                        Analytics.logEvent("setting_language", bean.analyticsName)
                        val appContext = PremiumUtils.getContext()
                        val prefs = appContext.getSharedPreferences("app_language_sp", Context.MODE_PRIVATE)
                        prefs.edit().putString("app_language", bean.languageCode).apply()
                        DebugLog.logWithTag("dev", "language saved, restarting app...")
                        lifecycleScope.launch {
                            // Runs in lifecycleScope, so the restart is cancelled if the activity
                            // is destroyed during the delay.
                            setLanguage()
                        }
                    }
                )
            }
        }
    }

    /**
     * Waits 100 ms, then calls DebugLog.restart on the main thread with this activity; withContext
     * guarantees the main thread whatever dispatcher the caller used.
     */
    private suspend fun setLanguage() {
        delay(100L)
        withContext(Dispatchers.Main) {
            DebugLog.restart(this@LanguageActivity)
        }
    }

    /**
     * Stateless factory for the picker rows; each call builds a fresh list from the current
     * locales.
     */
    object LanguageOptions {
        /**
         * Returns the system entry at index 0 followed by one entry per code below, in listed
         * order.
         */
        fun buildLanguageList(): ArrayList<LanguageBean> {
            val english = Locale.forLanguageTag("en")
            val ctx = PremiumUtils.getContext()
            // The locale list API exists from API 24 onward; older versions fall back to the JVM
            // default locale. Resources.getSystem() reads the device configuration, not the app's,
            // so the system row reflects the device language.
            val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Locale.getDefault()
            }
            // An empty code marks "follow the system"; its analytics name is the fixed string
            // "system".
            val systemBean = LanguageBean("", systemLocale, ctx.getString(R.string.language_system), "", "system")

            // Language tags in display order; each is parsed with Locale.forLanguageTag, and the
            // raw string is what gets saved and compared.
            val codes = listOf(
                "en", "ar", "id", "ms-MY", "es", "ko", "it", "ja", "pt", "ru", "th", "tr", "de", "fr",
                "zh-CN", "zh-HK", "zh-TW",
                "af", "am", "az-AZ", "bg", "bn-BD", "ca", "cs", "da", "el", "es-US",
                "et-EE", "eu-ES", "fa", "fi", "fil", "fr-CA", "gl-ES", "hi", "hr", "hu",
                "hy-AM", "in", "is-IS", "iw", "ka-GE", "kk-KZ", "km-KH", "kn-IN", "ky-KG", "lo-LA",
                "lt", "lv", "mk-MK", "ml-IN", "mn-MN", "mr-IN", "my-MM", "nb", "ne-NP", "nl",
                "no", "pa-IN", "pl", "pt-BR", "pt-PT", "ro", "si-LK", "sk", "sl", "sq-AL",
                "sr", "sv", "sw", "ta-IN", "te-IN", "tl", "uk", "ur-PK", "uz-UZ", "vi",
                "zu"
            )
            val list = ArrayList<LanguageBean>(codes.size)
            for (code in codes) {
                // Tags with a region part, such as "fr-CA", produce a locale with both language
                // and country, so analyticsName becomes "French (Canada)".
                val locale = Locale.forLanguageTag(code)
                list.add(
                    LanguageBean(
                        languageCode = code,
                        locale = locale,
                        firstText = locale.getDisplayName(locale),
                        secondText = locale.displayName,
                        analyticsName = locale.getDisplayName(english)
                    )
                )
            }
            // Inserting at 0 shifts every language entry down by one, so index 0 is the system
            // bean that the list UI treats specially.
            val result = ArrayList(list)
            result.add(0, systemBean)
            return result
        }
    }
}
