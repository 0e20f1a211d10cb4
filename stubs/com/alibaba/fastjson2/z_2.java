/** Stand-in for fastjson2's UTF-16 JSONWriter under the shrunk name. */
package com.alibaba.fastjson2;

public final class z_2 extends x_2 {
    public z_2(u_2 context) {
        super(new JSONWriterUTF16(context.context));
    }
}
