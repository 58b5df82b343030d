/*
 * Builds seven LoadRecordStore instances once, when the class is first initialized, and gives each
 * its own fixed id string through setAdUnitId. They are exposed as public static final fields, so
 * every caller reads the same seven objects.
 */
package ads.nopix;

import ads.LoadRecordStore;

public final class AdUnitIds {

    /**
     * Final fields are assigned only in the static block below, each exactly once, in order from
     * one to seven.
     */
    public static final LoadRecordStore adUnitOne;
    public static final LoadRecordStore adUnitTwo;
    public static final LoadRecordStore adUnitThree;
    public static final LoadRecordStore adUnitFour;
    public static final LoadRecordStore adUnitFive;
    public static final LoadRecordStore adUnitSix;
    public static final LoadRecordStore adUnitSeven;

    static {
        // One local variable is reused, but it gets a fresh instance before each setAdUnitId call,
        // so each field points to its own store and not to a shared one.
        LoadRecordStore store = new LoadRecordStore();
        store.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        adUnitOne = store;

        store = new LoadRecordStore();
        store.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        adUnitTwo = store;

        store = new LoadRecordStore();
        store.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        adUnitThree = store;

        store = new LoadRecordStore();
        store.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        adUnitFour = store;

        store = new LoadRecordStore();
        store.setAdUnitId("ca-app-pub-0000000000000000/0000000005");
        adUnitFive = store;

        store = new LoadRecordStore();
        store.setAdUnitId("ca-app-pub-0000000000000000/0000000006");
        adUnitSix = store;

        store = new LoadRecordStore();
        store.setAdUnitId("ca-app-pub-0000000000000000/0000000007");
        adUnitSeven = store;
    }
}
