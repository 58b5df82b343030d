package com.melritor.dao.data;

import android.util.Pair;

/**
 * Liked and hidden pictures are kept grouped by category: a picture path is split into its file name
 * and its category (the folder it lies in).
 */
public class LikeAndHateData {

    /** (file name, category) of a picture path; the category is "" for a path without a folder. */
    public static Pair<String, String> getFileNameAndCategoryByPath(String path) {
        int slash = path.lastIndexOf('/');
        if (slash < 0) {
            return Pair.create(path, "");
        }
        return Pair.create(path.substring(slash + 1), path.substring(0, slash));
    }

    /** The path back from a file name and its category. */
    public static String getPathByFileNameAndCategory(String fileName, String category) {
        return category == null || category.isEmpty() ? fileName : category + "/" + fileName;
    }
}
