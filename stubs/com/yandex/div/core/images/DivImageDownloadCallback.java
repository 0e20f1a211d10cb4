package com.yandex.div.core.images;

/**
 * Stand-in for the Yandex Div image download callback (an ad SDK's UI kit, not rebuilt).
 */
public abstract class DivImageDownloadCallback {
}
