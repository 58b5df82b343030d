/*
 * Continuation for the img2img suspend call, which re-enters submitImg2img on a
 * MelraNixTaskRepository; it stores only the resumed result and the label.
 */
package melranix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melritor.model.MelraNixModel", f = "MelraNixModel.kt", l = {63}, m = "img2img")
final class MelraNixModel$img2img$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MelraNixTaskRepository this$0;

    public MelraNixModel$img2img$1(MelraNixTaskRepository melraNixTaskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = melraNixTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks re-entry by setting the sign bit of label before passing this object back to
        // submitImg2img.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitImg2img(null, null, this);
    }
}
