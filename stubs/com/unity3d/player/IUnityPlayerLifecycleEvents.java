package com.unity3d.player;

/** Stand-in for Unity's player lifecycle callback interface (the Unity engine is not part of this build). */
public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
