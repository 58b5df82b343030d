package app.flags;

/**
 * VALUES runs by rank. Odd ranks below nine are exclusive, and rank 10 appears twice:
 * non-exclusive, then exclusive.
 */
public final class Rank {
    public static final Rank ZERO = new Rank(0, false),
        TWO = new Rank(2, false),
        FOUR = new Rank(4, false),
        SIX = new Rank(6, false),
        EIGHT = new Rank(8, false),
        NINE = new Rank(9, true);
    public static final Rank[] VALUES = new Rank[]{ZERO, new Rank(1, true), TWO, new Rank(3, true), FOUR, new Rank(5, true), SIX, new Rank(7, true), EIGHT, NINE, new Rank(10, false), new Rank(10, true)};

    public final int rank;
    public final boolean exclusive;

    public Rank(int rank, boolean exclusive) {
        this.rank = rank;
        this.exclusive = exclusive;
    }

    // A lower rank always wins; an equal rank only counts when this one is not exclusive (NINE excepted).
    public final boolean dominates(Rank other) {
        // NINE is matched by identity, so only that constant dominates an equal exclusive rank,
        // not another new Rank(9, true).
        return rank < other.rank ||
            rank == other.rank && (!exclusive || NINE == this);
    }

}
