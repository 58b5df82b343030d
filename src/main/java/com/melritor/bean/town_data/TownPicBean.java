package com.melritor.bean.town_data;

import app.callbacks2.JigsawAnimationState;
import app.callbacks2.TownDrawModel;

import java.util.List;

/**
 * One picture of a town as the town's detail file lists it (asset name, position, speed, layer,
 * reward), with the drawing state the town screen keeps for it (bitmaps, scaled geometry).
 */
public class TownPicBean extends JigsawAnimationState {
    /** The picture's file name inside the town folder. */
    private String assets;
    private float x;
    private float y;
    /** Scroll speed; pictures with the largest speed scroll with the map. Null means not set. */
    private Float speed;
    /** Whether the picture tiles along the whole width. */
    private boolean repeat;
    /** Drawing layer; higher levels are drawn later. */
    private float level;
    /** Coins the picture gives when tapped, 0 for none. */
    private int coin;
    /** Whether the picture is one to colour. */
    private boolean clickable;
    /** Whether the picture is the player's sprite shown as an ad slot. */
    private boolean ad;
    private float bottom;
    private float offsetX;
    private TownDataAnimation animation;

    public String getAssets() {
        return assets;
    }

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public float getLevel() {
        return level;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public float getBottom() {
        return bottom;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public TownDataAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(TownDataAnimation animation) {
        this.animation = animation;
    }

    /**
     * Whether the picture is drawn on a moving layer of the town: the player's sprite, the picture
     * being revealed, or one with animation frames.
     */
    public boolean isGif(TownDrawModel data) {
        return isRole() || this == data.selectedPic || (animation != null && !getAnimationBitmaps().isEmpty());
    }

    /** A picture's frame animation: frame file names and frames per second. */
    public static class TownDataAnimation {
        private float fps;
        private List<String> images;

        public float getFps() {
            return fps;
        }

        public void setFps(float fps) {
            this.fps = fps;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
