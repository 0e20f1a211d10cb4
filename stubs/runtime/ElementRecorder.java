package runtime;

/** Stand-in for a UI runtime's recorder of observed elements. */
public interface ElementRecorder {
    void record(Object element);
}
