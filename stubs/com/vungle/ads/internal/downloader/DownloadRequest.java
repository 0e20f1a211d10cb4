package com.vungle.ads.internal.downloader;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): an asset download request; it holds nothing here.
 */
public class DownloadRequest {
}
