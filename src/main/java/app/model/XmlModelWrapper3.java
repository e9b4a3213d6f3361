/*
 * Exposes a wrapped model handle as a stereotyped WSDL-typed element by passing every call through
 * to the handle. Seven kinds of children follow one pattern. Mutators call checkModifiable, unwrap
 * the argument via ModelElement48.getModel2 and hand the node to the handle. Reads ask the handle
 * by kind name and turn the nodes back into wrappers via create. Stereotype additions go straight
 * into the handle's stereotype list when the node has no subscriptions. Otherwise they run as a
 * StereotypeTask through StereotypeService.
 */
package app.model;

import java.util.Iterator;

public class XmlModelWrapper3 extends ModelElement48 implements StereotypedElement, WsdlType{

    /**
     * The handle holds all of this element's data. Getters read it on each call and this class
     * keeps no copy, so two wrappers over one handle see the same values.
     */
    protected final UmlElementHandle model;

    /**
     * The argument must really be a UmlElementHandle. Any other ModelNode2 makes the cast throw
     * ClassCastException here at construction, not on first use.
     */
    public XmlModelWrapper3( ModelNode2 model){
        this.model     = (UmlElementHandle) model;
    }
    /**
     * Returns the handle given to the constructor. This is how the add and remove methods of this
     * class unwrap any ModelElement48 argument, including another XmlModelWrapper3.
     */
    @Override
    public ModelNode2 getModel2() {
        return model;
    }
    /**
     * addItem receives no kind name, so the node itself decides which kind it is stored under. The
     * argument must be a ModelElement48, or the cast throws ClassCastException. checkModifiable
     * runs before the handle is touched.
     */
    public void addXMLModelElement( ProjectModel xmlmodelelement){
        checkModifiable();
        model.addItem(((ModelElement48) xmlmodelelement).getModel2());
    }
    public void removeXMLModelElement( ProjectModel xmlmodelelement){
        checkModifiable();
        model.removeItem(((ModelElement48) xmlmodelelement).getModel2());
    }
    public ProjectModel getXMLModelElement( int index){
        // The index is passed together with the kind name "XMLModelElement", so the handle scopes
        // the lookup by that name. The node is wrapped by create and then cast, which throws
        // ClassCastException if create yields another type.
        return (ProjectModel) create( model.getItemAt( "XMLModelElement", index));
    }
    public void removeXMLModelElementAt( int index){
        checkModifiable();
        // First resolves the index to a wrapper, then removes by node through
        // removeXMLModelElement. So checkModifiable runs here and again inside that call.
        removeXMLModelElement( getXMLModelElement( index));
    }
    /**
     * All nodes are collected into one ElementList3 and passed to setItems in a single call,
     * rather than one addItem per element. Nodes keep array order: three elements give a
     * three-node list. A null array counts as length 0, so setItems then receives an empty list.
     */
    public void addXMLModelElements( ProjectModel[] xmlmodelelements){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = xmlmodelelements == null ? 0: xmlmodelelements.length;
        for ( int i = 0; i < size; i++){
            list.add( ((ModelElement48) xmlmodelelements[ i]).getModel2());
        }
        // setItems takes no kind name. Every batch method in this class makes this same call,
        // whatever kind of element it handles.
        model.setItems( list);
    }
    public int countXMLModelElements(){
        return model.countItems( "XMLModelElement");
    }
    public Iterator iteratorXMLModelElements(){
        return (new ElementIterator( model.iteratorItems( "XMLModelElement")));
    }
    public ProjectModel[] getXMLModelElements(){
        ModelNode2[] nodes = model.getItemArray( "XMLModelElement");
        // A null node array from the handle is passed on as null, not turned into an empty array,
        // so callers must check for it. Otherwise each node is wrapped in order: two nodes give a
        // two-entry ProjectModel array.
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        ProjectModel[] elements = new ProjectModel[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (ProjectModel) create( nodes[ i]);
        }
        return elements;
    }
    public ProjectModel getXMLModelElementFirst(){
        // Unlike the index and name lookups, this read calls checkModifiable before it asks the
        // handle for the first item.
        checkModifiable();
        return (ProjectModel) create( model.getItemFirst( "XMLModelElement"));
    }
    public ProjectModel getXMLModelElementByName( String name){
        // Name matching is left entirely to the handle's getItemByName for the "XMLModelElement"
        // kind.
        return (ProjectModel) create( model.getItemByName( "XMLModelElement", name));
    }

