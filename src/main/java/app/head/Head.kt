package app.head

import android.content.Context

/**
 * The picture of a user's head for Glide: a built-in head ("town_user_N") is its login-head
 * drawable; anything else (an uploaded head's URL or file) is loaded as it is.
 */
fun createHead(context: Context, avatar: String?): Any? {
    if (avatar != null && avatar.startsWith("town")) {
        val id = context.resources.getIdentifier(avatar + "_login_head", "drawable", context.packageName)
        if (id != 0) {
            return id
        }
    }
    return avatar
}
