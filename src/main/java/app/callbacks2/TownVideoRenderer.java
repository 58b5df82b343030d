/*
 * Frame callback for rendering a town video. onProgress moves the animation state in the shared
 * TownModel forward for each frame, and drawFrame paints the frame from that state. The phases are
 * counted back from the total frame count: a running phase that scrolls the scene, a jumping
 * phase, and a closing fade-in of a finish bitmap. Both onFinished and onError clear townState.
 */
package app.callbacks2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.mvp.presenter.TownModel;

import app.util3.DebugLog;
import app.util3.VideoFrameListener;

import java.io.File;
import java.util.ArrayList;

public final class TownVideoRenderer implements VideoFrameListener {
    public final TownModel model;
    public final File file;
    public final TownDrawModel data;
    /**
     * rectRoleAlt receives run frames, rectRole receives jump frames, and rectRoleHead receives
     * finish frames and the closing finish bitmap.
     */
    public final RectF rectRoleAlt;
    public final RectF rectRole;
    public final RectF rectRoleHead;
    public final float rightEdge;
    /**
     * Reused for every scenery draw and overwritten each time.
     */
    public final RectF tempRect;
    public final int textY;
    public final Bitmap finishBitmap;
    /**
     * onProgress raises its alpha during the fade phase, and it is the paint used for the finish
     * bitmap.
     */
    public final Paint alphaPaint;
    public final Bitmap headBitmap;
    public final String text;
    public final int textX;
    public final Paint textPaint;
    public final String subtitle;
    public final float padding;
    public final Paint subtitlePaint;
    public final Bitmap headerBitmap;
    public final float scale;
    public final TownUserHead userHead;

    public TownVideoRenderer(TownModel model, File file, TownDrawModel data, RectF rectRoleAlt, RectF rectRole, RectF rectRoleHead, float rightEdge, RectF tempRect, int textY, Bitmap finishBitmap, Paint alphaPaint, Bitmap headBitmap, String text, int textX, Paint textPaint, String subtitle, float padding, Paint subtitlePaint, Bitmap headerBitmap, float scale, TownUserHead userHead) { this.model = model; this.file = file; this.data = data; this.rectRoleAlt = rectRoleAlt; this.rectRole = rectRole; this.rectRoleHead = rectRoleHead; this.rightEdge = rightEdge; this.tempRect = tempRect; this.textY = textY; this.finishBitmap = finishBitmap; this.alphaPaint = alphaPaint; this.headBitmap = headBitmap; this.text = text; this.textX = textX; this.textPaint = textPaint; this.subtitle = subtitle; this.padding = padding; this.subtitlePaint = subtitlePaint; this.headerBitmap = headerBitmap; this.scale = scale; this.userHead = userHead; }

