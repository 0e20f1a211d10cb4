package permission;

/**
 * One pending permission request in the request queue.
 */
public final class PermissionRequest {
}
