package com.melritor.ui.view;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide component every BaseMyActivity is injected with: a map that one screen fills for
 * the next (the guide's picked picture) and the first-run guide's state.
 */
public final class ComponentExtras implements ActivityComponent {
    public static final ComponentExtras instance = new ComponentExtras();
    public final Map<String, Object> extras = new HashMap<>();
    public final GuideStepHolder guideStepHolder = new GuideStepHolder();

    public Map<String, Object> getExtras() {
        return extras;
    }

    public GuideStepHolder getGuideStepHolder() {
        return guideStepHolder;
    }
}
