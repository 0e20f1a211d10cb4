package compat;

import androidx.webkit.BlockingStartUpLocation;
import androidx.webkit.WebViewStartUpResult;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the web view library's start-up result adapter: hands on to the boundary result it
 * wraps, each blocking location given as its stack text.
 */
public final class StartUpResult implements WebViewStartUpResult {
    private final WebViewStartUpResultBoundaryInterface result;

    public StartUpResult(WebViewStartUpResultBoundaryInterface result) {
        this.result = result;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return result.getTotalTimeInUiThreadMillis();
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return result.getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public List<BlockingStartUpLocation> getBlockingStartUpLocations() {
        List<BlockingStartUpLocation> out = new ArrayList<>();
        List<Throwable> locations = result.getBlockingStartUpLocations();
        if (locations != null) {
            for (Throwable t : locations) {
                out.add(() -> android.util.Log.getStackTraceString(t));
            }
        }
        return out;
    }
}
