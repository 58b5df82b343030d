/*
 * Holds the app's shared Compose font families, each built from one bundled font resource. Screens
 * refer to these objects instead of building a FontFamily themselves. Each family holds a single
 * Font, so its style comes from the file rather than from weight matching.
 */
package ui.dialog

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.no.color.R

object AppFonts {
    /**
     * The first two state FontWeight.Normal outright, while the rest use Font's default weight,
     * which is also Normal.
     */
    val rubikRegular = FontFamily(Font(R.font.rubik_regular, FontWeight.Normal))
    val rubikMedium = FontFamily(Font(R.font.rubik_medium, FontWeight.Normal))
    val rubikExtraBold = FontFamily(Font(R.font.rubik_extra_bold))
    val poppinsMedium = FontFamily(Font(R.font.poppins_medium))
    val poppinsBold = FontFamily(Font(R.font.poppins_bold))
    val poppinsBoldItalic = FontFamily(Font(R.font.poppins_bold_italic))
    val poppinsRegular = FontFamily(Font(R.font.poppins_regular))
    val poppinsSemiBold = FontFamily(Font(R.font.poppins_semi_bold))
    val poppinsExtraBold = FontFamily(Font(R.font.poppins_extra_bold))
}
