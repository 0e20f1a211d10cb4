package unity;

/**
 * The game object in the Unity scene that receives the app's messages.
 */
public final class UnityTargets {
    public static final String gameObjectName = "SDKCallback";
}
