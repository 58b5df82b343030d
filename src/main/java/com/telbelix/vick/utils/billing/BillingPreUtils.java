/*
 * Keeps a once-per-day flag and a server-derived clock in a private SharedPreferences file behind
 * a lazily created singleton. init opens the file, reports 0 to the listener and starts an
 * asynchronous SNTP query. The result is stored as both the local and the network time; on
 * failure, the local time is only moved forward to the device clock. getDay turns the stored
 * network time into a day key, and showByDayFirst compares that key with the last stored one.
 */
package com.telbelix.vick.utils.billing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillingPreUtils {
    /**
     * Only creates the object; its preferences stay null until init runs on this instance.
     */
    public static BillingPreUtils getInstance() {
        if (instance == null) {
            instance = new BillingPreUtils();
        }
        return instance;
    }

    public synchronized Long getLocalTime() {
        // Defaults to the device clock when nothing has been saved yet, and getNetWorkTime below
        // does the same.
        return sharedPreferences.getLong("netTime", System.currentTimeMillis());
    }

    public synchronized void setLocalTime(long time) {
        sharedPreferences.edit().putLong("netTime", time).apply();
    }

    public synchronized long getNetWorkTime() {
        return sharedPreferences.getLong("net_work_Time", System.currentTimeMillis());
    }

    public synchronized void setNetWorkTime(long time) {
        sharedPreferences.edit().putLong("net_work_Time", time).apply();
    }


    public static BillingPreUtils instance = null;
    /**
     * Assigned only in init, so every accessor here needs init to have run first.
     */
    public SharedPreferences sharedPreferences = null;

    public void init(Context context, TimeListener timeListener) {
        sharedPreferences = context.getSharedPreferences("billing_time", Context.MODE_PRIVATE);
        // The listener hears 0 synchronously, before any network result, and later gets -1 or the
        // fetched time.
        if (timeListener != null) timeListener.onTimeRequest(0);
        requestNetWorkTime(timeListener);
    }

    public final String getGiftDailyDate() {
        // On a fresh file the default is today's key, so the first showByDayFirst call takes the
        // same-day branch and returns true.
        return sharedPreferences.getString("billing_gift_daily_date", getDay());
    }

    public final void setGiftDailyDate(String date) {
        sharedPreferences.edit().putString("billing_gift_daily_date", date).apply();
    }

    public final Boolean getGiftDailyClickable() {
        return sharedPreferences.getBoolean("billing_gift_daily_clickable", false);
    }

    public void setGiftDailyClickable(boolean clickable) {
        new StringBuilder().append("setGiftDailyClickable =").append(clickable);
        sharedPreferences.edit().putBoolean("billing_gift_daily_clickable", clickable).apply();
    }

    /**
     * Formats the stored network time, not the device clock, as year_month_day in the default time
     * zone; before any successful fetch, that time falls back to System.currentTimeMillis().
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDay() {
        Date date = new Date(BillingPreUtils.getInstance().getNetWorkTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
        return sdf.format(date);
    }

    public boolean showByDayFirst() {
        boolean showByDayFirst = true;
        String lastDay = getGiftDailyDate();
        String currentDate = getDay();
        // Same day: returns true only while the flag is still false, so after
        // setGiftDailyClickable(true) the next call that day returns false. New day: the flag is
        // cleared and true is returned.
        if (lastDay.equals(currentDate)) {
            new StringBuilder().append("getGiftDailyClickable = ").append(getGiftDailyClickable());
            showByDayFirst = !getGiftDailyClickable();
        } else {
            setGiftDailyClickable(false);
        }
        // Always records today's key, so a second call on the same day takes the first branch.
        setGiftDailyDate(getDay());
        return showByDayFirst;
    }

    // --------------------- NTP Time server start ---------------------
    public void requestNetWorkTime(TimeListener timeListener) {
        Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            // Hosts are tried in array order, each with a 1500 timeout; the first that answers
            // emits its time and stops the loop.
            for (int i = 0; i < ntpServerHost.length; i++) {
                String host = ntpServerHost[i];
                SntpClient client = new SntpClient();
                if (client.requestTime(host, 1500)) {
                    // Advances the server time by the elapsedRealtime ticks since
                    // getNtpTimeReference(): an ntpTime of 1,000,000, a reference of 5,000 and a
                    // current elapsedRealtime of 5,300 give 1,000,300.
                    final long time = client.getNtpTime() + SystemClock.elapsedRealtime() - client.getNtpTimeReference();
                    emitter.onNext(time);
                    return;
                }
                // The error is raised only after the last host fails, so retry(3) can rerun the
                // whole host list up to three more times.
                if (i == ntpServerHost.length - 1) {
                    emitter.onError(new Throwable("get ntp time error"));
                }
            }
        }).subscribeOn(Schedulers.io()).retry(3).onErrorResumeNext(throwable -> {
            // Once retries are exhausted, the error becomes the sentinel -1, which is handled on
            // the main thread below.
            return Observable.just(-1L);
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(timeVal -> {
            if (timeVal == -1) {
                Long localTime = getInstance().getLocalTime();
                long currentTimeMillis = System.currentTimeMillis();
                // Without a fetched time, the local time only moves forward: a stored 1,000
                // against a device clock of 900 keeps 1,000, and the network time stays untouched.
                long finalTime = Math.max(localTime, currentTimeMillis);
                getInstance().setLocalTime(finalTime);
            } else {
                // Success overwrites both keys, so getDay uses the server-derived time from then
                // on.
                getInstance().setLocalTime(timeVal);
                getInstance().setNetWorkTime(timeVal);
            }
            if (timeListener != null) {
                if (timeVal == -1) {
                    timeListener.onTimeRequest(-1);
                } else {
                    timeListener.onTimeRequest(timeVal);
                }
            }
        }).subscribe();
    }

    /**
     * Queried in this order by requestNetWorkTime; the array is public and can be reassigned or
     * edited by other code.
     */
    public static String[] ntpServerHost = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
    };
}
