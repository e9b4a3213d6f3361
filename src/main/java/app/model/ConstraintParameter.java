package app.model;

import java.io.IOException;

/**
 * Represents a SysML constraint parameter.
 */
public class ConstraintParameter
  extends DiagramElement3
{

  /**
   * The no-argument form fixes the element type to "SysMLConstraintParameter". Subclasses pass
   * their own type through the protected constructor.
   */
  public ConstraintParameter ()
  {
    super("SysMLConstraintParameter");
  }

  protected ConstraintParameter (String elementType)
  {
    super(elementType);
  }

  @Override
  public String getTypeName()
  {
    // Always reports "ParametricDiagram", including for subclasses that do not override it.
    return "ParametricDiagram";
  }


  /**
   * Writes the element's properties.
   *
   * @param context the write context
   * @return The XML element for this element
   */
  @Override
  protected XmlElement writeAttributes (WriteContext context)
      throws IOException
  {
    // Adds nothing to the base write. The constraint parameter has no extra properties of its own.
    return super.writeAttributes(context);
  }

  @Override
  protected void readFields (XmlElement instance, ReadContext context)
      throws IOException, ParseException
  {
    super.readFields(instance, context);
  }

  /**
   * Reads the element's properties.
   *
   * @param elem    XML element
   * @param reader  Context for the reader
   * @param options Options for the reader
   * @throws IOException
   * @throws ParseException
   */
  @Override
  protected void readAttributes(XmlElement elem, ReadContext reader,
      WriteOptions options) throws IOException, ParseException {
    // This overload takes WriteOptions as its third parameter and delegates directly to the
    // matching base overload.
    super.readAttributes(elem, reader, options);
  }

}
