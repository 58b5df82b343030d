package com.melritor.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BasePopupView
import com.melritor.mvp.kt_presenter.NewPostPresenter
import com.no.color.R
import kotlinx.coroutines.launch

/**
 * The tag picker of the new-post screen, a panel at the bottom of the window: the chosen tags (at
 * most three; a tap removes one), an input for a new tag (the keyboard's done adds it), and the
 * suggestions of the presenter (tag library and history, or the tags matching the typed text; a tap
 * adds one). Done hands the chosen tags and the dialog to [onFinish].
 */
class AddTagDialog(
    private val mActivity: FragmentActivity,
    private val presenter: NewPostPresenter?,
    private val onFinish: (List<String>, AddTagDialog) -> Unit,
) : BasePopupView(mActivity) {
    private val chosenTags = ArrayList<String>()
    private val panel = LinearLayout(mActivity)
    private val chosenRow = LinearLayout(mActivity)
    private val input = EditText(mActivity)
    private val suggestionList = LinearLayout(mActivity)
    private val finishButton = TextView(mActivity)

    init {
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(Color.WHITE)
        panel.setPadding(dp(16), dp(12), dp(16), dp(12))
        panel.isClickable = true
        chosenRow.orientation = LinearLayout.HORIZONTAL
        finishButton.setText(R.string.done)
        finishButton.gravity = Gravity.END
        finishButton.setPadding(0, dp(8), 0, dp(8))
        finishButton.setOnClickListener { onFinish(ArrayList(chosenTags), this) }
        input.isSingleLine = true
        input.imeOptions = EditorInfo.IME_ACTION_DONE
        input.filters = arrayOf(android.text.InputFilter.LengthFilter(MAX_TAG_LENGTH))
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addTag(input.text.toString())
                input.setText("")
                true
            } else {
                false
            }
        }
        input.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                loadSuggestions(s?.toString()?.trim() ?: "")
            }
        })
        suggestionList.orientation = LinearLayout.VERTICAL
        val scroll = ScrollView(mActivity)
        scroll.addView(suggestionList)
        panel.addView(finishButton)
        panel.addView(chosenRow)
        panel.addView(input)
        panel.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)))
        addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Opens the picker with the post's current tags chosen. */
    fun showWithTags(tags: List<String>) {
        chosenTags.clear()
        chosenTags.addAll(tags.take(MAX_TAGS))
        refreshChosen()
        input.setText("")
        loadSuggestions("")
        show()
    }

    fun isShowing(): Boolean = isShow()

    /** Keeps the panel above the soft keyboard while it is open ([height] px high). */
    fun onKeyboardChanged(height: Int, open: Boolean) {
        panel.translationY = if (open) -height.toFloat() else 0f
    }

    private fun addTag(raw: String) {
        val tag = raw.trim()
        if (tag.isEmpty() || chosenTags.size >= MAX_TAGS || chosenTags.contains(tag)) {
            return
        }
        chosenTags.add(tag)
        refreshChosen()
    }

    private fun refreshChosen() {
        chosenRow.removeAllViews()
        chosenTags.forEach { tag ->
            val chip = TextView(mActivity)
            chip.text = "#$tag ×"
            chip.setPadding(dp(8), dp(4), dp(8), dp(4))
            chip.setOnClickListener {
                chosenTags.remove(tag)
                refreshChosen()
            }
            chosenRow.addView(chip)
        }
        // Done is offered only with at least one tag.
        finishButton.isEnabled = chosenTags.isNotEmpty()
        finishButton.setTextColor(ContextCompat.getColor(mActivity,
            if (chosenTags.isNotEmpty()) R.color.new_post_share_text_color else R.color.new_post_share_text_color_unselected))
    }

    /** Empty text lists the history and then the library; other text lists the matching tags. */
    private fun loadSuggestions(text: String) {
        val presenter = presenter ?: return
        mActivity.lifecycleScope.launch {
            val names = if (text.isEmpty()) {
                (presenter.getHistoryTagList().second + presenter.getLocalTagLibrary().second).map { it.tagName }
            } else {
                presenter.searchTagList(text).second.map { it.tagName }
            }
            suggestionList.removeAllViews()
            names.filterNotNull().distinct().take(MAX_SUGGESTIONS).forEach { name ->
                val row = TextView(mActivity)
                row.text = "#$name"
                row.setPadding(0, dp(8), 0, dp(8))
                row.setOnClickListener { addTag(name) }
                suggestionList.addView(row)
            }
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        const val MAX_TAGS = 3
        const val MAX_TAG_LENGTH = 30
        const val MAX_SUGGESTIONS = 10

        /** A clicked suggestion row (its text is "#name") adds that tag. */
        @JvmStatic
        fun onTagClick(dialog: AddTagDialog, view: View, position: Int) {
            dialog.addTag((view as TextView).text.toString().removePrefix("#"))
        }
    }
}
