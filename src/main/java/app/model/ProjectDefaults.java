/*
 * Stores the style defaults as plain mutable state: the single fills and line attributes sit in
 * fields, and the named fills and line styles for shapes and for connectors sit in four separate
 * Vectors. Each list has add, remove, lookup by name and an array getter. Every lookup goes
 * through find, which returns the earliest added match, so a second model added under an existing
 * name cannot be reached by name. Nothing is validated or copied; each setter stores the reference
 * it is given.
 */
package app.model;

import java.awt.Color;
import java.util.Vector;

/**
 * The application's style defaults for new projects: the global shape and connector fills, the
 * named fills and line styles for shapes and for connectors, and the global line attributes. A
 * project format is built from these and written back into them.
 */
public class ProjectDefaults {

	/**
	 * Null until setFillDefault is called; connectorFillDefault likewise stays null until its
	 * setter runs.
	 */
	private DefaultFill fillDefault;
	private DefaultFill connectorFillDefault;
	/**
	 * Insertion order is kept and duplicates are allowed; that order decides which model find
	 * returns for a name.
	 */
	private final Vector fillModels = new Vector();
	private final Vector connectorFillModels = new Vector();
	private final Vector lineModels = new Vector();
	private final Vector connectorLineModels = new Vector();
	/**
	 * The array is stored and returned by reference, so changing it after setLineDashes or
	 * getLineDashes changes the default held here.
	 */
	private float[] lineDashes;
	/**
	 * This is the only non-zero primitive default; cap and transparency start at 0 and the color
	 * at null until set. Connector lines start from the same values.
	 */
	private float lineWeight = 1.0f;
	private int lineCap;
	private Color lineColor;
	private int lineTransparency;
	private float[] connectorLineDashes;
	private float connectorLineWeight = 1.0f;
	private int connectorLineCap;
	private Color connectorLineColor;
	private int connectorLineTransparency;

	public DefaultFill getFillDefault() {
		return fillDefault;
	}

	public void setFillDefault(DefaultFill fillDefault) {
		this.fillDefault = fillDefault;
	}

	public DefaultFill getConnectorFillDefault() {
		return connectorFillDefault;
	}

	public void setConnectorFillDefault(DefaultFill connectorFillDefault) {
		this.connectorFillDefault = connectorFillDefault;
	}

	/**
	 * The named fills, or null when there are none.
	 */
	public DefaultFill[] getFillModels() {
		// toArray into a presized array gives a new array on each call, so a caller may change it
		// without touching the list; an empty list gives null, not an empty array, and the other
		// three array getters follow the same rule.
		return fillModels.isEmpty() ? null : (DefaultFill[]) fillModels.toArray(new DefaultFill[fillModels.size()]);
	}

	public DefaultFill getFillModel(String name) {
		return (DefaultFill) find(fillModels, name);
	}

	public void addFillModel(DefaultFill fill) {
		fillModels.add(fill);
	}

	public void removeFillModel(DefaultFill fill) {
		// Vector.remove matches by equals and removes only the first equal entry; a model that is
		// not in the list is ignored.
		fillModels.remove(fill);
	}

	public DefaultFill[] getConnectorFillModels() {
		return connectorFillModels.isEmpty() ? null
				: (DefaultFill[]) connectorFillModels.toArray(new DefaultFill[connectorFillModels.size()]);
	}

	public DefaultFill getConnectorFillModel(String name) {
		return (DefaultFill) find(connectorFillModels, name);
	}

	public void addConnectorFillModel(DefaultFill fill) {
		connectorFillModels.add(fill);
	}

	public void removeConnectorFillModel(DefaultFill fill) {
		connectorFillModels.remove(fill);
	}

	/**
	 * The named line styles, or null when there are none.
	 */
	public DefaultLineStyle[] getDefaultLineModels() {
		return lineModels.isEmpty() ? null
				: (DefaultLineStyle[]) lineModels.toArray(new DefaultLineStyle[lineModels.size()]);
	}

	public DefaultLineStyle getDefaultLineModel(String name) {
		return (DefaultLineStyle) find(lineModels, name);
	}

	public void addDefaultLineModel(DefaultLineStyle line) {
		lineModels.add(line);
	}

	public void removeDefaultLineModel(DefaultLineStyle line) {
		lineModels.remove(line);
	}

	public DefaultLineStyle[] getConnectorDefaultLineModels() {
		return connectorLineModels.isEmpty() ? null
				: (DefaultLineStyle[]) connectorLineModels.toArray(new DefaultLineStyle[connectorLineModels.size()]);
	}

	public DefaultLineStyle getConnectorDefaultLineModel(String name) {
		return (DefaultLineStyle) find(connectorLineModels, name);
	}

	public void addConnectorDefaultLineModel(DefaultLineStyle line) {
		connectorLineModels.add(line);
	}

	public void removeConnectorDefaultLineModel(DefaultLineStyle line) {
		connectorLineModels.remove(line);
	}

	public float[] getLineDashes() {
		return lineDashes;
	}

	public void setLineDashes(float[] lineDashes) {
		this.lineDashes = lineDashes;
	}

	public float getLineWeight() {
		return lineWeight;
	}

	public void setLineWeight(float lineWeight) {
		this.lineWeight = lineWeight;
	}

	public int getLineCap() {
		return lineCap;
	}

	public void setLineCap(int lineCap) {
		this.lineCap = lineCap;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public int getLineTransparency() {
		return lineTransparency;
	}

	public void setLineTransparency(int lineTransparency) {
		this.lineTransparency = lineTransparency;
	}

	public float[] getConnectorLineDashes() {
		return connectorLineDashes;
	}

	public void setConnectorLineDashes(float[] connectorLineDashes) {
		this.connectorLineDashes = connectorLineDashes;
	}

	public float getConnectorLineWeight() {
		return connectorLineWeight;
	}

	public void setConnectorLineWeight(float connectorLineWeight) {
		this.connectorLineWeight = connectorLineWeight;
	}

	public int getConnectorLineCap() {
		return connectorLineCap;
	}

	public void setConnectorLineCap(int connectorLineCap) {
		this.connectorLineCap = connectorLineCap;
	}

	public Color getConnectorLineColor() {
		return connectorLineColor;
	}

	public void setConnectorLineColor(Color connectorLineColor) {
		this.connectorLineColor = connectorLineColor;
	}

	public int getConnectorLineTransparency() {
		return connectorLineTransparency;
	}

	public void setConnectorLineTransparency(int connectorLineTransparency) {
		this.connectorLineTransparency = connectorLineTransparency;
	}

	/**
	 * The first fill or line style with the name; a null name matches an unnamed one.
	 */
	private static Object find(Vector models, String name) {
		// Linear scan in insertion order. Example: with fills named "a", "b", "a" added in that
		// order, find(fillModels, "a") returns the first one and the third is never found by name.
		for (int i = 0; i < models.size(); i++) {
			Object model = models.get(i);
			// Only the two model types are told apart; anything that is not a DefaultFill is cast
			// to DefaultLineStyle, so a list must hold only these two types, which the typed add
			// methods keep.
			String modelName = model instanceof DefaultFill ? ((DefaultFill) model).getName()
					: ((DefaultLineStyle) model).getName();
			if (name == null ? modelName == null : name.equals(modelName))
				return model;
		}
		// No match, including an empty list, gives null rather than an exception.
		return null;
	}
}
