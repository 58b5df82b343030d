package compose.platform;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import coroutines3.e_2;

public final class InfiniteAnimationPolicyKt {
   static {
      // Reading Key here forces its initialisation when this class loads.
      InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
   }

   /**
    * The policy argument is ignored. Every call returns the same shared key.
    */
   public static e_2.b_2 getPolicyKey(InfiniteAnimationPolicy policy) {
      return InfiniteAnimationPolicy.Key;
   }

   public static e_2.b_2 policyKey(InfiniteAnimationPolicy policy) {
      return getPolicyKey(policy);
   }
}
