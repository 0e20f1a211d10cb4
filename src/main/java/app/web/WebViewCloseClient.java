package app.web;

import android.webkit.WebViewClient;

/**
 * Client of the web overlay's page: with it, links open inside the overlay's web view instead of
 * the browser.
 */
public class WebViewCloseClient extends WebViewClient {
}
