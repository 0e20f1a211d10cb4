package app.device;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): relays player events to its analytics collector, which tracks the period queue.
 */
public class PlayerEventRelay {
    public Collector collector;

    public static class Collector {
        public Player player;
        public QueueTracker queueTracker;
    }

    public interface Player {
        Object currentTimeline();
    }

    public static class QueueTracker {
        public Object queue;
        public Object playingPeriodId;
        public Object readingPeriodId;
        public Object currentPeriodId;
        public Object period;
        public Object timeline;

        public void updateTimelines(Object timeline) {
            this.timeline = timeline;
        }
    }
}
