/** Stand-in for Compose's Transition: its child transitions and running animations. */
package animation;

import java.util.ArrayList;
import java.util.List;

public class Transition {
    public final List<Object> childTransitions = new ArrayList<>();
    public final List<Object> animations = new ArrayList<>();
}
