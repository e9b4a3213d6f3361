/*
 * A diagram element that answers true to isPoint and reports the type name StateDiagram; its read
 * and write overrides only delegate to the superclass.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractStateDiagram extends DiagramElement3 {
  public AbstractStateDiagram() {
    // The no-argument form passes FinalState2 up as the kind, while subclasses choose their own
    // kind through the protected constructor.
    super("FinalState2");
  }

  protected AbstractStateDiagram(String kind) {
    super(kind);
  }

  @Override
  public String getTypeName() {
    return "StateDiagram";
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

  @Override
  public boolean isPoint() {
    return true;
  }
}
