package result;

import com.alnovel.xosotoanquoc.data.model.Lottery;

/**
 * One live answer: the response status, the draw parsed when the status is 1, and whether the
 * draw is done.
 */
public class LotteryResult {

    public final int status;
    /**
     * Read this only when status is 1.
     */
    public final Lottery lottery;
    public final boolean done;

    public LotteryResult(int status, Lottery lottery, boolean done) {
        this.status = status;
        this.lottery = lottery;
        this.done = done;
    }
}