    /**
     * The XMLModelAttribute methods repeat the XMLModelElement pattern with XmlModelAttribute
     * wrappers. The kind string is all that scopes each lookup, so it must match the name the
     * handle stores these items under.
     */
    public void addXMLModelAttribute(XmlModelAttribute xmlmodelattribute){
        checkModifiable();
        model.addItem(((ModelElement48) xmlmodelattribute).getModel2());
    }
    public void removeXMLModelAttribute(XmlModelAttribute xmlmodelattribute){
        checkModifiable();
        model.removeItem(((ModelElement48) xmlmodelattribute).getModel2());
    }
    public XmlModelAttribute getXMLModelAttribute( int index){
        return (XmlModelAttribute) create( model.getItemAt( "XMLModelAttribute", index));
    }
    /**
     * As with the other "At" removals, the wrapper is looked up by index before the remove call.
     */
    public void removeXMLModelAttributeAt( int index){
        checkModifiable();
        removeXMLModelAttribute( getXMLModelAttribute( index));
    }
    public void addXMLModelAttributes(XmlModelAttribute[] xmlmodelattributes){
        checkModifiable();
        ElementList3 list = new ElementList3();
        // As in the other batch methods, a null array gives an empty list rather than an
        // exception.
        int size = xmlmodelattributes == null ? 0: xmlmodelattributes.length;
        for ( int i = 0; i < size; i++){
            list.add( ((ModelElement48) xmlmodelattributes[ i]).getModel2());
        }
        model.setItems( list);
    }
    public int countXMLModelAttributes(){
        return model.countItems( "XMLModelAttribute");
    }
    public Iterator iteratorXMLModelAttributes(){
        return (new ElementIterator( model.iteratorItems( "XMLModelAttribute")));
    }
    /**
     * Null from getItemArray passes through unchanged. Otherwise each node is created and cast to
     * XmlModelAttribute in order.
     */
    public XmlModelAttribute[] getXMLModelAttributes(){
        ModelNode2[] nodes = model.getItemArray( "XMLModelAttribute");
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        XmlModelAttribute[] elements = new XmlModelAttribute[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (XmlModelAttribute) create( nodes[ i]);
        }
        return elements;
    }
    public XmlModelAttribute getXMLModelAttributeFirst(){
        // This first-item read also runs checkModifiable before the lookup.
        checkModifiable();
        return (XmlModelAttribute) create( model.getItemFirst( "XMLModelAttribute"));
    }
    public XmlModelAttribute getXMLModelAttributeByName( String name){
        return (XmlModelAttribute) create( model.getItemByName( "XMLModelAttribute", name));
    }

    /**
     * XMLModelText children follow the same pattern under the kind name "XMLModelText" and are
     * handed out as XmlModelText wrappers.
     */
    public void addXMLModelText(XmlModelText xmlmodeltext){
        checkModifiable();
        model.addItem(((ModelElement48) xmlmodeltext).getModel2());
    }
    public void removeXMLModelText(XmlModelText xmlmodeltext){
        checkModifiable();
        model.removeItem(((ModelElement48) xmlmodeltext).getModel2());
    }
    public XmlModelText getXMLModelText( int index){
        return (XmlModelText) create( model.getItemAt( "XMLModelText", index));
    }
    public void removeXMLModelTextAt( int index){
        checkModifiable();
        removeXMLModelText( getXMLModelText( index));
    }
    /**
     * Collects the text nodes in array order and passes them to setItems in one call.
     */
    public void addXMLModelTexts(XmlModelText[] xmlmodeltexts){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = xmlmodeltexts == null ? 0: xmlmodeltexts.length;
        for ( int i = 0; i < size; i++){
            list.add( ((ModelElement48) xmlmodeltexts[ i]).getModel2());
        }
        model.setItems( list);
    }
    public int countXMLModelTexts(){
        return model.countItems( "XMLModelText");
    }
    public Iterator iteratorXMLModelTexts(){
        return (new ElementIterator( model.iteratorItems( "XMLModelText")));
    }
    public XmlModelText[] getXMLModelTexts(){
        ModelNode2[] nodes = model.getItemArray( "XMLModelText");
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        XmlModelText[] elements = new XmlModelText[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (XmlModelText) create( nodes[ i]);
        }
        return elements;
    }
    /**
     * Requires modifiability before reading the first "XMLModelText" item.
     */
    public XmlModelText getXMLModelTextFirst(){
        checkModifiable();
        return (XmlModelText) create( model.getItemFirst( "XMLModelText"));
    }
    public XmlModelText getXMLModelTextByName( String name){
        return (XmlModelText) create( model.getItemByName( "XMLModelText", name));
    }

