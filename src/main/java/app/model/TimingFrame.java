package app.model;

/**
 * One frame of a timing frame shape: its kind and the value it shows.
 */
public class TimingFrame {

	private final int kind;
	private final Object value;

	public TimingFrame(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}

	public int getKind() {
		return kind;
	}

	public Object getValue() {
		return value;
	}
}
