package zi

/** No-op dismiss callback for DialogPixLoading. */
internal object DialogPixLoadingDismissAction: (()->Unit){
   /**
    * Dismiss requests are ignored, so invoking this has no effect.
    */
   override fun invoke()= Unit
}