    /**
     * Namespace attribute children use the kind name "XMLNamespaceAttribute" and are wrapped as
     * XmlNamespaceAttribute.
     */
    public void addXMLNamespaceAttribute(XmlNamespaceAttribute xmlnamespaceattribute){
        checkModifiable();
        model.addItem(((ModelElement48) xmlnamespaceattribute).getModel2());
    }
    public void removeXMLNamespaceAttribute(XmlNamespaceAttribute xmlnamespaceattribute){
        checkModifiable();
        model.removeItem(((ModelElement48) xmlnamespaceattribute).getModel2());
    }
    public XmlNamespaceAttribute getXMLNamespaceAttribute( int index){
        return (XmlNamespaceAttribute) create( model.getItemAt( "XMLNamespaceAttribute", index));
    }
    public void removeXMLNamespaceAttributeAt( int index){
        checkModifiable();
        removeXMLNamespaceAttribute( getXMLNamespaceAttribute( index));
    }
    public void addXMLNamespaceAttributes(XmlNamespaceAttribute[] xmlnamespaceattributes){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = xmlnamespaceattributes == null ? 0: xmlnamespaceattributes.length;
        for ( int i = 0; i < size; i++){
            list.add( ((ModelElement48) xmlnamespaceattributes[ i]).getModel2());
        }
        model.setItems( list);
    }
    public int countXMLNamespaceAttributes(){
        return model.countItems( "XMLNamespaceAttribute");
    }
    public Iterator iteratorXMLNamespaceAttributes(){
        return (new ElementIterator( model.iteratorItems( "XMLNamespaceAttribute")));
    }
    /**
     * Each node is cast to XmlNamespaceAttribute after create. A node of another type in this kind
     * would throw ClassCastException partway through the loop.
     */
    public XmlNamespaceAttribute[] getXMLNamespaceAttributes(){
        ModelNode2[] nodes = model.getItemArray( "XMLNamespaceAttribute");
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        XmlNamespaceAttribute[] elements = new XmlNamespaceAttribute[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (XmlNamespaceAttribute) create( nodes[ i]);
        }
        return elements;
    }
    public XmlNamespaceAttribute getXMLNamespaceAttributeFirst(){
        checkModifiable();
        return (XmlNamespaceAttribute) create( model.getItemFirst( "XMLNamespaceAttribute"));
    }
    public XmlNamespaceAttribute getXMLNamespaceAttributeByName( String name){
        return (XmlNamespaceAttribute) create( model.getItemByName( "XMLNamespaceAttribute", name));
    }

    /**
     * ValueSpecification children use a kind name equal to their wrapper type's name. The add,
     * remove and batch methods unwrap through ModelElement48 as for the other kinds.
     */
    public void addValueSpecification(ValueSpecification valuespecification){
        checkModifiable();
        model.addItem(((ModelElement48) valuespecification).getModel2());
    }
    public void removeValueSpecification(ValueSpecification valuespecification){
        checkModifiable();
        model.removeItem(((ModelElement48) valuespecification).getModel2());
    }
    public ValueSpecification getValueSpecification( int index){
        return (ValueSpecification) create( model.getItemAt( "ValueSpecification", index));
    }
    public void removeValueSpecificationAt( int index){
        checkModifiable();
        removeValueSpecification( getValueSpecification( index));
    }
    public void addValueSpecifications(ValueSpecification[] valuespecifications){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = valuespecifications == null ? 0: valuespecifications.length;
        for ( int i = 0; i < size; i++){
            list.add( ((ModelElement48) valuespecifications[ i]).getModel2());
        }
        model.setItems( list);
    }
    public int countValueSpecifications(){
        return model.countItems( "ValueSpecification");
    }
    public Iterator iteratorValueSpecifications(){
        return (new ElementIterator( model.iteratorItems( "ValueSpecification")));
    }
    /**
     * Returns null when the handle has no array for "ValueSpecification". A zero-length array
     * gives an empty result.
     */
    public ValueSpecification[] getValueSpecifications(){
        ModelNode2[] nodes = model.getItemArray( "ValueSpecification");
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        ValueSpecification[] elements = new ValueSpecification[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (ValueSpecification) create( nodes[ i]);
        }
        return elements;
    }
    public ValueSpecification getValueSpecificationFirst(){
        checkModifiable();
        return (ValueSpecification) create( model.getItemFirst( "ValueSpecification"));
    }
    public ValueSpecification getValueSpecificationByName( String name){
        return (ValueSpecification) create( model.getItemByName( "ValueSpecification", name));
    }

