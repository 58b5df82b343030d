package kk

import app.listeners.MultiActionListener2

/**
 * Lets a MultiActionListener2 be passed wherever a function taking the string pair is expected.
 */
internal class ReNameAndInvitedCodeHandler(
    private val callback: MultiActionListener2<Pair<String, String>>
) : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {
        callback.handle(pair)
    }
}
