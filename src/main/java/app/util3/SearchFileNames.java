package app.util3;

import app.model.SearchTag;

/**
 * Names of the community search cache folders: "searchTime_searchTag", the form SearchViewModel
 * parses back into its history when it starts.
 */
public final class SearchFileNames {
    public static String buildFileName(SearchTag tag) {
        return tag.getSearchTime() + "_" + tag.getSearchTag();
    }
}
