/*
 * Paging state for community users, backed by a Compose snapshot list that starts empty.
 */
package app.model;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.melritor.dao.table.CommunityUser;

@StabilityInferred(parameters = 0)
public final class UserList extends PagingState<CommunityUser> {
    /**
     * Each UserList gets its own new list, so no two instances share users.
     */
    private static SnapshotStateList<CommunityUser> createUserData() {
        SnapshotStateList<CommunityUser> userData = SnapshotStateKt.mutableStateListOf();
        return userData;
    }

    public UserList(int i) {
        super(createUserData());
    }
}
