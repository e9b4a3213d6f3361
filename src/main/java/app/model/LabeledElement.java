/*
 * Extends TypeProvider with a single accessor that returns a label string.
 */
package app.model;

public interface LabeledElement extends TypeProvider
{
  String getLabel();
}
