package town;

import com.melritor.dao.data.CommonDataBase;

import java.util.List;

/**
 * Stores town items on the database executor. Kind 1: target is the CommonDataBase and arg the
 * list of TownItem.
 */
public final class InsertAllTownItemTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;

    public InsertAllTownItemTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 1) {
            CommonDataBase.callInsertAllTownItem((CommonDataBase) target, (List) arg);
        }
    }
}
