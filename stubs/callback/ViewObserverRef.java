package callback;

/** Stand-in for a UI SDK's observer reference: a change callback that is also the expression or variable observer. */
public interface ViewObserverRef {
}
