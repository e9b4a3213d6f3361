/*
 * Keeps one optional documentation string on a SQL model element. It is saved after the inherited
 * state and loaded back after the inherited children, and each real change to it is committed,
 * fired and registered.
 */
package app.model;

import java.io.IOException;

/**
 * A named SQL model element with a documentation text.
 */
public class SqlElement extends ModelElement35 {
	public static final String DOCUMENTATION = "documentation";

	private String documentation = null;

	public SqlElement(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// Null documentation is left out of the saved element.
		if (this.documentation != null) {
			this.writeString(element, DOCUMENTATION, this.documentation);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		// The current value is passed as the read's fallback; when that value comes back,
		// setDocumentation sees no change and fires nothing.
		this.setDocumentation(this.readString(element, DOCUMENTATION, this.documentation));
	}

	public void setDocumentation(String documentation) {
		// Null-safe comparison: equal text in a different String instance counts as no change.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			this.commitChange();
			this.fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
			this.registerChange();
		}
	}

	public String getDocumentation() {
		return this.documentation;
	}
}
