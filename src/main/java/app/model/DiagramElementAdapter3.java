/*
 * Wraps a diagram element together with an XML snapshot so the snapshot's state can be saved back
 * into it, logging read errors instead of throwing them.
 */
package app.model;

import java.io.IOException;

public class DiagramElementAdapter3 extends ElementSnapshot 
{
private final DiagramElement2 element;

public DiagramElementAdapter3 (DiagramElement2 p_element, XmlElement p_xe)
	{
	super (null, p_xe);
	element = p_element;
	}

public boolean isEditable ()
	{
	return element instanceof NameEditable;
	}

/**
 * The cast succeeds only when isEditable returns true.
 */
public void setName (String p_name)
	{
	((NameEditable) element).setName (p_name);
	}

public void performAction (ReadContext cxt)
	{
	try
		{
		element.saveStateWithContext (getState (), cxt);
		}

	catch (IOException ioe)
		{
		Logger.error (ioe);
		}

	catch (ParseException pe)
		{
		Logger.error (pe);
		}
	}
}
