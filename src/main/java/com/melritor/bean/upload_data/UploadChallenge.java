package com.melritor.bean.upload_data;

/**
 * A month's challenge in the backup: its levels (simple, mystery, jigsaw, full), the last picture,
 * when it was shown on the home page and whether its award was taken.
 */
public class UploadChallenge {
    private String year;
    private String month;
    private String lastImg;
    private String homeShowDate;
    private boolean award;
    private UploadChallengeLevel simple;
    private UploadChallengeLevel mystery;
    private UploadChallengeLevel jigsaw;
    private UploadChallengeLevel full;

    /** A challenge level: its locks, time left, extra time and gems used, and how far it got. */
    public static class UploadChallengeLevel {
        private Boolean[] unlock;
        private int remainingDuration;
        private int adCount;
        private int gemCount;
        private boolean start;
        private boolean lose;
        private boolean seal;

        public Boolean[] getUnlock() {
            return unlock;
        }

        public void setUnlock(Boolean[] unlock) {
            this.unlock = unlock;
        }

        public int getRemainingDuration() {
            return remainingDuration;
        }

        public void setRemainingDuration(int remainingDuration) {
            this.remainingDuration = remainingDuration;
        }

        public int getAdCount() {
            return adCount;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }

        public int getGemCount() {
            return gemCount;
        }

        public void setGemCount(int gemCount) {
            this.gemCount = gemCount;
        }

        public boolean isStart() {
            return start;
        }

        public void setStart(boolean start) {
            this.start = start;
        }

        public boolean isLose() {
            return lose;
        }

        public void setLose(boolean lose) {
            this.lose = lose;
        }

        public boolean isSeal() {
            return seal;
        }

        public void setSeal(boolean seal) {
            this.seal = seal;
        }
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getLastImg() {
        return lastImg;
    }

    public void setLastImg(String lastImg) {
        this.lastImg = lastImg;
    }

    public String getHomeShowDate() {
        return homeShowDate;
    }

    public void setHomeShowDate(String homeShowDate) {
        this.homeShowDate = homeShowDate;
    }

    public boolean isAward() {
        return award;
    }

    public void setAward(boolean award) {
        this.award = award;
    }

    public UploadChallengeLevel getSimple() {
        return simple;
    }

    public void setSimple(UploadChallengeLevel simple) {
        this.simple = simple;
    }

    public UploadChallengeLevel getMystery() {
        return mystery;
    }

    public void setMystery(UploadChallengeLevel mystery) {
        this.mystery = mystery;
    }

    public UploadChallengeLevel getJigsaw() {
        return jigsaw;
    }

    public void setJigsaw(UploadChallengeLevel jigsaw) {
        this.jigsaw = jigsaw;
    }

    public UploadChallengeLevel getFull() {
        return full;
    }

    public void setFull(UploadChallengeLevel full) {
        this.full = full;
    }
}
