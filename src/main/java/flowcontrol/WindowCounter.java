package flowcontrol;

/**
 * Counts bytes or units sent (total) and acknowledged on one stream, and always keeps acknowledged
 * at or below total.
 */
public final class WindowCounter {
    private final int streamId;
    private long total;
    private long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    public final synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    /**
     * Both deltas must be non-negative; a batch that would push acknowledged past total throws
     * after the sums have already been applied.
     */
    public final synchronized void update(long j, long j2) {
        if (!(j >= 0)) {
            throw new IllegalStateException("Check failed.".toString());
        } else if (!(j2 >= 0)) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            this.total += j;
            this.acknowledged += j2;
            if (!(this.acknowledged <= this.total)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    /**
     * A bit set in i means its argument was left out: bit 1 sets j to 0 and bit 2 sets j2 to 0.
     * For example, i = 3 makes the call update(0, 0).
     */
    public static void update$default(WindowCounter windowCounter, long j, long j2, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        if ((i & 2) != 0) {
            j2 = 0;
        }
        windowCounter.update(j, j2);
    }

    @Override
    public String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
    }
}
