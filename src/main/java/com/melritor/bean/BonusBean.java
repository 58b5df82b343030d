/*
 * Bonus entry whose disposeData turns the background file name into a full path in the bonus
 * folder, falling back to more_defalut.png there when the file is missing, and then prepares its
 * reward.
 */
package com.melritor.bean;

import com.melritor.http.PathManager;
import viewtasks.StringUtils;

import java.io.File;

public class BonusBean {
    public static final String DEF_TAG = "more_defalut.png";
    public String id;
    public String title;//标题
    public String bg;
    public RewardBean reward;
    public String start;
    public String end;
    public String btn;//按钮内容
    public String url;//跳转

    public void disposeData(){
        String path = PathManager.getPath("bonus") + "/";
        // A null bg stays null, and no default is applied.
        if(bg != null){
            String filepath = StringUtils.newBuilder(path).append(bg).toString();
            File file = new File(filepath);
            if(file.exists()){
                bg = filepath;
            }else {
                bg = StringUtils.concat(path,DEF_TAG);
            }
        }
        if(reward != null){
            reward.disposeData();
        }
    }

}
