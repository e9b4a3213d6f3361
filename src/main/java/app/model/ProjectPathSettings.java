/*
 * Holds project path settings: an array of custom path names, an array of paths, two boolean flags
 * and a user path, with change notification and persistence hooks inherited from RecentHistory.
 * Each setter records the old value, stores the new one and calls fireChange with its key constant
 * and both values. writeTo and readFrom persist the same fields as DataNode children named by
 * those keys. readFrom assigns fields directly, so loading raises no change events.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class for storing and managing project specific paths.
 */
public class ProjectPathSettings extends RecentHistory {

  public static final String  PROJECT_PATH_KEY                 = "Project Path";
  public static final String  PROJECT_FILES_PATH_KEY           = "Project Files Path";
  // Custom project path constants
  public static final String  NAME_KEY                         = "Name";
  // Custom path constants
  public static final String  PROJECT_LOC_MACRO                = "%project_loc%";
  public static final String  PROJECT_FILES_LOC_MACRO          = "%project_files_loc%";
  /**
   * PATH_KEY, NAME_KEY and the key constants below name both the fireChange properties and the
   * DataNode children in writeTo and readFrom, so renaming one changes the saved format.
   */
  public static final String  PATH_KEY                         = "Path";
  /**
   * Matches the false the field starts with; the field initializer uses a literal rather than this
   * constant.
   */
  public static final boolean PROMPT_SPECIFY_USER_PATH_DEFAULT = false;
  public static final String  PROMPT_SPECIFY_USER_PATH_KEY     = "PromptSpecifyUserPath";
  public static final boolean SHOW_USER_PATH_DEFAULT           = false;
  public static final String  SHOW_USER_PATH_KEY               = "ShowUserPath";
  /**
   * Has the same value as PROJECT_LOC_MACRO.
   */
  public static final String  PROJECT_LOC_MACRO_ALT            = "%project_loc%";
  public static final String  USER_PATH_KEY                    = "UserPath";


  /**
   * Null until set or read; writeTo skips a null array, so no Name node is written for it.
   */
  private String[]            names                            = null;
  private String[]            paths                            = null;
  private boolean             promptSpecifyUserPath            = false;
  private boolean             showUserPath                     = false;
  /**
   * May be null; writeTo still adds a UserPath node for it.
   */
  private String              userPath                         = null;


  /**
   * Constructor
   */
  public ProjectPathSettings() {
    super();
  }


  /**
   * Set the names of the custom paths.
   */
  public void setNames(String[] newNames) {
    String[] oldValue = names;
    // The array reference is stored as given, so later edits to the caller's array show up here
    // without an event.
    names = newNames;
    fireChange(NAME_KEY, oldValue, newNames);
  }


  /**
   * Get the custom path names.
   */
  public String[] getNames() {
    return names;
  }


  /**
   * Set the custom paths.
   */
  public void setPaths(String[] newPaths) {
    String[] oldValue = paths;
    paths = newPaths;
    fireChange(PATH_KEY, oldValue, newPaths);
  }


  /**
   * Get the custom paths.
   */
  public String[] getPaths() {
    return paths;
  }


  /**
   * Set the prompting for paths.
   */
  public void setPromptSpecifyUserPath(boolean value) {
    boolean oldValue = promptSpecifyUserPath;
    promptSpecifyUserPath = value;
    fireChange(PROMPT_SPECIFY_USER_PATH_KEY, Boolean.valueOf(oldValue), Boolean.valueOf(value));
  }


  /**
   * Is prompting for paths?
   */
  public boolean isPromptSpecifyUserPath() {
    return promptSpecifyUserPath;
  }


  /**
   * Set flag for displaying user path.
   */
  public void setShowUserPath(boolean value) {
    boolean oldValue = showUserPath;
    showUserPath = value;
    fireChange(SHOW_USER_PATH_KEY, Boolean.valueOf(oldValue), Boolean.valueOf(value));
  }


  /**
   * Get flag for displaying user path.
   */
  public boolean isShowUserPath() {
    return showUserPath;
  }


