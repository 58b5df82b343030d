/*
 * Per-town state for a drawing screen: drawing progress with clamping, the town's pictures and
 * lookups over them, character animation frames decoded from drawable resources, and three claimed
 * flags. progressLiveData must be set before computeProgress or addProgress, and townPics before
 * releaseFrames or the find methods, since none of them checks for null. loadFrames replaces the
 * run, jump and finish frame lists, and releaseFrames frees them together with each picture.
 */
package app.callbacks2;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import app.compat2.StringConcatHelper;
import app.factory.ViewCache;
import app.resources.PremiumUtils;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

public final class TownDrawModel {
    /**
     * computeProgress divides by this width, so a zero value makes the scale NaN or infinite.
     */
    public float baseWidth;
    public float current, total;// 当前涂色进度， 总进度
    public TownPicBean selectedPic;
    public MutableLiveData<Float> progressLiveData; // 当前绘制进度
    public boolean isUnlocked = false;
    public boolean completed = false;

    public String uuid;
    public float offsetX;
    public float offsetY;
    public AnimatorSet tag;  // 当前正在播放的动画

    public ArrayList<Bitmap> runFrames; // 跑图的
    public ArrayList<Bitmap> jumpFrames; // 跳跃的动画
    public ArrayList<Bitmap> finishFrames; // 集满动画
    public ArrayList<Bitmap> idleFrames;
    public ArrayList<TownPicBean> townPics; // 该村庄中的所有graffiti
    public String title;
    public List<String> guideAssets;
    public List<String> textAssets;

    public float minProgress;
    public float maxProgress;
    public float progressEnd;
    public float progressStart;


    /**
     * addProgress adds this offset to the progress before comparing with maxProgress, so the
     * stored progress stays at or below maxProgress minus this offset.
     */
    public float viewportOffset;

    /**
     * Each picture's clear runs first; the four frame lists are then emptied but kept, so
     * loadFrames can refill them.
     */
    public void releaseFrames() {
        for (TownPicBean pic : townPics) {
            pic.clear();
        }

        recycleBitmaps(idleFrames);
        recycleBitmaps(finishFrames);
        recycleBitmaps(jumpFrames);
        recycleBitmaps(runFrames);
    }

    /**
     * Null-safe: each bitmap goes to ExploreAtyJigsawItem.recycleBitmap and the list is then
     * emptied. A bitmap that appears several times in the list is passed once per appearance.
     */
    public static void recycleBitmaps(ArrayList<Bitmap> frames) {
        if (frames != null) {
            for (Bitmap bmp : frames) {
                ExploreAtyJigsawItem.recycleBitmap(bmp);
            }
            frames.clear();
        }
    }

    public TownPicBean findRoleBean() {
        for (TownPicBean pic : townPics) {
            if (pic.isRole()) {
                return pic;
            }
        }
        return null;
    }

    /**
     * Returns the first picture whose assets contain "guide_", or null.
     */
    public TownPicBean findGuideBean() {
        for (TownPicBean pic : townPics) {
            if (pic.getAssets().contains("guide_")) {
                return pic;
            }
        }
        return null;
    }
    /**
     * Picks the clickable picture with the smallest x among the unfinished ones. A picture counts
     * as finished when its stored artwork's current step has reached its total step, and a picture
     * with no stored artwork counts as unfinished. Pictures with equal x keep the earlier one.
     */
    public TownPicBean findNextClickableBean() {
        TownPicBean target = null;
        for (TownPicBean item : townPics) {
            if (item.isClickable()){
                ArtWork artWork = DataBaseManager.getInstance().getTownDrawByPath(item.getAssets());
                if (artWork != null && artWork.getCurrentStep() >= artWork.getTotalStep()){
                    continue;
                }
                if (target == null || target.getX() > item.getX()) { // 选x 更小的图片
                    target = item;
                }
            }
        }
        // If every clickable picture is finished, the first clickable one is returned; with none
        // clickable the result is null.
        if (target == null){
            for (TownPicBean item : townPics) {
                if (item.isClickable()) {
                    target = item;
                    break;
                }
            }
        }

        return target;
    }


    public List<String> getGuideAssets() {
        return guideAssets;
    }

    public List<String> getTextAssets() {
        return textAssets;
    }

    public float getCurrent() {
        return current;
    }

    public String getTitle() {
        return title;
    }



    /**
     * Scales the current progress by offsetX over baseWidth; a null offsetX means a scale of 1 and
     * a null progress means 0. For example, baseWidth 400, offsetX 200 and progress 60 give 30.
     */
    public float computeProgress(Float offsetX) {
        float base = offsetX == null ? baseWidth : offsetX;
        float scale = base / baseWidth;
        Float value = progressLiveData.getValue();
        float local = value != null ? value : 0F;
        return scale * local;
    }


