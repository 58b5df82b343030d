/*
 * Defines the novice category as six growth badges. Each is driven by a progress object from the
 * app.achieve2 package, which differs from the app.achievement2 package that the challenge and
 * expert groups import. The constructor fills the list once, and getCategoryAchievements returns
 * that same list on every call. Its title resource identifies the novice category among the three.
 */
package app.achievement3;

import com.no.color.R;
import androidx.annotation.StringRes;

import app.achieve2.ArtistAchieve;
import app.achieve2.BombAchieve;
import app.achieve2.BucketAchieve;
import app.achieve2.CumulativeAchieve;
import app.achieve2.LoginAchieve;
import app.achieve2.ShareAchieve;
import badge.GrowthBadge;

import java.util.ArrayList;
import java.util.List;

public final class NoviceAchievementGroup extends AchievementGroup {
    public final ArrayList<GrowthBadge> achievements = new ArrayList<GrowthBadge>();

    @Override
    public final List<GrowthBadge> getCategoryAchievements() {
        // Returns the stored list itself, so caller edits are kept.
        return achievements;
    }

    @Override
    @StringRes
    public final int getCategoryTitle() {
        return R.string.achieve_novice;
    }

    public NoviceAchievementGroup() {
        // Each row follows the shared pattern: title resource, key, three prefixes from one word,
        // the count 7, then a progress object.
        achievements.add(new GrowthBadge(R.string.achieve_loyal, "achieve_growth_loyal", "achieve_loyal_", 7, "achieve_loyal_name_", "achieve_loyal_describe_", new LoginAchieve()));
        achievements.add(new GrowthBadge(R.string.achieve_artist, "achieve_growth_artist", "achieve_artist_", 7, "achieve_artist_name_", "achieve_artist_describe_", new ArtistAchieve()));
        achievements.add(new GrowthBadge(R.string.achieve_bucket, "achieve_growth_bucket", "achieve_bucket_", 7, "achieve_bucket_name_", "achieve_bucket_describe_", new BucketAchieve()));
        achievements.add(new GrowthBadge(R.string.achieve_bomb, "achieve_growth_bomb", "achieve_bomb_", 7, "achieve_bomb_name_", "achieve_bomb_describe_", new BombAchieve()));
        // The wand badge is paired with CumulativeAchieve, whose name does not mention wand.
        achievements.add(new GrowthBadge(R.string.achieve_wand, "achieve_growth_wand", "achieve_wand_", 7, "achieve_wand_name_", "achieve_wand_describe_", new CumulativeAchieve()));
        achievements.add(new GrowthBadge(R.string.achieve_share, "achieve_growth_share", "achieve_share_", 7, "achieve_share_name_", "achieve_share_describe_", new ShareAchieve()));
    }
}
