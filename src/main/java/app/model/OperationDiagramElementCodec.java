/*
 * Restores a transition shape from a saved data node: createShape supplies a Transition2Element,
 * and configureShape applies the base settings, then the showOperation and showOperationParameter
 * flags, keeping the shape's current value for either one the node lacks.
 */
package app.model;

public abstract class OperationDiagramElementCodec extends LinkPersistence {
   @Override
   protected DiagramElement2 createShape(DataNode node) {
      return new Transition2Element();
   }

   @Override
   protected void configureShape(DataNode node, DiagramElement2 shape, DiagramOptions3 options, ImportContext context) {
      super.configureShape(node, shape, options, context);
      OperationShape operationShape = (OperationShape)shape;
      operationShape.setShowOperation(node.getBoolean("showOperation", operationShape.isShowOperation()));
      operationShape.setShowOperationParameter(node.getBoolean("showOperationParameter", operationShape.isShowOperationParameter()));
   }
}
