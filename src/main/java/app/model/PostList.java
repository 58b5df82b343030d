/*
 * Paging state for posts, backed by a Compose snapshot list, with an int type tag stored
 * alongside.
 */
package app.model;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.melritor.dao.table.PostBean;

@StabilityInferred(parameters = 0)
public final class PostList extends PagingState<PostBean> {
    public final int type;

    /**
     * Each PostList gets its own new, empty observable list.
     */
    private static SnapshotStateList<PostBean> createPostData() {
        SnapshotStateList<PostBean> postData = SnapshotStateKt.mutableStateListOf();
        return postData;
    }

    public PostList(int type) {
        super(createPostData());
        this.type = type;
    }
}
