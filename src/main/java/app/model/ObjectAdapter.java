package app.model;

/**
 * Plugin property of an object reference: the value as the descriptor gives it, an element as
 * its wrapper; a wrapper or any other value can be set.
 */
public class ObjectAdapter extends DescriptorProperty
{
	public ObjectAdapter(ObjectReference target)
	{
		super(target, 'o');
	}
}
