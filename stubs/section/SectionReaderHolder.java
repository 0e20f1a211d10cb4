package section;

/**
 * Stand-in for Media3's SectionReader: the payload reader kept for one PID, which sections of that
 * PID go to.
 */
public final class SectionReaderHolder {
    public final SectionReader reader;

    public SectionReaderHolder(SectionReader reader) {
        this.reader = reader;
    }
}
