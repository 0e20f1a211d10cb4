/** Stand-in for ThinkingData's crash handler under its shrunk name: process reports a crash to an
 * SDK instance. */
package cn.thinkingdata.analytics;

public interface p_2 {
    void process(ThinkingAnalyticsSDK sdk);
}
