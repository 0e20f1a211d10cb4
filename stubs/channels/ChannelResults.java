/** Stand-in for kotlinx's ChannelResult.getOrNull: null when nothing was received. */
package channels;

public final class ChannelResults {
    private ChannelResults() {}

    public static Object getOrNull(Object result) {
        return result == BufferedChannel.NO_ELEMENT ? null : result;
    }
}
