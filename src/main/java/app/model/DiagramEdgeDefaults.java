package app.model;

/**
 * Restores only its own settings and the parent name; element contents are never restored here.
 */
public class DiagramEdgeDefaults extends SwimlaneBase
{
  public DiagramEdgeDefaults()
  {
    super();
  }

  @Override
  public void restoreContents(DiagramElement2 element, DataNode source,
    SelectionFilter filter)
  {
    // Intentionally empty.
  }

  @Override
  public void restore(DataNode source, String parentName, StringPair objectPrefix, ReportSink reportSink)
  {
    super.restore(source, parentName, objectPrefix, reportSink);

    // The parent name is set after the base restore, so it replaces any value the base restore
    // wrote.
    setParentName(parentName);
  }

  @Override
  public void restoreElement(DataNode parent, DiagramElement2 element, DiagramInstance instance, ReportSink reportSink)
  {
    // Intentionally empty.
  }
}
