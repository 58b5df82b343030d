package app.rx;

import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import kotlin.Pair;

import java.util.Comparator;
import java.util.Map;

public final class ValueComparator implements Comparator {
    public final int type;

    public ValueComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            // Type 0 sorts map entries by Integer value in descending order, because obj2 is
            // compared to obj1.
            case 0:
                Map.Entry<Integer, Integer> entry1 = (Map.Entry<Integer, Integer>)obj;
                return ((Integer)((Map.Entry) obj2).getValue()).compareTo(entry1.getValue());
            default:
                // Any other type expects Pair arguments.
                // Shorter ranges first: a range is a Pair of its start and end.
                Pair p1 = (Pair) obj, p2 = (Pair) obj2;
                return ((Integer) p1.getSecond() - (Integer) p1.getFirst()) - ((Integer) p2.getSecond() - (Integer) p2.getFirst());
        }
    }
}
