package app.model;

/**
 * A diagram element that names its own display mode.
 */
public interface DisplayModeElement
{
	int getDisplayMode();
}
