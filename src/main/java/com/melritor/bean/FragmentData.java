package com.melritor.bean;

import java.io.Serializable;

/**
 * What a home tab page is opened with: its title, the untranslated key it stands for (a category
 * folder or "all") and the challenge picture of the "all" page.
 */
public class FragmentData implements Serializable {
    public String pageTitle;
    public String pageTitleNoTranslate;
    public String mChallengeHomeImg;

    public FragmentData(String pageTitle, String pageTitleNoTranslate) {
        this(pageTitle, pageTitleNoTranslate, "");
    }

    public FragmentData(String pageTitle, String pageTitleNoTranslate, String challengeHomeImg) {
        this.pageTitle = pageTitle;
        this.pageTitleNoTranslate = pageTitleNoTranslate;
        this.mChallengeHomeImg = challengeHomeImg;
    }
}
