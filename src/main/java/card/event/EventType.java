/*
 * Lists the channels that events can be routed on. Each constant carries the string name used when
 * a new event is built for it. That string can differ from the constant's Java name. For example,
 * ShuShuEvent carries "ShuShuOnEvent", while ExitGame carries its own name.
 */
package card.event;

public enum EventType {
    CocosActivity("CocosActivity"),
    ShuShuEvent("ShuShuOnEvent"),
    DataTower("DataTowerEvent"),
    cardgameFBCrashlytics("FirebaseCrashlytics"),
    FirebaseEvent("Firebase_onEvent"),
    FBPerformance("FBPerformance"),
    BuglyEvent("BuglyEvent"),
    AdjustEvent("Adjust_Event"),
    BytePlusEvent("BytePlusEvent"),
    GPIRef("GooglePlayInstallReferrer"),
    TikTok("TikTok"),
    AppLuck("AppLuck"),
    LocalNotification("LocalNotification"),
    GooglePlayCore("GooglePlayCore"),
    GPGames("GPGames_customMethod"),
    Facebook_Logger("Facebook_Logger"),
    Facebook_Login("Facebook_Login"),
    Facebook_Share("Facebook_Share"),
    GameAnalytics("GameAnalytics"),
    TalkingData("TalkingData"),
    StarFavorSplash("StarFavorSplash"),
    AdmobMgr("AdmobMgr"),
    MaxMgr("MaxMgr"),
    OppoTrackMgr("OppoTrackMgr"),
    InmobTrackMgr("InmobTrackMgr"),
    ExitGame("ExitGame");
    /**
     * Used when creating events, whereas subscriptions are keyed by the constant itself.
     */
    public final String trackName;

    EventType(String _key) {
        trackName = _key;
    }
}
