package app.model;

public class TimestampedElement extends ModelElementBase2
  implements Timestamped
{
  public TimestampedElement(ElementType paramElementType)
  {
    super(paramElementType);
  }

  @Override
  public void setModel(ModelNode2 paramModelNode2)
  {
    super.setModel(paramModelNode2);
    // The model must be a TimestampedNode. Its timestamp is copied only after the base model is
    // set.
    setTimestamp(((TimestampedNode)paramModelNode2).getTimestamp());
  }
}
