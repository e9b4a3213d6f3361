package app.model;

/**
 * Facet of a diagram element drawn as a node: its transparency, rotation and node name.
 */
public interface NodeShape {

	int getAlpha();

	void setAlpha(int alpha);

	int getRotateAngle();

	void setRotateAngle(int angle);

	String getNodeName();

	void setNodeName(String name);
}
