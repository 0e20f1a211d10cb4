/*
 * Immutable record of ten values: a time; start and end positions, each given as period id, window
 * index and track groups; a duration; a buffered time; and a byte total. equals and hashCode both
 * cover all ten fields, so equal snapshots always hash alike and can serve as map keys.
 */
package app.media;

import X4.y_2;

import java.util.Arrays;
import java.util.Objects;

import app.libinfo.s0_2;

public final class PlaybackSnapshot {
    public final long timeUs;
    public final s0_2 startPeriodId;
    public final int startWindowIndex;
    public final y_2 startTrackGroups;
    public final long durationUs;
    public final s0_2 endPeriodId;
    public final int endWindowIndex;
    public final y_2 endTrackGroups;
    public final long bufferedUs;
    public final long totalBytes;

    public PlaybackSnapshot(long timeUs, s0_2 startPeriodId, int startWindowIndex, y_2 startTrackGroups, long durationUs, s0_2 endPeriodId, int endWindowIndex, y_2 endTrackGroups, long bufferedUs, long totalBytes) {
        this.timeUs = timeUs;
        this.startPeriodId = startPeriodId;
        this.startWindowIndex = startWindowIndex;
        this.startTrackGroups = startTrackGroups;
        this.durationUs = durationUs;
        this.endPeriodId = endPeriodId;
        this.endWindowIndex = endWindowIndex;
        this.endTrackGroups = endTrackGroups;
        this.bufferedUs = bufferedUs;
        this.totalBytes = totalBytes;
    }

    @Override
    public int hashCode() {
        // Each call builds a new array and boxes the six primitive fields; a null object field
        // adds 0, and the order of the fields changes the result.
        return Arrays.hashCode(
                new Object[] {
                        timeUs,
                        startPeriodId,
                        startWindowIndex,
                        startTrackGroups,
                        durationUs,
                        endPeriodId,
                        endWindowIndex,
                        endTrackGroups,
                        bufferedUs,
                        totalBytes,
                });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this class test admits only PlaybackSnapshot itself, and null
        // gives false.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Objects.equals below treats two null object fields as equal, which agrees with the hash,
        // where null adds 0.
        PlaybackSnapshot other = (PlaybackSnapshot) obj;
        // The primitive fields are compared first, so a mismatch in those returns before any
        // Objects.equals call on the object fields.
        return timeUs == other.timeUs
                && startWindowIndex == other.startWindowIndex
                && durationUs == other.durationUs
                && endWindowIndex == other.endWindowIndex
                && bufferedUs == other.bufferedUs
                && totalBytes == other.totalBytes
                && Objects.equals(startPeriodId, other.startPeriodId)
                && Objects.equals(startTrackGroups, other.startTrackGroups)
                && Objects.equals(endPeriodId, other.endPeriodId)
                && Objects.equals(endTrackGroups, other.endTrackGroups);
    }
}
