/*
 * Shares a picture as a community post with its tags, or changes the tags of an existing post.
 * initData picks where the preview comes from: a canvas picture rendered from the database into a
 * temp file, the four pieces of a jigsaw, or the path itself. It then seeds default tags and asks
 * the presenter for its data off the main thread. Tapping share checks a per-day post count stored
 * in the user community property. publishPost then uploads the image once, sends the post or tag
 * change through the presenter on an IO coroutine, and returns to the main thread to show the
 * outcome. imageTransformation is shared by the preview and the upload, and its finalPath is the
 * file that is sent.
 */
package com.melritor.ui.kt_activity

import com.no.color.R
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.core.BasePopupView
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityNewPostLayoutBinding
import com.melritor.databinding.DialogDiscardSharingBinding
import com.melritor.databinding.DialogLoginTransferErrorLayoutBinding
import com.melritor.mvp.kt_presenter.NewPostPresenter
import com.melritor.mvp.kt_presenter.NewPostPresenter.PostRequestCode
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.tools.ImgDataFetcher
import com.melritor.ui.dialog.AddTagDialog
import com.melritor.viewModel.CreateViewModel
import app.adsmanager.CommonAdUmManager
import app.adsmanager.UploadFileType
import com.obdatra.app.lib.promote.Analytics as AnalyticsHolder
import base.BackPressInterceptor
import app.billing2.PicType
import app.share.AddTagKeyboardListener
import app.common.DialogHelper
import kk.showTextConfirmDialog
import app.data.DataFiles
import app.glide2.GlideRequests
import app.listeners.ActionClickListener2
import app.listeners.DialogDismissClick
import app.listeners3.DismissDialogClickListener
import app.listeners3.ExploreItemClickListener
import app.mvp.BaseView
import com.melritor.tools.kotlin_tool.PostImageTransformation as ImageTransformation
import app.time.Clock
import app.ui.click.EventPoster
import app.util3.DebugLog
import app.artwork.transform.BitmapUtils
import app.util3.DateUtils
import eg.e_2
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class NewPostActivity : BaseVbActivity<NewPostPresenter, ActivityNewPostLayoutBinding>(), BaseView, BackPressInterceptor {

    /**
     * initData maps mode 0 to Post and every other mode to Edit; the index values are not read
     * when the type is chosen.
     */
    enum class ActionType(val index: Int) {
        Post(0),
        Edit(1)
    }

    /**
     * Id of the post whose tags are changed; only read in Edit mode by modifyPostTags.
     */
    var artworkId: Long = 0
    /**
     * lateinit, so it must be assigned before initData, which reads it at once. Its substrings
     * choose the flow: "canvas" or "_DiyJigsaw" here, and "create" on the final path in
     * publishPost.
     */
    lateinit var path: String
    /**
     * 0 means a new post; any other value means tag editing.
     */
    var mode: Int = 0
    /**
     * Set by the upload in publishPost; once non-empty it is reused, so a retry after a failed
     * publish does not upload the file again.
     */
    private var uploadedImageUrl = ""

    /**
     * Current tags; showTags overwrites it, and both the share flow and the back-press prompt read
     * it.
     */
    private var tags: List<String> = emptyList()
    private var actionType: ActionType = ActionType.Post

    @JvmField
    var originalTags : List<String>? = null
    /**
     * Existing tags of the post; only read in Edit mode, where it must be assigned before initData
     * runs.
     */
    lateinit var sourceTagList : ArrayList<String>

    /**
     * Spins 0 to 360 degrees every 2000 ms, repeated forever at constant speed. Built on first use
     * and reads binding!!, so it must not be touched while binding is null.
     */
    private val mLoadingAni by lazy {
        ObjectAnimator.ofFloat(binding!!.ivLoading, View.ROTATION, 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Starts as Normal; initData switches it to AI when the stored artwork for the path, or the
     * first jigsaw piece, has the AI type ordinal. It drives the default AI tag and the post type
     * number.
     */
    private var picType : PicType = PicType.Normal

    /**
     * Dismisses the dialog, then calls the base back press directly, skipping the discard prompt
     * in onBackPressed below.
     */
    fun dismissAndExit(dialog: MaterialDialog) {
        dialog.dismiss()
        super.onBackPressed()
    }

    /**
     * Asks before leaving only when tags exist and the daily count is at most 5; with no tags, or
     * a count of 6 or more, the screen closes at once.
     */
    override fun onBackPressed() {
        if (tags.isNotEmpty() && DataBaseManager.getInstance().userCommunityProperty.dailyPublishPostCount <= 5) {
            val dialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_discard_sharing, R.drawable.dialog_discard_common_bg, 280f)
            dialog.customView?.let { view ->
                DialogDiscardSharingBinding.bind(view).apply {
                    showDismissClick(DismissDialogClickListener(dialog, 1), cancelBtn)
                    showDismissClick(ExploreItemClickListener(dialog, 4, this@NewPostActivity), discardBtn)
                }
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    fun shouldShowDefaultToolbar(): Boolean = true

    override fun useAutoBundle(): Boolean = true

    /**
     * imageTransformation and actionType are set here, before any click can reach publishPost or
     * showTags.
     */
    override fun initData(bundle: Bundle?) {
        AnalyticsHolder.logEvent("publish_page")
        binding?.apply {
            // mRootView and layoutListener are set together, so onDestroy can rely on mRootView
            // whenever layoutListener is non-null.
            mRootView = findViewById<ViewGroup>(android.R.id.content)!!
            layoutListener = AddTagKeyboardListener(this@NewPostActivity)
            mRootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

            listOf(ivBack, viewToAddTag, tvShare, llSharingState).forEach {
                it.setOnClickListener(ActionClickListener2(this@NewPostActivity, 5))
            }
        }
        binding?.apply {
            DebugLog.logWithTag("dev", "NewPost path = $path")
            // Made for the big path even in the jigsaw flow, because publishPost uploads
            // imageTransformation.finalPath.
            imageTransformation = ImageTransformation(path)
            actionType = if (mode == 0) ActionType.Post else ActionType.Edit
            if (path.contains("canvas") && !File(path).exists()) {
                // the canvas picture has no file yet: render it from the database first
                lifecycleScope.launch(Dispatchers.IO) {
                    val fromDb = DataBaseManager.getInstance().queryDiyPageByPath(path)
                    val bitmap = ImgDataFetcher.renderDiyWork(fromDb, null, false)
                    // Example: for a path ending in /abc.png the render is saved as
                    // DataFiles.tempPath + "abc.png"; without any slash lastIndexOf gives -1 and
                    // the whole path becomes the file name.
                    val index = path.lastIndexOf("/")
                    val fileName = path.substring(index + 1)
                    val file = File(DataFiles.tempPath)
                    // Creates the temp folder on first use so the save below has a target.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val tempFilePath = DataFiles.tempPath + fileName
                    BitmapUtils.saveBitmapToFile(bitmap, tempFilePath)
                    // Back on the main thread, finalPath now points at the rendered file, which is
                    // what publishPost uploads.
                    withContext(Dispatchers.Main) {
                        imageTransformation.finalPath = tempFilePath
                        (Glide.with(ivPostPic) as GlideRequests).load(tempFilePath).dontAnimate().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(imageTransformation).into(ivPostPic)
                    }
                }
            } else if(path.contains("_DiyJigsaw") && !DataFiles.isRemoteUrl(path)) {
                    // Only the first piece's stored artwork decides whether the jigsaw counts as
                    // AI.
                    val paths = DiyJigsawArtWork.getAllSmallPathByBigPath(path)
                    DataBaseManager.getInstance().findArtWorkByPath(paths[0])?.let {
                        if (it.type == PicType.AI.ordinal) {
                            picType = PicType.AI
                        }
                    }
                    // Each piece gets its own transformation, kept by index in
                    // imageTransformations so publishPost can compare each piece's finalPath with
                    // its path. Indices 0 to 3 map to the four jigsaw views; any further index
                    // falls back to the first view.
                    paths.forEachIndexed { index, path ->
                        val imageTransformation = ImageTransformation(path)
                        imageTransformations.add(imageTransformation)
                        val imageView = when(index) {
                            0 -> ivJigsawPic1
                            1 -> ivJigsawPic2
                            2 -> ivJigsawPic3
                            3 -> ivJigsawPic4
                            else -> ivJigsawPic1
                        }
                        (Glide.with(imageView) as GlideRequests).load(path).dontAnimate().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(imageTransformations[index]).into(imageView)
                    }
                }else {
                // Plain pictures and remote jigsaw URLs load straight from the path.
                DataBaseManager.getInstance().findArtWorkByPath(path)?.let {
                    if (it.type == PicType.AI.ordinal) {
                        picType = PicType.AI
                    }
                }
                (Glide.with(ivPostPic) as GlideRequests).load(path).dontAnimate().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(imageTransformation).into(ivPostPic)
            }

            // New posts get suggested tags: "Original" for canvas paths and "AI" for AI pictures,
            // so a plain non-AI picture starts with none and share stays disabled. Edit mode shows
            // the post's existing tags.
            when (actionType) {
                ActionType.Post -> {
                    val showTagList :MutableList<String> = mutableListOf()
                    if(path.contains("canvas")) {
                        showTagList.add("Original")
                    }
                    if (picType == PicType.AI) {
                        showTagList.add("AI")
                    }
                    showTags(showTagList)
                }
                ActionType.Edit -> showTags(sourceTagList)
            }

        }

        // Presenter data is requested on an IO coroutine tied to the activity lifecycle, after the
        // preview and tags are set up.
        lifecycleScope.launch(Dispatchers.IO){
            presenter?.requestInitData()
        }


    }
    /**
     * lateinit and set in initData, so publishPost and its analytics depend on initData having run
     * first.
     */
    private lateinit var imageTransformation : ImageTransformation
    private val imageTransformations : ArrayList<ImageTransformation> = arrayListOf()

    /**
     * Built on the first tap of the add-tag view. Its callback copies the chosen list into tags,
     * redraws through showTags, then calls dialog.c().
     */
    val mAddTagDialog : BasePopupView by lazy {
        AddTagDialog(this, presenter) { list, dialog ->
            tags = list.toMutableList()
            showTags(tags)
            dialog.c()
        }.apply {
            this.a_6 = e_2().apply {
                a = true
                b = true
                c = true
                d = null
                f = true
                g = true
                i = true
                j = false
                k = false
                h = 1
                d = PopupAnimation.NoAnimation
                f = false
                g = false
                k = true
            }
        }
    }

    /**
     * Stores the list as tags, and share is enabled only for a non-empty list. The counter reads
     * for example "(2/3)" for two tags. Sizes 1, 2 and 3 reveal one, two or three tag rows; any
     * larger size updates the counter but leaves the rows as they were.
     */
    fun showTags(tagList: List<String>) {
        this.tags = tagList
        binding?.apply {
            val empty = tagList.isEmpty()

            // share btn
            tvShare.isEnabled = !empty

            tvTagNumTips.text = "(${tagList.size}/3)"

            if (empty) {
                tvPostTag0.visibility = View.VISIBLE

                llPostTagsList.visibility = View.GONE
                llPostTagGroup1.visibility = View.GONE
                llPostTagGroup2.visibility = View.GONE
            } else {
                when (tagList.size) {
                    1 -> {
                        tvPostTag1.text = tagList[0]

                        tvPostTag0.visibility = View.GONE

                        llPostTagsList.visibility = View.VISIBLE
                        llPostTagGroup1.visibility = View.GONE
                        llPostTagGroup2.visibility = View.GONE
                    }
                    2 -> {
                        tvPostTag1.text = tagList[0]
                        tvPostTag2.text = tagList[1]

                        tvPostTag0.visibility = View.GONE

                        llPostTagsList.visibility = View.VISIBLE
                        llPostTagGroup1.visibility = View.VISIBLE
                        llPostTagGroup2.visibility = View.GONE
                    }
                    3 -> {
                        tvPostTag1.text = tagList[0]
                        tvPostTag2.text = tagList[1]
                        tvPostTag3.text = tagList[2]

                        tvPostTag0.visibility = View.GONE

                        llPostTagsList.visibility = View.VISIBLE
                        llPostTagGroup1.visibility = View.VISIBLE
                        llPostTagGroup2.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    lateinit var mRootView : ViewGroup
    private var layoutListener : AddTagKeyboardListener? = null

    /**
     * Back goes through onBackPressed so the discard prompt still applies. Share in Post mode
     * first runs the daily limit check, while Edit mode skips it.
     */
    fun onClick(view: View) {
        binding?.apply {
            when(view.id) {
                R.id.ivBack -> onBackPressed()
                R.id.viewToAddTag -> (mAddTagDialog as AddTagDialog).showWithTags(tags)
                R.id.tvShare -> {
                    if (actionType == ActionType.Post) {
                        // Daily limit trace: on a new day publishPostTime is reset and the count
                        // set to 1, and each successful post adds one. Counts 1 to 5 may post;
                        // with a count of 6 the share is refused with a dialog, and return leaves
                        // before any spinner starts.
                        val currentTimeMillis = Clock.getInstance().currentTimeMillis()
                        if (DateUtils.isAtLeastOneDayApart(
                                DataBaseManager.getInstance().userCommunityProperty.publishPostTime,
                                currentTimeMillis
                            )
                        ) {
                            DataBaseManager.getInstance().userCommunityProperty.apply {
                                publishPostTime = currentTimeMillis
                                dailyPublishPostCount = 1
                                DataBaseManager.getInstance().saveUserCommunityProperty()
                            }
                        } else if (DataBaseManager.getInstance().userCommunityProperty.dailyPublishPostCount > 5) {
                            this@NewPostActivity.showTextConfirmDialog(
                                getString(R.string.post_modify_chance),
                                onConfirm = {}
                            )
                            return
                        }
                    }


                    // Nothing happens without tags or a presenter. The sharing overlay and spinner
                    // are shown on the main thread before publishPost runs on IO.
                    if (tags.isNotEmpty()) {
                        presenter?.let {
                            binding?.apply {
                                llSharingState.visibility = View.VISIBLE
                                tvState.visibility = View.VISIBLE
                                ivState.visibility = View.INVISIBLE
                                mLoadingAni.start()
                            }
                            lifecycleScope.launch(Dispatchers.IO){
                                publishPost(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on an IO coroutine; network work happens here and every view change is made inside the
     * final withContext(Main). retCode starts as PostNetworkError, but both branches overwrite it.
     */
    private suspend fun publishPost(presenter: NewPostPresenter) {
        var id = ""
        var retCode = PostRequestCode.PostNetworkError

        when (actionType) {
            ActionType.Post -> {
                if (uploadedImageUrl.isEmpty()){
                    // an edited jigsaw is merged back into one picture before it is uploaded
                    if(path.contains("_DiyJigsaw")) {
                        // Merging happens only when at least one piece's finalPath differs from
                        // its path and all four piece files exist and decode. Otherwise
                        // imageTransformation.finalPath is left as it was.
                        if (imageTransformations.any { it.finalPath != it.path }) {
                            val bitmaps = arrayListOf<Bitmap>()
                            imageTransformations.forEach {
                                val bitmap = File(it.finalPath)
                                if (bitmap.exists()) {
                                    bitmaps.add(BitmapUtils.decodeSampledBitmap(it.finalPath))
                                }
                            }
                            if (bitmaps.size ==4) {
                                val tempBitmap = DiyJigsawArtWork.combineFourBitmapsIntoOne(bitmaps)
                                tempBitmap?.let {
                                    // The merged picture is saved as path + "_changed" and becomes
                                    // the upload source. The merged and piece bitmaps are recycled
                                    // right after saving.
                                    imageTransformation.finalPath = "${path}_changed"
                                    BitmapUtils.saveBitmapToFile(tempBitmap, imageTransformation.finalPath)
                                    if (!tempBitmap.isRecycled) {
                                        tempBitmap.recycle()
                                    }
                                }
                                bitmaps.forEach {
                                    if (!it.isRecycled) {
                                        it.recycle()
                                    }
                                }
                            }
                        }
                    }
                    // Uploads with the post file type, a compact date from the app clock, and the
                    // cached user server id, or "0" when no profile is cached.
                    uploadedImageUrl = CommonAdUmManager.getInstance().uploadFile(
                        File(imageTransformation.finalPath),
                        UploadFileType.Post,
                        DateUtils.formatCompactDate(Clock.getInstance().currentTimeMillis()),
                        BaseLoginPresenter.loadCachedProfile()?.userServerId ?: "0"
                    )
                }

                // Type number from the final path: a path containing "create" gives 3 for AI
                // pictures and 2 otherwise; anything else gives 1.
                val type = if (imageTransformation.finalPath.contains("create")) {
                    if(picType == PicType.AI) {
                        3
                    }else {
                        2
                    }
                } else {
                    1
                }
                // Size is sent only for square images at least 160 pixels wide: 1024x1024 sends
                // 1024, while 1024x768, 120x120 and an undecodable file send 0. The bitmap is
                // decoded only for its size and recycled at once.
                val bitmap = BitmapFactory.decodeFile(imageTransformation.finalPath)
                val size = if (bitmap != null && bitmap.width == bitmap.height && bitmap.width >= 160) bitmap.height else 0
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // The presenter returns a pair of result code and post. The post's postId becomes
                // id; a missing post leaves id empty, which later skips the success analytics and
                // the local record.
                val post = presenter.publishPost(tags, uploadedImageUrl, type, size)
                retCode = post.first
                id = post.second?.postId?.toString() ?: ""
            }
            ActionType.Edit -> {
                // Edit only changes the tags of artworkId; there is no upload, and id stays empty.
                retCode = presenter.modifyPostTags(artworkId, tags)
            }
        }

        // Every failure branch hides the overlay and pauses the spinner, so the user can tap share
        // again.
        withContext(Dispatchers.Main){
            when (retCode) {
                PostRequestCode.PostNetworkError -> {
                    AnalyticsHolder.logEventParam("com_publish_click_share", "noNetwork")
                    binding?.let {
                        it.llSharingState.visibility = View.GONE
                        it.tvState.visibility = View.INVISIBLE
                        it.ivState.visibility = View.INVISIBLE
                        mLoadingAni.pause()
                    }
                    showLoginTransferError()
                }

                // Success counts toward the daily limit, shows the done icon, then after 500 ms
                // hides the overlay, posts the post_publish event and finishes. The count is also
                // raised for tag edits.
                PostRequestCode.PostSuccess -> {
                    binding?.let {
                        CreateViewModel.onPostPublished()
                        DataBaseManager.getInstance().userCommunityProperty.dailyPublishPostCount++
                        DataBaseManager.getInstance().saveUserCommunityProperty()
                        it.tvState.visibility = View.INVISIBLE
                        it.ivState.visibility = View.VISIBLE
                        mLoadingAni.pause()
                        lifecycleScope.launch(Dispatchers.Default) {
                            delay(500)
                            withContext(Dispatchers.Main) {
                                it.llSharingState.visibility = View.GONE
                                EventPoster.post("post_publish", null, EventBusManager.getInstance())
                                finish()
                            }
                        }
                    }
                    // Analytics label from the final path: "create" with "_DiyJigsaw" logs
                    // diy_large, "create" alone logs diy, and anything else logs canvas. The
                    // published artwork is then recorded locally on IO with its path, URL and post
                    // id.
                    if (actionType == ActionType.Post && id.isNotEmpty()) {
                        AnalyticsHolder.logEventParam("com_publish_click_share", "success")
                        if (imageTransformation.finalPath.contains("create")) {
                            if(imageTransformation.finalPath.contains("_DiyJigsaw")) {
                                AnalyticsHolder.logEventParam("publish_success", "diy_large")
                            }else {
                                AnalyticsHolder.logEventParam("publish_success", "diy")
                            }
                        } else {
                            AnalyticsHolder.logEventParam("publish_success", "canvas")
                        }
                        launch(Dispatchers.IO) {
                            DataBaseManager.getInstance().insertPublishCommunityArtwork(path, uploadedImageUrl, id)
                        }
                    }
                }

                PostRequestCode.PostIllegal -> {
                    AnalyticsHolder.logEventParam("com_publish_click_share", "illegalTag")
                    binding?.let {
                        it.llSharingState.visibility = View.GONE
                        it.tvState.visibility = View.INVISIBLE
                        it.ivState.visibility = View.INVISIBLE
                        mLoadingAni.pause()
                    }
                    this@NewPostActivity.showTextConfirmDialog(
                        getString(R.string.post_or_edit_tag_error),
                        false,
                        {})
                }
                // Shows the same message as the local daily limit in onClick.
                PostRequestCode.PostExceededNumber -> {
                    binding?.let {
                        it.llSharingState.visibility = View.GONE
                        it.tvState.visibility = View.INVISIBLE
                        it.ivState.visibility = View.INVISIBLE
                        mLoadingAni.pause()
                    }
                    this@NewPostActivity.showTextConfirmDialog(getString(R.string.post_modify_chance), false, {})
                }
            }
        }
    }

    /**
     * Network error dialog: its text is replaced with R.string.jigsaw_ad_failed, and the confirm
     * button gets a DialogDismissClick for this dialog.
     */
    private fun showLoginTransferError() {
        DialogHelper.createRatioWidthDialog(this, R.layout.dialog_login_transfer_error_layout, R.drawable.dialog_discard_common_bg, 312f).let { dialog ->
            dialog.customView?.let {
                DialogLoginTransferErrorLayoutBinding.bind(it).apply {
                    loginTransferFailed.text = getString(R.string.jigsaw_ad_failed)
                    showDismissClick(DialogDismissClick(dialog, 1), loginTransferErrorConfirm)
                }
            }
            dialog.show()
        }
    }

    /**
     * The layout listener is removed from the same root view it was added to. The spinner is
     * cancelled only when binding exists, because its lazy creation reads binding!!.
     */
    override fun onDestroy() {
        layoutListener?.let {
            mRootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        if (binding != null) {
            mLoadingAni.cancel()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