    /**
     * Recycles finishBitmap once the video is written, so that bitmap must not be drawn
     * afterwards.
     */
    @Override
    public final void onFinished() { DebugLog.logWithTag("trace", "generateVideo file " + file.getAbsolutePath() + " is success"); model.townState = null; ExploreAtyJigsawItem.recycleBitmap(finishBitmap); }
    /**
     * Example with totalFrame 500. Frames 0–334 are the run phase: widthScale becomes
     * scale×current/335, and heightScale grows by the same change. Frames 335–403 are the jump
     * phase: frameIndex cycles through the jump frames and selectedIndex through 0–68, both
     * counted from 335. Frames 404–427 change nothing. From frame 428, selectedIndex is set to
     * Integer.MAX_VALUE and the alpha is (current−428)/72×255, for example 127 at frame 464.
     */
    @Override
    public final void onProgress(int currentFrame, int totalFrame) { int end1 = totalFrame - 165; int end2 = totalFrame - 72; int end3 = totalFrame - 96; float ratio1 = currentFrame * 1.0F / end1; if (currentFrame < end1) { float newScale = scale * ratio1; model.heightScale += newScale - model.widthScale; model.widthScale = newScale; model.frameIndex = currentFrame % userHead.getRunFrameTotalByRepeat(); } else if (currentFrame < end3) { currentFrame -= end1; model.frameIndex = currentFrame % userHead.getJumpFrameTotalByRepeat(); model.selectedIndex = currentFrame % 69; } else if (currentFrame >= end2) { model.selectedIndex = Integer.MAX_VALUE; alphaPaint.setAlpha((int) ((currentFrame - end2) * 1.0F / 72.0F * 255.0F)); } }
    /**
     * Clears townState and deletes the partial output file before throwing
     * IllegalArgumentException with the error string; the result of the delete is only logged.
     */
    @Override
    public final void onError(String errorStr) { DebugLog.logWithTag("trace", "generateVideo errorStr = ".concat(errorStr)); model.townState = null; DebugLog.logWithTag("trace", "stopGenerateVideo delete file success " + file.delete()); throw new IllegalArgumentException("errorStr =".concat(errorStr)); }
    /**
     * The canvas is cleared and then filled white. While selectedIndex is not MAX_VALUE, the
     * header and each picture are drawn: the role shows a run frame when selectedIndex is -1,
     * otherwise a jump frame plus the finish frame at selectedIndex. Scenery scrolls by
     * heightScale×speed/baseWidth, and a missing speed defaults to baseWidth and is stored.
     * Example: speed 50, baseWidth 100 and heightScale 400 give a scroll of 200; a repeating tile
     * with bigX 0, width 300 and rightEdge 1080 is drawn at lefts -200, 100, 400, 700 and 1000.
     * Null or recycled bitmaps are skipped.
     */
    @Override
    public final void drawFrame(Canvas canvas) { canvas.save(); canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); canvas.drawColor(Color.WHITE); if (model.selectedIndex != Integer.MAX_VALUE) { Paint paint = textPaint; if (headBitmap == null) { canvas.drawText(text, (float) textX, (float) (textX + textY) / 2.0F, paint); } else { canvas.drawBitmap(headBitmap, (float)textX, (float) ((textY - headBitmap.getWidth()) >> 1), null); canvas.drawText(subtitle, (float)textX + (float) headBitmap.getWidth() + padding, 3.6F * padding, paint); canvas.drawText(text, (float)textX + (float) headBitmap.getWidth() + padding, 5.6F * padding, subtitlePaint); } canvas.drawBitmap(headerBitmap, (rightEdge - (float) headerBitmap.getWidth()), 0.0F, null); float baseWidth = data.baseWidth; for (TownPicBean b : (ArrayList<TownPicBean>) data.townPics) { if (b.isRole()) { if (model.selectedIndex == -1) { Bitmap bmp = (Bitmap) data.runFrames.get(model.frameIndex); if (bmp != null && !bmp.isRecycled()) canvas.drawBitmap(bmp, null, rectRoleAlt, null); } else { Bitmap bmp = (Bitmap) data.jumpFrames.get(model.frameIndex); if (bmp != null && !bmp.isRecycled()) canvas.drawBitmap(bmp, null, rectRole, null); Bitmap f = (Bitmap) data.finishFrames.get(model.selectedIndex); if (f != null && !f.isRecycled()) canvas.drawBitmap(f, null, rectRoleHead, null); } } else { float bigX = b.getBigX(); float bigY = b.getBigY(); Bitmap bmp = b.getBitmap(); if (bmp != null && !bmp.isRecycled()) { Float speed = b.getSpeed(); if (speed == null) { speed = baseWidth; b.setSpeed(speed); } float ratio = speed * 1.0F / baseWidth; float scroll = model.heightScale * ratio; if (b.isRepeat()) { while (bigX < rightEdge + scroll) { float left = bigX - scroll; tempRect.set(left, bigY + (float)(textY), (float) b.getBigWidth() + left, (float) b.getBigHeight() + bigY + (float)(textY)); canvas.drawBitmap(bmp, null, tempRect, null); bigX += b.getBigWidth(); } } else { if (bigX < rightEdge + scroll && (float) b.getBigWidth() + bigX > scroll) { float left = bigX - scroll; tempRect.set(left, bigY + (float)(textY), (float) b.getBigWidth() + left, (float) b.getBigHeight() + bigY + (float)(textY)); canvas.drawBitmap(bmp, null, tempRect, null); } } } } } } else { if (finishBitmap != null && !finishBitmap.isRecycled()) canvas.drawBitmap(finishBitmap, null, rectRoleHead, alphaPaint); } canvas.restore(); }
}
