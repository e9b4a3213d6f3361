package app.model;

public class FixedTypeEntry extends BinaryRecord
{
  public FixedTypeEntry()
  {
    // Every instance is built with the same fixed arguments.
    super(158, 4);
  }
}
