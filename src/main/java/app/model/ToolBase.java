package app.model;

/**
 * Base of the editor tools: a tool works in one mode, which it sets when it is built.
 */
public abstract class ToolBase {

	private int mode;

	protected void setMode(int mode) {
		this.mode = mode;
	}
}
