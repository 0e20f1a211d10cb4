package logging;

/**
 * Stand-in for datatransport's ClientMetrics builder under this name (a Google event-upload library, not rebuilt): the parts of a metrics report.
 */
public final class LogEventBuilder {
    public Object clientInfo;

    public java.util.List events;

    public Object extras;

    public String label;
}
