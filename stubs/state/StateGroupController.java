package state;

/** Stand-in for a UI library's state group controller under this name. */
public final class StateGroupController {
}
