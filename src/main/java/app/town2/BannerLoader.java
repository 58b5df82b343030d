/*
 * Builds, on subscription, a map from each banner detail to what should be shown for it. It emits
 * that map once and then completes. Details without a start time always get an entry. Timed
 * details get an entry only when the current time falls between their start and their start plus
 * the given number of days. A non-default detail maps to the bitmap decoded from its image path,
 * and a default one maps to Boolean.FALSE. Null details and details whose dates fail to parse are
 * left out.
 */
package app.town2;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.util3.DateUtils;
import app.util3.DebugLog;

import com.melritor.bean.banner_data.BannerBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;

public final class BannerLoader implements ObservableOnSubscribe {
  public final BannerBean banner;

  public BannerLoader(BannerBean banner) {
    this.banner = banner;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    DebugLog.d("xyz", "CarouselViewPager load Data = " + Thread.currentThread());
    HashMap<BannerBean.Detail, Object> map = new HashMap<>();
    for (BannerBean.Detail detail : banner.mData) {
      // A null detail is skipped.
      if (detail == null) {
        continue;
      }
      if (TextUtils.isEmpty(detail.start_time)) {
        if (!detail.isDefault) {
          map.put(detail, BitmapFactory.decodeFile(detail.img));
          continue;
        }
        map.put(detail, Boolean.FALSE);
        continue;
      }
      String startTime = detail.start_time;
      String days = detail.days;
      // An absent or empty day count becomes "0", so the window shrinks to the start instant
      // alone.
      if (days == null || days.length() == 0) {
        days = "0";
      }
      // The start time has no year; the current year is put in front before parsing, or the
      // previous year if that start is still ahead.
      String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
      try {
        long startMillis = DateUtils.parseCompactDate(year + startTime);
        if (startMillis > System.currentTimeMillis()) {
          startMillis = DateUtils.parseCompactDate((Integer.parseInt(year) - 1) + startTime);
        }
        // The day count is turned into milliseconds, widened to long by the 1000L factor; for
        // example, "3" gives 259,200,000.
        long durationMillis = Integer.parseInt(days) * 86400 * 1000L;
        long currentTimeMillis = System.currentTimeMillis();
        // 只加载处于展示时间段内的banner
        if (currentTimeMillis >= startMillis && currentTimeMillis <= startMillis + durationMillis) {
          if (!detail.isDefault) {
            map.put(detail, BitmapFactory.decodeFile(detail.img));
            continue;
          }
          map.put(detail, Boolean.FALSE);
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    // The map is emitted even when no detail qualified.
    emitter.onNext(map);
    emitter.onComplete();
  }
}
