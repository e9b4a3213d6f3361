package app.model;

/**
 * A parametric diagram with its property path and constraint property display settings, kept as diagram
 * settings under their record names.
 */
public class ParametricDiagramElement extends DiagramBase2 {

	public ParametricDiagramElement() {
		super(ModelElementTypes.parametricDiagram, null, true);
	}

	public boolean isShowPropertiesInPathnameDotNotation() {
		return getBoolean("showPropertiesInPathnameDotNotation", false);
	}

	public void setShowPropertiesInPathnameDotNotation(boolean value) {
		putSetting("showPropertiesInPathnameDotNotation", value);
	}

	public int getConstraintPropertyDisplayOption() {
		return getInt("constraintPropertyDisplayOption", 0);
	}

	public void setConstraintPropertyDisplayOption(int value) {
		putSetting("constraintPropertyDisplayOption", value);
	}
}
