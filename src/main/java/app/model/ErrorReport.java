package app.model;

/**
 * A problem met while reading or converting a project, to be told to the user: its text, its
 * severity and, when known, the address of the element concerned.
 */
public class ErrorReport {
	private String message;
	private int severity;
	private TypeRef address;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}

	/** setText and setLevel are setMessage and setSeverity. */
	public void setText(String message) {
		setMessage(message);
	}

	public void setLevel(int severity) {
		setSeverity(severity);
	}

	public int getSeverity() {
		return severity;
	}

	public void setAddress(TypeRef address) {
		this.address = address;
	}

	@Override
	public String toString() {
		return "[" + severity + "] " + message + (address == null ? "" : " (" + address.getPath() + ")");
	}
}
