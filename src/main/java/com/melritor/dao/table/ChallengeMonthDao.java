package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHALLENGE_MONTH".
 */
public class ChallengeMonthDao extends ReflectDao<ChallengeMonth, Long> {

    public static final String TABLENAME = "CHALLENGE_MONTH";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Year = new Property(2, String.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, String.class, "month", false, "MONTH");
        public final static Property FinishLevel = new Property(4, int.class, "finishLevel", false, "FINISH_LEVEL");
        public final static Property RecentPath = new Property(5, String.class, "recentPath", false, "RECENT_PATH");
        public final static Property FirstChallengeDate = new Property(6, long.class, "firstChallengeDate", false, "FIRST_CHALLENGE_DATE");
        public final static Property HomeShowDate = new Property(7, long.class, "homeShowDate", false, "HOME_SHOW_DATE");
        public final static Property SimpleTime = new Property(8, long.class, "simpleTime", false, "SIMPLE_TIME");
        public final static Property SimpleTimePlusCount = new Property(9, int.class, "simpleTimePlusCount", false, "SIMPLE_TIME_PLUS_COUNT");
        public final static Property SimpleGemCount = new Property(10, int.class, "simpleGemCount", false, "SIMPLE_GEM_COUNT");
        public final static Property SimpleLockList = new Property(11, String.class, "simpleLockList", false, "SIMPLE_LOCK_LIST");
        public final static Property MysteryTime = new Property(12, long.class, "mysteryTime", false, "MYSTERY_TIME");
        public final static Property MysteryTimePlusCount = new Property(13, int.class, "mysteryTimePlusCount", false, "MYSTERY_TIME_PLUS_COUNT");
        public final static Property MysteryGemCount = new Property(14, int.class, "mysteryGemCount", false, "MYSTERY_GEM_COUNT");
        public final static Property MysteryLockList = new Property(15, String.class, "mysteryLockList", false, "MYSTERY_LOCK_LIST");
        public final static Property JigsawTime = new Property(16, long.class, "jigsawTime", false, "JIGSAW_TIME");
        public final static Property JigsawTimePlusCount = new Property(17, int.class, "jigsawTimePlusCount", false, "JIGSAW_TIME_PLUS_COUNT");
        public final static Property JigsawGemCount = new Property(18, int.class, "jigsawGemCount", false, "JIGSAW_GEM_COUNT");
        public final static Property JigsawLockList = new Property(19, String.class, "jigsawLockList", false, "JIGSAW_LOCK_LIST");
        public final static Property FullTime = new Property(20, long.class, "fullTime", false, "FULL_TIME");
        public final static Property FullTimePlusCount = new Property(21, int.class, "fullTimePlusCount", false, "FULL_TIME_PLUS_COUNT");
        public final static Property FullGemCount = new Property(22, int.class, "fullGemCount", false, "FULL_GEM_COUNT");
        public final static Property FullLockList = new Property(23, String.class, "fullLockList", false, "FULL_LOCK_LIST");
    }

    public ChallengeMonthDao(DaoConfig config) {
        this(config, null);
    }

    public ChallengeMonthDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ChallengeMonth.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
