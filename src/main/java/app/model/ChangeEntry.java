package app.model;

/**
 * One changed property in a {@link ReferenceInfo}: the kind of change ('a' added, 'd' deleted,
 * 'u' updated), the property's key, its value now and its value when saved (a plain value or a
 * ReferenceInfo for a reference), and the recorder that ties it to its record.
 */
public class ChangeEntry {
	private final char kind;
	private final String key;
	private Object newValue;
	private Object oldValue;
	private ChangeRecorder recorder;

	public ChangeEntry(char kind, String key) {
		this.kind = kind;
		this.key = key;
	}

	public void setNewValue(Object newValue) {
		this.newValue = newValue;
	}

	/**
	 * The saved value; left null when nothing was saved.
	 */
	public void setOldValue(Object oldValue) {
		this.oldValue = oldValue;
	}

	public void setRecorder(ChangeRecorder recorder) {
		this.recorder = recorder;
	}
}
