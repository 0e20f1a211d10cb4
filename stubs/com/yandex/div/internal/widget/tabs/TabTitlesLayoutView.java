package com.yandex.div.internal.widget.tabs;

/**
 * Stand-in for Yandex Div's tab title strip (an ad SDK's view, not rebuilt); only its scroll
 * listener type is named.
 */
public class TabTitlesLayoutView {
    public interface OnScrollChangedListener {
    }
}
