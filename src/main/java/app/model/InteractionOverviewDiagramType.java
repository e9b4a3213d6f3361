package app.model;

import java.util.Collection;

/**
 * A schema type for interaction overview diagrams.
 */
public class InteractionOverviewDiagramType extends DiagramModelBase
{
  /**
   * Creates a diagram type with a given caption.
   *
   * @param caption a caption string.
   */
  protected InteractionOverviewDiagramType(String caption)
  {
    super(caption);
  }

  /** Creates a general interaction overview diagram type. */
  public InteractionOverviewDiagramType()
  {
    super("InteractionOverviewDiagram");
  }

  /**
   * Uses given sources to update the feature values of a target diagram element.
   *
   * @param data a parse node.
   * @param element a diagram element.
   * @param context an element context.
   * @param view a diagram view.
   * @param options a set of diagram options.
   * @param collection a collection passed on to the base type.
   * @param importContext an import context.
   */
  @Override
  protected void applyDiagramSettings(DataNode data, DiagramElement4 element, ElementContext context,
    DiagramView view, DiagramOptions3 options,
    Collection collection, ImportContext importContext)
  {
    // The base properties are loaded first, and the diagram-specific flag is applied on top of
    // them.
    super.applyDiagramSettings(data, element, context, view, options, collection, importContext);

    // The element must be an InteractionDiagram, or this cast throws ClassCastException.
    InteractionDiagram target = (InteractionDiagram) element;

    // The current flag serves as the default, so data without this entry leaves the setting
    // unchanged.
    target.setShowInteractionAssociatedDiagramName(data.getBoolean("showInteractionAssociatedDiagramName", target.isShowInteractionAssociatedDiagramName()));
  }
}