    public Object getTag() {
        return tag;
    }

    public float getTotal() {
        return total;
    }

    public String getUuid() {
        return uuid;
    }

    public void loadFrames() {
        // The old run and jump frames are released before the head lookup, so when the head is
        // missing both lists are left empty.
        recycleBitmaps(this.jumpFrames); //
        recycleBitmaps(this.runFrames); // 清除旧帧对 占用bitmap 解除引用
        Context context = PremiumUtils.application;
        // 预加载跑动动画帧
        ArrayList<Bitmap> localRunFrames = new ArrayList<>();
        String townHeadName = DataBaseManager.getInstance().getUserTownHead();
        // The head comes from ViewCache under the name stored in the database, and a cache miss
        // ends loading with no new frames.
        TownUserHead userHead = (TownUserHead) ViewCache.cache.get(townHeadName);
        if (userHead == null) {
            return;
        }
        for (int i = 0; i < userHead.getRunFrameTotal(); i++) {
            // Resource names are the head name plus _run_ plus the index. Each decoded bitmap is
            // added isRepeat() times, or once if that is 1 or less, so 4 frames with a value of 3
            // give 12 entries over 4 bitmaps.
            String resName = StringConcatHelper.concat(townHeadName, "_run_") + i;
            int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            localRunFrames.add(bitmap);
            for (int j = 1; j < userHead.isRepeat(); j++) {
                localRunFrames.add(bitmap);
            }
        }


        // 预加载跳跃动画帧
        ArrayList<Bitmap> localJumpFrames = new ArrayList<>();
        for (int i = 0; i < userHead.getJumpFrameTotal(); i++) {
            // Jump frames follow the same naming and repetition with _jump_.
            String resName2 = StringConcatHelper.concat(townHeadName, "_jump_") + i;
            int resId2 = context.getResources().getIdentifier(resName2, "drawable", context.getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId2);
            localJumpFrames.add(bitmap);

            for (int j = 1; j < userHead.isRepeat(); j++) {
                localJumpFrames.add(bitmap);
            }
        }

        // 预加载集满动画帧
        ArrayList<Bitmap> localfinishFrames = new ArrayList<>();
        int frames = 69;
        for (int i = 0; i < frames; i++) {
            // Finish frames are numbered from 1, so the resource indexes run from 1 to 69.
            int index = i + 1;
            String resName = StringConcatHelper.appendToString(index, "animation_town_finish_");
            int resId=context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(), resId);
            localfinishFrames.add(bitmap);
        }

        this.runFrames = localRunFrames; // 更换引用
        this.jumpFrames = localJumpFrames;
        // Finish frames are released only after the new set is decoded, unlike the run and jump
        // frames, which were released at the start.
        recycleBitmaps(this.finishFrames);
        this.finishFrames = localfinishFrames;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public boolean isCompleted() {
        return completed;
    }


    public TownDrawModel() {

    }



    /**
     * Ignored while a picture is selected. Otherwise it adds to the current value (null counts as
     * 0), floors the sum at 0, then caps it so that the value plus viewportOffset stays within
     * maxProgress. For example, 90 plus 20 with offset 10 and max 100 is stored as 90, and since
     * the cap runs last it wins even if it is below 0.
     */
    public void addProgress(float addition) {
        if (selectedPic != null){
            return;
        }
        float value = 0f;
        Float aFloat = progressLiveData.getValue();
        if (aFloat != null) {
            value = aFloat.floatValue();
        }

        float newValue = value + addition;
        if (newValue < 0) {
            newValue = 0;
        }
        if (newValue + viewportOffset > maxProgress) {
            newValue = maxProgress - viewportOffset;
        }
        progressLiveData.setValue(newValue);
    }



    @Override
    public String toString() {
        return "TownDrawModel{" +
                "current=" + current +
                ", total=" + total +
                ", isFirstClaimed=" + isFirstClaimed +
                ", isSecondClaimed=" + isSecondClaimed +
                ", isThirdClaimed=" + isThirdClaimed +
                ", uuid='" + uuid + '\'' +
                ", tag=" + tag +
                '}';
    }

    /**
     * The claimed flags only go from false to true through the mark methods, and nothing shown
     * resets them.
     */
    public boolean isFirstClaimed;
    public boolean isSecondClaimed;
    public boolean isThirdClaimed;

    public void markFirstClaimed() {
        isFirstClaimed = true;
    }

    public boolean isFirstClaimed() {
        return isFirstClaimed;
    }

    public void markSecondClaimed() {
        isSecondClaimed = true;
    }

    public boolean isSecondClaimed() {
        return isSecondClaimed;
    }

    public void markThirdClaimed() {
        isThirdClaimed = true;
    }

    public boolean isThirdClaimed() {
        return isThirdClaimed;
    }

}
