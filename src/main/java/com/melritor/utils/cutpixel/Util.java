/*
 * Static image and dialog helpers that keep no state between calls: one decodes a file subsampled
 * toward the screen size, one stretches a bitmap to exact dimensions, one enlarges a small bitmap
 * so each pixel becomes a solid square, one turns a bitmap grey, and one builds a loading dialog.
 * Each bitmap method returns a new bitmap, and its output can be passed straight into another,
 * such as a decoded file into resizeBmpToBmp.
 */
package com.melritor.utils.cutpixel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.no.color.R;
import com.gardebex.ad_common.log.LogUtils;

public class Util {


    /**
     * Decodes twice: the first pass reads only the dimensions, so no pixel memory is allocated,
     * and the second decodes with an integer sample size. If the file cannot be decoded,
     * BitmapFactory returns null, and that null is passed back to the caller.
     */
    public static Bitmap adjustImage(Activity activity, String filepath) {
        Bitmap bitmap;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, opt);
        int bmpWidth = opt.outWidth;
        int bmpHeight = opt.outHeight;
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // Starts at 1 so an image that already fits the screen is decoded at full size.
        opt.inSampleSize = 1;

        // Only the longer side is compared, against the matching screen side, and a square image
        // takes the height branch. Integer division truncates, so a 4000x3000 image on a 1080-wide
        // screen gets 4000/1080 = 3 and decodes to about 1333x1000, which is still wider than the
        // screen.
        if (bmpWidth > bmpHeight) {
            if (bmpWidth > screenWidth)
                opt.inSampleSize = bmpWidth / screenWidth;
        } else {
            if (bmpHeight > screenHeight)
                opt.inSampleSize = bmpHeight / screenHeight;
        }

        // This must be reset, otherwise the second decode again fills in only the bounds and
        // returns no bitmap.
        opt.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(filepath, opt);
        return bitmap;
    }


    /**
     * Scales each axis separately, so the aspect ratio is not kept: a 200x100 bitmap resized to
     * 100x100 gets scaleWidth 0.5 and scaleHeight 1.0. The filter flag smooths pixels when
     * scaling. Reassigning the parameter leaves the caller's own reference unchanged.
     */
    public static Bitmap resizeBmpToBmp(Bitmap bitmap, int width, int height) {
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width / bmpWidth);
        float scaleHeight = ((float) height / bmpHeight);
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap,0, 0, bmpWidth, bmpHeight, matrix, true);
        return bitmap;
    }

    /**
     * Each source pixel is drawn as a filled square of side smallCubeSize, so the result is the
     * source enlarged by a whole-number factor that fits the longer side inside smallWidthContain.
     */
    public static Bitmap smallPicShowInIv(Bitmap smallBmp,int smallWidthContain){
        int[] paintPixs=new int[smallBmp.getWidth()*smallBmp.getHeight()];
        LogUtils.i("zjx", "smallBmp.getWidth() width = " + smallBmp.getWidth() + "  smallBmp.getHeight() = " + smallBmp.getHeight());
        smallBmp.getPixels(paintPixs,0,smallBmp.getWidth(),0,0,smallBmp.getWidth(),smallBmp.getHeight());
        // The container width is divided by the longer side, and the integer cast truncates. A
        // 32x20 source with a container of 700 gives 21.875, so squares of 21 and a 672x420
        // result. The container must be at least as large as the longer side, so that each square
        // is at least 1 pixel.
        float ratio =smallWidthContain*1f / (smallBmp.getWidth()<smallBmp.getHeight()? (smallBmp.getHeight()):(smallBmp.getWidth()));
        int smallCubeSize=(int)(ratio);
        Bitmap bmp=Bitmap.createBitmap(smallBmp.getWidth()*smallCubeSize,smallBmp.getHeight()*smallCubeSize, Bitmap.Config.ARGB_8888);
        Paint paint=new Paint();
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas=new Canvas(bmp);
        // Each square takes the pixel's full ARGB value, so a transparent source pixel leaves a
        // transparent square on this cleared canvas.
        canvas.drawColor(Color.TRANSPARENT);
        for(int j=0;j<smallBmp.getHeight();j++){
            for(int i=0;i<smallBmp.getWidth();i++){
                paint.setColor(paintPixs[i + smallBmp.getWidth() * j]);
                canvas.drawRect(i*smallCubeSize,j*smallCubeSize,i*smallCubeSize+smallCubeSize,j*smallCubeSize+smallCubeSize,paint);
            }
        }
        return bmp;
    }


    /**
     * Luminance is weighted 0.3/0.59/0.11 and then truncated. For example, R=200, G=100, B=50
     * gives 60 + 59 + 5.5 = 124.5, which becomes grey 124. The source alpha is ignored.
     */
    public static Bitmap convertToGreyPic(Bitmap bmpOriginal)
    {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        // RGB_565 holds no alpha and stores fewer bits per channel, so the grey levels written
        // into it lose some precision.
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int []  pixelArray=new int[width*height];
        bmpOriginal.getPixels(pixelArray,0,width,0,0,width,height);
        int R, G, B;
        for(int y = 0; y < height; y++)
            for(int x = 0; x < width; x++) {
                int pixel = pixelArray[y*width+x];
                R = (pixel & 0x00FF0000) >>> 16;
                G = (pixel & 0x0000FF00) >>> 8;
                B = (pixel & 0x000000FF);
                int gray = (int) (0.3 * R + 0.59 * G + 0.11 * B);
                // output is always fully opaque
                int newPixel = 0xFF000000 | gray << 16 | gray << 8 | gray;
                pixelArray[y * width + x] = newPixel;
            }
        bmpGrayscale.setPixels(pixelArray,0,width,0,0,width,height);
        return bmpGrayscale;
    }


    /**
     * Inflates the loading layout and sets a CubeGrid animation as the spinner's drawable. The
     * dialog cannot be cancelled, so the back button does not close it, and the caller must
     * dismiss it.
     */
    public static Dialog createLoadingDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_loading, null);
        LinearLayout layout = view.findViewById(R.id.layoutDialogView);
        SpinKitView spinKitView = view.findViewById(R.id.pbLoading);
        CubeGrid pbLoading = new CubeGrid();
        spinKitView.setIndeterminateDrawable(pbLoading);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog_style);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

}
