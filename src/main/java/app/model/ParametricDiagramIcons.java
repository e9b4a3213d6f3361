/*
 * Holds relative resource paths for the parametric diagram icons and extends IconSet, so any type
 * that implements this interface inherits every constant. Each full path writes out the ICON_PATH
 * prefix as a literal instead of building on the constant, so moving the icon folder means editing
 * every string here, not just ICON_PATH.
 */
package app.model;

public interface ParametricDiagramIcons
    extends IconSet
{

  public static final String ICON_PATH = "icons/VPUML/diagram/parametricdiagram/";

  public static final String PARAMETRIC_DIAGRAM_ICON = "icons/VPUML/diagram/parametricdiagram/ParametricDiagram.png";

  public static final String CLOSE_FOLDER_ICON = "icons/VPUML/diagram/parametricdiagram/ParametricCloseFolder.png";

  public static final String OPEN_FOLDER_ICON = "icons/VPUML/diagram/parametricdiagram/ParametricOpenFolder.png";

  public static final String PAPER_ICON = "icons/VPUML/diagram/parametricdiagram/ParametricPaper.png";

  public static final String NEW_PAPER_ICON = "icons/VPUML/diagram/parametricdiagram/NewParametricPaper.png";

  /**
   * This is the only name with a numeric suffix; the file name inside the path carries the same
   * suffix.
   */
  public static final String DIAGRAM_PAPER_ICON_64 = "icons/VPUML/diagram/parametricdiagram/ParametricDiagramPaper64.png";

  public static final String CONSTRAINT_PROPERTY_ICON = "icons/VPUML/diagram/parametricdiagram/ConstraintProperty.png";

  public static final String CONSTRAINT_PARAMETER_ICON = "icons/VPUML/diagram/parametricdiagram/ConstraintParameter.png";

  public static final String BINDING_CONNECTOR_ICON = "icons/VPUML/diagram/parametricdiagram/BindingConnector.png";
}
