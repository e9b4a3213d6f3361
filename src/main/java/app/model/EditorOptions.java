package app.model;

/**
 * Whether the OK and cancel actions of an editor are enabled.
 */
public interface EditorOptions
{
	public boolean isOkEnabled();

	public void setCancelEnabled(boolean b);
}
