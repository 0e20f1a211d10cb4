package app.hosts;

/**
 * Stand-in for an ad SDK's task host under this name (not rebuilt); only passed on.
 */
public class TaskHost {
}
