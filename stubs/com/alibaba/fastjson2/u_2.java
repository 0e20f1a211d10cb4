/** Stand-in for fastjson2's JSONWriter.Context under the shrunk name: b is its feature bits. */
package com.alibaba.fastjson2;

import com.alibaba.fastjson2.writer.ObjectWriterProvider;

public final class u_2 {
    public final JSONWriter.Context context;
    public final long b;

    public u_2(ObjectWriterProvider provider, v_2... features) {
        this.context = new JSONWriter.Context(provider);
        this.b = context.getFeatures();
    }
}
