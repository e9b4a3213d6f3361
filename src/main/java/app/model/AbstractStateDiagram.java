package app.model;

import java.io.IOException;

/**
 * The no-argument constructor uses the kind "FinalState2"; subclasses pass their own kind. The XML
 * overrides only delegate to the superclass.
 */
public abstract class AbstractStateDiagram extends DiagramElement3 {
  public AbstractStateDiagram() {
    super("FinalState2");
  }

  protected AbstractStateDiagram(String kind) {
    super(kind);
  }

  @Override
  public String getDiagramType() {
    return "StateDiagram";
  }

  @Override
  protected XmlElement toXml(WriteContext w)
      throws IOException {
    return super.toXml(w);
  }

  @Override
  protected void readXml(XmlElement n, XmlReader r)
      throws IOException, ParseException {
    super.readXml(n, r);
  }

  @Override
  protected void readXmlContent(
      XmlElement n,
      XmlReader r,
      WriteOptions options)
      throws IOException, ParseException {
    super.readXmlContent(n, r, options);
  }

  /**
   * Every instance reports itself as terminal unless a subclass overrides this.
   */
  @Override
  public boolean isTerminal() {
    return true;
  }
}
