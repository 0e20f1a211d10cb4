package material;

import app.bidding.ListenerAdapter;
import providers.ProviderFactory;

/**
 * Provider built once from DefaultLambdas.colorDefaults when the class loads.
 */
public abstract class ColorDefaults {
    public static final ListenerAdapter defaultColors = ProviderFactory.create(DefaultLambdas.colorDefaults);
}
