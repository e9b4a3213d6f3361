package app.model;

/**
 * One changed property in a {@link ReferenceInfo}: the kind of change ('a' added, 'd' deleted,
 * 'u' updated), the property's key, its value now and its value when saved (a plain value or a
 * ReferenceInfo for a reference), and the adapter that ties it to its record (a ContextActionBase
 * for a flag, else a ChangeRecorder).
 */
public class ChangeEntry {
	private final char kind;
	private final String key;
	private Object newValue;
	private Object oldValue;
	private ElementAdapter recorder;

	public ChangeEntry(char kind, String key) {
		this.kind = kind;
		this.key = key;
	}

	/**
	 * The element of the change: the key of the property it records.
	 */
	public String getElement() {
		return key;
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

	public void setRecorder(ElementAdapter recorder) {
		this.recorder = recorder;
	}
}
