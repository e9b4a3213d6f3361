/*
 * Declares access to a project's name, default package prefix, root object, visible name and named
 * string properties, three of whose keys are given as constants, plus a modified check.
 */
package app.model;

import java.util.Enumeration;

public interface ProjectProperties {
  String COMPANY = "company";
  String AUTHOR = "author";
  String DESCRIPTION = "description";

  String getProperty(String ownerName);

  void setProperty(String ownerName, String clearText);

  void setProjectName(String projectName);

  String getProjectName();

  void setDefaultPackagePrefix(String defaultPackagePrefix);

  String getDefaultPackagePrefix();

  void setRootObject(String rootObject);

  void setVisibleName(String visibleName);

  String getRootObject();

  String getVisibleName();

  Enumeration propertyNames();

  String[] toPropertyNameArray();

  boolean isModified();
}
