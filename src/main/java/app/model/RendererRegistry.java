/*
 * Maps integer element-type codes to renderer Records. getRenderer falls back to a shared
 * DefaultElementRenderer for unknown codes, while isRegistered reports only explicit
 * registrations.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class RendererRegistry
{
	protected Map renderers;
	protected Record defaultRenderer;

	public RendererRegistry()
	{
		renderers = new HashMap();
		defaultRenderer = new DefaultElementRenderer();
	}

	public void register(Record info)
	{
		// Registering a second Record with the same code replaces the first.
		renderers.put(new Integer(info.code), info);
	}

	public Record getRenderer(int elementType)
	{
		Record info = (Record) renderers.get(new Integer(elementType));
		if(info == null)
			info = defaultRenderer;
		return info;
	}

	public boolean isRegistered(int elementType)
	{
		return renderers.get(new Integer(elementType)) != null;
	}

}
