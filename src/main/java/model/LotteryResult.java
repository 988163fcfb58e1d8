package model;

/**
 * The head table, the tail table and the local code of one head/tail table answer, read back as
 * first, second and third.
 */
public class LotteryResult {
    public final Object first;
    public final Object second;
    public final Object third;

    public LotteryResult(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
