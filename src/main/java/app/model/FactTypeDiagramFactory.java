/*
 * Configures a diagram factory whose default fill and line style are black, and finds in a
 * container the "FactTypeEditorDiagram" diagram whose fact name equals an element's qualified
 * name. When no diagram matches and creation is requested, it creates and registers one.
 */
package app.model;

import java.awt.Color;
import java.util.Iterator;

public class FactTypeDiagramFactory extends DiagramFactoryBase
{
	public FactTypeDiagramFactory()
	{
		setDiagramKind(1);
	}
	
	@Override
	public DefaultFill createDefaultStyle()
	{
		DefaultFill document = new DefaultFill(null);
		document.setBorderWidth(1);
		document.setColor1(java.awt.Color.BLACK);
		return document;
	}
	
	@Override
	public DefaultLineStyle createDefaultPalette()
	{
		DefaultLineStyle palette = new DefaultLineStyle(null);
		palette.setColor(Color.BLACK);
		return palette;
	}

	public static FactTypePart findOrCreateFactTypeDiagram(DiagramContainer container, NamedElement element, boolean create)
	{
		// A null collection leaves iter null, so the search is skipped and only the create branch
		// can yield a diagram.
		ElementCollection diagrams = container.getCollection("FactTypeEditorDiagram"); Iterator iter = diagrams == null ? null : java.util.Arrays.asList(diagrams.toArray()).iterator();
		DiagramElement4 diagram = null;
		String name = element.getQualifiedName();		
		
		if (iter != null)
		{
			// The loop stops at the first match because diagram becomes non-null; every item is
			// cast to FactTypePart.
			while (diagram == null && iter.hasNext())
			{
				FactTypePart d = (FactTypePart) iter.next();
				String n = d.getFactName();
				if (name.equals(n))
				{
					diagram = d;
				}
			}
		}
		
		// With create false and no match, the method returns null.
		if (diagram == null && create)
		{
			diagram = container.createDiagram("FactTypeEditorDiagram");
		
			((FactTypePart) diagram).setFactName(name);
			container.addDiagram(diagram);
			
		}
		
		return (FactTypePart) diagram;
	}
	
}
