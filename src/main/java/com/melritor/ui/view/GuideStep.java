package com.melritor.ui.view;

/**
 * One step of the first-run guide, held in GuideStepHolder.guideStep.
 */
public abstract class GuideStep {
}
