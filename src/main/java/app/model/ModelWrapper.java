/*
 * Adapts one schema node, held in element, to the ModelContainer3 API, and each method forwards to
 * that node. The node's children are told apart by a type tag string such as "XSDImport". For each
 * tag there is the same set of methods: add, remove, get by index, remove by index, bulk set,
 * count, iterate, array, first and by-name. Wrappers passed in are unwrapped to their backing
 * nodes, and nodes read back are wrapped again through create. Stereotype changes edit the node's
 * list directly when no subscription is attached; otherwise they run as a StereotypeTask through
 * StereotypeService.
 */
package app.model;

import java.util.Iterator;

/**
 * Declares no field besides the wrapped node. Two wrappers built on the same node therefore read
 * and change the same children, stereotypes and properties.
 */
public class ModelWrapper extends ModelElement48 implements ModelContainer3 {

  /**
   * The schema node that every call delegates to. It is final and assigned once in the
   * constructor, so a wrapper never switches nodes. A null model passes the cast and leaves it
   * null.
   */
  protected final XsdSchema element;

  /**
   * Casts instead of checking the type. A ModelNode2 of any other kind fails here with
   * ClassCastException rather than at its first later use.
   */
  public ModelWrapper(ModelNode2 model) {
    super();
    element = (XsdSchema) model;
  }

  @Override
  public ModelNode2 getModel2() {
    // Returns the wrapped node itself. The add, remove and set methods here reach another
    // wrapper's node the same way, by casting it to ModelElement48.
    return element;
  }

  /**
   * checkModifiable runs before the node is touched. The backing node of the argument, not the
   * wrapper itself, becomes a child of this schema, and the getters below find it again by the
   * "XMLModelElement" tag.
   */
  public void addModelElement(ProjectModel modelElement) {
    checkModifiable();
    element.addChild(((ModelElement48)modelElement).getModel2());
  }
  
  public void removeModelElement(ProjectModel modelElement) {
    checkModifiable();
    element.removeChild(((ModelElement48)modelElement).getModel2());
  }
  
  /**
   * Passes the tag and index to getChild, wraps whatever node comes back with create, and casts
   * that wrapper to ProjectModel. No range check is made here, so an out-of-range index is handled
   * by getChild.
   */
  public ProjectModel getModelElement(int index) {
    return (ProjectModel) create(element.getChild("XMLModelElement", index));
  }
  
  /**
   * Turns the index into a wrapper through getModelElement, then removes that wrapper's node, so
   * removal goes by the node found at that index. checkModifiable runs both here and inside
   * removeModelElement.
   */
  public void removeModelElementAt(int index) {
    checkModifiable();
    removeModelElement(getModelElement(index));
  }
  