    /**
     * Documentation children are stored under the kind name "WSDLDocumentation" but handed out as
     * DocumentationFacade wrappers. Lookups must use that kind string, not the Java type name.
     */
    public void addWSDLDocumentation(DocumentationFacade documentationfacade){
        checkModifiable();
        model.addItem(((ModelElement48) documentationfacade).getModel2());
    }
    public void removeWSDLDocumentation(DocumentationFacade documentationfacade){
        checkModifiable();
        model.removeItem(((ModelElement48) documentationfacade).getModel2());
    }
    public DocumentationFacade getWSDLDocumentation( int index){
        return (DocumentationFacade) create( model.getItemAt( "WSDLDocumentation", index));
    }
    public void removeWSDLDocumentationAt( int index){
        checkModifiable();
        removeWSDLDocumentation( getWSDLDocumentation( index));
    }
    public void addWSDLDocumentations(DocumentationFacade[] documentationfacades){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = documentationfacades == null ? 0: documentationfacades.length;
        for ( int i = 0; i < size; i++){
            list.add( ((ModelElement48) documentationfacades[ i]).getModel2());
        }
        model.setItems( list);
    }
    public int countWSDLDocumentations(){
        return model.countItems( "WSDLDocumentation");
    }
    public Iterator iteratorWSDLDocumentations(){
        return (new ElementIterator( model.iteratorItems( "WSDLDocumentation")));
    }
    /**
     * Wraps each "WSDLDocumentation" node in order, so index i in the result matches index i in
     * the handle's array.
     */
    public DocumentationFacade[] getWSDLDocumentations(){
        ModelNode2[] nodes = model.getItemArray( "WSDLDocumentation");
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        DocumentationFacade[] elements = new DocumentationFacade[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (DocumentationFacade) create( nodes[ i]);
        }
        return elements;
    }
    public DocumentationFacade getWSDLDocumentationFirst(){
        checkModifiable();
        return (DocumentationFacade) create( model.getItemFirst( "WSDLDocumentation"));
    }
    public DocumentationFacade getWSDLDocumentationByName( String name){
        return (DocumentationFacade) create( model.getItemByName( "WSDLDocumentation", name));
    }

    /**
     * XSD schemas are kept under the kind name "XSDSchema" and wrapped as ModelContainer3.
     */
    public void addXSDSchema(ModelContainer3 xsdschema){
        checkModifiable();
        model.addItem(((ModelElement48) xsdschema).getModel2());
    }
    public void removeXSDSchema(ModelContainer3 xsdschema){
        checkModifiable();
        model.removeItem(((ModelElement48) xsdschema).getModel2());
    }
    public ModelContainer3 getXSDSchema( int index){
        return (ModelContainer3) create( model.getItemAt( "XSDSchema", index));
    }
    public void removeXSDSchemaAt( int index){
        checkModifiable();
        removeXSDSchema( getXSDSchema( index));
    }
    /**
     * A null or empty schema array reaches setItems as an empty list.
     */
    public void addXSDSchemas(ModelContainer3[] xsdschemas){
        checkModifiable();
        ElementList3 list = new ElementList3();
        int size = xsdschemas == null ? 0: xsdschemas.length;
        for ( int i = 0; i < size; i++){
            list.add( ((ModelElement48) xsdschemas[ i]).getModel2());
        }
        model.setItems( list);
    }
    public int countXSDSchemas(){
        return model.countItems( "XSDSchema");
    }
    public Iterator iteratorXSDSchemas(){
        return (new ElementIterator( model.iteratorItems( "XSDSchema")));
    }
    public ModelContainer3[] getXSDSchemas(){
        ModelNode2[] nodes = model.getItemArray( "XSDSchema");
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        ModelContainer3[] elements = new ModelContainer3[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (ModelContainer3) create( nodes[ i]);
        }
        return elements;
    }
    public ModelContainer3 getXSDSchemaFirst(){
        checkModifiable();
        return (ModelContainer3) create( model.getItemFirst( "XSDSchema"));
    }
    public ModelContainer3 getXSDSchemaByName( String name){
        return (ModelContainer3) create( model.getItemByName( "XSDSchema", name));
    }

    /**
     * The mixed flag and target namespace setters check modifiability before writing to the
     * handle. Their getters read the handle directly without a check.
     */
    public void setMixed( boolean mixed){
        checkModifiable();
        model.setMixed( mixed);
    }
    public boolean isMixed(){
        return model.isMixed();
    }

