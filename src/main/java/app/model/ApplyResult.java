package app.model;

/**
 * The outcome of applying a command.
 */
public class ApplyResult {

	private boolean success;

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
