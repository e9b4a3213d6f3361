package app.model;

/**
 * Resolves one setting of a diagram: holds the diagram and the value set for the setting.
 */
public abstract class DiagramSettingResolver
{
	private DiagramElement4 diagram;

	private int settingValue;

	public DiagramElement4 getDiagram()
	{
		return diagram;
	}

	public void setDiagram(DiagramElement4 diagram)
	{
		this.diagram = diagram;
	}

	public int getSettingValue()
	{
		return settingValue;
	}
}
