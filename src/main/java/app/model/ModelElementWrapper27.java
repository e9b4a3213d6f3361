/*
 * Adapts a ModelElementInfo2 node to the ObjectElement interface and forwards each call to that
 * one node, held in element. Child collections take three forms: kind-filtered children ("Object"
 * and "NOTE"), relationship and connector-end queries, and list-backed collections reached through
 * getComments, getVoices, getReferences and getAttributeLinks. A stereotype change takes one of
 * two paths. When the node has model views, a StereotypeTask runs through StereotypeService with
 * the first view and the repository's change tracker; otherwise the stereotype list is edited
 * directly. Returned nodes are wrapped through create. The scalar setters call checkModifiable
 * first, but the list-backed and stereotype methods do not.
 */
package app.model;

import java.util.Iterator;

public class ModelElementWrapper27 extends ModelElement48
                                             implements ObjectElement {
   /**
    * Every method works on this single node; it is final, so a wrapper never switches nodes.
    */
   protected final ModelElementInfo2 element;

   public ModelElementWrapper27( ModelNode2 model ) {
      // Throws ClassCastException at construction when the node is not a ModelElementInfo2.
      element = (ModelElementInfo2) model;
   }

   @Override
   public ModelNode2 getModel2() {
      return element;
   }

   public void addObject( ObjectElement param )
   {
      checkModifiable();
      // Objects and notes both go in through addChild with no kind, and only the reads filter by
      // "Object" or "NOTE". A null argument throws NullPointerException, and an argument that does
      // not extend ModelElement48 throws ClassCastException.
      element.addChild( ((ModelElement48) param).getModel2() );
   }

   public void removeObject( ObjectElement param )
   {
      checkModifiable();
      element.removeChild( ((ModelElement48) param).getModel2() );
   }

   public ObjectElement getObject( int param )
   {
      return (ObjectElement) create(
                 element.getChild(
                 "Object",
                 param ) );
   }

   public void removeObjectAt( int i )
   {
      checkModifiable();
      // Resolves the index to a wrapper first and then removes it through removeObject, which runs
      // checkModifiable again.
      removeObject( getObject(i) );
   }

   public void addObjects( ObjectElement[] params )
   {
      checkModifiable();
      ElementList3 list = new ElementList3();
      int length = ( params == null ? 0 : params.length );
      for ( int i = 0; i < length; i++ ) {
         list.add( ((ModelElement48) params[i]).getModel2() );
      }
      // Gathers every node before the single addChildren call, so a failing cast throws before
      // element changes; null or empty input passes an empty list.
      element.addChildren( list );
   }

   public int objectCount()
   {
      return element.countChildren( "Object" );
   }

   public Iterator objectIterator()
   {
      return new ElementIterator( element.childIteratorOfType(
                "Object" ) );
   }

   public ObjectElement[] getObjects()
   {
      // A null from getChildArrayOfType comes back as null rather than an empty array. Otherwise
      // the result matches the node array in order and length.
      ModelNode2[] nodes = element.getChildArrayOfType( "Object" );
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      ObjectElement[] elements = new ObjectElement[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (ObjectElement) create( nodes[i] );
      }
      return elements;
   }

   public ObjectElement getDefaultObject()
   {
      // Unlike getObjectByName, this getter calls checkModifiable first, so it follows the same
      // check as the mutators; it returns the first "Object" child wrapped through create.
      checkModifiable();
      return (ObjectElement) create(
                 element.getFirstChild( "Object" ) );
   }

   public ObjectElement getObjectByName( String name )
   {
      return (ObjectElement) create( element.findChild(
                 "Object",
                 name ) );
   }

   public void addNote( Note param )
   {
      checkModifiable();
      element.addChild( ((ModelElement48) param).getModel2() );
   }

   public void removeNote( Note param )
   {
      checkModifiable();
      element.removeChild( ((ModelElement48) param).getModel2() );
   }

   public Note getNote( int param )
   {
      return (Note) create(
                 element.getChild(
                 "NOTE",
                 param ) );
   }

   public void removeNoteAt( int i )
   {
      checkModifiable();
      // Same lookup-then-remove order as removeObjectAt, but for the "NOTE" kind.
      removeNote( getNote(i) );
   }

   public void addNotes( Note[] params )
   {
      checkModifiable();
      ElementList3 list = new ElementList3();
      int length = ( params == null ? 0 : params.length );
      for ( int i = 0; i < length; i++ ) {
         list.add( ((ModelElement48) params[i]).getModel2() );
      }
      // As in addObjects, any failing cast happens before addChildren, so element's children stay
      // unchanged.
      element.addChildren( list );
   }

   public int noteCount()
   {
      return element.countChildren( "NOTE" );
   }

   public Iterator noteIterator()
   {
      return new ElementIterator( element.childIteratorOfType(
                "NOTE" ) );
   }

   public Note[] getNotes()
   {
      ModelNode2[] nodes = element.getChildArrayOfType( "NOTE" );
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      Note[] elements = new Note[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (Note) create( nodes[i] );
      }
      return elements;
   }

   public Note getDefaultNote()
   {
      checkModifiable();
      return (Note) create(
                 element.getFirstChild( "NOTE" ) );
   }

   public Note getNoteByName( String name )
   {
      return (Note) create( element.findChild(
                 "NOTE",
                 name ) );
   }

   @Override
   public int getCommentCount2()
   {
      // Reports the from-relationship count; getVoiceCount is the counterpart and reports the
      // to-relationship count.
      return element.getFromRelationshipCount();
   }

   @Override
   public Attribute3[] getComments3()
   {
      // Each relationship child is wrapped as Attribute3 in the array's order; a null array from
      // element comes back as null.
      ChildItem[] children = element.getFromRelationships();
      if ( children == null ) {
         return null;
      }

      int length = children.length;
      Attribute3[] values = new Attribute3[length];

      for ( int i = 0; i < length; i++ ) {
         values[i] = (Attribute3) create( children[i] );
      }

      return values;
   }

   @Override
   public Iterator getCommentIterator3()
   {
      return new ElementIterator( element.iterateFromRelationships() );
   }

   @Override
   public int getVoiceCount()
   {
      return element.getToRelationshipCount();
   }

   @Override
   public Attribute3[] getVoices()
   {
      ChildItem[] children = element.getToRelationships();
      if ( children == null ) {
         return null;
      }

      int length = children.length;
      Attribute3[] values = new Attribute3[length];

      for ( int i = 0; i < length; i++ ) {
         values[i] = (Attribute3) create( children[i] );
      }

      return values;
   }

   @Override
   public Iterator getVoiceIterator()
   {
      return new ElementIterator( element.iterateToRelationships() );
   }

   @Override
   public int getLinkCount()
   {
      // Counts the from-side connector ends; getRelationCount counts the to side.
      return element.getFromRelationshipEndCount();
   }

   @Override
   public Association2[] getLinks()
   {
      // Connector ends are wrapped as Association2 in the same order, and a null array comes back
      // as null.
      ConnectorEnd[] connectors = element.getFromRelationshipEnds();
      if ( connectors == null ) {
         return null;
      }

      int length = connectors.length;
      Association2[] values = new Association2[length];

      for ( int i = 0; i < length; i++ ) {
         values[i] = (Association2) create( connectors[i] );
      }

      return values;
   }

   @Override
   public Iterator getLinkIterator()
   {
      return new ElementIterator( element.iterateFromRelationshipEnds() );
   }

   @Override
   public int getRelationCount()
   {
      return element.getToRelationshipEndCount();
   }

   @Override
   public Association2[] getRelations()
   {
      // Mirrors getLinks for the to-side connector ends.
      ConnectorEnd[] connectors = element.getToRelationshipEnds();
      if ( connectors == null ) {
         return null;
      }

      int length = connectors.length;
      Association2[] values = new Association2[length];

      for ( int i = 0; i < length; i++ ) {
         values[i] = (Association2) create( connectors[i] );
      }

      return values;
   }

   @Override
   public Iterator getRelationIterator()
   {
      return new ElementIterator( element.iterateToRelationshipEnds() );
   }

   @Override
   public void addEffect( String name )
   {
      // A null or empty view array sends the call to the direct branch below.
      Subscription[] subscriptions = element.getModelViewArray();
      // Shown in a diagram: the stereotype service applies the change with the project's change tracker
      if ( (subscriptions != null) && (subscriptions.length != 0) ) {
         // Only the first view goes to the service, so a node with several views still yields a
         // single task.
         StereotypeTask task = new StereotypeTask( this, name );
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker changeTracker = getModel2().getRepository();
         // The service receives the node's "stereotypes" property, which must be a
         // ProxyValueHolder or the cast throws ClassCastException.
         ProxyValueHolder valueHolder = (ProxyValueHolder) element.getProperty( "stereotypes" );
         StereotypeService.getInstance().execute(
                     task,
                     diagramElement, 
                     valueHolder,
                     changeTracker );
      }
      else {
         // With no view, the name is added straight to the stereotype list together with element's
         // attribute-link listener.
         element.getStereotypes().addStereotype(
                     name,
                     element.getAttributeLinkListener() );
      }
   }

   @Override
   public void removeEffect( String name )
   {
      StereotypeList stereotypeList = element.getStereotypes();
      // A node without a stereotype list is left unchanged, so the removal does nothing.
      if ( stereotypeList != null ) {
         stereotypeList.removeByName( name );
      }
   }

   @Override
   public void addRelatedElement( ClassifierDescriptor stereotype )
   {
      // Both checks run before any change, so a rejected stereotype leaves the node untouched.
      if ( stereotype == null ) {
         throw new IllegalArgumentException("Stereotype cannot be null.");
      }
      // The node's model type must equal the stereotype's display name exactly. For example, model
      // type "Class" passes only with a stereotype whose display name is "Class".
      if ( !element.getModelType().equals(stereotype.getDisplayName()) ) {
         throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
      }
      Subscription[] subscriptions = element.getModelViewArray();
      if ( (subscriptions != null) && (subscriptions.length != 0) ) {
         StereotypeTask task = new StereotypeTask( this, stereotype );
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker changeTracker = getModel2().getRepository();
         ProxyValueHolder valueHolder = (ProxyValueHolder) element.getProperty( "stereotypes" );
         StereotypeService.getInstance().execute(
                     task,
                     diagramElement, 
                     valueHolder,
                     changeTracker );
      }
      else {
         // The direct path adds the stereotype's model node rather than its name, so the argument
         // must extend ModelElement48.
         element.getStereotypes().addStereotypeNode( ((ModelElement48) stereotype).getModel2() );
      }
   }

   @Override
   public void removeRelatedElement( ClassifierDescriptor stereotype )
   {
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         // Removes by model node; a node without a stereotype list ignores the call.
         stereotypeList.removeStereotypeNode( ((ModelElement48) stereotype).getModel2() );
      }
   }

   @Override
   public boolean hasEffect( String name )
   {
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         // With no stereotype list, every name is reported absent and getEffectCount reports zero.
         return stereotypeList.hasName( name );
      }
      return false;
   }

   @Override
   public int getEffectCount()
   {
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         return stereotypeList.size();
      }
      return 0;
   }

   public String[] getStereotypeNames()
   {
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         ModelNode2[] nodes = stereotypeList.getItems();
         // A null item array counts as zero, so an empty list gives an empty array while a missing
         // list gives null. A list with items A and B gives {"A", "B"} via getName.
         int length = (nodes == null ? 0 : nodes.length);
         String[] names = new String[ length ];
         for ( int i = 0; i < length; i++ ) {
            names[i] = nodes[i].getName();
         }
         return names;
      }
      return null;
   }

   public Iterator stereotypeIterator()
   {
      StereotypeList list = element.getStereotypes();
      if ( list != null ) {
         return new StereotypeIterator(
                   list.iterateItems() );
      }
      // Returns the shared empty iterator instead of null, so callers can loop without a null
      // check.
      return EmptyIterator.INSTANCE;
   }

   @Override
   public Iterator getRelatedElementIterator()
   {
      // Calls iterateItems on getStereotypes directly, so the stereotype list must exist; each
      // node is wrapped through ElementIterator rather than StereotypeIterator.
      return new ElementIterator(
                 element.getStereotypes().iterateItems() );
   }

   @Override
   public ClassifierDescriptor[] getRelatedElements()
   {
      // Has the same precondition as getRelatedElementIterator, that the stereotype list exists; a
      // null item array returns null.
      ModelNode2[] nodes = element.getStereotypes().getItems();
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      ClassifierDescriptor[] elements = new ClassifierDescriptor[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (ClassifierDescriptor) create( nodes[i] );
      }
      return elements;
   }

   public void setStereotypeByName( String p )
   {
      // Same two paths as addEffect: a service task when the node has a view, and a direct add by
      // name otherwise.
      Subscription[] subscriptions = element.getModelViewArray();
      if ( (subscriptions != null) && (subscriptions.length != 0) ) {
         StereotypeTask task = new StereotypeTask( this, p );
         DiagramElement2 diagramElement = subscriptions[0].getView();
         ChangeTracker changeTracker = getModel2().getRepository();
         ProxyValueHolder valueHolder = (ProxyValueHolder) element.getProperty( "stereotypes" );
         StereotypeService.getInstance().execute(
                     task,
                     diagramElement, 
                     valueHolder,
                     changeTracker );
      } else {
         element.getStereotypes().addStereotype(
                     p,
                     element.getAttributeLinkListener() );
      }
   }

   public void removeStereotypeByName( String p )
   {
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         stereotypeList.removeByName( p );
      }
   }

   public boolean hasStereotype( String p )
   {
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         return stereotypeList.hasName( p );
      }
      return false;
   }

   public int stereotypeTotal()
   {
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         return stereotypeList.size();
      }
      return 0;
   }

   public String[] getStereotypeLabels()
   {
      // Gives the same result as getStereotypeNames: null without a list, otherwise one name per
      // item.
      StereotypeList stereotypeList = element.getStereotypes();
      if ( stereotypeList != null ) {
         ModelNode2[] nodes = stereotypeList.getItems();
         int length = (nodes == null ? 0 : nodes.length);
         String[] names = new String[ length ];
         for ( int i = 0; i < length; i++ ) {
            names[i] = nodes[i].getName();
         }
         return names;
      }
      return null;
   }

   public Iterator stereotypeLabelIterator()
   {
      StereotypeList list = element.getStereotypes();
      if ( list != null ) {
         return new StereotypeIterator(
                   list.iterateItems() );
      }
      return EmptyIterator.INSTANCE;
   }

   public Iterator appliedElementIterator()
   {
      return new ElementIterator(
                 element.getStereotypes().iterateItems() );
   }

   public ClassifierDescriptor[] getAppliedStereotypes()
   {
      ModelNode2[] nodes = element.getStereotypes().getItems();
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      ClassifierDescriptor[] elements = new ClassifierDescriptor[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (ClassifierDescriptor) create( nodes[i] );
      }
      return elements;
   }

   @Override
