package com.vungle.ads.internal.load;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): deferred SDK steps; they do nothing here.
 */
public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(java.io.File file, BaseAdLoader$assetDownloadListener$1 owner, com.vungle.ads.internal.downloader.DownloadRequest request, BaseAdLoader loader) {
    }
}
