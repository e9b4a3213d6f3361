package app.model;

/**
 * Connector model with figures at both ends; the string constants name the from-head name, to-head
 * name and arrow head properties.
 */
public interface ArrowEdge extends ConnectorStyleModel {
	
	public static final String fromHeadName = "fromHeadName";
	public static final String toHeadName = "toHeadName";
	public static final String arrowHead = "arrowHead";
	
	FigureModel getFromHead();
	
	FigureModel getToHead();

	void setFromHeadName(String headName);

	String getFromHeadName();

	void setToHeadName(String headName);

	String getToHeadName();

}
