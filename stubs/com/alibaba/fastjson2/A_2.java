/** Stand-in for fastjson2's JDK 8 UTF-16 JSONWriter under the shrunk name. */
package com.alibaba.fastjson2;

public final class A_2 extends x_2 {
    public A_2(u_2 context) {
        super(new JSONWriterUTF16JDK8(context.context));
    }
}
