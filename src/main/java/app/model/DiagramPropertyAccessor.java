/*
 * Implements PropertyAccessor over ElementAttributes by casting each node and forwarding to a
 * setter or getter whose name differs from the accessor's; any other node type fails at the cast.
 */
package app.model;

class DiagramPropertyAccessor implements PropertyAccessor {
   final DeploymentConverter owner;

   DiagramPropertyAccessor(DeploymentConverter owner) {
      this.owner = owner;
   }

   public void setDocumentation(ModelNode2 node, TaggedValueList taggedValues) {
      ((ElementAttributes)node).setTaggedValues(taggedValues);
   }

   public void setStyle(ModelNode2 node, ReferenceList references) {
      ((ElementAttributes)node).setReferences(references);
   }

   /**
    * Stores the value as documentation; getAlias reads documentation back through
    * getDocumentationAsHtml.
    */
   public void setName(ModelNode2 node, String value) {
      ((ElementAttributes)node).setDocumentation(value);
   }

   /**
    * Stores plain documentation, which getTitle returns.
    */
   public void setAlias(ModelNode2 node, String value) {
      ((ElementAttributes)node).setDocumentationPlain(value);
   }

   public void setBounds(ModelNode2 node, CommentList comments) {
      ((ElementAttributes)node).setComments(comments);
   }

   public TaggedValueList getDocumentation(ModelNode2 node) {
      return ((ElementAttributes)node).getTaggedValues();
   }

   /**
    * Returns the stereotypes; this class declares no setter for them.
    */
   public StereotypeList getBehaviorEvents(ModelNode2 node) {
      return ((ElementAttributes)node).getStereotypes();
   }

   public ReferenceList getStyle(ModelNode2 node) {
      return ((ElementAttributes)node).getReferences();
   }

   /**
    * Unlike ElementPropertyAccessor, which returns getDocumentation, this returns the HTML form.
    */
   public String getAlias(ModelNode2 node) {
      return ((ElementAttributes)node).getDocumentationAsHtml();
   }

   public String getTitle(ModelNode2 node) {
      return ((ElementAttributes)node).getDocumentationPlain();
   }

   public CommentList getBounds(ModelNode2 node) {
      return ((ElementAttributes)node).getComments();
   }

   public String getPrefix(ModelNode2 node) {
      return ((ElementAttributes)node).getTransitFrom();
   }

   public String getSuffix(ModelNode2 node) {
      return ((ElementAttributes)node).getTransitTo();
   }

   /**
    * Writes transitFrom, which getPrefix reads; setPrefix in turn writes transitTo, which
    * getSuffix reads.
    */
   public void setTitle(ModelNode2 node, String value) {
      ((ElementAttributes)node).setTransitFrom(value);
   }

   public void setPrefix(ModelNode2 node, String value) {
      ((ElementAttributes)node).setTransitTo(value);
   }
}
