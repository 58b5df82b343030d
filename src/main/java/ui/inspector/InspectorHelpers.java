/*
 * Thin static wrappers over Android view APIs. Two register int properties with a PropertyMapper
 * under fixed names and return the ids it assigns. The third records styled attribute data on a
 * ViewPager2, passing zero for both the default style attribute and the default style resource.
 */
package ui.inspector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public final class InspectorHelpers {
    
    public static int mapDividerPadding(PropertyMapper mapper, int value) {
        return mapper.mapInt("dividerPadding", value);
    }
    
    public static int mapContentInsetStart(PropertyMapper mapper, int value) {
        return mapper.mapInt("contentInsetStart", value);
    }
    
    public static void saveStyleableAttributes(ViewPager2 viewPager, 
            Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros are the default style attribute and resource arguments.
        viewPager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }
    
    public static void noOp() {
    }
}
