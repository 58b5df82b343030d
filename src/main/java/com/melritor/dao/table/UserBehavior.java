package com.melritor.dao.table;

/**
 * Entity mapped to table "USER_BEHAVIOR".
 */
public class UserBehavior {

    public String id;
    public String dataBaseName;
    public String userId;
    public String token;
    public String nikeName;
    public String email;
    public String avatar;
    public String nation;
    public String installTime;
    public String launchTime;
    public String stTime;
    public long recordTime;
    public long isTodayUploadTime;
    public int launchCn;
    public int artworkCn;
    public int adDoneCn;
    public double useDurationCn;
    public double speed1;
    public double speed2;
    public double speed3;
    public double speed4;
    public int vipState;
    public int vipType;

    public UserBehavior() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(String launchTime) {
        this.launchTime = launchTime;
    }

    public String getStTime() {
        return stTime;
    }

    public void setStTime(String stTime) {
        this.stTime = stTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getIsTodayUploadTime() {
        return isTodayUploadTime;
    }

    public void setIsTodayUploadTime(long isTodayUploadTime) {
        this.isTodayUploadTime = isTodayUploadTime;
    }

    public int getLaunchCn() {
        return launchCn;
    }

    public void setLaunchCn(int launchCn) {
        this.launchCn = launchCn;
    }

    public int getArtworkCn() {
        return artworkCn;
    }

    public void setArtworkCn(int artworkCn) {
        this.artworkCn = artworkCn;
    }

    public int getAdDoneCn() {
        return adDoneCn;
    }

    public void setAdDoneCn(int adDoneCn) {
        this.adDoneCn = adDoneCn;
    }

    public double getUseDurationCn() {
        return useDurationCn;
    }

    public void setUseDurationCn(double useDurationCn) {
        this.useDurationCn = useDurationCn;
    }

    public double getSpeed1() {
        return speed1;
    }

    public void setSpeed1(double speed1) {
        this.speed1 = speed1;
    }

    public double getSpeed2() {
        return speed2;
    }

    public void setSpeed2(double speed2) {
        this.speed2 = speed2;
    }

    public double getSpeed3() {
        return speed3;
    }

    public void setSpeed3(double speed3) {
        this.speed3 = speed3;
    }

    public double getSpeed4() {
        return speed4;
    }

    public void setSpeed4(double speed4) {
        this.speed4 = speed4;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
