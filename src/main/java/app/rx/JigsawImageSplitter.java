/*
 * Takes a downloaded jigsaw image, saves the full picture and four quarter tiles to disk, and
 * closes the response body in every case. A BeanResponseBody marker is skipped, and so is a body
 * whose wrapped delegate is not a UrlResponseBody. The URL decides the folder, its last segment
 * gives the file name, and the tile names are derived from the saved full image path.
 */
package app.rx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.UrlResponseBody;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;

import app.data.DataFiles;
import app.util3.DebugLog;
import app.util3.Utils;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

public final class JigsawImageSplitter implements Consumer {
    @Override
    public final void accept(Object obj) throws IllegalAccessException, NoSuchFieldException {
        ResponseBody responseBody = (ResponseBody) obj;

        // 下载完成后切割大图为小图
        try {
        if (!(responseBody instanceof BeanResponseBody)) {
            // The private delegate field is read by reflection to reach the URL; if the field is
            // missing, the exception propagates and the finally block still closes the body.
            Field field = responseBody.getClass().getDeclaredField("delegate");
            field.setAccessible(true);
            ResponseBody okhttpResponse = (ResponseBody) field.get(responseBody);
            if (okhttpResponse instanceof UrlResponseBody) {
                String url = ((UrlResponseBody) okhttpResponse).url;

                String assetsPath = "jigsaw";
                // Any URL containing challenge goes to the challenge folder, and every other URL
                // goes to jigsaw.
                if (url.contains("challenge")) {
                    assetsPath = "challenge";
                }
                int start = url.lastIndexOf("/") + 1;
                String bigPicPath = DataFiles.basePath + "/" + assetsPath + "/" + url.substring(start);
                // The whole image is decoded from the stream once, and all tiles below are cut
                // from this bitmap.
                Bitmap jigsawOriginBitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                int jigsawWidth = jigsawOriginBitmap.getWidth();
                int jigsawHeight = jigsawOriginBitmap.getHeight();

                // 分割成4张图(左上角1,右上角2,左下角3,右下角4)
                Bitmap jigsawBitmap1 = Bitmap.createBitmap(jigsawOriginBitmap, 0, 0, jigsawWidth / 2, jigsawHeight / 2);
                // Each tile is width/2 by height/2 using integer division, so odd sizes lose their
                // last row and column. A 101x101 image gives four 50x50 tiles at offsets 0 and 50.
                Bitmap jigsawBitmap2 = Bitmap.createBitmap(jigsawOriginBitmap, jigsawWidth / 2, 0, jigsawWidth / 2, jigsawHeight / 2);
                Bitmap jigsawBitmap3 = Bitmap.createBitmap(jigsawOriginBitmap, 0, jigsawHeight / 2, jigsawWidth / 2, jigsawHeight / 2);
                Bitmap jigsawBitmap4 = Bitmap.createBitmap(jigsawOriginBitmap, jigsawWidth / 2, jigsawHeight / 2, jigsawWidth / 2, jigsawHeight / 2);

                // 保存图片
                Utils.saveBitmapToFile(jigsawOriginBitmap,bigPicPath);
                // Tiles are saved after the full image, under names made of its path prefix plus
                // _index_1 to _index_4.
                String prefixName = ExploreJigsawItem.convertJigsawBigPath2Prefix(bigPicPath);
                Utils.saveBitmapToFile(jigsawBitmap1,prefixName + "_index_1.png");
                Utils.saveBitmapToFile(jigsawBitmap2,prefixName + "_index_2.png");
                Utils.saveBitmapToFile(jigsawBitmap3,prefixName + "_index_3.png");
                Utils.saveBitmapToFile(jigsawBitmap4,prefixName + "_index_4.png");
                // The bitmaps are handed to recycleBitmap only after every file is written,
                // because each tile was cut from the original.
                ExploreAtyJigsawItem.recycleBitmap(jigsawOriginBitmap);
                ExploreAtyJigsawItem.recycleBitmap(jigsawBitmap1);
                ExploreAtyJigsawItem.recycleBitmap(jigsawBitmap2);
                ExploreAtyJigsawItem.recycleBitmap(jigsawBitmap3);
                ExploreAtyJigsawItem.recycleBitmap(jigsawBitmap4);

                DebugLog.logMessage("jigsaw image download success " + bigPicPath);
            }
        }
        } finally {
            // Closing here releases the response whether the image was skipped, saved or failed
            // part way.
            responseBody.close();
        }
    }
}
