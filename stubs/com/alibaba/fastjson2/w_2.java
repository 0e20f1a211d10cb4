/** Stand-in for fastjson2's JSONWriter.Path under the shrunk name: g is the root path. */
package com.alibaba.fastjson2;

public final class w_2 {
    public static final JSONWriter.Path g = JSONWriter.Path.ROOT;
}
