/*
 * Holds string keys and action names for view settings, panes, pane groups and perspective
 * commands; it extends PropertyKeys2, so implementers inherit those keys too.
 */
package app.model;

public interface ViewNameConstants extends PropertyKeys2 {
   /**
    * These keys are lowercase camel case, unlike the capitalized keys and action names below.
    */
   String VIEW_KEY = "view";
   String ZOOM_KEY = "zoom";
   String OPEN_PERSPECTIVE_KEY = "openPerspective";
   /**
    * The zoom action names are capitalized and kept separate from ZOOM_KEY.
    */
   String ZOOM_IN_ACTION = "ZoomIn";
   String ZOOM_OUT_ACTION = "ZoomOut";
   String ZOOM_100_ACTION = "Zoom100";
   String ZOOM_TO_REGION_ACTION = "ZoomToRegion";
   String PAGE_KEY = "Page";
   String WIDTH_KEY = "Width";
   String HEIGHT_KEY = "Height";
   String RESOURCE_CENTRIC_KEY = "ResourceCentric";
   String EXTRA_RESOURCE_CENTRIC_KEY = "ExtraResourceCentric";
   String SHOW_GRID_KEY = "ShowGrid";
   String ALIGN_TO_GRID_KEY = "AlignToGrid";
   /**
    * Keys for the individual panes and trees.
    */
   String TOOLBAR_KEY = "Toolbar";
   String DIAGRAM_TREE_KEY = "DiagramTree";
   String MODEL_TREE_KEY = "ModelTree";
   String CLASS_REPOSITORY_KEY = "ClassRepository";
   String LOGICAL_VIEW_KEY = "LogicalView";
   String STENCIL_PANE_KEY = "StencilPane";
   String PROPERTY_PANE_KEY = "PropertyPane";
   String PREVIEW_PANE_KEY = "PreviewPane";
   String DOCUMENTATION_PANE_KEY = "DocumentationPane";
   String ELEMENT_VIEWER_KEY = "ElementViewer";
   String MESSAGE_PANE_KEY = "MessagePane";
   /**
    * Keys for groups of panes, each beginning with Group.
    */
   String GROUP_PROJECT_EXPLORER_KEY = "GroupProjectExplorer";
   String GROUP_PROPERTIES_PANE_KEY = "GroupPropertiesPane";
   String GROUP_DIAGRAM_PANE_KEY = "GroupDiagramPane";
   String GROUP_MESSAGE_PANE_KEY = "GroupMessagePane";
   /**
    * Names of the layout and perspective commands.
    */
   String RESET_LAYOUT_ACTION = "ResetLayout";
   String SAVE_PERSPECTIVE_ACTION = "SavePerspective";
   String MANAGE_PERSPECTIVE_ACTION = "ManagePerspective";
   String FULL_SCREEN_ACTION = "FullScreen";
}
