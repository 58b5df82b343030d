package head

import app.head.createHead
import app.resources.PremiumUtils

/** What Glide loads for a user's head (see app.head.createHead); no head gives an empty address. */
fun createHeadModel(avatar: String?): Any = createHead(PremiumUtils.application, avatar) ?: ""
