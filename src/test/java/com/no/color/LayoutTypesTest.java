package com.no.color;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every screen rests on this: each layout inflates, and the views its readers cast are of the type they cast to. */
@RunWith(AppRunner.HostRunner.class)
public class LayoutTypesTest {
    /**
     * Layouts of screens not in the build (README): the older colouring, filter and share screens and the wand guide
     * name view classes that are not in it; the older town tab's binding wants a view its layout lacks; the monthly
     * tab's refresh layout holds more than the three children SmartRefreshLayout takes.
     */
    private static final List<String> NOT_IN_BUILD = Arrays.asList("activity_color", "activity_color_filter_layout",
            "activity_diy_filter_layout", "activity_new_color_share", "color_share_video_settting_layout", "wand_guide_center",
            "fragment_town_layout", "fragment_home_monthly");
    /** Casts outside the binding classes: layout, id, the type its reader casts the view to. */
    private static final String[][] CASTS = {
            {"layout_banner_feature", "vp_carousel", "com.melritor.ui.view.CarouselViewPager"}, // CarouselPagerFactory
            {"layout_banner_feature", "circle_container", "android.widget.LinearLayout"}, // CircleViewProvider
            {"item_artwork", "item_container", "android.view.ViewGroup"}, // StudioArtWorkPage, LongPressUtils.setupLongPress
            {"new_item_select_color", "selector_color", "com.melritor.ui.view.NewSelectColorView"}, // NewSelectorColorAdapter
            {"adapter_challenge_list_month_layout", "month_gift", "com.airbnb.lottie.LottieAnimationView"}, // ChallengeListAdapter
            {"explore_activity_jigsaw_adapter_item", "explore_jigsaw_container", "androidx.cardview.widget.CardView"}, // ExploreAtyJigsawItem
            {"task_reward_one_tool_layout", "task_tool_count_one", "android.widget.TextView"}, // OneRewardSubTask.bindSlot
    };
    /** Layout, id, the parent type whose LayoutParams its reader casts the view's getLayoutParams() to. */
    private static final String[][] PARENTS = {
            {"activity_challenge_detail_new_layout", "progress_finished", "android.widget.LinearLayout"}, // ChallengeDetailActivity
            {"activity_challenge_detail_new_layout", "progress_remaining", "android.widget.LinearLayout"},
            {"activity_achieve_badge_detail_layout", "badge_desc", "android.widget.LinearLayout"}, // AchieveBadgeDetailActivity
            {"dialog_diy_reward_layout", "diy_reward_sub_container", "android.widget.FrameLayout"}, // NewColorActivity
            {"premium_tool_buy_congrats_new", "title_text", "android.widget.FrameLayout"}, // NewVipGiftDialog
            {"fragment_feed_back_usage_layout", "fragment_feed_back_usage_problems_layout",
                    "androidx.constraintlayout.widget.ConstraintLayout"}, // FeedBackUsageAnimatorListener
            {"create_sub_recycleview_layout", "lyMyWork", "android.widget.RelativeLayout"}, // BaseSubCreateFragment
    };

    @Test
    public void layoutsInflateWithTheTypesTheCodeCasts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        File res = new File("src/main/res/layout").exists() ? new File("src/main/res/layout") : new File("../src/main/res/layout");
        List<String> faults = new ArrayList<>();
        for (File file : res.listFiles()) {
            String name = file.getName().replace(".xml", "");
            if (NOT_IN_BUILD.contains(name)) continue;
            try {
                inflate(inflater, name);
            } catch (Exception | Error e) {
                faults.add(name + ": " + rootCause(e));
            }
        }
        // The binding classes cast each view they bind to the type of its field.
        List<String> bindings;
        try (Stream<java.nio.file.Path> paths = Files.walk(new File("target/classes").toPath())) {
            bindings = paths.map(p -> new File("target/classes").toPath().relativize(p).toString())
                    .filter(p -> p.matches(".*/databinding/[A-Za-z0-9]+Binding\\.class"))
                    .map(p -> p.replace(".class", "").replace('/', '.')).collect(Collectors.toList());
        }
        for (String binding : bindings) {
            Class<?> type = Class.forName(binding);
            String layout = type.getSimpleName().replace("Binding", "").replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase();
            if (NOT_IN_BUILD.contains(layout) || !new File(res, layout + ".xml").exists()) continue;
            try {
                type.getMethod("bind", View.class).invoke(null, inflate(inflater, layout));
            } catch (Exception | Error e) {
                faults.add(binding + ": " + rootCause(e));
            }
        }
        for (String[] cast : CASTS) {
            View view = inflate(inflater, cast[0]).findViewById(R.id.class.getField(cast[1]).getInt(null));
            if (!Class.forName(cast[2]).isInstance(view)) faults.add(cast[0] + "#" + cast[1] + " is " + view);
        }
        for (String[] cast : PARENTS) {
            View view = inflate(inflater, cast[0]).findViewById(R.id.class.getField(cast[1]).getInt(null));
            if (!Class.forName(cast[2]).isInstance(view.getParent())) faults.add(cast[0] + "#" + cast[1] + " sits in " + view.getParent());
        }
        assertEquals("", String.join("\n", faults));
    }

    private static View inflate(LayoutInflater inflater, String name) throws ReflectiveOperationException {
        return inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(inflater.getContext()), false);
    }

    private static String rootCause(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) e = e.getCause();
        return e.toString();
    }
}
