package app.model;

/**
 * Simple container for a (connector) end point diagram element and its ports.
 */
public class ElementPortPair
{

	/** end point of the connector (valid diagram element) */
	public final DiagramElement4 element;

	/** list of ports for that end point */
	public final DiagramElement2[] ports;

	/** creates a new end point/port pair */
	public ElementPortPair(DiagramElement4 element, DiagramElement2[] ports)
	{
		this.element = element;
		this.ports = ports;
	}

	/** @return true if the port is contained in the ports list. */
	public boolean containsPort(DiagramElement2 element)
	{
		// A null ports array counts as empty, and ports are matched by identity (==), not equals.
		int length = ports == null ? 0 : ports.length;
		for (int i = 0; i < length; i++)
		{
			if (ports[i] == element)
			{
				return true;
			}
		}
		return false;
	}

}
