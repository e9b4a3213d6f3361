/*
 * Enabled state follows the global FeatureFlags.gatedModelEnabled switch and is read on each call.
 */
package app.model;

public class GatedModel extends GatedModelBase {

	@Override
	public final boolean isEnabled() {
		return FeatureFlags.gatedModelEnabled;
	}

}
