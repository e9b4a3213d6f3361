package app.model;

/**
 * A problem found while loading a project, of a type code, with the message shown to the user and
 * the saved data it was found in.
 */
public class Problem {
	private final int type;
	private String message;
	private final DataNode dataNode;

	public Problem(int type, String message, DataNode dataNode) {
		this.type = type;
		this.message = message;
		this.dataNode = dataNode;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