    public void setTargetNamespace( String targetnamespace){
        checkModifiable();
        model.setTargetNamespace( targetnamespace);
    }
    public String getTargetNamespace(){
        return model.getTargetNamespace();
    }
    /**
     * Adds a stereotype by name along one of two paths. With no subscriptions (null or an empty
     * array), the name goes straight into the stereotype list along with the handle's default
     * value. With at least one subscription, a StereotypeTask is run by the StereotypeService
     * instance against the first subscription's view, the "stereotypes" property holder and the
     * repository's change tracker. Neither path calls checkModifiable.
     */
    @Override
    public void addEffect(String name) {
        Subscription[] subscriptions = model.getSubscriptions();
        if(subscriptions == null || subscriptions.length == 0) {
            // Trying without diagram
            StereotypeList list = model.getStereotypes();
            list.addNamed(name, model.getDefaultValue());
        } else {
            // Only subscriptions[0] supplies the view. Any further subscriptions do not affect
            // where the task runs.
            StereotypeTask task = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();

            // getModel2() returns the same handle as the model field, so the tracker and the
            // property holder both come from this node.
            ChangeTracker changeTracker = getModel2().getRepository();
            // The cast expects the "stereotypes" property to be a ProxyValueHolder. Any other
            // holder type throws ClassCastException before the service is called.
            ProxyValueHolder propertyHolder = (ProxyValueHolder) model.getNamedProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(task, diagramElement, propertyHolder, changeTracker);
        }
    }

    /**
     * Removal always edits the stereotype list directly, even when subscriptions exist. When there
     * is no list the call does nothing.
     */
    @Override
    public void removeEffect(String name) {
        StereotypeList stereotypes = model.getStereotypes();
        if(stereotypes != null) {
            stereotypes.removeByName(name);
        }
    }

    /**
     * Validates before changing anything. A null stereotype, or one whose caption differs from the
     * handle's base type, throws IllegalArgumentException. For example, base type "X" with caption
     * "X" passes, while caption "Y" is rejected.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor stereotype) {
        if(stereotype == null) {
            throw new IllegalArgumentException("Stereotype cannot be null.");
        } else {
            // equals is called on the base type, so a null base type throws NullPointerException
            // instead of the IllegalArgumentException below.
            if(!model.getBaseType().equals(stereotype.getCaption())) {
                throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
            } else {
                Subscription[] diagramElement = model.getSubscriptions();
                if(diagramElement == null || diagramElement.length == 0) {
                    // Trying without diagram
                    StereotypeList list = model.getStereotypes();
                    // Without subscriptions the stereotype's own node is added to the list. Unlike
                    // addEffect, no default value is passed.
                    list.addElement(((ModelElement48) stereotype).getModel2());
                } else {
                    // The task is built from the stereotype object rather than a name, then run
                    // exactly as in addEffect.
                    StereotypeTask task = new StereotypeTask(this, stereotype);
                    DiagramElement2 diagramElement1 = diagramElement[0].getView();
                    ChangeTracker changeTracker = getModel2().getRepository();
                    ProxyValueHolder propertyHolder = (ProxyValueHolder) model.getNamedProperty("stereotypes");
                    StereotypeService service = StereotypeService.getInstance();
                    service.execute(task, diagramElement1, propertyHolder, changeTracker);
                }
            }
        }
    }

    /**
     * The cast happens only after a list is found. With no list any argument is ignored. With a
     * list, a null stereotype throws NullPointerException when getModel2 is called.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor stereotype) {
        StereotypeList stereotypes = model.getStereotypes();
        if(stereotypes != null) {
            ModelNode2 element = ((ModelElement48) stereotype).getModel2();
            stereotypes.removeElement(element);
        }
    }

    /**
     * Reports false when the handle has no stereotype list.
     */
    @Override
    public boolean hasEffect(String name) {
        StereotypeList list = model.getStereotypes();
        return list != null?list.containsName(name):false;
    }

    /**
     * Reports 0 when the handle has no stereotype list.
     */
    @Override
    public int getEffectCount() {
        StereotypeList list = model.getStereotypes();
        return list != null?list.size():0;
    }