public void setDiagram( Namespace2 param )
   {
      checkModifiable();
      if ( param != null ) {
         // The argument must be an OwnerWrapper. Its node is read straight from its element field
         // and stored as element's tagged values, and null clears them.
         element.setTaggedValues( ((OwnerWrapper) param).element );
      }
      else {
         element.setTaggedValues( (TaggedValueList) null );
      }
   }

   @Override
public Namespace2 getDiagram()
   {
      // Reads back the tagged-values node set by setDiagram, wrapped as Namespace2.
      return (Namespace2) create( element.getTaggedValues() );
   }

   public void setVisibilityLevel( int i )
   {
      checkModifiable();
      // The level is stored as the quality score, which getQualityScore reads back.
      element.setQualityScore( i );
   }

   @Override
public int getQualityScore()
   {
      return element.getQualityScore();
   }

   public void setNameValue( String s )
   {
      checkModifiable();
      // The string is stored as the quality reason and comes back from getQualityReason.
      element.setQualityReason( s );
   }

   @Override
public String getQualityReason()
   {
      return element.getQualityReason();
   }

   public void addChild( Comment param )
   {
      // The list-backed collections here (comments, voices, references and attribute links) change
      // the returned list directly, without checkModifiable.
      element.getComments().add( ((ModelElement48) param).getModel2() );
   }

   public void removeChild( Comment param )
   {
      element.getComments().remove( ((ModelElement48) param).getModel2() );
   }

   public Comment getChild( int param )
   {
      return (Comment) create( element.getComments().get( param ) );
   }

   public void removeChildAt( int i )
   {
      // Resolves the index through getChild, then removes that node from the comment list.
      removeChild( getChild(i) );
   }

   public int childCount()
   {
      return element.getComments().size();
   }

   public Iterator childIterator()
   {
      return new ElementIterator( element.getComments().iterator() );
   }

   public Comment[] getChildren()
   {
      ModelNode2[] nodes = element.getComments().getElements();
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      Comment[] elements = new Comment[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (Comment) create( nodes[i] );
      }
      return elements;
   }

   @Override
   public void setDocumentation( String s )
   {
      checkModifiable();
      // Writes the plain documentation field, which getDocumentation reads back. setTransitFrom2
      // writes element's separate documentation field, which getTransitFrom reads.
      element.setDocumentationPlain( s );
   }

   @Override
