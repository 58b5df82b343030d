/*
 * Rebuilds the in-memory achievement list at startup and reconciles it with the achievement table.
 * It gathers badges from the two providers plus a fixed set of growth and challenge badges. Unless
 * a forced database init is requested, and only once per install, it counts the user's finished
 * artworks per folder so each badge's task can produce a migrated AchieveBadge. Those records seed
 * initAchieveData, after which the stored level and count are copied back onto every matching
 * badge, and each badge task gets onProgress, then onDestroy.
 */
package app.callbacks2;

import com.no.color.R;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.mvp.presenter.SplashPresenter;

import app.achievement.AchieveState;
import app.achievement2.CreateAchieve;
import app.achievement2.DisabledAchieve;
import app.achievement2.SceneryAchieve;
import app.theme.DogTheme;
import app.theme.FlowersTheme;
import app.theme.PeopleTheme;
import app.theme.PortraitTheme;
import app.theme.SportsTheme;
import app.theme.VehicleTheme;
import app.difficulty.ClassicModeConfig;
import app.util3.DebugLog;
import app.util3.TabPrefs;
import analytics.AnalyticsEvents;
import badge.Badge;
import badge.ChallengeBadge;
import badge.GrowthBadge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs as a Callable whose result is the constant 1; all real work is side effects on the
 * presenter's AchieveState, the database and preferences.
 */
public final class AchieveDataMigrator implements Callable {
    public final SplashPresenter presenter;
    /**
     * When true, old-data migration is skipped and the migration flag is simply set, so the table
     * is seeded with no migrated badges.
     */
    public final boolean $forceInitDb;

    public AchieveDataMigrator(SplashPresenter splashPresenter, boolean forceInitDb) {
        this.presenter = splashPresenter;
        this.$forceInitDb = forceInitDb;
    }