  /**
   * Set the users path.
   */
  public void setUserPath(String path) {
    String oldValue = userPath;
    userPath = path;
    fireChange(USER_PATH_KEY, oldValue, path);
  }


  /**
   * Get the user path.
   */
  public String getUserPath() {
    return userPath;
  }


  /**
   * Writes the project path settings to the <code>DataNode</code>
   * object.
   */
  @Override
  public void writeTo(DataNode node) {
    // Write the path names
    if(names != null) {
      // Each name becomes one "content" child with a "value" attribute, in array order; readFrom
      // reads them back the same way.
      DataNode nameNode = node.addChild(NAME_KEY);
      for(String name : names) {
        nameNode.addChild("content").setAttribute("value", name);
      }
    }
    // Write the paths
    if(paths != null) {
      DataNode pathNode = node.addChild(PATH_KEY);
      for(String path : paths) {
        pathNode.addChild("content").setAttribute("value", path);
      }
    }
    // The flags and the user path are written on every call, unlike the two arrays.
    boolean b = promptSpecifyUserPath;
    DataNode pmpNode = node.addChild(PROMPT_SPECIFY_USER_PATH_KEY);
    pmpNode.setBoolean("value", b);
    b = showUserPath;
    DataNode supNode = node.addChild(SHOW_USER_PATH_KEY);
    supNode.setBoolean("value", b);
    String s = userPath;
    DataNode upNode = node.addChild(USER_PATH_KEY);
    upNode.setAttribute("value", s);
  }


  /**
   * Reads the project path settings from a <code>DataNode</code>
   * object.
   */
  @Override
  public void readFrom(DataNode node) {
    // Only the first Name child is read; if there is none, names keeps its current value.
    DataNode nameNode = node.getChild(NAME_KEY, 0);
    if(nameNode != null) {
      ArrayList list = new ArrayList();
      Iterator itr = nameNode.getChildren("content");
      if(itr != null && itr.hasNext()) {
        while(itr.hasNext()) {
          // A null child gives a null entry, so positions stay aligned with the saved content
          // children.
          String value = null;
          DataNode child = (DataNode)itr.next();
          if(child != null) {
            value = child.getAttribute("value", (String)null);
          }
          list.add(value);
        }
      }
      // The backward loop copies list index i to array index i, so order is kept; a Name node with
      // no content children yields a zero-length array, not null.
      names = new String[list.size()];
      for(int i = list.size() - 1; i >= 0; i--) {
        names[i] = (String)list.get(i);
      }
    }
    DataNode pathNode = node.getChild(PATH_KEY, 0);
    if(pathNode != null) {
      ArrayList list = new ArrayList();
      Iterator itr = pathNode.getChildren("content");
      if(itr != null && itr.hasNext()) {
        while(itr.hasNext()) {
          String value = null;
          DataNode child = (DataNode)itr.next();
          if(child != null) {
            value = child.getAttribute("value", (String)null);
          }
          list.add(value);
        }
      }
      paths = new String[list.size()];
      for(int i = list.size() - 1; i >= 0; i--) {
        paths[i] = (String)list.get(i);
      }
    }
    // Each flag falls back to its current value when its node or attribute is missing, so a
    // partial node changes only what it contains.
    boolean b = promptSpecifyUserPath;
    DataNode pmpNode = node.getChild(PROMPT_SPECIFY_USER_PATH_KEY, 0);
    if(pmpNode != null) {
      b = pmpNode.getBoolean("value", promptSpecifyUserPath);
    }
    promptSpecifyUserPath = b;
    b = showUserPath;
    DataNode supNode = node.getChild(SHOW_USER_PATH_KEY, 0);
    if(supNode != null) {
      b = supNode.getBoolean("value", showUserPath);
    }
    showUserPath = b;
    String s = userPath;
    DataNode upNode = node.getChild(USER_PATH_KEY, 0);
    if(upNode != null) {
      s = upNode.getAttribute("value", userPath);
    }
    userPath = s;
  }

}// end ProjectPathSettings
