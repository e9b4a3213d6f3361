package app.model;

/**
 * Ties a {@link ChangeEntry} to the {@link ReferenceInfo} of the element whose property changed.
 * It applies no value itself: the entries it serves hold values other than flags.
 */
public class ChangeRecorder extends ElementAdapter {
	private final ReferenceInfo record;

	public ChangeRecorder(ChangeEntry entry, ReferenceInfo record) {
		super(entry);
		this.record = record;
	}
}