public String getDocumentation()
   {
      return element.getDocumentationPlain();
   }

   @Override
   public void setTransitFrom2( String s )
   {
      checkModifiable();
      element.setDocumentation( s );
   }

   @Override
   public String getTransitFrom()
   {
      return element.getDocumentation();
   }

   @Override
   public String getDocumentationValue( boolean b )
   {
      // Passes the flag straight to element's getDocumentation overload.
      return element.getDocumentation( b );
   }

   public void addPort( Constraint2 param )
   {
      // Ports are kept in element's voices list.
      element.getVoices().add( ((ModelElement48) param).getModel2() );
   }

   public void removePort( Constraint2 param )
   {
      element.getVoices().remove( ((ModelElement48) param).getModel2() );
   }

   public Constraint2 getPort( int param )
   {
      return (Constraint2) create( element.getVoices().get( param ) );
   }

   public void removePortAt( int i )
   {
      removePort( getPort(i) );
   }

   public int portCount()
   {
      return element.getVoices().size();
   }

   public Iterator portIterator()
   {
      return new ElementIterator( element.getVoices().iterator() );
   }

   public Constraint2[] getPorts()
   {
      ModelNode2[] nodes = element.getVoices().getElements();
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      Constraint2[] elements = new Constraint2[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (Constraint2) create( nodes[i] );
      }
      return elements;
   }

   public void addFlow( Dependency param )
   {
      // Flows are kept in element's references list.
      element.getReferences().add( ((ModelElement48) param).getModel2() );
   }

   public void removeFlow( Dependency param )
   {
      element.getReferences().remove( ((ModelElement48) param).getModel2() );
   }

   public Dependency getFlow( int param )
   {
      return (Dependency) create( element.getReferences().get( param ) );
   }

   public void removeFlowAt( int i )
   {
      removeFlow( getFlow(i) );
   }

   public int flowCount()
   {
      return element.getReferences().size();
   }

   public Iterator flowIterator()
   {
      return new ElementIterator( element.getReferences().iterator() );
   }

   public Dependency[] getFlows()
   {
      ModelNode2[] nodes = element.getReferences().getElements();
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      Dependency[] elements = new Dependency[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (Dependency) create( nodes[i] );
      }
      return elements;
   }

   public void setDescription( String p )
   {
      checkModifiable();
      // setDescription stores into the transit-from field and setCaption into the transit-to
      // field, and each is read back by its matching getter.
      element.setTransitFrom( p );
   }

   public String getDescription()
   {
      return element.getTransitFrom();
   }

   public void setCaption( String p )
   {
      checkModifiable();
      element.setTransitTo( p );
   }

   public String getCaption()
   {
      return element.getTransitTo();
   }

   public void setDiagramOwner( Classifier3 classifierHolder3 ) {
      checkModifiable();
      if ( classifierHolder3 != null ) {
         // Each reference setter below casts the argument to one implementation class, stores that
         // wrapper's node and clears the field on null; any other implementation throws
         // ClassCastException.
         element.setPmStatus( ((ModelElementWrapper6) classifierHolder3).element );
      }
      else {
         element.setPmStatus( (PmStatus) null );
      }
   }
   public Classifier3 getDiagramOwner() {
      // Wraps the stored PM status node through create.
      return (Classifier3) create( element.getPmStatus() );
   }
   public void setContainer( Classifier2 classifier ) {
      checkModifiable();
      if ( classifier != null ) {
         element.setPmDifficulty( ((TriggerImpl) classifier).element );
      }
      else {
         element.setPmDifficulty( (PmDifficulty) null );
      }
   }
   public Classifier2 getContainer() {
      return (Classifier2) create( element.getPmDifficulty() );
   }

   public void setSource( ModelElementHolder modelElementHolder ) {
      checkModifiable();
      if ( modelElementHolder != null ) {
         // Needs an AssociationImpl; the stored node is that wrapper's element field.
         element.setPmPriority( ((AssociationImpl) modelElementHolder).element );
      }
      else {
         element.setPmPriority( (PmPriority) null );
      }
   }
   public ModelElementHolder getSource() {
      return (ModelElementHolder) create( element.getPmPriority() );
   }
   public void setTarget( Behavior2 behavior ) {
      checkModifiable();
      if ( behavior != null ) {
         element.setPmVersion( ((BehaviorAdapter) behavior).element );
      }
      else {
         element.setPmVersion( (PmVersion) null );
      }
   }
   public Behavior2 getTarget() {
      return (Behavior2) create( element.getPmVersion() );
   }

   public void setType( Association4 property ) {
      checkModifiable();
      if ( property != null ) {
         element.setPmIteration( ((ElementWrapper) property).element );
      }
      else {
         element.setPmIteration( (PmIteration) null );
      }
   }
   public Association4 getType() {
      return (Association4) create( element.getPmIteration() );
   }
   public void setKind( Operation2 operation ) {
      checkModifiable();
      if ( operation != null ) {
         element.setPmPhase( ((AssociationWrapper) operation).element );
      }
      else {
         element.setPmPhase( (PmPhase) null );
      }
   }
   public Operation2 getKind() {
      return (Operation2) create( element.getPmPhase() );
   }
   public void setMultiplicity( AssociationElement associationElement ) {
      checkModifiable();
      if ( associationElement != null ) {
         element.setPmDiscipline( ((AssociationElementProxy) associationElement).element );
      }
      else {
         element.setPmDiscipline( (PmDiscipline) null );
      }
   }
   public AssociationElement getMultiplicity() {
      return (AssociationElement) create( element.getPmDiscipline() );
   }

   public void setLabel( String s ) {
      checkModifiable();
      // setLabel and getLabel share the author field; setPrefix, setSuffix, setAlias, setPriority
      // and setEnabled likewise each pair with a single element field.
      element.setPmAuthor( s );
   }
   public String getLabel() {
      return element.getPmAuthor();
   }
   public void setPrefix( String s ) {
      checkModifiable();
      element.setPmCreateDateTime( s );
   }
   public String getPrefix() {
      return element.getPmCreateDateTime();
   }
   public void setSuffix( String s ) {
      checkModifiable();
      element.setPmLastModified( s );
   }
   public String getSuffix() {
      return element.getPmLastModified();
   }
   public void setAlias( String s ) {
      checkModifiable();
      element.setUserId( s );
   }
   public String getAlias() {
      return element.getUserId();
   }
   public void setPriority( int i ) {
      checkModifiable();
      // Stored as the last numeric part of the user id, which getPriority reads back.
      element.setUserIdLastNumeric( i );
   }
   public int getPriority() {
      return element.getUserIdLastNumeric();
   }
   public void setEnabled( boolean b ) {
      checkModifiable();
      element.setActive( b );
   }
   public boolean isEnabled() {
      return element.isActive();
   }
   public void setDefaultValue( Namespace namespace ) {
      checkModifiable();
      if ( namespace != null ) {
         // The argument's model node must be a MultiplicityDetail, or the cast throws
         // ClassCastException.
         element.setMultiplicityDetail( (MultiplicityDetail) ((ModelElement48) namespace).getModel2() );
      }
      else {
         element.setMultiplicityDetail( (MultiplicityDetail) null );
      }
   }
   public Namespace getDefaultValue() {
      return (Namespace) create( element.getMultiplicityDetail() );
   }
   public void setColor( String s ) {
      checkModifiable();
      element.setMultiplicity( s );
   }
   public String getColor() {
      return element.getMultiplicity();
   }
   public void setFont( String s ) {
      checkModifiable();
      // setFont and getFont use the base-classifier string, and getFontName reads the same field.
      element.setBaseClassifierString( s );
   }
   public String getFont() {
      return element.getBaseClassifierString();
   }

   public void setOwnedBehavior( ModelObject behavior )
   {
      checkModifiable();
      // Null clears the base classifier; otherwise the argument's model node must be a UmlClass.
      element.setBaseClassifier(
                 behavior == null ? null : (UmlClass) ((ModelElement48) behavior).getModel2() );
   }

   public ModelObject getOwnedBehavior() {
      return (ModelObject) create( element.getBaseClassifier() );
   }
   public String getFontName() {
      return element.getBaseClassifierString();
   }
   public ModelObject getBehaviorOrNull() {
      // Returns the same result as getOwnedBehavior.
      return (ModelObject) create( element.getBaseClassifier() );
   }
   public Object getBehaviorOrName()
   {
      Object result = getOwnedBehavior();
      // Falls back to the base-classifier string when getOwnedBehavior returns null, so the result
      // is a ModelObject, a String or null.
      if ( result == null ) {
         result = getFont();
      }
      return result;
   }

   public void addAttribute( AttributeItem param )
   {
      // Attribute links are edited through the returned list, with no checkModifiable call.
      element.getAttributeLinks()
            .add( ((ModelElement48) param).getModel2() );
   }

   public void removeAttribute( AttributeItem param )
   {
      element.getAttributeLinks()
            .remove( ((ModelElement48) param).getModel2() );
   }

   public AttributeItem getAttribute( int param )
   {
      return (AttributeItem) create( 
                 element.getAttributeLinks().get( param ) );
   }

   public void removeAttributeAt( int i )
   {
      removeAttribute( getAttribute(i) );
   }

   public int attributeCount()
   {
      return element.getAttributeLinks().size();
   }

   public Iterator attributeIterator()
   {
      return new ElementIterator(
                 element.getAttributeLinks().iterator() );
   }

   public AttributeItem[] getAttributes()
   {
      // As with the other list-backed getters, null from getElements gives null; otherwise the
      // result holds one wrapper per node, in order.
      ModelNode2[] nodes = element.getAttributeLinks().getElements();
      if ( nodes == null ) {
         return null;
      }
      int length = nodes.length;
      AttributeItem[] elements = new AttributeItem[ length ];
      for ( int i = 0; i < length; i++ ) {
         elements[i] = (AttributeItem) create( nodes[i] );
      }
      return elements;
   }
 
}
