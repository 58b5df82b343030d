package com.melritor.bean;

public class LottieAnimationManager {
}
