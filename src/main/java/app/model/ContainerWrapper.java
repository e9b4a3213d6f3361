/*
 * Presents one NativeNode as a typed model element by forwarding almost every call to that node.
 * Most accessor groups follow one pattern: mutators call checkModifiable and then add, remove or
 * replace children of the node, while readers pass a fixed string tag to the node's child queries
 * and turn each returned node into a typed element through the inherited create, followed by a
 * cast. The relationship, partition and swimlane groups instead work on separate lists fetched
 * from the node each time. The remaining methods forward scalar properties and single references,
 * unwrapping the argument's element field when setting one. The final node field is the only
 * state, and no method caches a result, so every read reflects the node's current contents.
 */
package app.model;

import java.util.Iterator;

public class ContainerWrapper extends ModelElement48
   implements ModelElementContainer2
{
   /**
    * The wrapped node that every method reads or changes; it is final, so a wrapper stays bound to
    * the node it was built with.
    */
   protected final NativeNode node;

   /**
    * Takes the generic ModelNode2 that the inherited getModel2 contract works with and keeps it as
    * the concrete NativeNode the forwarding methods need.
    */
   public ContainerWrapper( ModelNode2 element )
   {
      // The cast throws ClassCastException if the element is some other ModelNode2 implementation,
      // while a null element passes the cast and is stored as null.
      node = (NativeNode) element;
   }


   /**
    * Returns the same node the constructor stored, and other wrappers unwrap their arguments
    * through this method when they are added here.
    */
   @Override
   public ModelNode2 getModel2()
   {
      return node;
   }


   /**
    * Comments are children tagged "UIButton" and typed as WorkItem9; this
    * add/remove/get/set/count/iterate/array/first/find set of methods is repeated below for each
    * other tag and element type.
    */
   public void addComment(WorkItem9 comment)
   {
      // Guard first so that a wrapper refusing changes throws before the node is touched.
      checkModifiable();
      // The argument is unwrapped by casting to ModelElement48 and calling getModel2, so a null
      // argument throws NullPointerException and an argument that is not a ModelElement48 throws
      // ClassCastException. addChild receives no tag, unlike the read methods.
      node.addChild(((ModelElement48)comment).getModel2());
   }

   /**
    * Removal goes by the unwrapped node, so the argument must wrap the very node to remove; the
    * same cast rules as in addComment apply.
    */
   public void removeComment(WorkItem9 comment)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)comment).getModel2());
   }

   /**
    * The index is passed to getChildAt together with the "UIButton" tag, and the returned node is
    * wrapped by create and cast to WorkItem9.
    */
   public WorkItem9 getCommentAt(int index)
   {
      return (WorkItem9)create(node.getChildAt("UIButton",index));
   }

   /**
    * Looks the child up by index and then removes it by node, so it works through getCommentAt and
    * removeComment rather than removing by position on the node.
    */
   public void removeCommentAt(int index)
   {
      // This guard runs before the lookup, and removeComment checks again, so an unmodifiable
      // wrapper fails before any lookup is made.
      checkModifiable();
      removeComment(getCommentAt(index));
   }

   /**
    * Builds a fresh ElementList3 from the given elements and hands the whole list to setChildren
    * in one call instead of adding the children one by one.
    */
   public void setComments(WorkItem9[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      // A null array is treated like an empty one, so the loop runs zero times and setChildren
      // receives an empty list.
      int count = (list == null) ? 0 : list.length;
      // Order is kept: for an array of two comments, newList holds their two nodes at positions 0
      // and 1 in the same order.
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      // setChildren receives only the nodes built here and no tag, as in every other set method of
      // this class.
      node.setChildren(newList);
   }

   /**
    * Counts through the node with the same tag that getCommentAt uses, so valid indexes there can
    * be compared against this count.
    */
   public int countComments()
   {
      return node.countChildren("UIButton");
   }

   /**
    * Each call builds a new ElementIterator over the node's tagged iterator, so separate callers
    * never share iteration position.
    */
   public Iterator iterateComments()
   {
      return new ElementIterator(node.iterateChildren("UIButton"));
   }

   /**
    * Copies the node's tagged children into a new typed array, wrapping each one through create.
    */
   public WorkItem9[] commentArray()
   {
      ModelNode2[] list =
         node.childArray("UIButton");
      // A null result from childArray is passed on as null rather than turned into an empty array,
      // so callers must check for null; an empty node array still yields a zero-length array.
      if (list == null)
         return null;
      int count = list.length;
      WorkItem9[] result = new WorkItem9[count];
      // Position is kept: with three child nodes, result[0..2] wrap list[0..2] in the same order.
      for (int i = 0; i < count; i++)
         result[i] = (WorkItem9)create(list[i]);
      return result;
   }

   /**
    * Returns the first "UIButton" child, wrapped and cast like the indexed getter.
    */
   public WorkItem9 firstComment()
   {
      // This read also calls checkModifiable first, so on a wrapper that refuses changes
      // firstComment fails where getCommentAt and findCommentByName do not; the same holds for
      // every first method below.
      checkModifiable();
      return (WorkItem9)
         create(node.firstChild("UIButton"));
   }

   /**
    * The name and the tag are both passed to findChildByName, and whatever node comes back is
    * given to create and cast to WorkItem9.
    */
   public WorkItem9 findCommentByName(String name)
   {
      return (WorkItem9)
         create(node.findChildByName("UIButton", name));
   }


   /**
    * Voices are children tagged "UICheckBox" and typed as ModelElementAccessors; the add path
    * unwraps the argument exactly as addComment does.
    */
   public void addVoice(ModelElementAccessors feature)
   {
      checkModifiable();
      node.addChild(((ModelElement48)feature).getModel2());
   }

   public void removeVoice(ModelElementAccessors feature)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)feature).getModel2());
   }

   /**
    * Index lookup with the "UICheckBox" tag; the result is cast to ModelElementAccessors, so a
    * node that create maps to another type would throw ClassCastException here.
    */
   public ModelElementAccessors getVoiceAt(int index)
   {
      return (ModelElementAccessors)create(node.getChildAt("UICheckBox",index));
   }

   public void removeVoiceAt(int index)
   {
      checkModifiable();
      removeVoice(getVoiceAt(index));
   }

   /**
    * Replaces the node's children with the voices given, treating null as an empty array and
    * keeping array order.
    */
   public void setVoices(ModelElementAccessors[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countVoices()
   {
      return node.countChildren("UICheckBox");
   }

   public Iterator iterateVoices()
   {
      return new ElementIterator(node.iterateChildren("UICheckBox"));
   }

   /**
    * Returns null when the node reports no "UICheckBox" array, otherwise one wrapped element per
    * node at the same position.
    */
   public ModelElementAccessors[] voiceArray()
   {
      ModelNode2[] list =
         node.childArray("UICheckBox");
      if (list == null)
         return null;
      int count = list.length;
      ModelElementAccessors[] result = new ModelElementAccessors[count];
      for (int i = 0; i < count; i++)
         result[i] = (ModelElementAccessors)create(list[i]);
      return result;
   }

   /**
    * Guarded by checkModifiable even though it only reads the first "UICheckBox" child.
    */
   public ModelElementAccessors firstVoice()
   {
      checkModifiable();
      return (ModelElementAccessors)
         create(node.firstChild("UICheckBox"));
   }

   public ModelElementAccessors findVoiceByName(String name)
   {
      return (ModelElementAccessors)
         create(node.findChildByName("UICheckBox", name));
   }


   /**
    * References are children tagged "UIComboBox" and typed as ModelElementProperties7; the
    * parameter is named participant but is handled like any other child.
    */
   public void addReference(ModelElementProperties7 participant)
   {
      checkModifiable();
      node.addChild(((ModelElement48)participant).getModel2());
   }

   public void removeReference(ModelElementProperties7 participant)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)participant).getModel2());
   }

   /**
    * Uses getChildAt with "UIComboBox" and the caller's index; the wrapper adds no bounds check of
    * its own.
    */
   public ModelElementProperties7 getReferenceAt(int index)
   {
      return (ModelElementProperties7)
         create(node.getChildAt("UIComboBox",index));
   }

   public void removeReferenceAt(int index)
   {
      checkModifiable();
      removeReference(getReferenceAt(index));
   }

   /**
    * Same replacement flow as setComments: null becomes zero entries, and the resulting list goes
    * to setChildren.
    */
   public void setReferences(ModelElementProperties7[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countReferences()
   {
      return node.countChildren("UIComboBox");
   }

   public Iterator iterateReferences()
   {
      return new ElementIterator(node.iterateChildren("UIComboBox"));
   }

   /**
    * Copies "UIComboBox" children into a ModelElementProperties7 array of the same length, or
    * returns null when the node gives null.
    */
   public ModelElementProperties7[] referenceArray()
   {
      ModelNode2[] list =
         node.childArray("UIComboBox");
      if (list == null)
         return null;
      int count = list.length;
      ModelElementProperties7[] result = new ModelElementProperties7[count];
      for (int i = 0; i < count; i++)
         result[i] = (ModelElementProperties7)create(list[i]);
      return result;
   }

   public ModelElementProperties7 firstReference()
   {
      checkModifiable();
      return (ModelElementProperties7)
         create(node.firstChild("UIComboBox"));
   }

   public ModelElementProperties7 findReferenceByName(String name)
   {
      return (ModelElementProperties7)
         create(node.findChildByName("UIComboBox", name));
   }


   /**
    * Features are children tagged "UILabel" and typed as Label; add and remove unwrap the argument
    * through ModelElement48.getModel2.
    */
   public void addFeature(Label component)
   {
      checkModifiable();
      node.addChild(((ModelElement48)component).getModel2());
   }

   public void removeFeature(Label component)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)component).getModel2());
   }

   /**
    * Looks up the index-th child for the "UILabel" tag and casts the created wrapper to Label.
    */
   public Label getFeatureAt(int index)
   {
      return (Label)create(node.getChildAt("UILabel",index));
   }

   public void removeFeatureAt(int index)
   {
      checkModifiable();
      removeFeature(getFeatureAt(index));
   }

   /**
    * For an array of four labels, newList receives four nodes in array order before setChildren is
    * called once.
    */
   public void setFeatures(Label[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countFeatures()
   {
      return node.countChildren("UILabel");
   }

   public Iterator iterateFeatures()
   {
      return new ElementIterator(node.iterateChildren("UILabel"));
   }

   /**
    * A zero-length "UILabel" array gives a zero-length Label array, while a null one gives null.
    */
   public Label[] featureArray()
   {
      ModelNode2[] list =
         node.childArray("UILabel");
      if (list == null)
         return null;
      int count = list.length;
      Label[] result = new Label[count];
      for (int i = 0; i < count; i++)
         result[i] = (Label)create(list[i]);
      return result;
   }

   public Label firstFeature()
   {
      checkModifiable();
      return (Label)
         create(node.firstChild("UILabel"));
   }

   public Label findFeatureByName(String name)
   {
      return (Label)
         create(node.findChildByName("UILabel", name));
   }


   /**
    * Operations are children tagged "UIList" and typed as ListView; the parameter is named
    * connection but is handled like any other child.
    */
   public void addOperation(ListView connection)
   {
      checkModifiable();
      node.addChild(((ModelElement48)connection).getModel2());
   }

   public void removeOperation(ListView connection)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)connection).getModel2());
   }

   public ListView getOperationAt(int index)
   {
      // The cast names app.model.ListView, the same package type as the unqualified ListView in
      // the signature.
      return (app.model.ListView)create(node.getChildAt("UIList",index));
   }

   public void removeOperationAt(int index)
   {
      checkModifiable();
      removeOperation(getOperationAt(index));
   }

   public void setOperations(ListView[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countOperations()
   {
      return node.countChildren("UIList");
   }

   public Iterator iterateOperations()
   {
      return new ElementIterator(node.iterateChildren("UIList"));
   }

   /**
    * Each "UIList" node is wrapped through create and cast to app.model.ListView at the same
    * index.
    */
   public ListView[] operationArray()
   {
      ModelNode2[] list =
         node.childArray("UIList");
      if (list == null)
         return null;
      int count = list.length;
      ListView[] result = new ListView[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.ListView)create(list[i]);
      return result;
   }

   public ListView firstOperation()
   {
      checkModifiable();
      return (app.model.ListView)
         create(node.firstChild("UIList"));
   }

   public ListView findOperationByName(String name)
   {
      return (app.model.ListView)
         create(node.findChildByName("UIList", name));
   }


   /**
    * Elements are children tagged "UIPanel" and typed as ModelElementContainer2, the interface
    * this class itself implements, so another ContainerWrapper can be added as a child.
    */
   public void addElement(ModelElementContainer2 constraint)
   {
      checkModifiable();
      node.addChild(((ModelElement48)constraint).getModel2());
   }

   public void removeElement(ModelElementContainer2 constraint)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)constraint).getModel2());
   }

   /**
    * Index lookup with "UIPanel"; the result is cast to ModelElementContainer2.
    */
   public ModelElementContainer2 getElementAt(int index)
   {
      return (ModelElementContainer2)create(node.getChildAt("UIPanel",index));
   }

   public void removeElementAt(int index)
   {
      checkModifiable();
      removeElement(getElementAt(index));
   }

   public void setElements(ModelElementContainer2[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countElements()
   {
      return node.countChildren("UIPanel");
   }

   public Iterator iterateElements()
   {
      return new ElementIterator(node.iterateChildren("UIPanel"));
   }

   /**
    * Builds a ModelElementContainer2 array, one entry per "UIPanel" node, or returns null when
    * childArray returns null.
    */
   public ModelElementContainer2[] elementArray()
   {
      ModelNode2[] list =
         node.childArray("UIPanel");
      if (list == null)
         return null;
      int count = list.length;
      ModelElementContainer2[] result = new ModelElementContainer2[count];
      for (int i = 0; i < count; i++)
         result[i] = (ModelElementContainer2)create(list[i]);
      return result;
   }

   public ModelElementContainer2 firstElement()
   {
      checkModifiable();
      return (ModelElementContainer2)
         create(node.firstChild("UIPanel"));
   }

   public ModelElementContainer2 findElementByName(String name)
   {
      return (ModelElementContainer2)
         create(node.findChildByName("UIPanel", name));
   }


   /**
    * Constraints are children tagged "UIPasswordField" and typed as PasswordField; the argument is
    * unwrapped exactly as in the other add methods.
    */
   public void addConstraint(PasswordField element)
   {
      checkModifiable();
      node.addChild(((ModelElement48)element).getModel2());
   }

   public void removeConstraint(PasswordField element)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)element).getModel2());
   }

   /**
    * The return type is written fully qualified as app.model.PasswordField, the same type as the
    * unqualified PasswordField used elsewhere.
    */
   public app.model.PasswordField getConstraintAt(int index)
   {
      return (app.model.PasswordField)create(node.getChildAt("UIPasswordField",index));
   }

   public void removeConstraintAt(int index)
   {
      checkModifiable();
      removeConstraint(getConstraintAt(index));
   }

   public void setConstraints(PasswordField[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countConstraints()
   {
      return node.countChildren("UIPasswordField");
   }

   public Iterator iterateConstraints()
   {
      return new ElementIterator(node.iterateChildren("UIPasswordField"));
   }

   /**
    * Converts "UIPasswordField" nodes one by one into PasswordField wrappers, keeping the node
    * order.
    */
   public PasswordField[] constraintArray()
   {
      ModelNode2[] list =
         node.childArray("UIPasswordField");
      if (list == null)
         return null;
      int count = list.length;
      PasswordField[] result = new PasswordField[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.PasswordField)create(list[i]);
      return result;
   }

   public PasswordField firstConstraint()
   {
      checkModifiable();
      return (app.model.PasswordField)
         create(node.firstChild("UIPasswordField"));
   }

   public PasswordField findConstraintByName(String name)
   {
      return (app.model.PasswordField)
         create(node.findChildByName("UIPasswordField", name));
   }


   /**
    * Associations are children tagged "UIProgressBar" and typed as ProgressBar.
    */
   public void addAssociation(ProgressBar association)
   {
      checkModifiable();
      node.addChild(((ModelElement48)association).getModel2());
   }

   public void removeAssociation(ProgressBar association)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)association).getModel2());
   }

   /**
    * Looks up the index-th child for the "UIProgressBar" tag and casts the created wrapper to
    * ProgressBar.
    */
   public app.model.ProgressBar getAssociationAt(int index)
   {
      return (app.model.ProgressBar)create(node.getChildAt("UIProgressBar",index));
   }

   public void removeAssociationAt(int index)
   {
      checkModifiable();
      removeAssociation(getAssociationAt(index));
   }

   public void setAssociations(ProgressBar[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countAssociations()
   {
      return node.countChildren("UIProgressBar");
   }

   public Iterator iterateAssociations()
   {
      return new ElementIterator(node.iterateChildren("UIProgressBar"));
   }

   /**
    * Null from the node stays null; otherwise the ProgressBar array has exactly the node array's
    * length.
    */
   public ProgressBar[] associationArray()
   {
      ModelNode2[] list =
         node.childArray("UIProgressBar");
      if (list == null)
         return null;
      int count = list.length;
      ProgressBar[] result = new ProgressBar[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.ProgressBar)create(list[i]);
      return result;
   }

   public ProgressBar firstAssociation()
   {
      checkModifiable();
      return (app.model.ProgressBar)
         create(node.firstChild("UIProgressBar"));
   }

   public ProgressBar findAssociationByName(String name)
   {
      return (app.model.ProgressBar)
         create(node.findChildByName("UIProgressBar", name));
   }


   /**
    * Generalizations are children tagged "UIRadioButton" and typed as RadioButton.
    */
   public void addGeneralization(RadioButton generalization)
   {
      checkModifiable();
      node.addChild(((ModelElement48)generalization).getModel2());
   }

   public void removeGeneralization(RadioButton generalization)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)generalization).getModel2());
   }

   public app.model.RadioButton getGeneralizationAt(int index)
   {
      return (app.model.RadioButton)create(node.getChildAt("UIRadioButton",index));
   }

   public void removeGeneralizationAt(int index)
   {
      checkModifiable();
      removeGeneralization(getGeneralizationAt(index));
   }

   /**
    * Replaces the children with the given RadioButton nodes; passing null clears them by handing
    * setChildren an empty list.
    */
   public void setGeneralizations(RadioButton[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countGeneralizations()
   {
      return node.countChildren("UIRadioButton");
   }

   public Iterator iterateGeneralizations()
   {
      return new ElementIterator(node.iterateChildren("UIRadioButton"));
   }

   public RadioButton[] generalizationArray()
   {
      ModelNode2[] list =
         node.childArray("UIRadioButton");
      if (list == null)
         return null;
      int count = list.length;
      RadioButton[] result = new RadioButton[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.RadioButton)create(list[i]);
      return result;
   }

   public RadioButton firstGeneralization()
   {
      checkModifiable();
      return (app.model.RadioButton)
         create(node.firstChild("UIRadioButton"));
   }

   public RadioButton findGeneralizationByName(String name)
   {
      return (app.model.RadioButton)
         create(node.findChildByName("UIRadioButton", name));
   }


   /**
    * Dependencies are children tagged "UIScrollBar" and typed as ScrollBar.
    */
   public void addDependency(ScrollBar dependency)
   {
      checkModifiable();
      node.addChild(((ModelElement48)dependency).getModel2());
   }

   public void removeDependency(ScrollBar dependency)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)dependency).getModel2());
   }

   public app.model.ScrollBar getDependencyAt(int index)
   {
      return (app.model.ScrollBar)create(node.getChildAt("UIScrollBar",index));
   }

   public void removeDependencyAt(int index)
   {
      checkModifiable();
      removeDependency(getDependencyAt(index));
   }

   /**
    * Same single setChildren call as the other set methods, fed from a ScrollBar array that may be
    * null.
    */
   public void setDependencies(ScrollBar[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countDependencies()
   {
      return node.countChildren("UIScrollBar");
   }

   public Iterator iterateDependencies()
   {
      return new ElementIterator(node.iterateChildren("UIScrollBar"));
   }

   public ScrollBar[] dependencyArray()
   {
      ModelNode2[] list =
         node.childArray("UIScrollBar");
      if (list == null)
         return null;
      int count = list.length;
      ScrollBar[] result = new ScrollBar[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.ScrollBar)create(list[i]);
      return result;
   }

   public ScrollBar firstDependency()
   {
      checkModifiable();
      return (app.model.ScrollBar)
         create(node.firstChild("UIScrollBar"));
   }

   public ScrollBar findDependencyByName(String name)
   {
      return (app.model.ScrollBar)
         create(node.findChildByName("UIScrollBar", name));
   }


   /**
    * Realizations are children tagged "UISeparator" and typed as Separator.
    */
   public void addRealization(Separator realization)
   {
      checkModifiable();
      node.addChild(((ModelElement48)realization).getModel2());
   }

   public void removeRealization(Separator realization)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)realization).getModel2());
   }

   public app.model.Separator getRealizationAt(int index)
   {
      return (app.model.Separator)create(node.getChildAt("UISeparator",index));
   }

   public void removeRealizationAt(int index)
   {
      checkModifiable();
      removeRealization(getRealizationAt(index));
   }

   /**
    * A null Separator array gives zero loop passes and an empty list passed to setChildren.
    */
   public void setRealizations(Separator[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countRealizations()
   {
      return node.countChildren("UISeparator");
   }

   public Iterator iterateRealizations()
   {
      return new ElementIterator(node.iterateChildren("UISeparator"));
   }

   public Separator[] realizationArray()
   {
      ModelNode2[] list =
         node.childArray("UISeparator");
      if (list == null)
         return null;
      int count = list.length;
      Separator[] result = new Separator[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.Separator)create(list[i]);
      return result;
   }

   public Separator firstRealization()
   {
      checkModifiable();
      return (app.model.Separator)
         create(node.firstChild("UISeparator"));
   }

   public Separator findRealizationByName(String name)
   {
      return (app.model.Separator)
         create(node.findChildByName("UISeparator", name));
   }


   /**
    * Usages are children tagged "UISlider" and typed as Slider.
    */
   public void addUsage(Slider usage)
   {
      checkModifiable();
      node.addChild(((ModelElement48)usage).getModel2());
   }

   public void removeUsage(Slider usage)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)usage).getModel2());
   }

   public app.model.Slider getUsageAt(int index)
   {
      return (app.model.Slider)create(node.getChildAt("UISlider",index));
   }

   public void removeUsageAt(int index)
   {
      checkModifiable();
      removeUsage(getUsageAt(index));
   }

   public void setUsages(Slider[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countUsages()
   {
      return node.countChildren("UISlider");
   }

   public Iterator iterateUsages()
   {
      return new ElementIterator(node.iterateChildren("UISlider"));
   }

   /**
    * Wraps each "UISlider" node at the same index into a new Slider array.
    */
   public Slider[] usageArray()
   {
      ModelNode2[] list =
         node.childArray("UISlider");
      if (list == null)
         return null;
      int count = list.length;
      Slider[] result = new Slider[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.Slider)create(list[i]);
      return result;
   }

   public Slider firstUsage()
   {
      checkModifiable();
      return (app.model.Slider)
         create(node.firstChild("UISlider"));
   }

   public Slider findUsageByName(String name)
   {
      return (app.model.Slider)
         create(node.findChildByName("UISlider", name));
   }


   /**
    * Abstractions are children tagged "UISpinner" and typed as Spinner.
    */
   public void addAbstraction(Spinner abstraction)
   {
      checkModifiable();
      node.addChild(((ModelElement48)abstraction).getModel2());
   }

   public void removeAbstraction(Spinner abstraction)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)abstraction).getModel2());
   }

   public app.model.Spinner getAbstractionAt(int index)
   {
      return (app.model.Spinner)create(node.getChildAt("UISpinner",index));
   }

   public void removeAbstractionAt(int index)
   {
      checkModifiable();
      removeAbstraction(getAbstractionAt(index));
   }

   /**
    * Builds the replacement list from Spinner elements in array order, then calls setChildren
    * once.
    */
   public void setAbstractions(Spinner[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countAbstractions()
   {
      return node.countChildren("UISpinner");
   }

   public Iterator iterateAbstractions()
   {
      return new ElementIterator(node.iterateChildren("UISpinner"));
   }

   public Spinner[] abstractionArray()
   {
      ModelNode2[] list =
         node.childArray("UISpinner");
      if (list == null)
         return null;
      int count = list.length;
      Spinner[] result = new Spinner[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.Spinner)create(list[i]);
      return result;
   }

   public Spinner firstAbstraction()
   {
      checkModifiable();
      return (app.model.Spinner)
         create(node.firstChild("UISpinner"));
   }

   public Spinner findAbstractionByName(String name)
   {
      return (app.model.Spinner)
         create(node.findChildByName("UISpinner", name));
   }


   /**
    * Stereotypes are children tagged "UITabbedHeader" and typed as TabbedHeader.
    */
   public void addStereotype(TabbedHeader stereotype)
   {
      checkModifiable();
      node.addChild(((ModelElement48)stereotype).getModel2());
   }

   public void removeStereotype(TabbedHeader stereotype)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)stereotype).getModel2());
   }

   public app.model.TabbedHeader getStereotypeAt(int index)
   {
      return (app.model.TabbedHeader)create(node.getChildAt("UITabbedHeader",index));
   }

   public void removeStereotypeAt(int index)
   {
      checkModifiable();
      removeStereotype(getStereotypeAt(index));
   }

   public void setStereotypes(TabbedHeader[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countStereotypes()
   {
      return node.countChildren("UITabbedHeader");
   }

   public Iterator iterateStereotypes()
   {
      return new ElementIterator(node.iterateChildren("UITabbedHeader"));
   }

   /**
    * Returns null or a TabbedHeader array matching the "UITabbedHeader" nodes one for one.
    */
   public TabbedHeader[] stereotypeArray()
   {
      ModelNode2[] list =
         node.childArray("UITabbedHeader");
      if (list == null)
         return null;
      int count = list.length;
      TabbedHeader[] result = new TabbedHeader[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.TabbedHeader)create(list[i]);
      return result;
   }

   public TabbedHeader firstStereotype()
   {
      checkModifiable();
      return (app.model.TabbedHeader)
         create(node.firstChild("UITabbedHeader"));
   }

   public TabbedHeader findStereotypeByName(String name)
   {
      return (app.model.TabbedHeader)
         create(node.findChildByName("UITabbedHeader", name));
   }


   /**
    * Tagged values are children tagged "UITable" and typed as Table.
    */
   public void addTaggedValue(Table taggedValue)
   {
      checkModifiable();
      node.addChild(((ModelElement48)taggedValue).getModel2());
   }

   public void removeTaggedValue(Table taggedValue)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)taggedValue).getModel2());
   }

   public app.model.Table getTaggedValueAt(int index)
   {
      return (app.model.Table)create(node.getChildAt("UITable",index));
   }

   public void removeTaggedValueAt(int index)
   {
      checkModifiable();
      removeTaggedValue(getTaggedValueAt(index));
   }

   public void setTaggedValues(Table[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countTaggedValues()
   {
      return node.countChildren("UITable");
   }

   public Iterator iterateTaggedValues()
   {
      return new ElementIterator(node.iterateChildren("UITable"));
   }

   /**
    * Each "UITable" node is passed to create and the result is cast to app.model.Table at the same
    * index.
    */
   public Table[] taggedValueArray()
   {
      ModelNode2[] list =
         node.childArray("UITable");
      if (list == null)
         return null;
      int count = list.length;
      Table[] result = new Table[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.Table)create(list[i]);
      return result;
   }

   public Table firstTaggedValue()
   {
      checkModifiable();
      return (app.model.Table)
         create(node.firstChild("UITable"));
   }

   public Table findTaggedValueByName(String name)
   {
      return (app.model.Table)
         create(node.findChildByName("UITable", name));
   }

   /**
    * Parameters are children tagged "UITextArea" and typed as TextArea.
    */
   public void addParameter(TextArea parameter)
   {
      checkModifiable();
      node.addChild(((ModelElement48)parameter).getModel2());
   }

   public void removeParameter(TextArea parameter)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)parameter).getModel2());
   }

   public app.model.TextArea getParameterAt(int index)
   {
      return (app.model.TextArea)create(node.getChildAt("UITextArea",index));
   }

   public void removeParameterAt(int index)
   {
      checkModifiable();
      removeParameter(getParameterAt(index));
   }

   public void setParameters(TextArea[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countParameters()
   {
      return node.countChildren("UITextArea");
   }

   public Iterator iterateParameters()
   {
      return new ElementIterator(node.iterateChildren("UITextArea"));
   }

   /**
    * Copies "UITextArea" children into a TextArea array, passing a null node array on as null.
    */
   public TextArea[] parameterArray()
   {
      ModelNode2[] list =
         node.childArray("UITextArea");
      if (list == null)
         return null;
      int count = list.length;
      TextArea[] result = new TextArea[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.TextArea)create(list[i]);
      return result;
   }

   public TextArea firstParameter()
   {
      checkModifiable();
      return (app.model.TextArea)
         create(node.firstChild("UITextArea"));
   }

   public TextArea findParameterByName(String name)
   {
      return (app.model.TextArea)
         create(node.findChildByName("UITextArea", name));
   }


   /**
    * Transitions: children tagged "UITextField", typed as ArtifactProperties.
    */
   public void addTransition(ArtifactProperties transition)
   {
      // The guard runs before the argument is unwrapped, so an unmodifiable wrapper throws even
      // when the argument is null.
      checkModifiable();
      node.addChild(((ModelElement48)transition).getModel2());
   }

   public void removeTransition(ArtifactProperties transition)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)transition).getModel2());
   }

   /**
    * The cast to ArtifactProperties is unqualified here but fully qualified in transitionArray;
    * both name the same app.model type.
    */
   public ArtifactProperties getTransitionAt(int index)
   {
      return (ArtifactProperties)create(node.getChildAt("UITextField",index));
   }

   public void removeTransitionAt(int index)
   {
      checkModifiable();
      removeTransition(getTransitionAt(index));
   }

   public void setTransitions(ArtifactProperties[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countTransitions()
   {
      return node.countChildren("UITextField");
   }

   public Iterator iterateTransitions()
   {
      return new ElementIterator(node.iterateChildren("UITextField"));
   }

   /**
    * Length and order follow the node's "UITextField" array, and a null array gives null.
    */
   public ArtifactProperties[] transitionArray()
   {
      ModelNode2[] list =
         node.childArray("UITextField");
      if (list == null)
         return null;
      int count = list.length;
      ArtifactProperties[] result = new ArtifactProperties[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.ArtifactProperties)create(list[i]);
      return result;
   }

   public ArtifactProperties firstTransition()
   {
      checkModifiable();
      return (app.model.ArtifactProperties)
         create(node.firstChild("UITextField"));
   }

   public ArtifactProperties findTransitionByName(String name)
   {
      return (app.model.ArtifactProperties)
         create(node.findChildByName("UITextField", name));
   }


   /**
    * Events are children tagged "UIToggleButton" and typed as MenuItemInfo.
    */
   public void addEvent(MenuItemInfo event)
   {
      checkModifiable();
      node.addChild(((ModelElement48)event).getModel2());
   }

   public void removeEvent(MenuItemInfo event)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)event).getModel2());
   }

   public MenuItemInfo getEventAt(int index)
   {
      return (MenuItemInfo)create(node.getChildAt("UIToggleButton",index));
   }

   public void removeEventAt(int index)
   {
      checkModifiable();
      removeEvent(getEventAt(index));
   }

   /**
    * Replaces the children with MenuItemInfo nodes in the order given; null counts as no elements.
    */
   public void setEvents(MenuItemInfo[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countEvents()
   {
      return node.countChildren("UIToggleButton");
   }

   public Iterator iterateEvents()
   {
      return new ElementIterator(node.iterateChildren("UIToggleButton"));
   }

   public MenuItemInfo[] eventArray()
   {
      ModelNode2[] list =
         node.childArray("UIToggleButton");
      if (list == null)
         return null;
      int count = list.length;
      MenuItemInfo[] result = new MenuItemInfo[count];
      for (int i = 0; i < count; i++)
         result[i] = (MenuItemInfo)create(list[i]);
      return result;
   }

   public MenuItemInfo firstEvent()
   {
      checkModifiable();
      return (MenuItemInfo)
         create(node.firstChild("UIToggleButton"));
   }

   public MenuItemInfo findEventByName(String name)
   {
      return (MenuItemInfo)
         create(node.findChildByName("UIToggleButton", name));
   }


   /**
    * Ports are children tagged "UITree" and typed as Tree.
    */
   public void addPort(Tree port)
   {
      checkModifiable();
      node.addChild(((ModelElement48)port).getModel2());
   }

   public void removePort(Tree port)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)port).getModel2());
   }

   public app.model.Tree getPortAt(int index)
   {
      return (app.model.Tree)create(node.getChildAt("UITree",index));
   }

   public void removePortAt(int index)
   {
      checkModifiable();
      removePort(getPortAt(index));
   }

   public void setPorts(Tree[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countPorts()
   {
      return node.countChildren("UITree");
   }

   public Iterator iteratePorts()
   {
      return new ElementIterator(node.iterateChildren("UITree"));
   }

   /**
    * Wraps the "UITree" nodes into a Tree array of the same length, or returns null.
    */
   public Tree[] portArray()
   {
      ModelNode2[] list =
         node.childArray("UITree");
      if (list == null)
         return null;
      int count = list.length;
      Tree[] result = new Tree[count];
      for (int i = 0; i < count; i++)
         result[i] = (app.model.Tree)create(list[i]);
      return result;
   }

   public Tree firstPort()
   {
      checkModifiable();
      return (app.model.Tree)
         create(node.firstChild("UITree"));
   }

   public Tree findPortByName(String name)
   {
      return (app.model.Tree)
         create(node.findChildByName("UITree", name));
   }


   /**
    * Connectors are children tagged "UIMenubar" and typed as MenuBar; this is the last
    * tagged-child group.
    */
   public void addConnector(MenuBar connector)
   {
      checkModifiable();
      node.addChild(((ModelElement48)connector).getModel2());
   }

   public void removeConnector(MenuBar connector)
   {
      checkModifiable();
      node.removeChild(((ModelElement48)connector).getModel2());
   }

   public MenuBar getConnectorAt(int index)
   {
      return (MenuBar)create(node.getChildAt("UIMenubar",index));
   }

   public void removeConnectorAt(int index)
   {
      checkModifiable();
      removeConnector(getConnectorAt(index));
   }

   public void setConnectors(MenuBar[] list)
   {
      checkModifiable();
      ElementList3 newList = new ElementList3();
      int count = (list == null) ? 0 : list.length;
      for (int i = 0; i < count; i++)
         newList.add(((ModelElement48)list[i]).getModel2());
      node.setChildren(newList);
   }

   public int countConnectors()
   {
      return node.countChildren("UIMenubar");
   }

   public Iterator iterateConnectors()
   {
      return new ElementIterator(node.iterateChildren("UIMenubar"));
   }

   /**
    * Each "UIMenubar" node is wrapped through create and cast to MenuBar at the same position.
    */
   public MenuBar[] connectorArray()
   {
      ModelNode2[] list =
         node.childArray("UIMenubar");
      if (list == null)
         return null;
      int count = list.length;
      MenuBar[] result = new MenuBar[count];
      for (int i = 0; i < count; i++)
         result[i] = (MenuBar)create(list[i]);
      return result;
   }

   public MenuBar firstConnector()
   {
      checkModifiable();
      return (MenuBar)
         create(node.firstChild("UIMenubar"));
   }

   public MenuBar findConnectorByName(String name)
   {
      return (MenuBar)
         create(node.findChildByName("UIMenubar", name));
   }


   /**
    * The count comes from getFromRelationshipCount, the same source whose array getComments3
    * wraps, so the two agree while the node is unchanged.
    */
   @Override
   public int getCommentCount2()
   {
      return node.getFromRelationshipCount();
   }

   /**
    * Wraps the ChildItem array from getFromRelationships into Attribute3 elements through create
    * and a cast.
    */
   @Override
   public Attribute3[] getComments3()
   {
      ChildItem[] list =
         node.getFromRelationships();
      // Null from the node is passed on as null; an empty array gives a zero-length result.
      if (list == null)
         return null;
      int count = list.length;
      Attribute3[] result = new Attribute3[count];
      for (int i = 0; i < count; i++)
         result[i] = (Attribute3)create(list[i]);
      return result;
   }

   /**
    * The iterator comes from the node's iterateComments rather than the getFromRelationships
    * source used by getComments3, wrapped in a new ElementIterator on each call.
    */
   @Override
   public Iterator getCommentIterator3()
   {
      return new ElementIterator(node.iterateComments());
   }

   /**
    * Notes are read only here, through the node's note count, array and iterator; this class
    * offers no way to add or remove them.
    */
   @Override
   public int countNotes()
   {
      return node.getNoteCount();
   }

   /**
    * Converts the node's ChildItem note array into Attribute3 wrappers at the same indexes,
    * keeping null as null.
    */
   @Override
   public Attribute3[] noteArray()
   {
      ChildItem[] list =
         node.getNoteArray();
      if (list == null)
         return null;
      int count = list.length;
      Attribute3[] result = new Attribute3[count];
      for (int i = 0; i < count; i++)
         result[i] = (Attribute3)create(list[i]);
      return result;
   }

   @Override
   public Iterator iterateNotes()
   {
      return new ElementIterator(node.iterateNotes());
   }

   /**
    * Diagrams are exposed as Association2 elements built from the node's ConnectorEnd array; like
    * notes, they are read-only here.
    */
   @Override
   public int countDiagrams()
   {
      return node.getDiagramCount();
   }

   /**
    * For a ConnectorEnd array of length n, the result holds n Association2 wrappers in the same
    * order, or null when the node returns null.
    */
   @Override
   public Association2[] diagramArray()
   {
      ConnectorEnd[] list =
         node.getDiagramArray();
      if (list == null)
         return null;
      int count = list.length;
      Association2[] result = new Association2[count];
      for (int i = 0; i < count; i++)
         result[i] = (Association2)create(list[i]);
      return result;
   }

   @Override
   public Iterator iterateDiagrams()
   {
      return new ElementIterator(node.getDiagramIterator());
   }

   /**
    * Views use the same ConnectorEnd to Association2 conversion as diagrams, but read through the
    * node's view accessors.
    */
   @Override
   public int countViews()
   {
      return node.getViewCount();
   }

   /**
    * Same null handling and order keeping as diagramArray, applied to getViewArray.
    */
   @Override
   public Association2[] viewArray()
   {
      ConnectorEnd[] list =
         node.getViewArray();
      if (list == null)
         return null;
      int count = list.length;
      Association2[] result = new Association2[count];
      for (int i = 0; i < count; i++)
         result[i] = (Association2)create(list[i]);
      return result;
   }

   @Override
   public Iterator iterateViews()
   {
      return new ElementIterator(node.getViewIterator());
   }

   /**
    * Forwards the int unchanged after the guard; no range is checked here.
    */
   public void setSequenceNumber(int state)
   {
      checkModifiable();
      node.setSequenceNumber(state);
   }

   /**
    * Reads through getQualityScoreValue with no conversion.
    */
   @Override
   public int getQualityScore()
   {
      return node.getQualityScoreValue();
   }

   /**
    * Stores the text with setLabelText; the parameter is named reason, and what getQualityReason
    * returns comes from getQualityReasonText, which is a separate node accessor.
    */
   public void setLabel(String reason)
   {
      checkModifiable();
      node.setLabelText(reason);
   }

   /**
    * Returns the node's text as is, which may be whatever the node holds, including null.
    */
   @Override
   public String getQualityReason()
   {
      return node.getQualityReasonText();
   }


   /**
    * Relationships live in the list returned by getRelationshipList, not among tagged children,
    * and the list is fetched again on every call. These methods, like the partition and swimlane
    * ones, do not call checkModifiable before changing the list.
    */
   public void addRelationship(Comment relationship)
   {
      // The argument is unwrapped to its node before it goes into the list, so the list holds
      // nodes, not wrappers.
      node.getRelationshipList().add(((ModelElement48)relationship).getModel2());
   }

   public void removeRelationship(Comment relationship)
   {
      node.getRelationshipList().remove(((ModelElement48)relationship).getModel2());
   }

   /**
    * The index is passed straight to the list's get, and the node found there is wrapped through
    * create and cast to Comment.
    */
   public Comment getRelationshipAt(int index)
   {
      return (Comment)
         create(node.getRelationshipList().get(index));
   }

   /**
    * Finds the element by position and then removes it by node through removeRelationship.
    */
   public void removeRelationshipAt(int index)
   {
      removeRelationship(getRelationshipAt(index));
   }

   /**
    * Counts the list itself, so valid indexes for getRelationshipAt run from zero to this count
    * minus one if the list uses zero-based positions.
    */
   public int countRelationships()
   {
      return node.getRelationshipList().count();
   }

   public Iterator iterateRelationships()
   {
      return new ElementIterator(node.getRelationshipList().iterate());
   }

   /**
    * Wraps the list's getElements array into Comment elements in order, keeping null as null.
    */
   public Comment[] relationshipArray()
   {
      ModelNode2[] list =
         node.getRelationshipList().getElements();
      if (list == null)
         return null;
      int count = list.length;
      Comment[] result = new Comment[count];
      for (int i = 0; i < count; i++)
         result[i] = (Comment)create(list[i]);
      return result;
   }

   /**
    * Documentation text passes through unchanged after the guard, and getDocumentation reads the
    * same node property back.
    */
   @Override
   public void setDocumentation(String notes)
   {
      checkModifiable();
      node.setDocumentation(notes);
   }

   @Override
   public String getDocumentation()
   {
      return node.getDocumentation();
   }

   /**
    * Stores the id string on the node as given, with no format check here.
    */
   @Override
   public void setTransitFrom2(String id)
   {
      checkModifiable();
      node.setTransitFrom(id);
   }

   @Override
   public String getTransitFrom()
   {
      return node.getTransitFrom();
   }

   /**
    * The flag is passed through untouched; the formatting is done entirely by the node.
    */
   @Override
   public String formatLabel(boolean full)
   {
      return node.formatLabel(full);
   }

   /**
    * Partitions use the node's separate partition list, fetched anew on each call, and like
    * relationships are changed without a checkModifiable call.
    */
   public void addPartition(Constraint2 partition)
   {
      node.getPartitionList().add(((ModelElement48)partition).getModel2());
   }

   public void removePartition(Constraint2 partition)
   {
      node.getPartitionList().remove(((ModelElement48)partition).getModel2());
   }

   /**
    * Looks up the list by position and casts the created wrapper to Constraint2.
    */
   public Constraint2 getPartitionAt(int index)
   {
      return (Constraint2)
         create(node.getPartitionList().get(index));
   }

   public void removePartitionAt(int index)
   {
      removePartition(getPartitionAt(index));
   }

   public int countPartitions()
   {
      return node.getPartitionList().count();
   }

   public Iterator iteratePartitions()
   {
      return new ElementIterator(node.getPartitionList().iterate());
   }

   /**
    * Copies the partition list's nodes into a Constraint2 array of the same length, or returns
    * null.
    */
   public Constraint2[] partitionArray()
   {
      ModelNode2[] list =
         node.getPartitionList().getElements();
      if (list == null)
         return null;
      int count = list.length;
      Constraint2[] result = new Constraint2[count];
      for (int i = 0; i < count; i++)
         result[i] = (Constraint2)create(list[i]);
      return result;
   }

   /**
    * Swimlanes use the node's swimlane list, with add, remove, index lookup, count, iterator and
    * array following the partition pattern.
    */
   public void addSwimlane(Dependency swimlane)
   {
      node.getSwimlaneList().add(((ModelElement48)swimlane).getModel2());
   }

   public void removeSwimlane(Dependency swimlane)
   {
      node.getSwimlaneList().remove(((ModelElement48)swimlane).getModel2());
   }

   public Dependency getSwimlaneAt(int index)
   {
      return (Dependency)
         create(node.getSwimlaneList().get(index));
   }

   public void removeSwimlaneAt(int index)
   {
      removeSwimlane(getSwimlaneAt(index));
   }

   public int countSwimlanes()
   {
      return node.getSwimlaneList().count();
   }

   public Iterator iterateSwimlanes()
   {
      return new ElementIterator(node.getSwimlaneList().iterate());
   }

   /**
    * Each swimlane node is wrapped through create and cast to Dependency at the same index.
    */
   public Dependency[] swimlaneArray()
   {
      ModelNode2[] list =
         node.getSwimlaneList().getElements();
      if (list == null)
         return null;
      int count = list.length;
      Dependency[] result = new Dependency[count];
      for (int i = 0; i < count; i++)
         result[i] = (Dependency)create(list[i]);
      return result;
   }

   /**
    * Alias and namespace are plain string properties forwarded to the node after the guard.
    */
   public void setAlias(String alias)
   {
      checkModifiable();
      node.setAlias(alias);
   }

   public String getAlias()
   {
      return node.getAlias();
   }

   public void setNamespace(String namespace)
   {
      checkModifiable();
      node.setNamespace(namespace);
   }

   public String getNamespace()
   {
      return node.getNamespace();
   }

   /**
    * Single references are set by unwrapping the argument's element field after a cast to its
    * concrete wrapper class; getContainer wraps the node's value back through create.
    */
   public void setContainer(Classifier3 container)
   {
      checkModifiable();
      // A null argument is cast to PmStatus so the call resolves to the setContainer overload
      // taking that type; without the typed null the call could be ambiguous. A non-null container
      // that is not a ModelElementWrapper6 throws ClassCastException.
      if (container == null)
         node.setContainer((PmStatus) null);
      else
         node.setContainer(((ModelElementWrapper6)container).element);
   }

   public Classifier3 getContainer()
   {
      return (Classifier3)
         create(node.getContainer());
   }

   /**
    * Same pattern as setContainer: a typed null selects the PmDifficulty overload, otherwise the
    * element field of a TriggerImpl is passed.
    */
   public void setParent(Classifier2 parent)
   {
      checkModifiable();
      if (parent == null)
         node.setParent((PmDifficulty) null);
      else
         node.setParent(((TriggerImpl)parent).element);
   }

   /**
    * Reads through getPmDifficulty, which is not named like the setParent it pairs with, and wraps
    * the result.
    */
   public Classifier2 getParent()
   {
      return (Classifier2)
         create(node.getPmDifficulty());
   }

   /**
    * A null source is sent as a typed PmPriority null, otherwise the element field of an
    * AssociationImpl is passed.
    */
   public void setSource(ModelElementHolder source)
   {
      checkModifiable();
      if (source == null)
         node.setSource((PmPriority) null);
      else
         node.setSource(((AssociationImpl)source).element);
   }

   public ModelElementHolder getSource()
   {
      return (ModelElementHolder)
         create(node.getSource());
   }

   /**
    * A null target is sent as a typed PmVersion null, otherwise the element field of a
    * BehaviorAdapter is passed.
    */
   public void setTarget(Behavior2 target)
   {
      checkModifiable();
      if (target == null)
         node.setTarget((PmVersion) null);
      else
         node.setTarget(((BehaviorAdapter)target).element);
   }

   public Behavior2 getTarget()
   {
      return (Behavior2)
         create(node.getTarget());
   }

   /**
    * A null context is sent as a typed PmIteration null, otherwise the element field of an
    * ElementWrapper is passed.
    */
   public void setContext(Association4 context)
   {
      checkModifiable();
      if (context == null)
         node.setContext((PmIteration) null);
      else
         node.setContext(((ElementWrapper)context).element);
   }

   public Association4 getContext()
   {
      return (Association4)
         create(node.getContext());
   }

   /**
    * A null profile is sent as a typed PmPhase null, otherwise the element field of an
    * AssociationWrapper is passed.
    */
   public void setProfile(Operation2 profile)
   {
      checkModifiable();
      if (profile == null)
         node.setProfile((PmPhase) null);
      else
         node.setProfile(((AssociationWrapper)profile).element);
   }

   public Operation2 getProfile()
   {
      return (Operation2)
         create(node.getProfile());
   }

   /**
    * A null model is sent as a typed PmDiscipline null, otherwise the element field of an
    * AssociationElementProxy is passed; getModel wraps the node's value back.
    */
   public void setModel(AssociationElement model)
   {
      checkModifiable();
      if (model == null)
         node.setModel((PmDiscipline) null);
      else
         node.setModel(((AssociationElementProxy)model).element);
   }

   public AssociationElement getModel()
   {
      return (AssociationElement)
         create(node.getModel());
   }

   /**
    * Title and subtitle are string properties forwarded after the guard, with their getters
    * reading the same node values back.
    */
   public void setTitle(String title)
   {
      checkModifiable();
      node.setTitle(title);
   }

   public String getTitle()
   {
      return node.getTitle();
   }

   public void setSubtitle(String subtitle)
   {
      checkModifiable();
      node.setSubtitle(subtitle);
   }

   public String getSubtitle()
   {
      return node.getSubtitle();
   }

   /**
    * Tag and summary follow the same guarded set and direct get pattern as title.
    */
   public void setTag(String tag)
   {
      checkModifiable();
      node.setTag(tag);
   }

   public String getTag()
   {
      return node.getTag();
   }

   public void setSummary(String summary)
   {
      checkModifiable();
      node.setSummary(summary);
   }

   public String getSummary()
   {
      return node.getSummary();
   }

   /**
    * Rank goes to the node unchanged; no range is enforced here.
    */
   public void setRank(int rank)
   {
      checkModifiable();
      node.setRank(rank);
   }

   /**
    * Returns the node's rank directly, so it shows any value set through setRank or directly on
    * the node.
    */
   public int getRank()
   {
      return node.getRank();
   }
}
