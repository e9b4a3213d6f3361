/*
 * Reads parameters through the swimlane base class and then records the parent name they were read
 * under. Writing attributes and configuring shapes do nothing here, so reading is the only step
 * that has an effect.
 */
package app.model;

public class DiagramEdgeDefaults extends SwimlaneBase
{
  /** The name of the parent the settings were last read under. */
  private String parentName;

  public DiagramEdgeDefaults()
  {
    super();
  }

  @Override
  public void writeAttributes(DiagramElement2 element, DataNode source,
    SelectionFilter filter)
  {
    // Intentionally empty.
  }

  @Override
  public void readParameters(DataNode source, String parentName, StringPair objectPrefix, ImportContext reportSink)
  {
    // The base read runs first. If it throws, the stored parent name keeps its previous value.
    super.readParameters(source, parentName, objectPrefix, reportSink);

    setParentName(parentName);
  }

  @Override
  public void configureShape(DataNode parent, DiagramElement2 element, DiagramOptions3 instance, ImportContext reportSink)
  {
    // Intentionally empty.
  }

  public void setParentName(String parentName)
  {
    this.parentName = parentName;
  }
}
