/** Stand-in for Media3's sliding percentile of bandwidth samples. */
package d8;

import java.util.ArrayList;

public final class ViewBuffer {
    public final ArrayList<Object> entries = new ArrayList<>();
    public int index = -1;
    public int count;
    public int sum;
}
