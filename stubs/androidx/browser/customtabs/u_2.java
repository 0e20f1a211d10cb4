package androidx.browser.customtabs;

/**
 * Stand-in for a shrunk androidx.browser custom-tabs type that AppLovin's custom-tab steps pass
 * along (an ad SDK's part, not rebuilt).
 */
public class u_2 {
}
