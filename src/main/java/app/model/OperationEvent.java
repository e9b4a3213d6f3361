package app.model;

import java.util.EventObject;

/**
 * The event an OperationListener receives; its source is the object the operation ran on.
 */
class OperationEvent extends EventObject
{
	OperationEvent( Object source )
	{
		super( source );
	}
}
