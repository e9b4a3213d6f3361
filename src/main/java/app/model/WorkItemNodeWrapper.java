/*
 * Adapts a NamedComponentWrapper node to the WorkItemNodeModel API: every getter reads the node
 * and every scalar or link setter first runs checkModifiable, then writes it. API objects passed
 * in are unwrapped, mostly through ModelElement48.getModel2 or a concrete wrapper's element field,
 * and node values coming back are wrapped again by create. Several accessors write node fields
 * under other names, for example setParent stores the partner link and setNodeType the trigger
 * type, so read the delegate call rather than the method name. The list methods for comments,
 * voices, references and properties change the node's lists without calling checkModifiable.
 */
package app.model;

import java.util.Iterator;

public class WorkItemNodeWrapper extends ModelElement48 implements WorkItemNodeModel {
  
  /**
   * Wrapped node, fixed at construction; all state read or written here lives in it, and this
   * class keeps no other field.
   */
  protected final NamedComponentWrapper node;
  
  public WorkItemNodeWrapper(ModelNode2 var_node) {
    super();
    // The cast throws ClassCastException at once if var_node is some other ModelNode2, so a wrong
    // node fails here rather than on first use.
    this.node = (NamedComponentWrapper)var_node;
  }
  
  @Override
  public ModelNode2 getModel2() {
    // Returns the node itself; other wrappers call this to unwrap this object, as addComment does
    // for its argument.
    return node;
  }
  
  public void setQualityScore(int var_value) {
    // Inherited guard, called before the write in each setter of this class.
    checkModifiable();
    node.setQualityScore(var_value);
  }
  
  @Override
  public int getQualityScore() {
    return node.getQualityScore();
  }
  
  public void setQualityReason(String var_value) {
    checkModifiable();
    node.setQualityReason(var_value);
  }
  
  @Override
  public String getQualityReason() {
    return node.getQualityReason();
  }
  
  public void addComment(Comment var_element) {
    // The comment must be a ModelElement48; its node, not the wrapper, goes into the list, and a
    // null argument throws NullPointerException at getModel2.
    node.getComments().add(((ModelElement48)var_element).getModel2());
  }
  
  public void removeComment(Comment var_element) {
    node.getComments().remove(((ModelElement48)var_element).getModel2());
  }
  
  public Comment getComment(int var_index) {
    // create turns the stored node back into an API object, cast here to Comment.
    return ((Comment)create(node.getComments().get(var_index)));
  }
  
  public void removeCommentAt(int var_index) {
    // Index removal goes through getComment and removeComment, so it removes by element value
    // rather than by position.
    removeComment(getComment(var_index));
  }
  
  public int getCommentCount() {
    return  node.getComments().size();
  }
  
  public Iterator commentIterator() {
    return new ElementIterator(node.getComments().iterator());
  }
  
  public Comment[] getCommentsArray() {
    ModelNode2[] var_elements = node.getComments().getElements();
    // getElements may return null, and then null is returned instead of an empty array, so callers
    // must check for it.
    if (var_elements == null) return null;
    else {
      int var_i_length =  var_elements.length;
      Comment[] var_elements2 = new Comment[var_i_length];
      // Wraps each node in order into the typed array; a list of three nodes gives a three-element
      // Comment array.
      for (int var_i =0; var_i< var_i_length; var_i++) {
        var_elements2[var_i] = ((Comment)create(var_elements[var_i]));
      }
      return var_elements2;
    }
  }
  
  @Override
  public void setDocumentation(String var_value) {
    // Writes the stored documentation; setTransitFrom2 below writes the plain form instead.
    checkModifiable();
    node.setDocumentation(var_value);
  }
  
  @Override
  public String getDocumentation() {
    return node.getDocumentation();
  }
  
  @Override
  public void setTransitFrom2(String var_value) {
    // Despite its name this writes the node's plain documentation, which getTransitFrom reads
    // back.
    checkModifiable();
    node.setDocumentationPlain(var_value);
  }
  
  @Override
  public String getTransitFrom() {
    return node.getDocumentationPlain();
  }
  
