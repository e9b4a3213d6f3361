/*
 * Delegates all property writing to ShapeUiWriterBase and returns that node unchanged; the
 * argument de must be a ClassNode at run time, or the cast throws.
 */
package app.model;

import java.util.Collection;

/**
 *
 * UI model for classes.
 *
*/
public class ClassUiModel extends ShapeUiWriterBase {

  protected ClassUiModel(final String className) {
    super(className);
  }

  public ClassUiModel() {
    super("ClassUIModel");
  }

  @Override
  protected DataNode writeProperties(DataNode node, DiagramElement2 de, Collection errors) {
    node = super.writeProperties(node, de, errors);
    final ClassNode cde = (ClassNode)de;



    return node;
  }
}
