/*
 * A model element that keeps a DecisionTableState as its transit object, linking itself to that
 * state around save and restore, and answers the v.IXSDNotation accessor names by forwarding each
 * call to an inherited property method. The save path attaches the element before the inherited
 * preparation runs, and the restore path detaches it after the inherited restore, so the two
 * overrides bracket the inherited work.
 */
package app.model;

import java.util.Iterator;

public class ActivityNodeTransformer extends PmElement3 implements v.IXSDNotation {
   public ActivityNodeTransformer(ElementType type) {
      super(type);
   }

   @Override
   protected ElementPathRef createTransit() {
      // Both overrides below cast getTransit() to DecisionTableState, so the transit object this
      // element works with must be of that type.
      return new DecisionTableState();
   }

   @Override
   protected void prepareSave(ChangeListener3 listener) {
      ((DecisionTableState)this.getTransit()).attach(this);
      // The element is attached first, so the inherited save preparation already runs with the
      // state linked to it.
      super.prepareSave(listener);
   }

   @Override
   protected void restoreFromTransit(ElementPathRef pathRef, ChangeListener3 listener) {
      // The state is read before the inherited restore, so the detach below reaches the state that
      // was in place when restoring began.
      DecisionTableState state = (DecisionTableState)this.getTransit();
      super.restoreFromTransit(pathRef, listener);
      state.detach(this);
   }

   // The members below give the XSDNotation template's values under the names its wrapper
   // ElementCollection2 calls. Its flag is the imported flag; its priority/keyword pair the quality
   // pair; its relation, owned and dependency lists the voices, comments and references; its ten
   // plain values, in type order, the template's remaining strings and its one int.
   public int getChildCount(String modelType) { return countChildren(modelType); }

   public Iterator getChildIterator(String modelType) { return childIteratorOfType(modelType); }

   public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

   public void setFlag(boolean value) { setImported(value); }

   public boolean isFlag() { return isImported(); }

   public Subscription[] getSubscriptions() { return getModelViewArray(); }

   public StereotypeList getStereotypeList() { return getStereotypes(); }

   public void setPriority(int value) { setQualityScore(value); }

   public void setKeyword(String value) { setQualityReason(value); }

   public VoiceList getRelationList() { return getVoices(); }

   public CommentList getOwnedList() { return getComments(); }

   public ReferenceList getDependencyList() { return getReferences(); }

   /**
    * An overload taking a flag, so Object.toString() is left as inherited; the flag goes straight
    * to getDocumentation as its argument.
    */
   public String toString(boolean asHtml) { return getDocumentation(asHtml); }

   public void setCaption(String value) { setDocumentationPlain(value); }

   public String getCaption() { return getDocumentationPlain(); }

   public void setTitle(String value) { setTransitTo(value); }

   public String getTitle() { return getTransitTo(); }

   public void setNote(String value) { setPmAuthor(value); }

   public String getNote() { return getPmAuthor(); }

   /**
    * Only a setter is given for the order; reading it back goes through the inherited
    * getUserIdLastNumericValue.
    */
   public void setOrder(int value) { setUserIdLastNumericValue(value); }

   public void setSubtitle(String value) { setPmCreateDateTime(value); }

   public String getSubtitle() { return getPmCreateDateTime(); }

   public void setVersion(String value) { setPmLastModified(value); }

   public String getVersion() { return getPmLastModified(); }

   public void setUri(String value) { setUserId(value); }

   public String getUri() { return getUserId(); }

   public void setLocation(String value) { setXsdId(value); }

   public String getLocation() { return getXsdId(); }

   public void setOwner(String value) { setVisibility(value); }

   public String getOwner() { return getVisibility(); }

   public void setRemark(String value) { setSystemFlag(value); }

   public String getRemark() { return getSystemFlag(); }

   public void setTaggedValueList(TaggedValueList value) { setTaggedValues(value); }

   public TaggedValueList getTaggedValueList() { return getTaggedValues(); }

   /**
    * The repository is handed out under the stereotype-context name and type.
    */
   public ChangeTracker getStereotypeContext() { return getRepository(); }
}
