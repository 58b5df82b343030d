/*
 * Shared singleton callback taking no arguments that does nothing when invoked.
 */
package dialog

class ArtworkThumbDialogDiyJigsawNoOp private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val noOp = ArtworkThumbDialogDiyJigsawNoOp()
    }
}
