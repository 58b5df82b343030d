package com.melritor.ui.view;

/**
 * The picture step that colours the heart (love/01.png).
 */
public class LoveGuideStep extends ImageGuideStep {
}
