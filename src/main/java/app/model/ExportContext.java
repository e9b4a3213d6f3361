/*
 * Mutable holder of public fields with no behavior; callers set and read them directly.
 */
package app.model;

import java.awt.Component;
import java.io.OutputStream;

public class ExportContext
{
  public OutputStream output;
  public Component component;
  public DiagramElement4[] features;
  public ModelNode2[] elements;
  public UmlProject owner;
  public String name;
}
