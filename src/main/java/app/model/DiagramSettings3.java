package app.model;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Iterator;

/**
 * Property names, constants and accessors for a diagram's settings. Several keys share a string,
 * so two constants name one stored property.
 */
public interface DiagramSettings3
{
  /**
   * 180 by 180.
   */
  public static final Dimension defaultSize = new Dimension(180, 180);
  public static final double defaultZoom = 8.0;

  /**
   * The key strings are the stored property names, and those with a leading underscore keep it.
   */
  public static final String openedKey = "opened";
  public static final String zoomRatioKey = "zoomRatio";
  public static final String referenceContainerIdKey = "referenceContainerId";
  public static final String pmStatusIdKey = "pmStatusId";
  public static final String pmDifficultyIdKey = "pmDifficultyId";
  public static final String pmDisciplineIdKey = "pmDisciplineId";
  public static final String pmPriorityIdKey = "pmPriorityId";
  public static final String pmVersionIdKey = "pmVersionId";
  public static final String pmIterationIdKey = "pmIterationId";
  public static final String pmPhaseIdKey = "pmPhaseId";
  /**
   * These pm author and date keys share their strings with the process property interfaces.
   */
  public static final String pmAuthorKey = "pmAuthor";
  public static final String pmCreateDateTimeKey = "pmCreateDateTime";
  public static final String pmLastModifiedKey = "pmLastModified";
  public static final String showPackageNameStyleKey = "showPackageNameStyle";
  public static final String showConnectorNameKey = "showConnectorName";
  public static final String paintConnectorThroughLabelKey = "paintConnectorThroughLabel";
  public static final String transitFromKey = "transitFrom";
  public static final String transitToKey = "transitTo";

  /**
   * Display modes run from 0 to 2.
   */
  public static final int displayNone = 0;
  public static final int displayAll = 1;
  public static final int displayLimited = 2;

  /**
   * Values overlap. styleDefault equals styleSolid (1), styleDefaultAlt equals styleNone (0) and
   * styleDouble equals styleDashed (2), so a stored number cannot tell them apart.
   */
  public static final int styleNone = 0;
  public static final int styleSolid = 1;
  public static final int styleDashed = 2;
  public static final int styleDefault = 1;
  public static final int styleDefaultAlt = 0;
  public static final int styleDouble = 2;

  public static final String showActivityStateNodeCaptionKey = "showActivityStateNodeCaption";

  public static final String editableKey = "editable";

  public static final String requestLayoutTypeKey = "requestLayoutType";
  public static final String followDiagramParentElementKey = "followDiagramParentElement";
  public static final String autoFitShapesSizeKey = "autoFitShapesSize";
  public static final String showTaggedValuesKey = "showTaggedValues";
  public static final String showStereotypesKey = "showStereotypes";
  public static final String showConstraintsKey = "showConstraints";
  public static final String alignToGridKey = "alignToGrid";
  public static final String gridVisibleKey = "gridVisible";
  public static final String gridWidthKey = "gridWidth";
  public static final String gridHeightKey = "gridHeight";
  public static final String gridColorKey = "gridColor";
  public static final String diagramBackgroundKey = "diagramBackground";
  public static final String connectorStyleKey = "connectorStyle";
  public static final String connectorLineJumpsKey = "connectorLineJumps";
  public static final String connectorLineJumpsSizeKey = "connectorLineJumpsSize";
  public static final String connectionPointStyleKey = "connectionPointStyle";
  public static final String connectorLabelOrientationKey = "connectorLabelOrientation";
  public static final String modelElementNameAlignmentKey = "modelElementNameAlignment";

  /**
   * Same string as zoomRatioKey.
   */
  public static final String zoomRatioSettingKey = "zoomRatio";

  /**
   * Alignment values start at 1, so 0 matches none of them.
   */
  public static final int alignLeft = 1;
  public static final int alignCenter = 2;
  public static final int alignRight = 3;

