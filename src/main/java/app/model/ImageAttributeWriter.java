/*
 * Writes the properties of image shapes. After the base shape writer's properties, it stores mode
 * and scaling as integers, then each of the image, linked and embedded paths that is not null.
 */
package app.model;

import java.util.Collection;

public class ImageAttributeWriter extends ShapeUiWriterBase
{
	public ImageAttributeWriter()
	{
		super(ModelElementTypes.imageShape);
	}

	/**
	 * Attribute dumper for image elements.
	 */
	@Override
	protected DataNode writeProperties(DataNode data, DiagramElement2 element, Collection others)
	{
		data = super.writeProperties(data, element, others);
		// The cast requires the element to be an ImageElement.
		ImageElement image = (ImageElement) element;
		
		data.setInt("mode", image.getMode());
		data.setInt("scaling", image.getScaling());
		String fileName = image.getImagePath();
		if (fileName != null)
			data.setAttribute("imagePath", fileName);
		fileName = image.getLinkedFilePath();
		if (fileName != null)
			data.setAttribute("linkedFilePath", fileName);
		fileName = image.getEmbeddedPath();
		if (fileName != null)
			data.setAttribute("embeddedPath", fileName);

		return data;
	}
}
