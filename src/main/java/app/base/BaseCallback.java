/*
 * Marker type: a refresh component that adds no members.
 */
package app.base;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public interface BaseCallback extends RefreshComponent{
}
