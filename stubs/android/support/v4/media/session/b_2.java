package android.support.v4.media.session;

/**
 * Stand-in for helpers a shrinker outlined into this class.
 */
public class b_2 {
    /** Moloco's VAST controls (an ad SDK's renderer, not rebuilt): drawn by the SDK, nothing to draw here. */
    public static void e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgressController controller,
                         boolean muted, kotlin.jvm.functions.Function0 onMute, kotlin.jvm.functions.Function0 onClose,
                         kotlin.jvm.functions.Function1 onButtonRendered, kotlin.jvm.functions.Function1 content,
                         boolean showCustomClose) {
    }
}
