/*
 * Enabled state follows the global FeatureFlags.gatedElementEnabled switch and is read on each
 * call.
 */
package app.model;

public class GatedElement extends GatedElementBase {
	
	@Override
	public final boolean isEnabled() {
		return FeatureFlags.gatedElementEnabled;
	}

}
