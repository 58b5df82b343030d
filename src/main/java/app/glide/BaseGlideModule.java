package app.glide;

/**
 * The app's Glide module base: Glide's own AppGlideModule.
 */
public abstract class BaseGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