  @Override
  public String getDocumentationValue(boolean var_forceWysiwyg) {
    // Delegates to the node's getDocumentationText, passing var_forceWysiwyg unchanged.
    return node.getDocumentationText(var_forceWysiwyg);
  }
  
  public void addVoice(Constraint2 var_element) {
    // Voice entries are Constraint2 objects here, unwrapped through ModelElement48 like comments.
    node.getVoices().add(((ModelElement48)var_element).getModel2());
  }
  
  public void removeVoice(Constraint2 var_element) {
    node.getVoices().remove(((ModelElement48)var_element).getModel2());
  }
  
  public Constraint2 getVoice(int var_index) {
    return ((Constraint2)create(node.getVoices().get(var_index)));
  }
  
  public void removeVoiceAt(int var_index) {
    removeVoice(getVoice(var_index));
  }
  
  public int voiceCount() {
    return  node.getVoices().size();
  }
  
  public Iterator voiceIterator() {
    return new ElementIterator(node.getVoices().iterator());
  }
  
  public Constraint2[] getVoicesArray() {
    // Same null-or-array conversion as getCommentsArray, yielding Constraint2 wrappers.
    ModelNode2[] var_elements = node.getVoices().getElements();
    if (var_elements == null) return null;
    else {
      int var_i_length =  var_elements.length;
      Constraint2[] var_elements2 = new Constraint2[var_i_length];
      for (int var_i =0; var_i< var_i_length; var_i++) {
        var_elements2[var_i] = ((Constraint2)create(var_elements[var_i]));
      }
      return var_elements2;
    }
  }
  
  public void addReference(Dependency var_element) {
    // References hold Dependency objects and follow the same unwrap-and-store rules as comments.
    node.getReferences().add(((ModelElement48)var_element).getModel2());
  }
  
  public void removeReference(Dependency var_element) {
    node.getReferences().remove(((ModelElement48)var_element).getModel2());
  }
  
  public Dependency getReference(int var_index) {
    return ((Dependency)create(node.getReferences().get(var_index)));
  }
  
  public void removeReferenceAt(int var_index) {
    removeReference(getReference(var_index));
  }
  
  public int referenceCount() {
    return  node.getReferences().size();
  }
  
  public Iterator referenceIterator() {
    return new ElementIterator(node.getReferences().iterator());
  }
  
  public Dependency[] getReferencesArray() {
    ModelNode2[] var_elements = node.getReferences().getElements();
    if (var_elements == null) return null;
    else {
      int var_i_length =  var_elements.length;
      Dependency[] var_elements2 = new Dependency[var_i_length];
      for (int var_i =0; var_i< var_i_length; var_i++) {
        var_elements2[var_i] = ((Dependency)create(var_elements[var_i]));
      }
      return var_elements2;
    }
  }
  
  /**
   * The String form sets the node's transit-from text. The Classifier3 overload below sets the PmStatus
   * element, which is read through getPmStatusElement.
   */
  public void setPmStatus(String var_value) {
    checkModifiable();
    node.setTransitFrom(var_value);
  }
  
  public String getPmStatus() {
    return node.getTransitFrom();
  }
  
  /**
   * The String overload writes transit-to text, read by getPmDifficulty; the Classifier2 overload
   * below sets the difficulty element instead.
   */
  public void setPmDifficulty(String var_value) {
    checkModifiable();
    node.setTransitTo(var_value);
  }
  
  public String getPmDifficulty() {
    return node.getTransitTo();
  }
  
  public void setPmStatus(Classifier3 var_element) {
    checkModifiable();
    // A non-null status must be a ModelElementWrapper6, else the cast throws ClassCastException;
    // its element field, not the wrapper, is stored, and null clears the link.
    if(var_element != null) {
      node.setPmStatus(((ModelElementWrapper6)var_element).element);
    }
    else {
      node.setPmStatus((PmStatus)null);
    }
  }
  
  public Classifier3 getPmStatusElement() {
    // create rewraps whatever status the node holds, cast to Classifier3.
    return  ((Classifier3)create(node.getPmStatus()));
  }
  
