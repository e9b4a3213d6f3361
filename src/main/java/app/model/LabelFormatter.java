package app.model;

/**
 * Interface that is handling the format of labels of diagram elements.
 * 
 */
public interface LabelFormatter {
  /**
   * Formats the given <code>value</code> for the give <code>element</code>.
   * 
   * @param element
   *          the given element
   * @param sink
   *          the given rule result sink
   * @param value
   *          the given value
   * 
   * @return the formatted string value
   */
  public String formatLabel(DiagramElement4 element, RuleResultSink sink, Object value);
}
