/*
 * Declares a single burst shape constant, Heart, with no behaviour.
 */
package com.melritor.ui.gl;

public enum BurstShape { Heart }
