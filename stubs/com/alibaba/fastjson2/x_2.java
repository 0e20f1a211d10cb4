/** Stand-in for fastjson2's JSONWriter under the shrunk name: l is the root object, n the path,
 * e0 writes any value; each hands on to the writer it holds. */
package com.alibaba.fastjson2;

public abstract class x_2 {
    public Object l;
    public JSONWriter.Path n;
    private final JSONWriter writer;

    x_2(JSONWriter writer) {
        this.writer = writer;
    }

    public final void e0(Object value) {
        writer.rootObject = l;
        writer.path = n;
        writer.writeAny(value);
    }

    public final void close() {
        writer.close();
    }

    @Override
    public final String toString() {
        return writer.toString();
    }
}
