/** Stand-in for fastjson2's JSONWriter.Feature under the shrunk name; the code names no feature. */
package com.alibaba.fastjson2;

public final class v_2 {
    private v_2() {
    }
}
