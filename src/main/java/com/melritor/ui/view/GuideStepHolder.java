package com.melritor.ui.view;

/**
 * State of the first-run guide.
 */
public class GuideStepHolder {
    /**
     * True until the first animated guide is finished; its finish is logged only once.
     */
    public static boolean firstGuide = true;
    /** The step being coloured, if the guide runs one. */
    public GuideStep guideStep;
}
