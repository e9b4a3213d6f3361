/*
 * Defines a diagram element built with the "BMMInfluencingOrganization" identifier that reports
 * "BusinessMotivationModelDiagram" as its type name. Its write and read overrides only forward to
 * DiagramElement3, so it reads and writes nothing beyond the superclass.
 */
package app.model;

import java.io.IOException;

public class InfluencingOrganizationDiagram extends DiagramElement3
{
  public InfluencingOrganizationDiagram() {
    super("BMMInfluencingOrganization");
  }

  /**
   * Lets subclasses pass their own identifier while keeping this type name and the forwarding read
   * and write behaviour.
   */
  protected InfluencingOrganizationDiagram(String which) {
    super(which);
  }

  @Override
  public String getTypeName() {
    return "BusinessMotivationModelDiagram";
  }

  @Override
  protected XmlElement writeAttributes(WriteContext sax) throws IOException {
    return super.writeAttributes(sax);
  }

  @Override
  protected void readFields(XmlElement element, ReadContext config) throws IOException, ParseException {
    super.readFields(element, config);
  }

  @Override
  protected void readAttributes(XmlElement element, ReadContext config, WriteOptions context) throws IOException, ParseException {
    super.readAttributes(element, config, context);
  }
}
