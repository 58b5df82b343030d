/*
 * Builds the rows of reward tiles shown in reward dialogs; each tile is an inflated
 * dialog_reward_tool_layout with a background, an icon and a count. Rewards travel as lists of
 * Pair<count, drawable id>. showBundleRewards fills one such list for a tool bundle, makes the
 * matching DataBaseManager calls and lays the list out with addRewardList. layoutRewardRows lays
 * out a list through addRewardItem and can split four items into two rows, and randomBundle picks
 * a bundle type by fixed weights.
 */
package lock_new;

import com.no.color.R;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.Random;

import app.lock.ExtraDataEnum;

import app.callbacks2.FirstOfThreeFunction;

import app.view.ViewUtilsKt;


public final class RewardLayoutHelper {
  /**
   * Adds one tile to layout as three children: a start Space of spaceWidth, a square tile of
   * itemSize with a centered icon of drawableSize, and an end Space. Neighbouring tiles therefore
   * sit 2 × spaceWidth apart. The pair's first value is the count text, its second the icon
   * drawable, and resId is the tile background.
   */
  public static void addRewardItem(Context context, LinearLayout layout,
      Pair<Integer, Integer> item, int itemSize, int drawableSize, int spaceWidth, int resId) {
    int count = item.first;
    int drawable = item.second;

    Space startSpace = new Space(context);
    startSpace.setLayoutParams(new LinearLayout.LayoutParams(spaceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    layout.addView(startSpace);

    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without attaching so its params can be replaced by LinearLayout params before
    // addView.
    View itemView = inflater.inflate(R.layout.dialog_reward_tool_layout, layout, false);
    itemView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));

    View imageView = itemView.findViewById(R.id.dialog_reward_tool_bg);
    imageView.setBackgroundResource(resId);
    ImageView img = itemView.findViewById(R.id.dialog_reward_tool);
    img.setImageResource(drawable);
    FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(drawableSize, drawableSize);
    imgLayoutParams.gravity = android.view.Gravity.CENTER;
    img.setLayoutParams(imgLayoutParams);

    TextView countText = itemView.findViewById(R.id.dialog_reward_count);
    countText.setText(String.valueOf(count));

    layout.addView(itemView);

    Space endSpace = new Space(context);
    endSpace.setLayoutParams(new LinearLayout.LayoutParams(spaceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    layout.addView(endSpace);
  }

  /**
   * Coins come first, 30 normally or 60 when isDouble, followed by the bundle's two tools with
   * counts doubled when isDouble. buyPackageImg(30) runs whatever isDouble or the type is.
   */
  public static void showBundleRewards(ExtraDataEnum type, LinearLayout layout, boolean isDouble) {
    int bombImg = R.drawable.img_common_bomb;
    int wandImg = R.drawable.img_common_wand;
    int bucketImg = R.drawable.img_common_bucket;
    DataBaseManager.getInstance().buyPackageImg(30);
    int coinImg = R.drawable.mine_color_coin_logo_dark;

    ArrayList<Pair<Integer, Integer>> res = new ArrayList<>();

    int coins = isDouble ? 60 : 30;
    int resId = R.drawable.dialog_reward_tool_circle_bg;
    res.add(new Pair<>(coins, coinImg));

    // A type outside the five cases adds no tool entries, leaving only the coin tile; a null type
    // throws NullPointerException at the switch.
    switch (type) {
      case BOMB_1_BUCKET_3:
        if (isDouble) {
          res.add(new Pair<>(14, bombImg));
          res.add(new Pair<>(6, bucketImg));
        } else {
          res.add(new Pair<>(7, bombImg));
          res.add(new Pair<>(3, bucketImg));
        }
        // Across the cases, the three toolPlus arguments carry the single-mode counts in the order
        // bomb, bucket, wand, with Integer.MAX_VALUE in the slot of the tool the bundle lacks.
        DataBaseManager.getInstance().toolPlus(7, 3, Integer.MAX_VALUE);
        break;
      case BOMB_2_BUCKET_2:
        if (isDouble) {
          res.add(new Pair<>(12, bombImg));
          res.add(new Pair<>(8, bucketImg));
        } else {
          res.add(new Pair<>(6, bombImg));
          res.add(new Pair<>(4, bucketImg));
        }
        DataBaseManager.getInstance().toolPlus(6, 4, Integer.MAX_VALUE);
        break;
      case BOMB_3_BUCKET_1:
        if (isDouble) {
          res.add(new Pair<>(10, bombImg));
          res.add(new Pair<>(10, bucketImg));
        } else {
          res.add(new Pair<>(5, bombImg));
          res.add(new Pair<>(5, bucketImg));
        }
        DataBaseManager.getInstance().toolPlus(5, 5, Integer.MAX_VALUE);
        break;
      case BOMB_2_WAND_2:
        if (isDouble) {
          res.add(new Pair<>(10, bombImg));
          res.add(new Pair<>(10, wandImg));
        } else {
          res.add(new Pair<>(5, bombImg));
          res.add(new Pair<>(5, wandImg));
        }
        DataBaseManager.getInstance().toolPlus(5, Integer.MAX_VALUE, 5);
        break;
      case BUCKET_2_WAND_2:
        if (isDouble) {
          res.add(new Pair<>(10, bucketImg));
          res.add(new Pair<>(10, wandImg));
        } else {
          res.add(new Pair<>(5, bucketImg));
          res.add(new Pair<>(5, wandImg));
        }
        DataBaseManager.getInstance().toolPlus(Integer.MAX_VALUE, 5, 5);
        break;
    }

    // For the five handled types the list has three entries, so addRewardList picks its 60dp tile,
    // 48dp icon and 12dp gap case.
    addRewardList(layout, res, resId);
  }

  /**
   * Sizes depend on the item count: itemWidth becomes the square tile side and itemHeight the icon
   * side when passed to addRewardItem, and space is the gap on each side of a tile. Counts of 1 to
   * 3 go in one horizontal row, and exactly 4 make two rows of two with a 22dp spacer between
   * them. marginDp40 sets the top padding to height.
   */
  public static void layoutRewardRows(LinearLayout parent, ArrayList<Pair<Integer, Integer>> res, int bgResId, boolean marginDp40) {
    int count = res.size();
    Context context = parent.getContext();
    if (count <= 0) return;

    int itemWidth = 0, itemHeight = 0, height = 0, space = 0;
    // Counts above 4 match no case, so every size stays 0 and the tiles are added horizontally at
    // zero size; a single item gets no side spacing.
    switch (count) {
      case 1:
        // A dp value becomes dp × density + 0.5, truncated; at density 3, 60dp gives 180 px and
        // 48dp gives 144 px.
        itemWidth = (int) (60f * FirstOfThreeFunction.getDisplayMetrics(context, "context").density + 0.5f);
        itemHeight = (int) (48f * context.getResources().getDisplayMetrics().density + 0.5f);
        height = (int) (55f * context.getResources().getDisplayMetrics().density + 0.5f);
        break;
      case 2:
        itemWidth = ViewUtilsKt.dpToPx(context, 60f);
        itemHeight = ViewUtilsKt.dpToPx(context, 48f);
        space = ViewUtilsKt.dpToPx(context, 15f);
        height = ViewUtilsKt.dpToPx(context, 55f);
        break;
      case 3:
        itemWidth = ViewUtilsKt.dpToPx(context, 60f);
        itemHeight = ViewUtilsKt.dpToPx(context, 48f);
        height = ViewUtilsKt.dpToPx(context, 55f);
        space = ViewUtilsKt.dpToPx(context, 12f);
        break;
      case 4:
        itemWidth = ViewUtilsKt.dpToPx(context, 60f);
        itemHeight = ViewUtilsKt.dpToPx(context, 48f);
        height = ViewUtilsKt.dpToPx(context, 49f);
        space = ViewUtilsKt.dpToPx(context, 20f);
        break;
    }

    if (marginDp40) {
      // The padding comes from height, so it is 55dp for 1 to 3 items and 49dp for 4.
      parent.setPadding(parent.getPaddingLeft(), height, parent.getPaddingRight(), parent.getPaddingBottom());
    }

    if (count != 4) {
      parent.setOrientation(LinearLayout.HORIZONTAL);
      for (Pair<Integer, Integer> item : res) {
        addRewardItem(context, parent, item, itemWidth, itemHeight, space, bgResId);
      }
    } else {
      parent.setOrientation(LinearLayout.VERTICAL);

      // The first two entries form the top row and the last two the bottom row, each in its own
      // horizontal LinearLayout; both rows share one params object.
      LinearLayout rowFirst = new LinearLayout(context);
      rowFirst.setOrientation(LinearLayout.HORIZONTAL);

      LinearLayout rowSecond = new LinearLayout(context);
      rowSecond.setOrientation(LinearLayout.HORIZONTAL);

      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );
      rowFirst.setLayoutParams(rowParams);
      rowSecond.setLayoutParams(rowParams);

      for (int i = 0; i < 2; i++) {
        addRewardItem(context, rowFirst, res.get(i), itemWidth, itemHeight, space, bgResId);
      }

      for (int i = 2; i < 4; i++) {
        addRewardItem(context, rowSecond, res.get(i), itemWidth, itemHeight, space, bgResId);
      }

      parent.addView(rowFirst);

      View vertical = new Space(context);
      vertical.setLayoutParams(new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          (int) (22.0F * context.getResources().getDisplayMetrics().density + 0.5F)
      ));
      parent.addView(vertical);

      parent.addView(rowSecond);
    }
  }

