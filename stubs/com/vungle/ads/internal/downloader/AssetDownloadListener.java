package com.vungle.ads.internal.downloader;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): told how an asset download went.
 */
public interface AssetDownloadListener {
    class DownloadError {
    }
}
