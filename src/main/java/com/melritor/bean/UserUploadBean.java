/*
 * Holds, as public fields with matching getters and setters, a set of picture records, a task
 * record, an Integer array and a group of three tool counts, with a nested static class for each
 * record kind. Every accessor hands back or stores the given reference itself, so arrays and
 * nested objects are shared with the caller rather than copied. Nothing is validated: any field
 * may be null, and counts or sizes may hold any int.
 */
package com.melritor.bean;

public class UserUploadBean {
    public PictureUploadBean[] pics;
    public TaskBean taskBean;
    /**
     * Boxed Integer elements, so single entries can be null, unlike an int array.
     */
    public Integer[] bonus;
    public ToolUploadBean tools;

    public Integer[] getBonus() {
        return bonus;
    }

    public PictureUploadBean[] getPics() {
        return pics;
    }

    public TaskBean getTaskBean() {
        return taskBean;
    }

    public ToolUploadBean getTools() {
        return tools;
    }

    /**
     * The caller's array itself is kept, so later writes to it through either reference are seen
     * by both.
     */
    public void setBonus(Integer[] bonus) {
        this.bonus = bonus;
    }

    public void setPics(PictureUploadBean[] pics) {
        this.pics = pics;
    }

    public void setTaskBean(TaskBean taskBean) {
        this.taskBean = taskBean;
    }

    public void setTools(ToolUploadBean tools) {
        this.tools = tools;
    }

    /**
     * Three independent int counts; the no-argument constructor leaves all of them at 0.
     */
    public static class ToolUploadBean{
        public int bomb;
        public int bucket;
        public int wand;

        public ToolUploadBean(int bomb, int bucket, int wand) {
            this.bomb = bomb;
            this.bucket = bucket;
            this.wand = wand;
        }

        public ToolUploadBean() {
        }

        /**
         * Builds a new instance on each call, so a caller that changes the counts does not alter
         * the defaults another caller gets; toString of the result reads ToolUploadBean{bomb=5,
         * bucket=5, wand=2}.
         */
        public static ToolUploadBean getDefaultTooUploadBean(){
            ToolUploadBean dailyToolUploadBean = new ToolUploadBean();
            // 用户初始化 默认给5个炸弹 5个桶 2个棒子
            dailyToolUploadBean.setBomb(5);
            dailyToolUploadBean.setBucket(5);
            dailyToolUploadBean.setWand(2);
            return dailyToolUploadBean;
        }

        public int getBomb() {
            return bomb;
        }

        public int getBucket() {
            return bucket;
        }

        public int getWand() {
            return wand;
        }

        public void setBomb(int bomb) {
            this.bomb = bomb;
        }

        public void setBucket(int bucket) {
            this.bucket = bucket;
        }

        public void setWand(int wand) {
            this.wand = wand;
        }

        @Override
        public String toString() {
            return "ToolUploadBean{" +
                    "bomb=" + bomb +
                    ", bucket=" + bucket +
                    ", wand=" + wand +
                    '}';
        }
    }

    /**
     * Picture record with only the default constructor, so every field starts as null or 0 until
     * set; no check ties pixelCount to width times height or the array lengths to each other.
     */
    public static class PictureUploadBean{
        public String path;
//        记录 该图片原始涂色的 颜色信息 涂色记录
        public Integer data[];
        public Long[] orgColors;
//        颜色信息
        public Long[] rgbColors;
//        三大属性
        public int height;
        public int width;
        public int pixelCount;
        /**
         * imgData is a plain String kept apart from the numeric arrays; nothing here converts
         * between them.
         */
        public String imgData;

        public Integer[] getData() {
            return data;
        }

        public int getHeight() {
            return height;
        }

        public String getImgData() {
            return imgData;
        }

        public Long[] getOrgColors() {
            return orgColors;
        }

        public String getPath() {
            return path;
        }

        public int getPixelCount() {
            return pixelCount;
        }

        public Long[] getRgbColors() {
            return rgbColors;
        }

        public int getWidth() {
            return width;
        }

        public void setData(Integer[] data) {
            this.data = data;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImgData(String imgData) {
            this.imgData = imgData;
        }

        public void setOrgColors(Long[] orgColors) {
            this.orgColors = orgColors;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPixelCount(int pixelCount) {
            this.pixelCount = pixelCount;
        }

        public void setRgbColors(Long[] rgbColors) {
            this.rgbColors = rgbColors;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Starts as isNew false and count 0.
     */
    public static class TaskBean{
        //    任务类型
        public boolean isNew;
        //    任务进度
        public int count;

        public int getCount() {
            return count;
        }

        /**
         * Getter isNew and setter setNew follow the JavaBeans boolean naming, so bean tools see a
         * property called new rather than isNew.
         */
        public boolean isNew() {
            return isNew;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
}
