/*
 * Restart lambda for VersionErrorHead, which takes no data, so only the changed flags are kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package messagenotice

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs VersionErrorHead when its recompose scope restarts.
internal class VersionErrorHeadContent(val flags: Int) :
    (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, int: Int) {
        // Bit 0 forces the call to run, and the int argument is ignored.
        VersionErrorHead(composer, updateChangedFlags(flags or 1))
    }

}
