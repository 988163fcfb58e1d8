/*
 * Serializable pair of mutable long bounds, start and end.
 */
package model;

import java.io.Serializable;

public class Range implements Serializable {
    public long start;
    public long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
