/*
 * Holds the size, position, progress flags and bitmaps for one jigsaw piece animation, with a
 * large and a small frame, each described by width, height, x and y. Frames live in a synchronized
 * list and are handed out in a repeating cycle by getIndexAnimationBitmap. clear() recycles every
 * bitmap and resets all fields so the object can be reused.
 */
package app.callbacks2;

import android.graphics.Bitmap;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JigsawAnimationState {
    private float bigX;
    private float bigY;
    /**
     * Transient, like the frame list, so serialisation leaves the bitmaps out.
     */
    private transient Bitmap bitmap;
    private float current;
    private boolean isFinish;
    private boolean isRole;
    /**
     * Synchronized so single adds and reads from different threads do not corrupt it; callers fill
     * it through getAnimationBitmaps.
     */
    private final transient List<Bitmap> mAnimationBitmaps = Collections.synchronizedList(new ArrayList<>());
    private float mBigHeight;
    private float mBigWidth;
    private float mSmallHeight;
    private float mSmallWidth;
    private float smallX;
    private float smallY;
    /**
     * Grows without bound; it is reduced modulo the list size on each read.
     */
    private int tempAnimationIndex = 0;

    /**
     * Bitmaps are recycled before the list is emptied, so no caller may keep drawing them after
     * this.
     */
    public void clear() {
        ExploreAtyJigsawItem.recycleBitmap(this.bitmap);
        this.mBigWidth = 0.0f;
        this.mBigHeight = 0.0f;
        this.bigX = 0.0f;
        this.bigY = 0.0f;
        this.mSmallWidth = 0.0f;
        this.mSmallHeight = 0.0f;
        this.smallX = 0.0f;
        this.smallY = 0.0f;
        this.current = 0.0f;
        this.isRole = false;
        this.isFinish = false;
        this.tempAnimationIndex = 0;
        for (Bitmap recycleBitmap : this.mAnimationBitmaps) {
            ExploreAtyJigsawItem.recycleBitmap(recycleBitmap);
        }
        this.mAnimationBitmaps.clear();
    }

    /**
     * Returns the live list, not a copy; adding to it is how frames are supplied.
     */
    public List<Bitmap> getAnimationBitmaps() {
        return this.mAnimationBitmaps;
    }

    public float getBigHeight() {
        return this.mBigHeight;
    }

    public float getBigWidth() {
        return this.mBigWidth;
    }

    public float getBigX() {
        return this.bigX;
    }

    public float getBigY() {
        return this.bigY;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public float getCurrent() {
        return this.current;
    }

    public float getSmallHeight() {
        return this.mSmallHeight;
    }

    public float getSmallWidth() {
        return this.mSmallWidth;
    }

    public float getSmallX() {
        return this.smallX;
    }

    public float getSmallY() {
        return this.smallY;
    }

    public boolean isFinish() {
        return this.isFinish;
    }

    public boolean isRole() {
        return this.isRole;
    }

    public void setBigWidthAndHeight(float mBigWidth, float mBigHeight) {
        this.mBigWidth = mBigWidth;
        this.mBigHeight = mBigHeight;
    }

    public void setBigXAndY(float bigX, float bigY) {
        this.bigX = bigX;
        this.bigY = bigY;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setRole(boolean isRole) {
        this.isRole = isRole;
    }

    public void setSmallWidthAndHeight(float mSmallWidth, float mSmallHeight) {
        this.mSmallHeight = mSmallHeight;
        this.mSmallWidth = mSmallWidth;
    }

    public void setSmallXAndY(float smallX, float smallY) {
        this.smallX = smallX;
        this.smallY = smallY;
    }

    /**
     * Returns the frame at tempAnimationIndex modulo the frame count, stepping the index only when
     * advance is true; e.g. with 3 frames and index 4 it returns frame 1, and an empty list
     * returns null without moving the index.
     */
    public Bitmap getIndexAnimationBitmap(boolean advance) {
        int size = this.mAnimationBitmaps.size();
        if (size <= 0) {
            return null;
        }
        Bitmap animationBitmap = this.mAnimationBitmaps.get(this.tempAnimationIndex % size);
        if (advance) {
            this.tempAnimationIndex++;
        }
        return animationBitmap;
    }
}
