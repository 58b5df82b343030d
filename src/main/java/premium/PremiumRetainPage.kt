package premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.billing2.CountdownController
import app.billing2.CountdownState
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import com.no.color.R
import java.util.Locale
import kotlin.jvm.internal.Ref
import ui.dialog.AppFonts
import ui.dialog.scaledSp

/**
 * The retain offer shown once when a non-premium user leaves the premium screen: the discounted
 * monthly offer while it runs, else the yearly one, with the five-minute countdown. offset moves
 * the close button (and the picture column under it) down.
 */
@Composable
fun PremiumRetainPage(offset: Dp, onClick: () -> Unit, viewModel: PremiumViewModel) {
    val activity = LocalContext.current as PremiumActivity
    val monthly = viewModel.isMonthOfferActive()
    val product = (if (monthly) viewModel.monthlyOfferFlow else viewModel.yearlyOfferFlow).collectAsState()
    val textImageRes = remember { Ref.IntRef() }
    textImageRes.element = R.drawable.img_premium_retain_text
    val priceText = Ref.ObjectRef<String>()
    priceText.element = stringResource(if (monthly) R.string.retain_per_month else R.string.retain_per_year)
    val footnote = Ref.ObjectRef<String>()
    footnote.element = viewModel.cancelAnytimeTextFlow.collectAsState().value
    val titleStyle = TextStyle(color = Color(0xFFFF6B00), fontSize = scaledSp(36.sp), fontFamily = AppFonts.poppinsExtraBold)
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().background(Color(0xFFFFF8EC)).verticalScroll(rememberScrollState())
    ) {
        PremiumRetainConstraintContent(
            this, {}, offset.value, 10f, textImageRes, 0, onClick, 10f, footnote,
            product.value, priceText, titleStyle, viewModel, activity
        ).invoke()
    }
}

/** The time left on the offer countdown as HH:MM:SS (empty while no countdown runs). */
@Composable
fun CountDown() {
    val state = CountdownController.countdownFlow.collectAsState()
    val running = state.value as? CountdownState.Running
    Text(
        text = if (running == null) "" else String.format(Locale.US, "%02d:%02d:%02d", running.hours, running.minutes, running.seconds),
        style = TextStyle(color = Color(0xFFFF6B00), fontSize = 18.sp, fontFamily = AppFonts.poppinsSemiBold)
    )
}