    /**
     * Returns null when there is no list. When the list exists but toArray gives null, it returns
     * an empty array. Names follow the array order, so two stereotypes give two names.
     */
    public String[] getStereotypeNames() {
        StereotypeList list = model.getStereotypes();
        if(list != null) {
            ModelNode2[] array = list.toArray();
            int length = array == null?0:array.length;
            String[] names = new String[length];

            for(int i = 0; i < length; ++i) {
                names[i] = array[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Never returns null. With no list it hands back the shared EmptyIterator.INSTANCE, and
     * otherwise items are wrapped by StereotypeIterator.
     */
    public Iterator getStereotypeIteratorOrEmpty() {
        StereotypeList list = model.getStereotypes();
        return list != null?new StereotypeIterator(list.iterator()):EmptyIterator.INSTANCE;
    }

    /**
     * Relies on getStereotypes returning a list. The empty fallback exists only in
     * getStereotypeIteratorOrEmpty.
     */
    @Override
    public Iterator getRelatedElementIterator() {
        StereotypeList list = model.getStereotypes();
        return new ElementIterator(list.iterator());
    }

    /**
     * Each stereotype node becomes a ClassifierDescriptor through create. A null array from
     * toArray yields null.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements() {
        StereotypeList list = model.getStereotypes();
        ModelNode2[] nodes = list.toArray();
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            ClassifierDescriptor[] elements = new ClassifierDescriptor[length];

            for(int i = 0; i < length; ++i) {
                elements[i] = (ClassifierDescriptor) create(nodes[i]);
            }

            return elements;
        }
    }

    /**
     * Follows the same two paths as addEffect: a direct named add with the default value when
     * there are no subscriptions, otherwise the StereotypeService task on the first subscription's
     * view.
     */
    public void addStereotype2(String name) {
        Subscription[] subscriptions = model.getSubscriptions();
        if(subscriptions == null || subscriptions.length == 0) {
            // Trying without diagram
            StereotypeList list = model.getStereotypes();
            list.addNamed(name, model.getDefaultValue());
        } else {
            StereotypeTask task = new StereotypeTask(this, name);
            DiagramElement2 diagramElement = subscriptions[0].getView();

            ChangeTracker changeTracker = getModel2().getRepository();
            ProxyValueHolder propertyHolder = (ProxyValueHolder) model.getNamedProperty("stereotypes");
            StereotypeService service = StereotypeService.getInstance();
            service.execute(task, diagramElement, propertyHolder, changeTracker);
        }
    }


    /**
     * Same behaviour as removeEffect: removes by name, and does nothing without a list.
     */
    public void removeStereotype2(String name) {
        StereotypeList stereotypes = model.getStereotypes();
        if(stereotypes != null) {
            stereotypes.removeByName(name);
        }
    }

    /**
     * Same result as hasEffect: false when no list exists.
     */
    public boolean hasStereotype2(String name) {
        StereotypeList list = model.getStereotypes();
        return list != null?list.containsName(name):false;
    }

    /**
     * Same result as getEffectCount: 0 when no list exists.
     */
    public int getStereotypeCount2() {
        StereotypeList list = model.getStereotypes();
        return list != null?list.size():0;
    }

    /**
     * Same null-versus-empty rules as getStereotypeNames.
     */
    public String[] getStereotypeNames2() {
        StereotypeList list = model.getStereotypes();
        if(list != null) {
            ModelNode2[] array = list.toArray();
            int length = array == null?0:array.length;
            String[] names = new String[length];

            for(int i = 0; i < length; ++i) {
                names[i] = array[i].getName();
            }

            return names;
        } else {
            return null;
        }
    }

    /**
     * Same as getStereotypeIteratorOrEmpty: never null.
     */
    public Iterator getStereotypeIteratorOrEmpty2() {
        StereotypeList list = model.getStereotypes();
        return list != null?new StereotypeIterator(list.iterator()):EmptyIterator.INSTANCE;
    }

    /**
     * Same as getRelatedElementIterator, with no fallback for a missing list.
     */
    public Iterator getStereotypeIterator2() {
        StereotypeList list = model.getStereotypes();
        return new ElementIterator(list.iterator());
    }

    /**
     * Same as getRelatedElements, except that each created wrapper is cast to Stereotype.
     */
    public Stereotype[] getStereotypes2() {
        StereotypeList list = model.getStereotypes();
        ModelNode2[] nodes = list.toArray();
        if(nodes == null) {
            return null;
        } else {
            int length = nodes.length;
            Stereotype[] elements = new Stereotype[length];

            for(int i = 0; i < length; ++i) {
                elements[i] = (Stereotype) create(nodes[i]);
            }

            return elements;
        }
    }
    /**
     * The quality score setter checks modifiability and then stores the int unchanged. No range is
     * enforced here.
     */
    public void setQualityScore( int qualityscore){
        checkModifiable();
        model.setQualityScore( qualityscore);
    }
    @Override
    public int getQualityScore(){
        return model.getQualityScore();
    }

    /**
     * The quality reason is stored as given, including null.
     */
    public void setQualityReason( String qualityreason){
        checkModifiable();
        model.setQualityReason( qualityreason);
    }
    @Override
    public String getQualityReason(){
        return model.getQualityReason();
    }

    /**
     * Comment, voice and reference edits go straight to the handle's lists without calling
     * checkModifiable, unlike the other mutators in this class.
     */
    public void addComment(Comment comment){
        model.getComments().add(((ModelElement48) comment).getModel2());
    }
    public void removeComment(Comment comment){
        model.getComments().remove(((ModelElement48) comment).getModel2());
    }
    public Comment getComment( int index){
        // The index goes to the comments list's get, so its valid range is decided by that list.
        return (Comment) create( model.getComments().get( index));
    }
    public void removeCommentAt( int index){
        // Looks up the wrapper by index before removing its node, so the lookup happens before any
        // change.
        removeComment( getComment( index));
    }
    public int countComments(){
        return model.getComments().size();
    }
    public Iterator iteratorComments(){
        return (new ElementIterator( model.getComments().iterator()));
    }
    public Comment[] getComments(){
        // A null result from getElements is passed on as null.
        ModelNode2[] nodes = model.getComments().getElements();
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        Comment[] elements = new Comment[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (Comment) create( nodes[ i]);
        }
        return elements;
    }

    /**
     * The handle keeps the documentation in three forms: the stored text, a plain form with its
     * own setter, and a formatted form chosen by the markdown flag. How the forms relate is
     * decided by the handle.
     */
    @Override
    public void setDocumentation( String documentation){
        checkModifiable();
        model.setDocumentation( documentation);
    }
    @Override
    public String getDocumentation(){
        return model.getDocumentation();
    }

    public void setDocumentationPlain( String documentationplain){
        checkModifiable();
        model.setDocumentationPlain( documentationplain);
    }
    public String getDocumentationPlain(){
        return model.getDocumentationPlain();
    }

    @Override
    public String getDocumentationFormatted(boolean markdown) {
        return model.getDocumentationFormatted(markdown);
    }

    /**
     * Voices are wrapped as Constraint2 and otherwise handled exactly like comments, without a
     * modifiability check.
     */
    public void addVoice(Constraint2 voice){
        model.getVoices().add(((ModelElement48) voice).getModel2());
    }
    public void removeVoice(Constraint2 voice){
        model.getVoices().remove(((ModelElement48) voice).getModel2());
    }
    public Constraint2 getVoice( int index){
        return (Constraint2) create( model.getVoices().get( index));
    }
    public void removeVoiceAt( int index){
        removeVoice( getVoice( index));
    }
    public int countVoices(){
        return model.getVoices().size();
    }
    public Iterator iteratorVoices(){
        return (new ElementIterator( model.getVoices().iterator()));
    }
    /**
     * Null from getElements passes through. Otherwise each voice node is cast to Constraint2 in
     * order.
     */
    public Constraint2[] getVoices(){
        ModelNode2[] nodes = model.getVoices().getElements();
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        Constraint2[] elements = new Constraint2[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (Constraint2) create( nodes[ i]);
        }
        return elements;
    }

    /**
     * References are wrapped as Dependency and follow the same unchecked list operations as
     * comments and voices.
     */
    public void addReference(Dependency reference){
        model.getReferences().add(((ModelElement48) reference).getModel2());
    }
    public void removeReference(Dependency reference){
        model.getReferences().remove(((ModelElement48) reference).getModel2());
    }
    public Dependency getReference( int index){
        return (Dependency) create( model.getReferences().get( index));
    }
    public void removeReferenceAt( int index){
        removeReference( getReference( index));
    }
    public int countReferences(){
        return model.getReferences().size();
    }
    public Iterator iteratorReferences(){
        return (new ElementIterator( model.getReferences().iterator()));
    }
    public Dependency[] getReferences(){
        ModelNode2[] nodes = model.getReferences().getElements();
        if ( nodes == null){
            return null;
        }
        int size = nodes.length;
        Dependency[] elements = new Dependency[ size];
        for ( int i = 0; i < size; i++){
            elements[ i] = (Dependency) create( nodes[ i]);
        }
        return elements;
    }

    /**
     * A non-null namespace must be an OwnerWrapper, whose element field is passed on. Null is cast
     * to TaggedValueList so that Java selects that setNamespace overload for the null argument.
     */
    @Override
    public void setDiagram(Namespace2 namespace) {
        checkModifiable();
        if(namespace != null) {
            model.setNamespace(((OwnerWrapper) namespace).element);
        } else {
            model.setNamespace((TaggedValueList) null);
        }
    }

    /**
     * Wraps the handle's namespace node via create and casts the result to Namespace2.
     */
    @Override
    public Namespace2 getDiagram(){
        return (Namespace2) create( model.getNamespace());
    }
    /**
     * The transit, pm and user-ID setters below all call checkModifiable and then pass the value
     * on unchanged. Nothing is parsed or formatted here, so pmCreateDateTime, for example, is kept
     * as whatever string is given.
     */
    public void setTransitFrom( String transitfrom){
        checkModifiable();
        model.setTransitFrom( transitfrom);
    }
    public String getTransitFrom(){
        return model.getTransitFrom();
    }

    public void setTransitTo( String transitto){
        checkModifiable();
        model.setTransitTo( transitto);
    }
    public String getTransitTo(){
        return model.getTransitTo();
    }

    public void setPmAuthor( String pmauthor){
        checkModifiable();
        model.setPmAuthor( pmauthor);
    }
    public String getPmAuthor(){
        return model.getPmAuthor();
    }

    public void setPmCreateDateTime( String pmcreatedatetime){
        checkModifiable();
        model.setPmCreateDateTime( pmcreatedatetime);
    }
    public String getPmCreateDateTime(){
        return model.getPmCreateDateTime();
    }

    public void setPmLastModified( String pmlastmodified){
        checkModifiable();
        model.setPmLastModified( pmlastmodified);
    }
    public String getPmLastModified(){
        return model.getPmLastModified();
    }

    public void setUserID( String userid){
        checkModifiable();
        model.setUserID( userid);
    }
    public String getUserID(){
        return model.getUserID();
    }

    /**
     * The last numeric user-ID value is a plain int, passed on without range checks.
     */
    public void setUserIDLastNumericValue( int useridlastnumericvalue){
        checkModifiable();
        model.setUserIDLastNumericValue( useridlastnumericvalue);
    }
    public int getUserIDLastNumericValue(){
        return model.getUserIDLastNumericValue();
    }

    /**
     * Each single-reference setter unwraps the element field of one specific wrapper class, here
     * ModelElementWrapper6. Another implementation of the interface throws ClassCastException.
     * Null is cast to a concrete type (PmStatus) only to select the matching setter overload.
     */
    public void setClassifier( Classifier3 classifier){
        checkModifiable();
        if( classifier != null){
            model.setClassifier( ((ModelElementWrapper6) classifier).element);
        }else{
            model.setClassifier( (PmStatus) null);
        }
    }
    /**
     * Wraps the stored classifier node via create and casts it to Classifier3.
     */
    public Classifier3 getClassifier(){
        return (Classifier3) create( model.getClassifier());
    }

    /**
     * A non-null template must be a TriggerImpl. Null is cast to PmDifficulty to choose the
     * overload.
     */
    public void setTemplate( Classifier2 template){
        checkModifiable();
        if( template != null){
            model.setTemplate( ((TriggerImpl) template).element);
        }else{
            model.setTemplate( (PmDifficulty) null);
        }
    }
    public Classifier2 getTemplate(){
        return (Classifier2) create( model.getTemplate());
    }

    /**
     * A non-null state must be an AssociationImpl. Null is cast to PmPriority.
     */
    public void setState( ModelElementHolder state){
        checkModifiable();
        if( state != null){
            model.setState( ((AssociationImpl) state).element);
        }else{
            model.setState( (PmPriority) null);
        }
    }
    public ModelElementHolder getState(){
        return (ModelElementHolder) create( model.getState());
    }

    /**
     * A non-null creator must be a BehaviorAdapter. Null is cast to PmVersion.
     */
    public void setCreator( Behavior2 creator){
        checkModifiable();
        if( creator != null){
            model.setCreator( ((BehaviorAdapter) creator).element);
        }else{
            model.setCreator( (PmVersion) null);
        }
    }
    public Behavior2 getCreator(){
        return (Behavior2) create( model.getCreator());
    }

    /**
     * A non-null notation must be an ElementWrapper. Null is cast to PmIteration.
     */
    public void setNotation( Association4 notation){
        checkModifiable();
        if( notation != null){
            model.setNotation( ((ElementWrapper) notation).element);
        }else{
            model.setNotation( (PmIteration) null);
        }
    }
    public Association4 getNotation(){
        return (Association4) create( model.getNotation());
    }

    /**
     * A non-null style must be an AssociationWrapper. Null is cast to PmPhase.
     */
    public void setStyle( Operation2 style){
        checkModifiable();
        if( style != null){
            model.setStyle( ((AssociationWrapper) style).element);
        }else{
            model.setStyle( (PmPhase) null);
        }
    }
    public Operation2 getStyle(){
        return (Operation2) create( model.getStyle());
    }

    /**
     * A non-null layout must be an AssociationElementProxy. Null is cast to PmDiscipline.
     */
    public void setLayout( AssociationElement layout){
        checkModifiable();
        if( layout != null){
            model.setLayout( ((AssociationElementProxy) layout).element);
        }else{
            model.setLayout( (PmDiscipline) null);
        }
    }
    /**
     * Like the other reference getters, wraps the stored node via create and casts it to the
     * declared interface.
     */
    public AssociationElement getLayout() {
        return (AssociationElement) create(model.getLayout());
    }

}
