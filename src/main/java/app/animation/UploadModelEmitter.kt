package app.animation

import app.resources.PremiumUtils
import app.view.FileDeleter
import com.google.gson.Gson
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics
import com.melritor.bean.upload_data.UploadDataPics
import com.melritor.bean.upload_data.UploadPicBean
import com.melritor.bean.upload_data.UploadUserData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityArtwork
import com.melritor.dao.table.CreateGift
import com.melritor.mvp.model.LoginTransferModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.util.Zip4jConstants
import java.io.File

/**
 * Builds the account backup and emits it as one zip: kind 2 for the backup upload (cache/upload,
 * where the upload steps cut and later delete it). Kind 4 (a feedback report) emits the collected
 * UploadUserData alone, which the feedback zip stores as user_data.json.
 * The entries are the ones the restore reads back: "data" (the user data), "pics_1", "pics_2", ...
 * (the coloured and DIY pictures, at most 200 each) and "diyJigsawPics_1" (the big artworks).
 */
class UploadModelEmitter(private val model: LoginTransferModel, private val kind: Int) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        if (kind == 4) {
            val userData = UploadUserData()
            model.collectUserData(userData, HashMap())
            emitter.onNext(userData)
            emitter.onComplete()
            return
        }
        val cacheDir = PremiumUtils.application.cacheDir
        val zipDir = File(cacheDir, "upload")
        val entryDir = File(cacheDir, "uploadData")
        for (dir in listOf(zipDir, entryDir)) {
            if (dir.exists()) FileDeleter.deleteFiles(dir) else dir.mkdirs()
        }
        val gson = Gson()
        val db = DataBaseManager.getInstance()
        val data = UploadUserData()
        val artworks = HashMap<String, CommunityArtwork>()
        model.collectUserData(data, artworks)
        val gifts = HashMap<String, CreateGift>()
        db.findAllCreateGift()?.forEach { gifts[it.path] = it }
        val bigArtworks = UploadDataDiyJigsawPics()
        val pics = LoginTransferModel.getPicDataFromDrawWorks(ArrayList(db.findAllDrawWorks()), gifts, artworks, bigArtworks)
        @Suppress("UNCHECKED_CAST")
        pics.addAll(LoginTransferModel.getDiyUploadData(artworks) as List<UploadPicBean>)
        pics.chunked(200).forEachIndexed { index, part ->
            File(entryDir, "pics_" + (index + 1)).writeText(gson.toJson(UploadDataPics().apply { this.pics.addAll(part) }))
        }
        File(entryDir, "diyJigsawPics_1").writeText(gson.toJson(bigArtworks))
        File(entryDir, "data").writeText(gson.toJson(data))
        val zip = File(zipDir, System.currentTimeMillis().toString() + ".zip")
        val parameters = ZipParameters()
        parameters.compressionMethod = Zip4jConstants.COMP_DEFLATE
        parameters.compressionLevel = Zip4jConstants.DEFLATE_LEVEL_NORMAL
        ZipFile(zip).addFiles(ArrayList(entryDir.listFiles()!!.toList()), parameters)
        FileDeleter.deleteFiles(entryDir)
        emitter.onNext(zip)
        emitter.onComplete()
    }
}