  public void setPmDifficulty(Classifier2 var_element) {
    checkModifiable();
    if(var_element != null) {
      // Each linked setter unwraps through a different concrete class: TriggerImpl here, then
      // AssociationImpl, BehaviorAdapter, ElementWrapper, AssociationWrapper and
      // AssociationElementProxy; an argument of another implementing class throws
      // ClassCastException.
      node.setPmDifficulty(((TriggerImpl)var_element).element);
    }
    else {
      node.setPmDifficulty((PmDifficulty)null);
    }
  }
  
  public Classifier2 getPmDifficultyElement() {
    return  ((Classifier2)create(node.getPmDifficulty()));
  }
  
  public void setPmPriority(ModelElementHolder var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmPriority(((AssociationImpl)var_element).element);
    }
    else {
      node.setPmPriority((PmPriority)null);
    }
  }
  
  public ModelElementHolder getPmPriorityElement() {
    return  ((ModelElementHolder)create(node.getPmPriority()));
  }
  
  public void setPmVersion(Behavior2 var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmVersion(((BehaviorAdapter)var_element).element);
    }
    else {
      node.setPmVersion((PmVersion)null);
    }
  }
  
  public Behavior2 getPmVersionElement() {
    return  ((Behavior2)create(node.getPmVersion()));
  }
  
  public void setPmIteration(Association4 var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmIteration(((ElementWrapper)var_element).element);
    }
    else {
      node.setPmIteration((PmIteration)null);
    }
  }
  
  public Association4 getPmIterationElement() {
    return  ((Association4)create(node.getPmIteration()));
  }
  
  public void setPmPhase(Operation2 var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmPhase(((AssociationWrapper)var_element).element);
    }
    else {
      node.setPmPhase((PmPhase)null);
    }
  }
  
  public Operation2 getPmPhaseElement() {
    return  ((Operation2)create(node.getPmPhase()));
  }
  
  public void setPmDiscipline(AssociationElement var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setPmDiscipline(((AssociationElementProxy)var_element).element);
    }
    else {
      node.setPmDiscipline((PmDiscipline)null);
    }
  }
  
  public AssociationElement getPmDisciplineElement() {
    return  ((AssociationElement)create(node.getPmDiscipline()));
  }
  
  /**
   * Author and both timestamps are stored as the given strings; nothing here parses or checks
   * them.
   */
  public void setPmAuthor(String var_value) {
    checkModifiable();
    node.setPmAuthor(var_value);
  }
  
  public String getPmAuthor() {
    return node.getPmAuthor();
  }
  
  public void setPmCreateDateTime(String var_value) {
    checkModifiable();
    node.setPmCreateDateTime(var_value);
  }
  
  public String getPmCreateDateTime() {
    return node.getPmCreateDateTime();
  }
  
  public void setPmLastModified(String var_value) {
    checkModifiable();
    node.setPmLastModified(var_value);
  }
  
  public String getPmLastModified() {
    return node.getPmLastModified();
  }
  
  public void setUserId(String var_value) {
    checkModifiable();
    node.setUserId(var_value);
  }
  
  public String getUserId() {
    return node.getUserId();
  }
  
  public void setUserIdLastNumericValue(int var_value) {
    checkModifiable();
    node.setUserIdLastNumericValue(var_value);
  }
  
  public int getUserIdLastNumericValue() {
    return node.getUserIdLastNumericValue();
  }
  
  /**
   * The voice flag is stored as the node's reply flag.
   */
  public void setVoiceFlag(boolean var_value) {
    checkModifiable();
    node.setReply(var_value);
  }
  
  public boolean isVoiceFlag() {
    return node.isReply();
  }
  
  public void setParent(ModelObject var_element) {
    checkModifiable();
    if(var_element != null) {
      // Any ModelElement48 can be a parent; its node is stored as the partner link, and null
      // clears it.
      node.setPartnerLink(((ModelElement48)var_element).getModel2());
    }
    else {
      node.setPartnerLink((ModelNode2)null);
    }
  }
  
  public ModelObject getParent() {
    // Wraps the partner link back through create with no further cast, so the result is a plain
    // ModelObject.
    return (create(node.getPartnerLink()));
  }
  
  public void setChild(ModelObject var_element) {
    checkModifiable();
    if(var_element != null) {
      // The child is stored as the node's operation, unwrapped the same way as the parent.
      node.setOperation(((ModelElement48)var_element).getModel2());
    }
    else {
      node.setOperation((ModelNode2)null);
    }
  }
  
  public ModelObject getChild() {
    return (create(node.getOperation()));
  }
  
  /**
   * The variable must be a ModelElement48 over a Variable. The same rule applies below: a process
   * message must wrap a ProcessMessage and a structure a BPSubProcess.
   */
  public void setVariable(QualityElement var_element) {
    checkModifiable();
    if(var_element != null) {
      // The cast to Variable throws ClassCastException when the wrapped node is of another type.
      node.setVariable((Variable)((ModelElement48)var_element).getModel2());
    }
    else {
      node.setVariable((Variable)null);
    }
  }
  
  public QualityElement getVariable() {
    return (QualityElement)(create(node.getVariable()));
  }
  
  public void setProcessMessage(ProcessElementApi var_element) {
    checkModifiable();
    if(var_element != null) {
      // The process message is stored as the node's fault, cast to ProcessMessage before the call.
      node.setFault((ProcessMessage)((ModelElement48)var_element).getModel2());
    }
    else {
      node.setFault((ProcessMessage)null);
    }
  }
  
  public ProcessElementApi getProcessMessage() {
    return (ProcessElementApi)(create(node.getFault()));
  }
  
  public void addProperty(NodeProperty var_element) {
    // Properties are kept in the node's correlations list as unwrapped nodes.
    node.getCorrelations().add(((ModelElement48)var_element).getModel2());
  }
  
  public void removeProperty(NodeProperty var_element) {
    node.getCorrelations().remove(((ModelElement48)var_element).getModel2());
  }
  
  public NodeProperty getProperty(int var_index) {
    return ((NodeProperty)create(node.getCorrelations().get(var_index)));
  }
  
  public void removePropertyAt(int var_index) {
    removeProperty(getProperty(var_index));
  }
  
  public int propertyCount() {
    return  node.getCorrelations().size();
  }
  
  public Iterator propertyIterator() {
    return new ElementIterator(node.getCorrelations().iterator());
  }
  
  public NodeProperty[] getPropertiesArray() {
    ModelNode2[] var_elements = node.getCorrelations().getElements();
    // Null from getElements yields null here too, not an empty array.
    if (var_elements == null) return null;
    else {
      int var_i_length =  var_elements.length;
      NodeProperty[] var_elements2 = new NodeProperty[var_i_length];
      for (int var_i =0; var_i< var_i_length; var_i++) {
        var_elements2[var_i] = ((NodeProperty)create(var_elements[var_i]));
      }
      return var_elements2;
    }
  }
  
  public void setPmMessage(String var_value) {
    checkModifiable();
    // Writes the node's link id, which getNodeText returns; no getPmMessage reads it.
    node.setLinkId(var_value);
  }
  
  public String getNodeText() {
    return node.getLinkId();
  }
  
  /**
   * The element is unwrapped through ModelElement48, and a cleared structure is passed as a
   * typed BPSubProcess null.
   */
  public void setStructure(StructureElement var_element) {
    checkModifiable();
    if(var_element != null) {
      node.setProcessRef((BPSubProcess)((ModelElement48)var_element).getModel2());
    }
    else {
      node.setProcessRef((BPSubProcess)null);
    }
  }
  
  public StructureElement getStructure() {
    // Rewraps the process reference and casts it to StructureElement.
    return (StructureElement)(create(node.getProcessRef()));
  }
  
  public void setNodeType(int var_value) {
    checkModifiable();
    // The node type int is stored unchanged as the node's trigger type; no range is checked here.
    node.setTriggerType(var_value);
  }
  
  public int getNodeType() {
    return node.getTriggerType();
  }
}
