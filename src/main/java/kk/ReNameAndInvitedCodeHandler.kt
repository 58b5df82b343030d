package kk

import com.gardebex.ad_common.listener.CommonClickListener

/**
 * Lets a CommonClickListener be passed wherever a function taking the string pair is expected.
 */
internal class ReNameAndInvitedCodeHandler(
    private val callback: CommonClickListener<Pair<String, String>>
) : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {
        callback.onClick(pair)
    }
}
