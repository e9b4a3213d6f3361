package app.model;

import java.awt.Color;

/**
 * A named line style of a project's defaults: dash pattern, weight, cap, color and transparency.
 */
public class DefaultLineStyle {

	private final String name;
	private float[] dashValues;
	private float weight = 1.0f;
	private int cap;
	private Color color;
	private int transparency;

	public DefaultLineStyle(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public float[] getDashValues() {
		return dashValues;
	}

	public void setDashValues(float[] dashValues) {
		this.dashValues = dashValues;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public int getCap() {
		return cap;
	}

	public void setCap(int cap) {
		this.cap = cap;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public int getTransparency() {
		return transparency;
	}

	public void setTransparency(int transparency) {
		this.transparency = transparency;
	}

	/**
	 * Gives the target this style's dash pattern, weight, cap, color and transparency.
	 */
	public void copyTo(DefaultLineStyle target) {
		target.dashValues = dashValues == null ? null : dashValues.clone();
		target.weight = weight;
		target.cap = cap;
		target.color = color;
		target.transparency = transparency;
	}
}
