/*
 * Tracks, for one stream, a running total and an acknowledged count, and reports their difference
 * as the unacknowledged amount. Both counts only grow, by non-negative deltas passed to update.
 * getUnacknowledged and update lock the instance.
 */
package flowcontrol;

public final class WindowCounter {
    /**
     * Used only by toString; it takes no part in the counts.
     */
    private final int streamId;
    private long total;
    private long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Example: after update(10, 4) on a new counter, this returns 6.
     */
    public final synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    /**
     * The arguments are amounts added to the running sums, not new values. Example: from total 10
     * and acknowledged 4, update(5, 3) leaves 15 and 7.
     */
    public final synchronized void update(long total, long acknowledged) {
        if (!(total >= 0)) {
            throw new IllegalStateException("Check failed.".toString());
        } else if (!(acknowledged >= 0)) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            this.total += total;
            this.acknowledged += acknowledged;
            // The check runs on the sums after adding. From 10 and 4, update(0, 7) makes
            // acknowledged 11, which exceeds 10, so it throws.
            if (!(this.acknowledged <= this.total)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    /**
     * A bit set in mask means its argument was left out: bit 1 sets total to 0 and bit 2 sets
     * acknowledged to 0. For example, mask = 3 makes the call update(0, 0).
     */
    public static void update$default(WindowCounter windowCounter, long total, long acknowledged, int mask, Object marker) {
        if ((mask & 1) != 0) {
            total = 0;
        }
        if ((mask & 2) != 0) {
            acknowledged = 0;
        }
        windowCounter.update(total, acknowledged);
    }

    @Override
    public String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
    }
}
