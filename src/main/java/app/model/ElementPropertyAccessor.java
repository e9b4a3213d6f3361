/*
 * Implements PropertyAccessor over ModelElementProperties11 by casting each node and forwarding to
 * differently named setters and getters; nodes of other types fail at the cast.
 */
package app.model;

class ElementPropertyAccessor implements PropertyAccessor {
   final DeploymentConverter owner;

   ElementPropertyAccessor(DeploymentConverter owner) {
      this.owner = owner;
   }

   /**
    * Writes tagged values, read back by getDocumentation; setStyle and getStyle pair on
    * references, and setBounds and getBounds on comments.
    */
   public void setDocumentation(ModelNode2 node, TaggedValueList taggedValues) {
      ((ModelElementProperties11)node).setTaggedValues(taggedValues);
   }

   public void setStyle(ModelNode2 node, ReferenceList references) {
      ((ModelElementProperties11)node).setReferences(references);
   }

   /**
    * Stores the value as documentation, which getAlias returns as is.
    */
   public void setName(ModelNode2 node, String value) {
      ((ModelElementProperties11)node).setDocumentation(value);
   }

   /**
    * Stores plain documentation, which getTitle returns.
    */
   public void setAlias(ModelNode2 node, String value) {
      ((ModelElementProperties11)node).setDocumentationPlain(value);
   }

   public void setBounds(ModelNode2 node, CommentList comments) {
      ((ModelElementProperties11)node).setComments(comments);
   }

   public TaggedValueList getDocumentation(ModelNode2 node) {
      return ((ModelElementProperties11)node).getTaggedValues();
   }

   /**
    * Returns the stereotypes; this class offers no way to set them.
    */
   public StereotypeList getBehaviorEvents(ModelNode2 node) {
      return ((ModelElementProperties11)node).getStereotypes();
   }

   public ReferenceList getStyle(ModelNode2 node) {
      return ((ModelElementProperties11)node).getReferences();
   }

   /**
    * The mapping matches DiagramPropertyAccessor, except that this reads raw documentation rather
    * than the HTML form.
    */
   public String getAlias(ModelNode2 node) {
      return ((ModelElementProperties11)node).getDocumentation();
   }

   public String getTitle(ModelNode2 node) {
      return ((ModelElementProperties11)node).getDocumentationPlain();
   }

   public CommentList getBounds(ModelNode2 node) {
      return ((ModelElementProperties11)node).getComments();
   }

   public String getPrefix(ModelNode2 node) {
      return ((ModelElementProperties11)node).getTransitFrom();
   }

   public String getSuffix(ModelNode2 node) {
      return ((ModelElementProperties11)node).getTransitTo();
   }

   /**
    * Writes transitFrom, read by getPrefix; setPrefix writes transitTo, read by getSuffix.
    */
   public void setTitle(ModelNode2 node, String value) {
      ((ModelElementProperties11)node).setTransitFrom(value);
   }

   public void setPrefix(ModelNode2 node, String value) {
      ((ModelElementProperties11)node).setTransitTo(value);
   }
}
