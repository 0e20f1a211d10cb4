/*
 * Holds one shared default color listener, built once from DefaultLambdas.colorDefaults.
 */
package material;

import app.bidding.ListenerAdapter;

public abstract class ColorDefaults {
    public static final ListenerAdapter defaultColors = new ListenerAdapter(DefaultLambdas.colorDefaults);
}
