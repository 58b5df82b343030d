package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import app.cache2.Cache2;
import com.melritor.ui.activity.CreamExtends;

import java.util.List;

public final class CreateFragment_MembersInjector {
    public static void injectMCreamExtends(CreateFragment instance, CreamExtends mCreamExtends) {
        instance.mCreamExtends = mCreamExtends;
    }

    public static void injectMCache(CreateFragment instance, Cache2<String, Object> mCache) {
        instance.mCache = mCache;
    }

    public static void injectMData(CreateFragment instance, List<BaseSubCreateFragment> mData) {
        instance.mData = mData;
    }

    public static void injectMFragmentPagerAdapter(CreateFragment instance, FragmentPagerAdapter mFragmentPagerAdapter) {
        instance.mFragmentPagerAdapter = mFragmentPagerAdapter;
    }
}
