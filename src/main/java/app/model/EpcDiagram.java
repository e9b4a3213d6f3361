/*
 * A diagram element whose type name is EPCDiagram; its read and write overrides only delegate to
 * the superclass.
 */
package app.model;

import java.io.IOException;

public class EpcDiagram extends DiagramElement3 {
  public EpcDiagram() {
    // The default kind passed up is EPCProcessPath, and subclasses pick another through the
    // protected constructor.
    super("EPCProcessPath");
  }

  protected EpcDiagram(String type) {
    super(type);
  }

  @Override
  public String getTypeName() {
    return "EPCDiagram";
  }

  @Override
  protected XmlElement writeAttributes(WriteContext w)
      throws IOException {
    return super.writeAttributes(w);
  }

  @Override
  protected void readFields(XmlElement n, ReadContext r)
      throws IOException, ParseException {
    super.readFields(n, r);
  }

  @Override
  protected void readAttributes(
      XmlElement n,
      ReadContext r,
      WriteOptions options)
      throws IOException, ParseException {
    super.readAttributes(n, r, options);
  }
}