    @Override
    public final Object call() {
        SplashPresenter splashPresenter = this.presenter;
        // App data is initialised first because user pages and the achievement table are queried
        // right after.
        DataBaseManager.getInstance().initAppData();
        Map<Integer, List<ArtWork>> queryUserPages = DataBaseManager.getInstance().queryUserPages();
        // The presenter's AchieveState is shared state: its items list is replaced here and then
        // read and mutated by every later step.
        AchieveState achieveState = splashPresenter.disposable;
        ArrayList<AchieveBadge> migratedBadges = new ArrayList<>();
        // A fresh list is assigned rather than appended to, so running this again does not
        // duplicate badges.
        achieveState.items = new ArrayList<>();
        achieveState.items.addAll(achieveState.levelsProvider.get().getAchievements());
        achieveState.items.addAll(achieveState.badgesProvider.get().getAchievements());
        ArrayList<Badge> items = achieveState.items;
        ArrayList extraBadges = new ArrayList<>();
        // Each growth badge passes a name resource, its badge id, an icon prefix, the count 7,
        // name and description resource prefixes, and the task object that tracks it.
        extraBadges.add(new GrowthBadge(R.string.achieve_flower, "achieve_growth_flowers", "achieve_loyal_", 7, "achieve_flower_name_", "achieve_flower_describe_", new FlowersTheme()));
        extraBadges.add(new GrowthBadge(R.string.achieve_paint, "achieve_growth_painting", "achieve_loyal_", 7, "achieve_paint_name_", "achieve_paint_describe_", new SceneryAchieve(1)));
        extraBadges.add(new GrowthBadge(R.string.achieve_people, "achieve_growth_people", "achieve_loyal_", 7, "achieve_people_name_", "achieve_people_describe_", new PeopleTheme()));
        extraBadges.add(new GrowthBadge(R.string.achieve_music, "achieve_growth_music", "achieve_loyal_", 7, "achieve_music_name_", "achieve_music_describe_", new CreateAchieve(1)));
        extraBadges.add(new GrowthBadge(R.string.achieve_dog, "achieve_growth_dog", "achieve_loyal_", 7, "achieve_dog_name_", "achieve_dog_describe_", new DogTheme()));
        extraBadges.add(new GrowthBadge(R.string.achieve_sport, "achieve_growth_sports", "achieve_loyal_", 7, "achieve_sport_name_", "achieve_sport_describe_", new SportsTheme()));
        extraBadges.add(new GrowthBadge(R.string.achieve_portrait, "achieve_growth_portrait", "achieve_loyal_", 7, "achieve_portrait_name_", "achieve_portrait_describe_", new PortraitTheme()));
        extraBadges.add(new GrowthBadge(R.string.achieve_drive, "achieve_growth_vehicle", "achieve_loyal_", 7, "achieve_drive_name_", "achieve_drive_describe_", new VehicleTheme()));
        extraBadges.add(new GrowthBadge(R.string.achieve_bonus, "achieve_growth_bonus", "achieve_loyal_", 7, "achieve_bonus_name_", "achieve_bonus_describe_", new ClassicModeConfig()));
        // Challenge badges take one description resource and one icon instead of per-level name,
        // description and icon prefixes.
        extraBadges.add(new ChallengeBadge(R.string.challenge_diy, "achieve_challenge_diy", R.string.challenge_diy_describe, R.drawable.achieve_loyal_1, new CreateAchieve(0)));
        extraBadges.add(new ChallengeBadge(R.string.challenge_pioneer, "achieve_challenge_change_color", R.string.challenge_pioneer_describe, R.drawable.achieve_loyal_1, new DisabledAchieve()));
        items.addAll(extraBadges);
        boolean forceInitDb = this.$forceInitDb;
        // Migration runs at most once: afterwards the preference flag is true and later launches
        // go straight to seeding with an empty list.
        if (!forceInitDb && !TabPrefs.getInstance().store.getSharedPreferences().getBoolean("user_old_achieve_data_migrate", false)) {
            HashMap finishedCounts = new HashMap<>();
            // With no user pages the counts map stays empty, yet every badge task is still asked
            // to load a badge below.
            if (!(queryUserPages == null || queryUserPages.size() == 0)) {
                // Only the page group stored under key 2 is counted.
                List<ArtWork> list = queryUserPages.get(2);
                if (list != null) {
                    for (ArtWork artWork : list) {
                        // Jigsaw artworks are tallied under the single key "jigsaw" using their
                        // own isFinished(), not by folder.
                        if (artWork instanceof JigsawArtWork) {
                            if (((JigsawArtWork) artWork).isFinished()) {
                                Integer num = (Integer) finishedCounts.get("jigsaw");
                                finishedCounts.put("jigsaw", Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                            }
                        } else if (artWork.isFinished) {
                            // Other finished artworks are counted per parent folder of their path;
                            // e.g. two finished files in one folder give it 2 (null reads as 0, so
                            // 0+1, then 1+1).
                            String parentFolderName = AnalyticsEvents.getParentFolderName(artWork.getPath());
                            Integer num2 = (Integer) finishedCounts.get(parentFolderName);
                            finishedCounts.put(parentFolderName, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
                        }
                    }
                }
            }
            String userTableName = DataBaseManager.getInstance().getUserTableName();
            ObjectMapper objectMapper = new ObjectMapper();
            // Ignoring unknown properties lets the tasks read stored JSON that holds fields their
            // target classes do not declare.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            Iterator<Badge> it = achieveState.items.iterator();
            while (it.hasNext()) {
                // Each task decides from the counts, the user table name and the mapper whether an
                // old badge exists; null means it has nothing to migrate.
                AchieveBadge loadBadge = it.next().getTask().loadBadge(finishedCounts, userTableName, objectMapper);
                DebugLog.logMessage("app update Achieve data  " + loadBadge);
                if (loadBadge != null) {
                    migratedBadges.add(loadBadge);
                }
            }
            // The flag is written only after every task has been asked, so an exception inside the
            // loop leaves migration to run again next launch.
            TabPrefs.getInstance().store.enqueue(Boolean.TRUE, "user_old_achieve_data_migrate");
        }
        // A forced init also marks migration as done, so old data is not migrated into this
        // database on later launches.
        if (forceInitDb) {
            TabPrefs.getInstance().store.enqueue(Boolean.TRUE, "user_old_achieve_data_migrate");
        }
        // migratedBadges is empty whenever migration did not run, so the table is then initialised
        // without prior records.
        DataBaseManager.getInstance().initAchieveData(migratedBadges);
        Map<String, AchieveBadge> achieveBadgeMaps = DataBaseManager.getInstance().getAchieveBadgeMaps();
        Iterator<Badge> it2 = achieveState.items.iterator();
        while (it2.hasNext()) {
            Badge next = it2.next();
            // Badges are matched to stored rows by badge id; a badge with no row keeps its default
            // state and stamp.
            AchieveBadge achieveBadge = achieveBadgeMaps.get(next.getBadgeId());
            if (achieveBadge != null) {
                DebugLog.logWithTag("devtag", "成就数据初始化，achieveBadge = " + achieveBadge);
                next.state = achieveBadge.getCurrentLevel();
                next.stamp = achieveBadge.getBadgeCount();
            }
        }
        // One timestamp is taken so every task sees the same time in onProgress.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Badge> progressItems = achieveState.items;
        if (progressItems != null) {
            // Every task gets onProgress before any gets onDestroy, because the two loops run one
            // after the other.
            for (Badge task : progressItems) {
                task.getTask().onProgress(currentTimeMillis);
            }
        }
        ArrayList<Badge> destroyItems = achieveState.items;
        if (destroyItems != null) {
            for (Badge task2 : destroyItems) {
                task2.getTask().onDestroy();
            }
        }
        return 1;
    }
}
