package app.model;

/**
 * Adapts a FontPropertiesModel (a header or footer block of report options) to the plugin's
 * FontProperties. Each setter calls checkModifiable before writing to the node; getters read
 * straight through.
 */
public class FontPropertiesImpl extends ModelElement48 implements FontProperties {
	protected final FontPropertiesModel model;

	public FontPropertiesImpl(ModelNode2 node) {
		model = (FontPropertiesModel) node;
	}

	@Override
	public ModelNode2 getModel2() {
		return model;
	}

	public void setFontSize(int n) { checkModifiable(); model.setFontSize(n); }
	public int getFontSize() { return model.getFontSize(); }
	public void setFontStyle(int n) { checkModifiable(); model.setFontStyle(n); }
	public int getFontStyle() { return model.getFontStyle(); }
	public void setFontType(int n) { checkModifiable(); model.setFontType(n); }
	public int getFontType() { return model.getFontType(); }
	public void setFontColor(String s) { checkModifiable(); model.setFontColor(s); }
	public String getFontColor() { return model.getFontColor(); }
	public void setVerticalAlignment(String alignment) { checkModifiable(); model.setVerticalAlignment(alignment); }
	public String getVerticalAlignment() { return model.getVerticalAlignment(); }
	public void setFormat(String s) { checkModifiable(); model.setFormat(s); }
	public String getFormat() { return model.getFormat(); }
}
