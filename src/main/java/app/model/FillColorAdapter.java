package app.model;

/**
 * Wraps a project fill color model ("ProjectFillColorModel"); the fill color name is the model's
 * name. Setters check modifiability before they change the model.
 */
public class FillColorAdapter extends ModelElement48 implements FillColorProperties {

	protected final FillColorModel2 fillColorModel;

	public FillColorAdapter(ModelNode2 node) {
		fillColorModel = (FillColorModel2) node;
	}

	@Override
	public ModelNode2 getModel2() {
		return fillColorModel;
	}

	public void setFillColorName(String value) {
		checkModifiable();
		fillColorModel.setName(value);
	}

	public String getFillColorName() {
		return fillColorModel.getName();
	}

	public void setFillColorType(int type) {
		checkModifiable();
		fillColorModel.setFillColorType(type);
	}

	public int getFillColorType() {
		return fillColorModel.getFillColorType();
	}

	public void setFillColorStyle(int style) {
		checkModifiable();
		fillColorModel.setGradientStyle(style);
	}

	public int getFillColorStyle() {
		return fillColorModel.getGradientStyle();
	}

	public void setFillColorTransparency(int value) {
		checkModifiable();
		fillColorModel.setTransparency(value);
	}

	public int getFillColorTransparency() {
		return fillColorModel.getTransparency();
	}

	public void setFillColorColor1(int color) {
		checkModifiable();
		fillColorModel.setColor1(color);
	}

	public int getFillColorColor1() {
		return fillColorModel.getColor1();
	}

	public void setFillColorColor2(int color) {
		checkModifiable();
		fillColorModel.setColor2(color);
	}

	public int getFillColorColor2() {
		return fillColorModel.getColor2();
	}
}
