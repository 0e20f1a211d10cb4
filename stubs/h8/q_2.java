package h8;

/**
 * Stand-in for Media3 ForwardingSeekMap under its shrunk name (a video player library, not rebuilt): hands each question on to the wrapped seek map.
 */
public class q_2 implements w_2 {
    public final w_2 wrapped;

    public q_2(w_2 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public v_2 getSeekPoints(long timeUs) {
        return wrapped.getSeekPoints(timeUs);
    }
}