  /**
   * Builds the whole replacement list first and hands it to setChildren in one call. A null array
   * gives a count of 0, so an empty ElementList3 is passed. Three wrappers a, b and c give a list
   * holding their nodes in that order.
   */
  public void setModelElements(ProjectModel[] modelElements) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (modelElements == null ? 0 : modelElements.length);
    for (int i = 0; i < count; i++) { 
      // Each entry must be a ModelElement48. A wrong type throws here, before setChildren, so
      // the node's children are left as they were.
      elements.add(
        ((ModelElement48)modelElements[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  /**
   * Delegates the count to the node, filtered by the "XMLModelElement" tag. The result matches the
   * length of getModelElements whenever that array is not null.
   */
  public int countModelElements() {
    return element.countChildren("XMLModelElement");
  }
  
  /**
   * Wraps the node's typed child iterator in an ElementIterator. No array is built, so children
   * are visited as the underlying iterator yields them.
   */
  public Iterator modelElementIterator() {
    return new ElementIterator(element.childIteratorOfType("XMLModelElement"));
  }
  
  /**
   * Returns null, not an empty array, when the node returns null. Otherwise slot i holds
   * create(list[i]), so two children yield a length-2 array in the node's order, with each wrapper
   * cast to ProjectModel.
   */
  public ProjectModel[] getModelElements() {
    ModelNode2[] list = element.getChildArrayOfType("XMLModelElement");
    if (list == null) return null;
    int count = list.length;
    ProjectModel[] result = new ProjectModel[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ProjectModel) create(list[i]);
    }
    return result;
  }
  
  /**
   * Unlike getModelElement and getModelElementByName, this reader calls checkModifiable before
   * looking up the first "XMLModelElement" child. It is therefore subject to the same check as the
   * mutators.
   */
  public ProjectModel getFirstModelElement() {
    checkModifiable();
    return (ProjectModel) create(
      element.getFirstChild("XMLModelElement"));
  }
  
  /**
   * Looks the child up by tag and name through findChild and wraps the result. The by-name lookups
   * for every other tag below follow this same two-step pattern.
   */
  public ProjectModel getModelElementByName(String name) {
    return (ProjectModel) create(
      element.findChild("XMLModelElement", name));
  }

  /**
   * Attributes become children of the same schema node as model elements. The getters below pick
   * them out only by the "XMLModelAttribute" tag they pass.
   */
  public void addModelAttribute(
      XmlModelAttribute attribute) {
    checkModifiable();
    element.addChild(((ModelElement48)attribute).getModel2());
  }
  
  public void removeModelAttribute(
      XmlModelAttribute attribute) {
    checkModifiable();
    element.removeChild(((ModelElement48)attribute).getModel2());
  }
  
  public XmlModelAttribute getModelAttribute(int index) {
    return (XmlModelAttribute) create(element.getChild("XMLModelAttribute", index));
  }
  
  /**
   * Two lookups take place. getModelAttribute turns the index into a wrapper, and
   * removeModelAttribute unwraps it back to the same node. With index 0, the node that getChild
   * returns for 0 is the one removed.
   */
  public void removeModelAttributeAt(int index) {
    checkModifiable();
    removeModelAttribute(getModelAttribute(index));
  }
  
  /**
   * A null array is treated as empty. Entries are unwrapped in order, and any entry that is not a
   * ModelElement48 throws while the list is being built, before setChildren is reached.
   */
  public void setModelAttributes(XmlModelAttribute[] modelAttributes) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (modelAttributes == null ? 0 : modelAttributes.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)modelAttributes[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countModelAttributes() {
    return element.countChildren("XMLModelAttribute");
  }
  
  public Iterator modelAttributeIterator() {
    return new ElementIterator(element.childIteratorOfType("XMLModelAttribute"));
  }
  
  /**
   * Each call builds a new array. If the node returns a zero-length array, the result is a
   * zero-length array too, which differs from the null returned when the node returns null.
   */
  public XmlModelAttribute[] getModelAttributes() {
    ModelNode2[] list = element.getChildArrayOfType("XMLModelAttribute");
    if (list == null) return null;
    int count = list.length;
    XmlModelAttribute[] result = new XmlModelAttribute[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XmlModelAttribute) create(list[i]);
    }
    return result;
  }
  
  /**
   * Runs checkModifiable even though it only reads, just as the other getFirst methods do.
   */
  public XmlModelAttribute getFirstModelAttribute() {
    checkModifiable();
    return (XmlModelAttribute) create(
      element.getFirstChild("XMLModelAttribute"));
  }
  
  public XmlModelAttribute getModelAttributeByName(String name) {
    return (XmlModelAttribute) create(
      element.findChild("XMLModelAttribute", name));
  }

  /**
   * Text children go into the same child collection. The "XMLModelText" tag is what the count,
   * index, first and by-name methods hand to the node.
   */
  public void addModelText(
      XmlModelText modelText) {
    checkModifiable();
    element.addChild(((ModelElement48)modelText).getModel2());
  }
  
  public void removeModelText(
      XmlModelText modelText) {
    checkModifiable();
    element.removeChild(((ModelElement48)modelText).getModel2());
  }
  
  public XmlModelText getModelText(int index) {
    return (XmlModelText) create(element.getChild("XMLModelText", index));
  }
  
  /**
   * checkModifiable runs both here and again in removeModelText, so the check is made twice for
   * one removal.
   */
  public void removeModelTextAt(int index) {
    checkModifiable();
    removeModelText(getModelText(index));
  }
  
  /**
   * Passing {t1, t2} hands setChildren a list holding t1's node and then t2's node. Passing an
   * empty array and passing null both hand over the same empty list.
   */
  public void setModelTexts(XmlModelText[] modelTexts) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (modelTexts == null ? 0 : modelTexts.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)modelTexts[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countModelTexts() {
    return element.countChildren("XMLModelText");
  }
  
  public Iterator modelTextIterator() {
    return new ElementIterator(element.childIteratorOfType("XMLModelText"));
  }
  
  /**
   * Wraps each "XMLModelText" node with create and casts it to XmlModelText. A node whose wrapper
   * is of another type would make that cast throw partway through the loop.
   */
  public XmlModelText[] getModelTexts() {
    ModelNode2[] list = element.getChildArrayOfType("XMLModelText");
    if (list == null) return null;
    int count = list.length;
    XmlModelText[] result = new XmlModelText[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XmlModelText) create(list[i]);
    }
    return result;
  }
  
  public XmlModelText getFirstModelText() {
    checkModifiable();
    return (XmlModelText) create(
      element.getFirstChild("XMLModelText"));
  }
  
  public XmlModelText getModelTextByName(String name) {
    return (XmlModelText) create(
      element.findChild("XMLModelText", name));
  }
  
  
  /**
   * Namespace attributes are stored as "XMLNamespaceAttribute" children. They are separate from
   * the "XMLModelAttribute" children, even though both are added to the same node.
   */
  public void addNamespaceAttribute(
      XmlNamespaceAttribute attribute) {
    checkModifiable();
    element.addChild(((ModelElement48)attribute).getModel2());
  }
  
  public void removeNamespaceAttribute(
      XmlNamespaceAttribute attribute) {
    checkModifiable();
    element.removeChild(((ModelElement48)attribute).getModel2());
  }
  
  /**
   * The index is passed along with the "XMLNamespaceAttribute" tag. Its meaning, and what happens
   * when it is out of range, are decided by getChild.
   */
  public XmlNamespaceAttribute getNamespaceAttribute(int index) {
    return (XmlNamespaceAttribute) create(
      element.getChild("XMLNamespaceAttribute", index));
  }
  
  public void removeNamespaceAttributeAt(int index) {
    checkModifiable();
    removeNamespaceAttribute(getNamespaceAttribute(index));
  }
  
  /**
   * The array length fixes how many nodes reach setChildren, for example two attributes give a
   * two-entry list. A null array skips the loop entirely.
   */
  public void setNamespaceAttributes(
      XmlNamespaceAttribute[] attributes) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (attributes == null ? 0 : attributes.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)attributes[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countNamespaceAttributes() {
    return element.countChildren("XMLNamespaceAttribute");
  }
  
  public Iterator namespaceAttributeIterator() {
    return new ElementIterator(element.childIteratorOfType("XMLNamespaceAttribute"));
  }
  
  /**
   * Same null-versus-array rule as the other typed getters: null from the node gives null, and
   * otherwise the array has one wrapper per node.
   */
  public XmlNamespaceAttribute[] getNamespaceAttributes()
  {
    ModelNode2[] list = element.getChildArrayOfType("XMLNamespaceAttribute");
    if (list == null) return null;
    int count = list.length;
    XmlNamespaceAttribute[] result = new XmlNamespaceAttribute[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XmlNamespaceAttribute) create(list[i]);
    }
    return result;
  }
  
  /**
   * Reads the first namespace-attribute child after checkModifiable. A missing child is passed on
   * to create as whatever getFirstChild returns.
   */
  public XmlNamespaceAttribute getFirstNamespaceAttribute() {
    checkModifiable();
    return (XmlNamespaceAttribute) create(
      element.getFirstChild("XMLNamespaceAttribute"));
  }
  
  public XmlNamespaceAttribute getNamespaceAttributeByName(
      String name) {
    return (XmlNamespaceAttribute) create(
      element.findChild("XMLNamespaceAttribute", name));
  }
  
  
  /**
   * These are schema children tagged "ValueSpecification". They are kept apart from the
   * specification and default lists further down, which also hold ValueSpecification wrappers.
   */
  public void addValueSpecification(
      ValueSpecification value) {
    checkModifiable();
    element.addChild(((ModelElement48)value).getModel2());
  }
  
  public void removeValueSpecification(
      ValueSpecification value) {
    checkModifiable();
    element.removeChild(((ModelElement48)value).getModel2());
  }
  
  /**
   * Wraps the node returned for the "ValueSpecification" tag and index, then casts the wrapper to
   * ValueSpecification.
   */
  public ValueSpecification getValueSpecification(int index) {
    return (ValueSpecification) create(
      element.getChild("ValueSpecification", index));
  }
  
  public void removeValueSpecificationAt(int index) {
    checkModifiable();
    removeValueSpecification(getValueSpecification(index));
  }
  
  /**
   * Replaces the value-specification children in one setChildren call. A list of n wrappers yields
   * n nodes, and null yields none.
   */
  public void setValueSpecifications(
      ValueSpecification[] values) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (values == null ? 0 : values.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)values[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countValueSpecifications() {
    return element.countChildren("ValueSpecification");
  }
  
  public Iterator valueSpecificationIterator() {
    return new ElementIterator(element.childIteratorOfType("ValueSpecification"));
  }
  
  /**
   * Returns one wrapper per node in the node's order, or null when the node returns null.
   */
  public ValueSpecification[] getValueSpecifications()
  {
    ModelNode2[] list = element.getChildArrayOfType("ValueSpecification");
    if (list == null) return null;
    int count = list.length;
    ValueSpecification[] result = new ValueSpecification[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ValueSpecification) create(list[i]);
    }
    return result;
  }
  
  public ValueSpecification getFirstValueSpecification() {
    checkModifiable();
    return (ValueSpecification) create(
      element.getFirstChild("ValueSpecification"));
  }
  
  public ValueSpecification getValueSpecificationByName(
      String name) {
    return (ValueSpecification) create(
      element.findChild("ValueSpecification", name));
  }
  

  /**
   * The parameter type is the concrete XsdIncludeImpl, but it is still unwrapped through the
   * ModelElement48 cast before the node is added.
   */
  public void addXsdInclude(XsdIncludeImpl include) {
    checkModifiable();
    element.addChild(((ModelElement48)include).getModel2());
  }
  
  public void removeXsdInclude(XsdIncludeImpl include) {
    checkModifiable();
    element.removeChild(((ModelElement48)include).getModel2());
  }
  
  /**
   * Looks up by the "XSDInclude" tag. The result is cast to the concrete XsdIncludeImpl, so create
   * must produce that exact type for include nodes.
   */
  public XsdIncludeImpl getXsdInclude(int index) {
    return (XsdIncludeImpl) create(element.getChild("XSDInclude", index));
  }
  
  public void removeXsdIncludeAt(int index) {
    checkModifiable();
    removeXsdInclude(getXsdInclude(index));
  }
  
  /**
   * Unwraps each include in array order into a new ElementList3. Null is treated as an empty
   * array, for example giving a count of 0 and an empty list.
   */
  public void setXsdIncludes(XsdIncludeImpl[] includes) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (includes == null ? 0 : includes.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)includes[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdIncludes() {
    return element.countChildren("XSDInclude");
  }
  
  public Iterator xsdIncludeIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDInclude"));
  }
  
  /**
   * Builds the XsdIncludeImpl array from the node's "XSDInclude" children. A null array from the
   * node passes through as null.
   */
  public XsdIncludeImpl[] getXsdIncludes()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDInclude");
    if (list == null) return null;
    int count = list.length;
    XsdIncludeImpl[] result = new XsdIncludeImpl[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XsdIncludeImpl) create(list[i]);
    }
    return result;
  }
  
  public XsdIncludeImpl getFirstXsdInclude() {
    checkModifiable();
    return (XsdIncludeImpl) create(element.getFirstChild("XSDInclude"));
  }
  
  public XsdIncludeImpl getXsdIncludeByName(String name) {
    return (XsdIncludeImpl) create(element.findChild("XSDInclude", name));
  }
  
  
  /**
   * Imports are stored as "XSDImport" children of the schema node, separate from the "XSDInclude"
   * and "XSDRedefine" children.
   */
  public void addXsdImport(XsdImport xsdImport) {
    checkModifiable();
    element.addChild(((ModelElement48)xsdImport).getModel2());
  }
  
  public void removeXsdImport(XsdImport xsdImport) {
    checkModifiable();
    element.removeChild(((ModelElement48)xsdImport).getModel2());
  }
  
  /**
   * The wrapper returned comes from create on the matched node and is cast to XsdImport.
   */
  public XsdImport getXsdImport(int index) {
    return (XsdImport) create(element.getChild("XSDImport", index));
  }
  
  public void removeXsdImportAt(int index) {
    checkModifiable();
    removeXsdImport(getXsdImport(index));
  }
  
  /**
   * checkModifiable runs once before the list is built, not once per entry. The loop then unwraps
   * each import.
   */
  public void setXsdImports(XsdImport[] imports) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (imports == null ? 0 : imports.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)imports[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdImports() {
    return element.countChildren("XSDImport");
  }
  
  public Iterator xsdImportIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDImport"));
  }
  
  /**
   * An array of three import nodes gives result[0..2] = create(list[0..2]), in the same order.
   */
  public XsdImport[] getXsdImports()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDImport");
    if (list == null) return null;
    int count = list.length;
    XsdImport[] result = new XsdImport[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XsdImport) create(list[i]);
    }
    return result;
  }
  
  public XsdImport getFirstXsdImport() {
    checkModifiable();
    return (XsdImport) create(element.getFirstChild("XSDImport"));
  }
  
  /**
   * Looks the import up by name among the "XSDImport" children through findChild, then wraps and
   * casts the result.
   */
  public XsdImport getXsdImportByName(String name) {
    return (XsdImport) create(element.findChild("XSDImport", name));
  }
  

  /**
   * Redefine children are typed as ModelWrapper6 in this API and tagged "XSDRedefine" in the node.
   */
  public void addXsdRedefine(ModelWrapper6 redefine) {
    checkModifiable();
    element.addChild(((ModelElement48)redefine).getModel2());
  }
  
  public void removeXsdRedefine(ModelWrapper6 redefine) {
    checkModifiable();
    element.removeChild(((ModelElement48)redefine).getModel2());
  }
  
  /**
   * Casts the created wrapper to ModelWrapper6, so redefine nodes must map to that wrapper type
   * through create.
   */
  public ModelWrapper6 getXsdRedefine(int index) {
    return (ModelWrapper6) create(element.getChild("XSDRedefine", index));
  }
  
  public void removeXsdRedefineAt(int index) {
    checkModifiable();
    removeXsdRedefine(getXsdRedefine(index));
  }
  
  /**
   * Same bulk-replace rule: null becomes an empty list, and every entry must unwrap through
   * ModelElement48.
   */
  public void setXsdRedefines(ModelWrapper6[] redefines) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (redefines == null ? 0 : redefines.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)redefines[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdRedefines() {
    return element.countChildren("XSDRedefine");
  }
  
  public Iterator xsdRedefineIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDRedefine"));
  }
  
  /**
   * Returns null when the node has no array to give. Otherwise each redefine node is wrapped in
   * order.
   */
  public ModelWrapper6[] getXsdRedefines()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDRedefine");
    if (list == null) return null;
    int count = list.length;
    ModelWrapper6[] result = new ModelWrapper6[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ModelWrapper6) create(list[i]);
    }
    return result;
  }
  
  public ModelWrapper6 getFirstXsdRedefine() {
    checkModifiable();
    return (ModelWrapper6) create(element.getFirstChild("XSDRedefine"));
  }
  
  public ModelWrapper6 getXsdRedefineByName(String name) {
    return (ModelWrapper6) create(element.findChild("XSDRedefine", name));
  }
  
  
  /**
   * Annotations are added as "XSDAnnotation" children after checkModifiable. The node stored is
   * the argument's backing node.
   */
  public void addXsdAnnotation(
      XsdAnnotation annotation) {
    checkModifiable();
    element.addChild(((ModelElement48)annotation).getModel2());
  }
  
  public void removeXsdAnnotation(
      XsdAnnotation annotation) {
    checkModifiable();
    element.removeChild(((ModelElement48)annotation).getModel2());
  }
  
  /**
   * Index lookup among "XSDAnnotation" children. The wrapper is cast to XsdAnnotation.
   */
  public XsdAnnotation getXsdAnnotation(int index) {
    return (XsdAnnotation) create(element.getChild("XSDAnnotation", index));
  }
  
  public void removeXsdAnnotationAt(int index) {
    checkModifiable();
    removeXsdAnnotation(getXsdAnnotation(index));
  }
  
  /**
   * For {a1} the list holds a1's node alone. For null or an empty array the list stays empty.
   */
  public void setXsdAnnotations(XsdAnnotation[] annotations) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (annotations == null ? 0 : annotations.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)annotations[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdAnnotations() {
    return element.countChildren("XSDAnnotation");
  }
  
  public Iterator xsdAnnotationIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDAnnotation"));
  }
  
  /**
   * Array form of the annotations: null passes through, and otherwise it has one XsdAnnotation
   * wrapper per node.
   */
  public XsdAnnotation[] getXsdAnnotations()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDAnnotation");
    if (list == null) return null;
    int count = list.length;
    XsdAnnotation[] result = new XsdAnnotation[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XsdAnnotation) create(list[i]);
    }
    return result;
  }
  
  public XsdAnnotation getFirstXsdAnnotation() {
    checkModifiable();
    return (XsdAnnotation) create(element.getFirstChild("XSDAnnotation"));
  }
  
  public XsdAnnotation getXsdAnnotationByName(String name) {
    return (XsdAnnotation) create(element.findChild("XSDAnnotation", name));
  }
  

  /**
   * Simple types are typed as ModelElement21 here and stored under the "XSDSimpleType" tag.
   */
  public void addXsdSimpleType(ModelElement21 simpleType) {
    checkModifiable();
    element.addChild(((ModelElement48)simpleType).getModel2());
  }
  
  public void removeXsdSimpleType(ModelElement21 simpleType) {
    checkModifiable();
    element.removeChild(((ModelElement48)simpleType).getModel2());
  }
  
  /**
   * Wraps the indexed "XSDSimpleType" child and casts the wrapper to ModelElement21.
   */
  public ModelElement21 getXsdSimpleType(int index) {
    return (ModelElement21) create(element.getChild("XSDSimpleType", index));
  }
  
  public void removeXsdSimpleTypeAt(int index) {
    checkModifiable();
    removeXsdSimpleType(getXsdSimpleType(index));
  }
  
  /**
   * Unwraps the simple types in array order into one list, which setChildren receives in a single
   * call.
   */
  public void setXsdSimpleTypes(ModelElement21[] simpleTypes) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (simpleTypes == null ? 0 : simpleTypes.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)simpleTypes[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdSimpleTypes() {
    return element.countChildren("XSDSimpleType");
  }
  
  public Iterator xsdSimpleTypeIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDSimpleType"));
  }
  
  /**
   * The result length equals the node array's length, so two simple-type nodes give two
   * ModelElement21 wrappers.
   */
  public ModelElement21[] getXsdSimpleTypes()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDSimpleType");
    if (list == null) return null;
    int count = list.length;
    ModelElement21[] result = new ModelElement21[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ModelElement21) create(list[i]);
    }
    return result;
  }
  
  public ModelElement21 getFirstXsdSimpleType() {
    checkModifiable();
    return (ModelElement21) create(element.getFirstChild("XSDSimpleType"));
  }
  
  /**
   * Finds the simple type by name through findChild under the "XSDSimpleType" tag.
   */
  public ModelElement21 getXsdSimpleTypeByName(String name) {
    return (ModelElement21) create(element.findChild("XSDSimpleType", name));
  }
  

  /**
   * Complex types use ComplexTypeWrapper as their public type and the "XSDComplexType" tag in the
   * node.
   */
  public void addXsdComplexType(
      ComplexTypeWrapper complexType) {
    checkModifiable();
    element.addChild(((ModelElement48)complexType).getModel2());
  }
  
  public void removeXsdComplexType(
      ComplexTypeWrapper complexType) {
    checkModifiable();
    element.removeChild(((ModelElement48)complexType).getModel2());
  }
  
  /**
   * The cast to ComplexTypeWrapper requires create to return that class for complex-type nodes.
   */
  public ComplexTypeWrapper getXsdComplexType(int index) {
    return (ComplexTypeWrapper) create(element.getChild("XSDComplexType", index));
  }
  
  public void removeXsdComplexTypeAt(int index) {
    checkModifiable();
    removeXsdComplexType(getXsdComplexType(index));
  }
  
  /**
   * A null array skips the loop and passes an empty list. Otherwise each complex type contributes
   * its backing node.
   */
  public void setXsdComplexTypes(
        ComplexTypeWrapper[] complexTypes) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (complexTypes == null ? 0 : complexTypes.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)complexTypes[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdComplexTypes() {
    return element.countChildren("XSDComplexType");
  }
  
  public Iterator xsdComplexTypeIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDComplexType"));
  }
  
  /**
   * Null from the node yields null here. Otherwise wrappers are created one per node, in the
   * node's order.
   */
  public ComplexTypeWrapper[] getXsdComplexTypes()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDComplexType");
    if (list == null) return null;
    int count = list.length;
    ComplexTypeWrapper[] result = new ComplexTypeWrapper[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ComplexTypeWrapper) create(list[i]);
    }
    return result;
  }
  
  public ComplexTypeWrapper getFirstXsdComplexType() {
    checkModifiable();
    return (ComplexTypeWrapper) create(
      element.getFirstChild("XSDComplexType"));
  }
  
  public ComplexTypeWrapper getXsdComplexTypeByName(String name) {
    return (ComplexTypeWrapper) create(
      element.findChild("XSDComplexType", name));
  }
  
  
  /**
   * Groups are stored under the "XSDGroup" tag, apart from the "XSDAttributeGroup" children added
   * further down.
   */
  public void addXsdGroup(GroupWrapper group) {
    checkModifiable();
    element.addChild(((ModelElement48)group).getModel2());
  }
  
  public void removeXsdGroup(GroupWrapper group) {
    checkModifiable();
    element.removeChild(((ModelElement48)group).getModel2());
  }
  
  /**
   * Wraps the indexed "XSDGroup" child and casts the wrapper to GroupWrapper.
   */
  public GroupWrapper getXsdGroup(int index) {
    return (GroupWrapper) create(element.getChild("XSDGroup", index));
  }
  
  public void removeXsdGroupAt(int index) {
    checkModifiable();
    removeXsdGroup(getXsdGroup(index));
  }
  
  /**
   * Collects the backing node of each group, then calls setChildren once. With no groups, or null,
   * the list is empty.
   */
  public void setXsdGroups(GroupWrapper[] groups) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (groups == null ? 0 : groups.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)groups[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdGroups() {
    return element.countChildren("XSDGroup");
  }
  
  public Iterator xsdGroupIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDGroup"));
  }
  
  /**
   * Builds the GroupWrapper array from the node's "XSDGroup" children, keeping the node's order.
   */
  public GroupWrapper[] getXsdGroups()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDGroup");
    if (list == null) return null;
    int count = list.length;
    GroupWrapper[] result = new GroupWrapper[count];
    for (int i = 0; i < count; i++) {
      result[i] = (GroupWrapper) create(list[i]);
    }
    return result;
  }
  
  public GroupWrapper getFirstXsdGroup() {
    checkModifiable();
    return (GroupWrapper) create(
      element.getFirstChild("XSDGroup"));
  }
  
  public GroupWrapper getXsdGroupByName(String name) {
    return (GroupWrapper) create(
      element.findChild("XSDGroup", name));
  }
  

  /**
   * Attribute groups live under their own "XSDAttributeGroup" tag. Counting groups therefore
   * leaves these out, as that count passes only "XSDGroup".
   */
  public void addXsdAttributeGroup(
      AttributeGroupWrapper attributeGroup) {
    checkModifiable();
    element.addChild(((ModelElement48)attributeGroup).getModel2());
  }
  
  public void removeXsdAttributeGroup(
      AttributeGroupWrapper attributeGroup) {
    checkModifiable();
    element.removeChild(((ModelElement48)attributeGroup).getModel2());
  }
  
  /**
   * Wraps the indexed "XSDAttributeGroup" node and casts the wrapper to AttributeGroupWrapper.
   */
  public AttributeGroupWrapper getXsdAttributeGroup(int index) {
    return (AttributeGroupWrapper) create(
      element.getChild("XSDAttributeGroup", index));
  }
  
  public void removeXsdAttributeGroupAt(int index) {
    checkModifiable();
    removeXsdAttributeGroup(getXsdAttributeGroup(index));
  }
  
  /**
   * The bulk replace follows the same rules: null counts as zero entries, and each entry is
   * unwrapped through ModelElement48.
   */
  public void setXsdAttributeGroups(
      AttributeGroupWrapper[] attributeGroups) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (attributeGroups == null ? 0 : attributeGroups.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)attributeGroups[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdAttributeGroups() {
    return element.countChildren("XSDAttributeGroup");
  }
  
  public Iterator xsdAttributeGroupIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDAttributeGroup"));
  }
  
  /**
   * Returns null when the node returns null. Otherwise the array holds one wrapper per
   * attribute-group node.
   */
  public AttributeGroupWrapper[] getXsdAttributeGroups()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDAttributeGroup");
    if (list == null) return null;
    int count = list.length;
    AttributeGroupWrapper[] result = new AttributeGroupWrapper[count];
    for (int i = 0; i < count; i++) {
      result[i] = (AttributeGroupWrapper) create(list[i]);
    }
    return result;
  }
  
  public AttributeGroupWrapper getFirstXsdAttributeGroup() {
    checkModifiable();
    return (AttributeGroupWrapper) create(
      element.getFirstChild("XSDAttributeGroup"));
  }
  
  public AttributeGroupWrapper getXsdAttributeGroupByName(String name) {
    return (AttributeGroupWrapper) create(
      element.findChild("XSDAttributeGroup", name));
  }
  
  
  /**
   * The parameter is named xsdElement so it does not shadow the element field, which holds this
   * wrapper's own node.
   */
  public void addXsdElement(XsdElement xsdElement) {
    checkModifiable();
    element.addChild(((ModelElement48)xsdElement).getModel2());
  }
  
  public void removeXsdElement(XsdElement xsdElement) {
    checkModifiable();
    element.removeChild(((ModelElement48)xsdElement).getModel2());
  }
  
  /**
   * Index lookup under the "XSDElement" tag. The wrapper from create is cast to XsdElement.
   */
  public XsdElement getXsdElement(int index) {
    return (XsdElement) create(element.getChild("XSDElement", index));
  }
  
  public void removeXsdElementAt(int index) {
    checkModifiable();
    removeXsdElement(getXsdElement(index));
  }
  
  /**
   * The local list is named elements and is distinct from the element field. It collects one
   * backing node per XsdElement before setChildren runs.
   */
  public void setXsdElements(XsdElement[] xsdElements) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (xsdElements == null ? 0 : xsdElements.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)xsdElements[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdElements() {
    return element.countChildren("XSDElement");
  }
  
  public Iterator xsdElementIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDElement"));
  }
  
  /**
   * An array of n "XSDElement" nodes maps to n XsdElement wrappers. Null from the node maps to
   * null.
   */
  public XsdElement[] getXsdElements()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDElement");
    if (list == null) return null;
    int count = list.length;
    XsdElement[] result = new XsdElement[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XsdElement) create(list[i]);
    }
    return result;
  }
  
  public XsdElement getFirstXsdElement() {
    checkModifiable();
    return (XsdElement) create(element.getFirstChild("XSDElement"));
  }
  
  public XsdElement getXsdElementByName(String name) {
    return (XsdElement) create(element.findChild("XSDElement", name));
  }
  
  
  /**
   * XSD attributes are typed as UmlElement3 here and stored under the "XSDAttribute" tag, apart
   * from the "XMLModelAttribute" children.
   */
  public void addXsdAttribute(UmlElement3 xsdAttribute) {
    checkModifiable();
    element.addChild(((ModelElement48)xsdAttribute).getModel2());
  }
  
  public void removeXsdAttribute(UmlElement3 xsdAttribute) {
    checkModifiable();
    element.removeChild(((ModelElement48)xsdAttribute).getModel2());
  }
  
  /**
   * Casts the created wrapper to UmlElement3, so attribute nodes must wrap to that type.
   */
  public UmlElement3 getXsdAttribute(int index) {
    return (UmlElement3) create(element.getChild("XSDAttribute", index));
  }
  
  public void removeXsdAttributeAt(int index) {
    checkModifiable();
    removeXsdAttribute(getXsdAttribute(index));
  }
  
  /**
   * Unwraps each UmlElement3 in order. A null array leads to an empty list being passed to
   * setChildren.
   */
  public void setXsdAttributes(UmlElement3[] xsdAttributes) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (xsdAttributes == null ? 0 : xsdAttributes.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)xsdAttributes[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdAttributes() {
    return element.countChildren("XSDAttribute");
  }
  
  public Iterator xsdAttributeIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDAttribute"));
  }
  
  /**
   * Wraps each "XSDAttribute" node in order. Null from the node passes through as null.
   */
  public UmlElement3[] getXsdAttributes()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDAttribute");
    if (list == null) return null;
    int count = list.length;
    UmlElement3[] result = new UmlElement3[count];
    for (int i = 0; i < count; i++) {
      result[i] = (UmlElement3) create(list[i]);
    }
    return result;
  }
  
  public UmlElement3 getFirstXsdAttribute() {
    checkModifiable();
    return (UmlElement3) create(element.getFirstChild("XSDAttribute"));
  }
  
  public UmlElement3 getXsdAttributeByName(String name) {
    return (UmlElement3) create(element.findChild("XSDAttribute", name));
  }

  
  /**
   * Notations are stored under the "XSDNotation" tag after checkModifiable.
   */
  public void addXsdNotation(XsdNotation notation) {
    checkModifiable();
    element.addChild(((ModelElement48)notation).getModel2());
  }
  
  public void removeXsdNotation(XsdNotation notation) {
    checkModifiable();
    element.removeChild(((ModelElement48)notation).getModel2());
  }
  
  /**
   * Index lookup under the "XSDNotation" tag, wrapped and cast to XsdNotation.
   */
  public XsdNotation getXsdNotation(int index) {
    return (XsdNotation) create(element.getChild("XSDNotation", index));
  }
  
  public void removeXsdNotationAt(int index) {
    checkModifiable();
    removeXsdNotation(getXsdNotation(index));
  }
  
  /**
   * Builds the notation list in array order. For example {n1, n2} gives n1's node and then n2's
   * node.
   */
  public void setXsdNotations(XsdNotation[] notations) {
    checkModifiable();
    ElementList3 elements = new ElementList3();
    int count = (notations == null ? 0 : notations.length);
    for (int i = 0; i < count; i++) { 
      elements.add(
        ((ModelElement48)notations[i]).getModel2());
    }
    element.setChildren(elements);
  }
  
  public int countXsdNotations() {
    return element.countChildren("XSDNotation");
  }
  
  public Iterator xsdNotationIterator() {
    return new ElementIterator(element.childIteratorOfType("XSDNotation"));
  }
  
  /**
   * Returns null or an array the same length as the node array, with each slot holding
   * create(list[i]).
   */
  public XsdNotation[] getXsdNotations()
  {
    ModelNode2[] list = element.getChildArrayOfType("XSDNotation");
    if (list == null) return null;
    int count = list.length;
    XsdNotation[] result = new XsdNotation[count];
    for (int i = 0; i < count; i++) {
      result[i] = (XsdNotation) create(list[i]);
    }
    return result;
  }
  
  public XsdNotation getFirstXsdNotation() {
    checkModifiable();
    return (XsdNotation) create(
      element.getFirstChild("XSDNotation"));
  }
  
  /**
   * Finds the notation by name through findChild under the "XSDNotation" tag.
   */
  public XsdNotation getXsdNotationByName(String name) {
    return (XsdNotation) create(
      element.findChild("XSDNotation", name));
  }
  

  /**
   * Writes go through checkModifiable, while isFlag reads the node with no such check.
   */
  public void setFlag(boolean newFlag) {
    checkModifiable();
    element.setFlag(newFlag);
  }
  
  public boolean isFlag() {
    return element.isFlag();
  }
 
  
  /**
   * The name is stored through setElementName and read back by getName9 through getElementName.
   */
  public void setName(String name) {
    checkModifiable();
    element.setElementName(name);
  }
  
  public String getName9() {
    return element.getElementName();
  }
  
  // With subscribers attached, the change is routed through a command
  @Override
  public void addEffect(String stereotypeName) {
    // Null and a zero-length array both take the direct path. Any non-empty array takes the
    // command path.
    Subscription[] subscriptions = element.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      final StereotypeList list = element.getStereotypeList();
      // The name is resolved against the node's stereotype context as it is added.
      list.addByName(stereotypeName, element.getStereotypeContext());
    } else {
      // Only the first subscription's view is passed, even when there are several. The tracker
      // comes from getModel2(), which is this same node. The "stereotypes" property is cast to
      // ProxyValueHolder, so it must hold one.
      StereotypeTask command = new StereotypeTask(this, stereotypeName);
      DiagramElement2 diagramElement =
        subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder)
        element.getProperty("stereotypes");
      StereotypeService.getInstance().
        execute(command, diagramElement, holder, tracker);
    }
  }
  
  @Override
  public void removeEffect(String stereotypeName) {
    // If the node has no stereotype list, nothing is removed and no exception is raised. This
    // method edits the list directly and never takes the command path, whatever subscriptions
    // exist.
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      list.removeByName(stereotypeName);
    }
  }
  
  @Override
  public void addRelatedElement(ClassifierDescriptor stereotype) {
    // The null check comes first so the caption comparison below never runs on null. A mismatch
    // between the node's model type and the caption throws before any list or command is touched.
    if (stereotype == null)
      throw new IllegalArgumentException("Stereotype cannot be null.");
    if (!element.getModelType().equals(
        stereotype.getCaption())) {
      throw new IllegalArgumentException(
        "This model type does not match with the base type of the stereotype.");
    }
    Subscription[] subscriptions = element.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      final StereotypeList list = element.getStereotypeList();
      // The stereotype must be a ModelElement48. Its backing node, not the descriptor, is what
      // goes into the list.
      list.add(((ModelElement48)stereotype).getModel2());
    } else {
      // The task is built with the descriptor itself rather than a name. Otherwise the command
      // path matches addEffect: first view, the node's repository, and the "stereotypes" holder.
      StereotypeTask command = new StereotypeTask(this, stereotype);
      DiagramElement2 diagramElement =
        subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder)
        element.getProperty("stereotypes");
      StereotypeService.getInstance().
        execute(command, diagramElement, holder, tracker);
    }
  }
  
  @Override
  public void removeRelatedElement(ClassifierDescriptor stereotype) {
    // Removes the descriptor's backing node, not a name. A missing stereotype list makes this do
    // nothing.
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      list.remove(((ModelElement48)stereotype).getModel2());
    }
  }

  @Override
  public boolean hasEffect(String stereotypeName) {
    // A node with no stereotype list reports false for every name.
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      return list.containsName(stereotypeName);
    }
    return false;
  }
  
  @Override
  public int getEffectCount() {
    // A missing stereotype list counts as 0 rather than throwing.
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      return list.size();
    } else {
      return 0;
    }
  }
  
  /**
   * There are three outcomes: null when the node has no stereotype list, a zero-length array when
   * toArray returns null or nothing, and otherwise one name per node. For example, nodes A and B
   * give {A's name, B's name}.
   */
  public String[] getStereotypeNames() {
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      ModelNode2[] nodes = list.toArray();
      int count = (nodes == null ? 0 : nodes.length);
      String[] result = new String[count];
      for (int index = 0; index < count; index++) {
        result[index] = nodes[index].getName();
      }
      return result;
    } else {
      return null;
    }
  }
  
  @Override
  public Iterator getRelatedElementIterator() {
    // Reads getStereotypes() rather than getStereotypeList() and has no null guard, unlike the
    // name-based methods above.
    return new ElementIterator(element.getStereotypes().iterator());
  }
  
  @Override
  public ClassifierDescriptor[] getRelatedElements() {
    // Null from getElements gives null. Otherwise each stereotype node is wrapped and cast to
    // ClassifierDescriptor.
    ModelNode2[] list = element.getStereotypes().getElements();
    if (list == null) return null;
    int count = list.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ClassifierDescriptor) create(list[i]);
    }
    return result;
  }
  
  /**
   * Returns the shared EmptyIterator instance when there is no list, so callers always get an
   * iterator.
   */
  public Iterator stereotypeNameIterator() {
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      return new StereotypeIterator(list.elements());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }

  /**
   * Follows the same two paths as addEffect: a direct add by name with no subscriptions, or a
   * StereotypeTask run against the first subscription's view.
   */
  public void applyStereotypeNamed(String stereotypeName) {
    Subscription[] subscriptions = element.getModelViewArray();
    if (subscriptions == null || subscriptions.length == 0) {
      final StereotypeList list = element.getStereotypeList();
      list.addByName(stereotypeName, element.getStereotypeContext());
    } else {
      StereotypeTask command = new StereotypeTask(this, stereotypeName);
      DiagramElement2 diagramElement =
        subscriptions[0].getView();
      ChangeTracker tracker = getModel2().getRepository();
      ProxyValueHolder holder = (ProxyValueHolder)
        element.getProperty("stereotypes");
      StereotypeService.getInstance().
        execute(command, diagramElement, holder, tracker);
    }
  }
  
  /**
   * Same guarded removal as removeEffect. A node without a stereotype list is left as it is.
   */
  public void removeStereotypeNamed(String stereotypeName) {
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      list.removeByName(stereotypeName);
    }
  }
  
  /**
   * Returns false when the stereotype list is absent. Otherwise it asks the list whether it
   * contains the name.
   */
  public boolean hasStereotypeNamed(String stereotypeName) {
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      return list.containsName(stereotypeName);
    }
    return false;
  }
  
  /**
   * Returns 0 when there is no list. Otherwise it returns the list size, so two applied
   * stereotypes give 2.
   */
  public int countStereotypeNames() {
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      return list.size();
    } else {
      return 0;
    }
  }
  
  /**
   * Same rules as getStereotypeNames: null with no list, an empty array when toArray returns null,
   * and otherwise names in list order.
   */
  public String[] getStereotypeNameList() {
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      ModelNode2[] nodes = list.toArray();
      int count = (nodes == null ? 0 : nodes.length);
      String[] result = new String[count];
      for (int index = 0; index < count; index++) {
        result[index] = nodes[index].getName();
      }
      return result;
    } else {
      return null;
    }
  }
  
  /**
   * Wraps the list's elements in a StereotypeIterator, or returns the shared empty iterator when
   * there is no list.
   */
  public Iterator stereotypeNameListIterator() {
    final StereotypeList list = element.getStereotypeList();
    if (list != null) {
      return new StereotypeIterator(list.elements());
    } else {
      return EmptyIterator.INSTANCE;
    }
  }
  
  /**
   * Iterates getStereotypes() through ElementIterator, with no null guard on the collection.
   */
  public Iterator stereotypeListIterator() {
    return new ElementIterator(element.getStereotypes().iterator());
  }
  
  /**
   * Returns null when getElements returns null. Otherwise it returns one ClassifierDescriptor
   * wrapper per stereotype node.
   */
  public ClassifierDescriptor[] getStereotypeList() {
    ModelNode2[] list = element.getStereotypes().getElements();
    if (list == null) return null;
    int count = list.length;
    ClassifierDescriptor[] result = new ClassifierDescriptor[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ClassifierDescriptor) create(list[i]);
    }
    return result;
  }
  
  @Override
  public void setDiagram(Namespace2 namespace) {
    checkModifiable();
    if (namespace != null) {
      // The argument must be an OwnerWrapper. Its element field is what the node stores, so any
      // other Namespace2 implementation throws ClassCastException.
      element.setDiagram(((OwnerWrapper)namespace).element);
    } else {
      // The cast gives null a static type, so the call resolves to the setDiagram overload that
      // takes TaggedValueList.
      element.setDiagram((TaggedValueList)null);
    }
  }
  
  @Override
  public Namespace2 getDiagram() {
    // Wraps whatever node getDiagram returns and casts the wrapper to Namespace2.
    return (Namespace2) create(element.getDiagram());
  }
  
  /**
   * Passes the int to the node after checkModifiable, with no range check here.
   */
  public void setMultiplicity(int multiplicity) {
    checkModifiable();
    element.setMultiplicity(multiplicity);
  }

  @Override
  public int getQualityScore() {
    return element.getQualityScore();
  }
  
  /**
   * The visibility is a free-form String. No value is checked here before it reaches the node.
   */
  public void setVisibility(String visibility) {
    checkModifiable();
    element.setVisibility(visibility);
  }
  
  @Override
  public String getQualityReason() {
    return element.getQualityReason();
  }
  
  /**
   * Works on the node's comment collection from getComments(), not on its tagged children. No
   * checkModifiable call comes first.
   */
  public void addComment(
      Comment comment) {
    element.getComments().add(((ModelElement48)comment).getModel2());
  }
  
  public void removeComment(
      Comment comment) {
    element.getComments().remove(((ModelElement48)comment).getModel2());
  }
  
  /**
   * The index is applied to the comment collection through get(index), and the result is wrapped
   * and cast to Comment.
   */
  public Comment getComment(int index) {
    return (Comment) create(element.getComments().get(index));
  }
  
  /**
   * Turns the index into a wrapper, then removes that wrapper's backing node from the comment
   * collection.
   */
  public void removeCommentAt(int index) {
    removeComment(getComment(index));
  }
  
  public int countComments() {
    return element.getComments().size();
  }
  
  public Iterator commentIterator() {
    return new ElementIterator(element.getComments().iterator());
  }
  
  public Comment[] getComments()
  {
    // Returns null when getElements returns null. Otherwise it returns one Comment wrapper per
    // node, in collection order.
    ModelNode2[] list = element.getComments().getElements();
    if (list == null) return null;
    int count = list.length;
    Comment[] result = new Comment[count];
    for (int i = 0; i < count; i++) {
      result[i] = (Comment) create(list[i]);
    }
    return result;
  }

  @Override
  public void setDocumentation(String documentation) {
    checkModifiable();
    element.setDocumentation(documentation);
  }

  @Override
  public String getDocumentation() {
    return element.getDocumentation();
  }

  @Override
  public void setTransitFrom2(String transitFrom) {
    checkModifiable();
    element.setTransitFrom(transitFrom);
  }
  
  @Override
  public String getTransitFrom() {
    return element.getTransitFrom();
  }

  /**
   * Passes the flag straight to getDisplayText. Whether stereotypes appear in the text is decided
   * by the node.
   */
  @Override
  public String getDocumentationValue(boolean showStereoTypes) {
    return element.getDisplayText(showStereoTypes);
  }
  
  /**
   * Constraints live in their own list from getConstraintList() and are added as backing nodes,
   * not as wrappers.
   */
  public void addConstraint(Constraint2 constraint) {
    element.getConstraintList().add(((ModelElement48)constraint).getModel2());
  }
  
  public void removeConstraint(Constraint2 constraint) {
    element.getConstraintList().remove(((ModelElement48)constraint).getModel2());
  }
  
  public Constraint2 getConstraint(int index) {
    return (Constraint2) create(element.getConstraintList().get(index));
  }
  
  /**
   * Resolves the index to a wrapper through getConstraint, then removes its node from the
   * constraint list.
   */
  public void removeConstraintAt(int index) {
    removeConstraint(getConstraint(index));
  }
  
  public int countConstraints() {
    return element.getConstraintList().size();
  }
  
  public Iterator constraintIterator() {
    return new ElementIterator(element.getConstraintList().iterator());
  }
  
  /**
   * Null from getElements gives null. Otherwise each constraint node becomes a Constraint2
   * wrapper.
   */
  public Constraint2[] getConstraints() {
    ModelNode2[] list = element.getConstraintList().getElements();
    if (list == null) return null;
    int count = list.length;
    Constraint2[] result = new Constraint2[count];
    for (int i = 0; i < count; i++) {
      result[i] = (Constraint2) create(list[i]);
    }
    return result;
  }

  /**
   * Dependencies go into getDependencyList(), which is separate from the tagged children and from
   * the constraint list.
   */
  public void addDependency(Dependency dependency) {
    element.getDependencyList().add(((ModelElement48)dependency).getModel2());
  }
  
  public void removeDependency(Dependency dependency) {
    element.getDependencyList().remove(((ModelElement48)dependency).getModel2());
  }
  
  public Dependency getDependency2(int index) {
    return (Dependency) create(element.getDependencyList().get(index));
  }
  
  /**
   * Resolves the index through getDependency2, then removes the wrapper's node from the dependency
   * list.
   */
  public void removeDependencyAt(int index) {
    removeDependency(getDependency2(index));
  }
  
  public int countDependencies() {
    return element.getDependencyList().size();
  }
  
  public Iterator dependencyIterator() {
    return new ElementIterator(element.getDependencyList().iterator());
  }
  
  /**
   * Builds one Dependency wrapper per node in the dependency list, or returns null when
   * getElements returns null.
   */
  public Dependency[] getDependencies2() {
    ModelNode2[] list = element.getDependencyList().getElements();
    if (list == null) return null;
    int count = list.length;
    Dependency[] result = new Dependency[count];
    for (int i = 0; i < count; i++) {
      result[i] = (Dependency) create(list[i]);
    }
    return result;
  }

  public void setKeyword(String keyword) {
    checkModifiable();
    element.setKeyword(keyword);
  }

  public String getKeyword() {
    return element.getKeyword();
  }
  
  /**
   * The alias is stored through setAlias and read back by getAlias6.
   */
  public void setAlias9(String alias) {
    checkModifiable();
    element.setAlias(alias);
  }

  public String getAlias6() {
    return element.getAlias();
  }
  
  
  /**
   * The parameter is typed as Classifier3 but cast to ModelElementWrapper6, whose element field is
   * what gets stored. Any other implementation throws ClassCastException.
   */
  public void setRawOwner(Classifier3 owner)
  {
    checkModifiable();
    if (owner != null) {
      element.setOwner(((ModelElementWrapper6)owner).element);
    } else {
      // The typed null selects the setOwner overload that takes PmStatus and clears the owner.
      element.setOwner((PmStatus)null);
    }
  }
  
  /**
   * Reads the link back through getPmStatus, the same value that setOwner stores, then wraps and
   * casts it to Classifier3.
   */
  public Classifier3 getRawOwner() {
    return (Classifier3) create(element.getPmStatus());
  }

  
  /**
   * A non-null type must be a TriggerImpl. Its element field is stored, and null clears the type
   * through a PmDifficulty-typed null.
   */
  public void setRawType(Classifier2 type)
  {
    checkModifiable();
    if (type != null) {
      element.setType(((TriggerImpl)type).element);
    } else {
      element.setType((PmDifficulty)null);
    }
  }
  
  public Classifier2 getRawType() {
    return (Classifier2) create(element.getType());
  }

  
  /**
   * Scope needs an AssociationImpl when not null. Null resolves to the setScope overload that
   * takes PmPriority.
   */
  public void setRawScope(ModelElementHolder scope)
  {
    checkModifiable();
    if (scope != null) {
      element.setScope(((AssociationImpl)scope).element);
    } else {
      element.setScope((PmPriority)null);
    }
  }
  
  public ModelElementHolder getRawScope() {
    return (ModelElementHolder) create(element.getScope());
  }

  
  /**
   * Kind must be a BehaviorAdapter. It is read back by getRawKind through getPmVersion, matching
   * the PmVersion-typed null used to clear it.
   */
  public void setRawKind(Behavior2 kind)
  {
    checkModifiable();
    if (kind != null) {
      element.setKind(((BehaviorAdapter)kind).element);
    } else {
      element.setKind((PmVersion)null);
    }
  }
  
  public Behavior2 getRawKind() {
    return (Behavior2) create(element.getPmVersion());
  }
  

  /**
   * Context must be an ElementWrapper when set. Null clears it through the PmIteration overload.
   */
  public void setRawContext(Association4 context)
  {
    checkModifiable();
    if (context != null) {
      element.setContext(((ElementWrapper)context).element);
    } else {
      element.setContext((PmIteration)null);
    }
  }
  
  public Association4 getRawContext() {
    return (Association4) create(element.getContext());
  }

  
  /**
   * Namespace must be an AssociationWrapper. This link is separate from setDiagram, which stores
   * an OwnerWrapper's node instead.
   */
  public void setRawNamespace(Operation2 namespace)
  {
    checkModifiable();
    if (namespace != null) {
      element.setNamespace(((AssociationWrapper)namespace).element);
    } else {
      element.setNamespace((PmPhase)null);
    }
  }
  
  public Operation2 getRawNamespace() {
    return (Operation2) create(element.getNamespace());
  }
  

  /**
   * Value must be an AssociationElementProxy. It is read back through getPmDiscipline, matching
   * the PmDiscipline-typed null used to clear it.
   */
  public void setRawValue(AssociationElement value)
  {
    checkModifiable();
    if (value != null) {
      element.setValue(((AssociationElementProxy)value).element);
    } else {
      element.setValue((PmDiscipline)null);
    }
  }
  
  public AssociationElement getRawValue() {
    return (AssociationElement) create(element.getPmDiscipline());
  }
  

  public void setPrefix(String prefix) {
    checkModifiable();
    element.setPrefix(prefix);
  }
  
  public String getPrefix() {
    return element.getPrefix();
  }
  
  public void setSuffix(String suffix) {
    checkModifiable();
    element.setSuffix(suffix);
  }
  
  public String getSuffix() {
    return element.getSuffix();
  }
  
  /**
   * This is a plain String. It is separate from addDefault and the default list of
   * ValueSpecification nodes further down.
   */
  public void setDefaultValue(String defaultValue) {
    checkModifiable();
    element.setDefaultValue(defaultValue);
  }
  
  public String getDefaultValue() {
    return element.getDefaultValue();
  }

  public void setFixedValue(String fixedValue) {
    checkModifiable();
    element.setFixedValue(fixedValue);
  }
  
  public String getFixedValue() {
    return element.getFixedValue();
  }
  
  /**
   * The lower and upper bounds are stored independently. Nothing here compares them, so setting 5
   * then 2 leaves lower at 5 and upper at 2.
   */
  public void setLowerBound(int lowerBound) {
    checkModifiable();
    element.setLowerBound(lowerBound);
  }
  
  public int getLowerBound() {
    return element.getLowerBound();
  }

  public void setUpperBound(int upperBound) {
    checkModifiable();
    element.setUpperBound(upperBound);
  }

  public int getUpperBound() {
    return element.getUpperBound();
  }
  
  /**
   * Adds to getSpecificationList(). These nodes are separate from the "ValueSpecification"
   * children handled by addValueSpecification.
   */
  public void addSpecification(ValueSpecification specification) {
    element.getSpecificationList().add(((ModelElement48)specification).getModel2());
  }

  public void removeSpecification(ValueSpecification specification) {
    element.getSpecificationList().remove(((ModelElement48)specification).getModel2());
  }

  public ValueSpecification getSpecification(int index) {
    return (ValueSpecification) create(element.getSpecificationList().get(index));
  }

  /**
   * Resolves the index through getSpecification, then removes that node from the specification
   * list.
   */
  public void removeSpecificationAt(int index) {
    removeSpecification(getSpecification(index));
  }

  public int countSpecifications() {
    return element.getSpecificationList().size();
  }  

  public Iterator specificationIterator() {
    return new ElementIterator(element.getSpecificationList().iterator());
  }
  
  /**
   * Unlike the other getters, this one returns the specification list as wrappers rather than the
   * node's list object. It returns null when getElements returns null.
   */
  public ValueSpecification[] getSpecificationList()
  {
    ModelNode2[] list = element.getSpecificationList().getElements();
    if (list == null) return null;
    int count = list.length;
    ValueSpecification[] result = new ValueSpecification[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ValueSpecification) create(list[i]);
    }
    return result;
  }
  
  public void setPosition(int position) {
    checkModifiable();
    element.setPosition(position);
  }

  public int getPosition() {
    return element.getPosition();
  }
  
  /**
   * Adds to the node's default list with no checkModifiable call, as the other list-backed adders
   * also do.
   */
  public void addDefault(ValueSpecification defaultValue) {
    element.getDefaultList().add(((ModelElement48)defaultValue).getModel2());
  }

  public void removeDefault(ValueSpecification defaultValue) {
    element.getDefaultList().remove(((ModelElement48)defaultValue).getModel2());
  }

  public ValueSpecification getDefault(int index) {
    return (ValueSpecification) create(element.getDefaultList().get(index));
  }

  public void removeDefaultAt(int index) {
    removeDefault(getDefault(index));
  }

  public int countDefaults() {
    return element.getDefaultList().size();
  }  

  public Iterator defaultIterator() {
    return new ElementIterator(element.getDefaultList().iterator());
  }
  
  /**
   * Returns null or one ValueSpecification wrapper per node in the default list.
   */
  public ValueSpecification[] getDefaults()
  {
    ModelNode2[] list = element.getDefaultList().getElements();
    if (list == null) return null;
    int count = list.length;
    ValueSpecification[] result = new ValueSpecification[count];
    for (int i = 0; i < count; i++) {
      result[i] = (ValueSpecification) create(list[i]);
    }
    return result;
  }


  /**
   * The type name is stored as the node's XSD id, and getTypeName reads that same id back.
   */
  public void setTypeName(String typeName) {
    checkModifiable();
    element.setXsdId(typeName);
  }

  public String getTypeName() {
    return element.getXsdId();
  }

  /**
   * The href is kept apart from the type name, so setting one does not change the other here.
   */
  public void setTypeHref(String typeHref) {
    checkModifiable();
    element.setTypeHref(typeHref);
  }

  public String getTypeHref() {
    return element.getTypeHref();
  }
  
  
  /**
   * Source and target are plain Strings written after checkModifiable and read back without any
   * check.
   */
  public void setSource(String source) {
    checkModifiable();
    element.setSource(source);
  }
  
  public String getSource() {
    return element.getSource();
  }

  public void setTarget(String target) {
    checkModifiable();
    element.setTarget(target);
  }
  
  public String getTarget() {
    return element.getTarget();
  }
  
}
