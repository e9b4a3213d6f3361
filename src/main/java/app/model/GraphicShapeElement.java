/*
 * Stores a graphic shape's renderer key, saved and read back as one string attribute.
 */
package app.model;

import java.io.IOException;
import java.util.Objects;

/**
 * A graphic shape, drawn by the renderer its key names.
 */
public class GraphicShapeElement extends DiagramElement3 implements RendererShape {

	private String rendererKey = "";

	public GraphicShapeElement() {
		super(ModelElementTypes.graphicShape);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeString(elem, DiagramKeys2.rendererKey, rendererKey);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current key is the default, so a file without the attribute keeps it; the setter
		// refreshes and fires only if the value read differs.
		setRendererKey(ElementIdentity.readString(elem, DiagramKeys2.rendererKey, rendererKey));
	}

	public void setRendererKey(String value) {
		// Objects.equals compares null without error and skips the refresh when nothing changed.
		if (!Objects.equals(value, rendererKey)) {
			rendererKey = value;
			refresh();
			firePropertyChanged(DiagramKeys2.rendererKey, null);
		}
	}

	public String getRendererKey() {
		return rendererKey;
	}
}
