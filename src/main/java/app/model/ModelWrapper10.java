package app.model;

import java.util.Iterator;

/**
 * Wraps a ClassifierDiagramView node and exposes its typed child collections, stereotypes,
 * comments, constraints, dependencies and scalar properties. Every child collection is told apart
 * only by the tag string passed to the node ("XMLModelElement", "XSDAll" and so on), so each
 * method family must use the same tag throughout.
 */
public class ModelWrapper10 extends ModelElement48 implements GroupWrapper { 
    protected final ClassifierDiagramView element;

    /**
     * The node must really be a ClassifierDiagramView; any other ModelNode2 fails here with a
     * ClassCastException rather than later on first use.
     */
    public ModelWrapper10(ModelNode2 paramModelNode2){
        element = (ClassifierDiagramView)paramModelNode2;
    }

    @Override
    public ModelNode2 getModel2(){
        return element;
    }

    /**
     * The argument must be a ModelElement48 subclass, since only its unwrapped node is attached.
     * Any other ProjectModel implementation throws ClassCastException after the modifiability
     * check has already passed.
     */
    public void addModelElement(ProjectModel paramModelElement){
        // Every mutating method in this class calls checkModifiable before touching the node, so
        // the node is left unchanged when the check fails.
        checkModifiable();
        element.addChild(((ModelElement48)paramModelElement).getModel2());
    }

    public void removeModelElement(ProjectModel paramModelElement){
        checkModifiable();
        element.removeChild(((ModelElement48)paramModelElement).getModel2());
    }

    /**
     * The index counts only children tagged "XMLModelElement", not the node's full child list.
     * With an attribute, an element and a text child, element index 0 is the second child overall.
     */
    public ProjectModel getModelElement(int paramInt){
        return (ProjectModel)create(element.getChild("XMLModelElement",paramInt));
    }

    /**
     * The index is turned into a wrapper first and then removed by node, so it follows the same
     * per-tag numbering as getModelElement. The second checkModifiable inside removeModelElement
     * repeats the check and does no harm.
     */
    public void removeModelElementAt(int paramInt){
        checkModifiable();
        removeModelElement(getModelElement(paramInt));
    }

