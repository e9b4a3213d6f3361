package app.model;

public abstract class AbstractFolderModelElementFactory extends LinkPersistence
{
  @Override
  protected DiagramElement2 createShape(DataNode node)
  {
    // Always creates a new FolderNode. The node argument is not read.
    FolderNode folderNode = new FolderNode();
    return folderNode;
  }

  @Override
  protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
  {
    super.configureShape(node, element, options, context);
    // The element must be a FolderNode, or the cast throws ClassCastException.
    FolderNode folderShape = (FolderNode)element;
  }
}
