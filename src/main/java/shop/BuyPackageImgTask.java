package shop;

import com.melritor.dao.data.CommonDataBase;

/**
 * Writes a coin purchase to the store on the database executor. Kind 2: target is the
 * CommonDataBase and arg the JSON of the bought list.
 */
public final class BuyPackageImgTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;

    public BuyPackageImgTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 2) {
            CommonDataBase.callBuyPackageImg((CommonDataBase) target, (String) arg);
        }
    }
}