  public static final String maximizedKey = "maximized";
  public static final String xKey = "x";
  public static final String yKey = "y";
  public static final String widthKey = "width";
  public static final String heightKey = "height";
  public static final String qualityScoreKey = "qualityScore";
  public static final String lastViewXKey = "lastViewX";
  public static final String lastViewYKey = "lastViewY";
  public static final String qpTranslateXKey = "qpTranslateX";
  public static final String qpTranslateYKey = "qpTranslateY";
  public static final String qpScaleXKey = "qpScaleX";
  public static final String qpScaleYKey = "qpScaleY";
  public static final String creationTimeKey = "creationTime";
  public static final String lastModifiedKey = "lastModified";
  public static final String diagramPreviewDataKey = "diagramPreviewData";

  public static final String globalPaletteOptionKey = "_globalPaletteOption";

  /**
   * The key string differs from the constant name; the string is what is stored.
   */
  public static final String alwaysShowReferenceKey = "_alwaysShowReferenceAndSubdiagramResource";

  public static final String lockedKey = "locked";

  public static final String initializeDiagramForCreateKey = "initializeDiagramForCreate";
  public static final String requestValidateSnapToGridKey = "requestValidateSnapToGrid";

  /**
   * Hidden diagram element IDs.
   */
  public static final String hiddenDiagramElementIdsKey = "_hiddenDiagramElementIds";

  public static final String parentModelKey = "parentModel";
  public static final String nameKey = "name";
  public static final String idKey = "id";
  /**
   * These setting keys repeat the strings of alignToGridKey through diagramBackgroundKey above, so
   * either constant reaches the same name.
   */
  public static final String alignToGridSettingKey = "alignToGrid";
  public static final String gridVisibleSettingKey = "gridVisible";
  public static final String gridWidthSettingKey = "gridWidth";
  public static final String gridHeightSettingKey = "gridHeight";
  public static final String typeKey = "type";
  public static final String gridColorSettingKey = "gridColor";
  public static final String diagramBackgroundSettingKey = "diagramBackground";
  public static final String htmlDocumentationKey = "htmlDocumentation";
  public static final String documentationKey = "documentation";
  public static final String nickDocumentationKey = "nickDocumentation";

  public static final String nicknameKey = "nickname";
  public static final String nickHtmlDocumentationKey = "nickHTMLDocumentation";
  public static final String showAllocatedFromKey = "showAllocatedFrom";
  public static final String showAllocatedToKey = "showAllocatedTo";
  public static final String hideEmptyTaggedValuesKey = "hideEmptyTaggedValues";

  /** get object name */
  public String getName();

  /** get id */
  public String getId();

  /** set object name */
  public void setName(String newName);

  /** get the type */
  public String getType();

  /** set the id of the diagram element */
  public void setId(String id);

  /** get the nickname */
  public String getNickname();

  /** set the nickname of the diagram element */
  public void setNickname(String newNickname);

  /** get diagram description */
  public String getDocumentation();

  /** get diagram nickDescription */
  public String getNickDocumentation();

  /** set diagram nickDescription */
  public void setNickDocumentation(String newNickDocumentation);

  /** get diagram HTML description */
  public String getHtmlDocumentation();

  /** get diagram nick HTML description */
  public String getNickHtmlDocumentation();

  /** set diagram HTML description */
  public void setHtmlDocumentation(String newHtmlDocumentation);

  public String getAllocatedFrom();

  public String getAllocatedTo();

  public void setAllocatedTo(String allocations);

  public String getZoomRatioText();

  /** the reference container id */
  public String getReferenceContainerId();

  /** get the grid width */
  public int getGridWidth();

  /** get the grid height */
  public int getGridHeight();


  /** get the alignment of the diagram element */
  public int getAlignment();

  /** get the line thickness attribute of this diagram element */
  public int getLineWidth();

  /** defines the coordinates and size of the diagram */
  public void setBounds(int x, int y, int width, int height);

  /** gets the x-coordinate of the diagram */
  public int getX();

  /** gets the y-coordinate of the diagram */
  public int getY();

