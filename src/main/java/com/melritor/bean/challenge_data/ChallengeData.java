/*
 * Indexes the inherited month list after it is loaded. disposeData sorts the months newest first
 * and picks the current challenge month. It also rewrites image names into full paths and fills
 * two maps: one keyed by year plus month, the other by year. The lookup getters read those maps,
 * so disposeData must run before them, because the maps stay null until then. Static helpers order
 * months and resolve month-named resources. Another static helper paints a month gradient on a
 * TextView.
 */
package com.melritor.bean.challenge_data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.TextView;

import app.resources.PremiumUtils;

import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;

import viewtasks.StringUtils;

import app.util3.DebugLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.DataFiles;

import app.time.Clock;

import challenge.ChallengeMonthComparator;

public class ChallengeData extends ChallengeBean {

    /**
     * Keyed by year and month concatenated without a separator, the same key that
     * getChallengeByYearAndMonth and getChallengeYearMonth build.
     */
    private Map<String, ChallengeMonthBean> mYearMonthChallenge;
    /**
     * Each year's list keeps the newest-first order because disposeData adds months after sorting.
     */
    private Map<String, List<ChallengeMonthBean>> mYearChallenge;

    private ChallengeMonthBean mCurrentChallengeMonth;

    public Map<String, List<ChallengeMonthBean>> getYearChallenge() {
        return mYearChallenge;
    }