  /**
   * Lays every tile in one line of layout without changing its orientation, sized by count. One
   * item gives a 70dp tile with a 56dp icon and no gaps; 2 or 3 give 60dp and 48dp with 15dp or
   * 12dp gaps; 4 give 50dp and 38dp with 5dp gaps. Counts above 4 leave every size at 0.
   */
  public static void addRewardList(LinearLayout layout, ArrayList<Pair<Integer, Integer>> res, int resId) {
    int spaceWidth = 0, drawableSize = 0, itemSize = 0;
    int count = res.size();
    Context context = layout.getContext();
    if (count <= 0) return;

    switch (count) {
      case 1:
        itemSize = (int) (70f * FirstOfThreeFunction.getDisplayMetrics(context, "context").density + 0.5f);
        drawableSize = (int) (56f * context.getResources().getDisplayMetrics().density + 0.5f);
        break;
      case 2:
        spaceWidth = (int) (15f * context.getResources().getDisplayMetrics().density + 0.5f);
        itemSize = (int) (60f * FirstOfThreeFunction.getDisplayMetrics(context, "context").density + 0.5f);
        drawableSize = (int) (48f * context.getResources().getDisplayMetrics().density + 0.5f);
        break;
      case 3:
        spaceWidth = (int) (12f * context.getResources().getDisplayMetrics().density + 0.5f);
        itemSize = (int) (60f * FirstOfThreeFunction.getDisplayMetrics(context, "context").density + 0.5f);
        drawableSize = (int) (48f * context.getResources().getDisplayMetrics().density + 0.5f);
        break;
      case 4:
        spaceWidth = (int) (5f * context.getResources().getDisplayMetrics().density + 0.5f);
        itemSize = (int) (50f * FirstOfThreeFunction.getDisplayMetrics(context, "context").density + 0.5f);
        drawableSize = (int) (38f * context.getResources().getDisplayMetrics().density + 0.5f);
        break;
    }

    // Follows the same per-tile steps as addRewardItem, done inline with the sizes chosen above.
    for (Pair<Integer, Integer> item : res) {
      int rewardCount = item.first;
      int rewardResId = item.second;
      Space startSpace = new Space(context);
      startSpace.setLayoutParams(new LinearLayout.LayoutParams(spaceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
      layout.addView(startSpace);

      LayoutInflater inflater = LayoutInflater.from(context);
      View itemView = inflater.inflate(R.layout.dialog_reward_tool_layout, layout, false);
      itemView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));

      View imageView = itemView.findViewById(R.id.dialog_reward_tool_bg);
      imageView.setBackgroundResource(resId);
      ImageView img = itemView.findViewById(R.id.dialog_reward_tool);
      img.setImageResource(rewardResId);
      FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(drawableSize, drawableSize);
      imgLayoutParams.gravity = android.view.Gravity.CENTER;
      img.setLayoutParams(imgLayoutParams);

      TextView countText = itemView.findViewById(R.id.dialog_reward_count);
      countText.setText(String.valueOf(rewardCount));

      layout.addView(itemView);

      Space endSpace = new Space(context);
      endSpace.setLayoutParams(new LinearLayout.LayoutParams(spaceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
      layout.addView(endSpace);
    }
  }

  /**
   * Draws 1 to 100 from a new Random and maps the value by cumulative thresholds, giving 25%, 25%,
   * 20%, 15% and 15% to the five bundle types in order. For example, 71 falls past 70 and yields
   * BOMB_2_WAND_2.
   */
  public static ExtraDataEnum randomBundle() {
    ExtraDataEnum result = null;
    Random random = new Random();
    int value = random.nextInt(100) + 1;

    if (value <= 25) {
      result = ExtraDataEnum.BOMB_1_BUCKET_3;
    } else if (value <= 50) {
      result = ExtraDataEnum.BOMB_2_BUCKET_2;
    } else if (value <= 70) {
      result = ExtraDataEnum.BOMB_3_BUCKET_1;
    } else if (value <= 85) {
      result = ExtraDataEnum.BOMB_2_WAND_2;
    } else {
      result = ExtraDataEnum.BUCKET_2_WAND_2;
    }
    return result;
  }
}