    /**
     * setChildren receives only the unwrapped nodes of this array. A null array and an empty array
     * both pass an empty list. Every entry must be a non-null ModelElement48 subclass, or the loop
     * stops with an exception before setChildren runs.
     */
    public void setModelElements(ProjectModel[] paramArrayOfModelElement){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfModelElement == null ? 0 : paramArrayOfModelElement.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfModelElement[j]).getModel2());
        element.setChildren(localElementList3);
    }

    /**
     * The count uses the same tag as getModelElement, so valid indexes run from 0 to this count
     * minus one.
     */
    public int getModelElementCount(){
        return element.countChildren("XMLModelElement");
    }

    /**
     * Each node is wrapped as it is reached, so no wrapper array is built up front.
     */
    public Iterator modelElementIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLModelElement"));
    }

    /**
     * This returns null, not an empty array, when the node reports null for this tag. Otherwise
     * the wrappers keep the node's order and match getModelElement index by index.
     */
    public ProjectModel[] getModelElements(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XMLModelElement");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        ProjectModel[] arrayOfModelElement = new ProjectModel[i];
        for(int j = 0;j < i;++ j) arrayOfModelElement[j] = (ProjectModel)create(arrayOfModelNode2[j]);
        return arrayOfModelElement;
    }

    /**
     * Despite the name, this never looks up an existing child. Each call adds a fresh
     * "XMLModelElement" child and returns it wrapped, which is why it has to pass the
     * modifiability check. Two calls leave two new children.
     */
    public ProjectModel getFirstModelElement(){
        checkModifiable();
        return (ProjectModel)create(element.createChild("XMLModelElement"));
    }

    public ProjectModel getModelElementByName(String paramString){
        return (ProjectModel)create(element.findChild("XMLModelElement",paramString));
    }

    /**
     * The attribute, text, namespace-attribute, value-specification, annotation, all, choice and
     * sequence families below repeat the model-element pattern exactly. Only the tag and the
     * wrapper type change, and each family must keep its tag identical across add, get, count,
     * iterator, array, getFirst and byName.
     */
    public void addModelAttribute(XmlModelAttribute paramXMLModelAttribute){
        checkModifiable();
        element.addChild(((ModelElement48)paramXMLModelAttribute).getModel2());
    }

    public void removeModelAttribute(XmlModelAttribute paramXMLModelAttribute){
        checkModifiable();
        element.removeChild(((ModelElement48)paramXMLModelAttribute).getModel2());
    }

    public XmlModelAttribute getModelAttribute(int paramInt){
        return (XmlModelAttribute)create(element.getChild("XMLModelAttribute",paramInt));
    }

    public void removeModelAttributeAt(int paramInt){
        checkModifiable();
        removeModelAttribute(getModelAttribute(paramInt));
    }

    public void setModelAttributes(XmlModelAttribute[] paramArrayOfXMLModelAttribute){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfXMLModelAttribute == null ? 0 : paramArrayOfXMLModelAttribute.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfXMLModelAttribute[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getModelAttributeCount(){
        return element.countChildren("XMLModelAttribute");
    }

    public Iterator modelAttributeIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLModelAttribute"));
    }

    public XmlModelAttribute[] getModelAttributes(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XMLModelAttribute");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        XmlModelAttribute[] arrayOfXMLModelAttribute = new XmlModelAttribute[i];
        for(int j = 0;j < i;++ j) arrayOfXMLModelAttribute[j] = (XmlModelAttribute)create(arrayOfModelNode2[j]);
        return arrayOfXMLModelAttribute;
    }

    /**
     * Like getFirstModelElement, this adds a new child on every call rather than returning an
     * existing one.
     */
    public XmlModelAttribute getFirstModelAttribute(){
        checkModifiable();
        return (XmlModelAttribute)create(element.createChild("XMLModelAttribute"));
    }

    public XmlModelAttribute getModelAttributeByName(String paramString){
        return (XmlModelAttribute)create(element.findChild("XMLModelAttribute",paramString));
    }

    public void addModelText(XmlModelText paramXMLModelText){
        checkModifiable();
        element.addChild(((ModelElement48)paramXMLModelText).getModel2());
    }

    public void removeModelText(XmlModelText paramXMLModelText){
        checkModifiable();
        element.removeChild(((ModelElement48)paramXMLModelText).getModel2());
    }

    public XmlModelText getModelText(int paramInt){
        return (XmlModelText)create(element.getChild("XMLModelText",paramInt));
    }

    public void removeModelTextAt(int paramInt){
        checkModifiable();
        removeModelText(getModelText(paramInt));
    }

    public void setModelTexts(XmlModelText[] paramArrayOfXMLModelText){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfXMLModelText == null ? 0 : paramArrayOfXMLModelText.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfXMLModelText[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getModelTextCount(){
        return element.countChildren("XMLModelText");
    }

    public Iterator modelTextIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLModelText"));
    }

    public XmlModelText[] getModelTexts(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XMLModelText");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        XmlModelText[] arrayOfXMLModelText = new XmlModelText[i];
        for(int j = 0;j < i;++ j) arrayOfXMLModelText[j] = (XmlModelText)create(arrayOfModelNode2[j]);
        return arrayOfXMLModelText;
    }

    public XmlModelText getFirstModelText(){
        checkModifiable();
        return (XmlModelText)create(element.createChild("XMLModelText"));
    }

    public XmlModelText getModelTextByName(String paramString){
        return (XmlModelText)create(element.findChild("XMLModelText",paramString));
    }

    public void addNamespaceAttribute(XmlNamespaceAttribute paramXMLNamespaceAttribute){
        checkModifiable();
        element.addChild(((ModelElement48)paramXMLNamespaceAttribute).getModel2());
    }

    public void removeNamespaceAttribute(XmlNamespaceAttribute paramXMLNamespaceAttribute){
        checkModifiable();
        element.removeChild(((ModelElement48)paramXMLNamespaceAttribute).getModel2());
    }

    public XmlNamespaceAttribute getNamespaceAttribute(int paramInt){
        return (XmlNamespaceAttribute)create(element.getChild("XMLNamespaceAttribute",paramInt));
    }

    public void removeNamespaceAttributeAt(int paramInt){
        checkModifiable();
        removeNamespaceAttribute(getNamespaceAttribute(paramInt));
    }

    public void setNamespaceAttributes(XmlNamespaceAttribute[] paramArrayOfXMLNamespaceAttribute){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfXMLNamespaceAttribute == null ? 0 : paramArrayOfXMLNamespaceAttribute.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfXMLNamespaceAttribute[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getNamespaceAttributeCount(){
        return element.countChildren("XMLNamespaceAttribute");
    }

    public Iterator namespaceAttributeIterator(){
        return new ElementIterator(element.childIteratorOfType("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute[] getNamespaceAttributes(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XMLNamespaceAttribute");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        XmlNamespaceAttribute[] arrayOfXMLNamespaceAttribute = new XmlNamespaceAttribute[i];
        for(int j = 0;j < i;++ j) arrayOfXMLNamespaceAttribute[j] = (XmlNamespaceAttribute)create(arrayOfModelNode2[j]);
        return arrayOfXMLNamespaceAttribute;
    }

    public XmlNamespaceAttribute getFirstNamespaceAttribute(){
        checkModifiable();
        return (XmlNamespaceAttribute)create(element.createChild("XMLNamespaceAttribute"));
    }

    public XmlNamespaceAttribute getNamespaceAttributeByName(String paramString){
        return (XmlNamespaceAttribute)create(element.findChild("XMLNamespaceAttribute",paramString));
    }

    public void addValueSpecification(ValueSpecification paramValueSpecification){
        checkModifiable();
        element.addChild(((ModelElement48)paramValueSpecification).getModel2());
    }

    public void removeValueSpecification(ValueSpecification paramValueSpecification){
        checkModifiable();
        element.removeChild(((ModelElement48)paramValueSpecification).getModel2());
    }

    public ValueSpecification getValueSpecification(int paramInt){
        return (ValueSpecification)create(element.getChild("ValueSpecification",paramInt));
    }

    public void removeValueSpecificationAt(int paramInt){
        checkModifiable();
        removeValueSpecification(getValueSpecification(paramInt));
    }

    public void setValueSpecifications(ValueSpecification[] paramArrayOfValueSpecification){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfValueSpecification == null ? 0 : paramArrayOfValueSpecification.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfValueSpecification[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getValueSpecificationCount(){
        return element.countChildren("ValueSpecification");
    }

    public Iterator valueSpecificationIterator(){
        return new ElementIterator(element.childIteratorOfType("ValueSpecification"));
    }

    public ValueSpecification[] getValueSpecifications(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("ValueSpecification");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        ValueSpecification[] arrayOfValueSpecification = new ValueSpecification[i];
        for(int j = 0;j < i;++ j) arrayOfValueSpecification[j] = (ValueSpecification)create(arrayOfModelNode2[j]);
        return arrayOfValueSpecification;
    }

    public ValueSpecification getFirstValueSpecification(){
        checkModifiable();
        return (ValueSpecification)create(element.createChild("ValueSpecification"));
    }

    public ValueSpecification getValueSpecificationByName(String paramString){
        return (ValueSpecification)create(element.findChild("ValueSpecification",paramString));
    }

    public void addAnnotation(XsdAnnotation paramXSDAnnotation){
        checkModifiable();
        element.addChild(((ModelElement48)paramXSDAnnotation).getModel2());
    }

    public void removeAnnotation(XsdAnnotation paramXSDAnnotation){
        checkModifiable();
        element.removeChild(((ModelElement48)paramXSDAnnotation).getModel2());
    }

    public XsdAnnotation getAnnotation(int paramInt){
        return (XsdAnnotation)create(element.getChild("XSDAnnotation",paramInt));
    }

    public void removeAnnotationAt(int paramInt){
        checkModifiable();
        removeAnnotation(getAnnotation(paramInt));
    }

    public void setAnnotations(XsdAnnotation[] paramArrayOfXSDAnnotation){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfXSDAnnotation == null ? 0 : paramArrayOfXSDAnnotation.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfXSDAnnotation[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getAnnotationCount(){
        return element.countChildren("XSDAnnotation");
    }

    public Iterator annotationIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDAnnotation"));
    }

    public XsdAnnotation[] getAnnotations(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XSDAnnotation");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        XsdAnnotation[] arrayOfXSDAnnotation = new XsdAnnotation[i];
        for(int j = 0;j < i;++ j) arrayOfXSDAnnotation[j] = (XsdAnnotation)create(arrayOfModelNode2[j]);
        return arrayOfXSDAnnotation;
    }

    public XsdAnnotation getFirstAnnotation(){
        checkModifiable();
        return (XsdAnnotation)create(element.createChild("XSDAnnotation"));
    }

    public XsdAnnotation getAnnotationByName(String paramString){
        return (XsdAnnotation)create(element.findChild("XSDAnnotation",paramString));
    }

    /**
     * "XSDAll" is the tag for this family. Arguments and results use the ModelElementProperties13
     * type, and adding still unwraps through ModelElement48.
     */
    public void addAllGroup(ModelElementProperties13 paramXSDAll){
        checkModifiable();
        element.addChild(((ModelElement48)paramXSDAll).getModel2());
    }

    public void removeAllGroup(ModelElementProperties13 paramXSDAll){
        checkModifiable();
        element.removeChild(((ModelElement48)paramXSDAll).getModel2());
    }

    public ModelElementProperties13 getAllGroup(int paramInt){
        return (ModelElementProperties13)create(element.getChild("XSDAll",paramInt));
    }

    public void removeAllGroupAt(int paramInt){
        checkModifiable();
        removeAllGroup(getAllGroup(paramInt));
    }

    public void setAllGroups(ModelElementProperties13[] paramArrayOfXSDAll){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfXSDAll == null ? 0 : paramArrayOfXSDAll.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfXSDAll[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getAllGroupCount(){
        return element.countChildren("XSDAll");
    }

    public Iterator allGroupIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDAll"));
    }

    public ModelElementProperties13[] getAllGroups(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XSDAll");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        ModelElementProperties13[] arrayOfXSDAll = new ModelElementProperties13[i];
        for(int j = 0;j < i;++ j) arrayOfXSDAll[j] = (ModelElementProperties13)create(arrayOfModelNode2[j]);
        return arrayOfXSDAll;
    }

    public ModelElementProperties13 getFirstAllGroup(){
        checkModifiable();
        return (ModelElementProperties13)create(element.createChild("XSDAll"));
    }

    public ModelElementProperties13 getAllGroupByName(String paramString){
        return (ModelElementProperties13)create(element.findChild("XSDAll",paramString));
    }

    /**
     * "XSDChoice" is the tag for this family, and its wrapper type is XsdSchemaAccessors.
     */
    public void addChoiceGroup(XsdSchemaAccessors paramXSDChoice){
        checkModifiable();
        element.addChild(((ModelElement48)paramXSDChoice).getModel2());
    }

    public void removeChoiceGroup(XsdSchemaAccessors paramXSDChoice){
        checkModifiable();
        element.removeChild(((ModelElement48)paramXSDChoice).getModel2());
    }

    public XsdSchemaAccessors getChoiceGroup(int paramInt){
        return (XsdSchemaAccessors)create(element.getChild("XSDChoice",paramInt));
    }

    public void removeChoiceGroupAt(int paramInt){
        checkModifiable();
        removeChoiceGroup(getChoiceGroup(paramInt));
    }

    public void setChoiceGroups(XsdSchemaAccessors[] paramArrayOfXSDChoice){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfXSDChoice == null ? 0 : paramArrayOfXSDChoice.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfXSDChoice[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getChoiceGroupCount(){
        return element.countChildren("XSDChoice");
    }

    public Iterator choiceGroupIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDChoice"));
    }

    public XsdSchemaAccessors[] getChoiceGroups(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XSDChoice");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        XsdSchemaAccessors[] arrayOfXSDChoice = new XsdSchemaAccessors[i];
        for(int j = 0;j < i;++ j) arrayOfXSDChoice[j] = (XsdSchemaAccessors)create(arrayOfModelNode2[j]);
        return arrayOfXSDChoice;
    }

    public XsdSchemaAccessors getFirstChoiceGroup(){
        checkModifiable();
        return (XsdSchemaAccessors)create(element.createChild("XSDChoice"));
    }

    public XsdSchemaAccessors getChoiceGroupByName(String paramString){
        return (XsdSchemaAccessors)create(element.findChild("XSDChoice",paramString));
    }

    public void addSequenceGroup(XsdSequence paramXSDSequence){
        checkModifiable();
        element.addChild(((ModelElement48)paramXSDSequence).getModel2());
    }

    public void removeSequenceGroup(XsdSequence paramXSDSequence){
        checkModifiable();
        element.removeChild(((ModelElement48)paramXSDSequence).getModel2());
    }

    public XsdSequence getSequenceGroup(int paramInt){
        return (XsdSequence)create(element.getChild("XSDSequence",paramInt));
    }

    public void removeSequenceGroupAt(int paramInt){
        checkModifiable();
        removeSequenceGroup(getSequenceGroup(paramInt));
    }

    public void setSequenceGroups(XsdSequence[] paramArrayOfXSDSequence){
        checkModifiable();
        ElementList3 localElementList3 = new ElementList3();
        int i = paramArrayOfXSDSequence == null ? 0 : paramArrayOfXSDSequence.length;
        for(int j = 0;j < i;++ j) localElementList3.add(((ModelElement48)paramArrayOfXSDSequence[j]).getModel2());
        element.setChildren(localElementList3);
    }

    public int getSequenceGroupCount(){
        return element.countChildren("XSDSequence");
    }

    public Iterator sequenceGroupIterator(){
        return new ElementIterator(element.childIteratorOfType("XSDSequence"));
    }

    public XsdSequence[] getSequenceGroups(){
        ModelNode2[] arrayOfModelNode2 = element.getChildArrayOfType("XSDSequence");
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        XsdSequence[] arrayOfXSDSequence = new XsdSequence[i];
        for(int j = 0;j < i;++ j) arrayOfXSDSequence[j] = (XsdSequence)create(arrayOfModelNode2[j]);
        return arrayOfXSDSequence;
    }

    public XsdSequence getFirstSequenceGroup(){
        checkModifiable();
        return (XsdSequence)create(element.createChild("XSDSequence"));
    }

    public XsdSequence getSequenceGroupByName(String paramString){
        return (XsdSequence)create(element.findChild("XSDSequence",paramString));
    }

    /**
     * Clearing the flag goes through the same modifiability check as setting it.
     */
    public void setReadOnly(boolean paramBoolean){
        checkModifiable();
        element.setReadOnly(paramBoolean);
    }

    public boolean isReadOnly(){
        return element.isReadOnly();
    }

    public void setDocumentation38(String paramString){
        checkModifiable();
        element.setImportLocation(paramString);
    }

    public String getDocumentation30(){
        return element.getImportLocation();
    }

    /**
     * Without subscriptions, the name is added straight to the stereotype list and resolved
     * against the node's profile. With subscriptions, the change goes through StereotypeService as
     * an AddStereotypeByNameAction, so that the diagram side and the change tracker see it.
     */
    @Override
    public void addEffect(String paramString){
        Subscription[] arrayOfSubscription = element.getModelViewArray();
        // A null subscription array and an empty one are treated the same way.
        if(arrayOfSubscription == null || arrayOfSubscription.length == 0){ 
            // This path needs getStereotypeList() to be non-null, because it is used without the
            // null guard that removeEffect applies.
            StereotypeList localStereotypeList = element.getStereotypeList();
            localStereotypeList.addByName(paramString,element.getProfile());
        }
        else{ 
            StereotypeTask localAddStereotypeByNameAction = new StereotypeTask(this,paramString);
            // Only the first subscription is used. Its element must be a DiagramElement2, and its
            // diagram, model and project must all be reachable to obtain the change tracker.
            DiagramElement2 localDiagramElement2 = (DiagramElement2)arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            // The action is applied to the "stereotypes" property holder, which must be a
            // ProxyValueHolder.
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(localAddStereotypeByNameAction,localDiagramElement2,localProxyValueHolder,localChangeTracker);
        }
    }

    /**
     * Removal always edits the list directly and never goes through StereotypeService, even when
     * subscriptions exist. A missing list makes this a no-op.
     */
    @Override
    public void removeEffect(String paramString){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) localStereotypeList.removeByName(paramString);
    }

    /**
     * Both checks run before anything is changed, so a rejected stereotype leaves the node
     * untouched.
     */
    @Override
    public void addRelatedElement(ClassifierDescriptor paramClassifier5){
        if(paramClassifier5 == null) throw new IllegalArgumentException("Stereotype cannot be null.");
        // The node's model type must equal the stereotype's caption exactly, as a case-sensitive
        // String.equals comparison. A null model type throws NullPointerException here instead of
        // the IllegalArgumentException.
        if(!element.getModelType().equals(paramClassifier5.getCaption())) throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
        // The routing after validation matches addEffect, except that the stereotype node itself
        // is added instead of a name. The same first-subscription and non-null-list preconditions
        // apply.
        Subscription[] arrayOfSubscription = element.getModelViewArray();
        if(arrayOfSubscription == null || arrayOfSubscription.length == 0){ 
            StereotypeList localStereotypeList = element.getStereotypeList();
            localStereotypeList.add(((ModelElement48)paramClassifier5).getModel2());
        }
        else{ 
            StereotypeTask localAddStereotypeAction = new StereotypeTask(this,paramClassifier5);
            DiagramElement2 localDiagramElement2 = (DiagramElement2)arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(localAddStereotypeAction,localDiagramElement2,localProxyValueHolder,localChangeTracker);
        }
    }

    /**
     * The argument must be a ModelElement48 subclass. A missing stereotype list makes this a
     * no-op.
     */
    @Override
    public void removeRelatedElement(ClassifierDescriptor paramClassifier5){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) localStereotypeList.remove(((ModelElement48)paramClassifier5).getModel2());
    }

    /**
     * This gives the same result as hasStereotype, and a missing list reads as false.
     */
    @Override
    public boolean hasEffect(String paramString){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) return localStereotypeList.containsName(paramString);
        return false;
    }

    /**
     * This gives the same result as getStereotypeCount, and a missing list reads as 0.
     */
    @Override
    public int getEffectCount(){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) return localStereotypeList.size();
        return 0;
    }

    /**
     * This returns null when there is no stereotype list. When the list exists but toArray yields
     * null, the result is an empty array instead. The names keep the list's order.
     */
    public String[] getStereotypeNames(){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null){ 
            ModelNode2[] arrayOfModelNode2 = localStereotypeList.toArray();
            int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
            String[] arrayOfString = new String[i];
            for(int j = 0;j < i;++ j) arrayOfString[j] = arrayOfModelNode2[j].getName();
            return arrayOfString;
        }
        return null;
    }

    /**
     * A missing list yields EmptyIterator.INSTANCE, so callers can iterate without a null check.
     */
    public Iterator stereotypeIterator(){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) return new StereotypeIterator(localStereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * Unlike stereotypeIterator, this requires a non-null stereotype list and yields wrapped
     * stereotype nodes rather than StereotypeIterator items.
     */
    @Override
    public Iterator getRelatedElementIterator(){
        return new ElementIterator(element.getStereotypeList().iterator());
    }

    /**
     * This requires a non-null stereotype list. It returns null only when toArray does, and
     * otherwise one ClassifierDescriptor per stereotype node in list order.
     */
    @Override
    public ClassifierDescriptor[] getRelatedElements(){
        ModelNode2[] arrayOfModelNode2 = element.getStereotypes().getElements();
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        ClassifierDescriptor[] arrayOfClassifier5 = new ClassifierDescriptor[i];
        for(int j = 0;j < i;++ j) arrayOfClassifier5[j] = (ClassifierDescriptor)create(arrayOfModelNode2[j]);
        return arrayOfClassifier5;
    }

    /**
     * This follows the same routing as addEffect, but the subscribed path runs an
     * ApplyStereotypeByNameAction instead. Changing one method's path without the other makes them
     * diverge.
     */
    public void applyStereotypeNamed(String paramString){
        Subscription[] arrayOfSubscription = element.getModelViewArray();
        if(arrayOfSubscription == null || arrayOfSubscription.length == 0){ 
            StereotypeList localStereotypeList = element.getStereotypeList();
            localStereotypeList.addByName(paramString,element.getProfile());
        }
        else{ 
            StereotypeTask localApplyStereotypeByNameAction = new StereotypeTask(this,paramString);
            DiagramElement2 localDiagramElement2 = (DiagramElement2)arrayOfSubscription[0].getView();
            ChangeTracker localChangeTracker = getModel2().getRepository();
            ProxyValueHolder localProxyValueHolder = (ProxyValueHolder)element.getProperty("stereotypes");
            StereotypeService.getInstance().execute(localApplyStereotypeByNameAction,localDiagramElement2,localProxyValueHolder,localChangeTracker);
        }
    }

    /**
     * This is equivalent to removeEffect.
     */
    public void removeStereotypeNamed(String paramString){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) localStereotypeList.removeByName(paramString);
    }

    public boolean hasStereotype(String paramString){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) return localStereotypeList.containsName(paramString);
        return false;
    }

    public int getStereotypeCount(){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) return localStereotypeList.size();
        return 0;
    }

    /**
     * This is equivalent to getStereotypeNames, including null for a missing list and an empty
     * array for a null toArray.
     */
    public String[] listStereotypeNames(){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null){ 
            ModelNode2[] arrayOfModelNode2 = localStereotypeList.toArray();
            int i = arrayOfModelNode2 == null ? 0 : arrayOfModelNode2.length;
            String[] arrayOfString = new String[i];
            for(int j = 0;j < i;++ j) arrayOfString[j] = arrayOfModelNode2[j].getName();
            return arrayOfString;
        }
        return null;
    }

    /**
     * This is equivalent to stereotypeIterator.
     */
    public Iterator listStereotypes(){
        StereotypeList localStereotypeList = element.getStereotypeList();
        if(localStereotypeList != null) return new StereotypeIterator(localStereotypeList.iterator());
        return EmptyIterator.INSTANCE;
    }

    /**
     * This is equivalent to getRelatedElementIterator and has the same non-null list requirement.
     */
    public Iterator stereotypeItems(){
        return new ElementIterator(element.getStereotypeList().iterator());
    }

    /**
     * This is equivalent to getRelatedElements.
     */
    public ClassifierDescriptor[] stereotypeArray(){
        ModelNode2[] arrayOfModelNode2 = element.getStereotypes().getElements();
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        ClassifierDescriptor[] arrayOfClassifier5 = new ClassifierDescriptor[i];
        for(int j = 0;j < i;++ j) arrayOfClassifier5[j] = (ClassifierDescriptor)create(arrayOfModelNode2[j]);
        return arrayOfClassifier5;
    }

    /**
     * A non-null argument must be an OwnerWrapper, whose element field is passed on. Null clears
     * the diagram, and the cast on null gives it the TaggedValueList parameter type of the
     * intended setter.
     */
    @Override
    public void setDiagram(Namespace2 paramNamespace2){
        checkModifiable();
        if(paramNamespace2 != null) element.setTaggedValues(((OwnerWrapper)paramNamespace2).element);
        else element.setTaggedValues((TaggedValueList)null);
    }

    @Override
    public Namespace2 getDiagram(){
        return (Namespace2)create(element.getTaggedValues());
    }

    /**
     * The value is passed through unchanged, and no range is checked here.
     */
    public void setPosition(int paramInt){
        checkModifiable();
        element.setQualityScore(paramInt);
    }

    @Override
    public int getQualityScore(){
        return element.getQualityScore();
    }

    public void setName(String paramString){
        checkModifiable();
        element.setName(paramString);
    }

    @Override
    public String getQualityReason(){
        return element.getQualityReason();
    }

    /**
     * Comments, constraints and dependencies are edited through the node's own lists rather than
     * tagged children. Their indexes therefore follow those lists, and these methods do not call
     * checkModifiable.
     */
    public void addComment(Comment paramComment){
        element.getComments().add(((ModelElement48)paramComment).getModel2());
    }

    public void removeComment(Comment paramComment){
        element.getComments().remove(((ModelElement48)paramComment).getModel2());
    }

    public Comment getComment(int paramInt){
        return (Comment)create(element.getComments().get(paramInt));
    }

    /**
     * The index is resolved to a wrapper and then removed by node, so it must be valid for
     * getCommentList().get.
     */
    public void removeCommentAt(int paramInt){
        removeComment(getComment(paramInt));
    }

    public int getCommentCount(){
        return element.getComments().size();
    }

    public Iterator commentIterator(){
        return new ElementIterator(element.getComments().iterator());
    }

    /**
     * This returns null only when the list's toArray does. Otherwise there is one wrapper per
     * comment in list order.
     */
    public Comment[] getComments(){
        ModelNode2[] arrayOfModelNode2 = element.getComments().getElements();
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        Comment[] arrayOfComment = new Comment[i];
        for(int j = 0;j < i;++ j) arrayOfComment[j] = (Comment)create(arrayOfModelNode2[j]);
        return arrayOfComment;
    }

    @Override
    public void setDocumentation(String paramString){
        checkModifiable();
        element.setDocumentation(paramString);
    }

    @Override
    public String getDocumentation(){
        return element.getDocumentation();
    }

    @Override
    public void setTransitFrom2(String paramString){
        checkModifiable();
        element.setTransitFrom(paramString);
    }

    @Override
    public String getTransitFrom(){
        return element.getTransitFrom();
    }

    @Override
    public String getDocumentationValue(boolean paramBoolean){
        return element.resolveDocumentation(paramBoolean);
    }

    /**
     * Constraints follow the same direct-list pattern as comments, with no modifiability check.
     */
    public void addConstraint(Constraint2 paramConstraint){
        element.getVoices().add(((ModelElement48)paramConstraint).getModel2());
    }

    public void removeConstraint(Constraint2 paramConstraint){
        element.getVoices().remove(((ModelElement48)paramConstraint).getModel2());
    }

    public Constraint2 getConstraint(int paramInt){
        return (Constraint2)create(element.getVoices().get(paramInt));
    }

    public void removeConstraintAt(int paramInt){
        removeConstraint(getConstraint(paramInt));
    }

    public int getConstraintCount(){
        return element.getVoices().size();
    }

    public Iterator constraintIterator(){
        return new ElementIterator(element.getVoices().iterator());
    }

    public Constraint2[] getConstraints(){
        ModelNode2[] arrayOfModelNode2 = element.getVoices().getElements();
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        Constraint2[] arrayOfConstraint = new Constraint2[i];
        for(int j = 0;j < i;++ j) arrayOfConstraint[j] = (Constraint2)create(arrayOfModelNode2[j]);
        return arrayOfConstraint;
    }

    /**
     * Dependencies follow the same direct-list pattern as comments, with no modifiability check.
     */
    public void addDependency(Dependency paramDependency){
        element.getReferences().add(((ModelElement48)paramDependency).getModel2());
    }

    public void removeDependency(Dependency paramDependency){
        element.getReferences().remove(((ModelElement48)paramDependency).getModel2());
    }

    public Dependency getDependency(int paramInt){
        return (Dependency)create(element.getReferences().get(paramInt));
    }

    public void removeDependencyAt(int paramInt){
        removeDependency(getDependency(paramInt));
    }

    public int getDependencyCount(){
        return element.getReferences().size();
    }

    public Iterator dependencyIterator(){
        return new ElementIterator(element.getReferences().iterator());
    }

    public Dependency[] getDependencies(){
        ModelNode2[] arrayOfModelNode2 = element.getReferences().getElements();
        if(arrayOfModelNode2 == null) return null;
        int i = arrayOfModelNode2.length;
        Dependency[] arrayOfDependency = new Dependency[i];
        for(int j = 0;j < i;++ j) arrayOfDependency[j] = (Dependency)create(arrayOfModelNode2[j]);
        return arrayOfDependency;
    }

    public void setKind(String paramString){
        checkModifiable();
        element.setTransitTo(paramString);
    }

    public String getKind(){
        return element.getTransitTo();
    }

    public void setLabel(String paramString){
        checkModifiable();
        element.setLabel(paramString);
    }

    public String getLabel(){
        return element.getLabel();
    }

    /**
     * A non-null argument must be a ModelElementWrapper6. Null clears the owner through a
     * PmStatus-typed null. The context, source, target, type, default-value and package setters
     * below follow the same pattern, each with its own concrete wrapper class and typed null.
     */
    public void setOwner(Classifier3 paramClassifier){
        checkModifiable();
        if(paramClassifier != null) element.setPmStatus(((ModelElementWrapper6)paramClassifier).element);
        else element.setPmStatus((PmStatus)null);
    }

    public Classifier3 getOwner(){
        return (Classifier3)create(element.getPmStatus());
    }

    public void setContext(Classifier2 paramClassifier){
        checkModifiable();
        if(paramClassifier != null) element.setPmDifficulty(((TriggerImpl)paramClassifier).element);
        else element.setPmDifficulty((PmDifficulty)null);
    }

    public Classifier2 getContext(){
        return (Classifier2)create(element.getPmDifficulty());
    }

    public void setSource(ModelElementHolder paramModelElementHolder){
        checkModifiable();
        if(paramModelElementHolder != null) element.setPmPriority(((AssociationImpl)paramModelElementHolder).element);
        else element.setPmPriority((PmPriority)null);
    }

    public ModelElementHolder getSource(){
        return (ModelElementHolder)create(element.getPmPriority());
    }

    public void setTarget(Behavior2 paramBehavior){
        checkModifiable();
        if(paramBehavior != null) element.setPmVersion(((BehaviorAdapter)paramBehavior).element);
        else element.setPmVersion((PmVersion)null);
    }

    public Behavior2 getTarget(){
        return (Behavior2)create(element.getPmVersion());
    }

    public void setType(Association4 paramAssociation){
        checkModifiable();
        if(paramAssociation != null) element.setPmIteration(((ElementWrapper)paramAssociation).element);
        else element.setPmIteration((PmIteration)null);
    }

    public Association4 getType(){
        return (Association4)create(element.getPmIteration());
    }

    public void setDefaultValue(Operation2 paramOperation){
        checkModifiable();
        if(paramOperation != null) element.setPmPhase(((AssociationWrapper)paramOperation).element);
        else element.setPmPhase((PmPhase)null);
    }

    public Operation2 getDefaultValue(){
        return (Operation2)create(element.getPmPhase());
    }

    public void setPackage(AssociationElement paramAssociationElement){
        checkModifiable();
        if(paramAssociationElement != null) element.setPmDiscipline(((AssociationElementProxy)paramAssociationElement).element);
        else element.setPmDiscipline((PmDiscipline)null);
    }

    public AssociationElement getPackage(){
        return (AssociationElement)create(element.getPmDiscipline());
    }

    public void setMinimum(String paramString){
        checkModifiable();
        element.setPmAuthor(paramString);
    }

    public String getMinimum(){
        return element.getPmAuthor();
    }

    public void setMaximum(String paramString){
        checkModifiable();
        element.setPmCreateDateTime(paramString);
    }

    public String getMaximum(){
        return element.getPmCreateDateTime();
    }

    public void setPattern(String paramString){
        checkModifiable();
        element.setPmLastModified(paramString);
    }

    public String getPattern(){
        return element.getPmLastModified();
    }

    public void setFormat(String paramString){
        checkModifiable();
        element.setUserId(paramString);
    }

    public String getFormat(){
        return element.getUserId();
    }

    /**
     * Length, order and count are passed through as given. Negative or zero values are not
     * rejected here.
     */
    public void setLength(int paramInt){
        checkModifiable();
        element.setUserIdLastNumericValue(paramInt);
    }

    public int getLength(){
        return element.getUserIdLastNumericValue();
    }

    public void setNamespace(String paramString){
        checkModifiable();
        element.setXsdId(paramString);
    }

    public String getNamespace(){
        return element.getXsdId();
    }

    public void setOrder(int paramInt){
        checkModifiable();
        element.setMaxOccurs(paramInt);
    }

    public int getOrder(){
        return element.getMaxOccurs();
    }

    public void setCount(int paramInt){
        checkModifiable();
        element.setMinOccurs(paramInt);
    }

    public int getCount(){
        return element.getMinOccurs();
    }

    /**
     * A non-null argument must be another ModelWrapper10, and its node is read directly from its
     * element field. Null clears the link with a ClassifierDiagramView-typed null.
     */
    public void setWrapper(GroupWrapper paramModelWrapper){
        checkModifiable();
        if(paramModelWrapper != null) element.setRef((ClassifierDiagramView) ((ModelElement48)paramModelWrapper).getModel2());
        else element.setRef((ClassifierDiagramView)null);
    }

    public GroupWrapper getWrapper(){
        return (GroupWrapper)create(element.getRef());
    }
}
