/** Stand-in for fastjson2's JSONFactory under the shrunk name: r is the default object writer
 * provider. */
package com.alibaba.fastjson2;

import com.alibaba.fastjson2.writer.ObjectWriterProvider;

public final class f_2 {
    public static final ObjectWriterProvider r = JSONFactory.getDefaultObjectWriterProvider();
}
