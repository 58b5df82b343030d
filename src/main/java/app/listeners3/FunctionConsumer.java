/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a lambda can be passed where a Consumer is
 * required. accept hands each emitted value straight to the function, and every branch of the
 * variant switch calls invoke with that value.
 */
package app.listeners3;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
   public final int variant;
   public final Function1 function;

   public FunctionConsumer(Function1 function, int variant) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      switch(this.variant) {
      case 0:
         this.function.invoke(value);
         return;
      case 1:
         this.function.invoke(value);
         return;
      default:
         this.function.invoke(value);
      }
   }
}
