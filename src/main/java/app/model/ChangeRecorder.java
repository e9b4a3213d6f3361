package app.model;

/**
 * Ties a {@link ChangeEntry} to the {@link ReferenceInfo} of the element whose property changed.
 */
public class ChangeRecorder {
	private final ChangeEntry entry;
	private final ReferenceInfo record;

	public ChangeRecorder(ChangeEntry entry, ReferenceInfo record) {
		this.entry = entry;
		this.record = record;
	}
}
