package app.model;

import java.util.Iterator;

/**
 * Wraps an ElementStore and forwards every accessor to it. Arguments are unwrapped to their model
 * records through ModelElementBase.getModel, and records coming back are wrapped through
 * createParam. Every child kind lives in the same store, and reads select a kind by a type-name
 * literal such as "XMLModelElement".
 */
public class ModelElementSchemaProxy extends ModelElementBase
       implements XsdAny {
   
   protected final ElementStore store;
   
   /**
    * The record must be an ElementStore. Any other ModelRecord fails here with ClassCastException
    * rather than on first use.
    */
   public ModelElementSchemaProxy(ModelRecord elemRef) {
      super();
      this.store = (ElementStore)elemRef;
   }
   
   @Override
   public ModelRecord getModel() {
      return store;
   }

   public void addModelElement(ProjectModel value) {
      // The check runs before the store is touched, so a refused change leaves it unchanged. The
      // argument must extend ModelElementBase or the cast throws.
      checkModifiable();
      store.addChild( ((ModelElementBase)value).getModel() );
   }

   public void removeModelElement(ProjectModel value) {
      checkModifiable();
      store.removeChild( ((ModelElementBase)value).getModel() );
   }

   /**
    * Add and remove pass no type name, but reads filter by this literal. The literal therefore has
    * to agree with the type name the store records for the child.
    */
   public ProjectModel getModelElement(int index) {
      return (ProjectModel)createParam(store.getChild("XMLModelElement", index));
   }

   public void removeModelElementAt(int index) {
      checkModifiable();
      // Resolves the index with the same type filter as getModelElement, then removes by value.
      // The modifiable check runs again inside removeModelElement.
      removeModelElement( getModelElement(index) );
   }

   public void addModelElements(ProjectModel[] values) {
      checkModifiable();
      // All records are collected first and added with a single call. A null element, or one that
      // is not a ModelElementBase, throws before the store changes.
      final ModelRecordList iColl = new ModelRecordList();
      // A null array counts as empty. addChildren is still called, with an empty list.
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElementBase)values[idx]).getModel() );
      }
      store.addChildren(iColl);
   }

   public int getModelElementCount() {
      return store.getChildCount("XMLModelElement");
   }

   public Iterator modelElementIterator() {
      return new ElementIterator( store.getChildIterator("XMLModelElement") );
   }

   public ProjectModel[] getModelElements() {
      ModelRecord[] objRefs = store.getChildren("XMLModelElement");
      // A null from the store is passed on as null, not as an empty array, so callers must check
      // for it.
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ProjectModel[] rts  = new ProjectModel[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ProjectModel )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public ProjectModel getLastModelElement() {
      checkModifiable();
      return (ProjectModel)createParam(store.getLastChild("XMLModelElement"));
   }

   public ProjectModel getModelElementByName(String key) {
      return (ProjectModel)createParam(store.findChild("XMLModelElement", key));
   }

   /**
    * The attribute, text, namespace-attribute, value-specification and annotation groups below
    * repeat the model-element pattern. Each group uses its own type-name literal, which must stay
    * in step across its add, get, count, iterator and lookup methods.
    */
   public void addAttribute(XmlModelAttribute value) {
      checkModifiable();
      store.addChild( ((ModelElementBase)value).getModel() );
   }

   public void removeAttribute(XmlModelAttribute value) {
      checkModifiable();
      store.removeChild( ((ModelElementBase)value).getModel() );
   }

   public XmlModelAttribute getAttribute(int index) {
      return (XmlModelAttribute)createParam(store.getChild("XMLModelAttribute", index));
   }

   public void removeAttributeAt(int index) {
      checkModifiable();
      removeAttribute( getAttribute(index) );
   }

   public void addAttributes(XmlModelAttribute[] values) {
      checkModifiable();
      final ModelRecordList iColl = new ModelRecordList();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElementBase)values[idx]).getModel() );
      }
      store.addChildren(iColl);
   }

   public int getAttributeCount() {
      return store.getChildCount("XMLModelAttribute");
   }

   public Iterator attributeIterator() {
      return new ElementIterator( store.getChildIterator("XMLModelAttribute") );
   }

   public XmlModelAttribute[] getAttributes() {
      ModelRecord[] objRefs = store.getChildren("XMLModelAttribute");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XmlModelAttribute[] rts  = new XmlModelAttribute[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XmlModelAttribute )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public XmlModelAttribute getLastAttribute() {
      checkModifiable();
      return (XmlModelAttribute)createParam(store.getLastChild("XMLModelAttribute"));
   }

   public XmlModelAttribute getAttributeByName(String key) {
      return (XmlModelAttribute)createParam(store.findChild("XMLModelAttribute", key));
   }

   public void addText(XmlModelText value) {
      checkModifiable();
      store.addChild( ((ModelElementBase)value).getModel() );
   }

   public void removeText(XmlModelText value) {
      checkModifiable();
      store.removeChild( ((ModelElementBase)value).getModel() );
   }

   public XmlModelText getText(int index) {
      return (XmlModelText)createParam(store.getChild("XMLModelText", index));
   }

   public void removeTextAt(int index) {
      checkModifiable();
      removeText( getText(index) );
   }

   public void addTexts(XmlModelText[] values) {
      checkModifiable();
      final ModelRecordList iColl = new ModelRecordList();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElementBase)values[idx]).getModel() );
      }
      store.addChildren(iColl);
   }

   public int getTextCount() {
      return store.getChildCount("XMLModelText");
   }

   public Iterator textIterator() {
      return new ElementIterator( store.getChildIterator("XMLModelText") );
   }

   public XmlModelText[] getTexts() {
      ModelRecord[] objRefs = store.getChildren("XMLModelText");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XmlModelText[] rts  = new XmlModelText[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XmlModelText )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public XmlModelText getLastText() {
      checkModifiable();
      return (XmlModelText)createParam(store.getLastChild("XMLModelText"));
   }

   public XmlModelText getTextByName(String key) {
      return (XmlModelText)createParam(store.findChild("XMLModelText", key));
   }

   public void addNamespaceAttribute(XmlNamespaceAttribute value) {
      checkModifiable();
      store.addChild( ((ModelElementBase)value).getModel() );
   }

   public void removeNamespaceAttribute(XmlNamespaceAttribute value) {
      checkModifiable();
      store.removeChild( ((ModelElementBase)value).getModel() );
   }

   public XmlNamespaceAttribute getNamespaceAttribute(int index) {
      return (XmlNamespaceAttribute)createParam(store.getChild("XMLNamespaceAttribute", index));
   }

   public void removeNamespaceAttributeAt(int index) {
      checkModifiable();
      removeNamespaceAttribute( getNamespaceAttribute(index) );
   }

   public void addNamespaceAttributes(XmlNamespaceAttribute[] values) {
      checkModifiable();
      final ModelRecordList iColl = new ModelRecordList();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElementBase)values[idx]).getModel() );
      }
      store.addChildren(iColl);
   }

   public int getNamespaceAttributeCount() {
      return store.getChildCount("XMLNamespaceAttribute");
   }

   public Iterator namespaceAttributeIterator() {
      return new ElementIterator( store.getChildIterator("XMLNamespaceAttribute") );
   }

   public XmlNamespaceAttribute[] getNamespaceAttributes() {
      ModelRecord[] objRefs = store.getChildren("XMLNamespaceAttribute");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XmlNamespaceAttribute[] rts  = new XmlNamespaceAttribute[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XmlNamespaceAttribute )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public XmlNamespaceAttribute getLastNamespaceAttribute() {
      checkModifiable();
      return (XmlNamespaceAttribute)createParam(store.getLastChild("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute getNamespaceAttributeByName(String key) {
      return (XmlNamespaceAttribute)createParam(store.findChild("XMLNamespaceAttribute", key));
   }

   public void addValueSpecification(ValueSpecification value) {
      checkModifiable();
      store.addChild( ((ModelElementBase)value).getModel() );
   }

   public void removeValueSpecification(ValueSpecification value) {
      checkModifiable();
      store.removeChild( ((ModelElementBase)value).getModel() );
   }

   public ValueSpecification getValueSpecification(int index) {
      return (ValueSpecification)createParam(store.getChild("ValueSpecification", index));
   }

   public void removeValueSpecificationAt(int index) {
      checkModifiable();
      removeValueSpecification( getValueSpecification(index) );
   }

   public void addValueSpecifications(ValueSpecification[] values) {
      checkModifiable();
      final ModelRecordList iColl = new ModelRecordList();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElementBase)values[idx]).getModel() );
      }
      store.addChildren(iColl);
   }

   public int getValueSpecificationCount() {
      return store.getChildCount("ValueSpecification");
   }

   public Iterator valueSpecificationIterator() {
      return new ElementIterator( store.getChildIterator("ValueSpecification") );
   }

   public ValueSpecification[] getValueSpecifications() {
      ModelRecord[] objRefs = store.getChildren("ValueSpecification");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ValueSpecification[] rts  = new ValueSpecification[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ValueSpecification )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public ValueSpecification getLastValueSpecification() {
      checkModifiable();
      return (ValueSpecification)createParam(store.getLastChild("ValueSpecification"));
   }

   public ValueSpecification getValueSpecificationByName(String key) {
      return (ValueSpecification)createParam(store.findChild("ValueSpecification", key));
   }

   public void addAnnotation(XsdAnnotation value) {
      checkModifiable();
      store.addChild( ((ModelElementBase)value).getModel() );
   }

   public void removeAnnotation(XsdAnnotation value) {
      checkModifiable();
      store.removeChild( ((ModelElementBase)value).getModel() );
   }

   public XsdAnnotation getAnnotation(int index) {
      return (XsdAnnotation)createParam(store.getChild("XSDAnnotation", index));
   }

   public void removeAnnotationAt(int index) {
      checkModifiable();
      removeAnnotation( getAnnotation(index) );
   }

   public void addAnnotations(XsdAnnotation[] values) {
      checkModifiable();
      final ModelRecordList iColl = new ModelRecordList();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElementBase)values[idx]).getModel() );
      }
      store.addChildren(iColl);
   }

   public int getAnnotationCount() {
      return store.getChildCount("XSDAnnotation");
   }

   public Iterator annotationIterator() {
      return new ElementIterator( store.getChildIterator("XSDAnnotation") );
   }

   public XsdAnnotation[] getAnnotations() {
      ModelRecord[] objRefs = store.getChildren("XSDAnnotation");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XsdAnnotation[] rts  = new XsdAnnotation[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XsdAnnotation )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public XsdAnnotation getLastAnnotation() {
      checkModifiable();
      return (XsdAnnotation)createParam(store.getLastChild("XSDAnnotation"));
   }

   public XsdAnnotation getAnnotationByName(String key) {
      return (XsdAnnotation)createParam(store.findChild("XSDAnnotation", key));
   }

   public void setFlag(boolean value) {
      checkModifiable();
      store.setFlag(value);
   }

   public boolean isFlag() {
      return store.isFlag();
   }

   public void setName(String value) {
      checkModifiable();
      store.setName(value);
   }

   public String getName() {
      return store.getName();
   }

   @Override
   public void addEffect(String stereotypeName) {
      // View references decide the path. With none, the list is changed immediately. Otherwise the
      // change goes through StereotypeService as a command.
      final ViewReference[] viewRefs = 
         store.getViewReferences();
      // Without any view the stereotype list is changed directly.
      if ( viewRefs == null || viewRefs.length == 0 ) {
         final StereotypeList sl = store.getStereotypeList();
         sl . addByName( stereotypeName, store.getProject());
         return;
      }
      
      final AddEffectCommand cmd 
         = new AddEffectCommand(this, stereotypeName);
      // Only the first view is used, and its presenter must be a DiagramPresenter. The change
      // tracker comes from the project of that diagram's owner.
      DiagramPresenter diagram = (DiagramPresenter)viewRefs[0].getPresenter();
      final ChangeTracker tracker = diagram.getDiagram().getOwner() 
            .getProject().getChangeTracker();
            
      // Same literal as XsdAny.stereotypesKey. The holder must be a ProxyValueHolder
      // or the cast throws.
      final ProxyValueHolder holder = 
                           (ProxyValueHolder)store.getValueHolder(
                                                    "stereotypes"); 
      StereotypeService.getInstance()
            .execute(cmd, diagram, holder, tracker);
   }

   @Override
   public void removeEffect(String stereotypeName) {
      // When there is no stereotype list, removal does nothing rather than failing. hasEffect and
      // getEffectCount likewise report false and 0 in that case.
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return;
      
      sl.removeByName(stereotypeName);
   }

   @Override
   public void addRelatedElement(ClassifierDescriptor mt) {
      // Both checks run before any view lookup, so a rejected stereotype never reaches the list or
      // a command.
      if ( mt == null )
         throw new IllegalArgumentException(
                                          "Stereotype cannot be null.");
      // The element's model type must equal the stereotype's base type under equals. Anything else
      // is rejected.
      if ( store .getModelType().equals(mt.getBaseType()) == false )
         throw new IllegalArgumentException(
                                          "This model type does not match with the base type of the stereotype.");
   
      final ViewReference[] viewRefs = 
         store.getViewReferences();
      // Same two paths as addEffect, but the stereotype record itself is added instead of a name
      // resolved against the project.
      if ( viewRefs == null || viewRefs.length == 0 ) {
         final StereotypeList sl = store.getStereotypeList();
         sl . add(((ModelElementBase)mt).getModel());
         return;
      }
      
      final AddStereotypeCommand cmd 
         = new AddStereotypeCommand(this, mt);
      DiagramPresenter diagram = (DiagramPresenter)viewRefs[0].getPresenter();
      final ChangeTracker tracker = diagram.getDiagram().getOwner() 
            .getProject().getChangeTracker();
            
      final ProxyValueHolder holder = 
                           (ProxyValueHolder)store.getValueHolder(
                                                    "stereotypes"); 
      StereotypeService.getInstance()
            .execute(cmd, diagram, holder, tracker);
   }

   @Override
   public void removeRelatedElement(ClassifierDescriptor mt) {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return;
      
      sl.remove(((ModelElementBase)mt).getModel());
   }

   @Override
   public boolean hasEffect(String stereotypeName) {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return false;
      
      return sl.containsName(stereotypeName);
   }

   @Override
   public int getEffectCount() {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return 0;
      
      return sl.size();
   }

   public String[] getStereotypeNames() {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return null;
      ModelRecord[] objRefs = sl.getElements();
      
      // The two nulls are handled differently. A missing list gives null, but a null array from
      // toArray gives an empty array.
      final int len = ( objRefs == null )? 0 : objRefs.length;
      final String[] rts = new String[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = objRefs[idx].getName();
      }
      return rts ;
   }

   public Iterator stereotypeIterator() {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return EmptyIterator.INSTANCE;
      
      return new StereotypeIterator(sl.iterator());
   }

   @Override
   public Iterator getRelatedElementIterator() {
      // Expects a stereotype list to exist. Unlike stereotypeIterator, there is no guard for a
      // missing one.
      return new ElementIterator(store.getStereotypeList().iterator());
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      // Same expectation of an existing list. A null array from toArray is passed on as null.
      ModelRecord[] objRefs = store.getStereotypeList().toArray();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ClassifierDescriptor[] rts  = new ClassifierDescriptor[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ClassifierDescriptor )createParam(objRefs[idx]);
      }
      return rts ;
   }

   /**
    * Same flow as addEffect, but built around an ApplyTaggedValueCommand. Both paths act on the
    * stereotype list.
    */
   public void applyTaggedValue(String stereotypeName) {
      final ViewReference[] viewRefs = 
         store.getViewReferences();
      if ( viewRefs == null || viewRefs.length == 0 ) {
         final StereotypeList sl = store.getStereotypeList();
         sl.addByName(stereotypeName, 
                                    store.getProject());
         return;
      }
      
      final ApplyTaggedValueCommand cmd 
         = new ApplyTaggedValueCommand(this, stereotypeName);
      DiagramPresenter diagram = (DiagramPresenter)viewRefs[0].getPresenter();
      final ChangeTracker tracker = diagram.getDiagram().getOwner() 
            .getProject().getChangeTracker();
            
      final ProxyValueHolder holder = 
                           (ProxyValueHolder)store.getValueHolder(
                                                    "stereotypes"); 
      StereotypeService.getInstance()
            .execute(cmd, diagram, holder, tracker);
   }

   /**
    * The tagged-value methods below read the stereotype list, so their names and counts match the
    * stereotype ones.
    */
   public void removeTaggedValue(String name) {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return;
      
      sl.removeByName(name);
   }

   public boolean hasTaggedValue(String name) {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return false;
      
      return sl.containsName(name);
   }

   public int getTaggedValueCount() {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return 0;
      
      return sl.size();
   }

   public String[] getTaggedValueNames() {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return null;
      ModelRecord[] objRefs = sl.getElements();
      
      final int len = ( objRefs == null )? 0 : objRefs.length;
      final String[] rts = new String[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = objRefs[idx].getName();
      }
      return rts ;
   }

   public Iterator taggedValueIterator() {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return EmptyIterator.INSTANCE;
      
      return new StereotypeIterator(sl.iterator());
   }

   public Iterator getTaggedValues() {
      return new ElementIterator(store.getStereotypeList().iterator());
   }

   public ClassifierDescriptor[] getStereotypeElements() {
      ModelRecord[] objRefs = store.getStereotypeList().toArray();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ClassifierDescriptor[] rts  = new ClassifierDescriptor[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ClassifierDescriptor )createParam(objRefs[idx]);
      }
      return rts ;
   }

   @Override
   public void setDiagram(OwnerLink value) {
      checkModifiable();
      // Null clears the link. Any other value must be an OwnerLinkImpl, and its element is what
      // gets stored.
      if ( value != null ) {
         store.setTaggedValueList( 
                     ((OwnerLinkImpl)value).element );
      } else {
         store.setTaggedValueList((TaggedValueList)null);
      }
   }

   @Override
   public OwnerLink getDiagram() {
      return (OwnerLink)
      createParam(store.getTaggedValueList());
   }

   public void setKind(int value) {
      checkModifiable();
      store.setKind(value);
   }

   @Override
   public int getQualityScore() {
      return store.getQualityScore();
   }

   public void setAlias(String value) {
      checkModifiable();
      store.setAlias(value);
   }

   @Override
   public String getQualityReason() {
      return store.getQualityReason();
   }

   /**
    * The comment, dependency and relationship methods go straight to the store's lists. No
    * modifiable check runs in them.
    */
   public void addProperty(Comment value) {
      store.getCommentList()
           .add(
             ((ModelElementBase)value).getModel());
   }

   public void removeProperty(Comment value) {
      store.getCommentList()
           .remove(
             ((ModelElementBase)value).getModel());
   }

   public Comment getProperty(int index) {
      return (Comment)createParam(
                          store.getCommentList()
                               .get(index));
   }

   public void removePropertyAt(int index) {
      // Looks up by index, then removes that element by value.
      removeProperty( getProperty(index) );
   }

   public int getPropertyCount() {
      return store.getCommentList().size();
   }

   public Iterator propertyIterator() {
      return new ElementIterator(
                     store.getCommentList()
                          .iterator());
   }

   public Comment[] getProperties() {
      ModelRecord[] objRefs = store.getCommentList()
                                       .toArray();
      // A null from toArray is returned as null, not as an empty array.
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final Comment[] rts  = new Comment[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (Comment )createParam(objRefs[idx]);
      }
      return rts ;
   }

   @Override
   public void setDocumentation(String value) {
      checkModifiable();
      store.setDocumentation(value);
   }

   @Override
   public String getDocumentation() {
      return store.getDocumentation();
   }

   @Override
   public void setTransitFrom(String value) {
      checkModifiable();
      store.setTransitFrom(value);
   }

   @Override
   public String getTransitFrom() {
      return store.getTransitFrom();
   }

   @Override
   public String formatName(boolean includeAlias) {
      return store.formatName(includeAlias);
   }

   public void addDependency(ConstraintElement value) {
      store.getDependencyList()
           .add(
             ((ModelElementBase)value).getModel());
   }

   public void removeDependency(ConstraintElement value) {
      store.getDependencyList()
           .remove(
             ((ModelElementBase)value).getModel());
   }

   public ConstraintElement getDependency(int index) {
      return (ConstraintElement)createParam(
                          store.getDependencyList()
                               .get(index));
   }

   public void removeDependencyAt(int index) {
      removeDependency( getDependency(index) );
   }

   public int getDependencyCount() {
      return store.getDependencyList().size();
   }

   public Iterator dependencyIterator() {
      return new ElementIterator(
                     store.getDependencyList()
                          .iterator());
   }

   public ConstraintElement[] getDependencies() {
      ModelRecord[] objRefs = store.getDependencyList()
                                       .toArray();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ConstraintElement[] rts  = new ConstraintElement[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ConstraintElement )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public void addRelationship(Dependency value) {
      store.getRelationshipList()
           .add(
             ((ModelElementBase)value).getModel());
   }

   public void removeRelationship(Dependency value) {
      store.getRelationshipList()
           .remove(
             ((ModelElementBase)value).getModel());
   }

   public Dependency getRelationship(int index) {
      return (Dependency)createParam(
                          store.getRelationshipList()
                               .get(index));
   }

   public void removeRelationshipAt(int index) {
      removeRelationship( getRelationship(index) );
   }

   public int getRelationshipCount() {
      return store.getRelationshipList().size();
   }

   public Iterator relationshipIterator() {
      return new ElementIterator(
                     store.getRelationshipList()
                          .iterator());
   }

   public Dependency[] getRelationships() {
      ModelRecord[] objRefs = store.getRelationshipList()
                                       .toArray();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final Dependency[] rts  = new Dependency[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (Dependency )createParam(objRefs[idx]);
      }
      return rts ;
   }

   public void setSourceName(String value) {
      checkModifiable();
      store.setSourceName(value);
   }

   public String getSourceName() {
      return store.getSourceName();
   }

   public void setTargetName(String value) {
      checkModifiable();
      store.setTargetName(value);
   }

   public String getTargetName() {
      return store.getTargetName();
   }

   /**
    * Follows the same clear-or-unwrap rule as setDiagram. Each setter below expects its own
    * wrapper class (ModelElementAdapterOwner, TriggerImpl, AssociationImpl, BehaviorAdapter,
    * ElementWrapper, AssociationWrapper, AssociationElementProxy) and throws ClassCastException
    * for any other.
    */
   public void setOwner(PmStatusValue value) {
      checkModifiable();
      if ( value != null ) {
         store.setPmStatus( 
                     ((ModelElementAdapterOwner)value).element );
      } else {
         store.setPmStatus((PmStatus )null);
      }
   }

   public PmStatusValue getOwner() {
      return (PmStatusValue)
      createParam(store.getPmStatus());
   }

   public void setMetaType(PmDifficultyValue value) {
      checkModifiable();
      if ( value != null ) {
         store.setPmDifficulty( 
                     ((TriggerImpl)value).element );
      } else {
         store.setPmDifficulty((PmDifficulty )null);
      }
   }

   public PmDifficultyValue getMetaType() {
      return (PmDifficultyValue)
      createParam(store.getPmDifficulty());
   }

   public void setSupplier(
                             ModelElementHolder value) {
      checkModifiable();
      if ( value != null ) {
         store.setPmPriority( 
                     ((AssociationImpl)value).element );
      } else {
         store.setPmPriority((PmPriority )null);
      }
   }

   public ModelElementHolder getSupplier() {
      return (ModelElementHolder)
      createParam(store.getPmPriority());
   }

   public void setClient(PmVersionValue value) {
      checkModifiable();
      if ( value != null ) {
         store.setPmVersion( 
                     ((BehaviorAdapter)value).element );
      } else {
         store.setPmVersion((PmVersion )null);
      }
   }

   public PmVersionValue getClient() {
      return (PmVersionValue)
      createParam(store.getPmVersion());
   }

   public void setContext(PmIterationValue value) {
      checkModifiable();
      if ( value != null ) {
         store.setPmIteration( 
                     ((ElementWrapper)value).element );
      } else {
         store.setPmIteration((PmIteration )null);
      }
   }

   public PmIterationValue getContext() {
      return (PmIterationValue)
      createParam(store.getPmIteration());
   }

   public void setParentElement(PmPhaseValue value) {
      checkModifiable();
      if ( value != null ) {
         store.setPmPhase( 
                     ((AssociationWrapper)value).element );
      } else {
         store.setPmPhase((PmPhase )null);
      }
   }

   public PmPhaseValue getParentElement() {
      return (PmPhaseValue)
      createParam(store.getPmPhase());
   }

   public void setElementType(Package value) {
      checkModifiable();
      if ( value != null ) {
         store.setPmDiscipline( 
                     ((AssociationElementProxy)value).element );
      } else {
         store.setPmDiscipline((PmDiscipline )null);
      }
   }

   public Package getElementType() {
      return (Package)
      createParam(store.getPmDiscipline());
   }

   public void setNote(String value) {
      checkModifiable();
      store.setNote(value);
   }

   public String getNote() {
      return store.getNote();
   }

   public void setPath(String value) {
      checkModifiable();
      store.setPath(value);
   }

   public String getPath() {
      return store.getPath();
   }

   public void setScope(String value) {
      checkModifiable();
      store.setScope(value);
   }

   public String getScope() {
      return store.getScope();
   }

   public void setAuthor(String value) {
      checkModifiable();
      store.setAuthor(value);
   }

   public String getAuthor() {
      return store.getAuthor();
   }

   public void setPriority(int value) {
      checkModifiable();
      store.setPriority(value);
   }

   public int getPriority() {
      return store.getPriority();
   }

   public void setRank(int value) {
      checkModifiable();
      store.setRank(value);
   }

   public int getRank() {
      return store.getRank();
   }

   public void setTitle(String value) {
      checkModifiable();
      store.setTitle(value);
   }

   public String getTitle() {
      return store.getTitle();
   }

   public void setWeight(int value) {
      checkModifiable();
      store.setWeight(value);
   }

   public int getWeight() {
      return store.getWeight();
   }

}
