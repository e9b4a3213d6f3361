/*
 * Builds shapes as SequenceDurationMessageStyle objects. createShape returns a fresh instance, and
 * configureShape applies the base settings before reading yDiff from the shape data.
 */
package app.model;

public class ShapeUIModelBuilder extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(final DataNode shapeData)
	{
		return new SequenceDurationMessageStyle();
	}

	@Override
	protected void configureShape(final DataNode shapeData, final DiagramElement2 shape,
			final DiagramOptions3 diagramOptions, final ImportContext context)
	{
		// Base configuration runs first, and yDiff is applied after it.
		super.configureShape(shapeData, shape, diagramOptions, context);

		SequenceDurationMessageStyle shapeModel = (SequenceDurationMessageStyle) shape;
		// keeps the current value when the data has no "yDiff" entry
		shapeModel.setYDiff(shapeData.getInt(DiagramKeys2.yDiff, shapeModel.getYDiff()));
	}
}
