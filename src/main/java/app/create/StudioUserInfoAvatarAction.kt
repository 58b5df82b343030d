/*
 * Handles an avatar change from the studio screen. It first resolves the context to a
 * FragmentActivity. With no cached profile it reports the login popup event and opens the login
 * page. Otherwise it builds a dialog whose camera and album buttons get press feedback, whose
 * cancel button dismisses it, and which shows a three-column grid of head images from
 * mLoginUserHeads. Each listener receives the dialog it is wired into, and item taps go to
 * HeadItemClickListener.
 */
package app.create

import com.no.color.R
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.common.DialogHelper
import app.listeners.ActionClickListener3
import app.listeners2.asFragmentActivity
import app.model.DismissClickListener
import app.model.GalleryClickListener
import app.model.HeadItemClickListener
import app.view.attachPressFeedback
import app.view.dpToPx
import analytics.UiEvents
import com.telbelix.vick.widget.GridDividerItemDecoration
import com.melritor.adapter.LoginUserHeadSelectAdapter
import com.melritor.databinding.DialogChooseImportImageBinding
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.CreateViewModel

internal class StudioUserInfoAvatarAction(
    private val context: Context,
    private val viewModel: CreateViewModel
) : () -> Unit {
    override fun invoke() {
        // Without a FragmentActivity nothing is reported or shown, and the action returns
        // silently.
        val activity = context.asFragmentActivity() ?: return
        val profile = BaseLoginPresenter.loadCachedProfile()
        // A missing cached profile counts as logged out, so the login page replaces the dialog.
        if (profile == null) {
            UiEvents.reportLoginPopup("studio")
            MineFragment.openLoginPage(
                activity,
                "community",
                "studio"
            )
            return
        }
        val dialog = DialogHelper.createRatioWidthDialog(
            activity,
            R.layout.dialog_choose_import_image,
            R.drawable.dialog_change_avatar_bg,
            300f
        )
        // If the dialog has no custom view, all wiring is skipped but the dialog is still shown,
        // with no listeners and no list.
        dialog.getCustomView()?.let {
            val binding = DialogChooseImportImageBinding.bind(it)
            attachPressFeedback(ActionClickListener3(1, dialog, viewModel), binding.cameraButton)
            attachPressFeedback(GalleryClickListener(dialog, viewModel, activity), binding.albumButton)
            binding.cancelButton.setOnClickListener(DismissClickListener(dialog, 0))
            // Spacing is given in dp and converted through the activity before it is handed to the
            // grid decoration.
            val smallSpace = activity.dpToPx(10f)
            val mediumSpace = activity.dpToPx(13f)
            val largeSpace = activity.dpToPx(16f)
            val itemDecor = GridDividerItemDecoration(
                1, 3, mediumSpace, mediumSpace,
                smallSpace, largeSpace
            )
            // get() is read once; the adapter and the item listener both hold this reference, so a
            // later change of what get() returns does not reach an open dialog.
            val data = viewModel.mLoginUserHeads.get()
            val adapter = LoginUserHeadSelectAdapter(0, data)
            binding.headList.adapter = adapter
            binding.headList.layoutManager = GridLayoutManager(activity, 3)
            binding.headList.addItemDecoration(itemDecor)
            adapter.setOnItemClickListener(HeadItemClickListener(data, viewModel, activity, dialog))
        }
        // show runs after all wiring, so the dialog appears with its listeners and adapter already
        // attached.
        dialog.show()
    }
}
