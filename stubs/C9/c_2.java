/** Stand-in for DataStore's produceFile block under its shrunk name: yields the store's file. */
package C9;

import java.io.File;

import kotlin.jvm.functions.Function0;

public class c_2 implements Function0<Object> {
    public final File file;

    public c_2(File file) {
        this.file = file;
    }

    @Override
    public Object invoke() {
        return file;
    }
}
