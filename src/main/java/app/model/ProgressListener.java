package app.model;

/**
 * The progress of a long task (a project load, a copy): a value between a minimum and a maximum,
 * a title and a message for the user, and whether the user may cancel it. What is shown is
 * logged.
 */
public class ProgressListener {
	private boolean cancellable;
	private int minimum;
	private int maximum;
	private int value;
	private String title;
	private String message;

	public void setCancellable(boolean cancellable) {
		this.cancellable = cancellable;
	}

	public void setMinimum(int minimum) {
		this.minimum = minimum;
	}

	public int getMaximum() {
		return maximum;
	}

	public void setMaximum(int maximum) {
		this.maximum = maximum;
	}

	public void setValue(int value) {
		this.value = Math.max(minimum, Math.min(value, maximum));
	}

	public int getProgress() {
		return value;
	}

	public void setProgress(int value) {
		setValue(value);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The work of a task run through EditorBridge.runWithProgress; tasks override it.
	 */
	public void execute() {
	}

	/**
	 * Shows a message at once, as a note outside the current step.
	 */
	public void showMessage(String message) {
		setMessage(message);
		Logger.info(title == null ? message : title + ": " + message);
	}
}
