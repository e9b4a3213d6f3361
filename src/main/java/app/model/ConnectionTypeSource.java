package app.model;

/**
 * A diagram that names its own default connection type.
 */
public interface ConnectionTypeSource
{
	int getDefaultConnectionType();
}
