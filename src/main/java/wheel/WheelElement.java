package wheel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.no.color.R;

/**
 * Adapter of a slot-machine reel (WheelView). A reel holds the three tools in the order
 * Utils.rollTigerReward counts with: 0 bomb, 1 bucket, 2 wand (a reel at item c that scrolls n
 * items stops on (c + n) % 3).
 */
public interface WheelElement {

    /** Number of items on the reel. */
    default int getItemsCount() {
        return 3;
    }

    /** The view of item index; convertView is a spare item view to reuse, or null. */
    default View getItem(int index, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
                : new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        switch (index) {
            case 0:
                imageView.setImageResource(R.drawable.achieve_reward_bomb_new);
                break;
            case 1:
                imageView.setImageResource(R.drawable.achieve_reward_bucket_new);
                break;
            default:
                imageView.setImageResource(R.drawable.achieve_reward_wand_new);
                break;
        }
        return imageView;
    }
}