    public void disposeData() {
        // 初始化
        if (null == mYearChallenge) {
            mYearChallenge = new HashMap<>();
        }
        if (null == mYearMonthChallenge) {
            mYearMonthChallenge = new HashMap<>();
        }

        // 清除缓存
        mYearMonthChallenge.clear();
        mYearChallenge.clear();

        // 排列元素
        if (null != list) {
            Collections.sort(list, new ChallengeMonthComparator());
        }

        if (null != list && list.size() > 0) {
            // The year and month come from Clock rather than the system time. They are parsed to
            // int, so "05" becomes 5 and compares numerically with the parsed bean fields.
            long currentTimeMillis = Clock.getInstance().currentTimeMillis();
            int currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date(currentTimeMillis)));
            int currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(new Date(currentTimeMillis)));
            String challengeImgBasePath = DataFiles.basePath + "/" + "challenge" + "/";
            for (int i = 0; i < list.size(); i++) {
                ChallengeMonthBean challengeMonthBean = list.get(i);
                // Only the first, newest entry can become current through this check, and only
                // when it is not later than the clock month.
                if (i == 0) {
                    // 排列必须是降序, 有效的第一个才指定为本月
                    if (currentYear > Integer.parseInt(challengeMonthBean.year)
                            || currentYear == Integer.parseInt(challengeMonthBean.year)
                            && currentMonth>=Integer.parseInt(challengeMonthBean.month)) {
                        mCurrentChallengeMonth = challengeMonthBean;
                    }
                }

                // While no current month is set, every month other than the exact clock month is
                // skipped. Skipped months are not indexed and their paths are not rewritten. For
                // example, with the clock at month 05 and sorted months 06, 05, 04 of the same
                // year: 06 is skipped, 05 becomes current, and 05 and 04 are indexed.
                if (null == mCurrentChallengeMonth) {
                    if (currentYear != Integer.parseInt(challengeMonthBean.year)
                            || currentMonth != Integer.parseInt(challengeMonthBean.month)
                    ) {
                        continue;
                    }
                    mCurrentChallengeMonth = challengeMonthBean;
                }

                // Activity and home images become download addresses, while level images below
                // become local paths under challengeImgBasePath.
                challengeMonthBean.activityImg = getChallengeNetPath(challengeMonthBean.activityImg);
                challengeMonthBean.homeImg = getChallengeNetPath(challengeMonthBean.homeImg);
                String key = challengeMonthBean.year + challengeMonthBean.month;
                mYearMonthChallenge.put(key, challengeMonthBean);
                List<ChallengeMonthBean> current = mYearChallenge.get(challengeMonthBean.year);
                if (null == current) {
                    current = new ArrayList<>();
                    mYearChallenge.put(challengeMonthBean.year, current);
                }

                current.add(challengeMonthBean);

                // These rewrites change the beans in place, so the inherited list shows the same
                // full paths.
                for (ChallengeLevel cl : challengeMonthBean.levels) {
                    if ("jigsaw".equals(cl.name)) {
                        // 拼图大图只使用一张图的地址
                        if (cl.images.size() == 1) {
                            String bigPathTmp = cl.images.get(0);
                            cl.images.clear();
                            challengeMonthBean.jigsawBigPath = challengeImgBasePath + bigPathTmp;
                            String prefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(challengeMonthBean.jigsawBigPath);
                            cl.images.add(prefix + "_index_1" + ".png");
                            cl.images.add(prefix + "_index_2" + ".png");
                            cl.images.add(prefix + "_index_3" + ".png");
                            cl.images.add(prefix + "_index_4" + ".png");
                        }
                    } else {
                        // Any level not named "jigsaw" has the local challenge base path prepended
                        // to each image.
                        createPath(cl.images, challengeImgBasePath);
                    }
                }
            }
        }
    }

    public ChallengeMonthBean getChallengeByYearAndMonth(String year, String month) {
        return mYearMonthChallenge.get(year + month);
    }

    /**
     * The empty string stands for "no current challenge month".
     */
    public String getChallengeYearMonth() {
        if (mCurrentChallengeMonth != null) {
            return mCurrentChallengeMonth.year + mCurrentChallengeMonth.month;
        } else {
            return "";
        }
    }

    /**
     * An unknown year gets a new empty list. A known year gets the map's own list, so a caller
     * that changes it changes the index.
     */
    public List<ChallengeMonthBean> getChallengesByYear(String year) {
        List<ChallengeMonthBean> list = mYearChallenge.get(year);
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Orders months newest first. With equal years, bean1 month 03 and bean2 month 05 give 5 - 3 =
     * 2, so bean1 sorts after bean2. If parsing fails, the error is logged and -1 is returned,
     * which puts bean1 first whatever the order of the arguments.
     */
    private static int compareMonths(ChallengeMonthBean bean1, ChallengeMonthBean bean2) {
        try {
            int year1 = Integer.parseInt(bean1.year);
            int year2 = Integer.parseInt(bean2.year);

            if (year1 == year2) {
                int month1 = Integer.parseInt(bean1.month);
                int month2 = Integer.parseInt(bean2.month);
                return month2 - month1;
            } else {
                return year2 - year1;
            }
        } catch (Exception e) {
            DebugLog.logException("zjx", "ChallengeData sort error" + bean1 + " ," + bean2 , e);
            return -1;
        }

    }

    /**
     * Public entry point to the private newest-first ordering.
     */
    public static int compareByYearAndMonth(ChallengeMonthBean cm1, ChallengeMonthBean cm2) {
        return ChallengeData.compareMonths(cm1, cm2);
    }

    /**
     * Replaces each entry in place, so the caller's list itself ends up holding full paths.
     */
    private void createPath(List<String> sceneList, String basePath) {
        for (int index = 0; index < sceneList.size(); index++) {
            String name = sceneList.get(index);
            String path = basePath + name;
            sceneList.set(index, path);
        }
    }

    /**
     * A null or empty name is returned unchanged. Otherwise the result is DataFiles.downloadBase
     * followed directly by "challenge/" and the name.
     */
    private String getChallengeNetPath(String name) {
        String path = name;
        if (!TextUtils.isEmpty(name)) {
            StringBuilder s = new StringBuilder();
            s.append(DataFiles.downloadBase).append("challenge/").append(name);
            path = s.toString();
        }
        return path;
    }

    public ChallengeMonthBean getCurrentChallenge() {
        return mCurrentChallengeMonth;
    }

    /**
     * Resolves the string resource "challenge_global_" plus month. Android returns 0 when no
     * resource has that name.
     */
    public static int getGlobalMonthResId(String month) {
        Context appC = PremiumUtils.application;
        return appC.getResources().getIdentifier(StringUtils.concat("challenge_global_", month), "string", appC.getPackageName());
    }

    /**
     * Resolves the drawable "explore_challenge_badge_" plus month in the application package, or 0
     * if it is absent.
     */
    public static int getGlobalMonthBadgeResId(String month) {
        Context appC = PremiumUtils.application;
        return appC.getResources().getIdentifier(StringUtils.concat("explore_challenge_badge_",month), "drawable", appC.getPackageName());
    }

    /**
     * Only the month strings "01" to "12" select a color pair. The first color holds up to 10% of
     * the height, then blends into the second, which holds from 70% down.
     */
    public static void initGlobalYearGradient(TextView v, String month) {
        LinearGradient linearGradient;
        int [] colors = new int[2];
        float [] positions = {0.1f, 0.7f};

        switch(month) {
            case "01":
                colors[0] = Color.parseColor("#FFABE2");
                colors[1] = Color.parseColor("#F65498");
                break;
            case "02":
                colors[0] = Color.parseColor("#E4ABFF");
                colors[1] = Color.parseColor("#D04DD3");
                break;
            case "03":
                colors[0] = Color.parseColor("#ABB8FF");
                colors[1] = Color.parseColor("#6256F2");
                break;
            case "04":
                colors[0] = Color.parseColor("#A8CFFF");
                colors[1] = Color.parseColor("#4694F3");
                break;
            case "05":
                colors[0] = Color.parseColor("#49ACF3");
                colors[1] = Color.parseColor("#1673E0");
                break;
            case "06":
                colors[0] = Color.parseColor("#4BCEEB");
                colors[1] = Color.parseColor("#2CBAEA");
                break;
            case "07":
                colors[0] = Color.parseColor("#22DDC7");
                colors[1] = Color.parseColor("#0FA883");
                break;
            case "08":
                colors[0] = Color.parseColor("#78EDC3");
                colors[1] = Color.parseColor("#27AF66");
                break;
            case "09":
                colors[0] = Color.parseColor("#A5BE0D");
                colors[1] = Color.parseColor("#95D018");
                break;
            case "10":
                colors[0] = Color.parseColor("#FFDD29");
                colors[1] = Color.parseColor("#F6B307");
                break;
            case "11":
                colors[0] = Color.parseColor("#FFD8AB");
                colors[1] = Color.parseColor("#FF9243");
                break;
            case "12":
                colors[0] = Color.parseColor("#FFABAB");
                colors[1] = Color.parseColor("#F7568C");
                break;
            default:
                break;
        }
        // The gradient runs vertically from 0 to the view's measured height, so the view should
        // already be measured, or the gradient collapses to zero height. The shader is set on the
        // TextView's paint, so it colors the drawn text.
        linearGradient = new LinearGradient(0, 0, 0, v.getMeasuredHeight(), colors, positions, Shader.TileMode.CLAMP);
        v.getPaint().setShader(linearGradient);

    }

}
