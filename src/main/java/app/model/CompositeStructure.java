package app.model;

/**
 * A composite structure diagram with its part multiplicity flag, kept as a diagram setting under its record
 * name.
 */
public class CompositeStructure extends DiagramBase2 {

	public CompositeStructure() {
		super(ModelElementTypes.compositeStructureDiagram, null, true);
	}

	public boolean getPartMultiplicityDefault() {
		return getBoolean("showPartMultiplicityOption", false);
	}

	public void setShowPartMultiplicity(boolean value) {
		putSetting("showPartMultiplicityOption", value);
	}
}
