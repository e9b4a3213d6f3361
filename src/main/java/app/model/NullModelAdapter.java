/*
 * Do-nothing DiagramElementModel. Every mutator and listener method ignores its input, and every
 * getter returns null, 0 or a fixed boolean, so callers must handle null arrays, strings and
 * nodes.
 */
package app.model;

import java.beans.PropertyChangeListener;

public class NullModelAdapter implements DiagramElementModel {
   public void addPropertyChangeListener(PropertyChangeListener pcl) {
   }

   public String[] getTags() {
      return null;
   }

   public DiagramElement4 getDiagramElement() {
      return null;
   }

   public String getNotes() {
      return null;
   }

   public String getText() {
      return null;
   }

   public String getSubtype() {
      return null;
   }

   public ModelNode2 getModelElement() {
      return null;
   }

   public String[] getAliases() {
      return null;
   }

   public int getZOrder() {
      return 0;
   }

   public String getKind() {
      return null;
   }

   public DiagramContainer getFormat() {
      return null;
   }

   /**
    * The flag queries are split: editable, locked, read-only and hidden answer false, while dirty,
    * deletable, movable and canContain answer true. A caller that gates an action on one of the
    * latter will therefore proceed.
    */
   public boolean isEditable() {
      return false;
   }

   public boolean isLocked() {
      return false;
   }

   public boolean isReadOnly() {
      return false;
   }

   public boolean isHidden() {
      return false;
   }

   public void refresh() {
   }

   public void addLink(UserSession ee) {
   }

   public void removeLink(UserSession ee) {
   }

   public void removePropertyChangeListener(PropertyChangeListener pcl) {
   }

   public void removeTags(String[] s) {
   }

   public void setText(String s) {
   }

   public void addTags(String[] s) {
   }

   public void setExpanded(boolean b) {
   }

   public void setZOrder(int i) {
   }

   public void setSubtype(String subtype) {
   }

   /**
    * Returns null without creating anything, whatever the parent and kind.
    */
   public ModelNode2 createElement(ModelNode2 gree,
                                                String kind) {
      return null;
   }

   public ModelNode2 getParentElement() {
      return null;
   }

   public ModelNode2[] getChildElements() {
      return null;
   }

   public boolean isDirty() {
      return true;
   }

   public boolean isDeletable() {
      return true;
   }

   public boolean isMovable() {
      return true;
   }

   public boolean canContain(ModelNode2 element) {
      return true;
   }

   public void attachElement(ModelNode2 element, ChangeListener3 registry) {
   }
}
