package app.listeners3;

import io.reactivex.functions.Consumer;

import app.function.l_2;

public final class FunctionConsumer implements Consumer {
   public final int variant;
   public final l_2 function;

   public FunctionConsumer(l_2 function, int variant) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // All three branches pass the value unchanged to the same function, so variant does not
      // change the behaviour.
      switch(this.variant) {
      case 0:
         l_2 first = this.function;
         first.invoke(value);
         return;
      case 1:
         l_2 second = this.function;
         second.invoke(value);
         return;
      default:
         l_2 other = this.function;
         other.invoke(value);
      }
   }
}
