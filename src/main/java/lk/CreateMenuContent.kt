package lk

import androidx.compose.runtime.Composable
import com.melritor.ui.fragment.CreateFragment
import createpage.EmptyPageThemed
import createpage.InitMenuRoot

/** The old Create tab's menu row (AI design, gallery, camera, canvas), acting on the action's fragment. */
@Composable
fun initMenuContent(action: CreateFragment.MenuActionListener) {
    InitMenuRoot(CreateFragment.CreateFragmentAction(action.fragment))()
}

/**
 * The old Create tab's empty page: blank starts a canvas, image picks a picture, import takes a
 * photo, instruction opens AI design.
 */
@Composable
fun emptyPageContent(
    imageRes: Int,
    blankClick: () -> Unit,
    imageClick: () -> Unit,
    importProjectClick: () -> Unit,
    instructionClick: () -> Unit
) {
    EmptyPageThemed(imageRes, imageClick, importProjectClick, blankClick, instructionClick)()
}
