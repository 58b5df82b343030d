/*
 * Loads a coin animation JSON asset on the IO dispatcher and writes it, with its placeholder
 * filled, into the given state.
 */
package aj

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.resources.PremiumUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadColorCoinJson(coinIndex: Int, state: MutableState<String>) {
  var colorCoinJson by state
  colorCoinJson = withContext(Dispatchers.IO) {
    // Lines are joined without separators
    val json = try {
      PremiumUtils.application.resources.assets.open("color/color_coin/package_coin.json")
        .bufferedReader().useLines { it.joinToString("") }
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }

    // For coinIndex 3, every "{$}" becomes "+3"; a failed read leaves an empty string.
    json.replace("{$}", "+$coinIndex")
  }
}
