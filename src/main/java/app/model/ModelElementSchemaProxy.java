/*
 * Adapts one XsdAnyElement record to a ProjectModel-style API: callers hold proxies while every
 * value lives in the wrapped record. Most writes call checkModifiable first, then unwrap each
 * argument proxy to its record through getModel2 before handing it to the store; reads fetch
 * records by a kind literal or from a list and turn them back into proxies with create. Adding a
 * stereotype goes straight to the stereotype list when the record has no views, and otherwise
 * through StereotypeService with the first view's diagram, the repository's ChangeTracker and the
 * "stereotypes" holder. Comment, voice, reference and namespace lists are edited through the list
 * objects the record returns, and many setters write record fields whose names differ from the
 * method names.
 */
package app.model;

import java.util.Iterator;

/**
 * Wraps an XsdAnyElement and forwards every accessor to it. Arguments are unwrapped to their model
 * records through ModelElement48.getModel2, and records coming back are wrapped through
 * create. Every child kind lives in the same store, and reads select a kind by a type-name
 * literal such as "XMLModelElement".
 */
public class ModelElementSchemaProxy extends ModelElement48
       implements XsdAny {
   
   /**
    * Final, so a proxy stays bound to the one record it was built with; every accessor below reads
    * or writes this record.
    */
   protected final XsdAnyElement store;
   
   /**
    * The record must be an XsdAnyElement. Any other ModelNode2 fails here with ClassCastException
    * rather than on first use.
    */
   public ModelElementSchemaProxy(ModelNode2 elemRef) {
      super();
      this.store = (XsdAnyElement)elemRef;
   }
   
   @Override
   public ModelNode2 getModel2() {
      // Returns the wrapped record itself, the same call used below to unwrap the proxies passed
      // in as arguments.
      return store;
   }

   public void addModelElement(ProjectModel value) {
      // The check runs before the store is touched, so a refused change leaves it unchanged. The
      // argument must extend ModelElement48 or the cast throws.
      checkModifiable();
      store.addChild( ((ModelElement48)value).getModel2() );
   }

   public void removeModelElement(ProjectModel value) {
      checkModifiable();
      // The record goes to removeChild without a kind literal, so this one store call serves every
      // child kind.
      store.removeChild( ((ModelElement48)value).getModel2() );
   }

   public ProjectModel getModelElement(int index) {
      // The store gets the kind literal "XMLModelElement" together with the index, and create
      // wraps the record found; the cast throws if create yields something that is not a
      // ProjectModel.
      return (ProjectModel)create(store.getChild("XMLModelElement", index));
   }

   public void removeModelElementAt(int index) {
      checkModifiable();
      // Looks up the proxy at the index, then removes its record through removeModelElement, which
      // runs checkModifiable a second time.
      removeModelElement( getModelElement(index) );
   }

   public void addModelElements(ProjectModel[] values) {
      checkModifiable();
      // All records are collected first and added with a single call. A null element, or one that
      // is not a ModelElement48, throws before the store changes.
      final ElementList3 iColl = new ElementList3();
      // A null array counts as length 0, so an empty ElementList3 still reaches addChildren; for
      // example values == null leaves iColl empty and the store gets one call with no records.
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElement48)values[idx]).getModel2() );
      }
      // One addChildren call for the whole batch, after every element has been unwrapped.
      store.addChildren(iColl);
   }

   public int getModelElementCount() {
      // Counts only children tagged with this literal, so each of the six kinds keeps its own
      // count although all share one store.
      return store.countChildren("XMLModelElement");
   }

   public Iterator modelElementIterator() {
      // Hands out the store's iterator over this kind wrapped in ElementIterator, rather than
      // copying into an array as getModelElements does.
      return new ElementIterator( store.childIteratorOfType("XMLModelElement") );
   }

   public ProjectModel[] getModelElements() {
      ModelNode2[] objRefs = store.getChildArrayOfType("XMLModelElement");
      // A null array from the store is passed on as null, not turned into an empty array.
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ProjectModel[] rts  = new ProjectModel[len];
      // Keeps the store's order; three records give a three-slot array whose slot 0 is the proxy
      // for the first record.
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ProjectModel )create(objRefs[idx]);
      }
      return rts ;
   }

   public ProjectModel getLastModelElement() {
      checkModifiable();
      return (ProjectModel)create(store.getLastChild("XMLModelElement"));
   }

   public ProjectModel getModelElementByName(String key) {
      // The key is handed to findChild together with the kind literal, and whatever record comes
      // back is wrapped by create.
      return (ProjectModel)create(store.findChild("XMLModelElement", key));
   }

   /**
    * The attribute methods follow the model-element pattern, with "XMLModelAttribute" as the kind
    * literal for reads.
    */
   public void addAttribute(XmlModelAttribute value) {
      checkModifiable();
      store.addChild( ((ModelElement48)value).getModel2() );
   }

   public void removeAttribute(XmlModelAttribute value) {
      checkModifiable();
      store.removeChild( ((ModelElement48)value).getModel2() );
   }

   public XmlModelAttribute getAttribute(int index) {
      return (XmlModelAttribute)create(store.getChild("XMLModelAttribute", index));
   }

   public void removeAttributeAt(int index) {
      checkModifiable();
      // Resolves the index to a proxy first, so the removal goes by record, not by position.
      removeAttribute( getAttribute(index) );
   }

   public void addAttributes(XmlModelAttribute[] values) {
      checkModifiable();
      final ElementList3 iColl = new ElementList3();
      // Same null handling as addModelElements: a null array gives a single addChildren call with
      // an empty list.
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElement48)values[idx]).getModel2() );
      }
      store.addChildren(iColl);
   }

   public int getAttributeCount() {
      return store.countChildren("XMLModelAttribute");
   }

   public Iterator attributeIterator() {
      return new ElementIterator( store.childIteratorOfType("XMLModelAttribute") );
   }

   public XmlModelAttribute[] getAttributes() {
      // Null from the store stays null; otherwise one wrapped XmlModelAttribute per record, in
      // order.
      ModelNode2[] objRefs = store.getChildArrayOfType("XMLModelAttribute");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XmlModelAttribute[] rts  = new XmlModelAttribute[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XmlModelAttribute )create(objRefs[idx]);
      }
      return rts ;
   }

   public XmlModelAttribute getLastAttribute() {
      checkModifiable();
      return (XmlModelAttribute)create(store.getLastChild("XMLModelAttribute"));
   }

   public XmlModelAttribute getAttributeByName(String key) {
      return (XmlModelAttribute)create(store.findChild("XMLModelAttribute", key));
   }

   /**
    * The text methods follow the same pattern, with "XMLModelText" as the kind literal for reads.
    */
   public void addText(XmlModelText value) {
      checkModifiable();
      store.addChild( ((ModelElement48)value).getModel2() );
   }

   public void removeText(XmlModelText value) {
      checkModifiable();
      store.removeChild( ((ModelElement48)value).getModel2() );
   }

   public XmlModelText getText(int index) {
      return (XmlModelText)create(store.getChild("XMLModelText", index));
   }

   public void removeTextAt(int index) {
      checkModifiable();
      removeText( getText(index) );
   }

   public void addTexts(XmlModelText[] values) {
      checkModifiable();
      final ElementList3 iColl = new ElementList3();
      // Nothing is added until the loop has unwrapped every element, so a bad element leaves the
      // store unchanged.
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElement48)values[idx]).getModel2() );
      }
      store.addChildren(iColl);
   }

   public int getTextCount() {
      return store.countChildren("XMLModelText");
   }

   public Iterator textIterator() {
      return new ElementIterator( store.childIteratorOfType("XMLModelText") );
   }

   public XmlModelText[] getTexts() {
      ModelNode2[] objRefs = store.getChildArrayOfType("XMLModelText");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XmlModelText[] rts  = new XmlModelText[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XmlModelText )create(objRefs[idx]);
      }
      return rts ;
   }

   public XmlModelText getLastText() {
      checkModifiable();
      return (XmlModelText)create(store.getLastChild("XMLModelText"));
   }

   public XmlModelText getTextByName(String key) {
      return (XmlModelText)create(store.findChild("XMLModelText", key));
   }

   /**
    * The namespace-attribute methods follow the same pattern, with "XMLNamespaceAttribute" as the
    * kind literal for reads.
    */
   public void addNamespaceAttribute(XmlNamespaceAttribute value) {
      checkModifiable();
      store.addChild( ((ModelElement48)value).getModel2() );
   }

   public void removeNamespaceAttribute(XmlNamespaceAttribute value) {
      checkModifiable();
      store.removeChild( ((ModelElement48)value).getModel2() );
   }

   public XmlNamespaceAttribute getNamespaceAttribute(int index) {
      return (XmlNamespaceAttribute)create(store.getChild("XMLNamespaceAttribute", index));
   }

   public void removeNamespaceAttributeAt(int index) {
      checkModifiable();
      removeNamespaceAttribute( getNamespaceAttribute(index) );
   }

   public void addNamespaceAttributes(XmlNamespaceAttribute[] values) {
      checkModifiable();
      final ElementList3 iColl = new ElementList3();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElement48)values[idx]).getModel2() );
      }
      store.addChildren(iColl);
   }

   public int getNamespaceAttributeCount() {
      // Counts only children of this kind, separately from the other kinds in the store.
      return store.countChildren("XMLNamespaceAttribute");
   }

   public Iterator namespaceAttributeIterator() {
      return new ElementIterator( store.childIteratorOfType("XMLNamespaceAttribute") );
   }

   public XmlNamespaceAttribute[] getNamespaceAttributes() {
      ModelNode2[] objRefs = store.getChildArrayOfType("XMLNamespaceAttribute");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XmlNamespaceAttribute[] rts  = new XmlNamespaceAttribute[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XmlNamespaceAttribute )create(objRefs[idx]);
      }
      return rts ;
   }

   public XmlNamespaceAttribute getLastNamespaceAttribute() {
      checkModifiable();
      return (XmlNamespaceAttribute)create(store.getLastChild("XMLNamespaceAttribute"));
   }

   public XmlNamespaceAttribute getNamespaceAttributeByName(String key) {
      return (XmlNamespaceAttribute)create(store.findChild("XMLNamespaceAttribute", key));
   }

   /**
    * These methods keep ValueSpecification records as children of the store; addValue and its
    * siblings further down use the namespace list instead, so the two sets are separate.
    */
   public void addValueSpecification(ValueSpecification value) {
      checkModifiable();
      store.addChild( ((ModelElement48)value).getModel2() );
   }

   public void removeValueSpecification(ValueSpecification value) {
      checkModifiable();
      store.removeChild( ((ModelElement48)value).getModel2() );
   }

   public ValueSpecification getValueSpecification(int index) {
      return (ValueSpecification)create(store.getChild("ValueSpecification", index));
   }

   public void removeValueSpecificationAt(int index) {
      checkModifiable();
      removeValueSpecification( getValueSpecification(index) );
   }

   public void addValueSpecifications(ValueSpecification[] values) {
      checkModifiable();
      final ElementList3 iColl = new ElementList3();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElement48)values[idx]).getModel2() );
      }
      // As with the other batch adders, an empty or null array still ends in one addChildren call.
      store.addChildren(iColl);
   }

   public int getValueSpecificationCount() {
      return store.countChildren("ValueSpecification");
   }

   public Iterator valueSpecificationIterator() {
      return new ElementIterator( store.childIteratorOfType("ValueSpecification") );
   }

   public ValueSpecification[] getValueSpecifications() {
      ModelNode2[] objRefs = store.getChildArrayOfType("ValueSpecification");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ValueSpecification[] rts  = new ValueSpecification[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ValueSpecification )create(objRefs[idx]);
      }
      return rts ;
   }

   public ValueSpecification getLastValueSpecification() {
      checkModifiable();
      return (ValueSpecification)create(store.getLastChild("ValueSpecification"));
   }

   public ValueSpecification getValueSpecificationByName(String key) {
      return (ValueSpecification)create(store.findChild("ValueSpecification", key));
   }

   /**
    * The annotation methods follow the same pattern, with "XSDAnnotation" as the kind literal for
    * reads.
    */
   public void addAnnotation(XsdAnnotation value) {
      checkModifiable();
      store.addChild( ((ModelElement48)value).getModel2() );
   }

   public void removeAnnotation(XsdAnnotation value) {
      checkModifiable();
      store.removeChild( ((ModelElement48)value).getModel2() );
   }

   public XsdAnnotation getAnnotation(int index) {
      return (XsdAnnotation)create(store.getChild("XSDAnnotation", index));
   }

   public void removeAnnotationAt(int index) {
      checkModifiable();
      removeAnnotation( getAnnotation(index) );
   }

   public void addAnnotations(XsdAnnotation[] values) {
      checkModifiable();
      final ElementList3 iColl = new ElementList3();
      final int len = ( values == null )? 0 : values.length;
      int idx;
      for (idx = 0; idx < len; idx++) {
         iColl.add( 
                  ((ModelElement48)values[idx]).getModel2() );
      }
      store.addChildren(iColl);
   }

   public int getAnnotationCount() {
      return store.countChildren("XSDAnnotation");
   }

   public Iterator annotationIterator() {
      return new ElementIterator( store.childIteratorOfType("XSDAnnotation") );
   }

   public XsdAnnotation[] getAnnotations() {
      // Null from the store is returned as null; otherwise the array has one XsdAnnotation proxy
      // per record.
      ModelNode2[] objRefs = store.getChildArrayOfType("XSDAnnotation");
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final XsdAnnotation[] rts  = new XsdAnnotation[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (XsdAnnotation )create(objRefs[idx]);
      }
      return rts ;
   }

   public XsdAnnotation getLastAnnotation() {
      checkModifiable();
      return (XsdAnnotation)create(store.getLastChild("XSDAnnotation"));
   }

   public XsdAnnotation getAnnotationByName(String key) {
      return (XsdAnnotation)create(store.findChild("XSDAnnotation", key));
   }

   public void setFlag(boolean value) {
      checkModifiable();
      // The flag is the record's imported field, which isFlag reads back.
      store.setImported(value);
   }

   public boolean isFlag() {
      return store.isImported();
   }

   public void setName(String value) {
      checkModifiable();
      // The name seen through this proxy is the record's import location; getName reads the same
      // field.
      store.setImportLocation(value);
   }

   public String getName() {
      return store.getImportLocation();
   }

   @Override
   public void addEffect(String stereotypeName) {
      // The view array decides the path: with no views the list is edited here, otherwise the
      // change is sent through StereotypeService.
      final Subscription[] viewRefs = 
         store.getModelViewArray();
      // Without any view the stereotype list is changed directly.
      if ( viewRefs == null || viewRefs.length == 0 ) {
         final StereotypeList sl = store.getStereotypeList();
         sl . addByName( stereotypeName, store.getProject());
         return;
      }
      
      // The task carries this proxy and the stereotype name.
      final StereotypeTask cmd 
         = new StereotypeTask(this, stereotypeName);
      // Only the first subscription's view is used, even when the record has several.
      DiagramElement2 diagram = viewRefs[0].getView();
      // getModel2 returns store, so this is the record's own repository.
      final ChangeTracker tracker = getModel2()
            .getRepository();
            
      // Same literal as XsdAny.stereotypesKey. The holder must be a ProxyValueHolder
      // or the cast throws.
      final ProxyValueHolder holder = 
                           (ProxyValueHolder)store.getProperty(
                                                    "stereotypes"); 
      // On this branch the list is not touched here; the service receives the task, diagram,
      // holder and tracker.
      StereotypeService.getInstance()
            .execute(cmd, diagram, holder, tracker);
   }

   @Override
   public void removeEffect(String stereotypeName) {
      // Removal always goes straight to the list, whether or not views exist; a missing list makes
      // the call do nothing.
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return;
      
      sl.removeByName(stereotypeName);
   }

   @Override
   public void addRelatedElement(ClassifierDescriptor mt) {
      // Null is refused before the model type is read.
      if ( mt == null )
         throw new IllegalArgumentException(
                                          "Stereotype cannot be null.");
      // The record's model type must equal the stereotype's caption exactly; for example a type
      // "A" against a caption "B" throws and nothing changes.
      if ( store .getModelType().equals(mt.getCaption()) == false )
         throw new IllegalArgumentException(
                                          "This model type does not match with the base type of the stereotype.");
   
      final Subscription[] viewRefs = 
         store.getModelViewArray();
      if ( viewRefs == null || viewRefs.length == 0 ) {
         final StereotypeList sl = store.getStereotypeList();
         // Adds the stereotype's record, where addEffect adds by name together with the project;
         // mt must extend ModelElement48 or the cast throws.
         sl . add(((ModelElement48)mt).getModel2());
         return;
      }
      
      // Built from the stereotype proxy itself rather than from a name.
      final StereotypeTask cmd 
         = new StereotypeTask(this, mt);
      DiagramElement2 diagram = viewRefs[0].getView();
      final ChangeTracker tracker = getModel2()
            .getRepository();
            
      final ProxyValueHolder holder = 
                           (ProxyValueHolder)store.getProperty(
                                                    "stereotypes"); 
      StereotypeService.getInstance()
            .execute(cmd, diagram, holder, tracker);
   }

   @Override
   public void removeRelatedElement(ClassifierDescriptor mt) {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return;
      
      // The record is unwrapped from mt, so an mt that is not a ModelElement48 throws
      // ClassCastException.
      sl.remove(((ModelElement48)mt).getModel2());
   }

   @Override
   public boolean hasEffect(String stereotypeName) {
      final StereotypeList sl = store.getStereotypeList();
      // No list means no stereotypes, so the answer is false.
      if ( sl == null )
         return false;
      
      return sl.containsName(stereotypeName);
   }

   @Override
   public int getEffectCount() {
      final StereotypeList sl = store.getStereotypeList();
      // No list gives 0; otherwise every entry in the list is counted.
      if ( sl == null )
         return 0;
      
      return sl.size();
   }

   public String[] getStereotypeNames() {
      final StereotypeList sl = store.getStereotypeList();
      // No list gives null, while a list whose getElements returns null gives an empty array.
      if ( sl == null )
         return null;
      ModelNode2[] objRefs = sl.getElements();
      
      final int len = ( objRefs == null )? 0 : objRefs.length;
      final String[] rts = new String[len];
      for (int idx = 0; idx < len; idx++) {
         // Each slot holds the record's own name, in list order.
         rts [idx] = objRefs[idx].getName();
      }
      return rts ;
   }

   public Iterator stereotypeIterator() {
      final StereotypeList sl = store.getStereotypeList();
      // The shared EmptyIterator is returned instead of null when there is no list.
      if ( sl == null )
         return EmptyIterator.INSTANCE;
      
      return new StereotypeIterator(sl.iterator());
   }

   @Override
   public Iterator getRelatedElementIterator() {
      // Wraps the list's iterator in ElementIterator, where stereotypeIterator uses
      // StereotypeIterator.
      return new ElementIterator(store.getStereotypeList().iterator());
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements() {
      // Reads through getStereotypes() rather than getStereotypeList(); null elements are returned
      // as null.
      ModelNode2[] objRefs = store.getStereotypes().getElements();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ClassifierDescriptor[] rts  = new ClassifierDescriptor[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ClassifierDescriptor )create(objRefs[idx]);
      }
      return rts ;
   }

   /**
    * Same flow as addEffect, but built around an StereotypeTask. Both paths act on the
    * stereotype list.
    */
   public void applyTaggedValue(String stereotypeName) {
      final Subscription[] viewRefs = 
         store.getModelViewArray();
      if ( viewRefs == null || viewRefs.length == 0 ) {
         final StereotypeList sl = store.getStereotypeList();
         sl.addByName(stereotypeName, 
                                    store.getProject());
         return;
      }
      
      // With views present the same task type as in addEffect is built, from this proxy and the
      // name.
      final StereotypeTask cmd 
         = new StereotypeTask(this, stereotypeName);
      DiagramElement2 diagram = viewRefs[0].getView();
      final ChangeTracker tracker = getModel2()
            .getRepository();
            
      final ProxyValueHolder holder = 
                           (ProxyValueHolder)store.getProperty(
                                                    "stereotypes"); 
      StereotypeService.getInstance()
            .execute(cmd, diagram, holder, tracker);
   }

   public void removeTaggedValue(String name) {
      // Works on the stereotype list, the same list that removeEffect changes; no list makes this
      // a no-op.
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return;
      
      sl.removeByName(name);
   }

   public boolean hasTaggedValue(String name) {
      // Gives the same answer as hasEffect for the same name.
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return false;
      
      return sl.containsName(name);
   }

   public int getTaggedValueCount() {
      // The same count as getEffectCount, taken from the stereotype list.
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return 0;
      
      return sl.size();
   }

   public String[] getTaggedValueNames() {
      final StereotypeList sl = store.getStereotypeList();
      if ( sl == null )
         return null;
      ModelNode2[] objRefs = sl.getElements();
      
      // Same rule as getStereotypeNames: a list with no elements yields a zero-length array.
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
      
      // Identical to stereotypeIterator, including the empty iterator when there is no list.
      return new StereotypeIterator(sl.iterator());
   }

   public Iterator getTaggedValues() {
      // Same iterator as getRelatedElementIterator.
      return new ElementIterator(store.getStereotypeList().iterator());
   }

   public ClassifierDescriptor[] getStereotypeElements() {
      // Same result as getRelatedElements, read through getStereotypes().
      ModelNode2[] objRefs = store.getStereotypes().getElements();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final ClassifierDescriptor[] rts  = new ClassifierDescriptor[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ClassifierDescriptor )create(objRefs[idx]);
      }
      return rts ;
   }

   @Override
   public void setDiagram(Namespace2 value) {
      checkModifiable();
      // Null clears the link. Any other value must be an OwnerWrapper, and its element is what
      // gets stored.
      if ( value != null ) {
         store.setTaggedValues( 
                     ((OwnerWrapper)value).element );
      } else {
         store.setTaggedValues((TaggedValueList)null);
      }
   }

   @Override
   public Namespace2 getDiagram() {
      // The record's tagged-value list is wrapped by create and cast to Namespace2.
      return (Namespace2)
      create(store.getTaggedValues());
   }

   public void setKind(int value) {
      checkModifiable();
      // setKind writes the record's quality score, the value getQualityScore returns.
      store.setQualityScore(value);
   }

   @Override
   public int getQualityScore() {
      return store.getQualityScore();
   }

   public void setAlias(String value) {
      checkModifiable();
      // setAlias writes the record's quality reason, the value getQualityReason returns.
      store.setQualityReason(value);
   }

   @Override
   public String getQualityReason() {
      return store.getQualityReason();
   }

   public void addProperty(Comment value) {
      // Comments are added to the list from getComments; unlike the child-kind adders, this does
      // not call checkModifiable.
      store.getComments()
           .add(
             ((ModelElement48)value).getModel2());
   }

   public void removeProperty(Comment value) {
      store.getComments()
           .remove(
             ((ModelElement48)value).getModel2());
   }

   public Comment getProperty(int index) {
      // The index goes straight to the comment list's get, and the record there is wrapped as a
      // Comment.
      return (Comment)create(
                          store.getComments()
                               .get(index));
   }

   public void removePropertyAt(int index) {
      // Finds the proxy at the index, then removes its record from the comment list.
      removeProperty( getProperty(index) );
   }

   public int getPropertyCount() {
      return store.getComments().size();
   }

   public Iterator propertyIterator() {
      return new ElementIterator(
                     store.getComments()
                          .iterator());
   }

   public Comment[] getPropertyElements() {
      // A null element array gives null; otherwise one Comment proxy per record, in list order.
      ModelNode2[] objRefs = store.getComments()
                                       .getElements();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final Comment[] rts  = new Comment[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (Comment )create(objRefs[idx]);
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
      // setTransitFrom writes the plain documentation field, while setSourceName further down
      // writes the record's transit-from field.
      store.setDocumentationPlain(value);
   }

   @Override
   public String getTransitFrom() {
      return store.getDocumentationPlain();
   }

   @Override
   public String formatName(boolean includeAlias) {
      // The record resolves the documentation text, and includeAlias is passed through unchanged.
      return store.resolveDocumentation(includeAlias);
   }

   public void addDependency(Constraint2 value) {
      // Constraint2 values are kept in the record's voices list and change it directly, without
      // checkModifiable.
      store.getVoices()
           .add(
             ((ModelElement48)value).getModel2());
   }

   public void removeDependency(Constraint2 value) {
      store.getVoices()
           .remove(
             ((ModelElement48)value).getModel2());
   }

   public Constraint2 getDependency(int index) {
      // Indexes into the voices list and wraps the record found as a Constraint2.
      return (Constraint2)create(
                          store.getVoices()
                               .get(index));
   }

   public void removeDependencyAt(int index) {
      removeDependency( getDependency(index) );
   }

   public int getDependencyCount() {
      // The dependency count is the size of the voices list.
      return store.getVoices().size();
   }

   public Iterator dependencyIterator() {
      return new ElementIterator(
                     store.getVoices()
                          .iterator());
   }

   public Constraint2[] getDependencies() {
      // Null elements from the voices list give null; otherwise each record is wrapped in order.
      ModelNode2[] objRefs = store.getVoices()
                                       .getElements();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final Constraint2[] rts  = new Constraint2[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (Constraint2 )create(objRefs[idx]);
      }
      return rts ;
   }

   public void addRelationship(Dependency value) {
      // Dependency values are kept in the record's references list, also changed without
      // checkModifiable.
      store.getReferences()
           .add(
             ((ModelElement48)value).getModel2());
   }

   public void removeRelationship(Dependency value) {
      store.getReferences()
           .remove(
             ((ModelElement48)value).getModel2());
   }

   public Dependency getRelationship(int index) {
      // Indexes into the references list and wraps the record as a Dependency.
      return (Dependency)create(
                          store.getReferences()
                               .get(index));
   }

   public void removeRelationshipAt(int index) {
      removeRelationship( getRelationship(index) );
   }

   public int getRelationshipCount() {
      return store.getReferences().size();
   }

   public Iterator relationshipIterator() {
      return new ElementIterator(
                     store.getReferences()
                          .iterator());
   }

   public Dependency[] getRelationships() {
      // Null elements give null; otherwise one Dependency proxy per reference record.
      ModelNode2[] objRefs = store.getReferences()
                                       .getElements();
      if ( objRefs == null )
         return null;
      
      final int len = objRefs.length;
      final Dependency[] rts  = new Dependency[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (Dependency )create(objRefs[idx]);
      }
      return rts ;
   }

   public void setSourceName(String value) {
      checkModifiable();
      // setSourceName writes the record's transit-from field, which getSourceName reads back.
      store.setTransitFrom(value);
   }

   public String getSourceName() {
      return store.getTransitFrom();
   }

   public void setTargetName(String value) {
      checkModifiable();
      // setTargetName writes the record's transit-to field, which getTargetName reads back.
      store.setTransitTo(value);
   }

   public String getTargetName() {
      return store.getTransitTo();
   }

   public void setOwner(PmStatusValue value) {
      checkModifiable();
      // Null clears the status; any other value must be a ModelElementWrapper6, and its element is
      // what the record stores.
      if ( value != null ) {
         store.setPmStatus( 
                     ((ModelElementWrapper6)value).element );
      } else {
         store.setPmStatus((PmStatus )null);
      }
   }

   public PmStatusValue getOwner() {
      // The stored status record is wrapped by create and cast to PmStatusValue.
      return (PmStatusValue)
      create(store.getPmStatus());
   }

   public void setDifficulty(PmDifficultyValue value) {
      checkModifiable();
      // A non-null value must be a TriggerImpl; its element becomes the record's difficulty.
      if ( value != null ) {
         store.setPmDifficulty( 
                     ((TriggerImpl)value).element );
      } else {
         store.setPmDifficulty((PmDifficulty )null);
      }
   }

   public PmDifficultyValue getDifficulty() {
      return (PmDifficultyValue)
      create(store.getPmDifficulty());
   }

   public void setSupplier(
                             ModelElementHolder value) {
      checkModifiable();
      // The supplier is kept as the record's priority; a non-null value must be an
      // AssociationImpl.
      if ( value != null ) {
         store.setPmPriority( 
                     ((AssociationImpl)value).element );
      } else {
         store.setPmPriority((PmPriority )null);
      }
   }

   public ModelElementHolder getSupplier() {
      return (ModelElementHolder)
      create(store.getPmPriority());
   }

   public void setClient(PmVersionValue value) {
      checkModifiable();
      // The client is kept as the record's version; a non-null value must be a BehaviorAdapter.
      if ( value != null ) {
         store.setPmVersion( 
                     ((BehaviorAdapter)value).element );
      } else {
         store.setPmVersion((PmVersion )null);
      }
   }

   public PmVersionValue getClient() {
      return (PmVersionValue)
      create(store.getPmVersion());
   }

   public void setContext(PmIterationValue value) {
      checkModifiable();
      // The context is kept as the record's iteration; a non-null value must be an ElementWrapper.
      if ( value != null ) {
         store.setPmIteration( 
                     ((ElementWrapper)value).element );
      } else {
         store.setPmIteration((PmIteration )null);
      }
   }

   public PmIterationValue getContext() {
      return (PmIterationValue)
      create(store.getPmIteration());
   }

   public void setParentElement(PmPhaseValue value) {
      checkModifiable();
      // The parent element is kept as the record's phase; a non-null value must be an
      // AssociationWrapper.
      if ( value != null ) {
         store.setPmPhase( 
                     ((AssociationWrapper)value).element );
      } else {
         store.setPmPhase((PmPhase )null);
      }
   }

   public PmPhaseValue getParentElement() {
      return (PmPhaseValue)
      create(store.getPmPhase());
   }

   public void setElementType(AssociationElement value) {
      checkModifiable();
      // The element type is kept as the record's discipline; a non-null value must be an
      // AssociationElementProxy.
      if ( value != null ) {
         store.setPmDiscipline( 
                     ((AssociationElementProxy)value).element );
      } else {
         store.setPmDiscipline((PmDiscipline )null);
      }
   }

   public AssociationElement getElementType() {
      return (AssociationElement)
      create(store.getPmDiscipline());
   }

   public void setNote(String value) {
      checkModifiable();
      // setNote writes the record's author field, which getNote reads back.
      store.setPmAuthor(value);
   }

   public String getNote() {
      return store.getPmAuthor();
   }

   public void setPath(String value) {
      checkModifiable();
      // setPath writes the record's creation time field, which getPath reads back.
      store.setPmCreateDateTime(value);
   }

   public String getPath() {
      return store.getPmCreateDateTime();
   }

   public void setScope(String value) {
      checkModifiable();
      // setScope writes the record's last-modified field, which getScope reads back.
      store.setPmLastModified(value);
   }

   public String getScope() {
      return store.getPmLastModified();
   }

   public void setAuthor(String value) {
      checkModifiable();
      // setAuthor writes the record's user ID, which getAuthor reads back.
      store.setUserID(value);
   }

   public String getAuthor() {
      return store.getUserID();
   }

   public void setPriority(int value) {
      checkModifiable();
      // setPriority writes the numeric value kept alongside the user ID, which getPriority reads
      // back.
      store.setUserIDLastNumericValue(value);
   }

   public int getPriority() {
      return store.getUserIDLastNumericValue();
   }

   public void setRank(int value) {
      checkModifiable();
      // setRank writes the record's maxOccurs; no range check happens here.
      store.setMaxOccurs(value);
   }

   public int getRank() {
      return store.getMaxOccurs();
   }

   public void setTitle(String value) {
      checkModifiable();
      // setTitle writes the record's XSD id, which getTitle reads back.
      store.setXsdId(value);
   }

   public String getTitle() {
      return store.getXsdId();
   }

   public void setWeight(int value) {
      checkModifiable();
      // setWeight writes the record's minOccurs, the value getWeight returns.
      store.setMinOccurs(value);
   }

   public int getWeight() {
      return store.getMinOccurs();
   }

   /**
    * The value specifications are the store's namespace list; like the comment list, it is
    * changed directly.
    */
   public void addValue(ValueSpecification value) {
      store.getNamespace().add(((ModelElement48)value).getModel2());
   }

   public void removeValue(ValueSpecification value) {
      store.getNamespace().remove(((ModelElement48)value).getModel2());
   }

   public ValueSpecification getValue(int index) {
      // The index goes straight to the namespace list, and the record there is wrapped as a
      // ValueSpecification.
      return (ValueSpecification)create(store.getNamespace().get(index));
   }

   public void removeValueAt(int index) {
      // Finds the proxy at the index, then removes its record from the namespace list.
      removeValue( getValue(index) );
   }

   public int getValueCount() {
      // Counts only the namespace list, not the ValueSpecification children counted by
      // getValueSpecificationCount.
      return store.getNamespace().size();
   }

   public Iterator valueIterator() {
      return new ElementIterator(store.getNamespace().iterator());
   }

   public ValueSpecification[] getValues() {
      // A null element array gives null; otherwise each namespace record is wrapped in order.
      ModelNode2[] objRefs = store.getNamespace().getElements();
      if ( objRefs == null )
         return null;

      final int len = objRefs.length;
      final ValueSpecification[] rts  = new ValueSpecification[len];
      for (int idx = 0; idx < len; idx++) {
         rts [idx] = (ValueSpecification )create(objRefs[idx]);
      }
      return rts ;
   }

   public void setPosition(int value) {
      checkModifiable();
      // setPosition writes the record's processContents value unchanged; getPosition reads the
      // same field.
      store.setProcessContents(value);
   }

   public int getPosition() {
      return store.getProcessContents();
   }

}
