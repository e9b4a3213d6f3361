package app.model;

/**
 * How ContentRenderer writes steps: numbered or not, and with or without their sub-steps.
 */
public class ExportSettings {
	public final boolean numbered;
	public final boolean includeSubSteps;

	public ExportSettings(boolean numbered, boolean includeSubSteps) {
		this.numbered = numbered;
		this.includeSubSteps = includeSubSteps;
	}
}
