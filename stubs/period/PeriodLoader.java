package period;

/** Stand-in for a media library's media period that asks to continue loading. */
public interface PeriodLoader {
}
