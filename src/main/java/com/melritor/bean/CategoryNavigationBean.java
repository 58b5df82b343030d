package com.melritor.bean;

/**
 * A category entry of the category navigation.
 */
public class CategoryNavigationBean {
    public String categoryName;

    public CategoryNavigationBean(String categoryName) {
        this.categoryName = categoryName;
    }
}
