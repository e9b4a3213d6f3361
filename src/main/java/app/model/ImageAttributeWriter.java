package app.model;

import java.util.Collection;

public class ImageAttributeWriter extends AttributeWriterBase
{
	/**
	 * Attribute dumper for image elements.
	 */
	@Override
	protected DataNode fillAttributes(DataNode data, DiagramElement2 element, Collection others)
	{
		// The superclass fills the node first, and the image entries are added to the node it
		// returns.
		data = super.fillAttributes(data, element, others);
		ImageElement image = (ImageElement) element;
		
		data.put("mode", image.getMode());
		data.put("scaling", image.getScaling());
		// Each path is written only when set, so a reader must treat an absent key as null.
		String fileName = image.getImagePath();
		if (fileName != null)
			data.putString("imagePath", fileName);
		fileName = image.getLinkedFilePath();
		if (fileName != null)
			data.putString("linkedFilePath", fileName);
		fileName = image.getEmbeddedPath();
		if (fileName != null)
			data.putString("embeddedPath", fileName);

		return data;
	}
}
