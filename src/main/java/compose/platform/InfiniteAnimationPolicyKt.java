/*
 * Exposes the coroutine-context key of InfiniteAnimationPolicy; both accessors ignore their policy
 * argument and return the same shared Key.
 */
package compose.platform;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import kotlin.coroutines.CoroutineContext;

public final class InfiniteAnimationPolicyKt {
   static {
      InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
   }

   public static CoroutineContext.Key getPolicyKey(InfiniteAnimationPolicy policy) {
      return InfiniteAnimationPolicy.Key;
   }

   public static CoroutineContext.Key policyKey(InfiniteAnimationPolicy policy) {
      return getPolicyKey(policy);
   }
}