  /** is maximized */
  public boolean isMaximized();

  public boolean hasProperty(String name);

  /** get the names of all declared properties */
  public String[] getPropertyNames();

  /** gets a shape by named property */
  public Linkable getElement(String propertyName);

  public Linkable getBooleanElement(String name, boolean required);
  /** get all the connectors */
  public ElementPresentationProperties[] getConnectors();

  /** get all the named nodes */
  public ConnectorStyleModel[] getNodes();

  /** get all values */
  public Linkable[] getElements();

  /** get all elements with specified name */
  public Linkable[] getElementsNamed(String name);

  /** allow traversal of contained elements */
  public Iterator iterateElements();

  /** declares whether the diagram is editable */
  public boolean isEditable();

  /** does the diagram contain e item? */
  public boolean containsElement(Linkable e);

  /** add a diagram element to the model */
  public void addElement(Linkable e);

  /** sets the zoom level at which the drawing is displayed */
  public void setZoomLevel(int zoomRatio);

  /** get the zoom level at which drawing is displayed */
  public int getZoomLevel();

  /** get element at specified index */
  public Linkable getElementAt(int index);

  /** find the index of the specified element */
  public int indexOfElement(Linkable e);

  /** get element with specified name */
  public Linkable getElementByName(String name);

  /** removes an element from the diagram */
  public void removeElement(Linkable e);

  /** returns an array of diagram elements */
  public Linkable[] getElementArray();

  /** get all named elements */
  public Linkable[] getElementsByName(String name);

  /** clear the diagram contents */
  public void clearElements();

  /** controls whether the element is displayed */
  public void setVisible(boolean visible);

  /* methods for generic property manipulation */
  /** set a named string property */
  public void setStringProperty(String name, String value);

  /** set a named boolean property */
  public void setBooleanProperty(String name, boolean value);

  /** set a named integer property */
  public void setIntProperty(String name, int value);

  /** set a named color property */
  public void setColorProperty(String name, Color value);

  /** Set a named double property */
  public void setDoubleProperty(String name, double value);

  /** get a named object property */
  public PluginWrapper getPropertyObject(String propertyName);

  /** get all object properties */
  public PluginWrapper[] getPropertyObjects();

  /** sets the diagram width */
  public void setWidth(int width);

  /** gets the diagram width */
  public int getWidth();

  /** sets the diagram height */
  public void setHeight(int height);

  /** gets the diagram height */
  public int getHeight();

  /** defines the x-coordinate of the diagram element */
  public void setX(int x);

  /** gets the x-coordinate of the diagram element */
  public int getXCoordinate();

  /** defines the y-coordinate of the diagram element */
  public void setY(int y);

  /** get the y-coordinate of the diagram element */
  public int getYCoordinate();

  /**
   * Opened and locked state, each with its own key above.
   */
  public void setOpened(boolean opened);
  public boolean isOpened();

  public void setLocked(boolean locked);
  public boolean isLocked();

  /** set autofit state */
  public void setAutoFit(boolean autoFit);
  public boolean isAutoFit();

  public void setGridVisible(boolean newValue);
  public boolean isGridVisible();

  public void setAlignToGrid(boolean newValue);
  public boolean isAlignToGrid();

  /** show/hide stereotypes */
  public void setShowStereotypes(boolean newValue);
  public boolean isShowStereotypes();

  /** show/hide tagged values **/
  public void setShowTaggedValues(boolean newValue);
  public boolean isShowTaggedValues();

  /** show/hide constraints **/
  public void setShowConstraints(boolean newValue);
  public boolean isShowConstraints();

  /**
   * setGridWidth pairs with getGridWidthValue; getGridWidth is declared separately.
   */
  public void setGridWidth(int width);
  public int getGridWidthValue();

  public void setGridHeight(int height);
  public int getGridHeightValue();

  public void setGridColor(Color c);
  public Color getGridColor();

  public void setBackgroundColor(Color c);
  public Color getBackgroundColor();

  public void setConnectorStyle(int style);
  public int getConnectorStyle();

