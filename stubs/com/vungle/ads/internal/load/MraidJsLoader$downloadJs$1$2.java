package com.vungle.ads.internal.load;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): deferred SDK steps; they do nothing here.
 */
public class MraidJsLoader$downloadJs$1$2 {
    public static void b(java.io.File file, java.io.File dir, com.vungle.ads.internal.model.AdPayload payload, java.io.File target) {
    }

    public static void a(com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError error, com.vungle.ads.internal.downloader.DownloadRequest request, com.vungle.ads.internal.model.AdPayload payload, java.io.File target) {
    }
}
