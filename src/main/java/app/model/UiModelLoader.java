package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading step for the project's "uimodel" element, as DiagramStateSerializer writes it: the
 * open-diagram infos (diagram, bounds, offset, maximized) become the container's geometries.
 */
public class UiModelLoader
{
	/** Reads nothing when there is no element or it holds no infos; an info of a diagram not loaded is left out. */
	public void load(XmlElement uiModel, AddressUtil addressBook, DiagramContainer container)
	{
		PropertyValue saved = uiModel == null ? null : uiModel.getProperty("diagramOpenInfos");
		if (saved == null)
		{
			return;
		}
		List geometries = new ArrayList();
		XmlElement[] infos = saved.elementArray();
		for (int i = 0; i < infos.length; i++)
		{
			DiagramElement4 diagram = container.findById(infos[i].getProperty("diagram").getReference().getPath());
			if (diagram != null)
			{
				ElementGeometry geometry = new ElementGeometry(diagram);
				// the bounds are written as the rectangle's text, "java.awt.Rectangle[x=1,y=2,width=3,height=4]"
				String[] bounds = infos[i].getProperty("bounds").stringValue().replaceAll("[^0-9,-]", "").split(",");
				geometry.setBounds(Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]), Integer.parseInt(bounds[2]), Integer.parseInt(bounds[3]));
				geometry.setAnchor(infos[i].getProperty("offsetX").intValue(), infos[i].getProperty("offsetY").intValue());
				geometry.setVisible(infos[i].getProperty("maximized").booleanValue());
				geometries.add(geometry);
			}
		}
		container.setGeometries((ElementGeometry[]) geometries.toArray(new ElementGeometry[geometries.size()]));
	}
}
