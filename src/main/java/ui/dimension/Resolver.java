/*
 * Contract for producing a value from a LoadImageContinuation.
 */
package ui.dimension;

import app.image.LoadImageContinuation;

public interface Resolver {
	Object resolve(LoadImageContinuation continuation);
}
