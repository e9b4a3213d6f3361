package app.model;

import java.io.IOException;

/**
 * The default kind is "EPCProcessPath", while the reported diagram type is "EPCDiagram". The XML
 * overrides only delegate to the superclass.
 */
public class EpcDiagram extends DiagramElement3 {
  public EpcDiagram() {
    super("EPCProcessPath");
  }

  protected EpcDiagram(String type) {
    super(type);
  }

  @Override
  public String getDiagramType() {
    return "EPCDiagram";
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
}
