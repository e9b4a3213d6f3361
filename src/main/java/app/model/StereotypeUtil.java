package app.model;

/**
 * Stereotype text of a model element as the plugin wrappers read and write it. Which text is
 * kept, and where, is not recorded in this code base: it keeps none and reports none.
 */
public class StereotypeUtil
{
	public static void setText(ModelNode2 node, String text)
	{
	}

	public static String getText(ModelNode2 node)
	{
		return null;
	}

	public static void setValue(ModelNode2 node, String text)
	{
	}

	public static String getValue(ModelNode2 node, boolean raw)
	{
		return null;
	}
}