  public void setLineJumps(int jumps);
  public int getLineJumps();

  public void setLineJumpsSize(int size);
  public int getLineJumpsSize();

  public void setConnectionPointStyle(int style);
  public int getConnectionPointStyle();

  public void setLabelOrientation(int orientation);
  public int getLabelOrientation();

  public void setNameAlignment(int alignment);
  public int getNameAlignment();

  // zoom
  public void setZoomRatio(double zoomRatio);
  public double getZoomRatio();
  /**
   * Zoom is set three ways: as a ratio, as an index, and through setZoomLevel with an int. The
   * interface does not relate them.
   */
  public void setZoomLevelIndex(int zoomLevelIndex);

  /**
   * setMaximized pairs with isMaximizedState; isMaximized is declared separately above.
   */
  public void setMaximized(boolean is);
  public boolean isMaximizedState();

  public void setLastViewX(int lastViewX);
  public int getLastViewX();

  public void setLastViewY(int lastViewY);
  public int getLastViewY();

  /**
   * The qp translate and scale values are doubles, unlike the int view position.
   */
  public void setQpTranslateX(double qpTranslateX);
  public double getQpTranslateX();

  public void setQpTranslateY(double qpTranslateY);
  public double getQpTranslateY();

  public void setQpScaleX(double qpScaleX);
  public double getQpScaleX();

  public void setQpScaleY(double qpScaleY);
  public double getQpScaleY();

  /**
   * Times are longs; the unit is not fixed by this interface.
   */
  public void setCreationTime(long creationTime);
  public long getCreationTime();

  public void setLastModifiedTime(long lastModifiedTime);
  public long getLastModifiedTime();

  public void setQualityScoreValue(int qualityScoreValue);
  public int getQualityScoreValue();

  public ModelObject getParentModel();

  public boolean isGlobalPalette();

  public void setAlwaysShowReference(boolean alwaysShowReference);
  public boolean isAlwaysShowReference();

  /**
   * Declared apart from setLocked and isLocked; nothing here ties the two pairs together.
   */
  public void setLocking(boolean locked);
  public boolean isLocking();

  public void setInitializeForCreate(boolean initializeForCreate);
  public boolean isInitializeForCreate();

  public void setRequestValidateSnapToGrid(boolean validateSnapToGrid);
  public boolean isRequestValidateSnapToGrid();

  public boolean isHiddenElementsShown();

  public String getPreviewData();

  /**
   * setAlignment pairs with getAlignmentValue, alongside getAlignment above.
   */
  public void setAlignment(int alignment);
  public int getAlignmentValue();

  public boolean isHtmlDocumentation();

  public boolean isNickDocumentation();

  /**
   * Replaces the whole element set at once, beside the single add and remove methods.
   */
  public void setElements(Linkable[] elements);

  public void addSubdiagram(WrapperListener name);
  public void removeSubdiagram(WrapperListener name);
  public WrapperListener[] getSubdiagrams();

  public void clearSubdiagrams();

  public void refreshLayout();
  public void validateLayout();

  /**
   * Transits are reached by index, array or iterator, as in the process property interfaces.
   */
  public void addTransit(Dependency model);
  public void removeTransit(Dependency model);
  public Dependency getTransit(int index);
  public void setTransitIndex(int index);
  public int getTransitIndex();
  public Iterator iterateTransits();
  public Dependency[] getTransitArray();

  public TextProperties getNamedElement();
  public void addNamedElement(TextProperties namedElement);
  public TextProperties getNamedElementAt(int index);
  public int indexOfNamedElement(TextProperties newValue);
  public int getNamedElementCount();
  public Iterator iterateNamedElements();
  public TextProperties[] getNamedElementArray();

  public ItemGroupView[] getGroupMembers();
  public ItemGroupView getFirstGroupMember();
  public ItemGroupView getLastGroupMember();
  public String getExtraName();
  public boolean isExtraEnabled();
  public ModelLibrary getExtraInfo();
  public boolean isExtraVisible();
}
