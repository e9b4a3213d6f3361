/*
 * Declares a UI component model: kind strings, property-key strings, and accessors for comments,
 * documentation, title, references, a key and ports. It also gives read-only views of attributes,
 * operations, properties and connectors. Each collection offers a count, an array and an iterator,
 * and comments, references and ports can also be added and removed by object or by index.
 */
package app.model;

import java.util.Iterator;

public interface UiComponentModel
  extends ModelObject {

  /**
   * Kind values are display-style strings with spaces and capitals, such as "Radio button", so
   * they must be matched exactly as written.
   */
  public static final String KIND_UNSPECIFIED = "Unspecified";
  public static final String KIND_FRAME = "Frame";
  public static final String KIND_DIALOG = "Dialog";
  public static final String KIND_PANEL = "Panel";
  public static final String KIND_LABEL = "Label";
  public static final String KIND_BUTTON = "Button";
  public static final String KIND_CHECKBOX = "Checkbox";
  public static final String KIND_RADIO_BUTTON = "Radio button";
  public static final String KIND_TEXT_FIELD = "Text field";
  public static final String KIND_TEXT_AREA = "Text area";
  public static final String KIND_COMBO_BOX = "Combo box";
  public static final String KIND_LIST = "List";
  public static final String KIND_TABLE = "Table";
  public static final String KIND_TREE = "Tree";
  public static final String KIND_SLIDER = "Slider";
  public static final String KIND_TABBED_PANE = "Tabbed pane";
  public static final String KIND_MENU_BAR = "Menu bar";
  public static final String KIND_TOOLBAR = "Toolbar";
  /**
   * These keys name model properties rather than component kinds; componentType has no accessor
   * pair declared below.
   */
  public static final String COMMENTS_KEY = "comments";
  public static final String DOCUMENTATION_KEY = "documentation";
  public static final String REFERENCES_KEY = "references";
  public static final String COMPONENT_TYPE_KEY = "componentType";
  public static final String PROPERTIES_KEY = "properties";

  public abstract void addChild(Comment comment);

  public abstract void removeChild(Comment comment);

  public abstract Comment getChild(int i);

  public abstract Comment[] getChildren();

  public abstract void removeChildAt(int i);

  public abstract int getChildCount();

  public abstract Iterator childIterator();

  public abstract void setDocumentation(String s);

  public abstract String getDocumentation();

  public abstract void setTitle(String s);

  public abstract String getTitle();

  public abstract void addRef(Dependency dependency);

  public abstract void removeRef(Dependency dependency);

  public abstract Dependency getRef(int i);

  public abstract Dependency[] getRefs();

  public abstract void removeRefAt(int i);

  public abstract int getRefCount();

  public abstract Iterator refIterator();

  public abstract void setKey(String s);

  public abstract String getKey();

  /**
   * Ports use ComponentPort, while comments use Comment and references use Dependency.
   */
  public abstract void addPort(ComponentPort port);

  public abstract void removePort(ComponentPort port);

  public abstract ComponentPort getPort(int i);

  public abstract void removePortAt(int i);

  public abstract ComponentPort[] getPorts();

  public abstract int getPortCount();

  public abstract Iterator portIterator();

  /**
   * Attributes, operations, properties and connectors have no add or remove methods here.
   * Operations come back as ComponentAttribute and connectors as ComponentAssociation, the same
   * element types as attributes and properties.
   */
  public abstract int getAttributeCount();

  public abstract ComponentAttribute[] getAttributes();

  public abstract Iterator attributeIterator();

  public abstract int getOperationCount();

  public abstract ComponentAttribute[] getOperations();

  public abstract Iterator operationIterator();

  public abstract int getPropertyCount();

  public abstract ComponentAssociation[] getProperties();

  public abstract Iterator propertyIterator();

  public abstract int getConnectorCount();

  public abstract ComponentAssociation[] getConnectors();

  public abstract Iterator connectorIterator();
}
