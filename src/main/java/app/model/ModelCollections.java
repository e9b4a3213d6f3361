/*
 * Contract for a model object that keeps nine named member groups: ports as Bullet, attributes as
 * Heading, children as ModelCollections, operations as Table2, associations as Image2, connectors
 * as Link3, parameters as Footnote, roles as Attachment, and links as Annotation. Each group has
 * the same ten operations: add and remove by value, get and remove by index, replace all from an
 * array, count, iterate, return as an array, get the first item, and look up by name.
 */
package app.model;

import java.util.Iterator;

public interface ModelCollections extends ModelObject {
  public abstract void addPort(Bullet bullet);
  
  public abstract void removePort(Bullet bullet);
  
  public abstract Bullet getPort(int index);
  
  public abstract void removePortAt(int index);
  
  public abstract void setPorts(Bullet[] bullets);
  
  public abstract int countPorts();
  
  /**
   * The raw Iterator returns Object, so callers must cast each item to Bullet, and the same holds
   * for every iterate method here.
   */
  public abstract Iterator iteratePorts();
  
  public abstract Bullet[] getPorts();
  
  public abstract Bullet getFirstPort();
  
  public abstract Bullet getPortByName(String name);
  
  public abstract void addAttribute(Heading heading);
  
  public abstract void removeAttribute(Heading heading);
  
  public abstract Heading getAttribute(int index);
  
  public abstract void removeAttributeAt(int index);
  
  public abstract void setAttributes(Heading[] headings);
  
  public abstract int countAttributes();
  
  public abstract Iterator iterateAttributes();
  
  public abstract Heading[] getAttributes();
  
  public abstract Heading getFirstAttribute();
  
  public abstract Heading getAttributeByName(String name);
  
  /**
   * Children have this same interface type, so every child can hold its own nested ports,
   * attributes and children.
   */
  public abstract void addChild(ModelCollections child);
  
  public abstract void removeChild(ModelCollections child);
  
  public abstract ModelCollections getChild(int index);
  
  public abstract void removeChildAt(int index);
  
  public abstract void setChildren(ModelCollections[] children);
  
  public abstract int countChildren();
  
  public abstract Iterator iterateChildren();
  
  public abstract ModelCollections[] getChildren();
  
  public abstract ModelCollections getFirstChild();
  
  public abstract ModelCollections getChildByName(String name);
  
  /**
   * Operations are held as Table2 values and follow the same ten-method pattern as the groups
   * above.
   */
  public abstract void addOperation(Table2 table);
  
  public abstract void removeOperation(Table2 table);
  
  public abstract Table2 getOperation(int index);
  
  public abstract void removeOperationAt(int index);
  
  public abstract void setOperations(Table2[] tables);
  
  public abstract int countOperations();
  
  public abstract Iterator iterateOperations();
  
  public abstract Table2[] getOperations();
  
  public abstract Table2 getFirstOperation();
  
  public abstract Table2 getOperationByName(String name);
  
  public abstract void addAssociation(Image2 image);
  
  public abstract void removeAssociation(Image2 image);
  
  public abstract Image2 getAssociation(int index);
  
  public abstract void removeAssociationAt(int index);
  
  public abstract void setAssociations(Image2[] images);
  
  public abstract int countAssociations();
  
  public abstract Iterator iterateAssociations();
  
  public abstract Image2[] getAssociations();
  
  public abstract Image2 getFirstAssociation();
  
  public abstract Image2 getAssociationByName(String name);
  
  /**
   * Connectors are held as Link3 values, while the separate links group below uses Annotation.
   */
  public abstract void addConnector(Link3 link);
  
  public abstract void removeConnector(Link3 link);
  
  public abstract Link3 getConnector(int index);
  
  public abstract void removeConnectorAt(int index);
  
  public abstract void setConnectors(Link3[] links);
  
  public abstract int countConnectors();
  
  public abstract Iterator iterateConnectors();
  
  public abstract Link3[] getConnectors();
  
  public abstract Link3 getFirstConnector();
  
  public abstract Link3 getConnectorByName(String name);
  
  public abstract void addParameter(Footnote footnote);
  
  public abstract void removeParameter(Footnote footnote);
  
  public abstract Footnote getParameter(int index);
  
  public abstract void removeParameterAt(int index);
  
  public abstract void setParameters(Footnote[] footnotes);
  
  public abstract int countParameters();
  
  public abstract Iterator iterateParameters();
  
  public abstract Footnote[] getParameters();
  
  public abstract Footnote getFirstParameter();
  
  public abstract Footnote getParameterByName(String name);
  
  public abstract void addRole(Attachment attachment);
  
  public abstract void removeRole(Attachment attachment);
  
  public abstract Attachment getRole(int index);
  
  public abstract void removeRoleAt(int index);
  
  public abstract void setRoles(Attachment[] attachments);
  
  public abstract int countRoles();
  
  public abstract Iterator iterateRoles();
  
  public abstract Attachment[] getRoles();
  
  public abstract Attachment getFirstRole();
  
  public abstract Attachment getRoleByName(String name);
  
  /**
   * Links are held as Annotation values, unlike connectors, which use Link3.
   */
  public abstract void addLink(Annotation annotation);
  
  public abstract void removeLink(Annotation annotation);
  
  public abstract Annotation getLink(int index);
  
  public abstract void removeLinkAt(int index);
  
  public abstract void setLinks(Annotation[] annotations);
  
  public abstract int countLinks();
  
  public abstract Iterator iterateLinks();
  
  public abstract Annotation[] getLinks();
  
  public abstract Annotation getFirstLink();
  
  public abstract Annotation getLinkByName(String name);
}
