/*
 * Base class for the elements of a UML-style model. Each element holds an id, a plain name with
 * optional per-language translations, a parent and ordered children, from- and to-relation lists,
 * the diagram shapes that show it (model views) and the diagrams it owns. Most mutations follow
 * one pattern: commitChange records the change with the tracker, the repository, the change
 * journal (on the counterpart found by findCounterpart) and the workspace; registerChange reports
 * it to the change registry through the nearest repository; and a property-change event fires.
 * deleteElement has prepareSave move the element's links, values, views, parent slot, listeners
 * and translations into an ElementPathRef transit record, and undelete replays that record through
 * restoreFromTransit. The class also writes and reads its XML state, builds diffs against a saved
 * model, and makes mirror copies of elements in another repository through setTracker and
 * copyChildrenInto.
 */
package app.model;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses fix the element kind through the ElementType passed to the constructor. They override
 * the empty hooks (onSave, onRestore, loadProperties, loadExtras, addDiagramExtras and others) and
 * the property accessors, which here cover only name, parent and modelType.
 */
public abstract class ModelElement35 extends ElementIdentity implements ModelNode2, ElementOwner, IdentifiedElement {
   /**
    * Null until the first relation or relation listener is added; readers treat null as no
    * relations, so only writers allocate it.
    */
   private RelationCache relations = null;

   /**
    * Called by the adding methods, the listener methods, loading and restore before they touch the
    * cache; the getters check for null instead, so reading never creates a cache.
    */
   private void ensureRelations() {
      if(this.relations == null) {
         this.relations = new RelationCache();
      }

   }

   /**
    * Zero when no cache exists; the count comes from the from-side list only.
    */
   public int getFromRelationCount() {
      return this.relations == null?0:this.relations.fromRelations().size();
   }

   /**
    * A new empty array when there is no cache; otherwise the from-side list's own array.
    */
   public Link2[] getFromRelations() {
      return this.relations == null?new Link2[0]:this.relations.fromRelations().toArray();
   }

   public Iterator getFromRelationIterator() {
      return this.relations == null?EmptyIterator.INSTANCE:this.relations.fromRelations().iterator();
   }

   /**
    * Null is rejected and gives false. Anything else is appended, the change is registered and
    * committed, and fromChartRelationshipAdded fires with a null old value. The result is true
    * whatever the list did with a link it already held.
    */
   public boolean addFromRelation(Link2 relationship) {
      boolean added = false;
      if(relationship != null) {
         this.ensureRelations();
         this.relations.fromRelations().add(relationship);
         this.registerChange();
         this.commitChange();
         this.fireChange("fromChartRelationshipAdded", null, relationship);
         added = true;
      }

      return added;
   }

   /**
    * The change marks and the fromChartRelationshipRemoved event happen for any non-null link,
    * even when no cache exists or the link was not stored; null is ignored without events.
    */
   public void removeFromRelation(Link2 relationship) {
      if(relationship != null) {
         if(this.relations != null) {
            this.relations.fromRelations().remove(relationship);
         }

         this.registerChange();
         this.commitChange();
         this.fireChange("fromChartRelationshipRemoved", (Object)relationship, (Object)null);
      }

   }

   /**
    * Same scheme as the from side, over the to-side list.
    */
   public int getToRelationCount() {
      return this.relations == null?0:this.relations.toRelations().size();
   }

   public Link2[] getToRelations() {
      return this.relations == null?new Link2[0]:this.relations.toRelations().toArray();
   }

   public Iterator getToRelationIterator() {
      return this.relations == null?EmptyIterator.INSTANCE:this.relations.toRelations().iterator();
   }

   /**
    * Mirrors addFromRelation for the to side: null gives false; anything else is appended, marked
    * and announced with toChartRelationshipAdded, then true is returned.
    */
   public boolean addToRelation(Link2 relationship) {
      boolean added = false;
      if(relationship != null) {
         this.ensureRelations();
         this.relations.toRelations().add(relationship);
         this.registerChange();
         this.commitChange();
         this.fireChange("toChartRelationshipAdded", null, relationship);
         added = true;
      }

      return added;
   }

   /**
    * As with removeFromRelation, a non-null link always produces the change marks and
    * toChartRelationshipRemoved, whether or not it was stored.
    */
   public void removeToRelation(Link2 relationship) {
      if(relationship != null) {
         if(this.relations != null) {
            this.relations.toRelations().remove(relationship);
         }

         this.registerChange();
         this.commitChange();
         this.fireChange("toChartRelationshipRemoved", (Object)relationship, (Object)null);
      }

   }

   /**
    * Creates the cache if needed so the listener has a place to be kept.
    */
   public void addRelationListener(ChangeListener2 listener) {
      this.ensureRelations();
      this.relations.addListener(listener);
   }

   /**
    * Also allocates an empty cache when none exists, before asking it to remove the listener.
    */
   public void removeRelationListener(ChangeListener2 listener) {
      this.ensureRelations();
      this.relations.removeListener(listener);
   }

   /**
    * From-side objects of the cache, or a new empty array without one; getRelationReferences gives
    * the to-side objects the same way.
    */
   public Object[] getRelationObjects() {
      return this.relations == null?new Object[0]:this.relations.getFromObjects();
   }

   public Object[] getRelationReferences() {
      return this.relations == null?new Object[0]:this.relations.getToObjects();
   }

   /**
    * The simple relationships and relationship ends starting and ending at this element
    * (RelationshipHolder's readers). An element kind without relationship support holds none:
    * counts are 0, arrays null and iterators empty; the relationship holders override these.
    */
   public int getFromRelationshipCount() { return 0; }
   public ChildItem[] getFromRelationships() { return null; }
   public Iterator iterateFromRelationships() { return EmptyIterator.INSTANCE; }
   public int getToRelationshipCount() { return 0; }
   public ChildItem[] getToRelationships() { return null; }
   public Iterator iterateToRelationships() { return EmptyIterator.INSTANCE; }
   public int getFromRelationshipEndCount() { return 0; }
   public ConnectorEnd[] getFromRelationshipEnds() { return null; }
   public Iterator iterateFromRelationshipEnds() { return EmptyIterator.INSTANCE; }
   public int getToRelationshipEndCount() { return 0; }
   public ConnectorEnd[] getToRelationshipEnds() { return null; }
   public Iterator iterateToRelationshipEnds() { return EmptyIterator.INSTANCE; }

   /**
    * With a repository, the key pairs the name parts with the repository's project, or with that
    * project's source project when it has one, so the source project takes precedence; the
    * repository's project must not be null. Without a repository the key is the empty default.
    */
   public final SearchKey createSearchKey() {
      ChangeTracker repository = this.getDirectRepository();
      if(repository != null) {
         UmlProject project = repository.getProject();
         UmlProject srcProject = project.getSourceProject();
         if(srcProject != null) {
            project = srcProject;
         }

         return new SearchKey(this.getNameParts(), project);
      } else {
         return new SearchKey();
      }
   }

   /**
    * One part, the translation key of this element; subclasses can return more parts to refine
    * createSearchKey.
    */
   protected String[] getNameParts() {
      String name = TranslationManager.getTranslationKey(this);
      return new String[]{name};
   }

   private boolean locked = false;

   /**
    * Only a real change stores the flag and fires ElementLocked with the old and new values;
    * setting the same value does nothing.
    */
   public final void setLocked(boolean locked) {
      if(this.locked != locked) {
         boolean old = this.locked;
         this.locked = locked;
         this.fireBoolChange("ElementLocked", old, this.locked);
      }

   }

   public final boolean isLocked() {
      return this.locked;
   }

   /**
    * The three view methods require a direct repository; they pass this element and the component
    * to the repository's figure registry.
    */
   public final void addToView(Component view) {
      ChangeTracker repository = this.getDirectRepository();
      repository.getFigures().addView(this, view);
   }

   public final void removeFromView(Component view) {
      ChangeTracker repository = this.getDirectRepository();
      repository.getFigures().removeView(this, view);
   }

   public final boolean isInView(Component view) {
      ChangeTracker repository = this.getDirectRepository();
      return repository.getFigures().isInView(this, view);
   }

   public final String getIdentifier() {
      return this.getElementId();
   }

   public final ElementOwner getParentElement() {
      return this.getParent();
   }

   /**
    * Cached figure, set directly by setFigure or replaced by getOrCreateFigure.
    */
   private ElementFigure figure = null;

   public final void setFigure(ElementFigure figure) {
      this.figure = figure;
   }

   public final String getModelType() {
      return this.getModelType2();
   }

   /**
    * The registry turns the raw model type from getModelType2 into its display name.
    */
   public final String getLocalizedModelType() {
      ProjectRegistry pr = ProjectRegistry.getInstance();
      return pr.getDisplayName(this.getModelType2());
   }

   public final String getNameText() {
      return this.getTranslatedName();
   }

   /**
    * While loading is true, getOrCreateFigure returns the stored figure without creating one.
    */
   private boolean loading = false;
   /**
    * The plain name; written only by renameInternal after validation, and read by getName, saving
    * and diffing.
    */
   private String name;

   public final void setLoading(boolean loading) {
      this.loading = loading;
   }

   public final boolean isLoading() {
      return this.loading;
   }

   /**
    * When asked to create and not loading, a new figure is created and stored on every call,
    * replacing any earlier one. Without a direct repository the project reference's repository is
    * used, so such an element must have a project reference. Otherwise the stored figure, possibly
    * null, is returned.
    */
   public final ElementFigure getOrCreateFigure(boolean createIfMissing) {
      if(createIfMissing && !this.loading) {
         ChangeTracker wm = this.getDirectRepository();
         if(wm == null) {
            Frame2 project = this.getProjectRef();
            wm = project.getProject().getRepository();
         }

         this.figure = wm.getFigures().createFigure(this);
      }

      return this.figure;
   }

   /**
    * Requires a direct repository; returns whatever its figure registry keeps under this element
    * and key.
    */
   public final ElementFigure getFigureByKey(String key) {
      ChangeTracker cRepository = this.getDirectRepository();
      return cRepository.getFigures().getFigure(this, key);
   }

   /**
    * An element without a direct repository counts as registered; otherwise the figure registry
    * decides.
    */
   public final boolean isInRepository() {
      ChangeTracker repository = this.getDirectRepository();
      return repository == null?true:repository.getFigures().isRegistered(this);
   }

   /**
    * True when the element belongs to a repository, its own or, for kind 2, its project's.
    */
   public boolean isAttached() {
      return this.getRepository() != null;
   }

   /**
    * True when rc already knows the element rid names.
    */
   public static boolean isResolved(ReadContext rc, TypeRef rid) {
      return rc.resolve(rid) != null;
   }

   /**
    * Depth-first search by element id, not name, through the container and the owned elements of
    * every owner met on the way; it stops at the first hit. Null entries are skipped, other
    * entries must be ModelNode2, and name must be non-null.
    */
   private boolean containsNamed(ElementReference container, String name) {
      Iterator iter = container.iterator();
      boolean found = false;
      if(iter != null) {
         while(!found && iter.hasNext()) {
            Object obj = iter.next();
            if(obj != null) {
               ModelNode2 mndl = (ModelNode2)obj;
               if(name.equals(mndl.getElementId())) {
                  found = true;
               } else if(mndl instanceof ElementOwner) {
                  ElementOwner child = (ElementOwner)mndl;
                  found = this.containsNamed(child.getOwnedElements(), name);
               }
            }
         }
      }

      return found;
   }

   public final boolean isModelElement() {
      return true;
   }

   /**
    * Each call makes a new descriptor wrapping this element.
    */
   public ElementDescriptor createDescriptor() {
      return new DefaultElementDescriptor(this);
   }

   public final void setName(String name) {
      this.setNameFlagged(name, false);
   }

   /**
    * setNamedPropertyEx takes the property name first and the value second, as its call
    * setStringProperty(targetLanguage, propertyName) shows. Here those are "name" and the new
    * name, with "nickname" as the companion property.
    */
   public final void setNameFlagged(String name, boolean foreignName) {
      this.setNamedPropertyEx("name", name, "nickname", foreignName);
   }

   /**
    * A null oldTransName renames the plain name. Otherwise renameProperty receives oldTransName as
    * the language, "name" as the property and newName as the value. With a repository and any
    * language but "Realname", the translator stores newName for that language; in every other case
    * the plain name is renamed.
    */
   public final void renameElement(String oldTransName, String newName) {
      if(oldTransName == null) {
         this.setName(newName);
      } else {
         this.renameProperty(oldTransName, "name", newName, "nickname");
      }

   }

   public final void setNamedProperty(String targetLanguage, String propertyName, String namePropertyName) {
      this.setNamedPropertyEx(targetLanguage, propertyName, namePropertyName, false);
   }

   /**
    * Under a repository whose translation language is not "Realname", the value goes to the
    * translator for that language, the change is committed and registered, and the translator
    * hears valueChanged; the plain property is left alone. With no repository or under "Realname",
    * setStringProperty writes the plain value, and with a repository the translator hears
    * nameChanged. Example: language "de" and setName("Order") store "Order" only as the German
    * name.
    */
   public final void setNamedPropertyEx(String targetLanguage, String propertyName, String namePropertyName, boolean foreignName) {
      boolean useRealName = true;
      ChangeTracker repository = this.getRepository();
      if(repository != null) {
         String ctl = repository.getTranslationLanguage();
         if(!"Realname".equals(ctl)) {
            useRealName = false;
            repository.getTranslator().setValue(this, ctl, propertyName, targetLanguage, namePropertyName, foreignName);
            this.commitChange();
            this.registerChange();
            repository.getTranslator().valueChanged(this, targetLanguage);
         }
      }

      if(useRealName) {
         this.setStringProperty(targetLanguage, propertyName);
         if(repository != null) {
            repository.getTranslator().nameChanged(this, targetLanguage);
         }
      }

   }

   /**
    * First renames the plain name without the translator notice. Then, under a translation
    * language, it also stores the name as a foreign name in that language. The translated value is
    * written whether or not the plain rename passed validation.
    */
   public final void setNameAndSync(String name) {
      this.renameInternal(name, false);
      ChangeTracker repository = this.getRepository();
      if(repository != null && !"Realname".equals(repository.getTranslationLanguage())) {
         this.setNameFlagged(name, true);
      }

   }

   /**
    * The shown name: the name in the repository's translation language, else the plain name.
    */
   public String getLabel() {
      return this.getTranslatedName();
   }

   /**
    * Sets the shown name: the plain name and, under a translation language, the name in that
    * language.
    */
   public void setLabel(String label) {
      this.setNameAndSync(label);
   }

   /**
    * Argument roles as in renameElement: oldTransName is the language, newTransName the property
    * and propertyName the value. A null language falls back to setNamedProperty under the
    * repository's current language. Unlike setNamedPropertyEx, the non-null branch sends no
    * translator notice.
    */
   public final void renameProperty(String oldTransName, String newTransName, String propertyName, String namePropertyName) {
      if(oldTransName == null) {
         this.setNamedProperty(newTransName, propertyName, namePropertyName);
      } else {
         boolean useRealName = true;
         ChangeTracker repository = this.getRepository();
         if(repository != null && !"Realname".equals(oldTransName)) {
            useRealName = false;
            repository.getTranslator().setNameValues(this, oldTransName, propertyName, newTransName, namePropertyName);
            this.commitChange();
            this.registerChange();
         }

         if(useRealName) {
            this.setStringProperty(newTransName, propertyName);
         }
      }

   }

   /**
    * Set only for the duration of getNameWith, so that name lookups read translations as another
    * repository would; null the rest of the time.
    */
   private ChangeTracker overrideRepository = null;

   /**
    * The override when one is active, otherwise getRepository.
    */
   private ChangeTracker resolveRepository() {
      return this.overrideRepository != null?this.overrideRepository:this.getRepository();
   }

   /**
    * The element's own repository. An element of kind 2 without one borrows its project
    * reference's repository, so a kind 2 element can look attached while getDirectRepository is
    * null.
    */
   public ChangeTracker getRepository() {
      ChangeTracker result = this.repository;
      if(result == null && this.getKind() == 2) {
         Frame2 project = this.getProjectRef();
         if(project != null) {
            result = project.getProject().getRepository();
         }
      }

      return result;
   }

   /**
    * Reads "name" through getNamedValue, so the result follows the repository's current
    * translation language.
    */
   public final String getTranslatedName() {
      return this.getNamedValue("name");
   }

   /**
    * Swaps in the given repository, reads the translated name and restores the previous override
    * in finally, so nested calls and exceptions leave the field as it was.
    */
   public final String getNameWith(ChangeTracker repository) {
      ChangeTracker old = this.overrideRepository;
      this.overrideRepository = repository;

      try {
         return this.getTranslatedName();
      } finally {
         this.overrideRepository = old;
      }
   }

   public boolean hasName() {
      return this.hasNamedValue("name");
   }

   public boolean hasNamed(String language) {
      return this.isNamedIn(language, "name");
   }

   public final String getNameFor(String language) {
      return language == null?this.getTranslatedName():this.getNamedValueFor(language, "name");
   }

   /**
    * The parameter holds a property name such as "name"; the language comes from the repository.
    */
   public final String getNamedValue(String language) {
      return this.resolveNamedValue(language, true);
   }

   /**
    * With followOverride, both the translator and the current language come from the override
    * repository when one is set. Without it, the translator is the element's own repository's and
    * only the language comes from the override. Example: the override's language is "de" and its
    * entry is marked inherited, so the second call asks the element's own translator for "de".
    * Under "Realname" or with no repository, the plain property value is returned. The translator
    * must return a non-null entry.
    */
   private String resolveNamedValue(String language, boolean followOverride) {
      String result = null;
      boolean useRealName = true;
      ChangeTracker modelRepository;
      ChangeTracker thisRepository;
      if(followOverride) {
         modelRepository = this.resolveRepository();
         thisRepository = modelRepository;
      } else {
         modelRepository = this.getRepository();
         thisRepository = this.resolveRepository();
      }

      if(modelRepository != null) {
         String ctl = thisRepository.getTranslationLanguage();
         if(!"Realname".equals(ctl)) {
            useRealName = false;
            TranslatedValue entry = modelRepository.getTranslator().getValue(this, ctl, language);
            result = entry.value;
            // an inherited value under an overriding repository is looked up again in the element's own repository
            if(followOverride && this.overrideRepository != null && entry.inherited) {
               result = this.resolveNamedValue(language, false);
            }
         }
      }

      if(useRealName) {
         result = this.getPropertyValue(language);
      }

      return result;
   }

   /**
    * A null language uses the repository's current language through getNamedValue. An explicit
    * "Realname", or no repository, reads the plain property. Any other language reads that
    * language's entry directly and ignores the inherited flag.
    */
   public final String getNamedValueFor(String language, String property) {
      if(language == null) {
         return this.getNamedValue(property);
      } else {
         String result = null;
         boolean useRealName = true;
         ChangeTracker modelRepository = this.resolveRepository();
         if(modelRepository != null && !"Realname".equals(language)) {
            useRealName = false;
            result = modelRepository.getTranslator().getValue(this, language, property).value;
         }

         if(useRealName) {
            result = this.getPropertyValue(property);
         }

         return result;
      }
   }

   /**
    * False under "Realname" or without a repository, so a plain name never counts as a named value
    * here. The language comes from the override and the translator from the element's own
    * repository.
    */
   public boolean hasNamedValue(String language) {
      ChangeTracker modelRepository = this.getRepository();
      ChangeTracker thisRepository = this.resolveRepository();
      if(modelRepository != null) {
         String ctl = thisRepository.getTranslationLanguage();
         if(!"Realname".equals(ctl)) {
            return modelRepository.getTranslator().hasValue(this, ctl, language);
         }
      }

      return false;
   }

   /**
    * Takes an explicit language; false for "Realname" or without a repository.
    */
   public boolean isNamedIn(String language, String property) {
      ChangeTracker modelRepository = this.getRepository();
      return modelRepository != null && !"Realname".equals(language)?modelRepository.getTranslator().hasValue(this, language, property):false;
   }

   /**
    * Collects the constraint elements that point at this element through a listener on their
    * constrainedElements property. The result is an iterator over a fresh list, empty when there
    * are none.
    */
   public Iterator getConstrainedElements(ChangeTracker wm) {
      ArrayList result = new ArrayList(5);
      if(wm != null) {
         wm.elementsOfType("ConstraintElement");
      }

      Iterator iter = this.getReferenceIterator();
      if(iter != null) {
         while(iter.hasNext()) {
            Object obj = iter.next();
            // Only stereotype listeners carry the property name and owner needed to recognise the
            // constraint.
            if(obj instanceof StereotypeListener) {
               StereotypeListener cl = (StereotypeListener)obj;
               if("constrainedElements".equals(cl.getPropertyName())) {
                  ModelNode2 node = cl.getOwner();
                  if(node instanceof ConstraintElement) {
                     result.add(node);
                  }
               }
            }
         }
      }

      return result.iterator();
   }

   /**
    * Looks the master view id up in the container. The result is null when the container is null,
    * the id is missing or empty, or the container has no such element.
    */
   public DiagramElement2 findNodeIn(DiagramContainer container) {
      DiagramElement2 dn = null;
      if(container != null) {
         String key = this.getMasterViewId();
         if(key != null && key.length() > 0) {
            dn = container.findElement(key);
         }
      }

      return dn;
   }

   public ElementPathRef getTransit() {
      return this.transit;
   }

   protected void setTransit(ElementPathRef transit) {
      this.transit = transit;
   }

   public void setConfirmDelete(Boolean confirm) {
      this.confirmDelete = confirm;
   }

   public Boolean getConfirmDelete() {
      return this.confirmDelete;
   }

   private TaggedValuesDescriptor sourceRef = null;

   public TaggedValuesDescriptor getSourceRef() {
      return this.sourceRef;
   }

   public void setSourceRef(TaggedValuesDescriptor sourceRef) {
      this.sourceRef = sourceRef;
   }

   public void onAttach() {
   }

   public void onDetach() {
   }

   public String getMetaModelName() {
      return "MetaModelElement";
   }

   public final ModelNode2 asModelElement() {
      return this;
   }

   /**
    * Each instance starts with a freshly generated id; setElementId and setPath replace it.
    */
   private String elementId = IdGenerator.newId();
   private ElementOwner parent;
   /**
    * Listeners that refer to this element; renames, parent changes, deletion and restore notify
    * them.
    */
   private final Named references;
   /**
    * Subdiagrams owned by this element, created by the first addSubdiagram; null means none.
    */
   private DiagramList diagrams;
   /**
    * Diagram shapes that show this element, each wrapped in a Subscription; assigned once here and
    * never replaced.
    */
   private Versioned modelViews = new ModelViewList();
   /**
    * Told about each commitChangeInternal that runs outside batch mode or is forced.
    */
   private ChangeTracker changeTracker;
   /**
    * Direct repository, set by setRepository or setRepositoryRef; getRepository adds the project
    * fallback for kind 2 elements.
    */
   private ChangeTracker repository;
   private boolean editable = true;
   private boolean readOnly = false;
   private final ElementType metaInfo;
   /**
    * mirrored follows setMirrorSource, and loadChildren sets it to true whenever the XML holds a
    * mirror source property.
    */
   private ModelNode2 mirrorSource = null;
   private boolean mirrored = false;
   private Frame2 projectRef;

   /**
    * metaInfo is final and read by many getters (kind, definition kind, model type, property
    * names), so it must not be null.
    */
   public ModelElement35(ElementType metaInfo) {
      this.metaInfo = metaInfo;
      this.references = new ReferenceList();
   }

   public final String[] getMetaNames() {
      return this.metaInfo.getListedNames();
   }

   /**
    * False as soon as one property carries content: an enumeration with a value, a set value
    * attribute or a non-empty classifier reference. Descriptors of other classes, and null slots
    * from getPropertyArray, never block.
    */
   public boolean hasNoBlockingFeatures() {
      boolean canDelete = true;
      PropertyDescriptor[] props = this.getPropertyArray();
      if(props != null) {
         int size = props.length;

         for(int i = 0; canDelete && i < size; ++i) {
            PropertyDescriptor prop = props[i];
            if(prop instanceof EnumPropertyDescriptor) {
               if(((EnumPropertyDescriptor)prop).getValue() != null) {
                  canDelete = false;
               }
            } else if(prop instanceof ValueAttribute) {
               if(((ValueAttribute)prop).isSet()) {
                  canDelete = false;
               }
            } else if(prop instanceof ClassifierFeature) {
               ElementReference mnr = ((ClassifierFeature)prop).getReference();
               if(mnr != null && !mnr.isEmpty()) {
                  canDelete = false;
               }
            }
         }
      }

      return canDelete;
   }

   public final void setProjectRef(Frame2 project) {
      this.projectRef = project;
   }

   public final Frame2 getProjectRef() {
      return this.projectRef;
   }

   /**
    * Never forces propagation; see changeParent.
    */
   public final void setParent(ElementOwner newParent) {
      this.changeParent(newParent, false);
   }

   /**
    * Does nothing when the parent is unchanged. willParentChange fires before anything changes.
    * parentChanged fires after, followed by each referring listener's onElementSet and the
    * workspace notice.
    */
   public final void changeParent(ElementOwner newParent, boolean forcePropagate) {
      ElementOwner oldParent = this.parent;
      if(oldParent != newParent) {
         this.fireChange("willParentChange", oldParent, newParent);
         // Detaches the diagram views of this element, of its children and of its related parts
         // before the move.
         setMarked(this, true);
         // Looked up before the parent changes, because findRepository walks up through the old
         // parent.
         ChangeTracker srcRepository = this.findRepository();
         // id1 is the identity before the move and id2 the identity after, so the journal can
         // record a move from one to the other.
         TypeRef id1 = new TypeRef(getIdentity(this));
         if(srcRepository != null || this.getProjectRef() != null) {
            UmlProject umm1;
            if(srcRepository != null) {
               umm1 = srcRepository.getProject();
            } else {
               umm1 = this.getProjectRef().getProject();
            }

            // The element is dropped from the search index under its old position.
            if(umm1.getSearchIndex() != null) {
               umm1.getSearchIndex().remove(this);
            }
         }

         this.parent = newParent;
         TypeRef id2 = new TypeRef(getIdentity(this));
         ModelNode2 shadowMng;
         UmlProject umm2;
         if(srcRepository != null) {
            shadowMng = findCounterpart(srcRepository, this);
            if(ChangeJournal.isEnabled() && shadowMng != null) {
               // The element itself, or an element that is never shared, is recorded as moved.
               // Otherwise the counterpart that stands for it is marked modified in the
               // counterpart's project, falling back to this repository's project.
               if(shadowMng == this || this instanceof NonSharedElement) {
                  srcRepository.getProject().markMoved(id1, id2);
               } else {
                  if(shadowMng.getDirectRepository() != null) {
                     umm2 = shadowMng.getDirectRepository().getProject();
                  } else {
                     umm2 = srcRepository.getProject();
                  }

                  umm2.markModified(new TypeRef(getIdentity(shadowMng)));
               }
            }

            // Descendants get their own moved records, built from the two paths; see
            // renameChildren.
            renameChildren(this.getChildArray(), id1.getPath(), id2.getPath(), srcRepository, (Frame2)null);
         } else if(this.getKind() == 2 && this.getProjectRef() != null) {
            shadowMng = findCounterpart((ChangeTracker)null, this);
            Frame2 srcProject = this.getProjectRef();
            if(ChangeJournal.isEnabled() && shadowMng != null) {
               if(shadowMng == this) {
                  srcProject.getProject().markMoved(id1, id2);
               } else {
                  if(shadowMng.getDirectRepository() != null) {
                     umm2 = shadowMng.getDirectRepository().getProject();
                  } else if(shadowMng.getProjectRef() != null) {
                     umm2 = shadowMng.getProjectRef().getProject();
                  } else {
                     umm2 = srcProject.getProject();
                  }

                  umm2.markModified(new TypeRef(getIdentity(shadowMng)));
               }
            }

            renameChildren(this.getChildArray(), id1.getPath(), id2.getPath(), this.getProjectRef().getProject().getRepository(), this.getProjectRef());
         }

         // Runs even when neither a repository nor a project was found.
         this.cleanupRelations(oldParent, newParent, forcePropagate);
         this.registerChange();
         this.fireChange("parentChanged", oldParent, newParent);
         ChangeListener2[] ml2 = this.getReferenceArray();
         int size = ml2 == null?0:ml2.length;

         for(int j = 0; j < size; ++j) {
            ml2[j].onElementSet(this);
         }

         this.onRepositoryChanged();
      }

   }

   private final void cleanupRelations(ElementOwner oldParent, ElementOwner newParent) {
      this.cleanupRelations(oldParent, newParent, false);
   }

   /**
    * Skipped while a user session replays. Only a real detach (new parent null, old parent set,
    * outside batch mode and loading) does anything: within one undo group, each non-editable shape
    * in a view of this element whose container shape shows the old parent has its container,
    * anchor and route cleared. The finally refresh in the id manager runs on every path, including
    * the early replay return.
    */
   protected void cleanupRelations(ElementOwner oldParent, ElementOwner newParent, boolean force) {
      try {
         UserSession session = UserSession.getInstance();
         if(session != null && session.isReplaying()) {
            return;
         }

         if(newParent == null && !Environment.isBatchMode() && !Environment.isLoading() && oldParent != null) {
            UndoGroup undoGroup = new UndoGroup();
            undoGroup.start(0);
            Iterator iter = this.getModelViewIterator();
            if(iter != null) {
               while(iter.hasNext()) {
                  DiagramElement2 view = ((Subscription)iter.next()).getView();
                  if(view instanceof DiagramElement2) {
                     Connector[] shapes = view.getShapes();
                     if(shapes != null) {
                        for(Connector shape : shapes) {
                           if(shape instanceof NonEditableElement2) {
                              DiagramElement3 container = shape.getContainerShape();
                              if(container != null && container.getElementModel() == oldParent) {
                                 // A recording session first records a copy of the shape's state
                                 // and the state change, so a replay can repeat them.
                                 if(session != null && session.isRecording() && !session.isReplaying()) {
                                    session.record(new ViewStateCopier(shape));
                                    session.record(new ViewStateChange(shape, false));
                                 }

                                 shape.setContainerShape((DiagramElement3)null);
                                 shape.setAnchorShape((DiagramElement3)null);
                                 shape.setRoute((ConnectorRoute)null);
                              }
                           }
                        }
                     }
                  }
               }
            }

            undoGroup.end();
         }
      } finally {
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   /**
    * Rebuilds the moved paths of each child and its subtree. A child owned by the model, or a kind
    * 2 child with a project, joins its path with ':'; any other child joins with '$'. Example:
    * with prefixes "old" and "new", an owned child "c1" moves from "old:c1" to "new:c1", and an
    * unowned one from "old$c1" to "new$c1". Each child leaves the search index and registers a
    * change; model must be non-null.
    */
   private static void renameChildren(ModelNode2[] children, String oldTransIdPrefix, String newTransIdPrefix, ChangeTracker model, Frame2 project) {
      int size = children == null?0:children.length;

      for(int i = 0; i < size; ++i) {
         ModelNode2 mnd = children[i];
         if(model.owns(mnd)) {
            String oldTransId = oldTransIdPrefix + ":" + mnd.getElementId();
            UmlProject project1 = model.getProject();
            if(project1.getSearchIndex() != null) {
               project1.getSearchIndex().remove(mnd);
            }

            String newTransId = newTransIdPrefix + ":" + mnd.getElementId();
            if(ChangeJournal.isEnabled()) {
               model.getProject().markMoved(new TypeRef(oldTransId), new TypeRef(newTransId));
            }

            renameChildren(mnd.getChildArray(), oldTransId, newTransId, model, project);
            mnd.registerChange();
         } else if(mnd.getKind() == 2 && (project != null || mnd.getProjectRef() != null)) {
            Frame2 project2;
            if(project != null) {
               project2 = project;
            } else {
               project2 = mnd.getProjectRef();
            }

            String oldTransId = oldTransIdPrefix + ":" + mnd.getElementId();
            UmlProject project3 = project2.getProject();
            if(project3.getSearchIndex() != null) {
               project3.getSearchIndex().remove(mnd);
            }

            String newTransId = newTransIdPrefix + ":" + mnd.getElementId();
            if(ChangeJournal.isEnabled()) {
               project3.markMoved(new TypeRef(oldTransId), new TypeRef(newTransId));
            }

            renameChildren(mnd.getChildArray(), oldTransId, newTransId, project3.getRepository(), project2);
            mnd.registerChange();
         } else {
            String oldTransId = oldTransIdPrefix + "$" + mnd.getElementId();
            UmlProject project1 = model.getProject();
            if(project1.getSearchIndex() != null) {
               project1.getSearchIndex().remove(mnd);
            }

            String newTransId = newTransIdPrefix + "$" + mnd.getElementId();
            if(ChangeJournal.isEnabled()) {
               model.getProject().markMoved(new TypeRef(oldTransId), new TypeRef(newTransId));
            }

            renameChildren(mnd.getChildArray(), oldTransId, newTransId, model, project);
            mnd.registerChange();
         }
      }

   }

   public final ElementOwner getParent() {
      return this.parent;
   }

   public ElementOwner getOwnerElement() {
      return this.getParent();
   }

   /**
    * A new empty array when there are no constraints.
    */
   public Constraint[] getOwnedConstraints() {
      return this.ownedConstraints == null?new Constraint[0]:this.ownedConstraints.getAll();
   }

   /**
    * The list is created on demand with this element as its owner; setRepository releases it when
    * the repository is removed.
    */
   public void addConstraint(Constraint constraint) {
      if(this.ownedConstraints == null) {
         this.ownedConstraints = new ConstraintList(this);
      }

      this.ownedConstraints.add(constraint);
   }

   public void removeConstraint(Constraint constraint) {
      if(this.ownedConstraints != null) {
         this.ownedConstraints.remove(constraint);
      }

   }

   protected ConstraintList ownedConstraints = null;

   public boolean acceptsChild(ElementType metaElement) {
      return true;
   }

   public final boolean isContainable() {
      return this.metaInfo.allowsChildren();
   }

   public final void setChangeTracker(ChangeTracker cl) {
      this.changeTracker = cl;
   }

   /**
    * When true, commitChangeInternal skips marking the counterpart modified in the journal;
    * restoreFromTransit sets it briefly on a tagged-value list during undo.
    */
   private boolean suppressCheck = false;
   /**
    * When false, onRepositoryChanged does not tell the workspace; resetSaveFlags turns it off
    * around its timestamp write.
    */
   private boolean autoUpdate = true;

   public final boolean isAutoUpdate() {
      return this.autoUpdate;
   }

   public final ChangeTracker getChangeTracker() {
      return this.changeTracker;
   }

   public final void setAutoUpdate(boolean autoUpdate) {
      this.autoUpdate = autoUpdate;
   }

   final void setSuppressCheck(boolean suppressCheck) {
      this.suppressCheck = suppressCheck;
   }

   final boolean isSuppressCheck() {
      return this.suppressCheck;
   }

   /**
    * Records the change with the tracker and repository, then notifies the workspace.
    */
   public final void commitChange() {
      this.commitChangeInternal(false);
      this.onRepositoryChanged();
   }

   /**
    * Repository, project and workspace may each be missing; the notice is skipped when any of them
    * is.
    */
   private void onRepositoryChanged() {
      if(this.autoUpdate) {
         ChangeTracker repo = this.getDirectRepository();
         if(repo != null) {
            UmlProject project = repo.getProject();
            if(project != null) {
               Workspace workspace = project.getWorkspace();
               if(workspace != null) {
                  workspace.elementChanged(this);
               }
            }
         }
      }

   }

   /**
    * Records the change even in batch mode or with the journal off but, unlike commitChange, sends
    * no workspace notice.
    */
   public final void commitChangeForced() {
      this.commitChangeInternal(true);
   }

   /**
    * Two independent steps. Outside batch mode, or when forced, the change tracker hears of the
    * element and the direct repository marks it modified. With the journal enabled, or when
    * forced, the counterpart from findCounterpart is marked modified in its own project unless the
    * suppress flag is set. The first fallback is the direct repository's project; a kind 2 element
    * without a repository uses its project reference instead.
    */
   private void commitChangeInternal(boolean forceUndo) {
      if(!Environment.isBatchMode() || forceUndo) {
         if(this.changeTracker != null) {
            this.changeTracker.elementChanged(this);
         }

         ChangeTracker repository = this.repository;
         if(repository != null) {
            repository.markModified(this);
         }
      }

      if(ChangeJournal.isEnabled() || forceUndo) {
         ChangeTracker repository = this.repository;
         if(repository != null) {
            ModelNode2 shadowMng = findCounterpart(repository, this);
            if(shadowMng != null) {
               UmlProject project;
               if(shadowMng.getDirectRepository() != null) {
                  project = shadowMng.getDirectRepository().getProject();
               } else {
                  project = repository.getProject();
               }

               if(!this.isSuppressCheck()) {
                  project.markModified(new TypeRef(getIdentity(shadowMng)));
               }
            }
         } else if(this.getKind() == 2 && this.getProjectRef() != null) {
            ModelNode2 shadowMng = findCounterpart((ChangeTracker)null, this);
            if(shadowMng != null) {
               UmlProject project2;
               if(shadowMng.getDirectRepository() != null) {
                  project2 = shadowMng.getDirectRepository().getProject();
               } else if(shadowMng.getProjectRef() != null) {
                  project2 = shadowMng.getProjectRef().getProject();
               } else {
                  project2 = this.getProjectRef().getProject();
               }

               if(!this.isSuppressCheck()) {
                  project2.markModified(new TypeRef(getIdentity(shadowMng)));
               }
            }
         }
      }

   }

   public final String getMetaName() {
      return this.metaInfo.resolveDefaultName();
   }

   public final void setMetaValue(String val) {
      this.metaInfo.setDisplayName(val);
   }

   /**
    * The definition kind and the kind come from the ElementType's default width and height. In
    * name validation, definition kind 1 checks names against the whole repository and definition
    * kind 2 against siblings; kind 2 elements reach their repository through a project reference.
    */
   public final int getDefinitionKind() {
      return this.metaInfo.getDefaultWidth();
   }

   public int getKind() {
      return this.metaInfo.getDefaultHeight();
   }

   public final ModelNode2 createElement(ElementCache wot) {
      return this.createElementNamed(wot, (String)null);
   }

   /**
    * With a direct repository, the repository creates the element by model type and name. Without
    * one, the type registry makes a bare instance and newName becomes its element id, not its
    * name. copyFeatures then fills its properties, so the model type must resolve.
    */
   public ModelNode2 createElementNamed(ElementCache wot, String newName) {
      String ctl = this.getModelType2();
      ModelNode2 result;
      if(this.getDirectRepository() != null) {
         result = this.getDirectRepository().createNamed(ctl, newName, (String)null);
      } else {
         ElementType type = ElementType.forName(ctl);
         result = type == null?null:type.newModelElement();
         if(result != null && newName != null) {
            result.setElementId(newName);
         }
      }

      this.copyFeatures(result, wot);
      return result;
   }

   /**
    * Pairs each of this element's descriptors with the descriptor at the same index of src and
    * calls onRefresh on the pair; src must have at least as many descriptors, in the same order.
    */
   public final void copyFeatures(ModelNode2 src, ElementCache wot) {
      PropertyDescriptor[] props = this.getPropertyArray();
      PropertyDescriptor[] propsC = src.getPropertyArray();
      int size = props.length;

      for(int i = 0; i < size; ++i) {
         props[i].onRefresh(propsC[i], wot, true);
      }

   }

   public final boolean isDiagramCapable() {
      return this.metaInfo.isDiagramCapable();
   }

   public final String[] getDiagramTypes() {
      return this.metaInfo.getHiddenNames();
   }

   public final String getModelType2() {
      return this.metaInfo.getElementType();
   }

   /**
    * The model type name; elements with a typed value (properties, parameters, columns) override
    * it with the name of that type.
    */
   public String getTypeName() {
      return this.getModelType2();
   }

   public void setTypeName(String name) {
      this.setMetaValue(name);
   }

   public boolean isActive() {
      return false;
   }

   /**
    * Stores the repository without registering children, renaming or pruning views; setRepository
    * does all of these.
    */
   protected final void setRepositoryRef(ChangeTracker wm) {
      this.repository = wm;
   }

   /**
    * Attaching registers every child in the new repository. For a definition kind 1, kind 0
    * element outside batch mode whose name is taken, a number starting at 2 is appended until the
    * name is free: "Order" with "Order2" also taken becomes "Order3". Detaching unregisters the
    * children, clears the field and releases the constraints.
    */
   public void setRepository(ChangeTracker wm) {
      if(wm != this.repository) {
         if(wm != null) {
            this.repository = wm;
            ModelNode2[] children = this.getChildArray();
            int childCount = children == null?0:children.length;

            for(int i = 0; i < childCount; ++i) {
               wm.register(children[i]);
            }

            String modelType = this.getModelType2();
            if(!Environment.isBatchMode() && this.getDefinitionKind() == 1 && this.getKind() == 0 && wm.isNameTaken(this, modelType, this.getName())) {
               String baseName = this.getName();
               int startIdx = 2;
               StringBuffer tmp = new StringBuffer();
               tmp.append(baseName);
               tmp.append(startIdx);

               String candidate;
               for(candidate = tmp.toString(); wm.isNameTaken(this, modelType, candidate); candidate = tmp.toString()) {
                  ++startIdx;
                  tmp = new StringBuffer();
                  tmp.append(baseName);
                  tmp.append(startIdx);
               }

               this.renameTo(candidate);
            }

            this.registerChange();
         } else {
            ModelNode2[] children = this.getChildArray();
            int childCount = children == null?0:children.length;

            for(int i = 0; i < childCount; ++i) {
               ModelNode2 mndl = children[i];
               // While the element is being removed during its own deletion, children that cannot
               // be deleted stay registered in the repository.
               if(!this.detaching || !(mndl instanceof ModelElement35) || ((ModelElement35)mndl).isDeletable()) {
                  this.repository.unregister(mndl, false);
               }
            }

            this.repository = null;
            if(this.ownedConstraints != null) {
               this.ownedConstraints.release();
            }
         }

         // Outside batch mode and loading, a view is removed when its diagram has no container, or
         // no diagram at all, or when the container's project is not the target project; after a
         // detach the target project is null.
         if(!Environment.isBatchMode() && !Environment.isLoading()) {
            Subscription[] views = this.getModelViewArray();
            if(views != null) {
               UmlProject targetProject = this.repository != null?this.repository.getProject():null;

               for(Subscription view : views) {
                  DiagramElement2 element = view.getView();
                  if(element instanceof DiagramElement2) {
                     boolean sameProject = false;
                     DiagramElement4 diagram = element.getDiagram();
                     if(diagram != null) {
                        DiagramContainer container = diagram.getContainer();
                        sameProject = container != null && container.getProject() == targetProject;
                     }

                     if(!sameProject) {
                        this.removeModelView(view);
                     }
                  }
               }
            }
         }
      }

   }

   public final ChangeTracker getDirectRepository() {
      return this.repository;
   }

   /**
    * Walks up from this element until some element has a direct repository, trying a connector
    * end's relationship on the way. Exceptions are logged at debug level, and the value found so
    * far, possibly null, is returned.
    */
   private ChangeTracker findRepository() {
      ChangeTracker result = this.repository;

      try {
         if(result == null) {
            ModelNode2 cur = this;

            while(cur != null && result == null) {
               result = cur.getDirectRepository();
               if(result == null && cur instanceof ConnectorEnd) {
                  RelationEndpoints smd = ((ConnectorEnd)cur).getRelationship();
                  if(smd != null) {
                     result = smd.getDirectRepository();
                  }
               }

               if(result == null) {
                  cur = cur.getParent();
               }
            }
         }
      } catch (Exception e) {
         Logger.debug(e);
      }

      return result;
   }

   /**
    * Counts as a change, so the tracker and workspace hear of it.
    */
   public final void setElementId(String elementId) {
      this.elementId = elementId;
      this.commitChange();
   }

   public final String getElementId() {
      return this.elementId;
   }

   public static boolean isNameValid(String name, ModelNode2 element) {
      return isNameValidIn(name, element, (ChangeTracker)null);
   }

   /**
    * True without checking when name checking is off, the element is null, or neither the element
    * nor alternative has a repository. A C# attribute may always be called "this". Definition kind
    * 1 checks kind 0 elements against the repository's names of that type, and other kinds pass.
    * Definition kind 2 checks siblings of the same type, or the repository when there is no
    * parent. Any other non-zero definition kind leaves the result false.
    */
   public static boolean isNameValidIn(String name, ModelNode2 element, ChangeTracker alternative) {
      boolean valid = false;
      if(Environment.isNameCheckEnabled() && element != null) {
         ChangeTracker repository = element.getDirectRepository();
         if(repository == null && alternative != null) {
            repository = alternative;
         }

         if(repository == null) {
            valid = true;
         } else if("C#".equals(repository.getLanguage()) && "Attribute".equals(element.getModelType2()) && "this".equals(name)) {
            valid = true;
         } else {
            int definitionKind = element.getDefinitionKind();
            // Definition kind 0 passes. So does a null or blank name on an element that allows
            // empty names or whose type names itself automatically.
            if(definitionKind != 0 && (!element.isBooleanFlag("allowEmptyName") && !element.getMetaInfo().isAutoName() || name != null && name.trim().length() != 0)) {
               if(definitionKind == 1) {
                  if(element.getKind() == 0) {
                     valid = !repository.isNameTaken(element, element.getModelType2(), name);
                  } else {
                     valid = true;
                  }
               } else if(definitionKind == 2) {
                  ElementOwner parent = element.getParent();
                  if(parent == null) {
                     valid = repository.findElement(element.getModelType2(), name) == null;
                  } else {
                     valid = !parent.hasChildNamed(element.getModelType2(), name, element);
                  }
               }
            } else {
               valid = true;
            }
         }
      } else {
         valid = true;
      }

      return valid;
   }

   public boolean renameTo(String newName) {
      return this.renameInternal(newName, true);
   }

   /**
    * The old name is read first so the name event carries both values. A rejected name returns
    * false with no change or event. On success the steps are: commit, the name event,
    * registration, each referring listener's onElementRenamed and, when syncing, the translator's
    * nameChanged.
    */
   private boolean renameInternal(String newName, boolean syncLanguages) {
      boolean result = false;
      String oldName = this.getName();
      if(isNameValid(newName, this)) {
         this.name = newName;
         result = true;
      }

      if(result) {
         this.commitChange();
         this.fireChange("name", (Object)oldName, (Object)this.name);
         this.registerChange();
         ChangeListener2[] ml2 = this.getReferenceArray();
         int size = ml2 == null?0:ml2.length;

         for(int j = 0; j < size; ++j) {
            ml2[j].onElementRenamed(this);
         }

         if(syncLanguages) {
            ChangeTracker repository = this.getRepository();
            if(repository != null) {
               repository.getTranslator().nameChanged(this, "name");
            }
         }
      }

      return result;
   }

   /**
    * mirrored follows the source, and a null source clears it.
    */
   public void setMirrorSource(ModelNode2 mirrorSource) {
      this.mirrorSource = mirrorSource;
      this.mirrored = mirrorSource != null;
   }

   public ModelNode2 getMirrorSource() {
      return this.mirrorSource;
   }

   /**
    * Marking the element counts as a change of it, so it is saved and its views are redrawn.
    */
   public void setNeedsUpdate(boolean needsUpdate) {
      // False does nothing; this method cannot clear a mark.
      if(needsUpdate) {
         this.commitChange();
         this.registerChange();
      }

   }

   /**
    * Copies the mirror source's properties and children into this element again, when it has a
    * source, and registers the change.
    */
   public void refreshMirror() {
      if(this.mirrorSource != null) {
         ((ModelElement35)this.mirrorSource).copyChildrenInto(this, this.getDirectRepository());
      }

      this.registerChange();
   }

   /**
    * The undo step for the named property as it is now, or null when the element does not
    * describe the property.
    */
   public UndoElement describeProperty(String propertyName) {
      PropertyDescriptor property = this.getProperty(propertyName);
      return property == null ? null : new PropertyEdit(property, property.getValue());
   }

   /**
    * Registers the element as changed so that its views are drawn again.
    */
   public void refresh() {
      this.registerChange();
   }

   /**
    * Each element property whose value lives in another repository is pointed at the value's
    * counterpart in this element's repository (the element with its identity, else a copy found or
    * made by setTracker); the element is added to the edit when one changed.
    */
   public void updateReferences(ChangeListener3 edit) {
      ChangeTracker repository = this.getRepository();
      String[] names = this.getPropertyNames();
      boolean changed = false;

      for(int i = 0; repository != null && i < names.length; ++i) {
         ModelNode2 value = this.getElementProperty(names[i]);
         if(value != null && value.getRepository() != null && value.getRepository() != repository) {
            Scope scope = new Scope();
            value.setTracker(repository, scope);
            ModelNode2 counterpart = scope.exactMatch != null?scope.exactMatch:scope.nameMatch;
            // An existing match is preferred to a new copy; setTracker leaves both null when the
            // value already lives here or a creation fails.
            if(counterpart != null && this.setElementProperty(names[i], counterpart)) {
               changed = true;
            }
         }
      }

      if(changed && edit != null && !edit.contains(this)) {
         edit.add(this);
      }

   }

   /**
    * Collects existing names from a scope that depends on the definition kind. Kind 1 uses all
    * unique elements of the type, kind 2 without an owner all elements of the type, and kind 2
    * with an owner the owner's children of the type. The original base name then gets 2, 3 and so
    * on appended until unused: "Port" and "Port2" taken give "Port3". The name is set through
    * setNameAndSync even with no repository or a null base, and the result is always true.
    */
   public final boolean makeNameUnique(ModelNode2 ownerElement, String baseName) {
      if(baseName != null && this.repository != null) {
         int definitionKind = this.getDefinitionKind();
         if(definitionKind == 1) {
            ArrayList names = new ArrayList();
            Iterator existing = this.repository.uniqueElementsOfType(this.getModelType2());
            if(existing != null) {
               while(existing.hasNext()) {
                  names.add(((ModelElement35)existing.next()).getName());
               }
            }

            String original = baseName;
            int startIdx = 2;

            StringBuffer tmp;
            for(; names.contains(baseName); baseName = tmp.toString()) {
               tmp = new StringBuffer(original);
               tmp.append(startIdx);
               ++startIdx;
            }
         } else if(definitionKind == 2) {
            if(ownerElement == null) {
               ArrayList names = new ArrayList();
               Iterator existing = this.repository.elementsOfType(this.getModelType2());
               if(existing != null) {
                  while(existing.hasNext()) {
                     names.add(((ModelNode2)existing.next()).getName());
                  }
               }

               String original = baseName;
               int startIdx = 2;

               StringBuffer tmp;
               for(; names.contains(baseName); baseName = tmp.toString()) {
                  tmp = new StringBuffer(original);
                  tmp.append(startIdx);
                  ++startIdx;
               }
            } else {
               ArrayList names = new ArrayList();
               Iterator existing = ownerElement.childIteratorOfType(this.getModelType2());
               if(existing != null) {
                  while(existing.hasNext()) {
                     names.add(((ModelNode2)existing.next()).getName());
                  }
               }

               String original = baseName;
               int startIdx = 2;

               StringBuffer tmp;
               for(; names.contains(baseName); baseName = tmp.toString()) {
                  tmp = new StringBuffer(original);
                  tmp.append(startIdx);
                  ++startIdx;
               }
            }
         }
      }

      this.setNameAndSync(baseName);
      return true;
   }

   public final String getName() {
      return this.name;
   }

   private ElementPathRef transit = null;
   private Boolean confirmDelete;

   public boolean isMarkedDeleted() {
      return this.deleted;
   }

   /**
    * Keeps a nested undelete of this element from running while its restore is in progress;
    * deleteElement clears it again.
    */
   private boolean undeleteGuard = false;
   private boolean deleted = false;
   /**
    * True only while prepareSave removes the element from its repository; setRepository's detach
    * branch reads it to keep undeletable children registered.
    */
   private boolean detaching = false;
   /**
    * Created by the first addChangeListener; the fire methods skip the event while it is null.
    */
   private PropertyChangeSupport changeSupport;
   private String masterViewId;

   /**
    * The deleted flag is cleared before restoring, so nested lookups see the element as live.
    * Errors from the restore are logged and the remaining steps still run. The transit record is
    * then dropped and undeleted fires.
    */
   public final void undelete(ChangeListener3 restored) {
      if(this.deleted && !this.undeleteGuard) {
         this.undeleteGuard = true;
         this.deleted = false;

         try {
            this.restoreFromTransit(this.getTransit(), restored);
         } catch (Throwable e) {
            Logger.error(e);
         }

         this.transit = null;
         this.fireChange("undeleted", (Object)this, (Object)null);
      }

   }

   /**
    * Replays what prepareSave stored in the transit record, which must not be null. A null
    * collector is replaced by a new one, and this element joins it first, so link undeletes that
    * check the collector skip this element.
    */
   protected void restoreFromTransit(ElementPathRef transit, ChangeListener3 restored) {
      try {
         if(restored == null) {
            restored = ComponentEditorFactory.getInstance().createComponent((Component)null);
         }

         restored.add(this);
         this.setStringProperty("transitFrom", transit.getTransitFrom());
         this.setStringProperty("transitTo", transit.getTransitTo());
         // Each saved property value is undeleted and put back into its descriptor.
         ElementPair2[] pairs = transit.getPropertyValues();
         if(pairs != null) {
            for(ElementPair2 pair : pairs) {
               ModelNode2 value = pair.getElement();
               value.undelete(restored);
               pair.getDescriptor().setValue(value);
            }
         }

         Iterator props = this.getPropertyIterator();

         while(props.hasNext()) {
            PropertyDescriptor prop = (PropertyDescriptor)props.next();
            if(prop instanceof ElementCommand) {
               ((ElementCommand)prop).restoreValues(restored);
            }
         }

         // Deleted subdiagrams come back through their own undelete; only when none were recorded
         // are the detached ones re-added with graph layout.
         DiagramElement4[] deletedSubdiagrams = transit.getDeletedSubdiagrams();
         if(deletedSubdiagrams != null) {
            DeleteSession session = (DeleteSession)(restored instanceof DeleteSession?restored:null);

            for(DiagramElement4 subdiagram : deletedSubdiagrams) {
               subdiagram.undelete(session, null);
            }
         } else {
            DiagramElement4[] detachedSubdiagrams = transit.getDetachedSubdiagrams();
            if(detachedSubdiagrams != null) {
               for(DiagramElement4 subdiagram : detachedSubdiagrams) {
                  this.addSubdiagram(subdiagram, true);
               }
            }
         }

         // The parent is undeleted first, then the element is inserted at its old index. An index
         // at or past the current child count becomes -1, meaning append: a saved index of 5 with
         // 3 children left puts the element at position 3.
         ModelNode2 parentNode = transit.getParent();
         if(parentNode != null) {
            parentNode.undelete(restored);
            ElementOwner owner = (ElementOwner)parentNode;
            int index = transit.getIndex();
            if(index >= parentNode.getChildCount()) {
               index = -1;
            }

            // The repository, else the project, is used only to see whether an undo is in
            // progress.
            ChangeTracker repository = transit.getRepository();
            Frame2 project = transit.getProject();
            if(parentNode != null && repository == null) {
               repository = parentNode.getDirectRepository();
            }

            UmlProject umlProject = null;
            if(repository != null) {
               umlProject = repository.getProject();
            } else if(project != null) {
               umlProject = project.getProject();
            }

            boolean wasSuppressed = ((ModelElement35)owner).isSuppressCheck();

            try {
               // During undo, a tagged value reinserted into a tagged-value list runs with the
               // list's journal check suppressed; finally restores the old flag.
               if(umlProject != null && umlProject.isUndoing() && this instanceof TaggedValue && owner instanceof TaggedValueList) {
                  ((ModelElement35)owner).setSuppressCheck(true);
               }

               owner.insertChild(this, index, false);
            } finally {
               if(umlProject != null && umlProject.isUndoing() && this instanceof TaggedValue && owner instanceof TaggedValueList) {
                  ((ModelElement35)owner).setSuppressCheck(wasSuppressed);
               }

            }
         }

         // Views and the subclass hook come back before the saved listeners hear onElementAdded,
         // last to first.
         this.restoreViews(restored, transit);
         this.onRestore(restored, transit);
         ChangeListener2[] listeners = transit.getListeners();
         if(listeners != null) {
            for(int i = listeners.length - 1; i >= 0; --i) {
               listeners[i].onElementAdded(this);
            }
         }

         // Translations go to the parent's repository when there is a parent, else to the saved
         // repository, and the element is registered there; with neither, it is registered with
         // the saved project.
         ChangeTracker repository = transit.getRepository();
         ModelNode2 parent = this.getParent();
         if(parent != null) {
            repository = parent.getDirectRepository();
         }

         if(repository != null) {
            TranslationEntry[] entries = transit.getTranslations();
            if(entries != null) {
               for(TranslationEntry entry : entries) {
                  repository.getTranslator().setNameValues(this, entry.getLanguage(), entry.getValue(), "name", "nickname");
               }
            }

            repository.register(this);
         } else {
            Frame2 project = transit.getProject();
            if(project != null) {
               project.register(this);
            }
         }

         // Saved links are undeleted unless the collector already holds them, then added back to
         // the cache.
         for(Link2 link : transit.getFromRelations()) {
            if(!restored.contains(link)) {
               link.undelete(restored);
            }

            this.ensureRelations();
            this.relations.fromRelations().add(link);
         }

         for(Link2 link : transit.getToRelations()) {
            if(!restored.contains(link)) {
               link.undelete(restored);
            }

            this.ensureRelations();
            this.relations.toRelations().add(link);
         }
      } finally {
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   /**
    * Ignored when the element is already deleted or not deletable. The counterpart for the journal
    * is found before anything changes; kind 2 elements search without a repository.
    */
   public final void deleteElement(ChangeListener3 workspace) {
      if(!this.deleted && this.isDeletable()) {
         ChangeTracker repository = this.findRepository();
         ModelNode2 counterpart;
         if(this.getKind() != 2) {
            if(repository != null) {
               counterpart = findCounterpart(repository, this);
            } else {
               counterpart = null;
            }
         } else {
            counterpart = findCounterpart((ChangeTracker)null, this);
         }

         // willDelete fires while the element is still intact. Then the element is flagged,
         // setMarked walks its structure with false, and a fresh record from createTransit is
         // attached for prepareSave to fill.
         this.fireChange("willDelete", (Object)this, (Object)null);
         this.deleted = true;
         this.undeleteGuard = false;
         setMarked(this, false);
         ElementPathRef transit = this.createTransit();
         this.setTransit(transit);
         ModelNode2[] topLevelChildren = null;
         // A kind 2 element with a project keeps its children array, so that any child the
         // project's repository does not own is registered there after the element is gone.
         if(this.getKind() == 2 && this.getProjectRef() != null) {
            topLevelChildren = this.getChildArray();
         }

         // Subdiagrams are deleted by default. Inside a DeleteSession the session's remembered
         // answer applies, or during replay this element's recorded answer; when neither exists, a
         // modal dialog asks.
         if(this.isDiagramCapable()) {
            DiagramElement4[] subdiagrams = this.getSubdiagramArray();
            if(subdiagrams != null && subdiagrams.length > 0) {
               boolean deleteSubdiagrams = true;
               if(workspace instanceof DeleteSession) {
                  DeleteSession session = (DeleteSession)workspace;
                  Boolean confirm = session.getDeleteSubdiagrams();
                  UserSession userSession = UserSession.getInstance();
                  if(userSession != null && userSession.isReplaying()) {
                     confirm = this.getConfirmDelete();
                  }

                  if(confirm == null) {
                     MessageCatalog catalog = MessageCatalog.getInstance();
                     String yes = catalog.getString("Yes");
                     String yesToAll = catalog.getString("Yes to all");
                     String noAnswer = catalog.getString("No");
                     String noToAll = catalog.getString("No to all");
                     // Four choices, each with a mnemonic. Yes deletes this time; Yes to all
                     // deletes and remembers TRUE in the session; No keeps them this time; No to
                     // all keeps them and remembers FALSE. Any other answer, including none,
                     // deletes.
                     MessagePanel pane = new MessagePanel(catalog.getString("Confirm Delete Sub Diagrams"), catalog.format("Delete sub diagrams of \"{0}\"?", new String[]{NameUtil.getDisplayName(this, false, false)}), 3, new String[]{yes, yesToAll, noAnswer, noToAll}, yes, null, new char[]{'y', 'a', 'n', 'l'}, new int[]{89, 65, 78, 76});
                     BaseDialog dialog = BaseDialog.createModalDialog(workspace.getComponent(), true);
                     dialog.setPanel(pane);
                     pane.init();
                     dialog.show();
                     String answer = pane.getSelection();
                     if(noAnswer.equals(answer)) {
                        deleteSubdiagrams = false;
                     } else if(yesToAll.equals(answer)) {
                        session.setDeleteSubdiagrams(Boolean.TRUE);
                     } else if(noToAll.equals(answer)) {
                        deleteSubdiagrams = false;
                        session.setDeleteSubdiagrams(Boolean.FALSE);
                     }
                  } else if(!confirm.booleanValue()) {
                     deleteSubdiagrams = false;
                  }
               }

               // Kept subdiagrams are recorded as detached and handed off last to first through
               // onSubdiagramDelete. The decision is stored in confirmDelete except during replay,
               // so a replay repeats it.
               if(!deleteSubdiagrams) {
                  transit.setDetachedSubdiagrams(subdiagrams);

                  for(int i = subdiagrams.length - 1; i >= 0; --i) {
                     this.onSubdiagramDelete(subdiagrams[i], workspace);
                  }

                  UserSession userSession = UserSession.getInstance();
                  if(userSession == null || !userSession.isReplaying()) {
                     this.setConfirmDelete(Boolean.FALSE);
                  }
               } else {
                  UserSession userSession = UserSession.getInstance();
                  if(userSession == null || !userSession.isReplaying()) {
                     this.setConfirmDelete(Boolean.TRUE);
                  }
               }
            }
         }

         // Failures while moving state into the transit record are logged and the deletion
         // continues.
         try {
            this.prepareSave(workspace);
         } catch (Throwable e) {
            Logger.error(e);
         }

         if(topLevelChildren != null) {
            int size = topLevelChildren.length;
            ChangeTracker rootElements = this.getProjectRef().getProject().getRepository();

            for(int i = 0; i < size; ++i) {
               ModelNode2 node = topLevelChildren[i];
               if(!rootElements.owns(node)) {
                  rootElements.register(node);
               }
            }
         }

         // Journal handling: a missing counterpart only logs a warning. When the element is its
         // own counterpart, it leaves the search index and is marked deleted, as are its owned
         // descendants. Another counterpart that is not itself deleted is marked modified.
         this.commitChange();
         if(ChangeJournal.isEnabled()) {
            if(repository != null) {
               if(counterpart == null) {
                  Logger.log(">>>>>>>>>> Delete warning, modified model not found: " + this.getModelType2());
               } else if(this == counterpart) {
                  UmlProject project = repository.getProject();
                  if(project.getSearchIndex() != null) {
                     project.getSearchIndex().remove(this);
                  }

                  project.markDeleted(new TypeRef(getIdentity(counterpart)));
                  propagateDelete(this.getChildArray(), repository);
               } else if(!counterpart.isMarkedDeleted()) {
                  repository.getProject().markModified(new TypeRef(getIdentity(counterpart)));
               }
            } else if(this.getKind() == 2 && this.getProjectRef() != null) {
               if(counterpart == null) {
                  Logger.log(">>>>>>>>>> Delete warning, modified model not found: " + this.getModelType2());
               } else {
                  Frame2 frame = this.getProjectRef();
                  if(this == counterpart) {
                     UmlProject project = frame.getProject();
                     if(project.getSearchIndex() != null) {
                        project.getSearchIndex().remove(this);
                     }

                     project.markDeleted(new TypeRef(getIdentity(counterpart)));
                     propagateDeleteProject(this.getChildArray(), frame);
                  } else if(!counterpart.isMarkedDeleted()) {
                     frame.getProject().markModified(new TypeRef(getIdentity(counterpart)));
                  }
               }
            }
         }

         this.fireChange("deleted", (Object)this, (Object)null);
      }

   }

   /**
    * The default removes the subdiagram, which hands it and its stray children to the nearest
    * Model ancestor through removeSubdiagramEx.
    */
   protected void onSubdiagramDelete(DiagramElement4 dgrl, ChangeListener3 deleted) {
      this.removeSubdiagram(dgrl);
   }

   /**
    * Marks only the descendants the repository owns; the recursion stops at a child it does not
    * own.
    */
   private static void propagateDelete(ModelNode2[] children, ChangeTracker shadowMng) {
      if(ChangeJournal.isEnabled()) {
         int size = children == null?0:children.length;

         for(int i = 0; i < size; ++i) {
            ModelNode2 mnd = children[i];
            if(shadowMng.owns(mnd)) {
               shadowMng.getProject().markDeleted(new TypeRef(getIdentity(mnd)));
               propagateDelete(mnd.getChildArray(), shadowMng);
            }
         }
      }

   }

   /**
    * The same for project-held elements: only kind 2 descendants are marked and followed.
    */
   private static void propagateDeleteProject(ModelNode2[] children, Frame2 shadowMng) {
      if(ChangeJournal.isEnabled()) {
         int size = children == null?0:children.length;

         for(int i = 0; i < size; ++i) {
            ModelNode2 mnd = children[i];
            if(mnd.getKind() == 2) {
               shadowMng.getProject().markDeleted(new TypeRef(getIdentity(mnd)));
               propagateDeleteProject(mnd.getChildArray(), shadowMng);
            }
         }
      }

   }

   public void onChange(String elementName, ElementFactory5 newParameters) {
   }

   /**
    * With the view check setting on under teamwork, an element still shown in any diagram cannot
    * be deleted; a frozen element never can.
    */
   protected final boolean isDeletable() {
      boolean deletable = true;
      if(AppSettings.getInstance().getGeneralSettings().isViewCheckEnabled() && Environment.isTeamworkEnabled()) {
         deletable = this.hasNoViews();
      }

      return deletable && !this.isFrozen();
   }

   protected boolean hasNoViews() {
      return this.getModelViewCount() == 0;
   }

   /**
    * With true, detaches every diagram view of the node. It recurses into the children and into
    * parts held outside the child list: triggers, pins, parameters, an end's association,
    * interaction operands and their guards, inputs and outputs, incoming and outgoing, regions,
    * arguments, entries and exits. False walks the same structure.
    */
   public static void setMarked(ModelNode2 node, boolean marked) {
      if(marked) {
         unlinkDiagrams(node);
      } else {
         Subscription[] views = node.getModelViewArray();
         int size = views == null?0:views.length;

         for(int i = 0; i < size; ++i) {
            views[i].getView();
         }
      }

      ModelNode2[] children = node.getChildArray();
      int count = children == null?0:children.length;

      for(int i = 0; i < count; ++i) {
         // A node listed as its own child is skipped, so it does not recurse into itself.
         if(children[i] != node) {
            setMarked(children[i], marked);
         }
      }

      if(node instanceof AcceptEventActionElement2) {
         EventElement2 trigger = ((AcceptEventActionElement2)node).getTrigger();
         if(trigger != null) {
            setMarked(trigger, marked);
         }
      }

      if(node instanceof ActionElement2) {
         setMarkedAll(((ActionElement2)node).getPins().toArray(), marked);
      }

      if(node instanceof ActivationElement) {
         setMarkedAll(((ActivationElement)node).getParameters().toArray(), marked);
      }

      if(node instanceof AssociationEnd) {
         RelationEndpoints association = ((AssociationEnd)node).getRelationship();
         if(association != null) {
            setMarked((ModelNode2)association, marked);
         }
      }

      if(node instanceof InteractionElement) {
         setMarkedAll(node.getChildArrayOfType("InteractionOperand"), marked);
      }

      if(node instanceof DualCompartmentElement) {
         setMarkedAll(((DualCompartmentElement)node).getInputs().getElements(), marked);
         setMarkedAll(((DualCompartmentElement)node).getOutputs().getElements(), marked);
      }

      if(node instanceof InteractionOperand) {
         InteractionConstraint constraint = ((InteractionOperand)node).getGuard();
         if(constraint != null) {
            setMarked(constraint, marked);
         }
      }

      if(node instanceof ActivationShape) {
         setMarkedAll(((ActivationShape)node).getIncoming().getElements(), marked);
         setMarkedAll(((ActivationShape)node).getOutgoing().getElements(), marked);
      }

      if(node instanceof RegionElement) {
         setMarkedAll(((RegionElement)node).getRegions().toArray(), marked);
      }

      if(node instanceof SendSignalAction) {
         setMarkedAll(((SendSignalAction)node).getArguments().toArray(), marked);
      }

      if(node instanceof ElementContainer3) {
         setMarkedAll(((ElementContainer3)node).getEntries().getElements(), marked);
         setMarkedAll(((ElementContainer3)node).getExits().getElements(), marked);
      }

   }

   private static void setMarkedAll(ModelNode2[] elements, boolean marked) {
      if(elements != null) {
         int size = elements == null?0:elements.length;

         for(int i = 0; i < size; ++i) {
            setMarked(elements[i], marked);
         }
      }

   }

   private static void unlinkDiagrams(ModelNode2 node) {
      Subscription[] views = node.getModelViewArray();
      int size = views == null?0:views.length;

      for(int i = 0; i < size; ++i) {
         DiagramElement2 view = views[i].getView();
         if(view instanceof DiagramElement2) {
            view.detach((AttachContext)null);
         }
      }

   }

   /**
    * An element that is top level or mirrored is never frozen. Otherwise it is frozen when it is
    * kind 1 and its owner is mirrored and not top level. It is also frozen when a tagged-value or
    * collection listener's owner is mirrored and not top level, or is itself frozen.
    */
   private final boolean isFrozen() {
      if(!this.isTopLevel() && !this.isMirrored()) {
         ElementOwner owner = this.getParent();
         if(this.getKind() == 1 && owner != null && !owner.isTopLevel() && owner.isMirrored()) {
            return true;
         }

         Iterator iter = this.getReferenceIterator();
         if(iter != null) {
            while(iter.hasNext()) {
               ChangeListener2 ml2 = (ChangeListener2)iter.next();
               if(ml2 instanceof TaggedValueListener) {
                  ModelNode2 referencing = ((TaggedValueListener)ml2).getOwner();
                  if(referencing != null && !referencing.isTopLevel() && referencing.isMirrored()) {
                     return true;
                  }

                  if(referencing instanceof ModelElement35 && ((ModelElement35)referencing).isFrozen()) {
                     return true;
                  }
               } else if(ml2 instanceof CollectionListener) {
                  ModelNode2 referencing = ((CollectionListener)ml2).getOwner();
                  if(referencing != null && !referencing.isTopLevel() && referencing.isMirrored()) {
                     return true;
                  }

                  if(referencing instanceof ModelElement35 && ((ModelElement35)referencing).isFrozen()) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Moves the element's state into its transit record and takes the element out of the model. The
    * record must already be set, as deleteElement does. A null collector is replaced by a new one.
    */
   protected void prepareSave(ChangeListener3 transfer) {
      try {
         if(transfer == null) {
            transfer = ComponentEditorFactory.getInstance().createComponent((Component)null);
         }

         Link2[] fromLinks;
         Link2[] toLinks;
         if(this.relations != null) {
            this.relations.fromRelations().toArray();
            this.relations.toRelations().toArray();
            // Each link, last first, is deleted unless the collector already holds it, and always
            // leaves the cache; the arrays are kept for the transit record.
            fromLinks = this.relations.fromRelations().toArray();

            for(int i = fromLinks.length - 1; i >= 0; --i) {
               Link2 r = fromLinks[i];
               if(!transfer.contains(r)) {
                  r.deleteElement(transfer);
               }

               this.relations.fromRelations().remove(r);
            }

            toLinks = this.relations.toRelations().toArray();

            for(int i = toLinks.length - 1; i >= 0; --i) {
               Link2 r = toLinks[i];
               if(!transfer.contains(r)) {
                  r.deleteElement(transfer);
               }

               this.relations.toRelations().remove(r);
            }
         } else {
            fromLinks = new Link2[0];
            toLinks = new Link2[0];
         }

         // The element joins the collector before its properties are followed, so deletes that
         // lead back here find it there.
         transfer.add(this);
         ChangeListener2[] listeners = this.getReferenceArray();
         PropertyDescriptor[] props = this.getPropertyArray();
         int length = props.length;
         ArrayList pairs = new ArrayList(10);

         for(int i = 0; i < length; ++i) {
            PropertyDescriptor element = props[i];
            // Each tagged-values container not yet collected is deleted and paired with its
            // descriptor, so restoreFromTransit can put it back.
            if(element instanceof TaggedValuesDescriptor) {
               TaggedValuesDescriptor tvp = (TaggedValuesDescriptor)element;
               ModelNode2 value = tvp.getValue();
               if(value != null && !transfer.contains(value)) {
                  pairs.add(new ElementPair2(tvp, value));
                  value.deleteElement(transfer);
               }
            } else if(element instanceof ElementCommand) {
               ((ElementCommand)element).deleteValues(transfer);
            }
         }

         ElementPathRef transit = this.getTransit();
         transit.setTransitFrom(this.getPropertyValue("transitFrom"));
         transit.setTransitTo(this.getPropertyValue("transitTo"));
         ElementLinks.removeIncoming(this, true);
         ElementLinks.removeOutgoing(this, true);
         if(this.isDiagramCapable()) {
            DiagramElement4[] subdiagrams = this.getSubdiagramArray();
            if(subdiagrams != null && subdiagrams.length > 0) {
               DeleteSession session;
               if(transfer instanceof DeleteSession) {
                  session = (DeleteSession)transfer;
               } else {
                  session = null;
               }

               transit.setDeletedSubdiagrams(subdiagrams);

               for(int i = subdiagrams.length - 1; i >= 0; --i) {
                  subdiagrams[i].delete(session);
               }
            }
         }

         int size = pairs.size();
         if(size > 0) {
            ElementPair2[] pairArray = new ElementPair2[size];
            pairs.toArray(pairArray);
            transit.setPropertyValues(pairArray);
         }

         // The index is taken before detaching, while it is still valid; the detach fires no
         // events and keeps the views.
         ElementOwner parent = this.getParent();
         if(parent != null) {
            transit.setParent(parent);
            transit.setIndex(this.getIndex());
            parent.detachChild(this, false, false, false);
         }

         // Views are saved after the parent slot; the listeners are then recorded and told
         // onElementDeleted.
         this.saveViews(transfer, transit);
         this.onSave(transfer, transit);
         transit.setListeners(listeners);
         int listenerCount = listeners == null?0:listeners.length;

         for(int i = 0; i < listenerCount; ++i) {
            listeners[i].onElementDeleted(this);
         }

         // With a repository, the translations are collected, the name and nickname are cleared in
         // every language, and the element is removed from the repository with detaching set; the
         // collected entries go into the record. Without a repository, the project reference is
         // recorded and removes the element.
         if(this.repository != null) {
            transit.setRepository(this.repository);
            ArrayList entries = new ArrayList(10);
            TranslationManager translator = this.repository.getTranslator();
            translator.collectEntries(this, entries);
            String[] languages = translator.getLanguages();

            for(int i = 0; i < languages.length; ++i) {
               String language = languages[i];
               translator.setNameValue(this, language, null);
               translator.setNicknameValue(this, language, null);
            }

            boolean wasDetaching = this.detaching;
            this.detaching = true;

            try {
               this.repository.remove(this);
            } finally {
               this.detaching = wasDetaching;
            }

            int entryCount = entries.size();
            if(entryCount > 0) {
               transit.setTranslations((TranslationEntry[])entries.toArray(new TranslationEntry[entryCount]));
            }
         } else {
            Frame2 project = this.getProjectRef();
            if(project != null) {
               transit.setProject(project);
               project.remove(this);
            }
         }

         transit.setFromRelations(fromLinks);
         transit.setToRelations(toLinks);
      } finally {
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   /**
    * Subclasses can return a record with more fields for their onSave and onRestore.
    */
   protected ElementPathRef createTransit() {
      return new ElementPathRef();
   }

   public final boolean isPersistent() {
      return this.metaInfo.isEnabled();
   }

   /**
    * Null, not an empty array, before the first listener is added.
    */
   public PropertyChangeListener[] getChangeListeners() {
      return this.changeSupport == null?null:this.changeSupport.getPropertyChangeListeners();
   }

   /**
    * Null is ignored, and the same listener instance is added at most once. The support object is
    * created with this element as the event source.
    */
   public void addChangeListener(PropertyChangeListener propertyChangeListener) {
      if(propertyChangeListener != null) {
         if(this.changeSupport == null) {
            this.changeSupport = new PropertyChangeSupport(this);
         } else if(this.hasChangeListener(propertyChangeListener)) {
            return;
         }

         this.changeSupport.addPropertyChangeListener(propertyChangeListener);
      }

   }

   public void removeChangeListener(PropertyChangeListener propertyChangeListener) {
      if(propertyChangeListener != null && this.changeSupport != null) {
         this.changeSupport.removePropertyChangeListener(propertyChangeListener);
      }

   }

   /**
    * Compares by identity, newest first.
    */
   public boolean hasChangeListener(PropertyChangeListener propertyChangeListener) {
      if(this.changeSupport != null) {
         PropertyChangeListener[] changeListeners = this.changeSupport.getPropertyChangeListeners();
         if(changeListeners != null && changeListeners.length > 0) {
            for(int i = changeListeners.length - 1; i >= 0; --i) {
               if(changeListeners[i] == propertyChangeListener) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * PropertyChangeSupport skips the event when the old and new values are equal and non-null.
    * A real change of an element of a project goes onto its workspace's undo stack.
    */
   public void fireChange(String propertyName, Object oldValue, Object newValue) {
      if(this.changeSupport != null) {
         this.changeSupport.firePropertyChange(propertyName, oldValue, newValue);
      }
      PropertyEdit.record(this, propertyName, oldValue, newValue);

   }

   public void fireBoolChange(String propertyName, boolean oldValue, boolean newValue) {
      if(this.changeSupport != null) {
         this.changeSupport.firePropertyChange(propertyName, oldValue, newValue);
      }
      PropertyEdit.record(this, propertyName, oldValue, newValue);

   }

   public void fireIntChange(String propertyName, int oldValue, int newValue) {
      if(this.changeSupport != null) {
         this.changeSupport.firePropertyChange(propertyName, oldValue, newValue);
      }
      PropertyEdit.record(this, propertyName, oldValue, newValue);

   }

   /**
    * Unlike the other fire methods, this one records no PropertyEdit.
    */
   public void fireDoubleChange(String propertyName, double oldValue, double newValue) {
      if(this.changeSupport != null) {
         this.changeSupport.firePropertyChange(propertyName, new Double(oldValue), new Double(newValue));
      }

   }

   public final void addSubdiagram(DiagramElement4 dgrl) {
      this.addSubdiagram(dgrl, false);
   }

   /**
    * Nothing happens for null or for a diagram this element already owns. A diagram owned
    * elsewhere is first taken from its old owner without orphan handling, with the moving flag set
    * around the removal.
    */
   public final void addSubdiagram(DiagramElement4 dgrl, boolean graphLayout) {
      if(dgrl != null) {
         ModelNode2 oldModel = dgrl.getOwnerModel();
         if(oldModel != this) {
            boolean isNew = false;
            if(oldModel != null) {
               dgrl.setMoving(true);
               ((ModelElement35)oldModel).removeSubdiagramEx(dgrl, false, false, this);
               dgrl.setMoving(false);
            }

            // Without graph layout, the diagram's model content moves here: its root element first
            // (isNew is set when there is none), then the model elements of its shapes.
            if(!graphLayout) {
               ModelNode2 rootElement;
               if(dgrl instanceof OwnedDiagram) {
                  rootElement = ((OwnedDiagram)dgrl).getRootElement(false);
               } else {
                  rootElement = dgrl.getRootElement();
               }

               if(rootElement != null) {
                  this.attachChild(rootElement, graphLayout);
               } else {
                  isNew = true;
               }

               Iterator shapes = dgrl.iterateElements();
               if(shapes != null && shapes.hasNext()) {
                  ArrayList candidates = new ArrayList(100);

                  do {
                     DiagramElement2 shape = (DiagramElement2)shapes.next();
                     // A shape counts only when it and every enclosing shape are attached, and its
                     // element is not shown only inside a detached owner shape.
                     if(shape.isAttached()) {
                        boolean include = true;
                        if(shape instanceof DiagramElement3) {
                           DiagramElement2 container = ((DiagramElement3)shape).getParentShape();
                           if(container != null) {
                              do {
                                 if(!container.isAttached()) {
                                    include = false;
                                 } else if(container instanceof DiagramElement3) {
                                    container = ((DiagramElement3)container).getParentShape();
                                 } else {
                                    container = null;
                                 }
                              } while(include && container != null);
                           }
                        }

                        if(include && this.isElementReferenced(shape)) {
                           include = false;
                        }

                        if(include) {
                           ModelNode2 mnd2 = shape.getElementModel();
                           if(!candidates.contains(mnd2)) {
                              candidates.add(mnd2);
                           }
                        }
                     }
                  } while(shapes.hasNext());

                  // The root element, or a part diagram's part, joins the candidates last.
                  if(rootElement != null) {
                     candidates.add(rootElement);
                  } else if(dgrl instanceof PartDiagram) {
                     ModelNode2 part = ((PartDiagram)dgrl).getPartElement();
                     if(part != null) {
                        candidates.add(part);
                     }
                  }

                  for(ModelNode2 candidate : (ArrayList<ModelNode2>)candidates) {
                     boolean include = true;
                     String modelType = candidate.getModelType2();
                     // Elements of these model types never move on their own. A candidate with an
                     // ancestor among the candidates stays where it is, since it moves with that
                     // ancestor: with a package P and its class C both listed, only P is attached.
                     if(!"Activation".equals(modelType) && !"ParameterSet".equals(modelType) && !"Qualifier".equals(modelType) && !"InteractionOperand".equals(modelType) && !"Concurrent".equals(modelType) && !"InteractionConstraint".equals(modelType) && !"ActivityPartition".equals(modelType)) {
                        ElementOwner owner = candidate.getParent();

                        while(include && owner != null) {
                           if(candidates.contains(owner)) {
                              include = false;
                           } else {
                              owner = owner.getParent();
                           }
                        }
                     } else {
                        include = false;
                     }

                     // The candidate's own acceptsElement can refuse this element as owner; a
                     // recording session records each move.
                     if(include && candidate.acceptsElement(this)) {
                        UserSession session = UserSession.getInstance();
                        if(session != null && session.isRecording() && !session.isReplaying()) {
                           session.record(new ElementMoveChange(candidate));
                        }

                        this.attachChild(candidate, false);
                     }
                  }
               }
            }

            // The list is created on demand, and the diagram is appended before its owner is set.
            if(this.diagrams == null) {
               this.diagrams = new DiagramList();
            }

            this.diagrams.add(dgrl);
            // With graph layout, setOwner runs in batch mode unless batch mode is already on;
            // finally switches it off again.
            if(graphLayout && !Environment.isBatchMode()) {
               Environment.setBatchMode(true);

               try {
                  this.attachSubdiagram(dgrl, isNew);
               } finally {
                  Environment.setBatchMode(false);
               }
            } else {
               this.attachSubdiagram(dgrl, isNew);
            }

            this.fireChange("subdiagramAdded", null, dgrl);
         }
      }

   }

   /**
    * Finds, among the shapes attached to e, the first non-editable shape whose container shows the
    * element's owner. A detached container gives true; an attached one repeats the test on the
    * container. Without an owner or such a shape, the answer is false.
    */
   private boolean isElementReferenced(DiagramElement2 e) {
      boolean referenced = false;
      ModelNode2 mndl = e.getElementModel();
      if(mndl != null) {
         ElementOwner owner = mndl.getParent();
         if(owner != null) {
            Iterator attached = e.iterateShapes();
            if(attached != null) {
               boolean foundOwn = false;

               while(!foundOwn && attached.hasNext()) {
                  Object node = attached.next();
                  if(node instanceof NonEditableElement2) {
                     DiagramElement3 myElement = ((NonEditableElement2)node).getContainerShape();
                     if(myElement != null && myElement.getElementModel() == owner) {
                        foundOwn = true;
                        if(!myElement.isAttached()) {
                           referenced = true;
                        } else {
                           referenced = this.isElementReferenced(myElement);
                        }
                     }
                  }
               }
            }
         }
      }

      return referenced;
   }

   /**
    * Makes this element the diagram's owner; isNew is true when the diagram brought no root
    * element.
    */
   private void attachSubdiagram(DiagramElement4 dgrl, boolean isNew) {
      dgrl.setOwner(this, isNew, this);
   }

   /**
    * The header lines go through the logger, while dumpNode prints the tree to standard output.
    */
   public static void dumpRepository(String message, ChangeTracker repository) {
      Logger.log("======================");
      Logger.log(message);
      Logger.log("======================");
      Iterator topLevelElements = repository.topLevelElements();
      if(topLevelElements != null) {
         while(topLevelElements.hasNext()) {
            dumpNode((ModelNode2)topLevelElements.next(), 0);
         }
      }

      Logger.log("======================");
   }

   /**
    * Prints only Class and Package nodes, indented two spaces per level, and does not descend
    * below any other type.
    */
   private static void dumpNode(ModelNode2 node, int level) {
      String ctl = node.getModelType2();
      if("Class".equals(ctl) || "Package".equals(ctl)) {
         for(int i = 0; i < level; ++i) {
            System.out.print("  ");
         }

         System.out.println(NameUtil.getDisplayName(node, true, false));
         Iterator children = node.childIterator();
         if(children != null) {
            while(children.hasNext()) {
               dumpNode((ModelNode2)children.next(), level + 1);
            }
         }
      }

   }

   /**
    * The base ignores alwaysNew and appends the node.
    */
   protected void attachChild(ModelNode2 node, boolean alwaysNew) {
      this.addChild(node);
   }

   public void detachSubdiagram(DiagramElement4 dgrl) {
      this.detachSubdiagramEx(dgrl, true);
   }

   /**
    * Only for a diagram that can attach to this element; a part diagram's part becomes a child
    * too. When keepTopological is set and this element was the topology owner, a resolved owner
    * replaces it. A Model that is still the topology owner of an entity diagram sets the diagram's
    * level from its lowercased name: "logical", "logical ..." or "logical_..." give 1, the same
    * forms of "conceptual" give 0, and other names leave the level alone. Example: "Logical Model"
    * becomes "logical model" and gives 1.
    */
   public void detachSubdiagramEx(DiagramElement4 dgrl, boolean keepTopological) {
      if(dgrl.canAttachTo(this)) {
         this.addSubdiagram(dgrl);
         if(dgrl instanceof PartDiagram) {
            ModelNode2 part = ((PartDiagram)dgrl).getPartElement();
            if(part != null) {
               this.addChild(part);
            }
         }

         if(dgrl.getTopologyOwner() == this && keepTopological) {
            dgrl.setTopologyOwner(DiagramElement4.resolveTopologyOwner(dgrl, this));
         }

         if(dgrl.getTopologyOwner() == this && dgrl instanceof EntityDiagram && this.getModelType2().equals("Model")) {
            EntityDiagram model = (EntityDiagram)dgrl;
            String name = this.getName().toLowerCase();
            if(!name.equals("logical") && !name.startsWith("logical ") && !name.startsWith("logical_")) {
               if(name.equals("conceptual") || name.startsWith("conceptual ") || name.startsWith("conceptual_")) {
                  model.setModelLevel(0);
               }
            } else {
               model.setModelLevel(1);
            }
         }
      }

   }

   public final void removeSubdiagram(DiagramElement4 dgrl) {
      this.removeSubdiagramEx(dgrl, true, true, (ModelNode2)null);
   }

   /**
    * Children are captured before setOwner clears the diagram's owner, since that can move them.
    * With deleteOrphans, the diagram goes to the nearest Model ancestor, and every captured child
    * no longer parented here follows it; without such an ancestor nothing moves. subdiagramRemoved
    * fires whenever the list and the diagram exist.
    */
   public void removeSubdiagramEx(DiagramElement4 dgrl, boolean deleteOrphans, boolean removeTopological, ModelNode2 attachNode) {
      if(this.diagrams != null && dgrl != null) {
         this.diagrams.remove(dgrl);
         ModelNode2[] children = this.getChildArray();
         dgrl.setOwner((ModelNode2)null, removeTopological, attachNode);
         if(deleteOrphans) {
            ElementOwner model = this.findModel();
            if(model != null) {
               model.addSubdiagram(dgrl);
               if(children != null) {
                  for(ModelNode2 child : children) {
                     if(child.getParent() != this) {
                        model.addChild(child);
                     }
                  }
               }
            }
         }

         this.fireChange("subdiagramRemoved", dgrl, null);
      }

   }

   /**
    * Starts at the parent, so the element itself never counts; null when no ancestor has the model
    * type Model.
    */
   private ElementOwner findModel() {
      ElementOwner result;
      for(result = this.getParent(); result != null && !"Model".equals(result.getModelType2()); result = result.getParent()) {
         ;
      }

      return result;
   }

   public final int getSubdiagramCount() {
      int size = 0;
      if(this.diagrams != null) {
         size = this.diagrams.size();
      }

      return size;
   }

   /**
    * Null when no diagram has ever been added.
    */
   public final DiagramElement4 getSubdiagram(int idx) {
      DiagramElement4 result = null;
      if(this.diagrams != null) {
         result = this.diagrams.get(idx);
      }

      return result;
   }

   public final int indexOfSubdiagram(DiagramElement4 subdiagram) {
      int index = -1;
      if(this.diagrams != null) {
         index = this.diagrams.indexOf(subdiagram);
      }

      return index;
   }

   public final Iterator getSubdiagrams() {
      if(this.diagrams != null) {
         return this.diagrams.iterator();
      }

      return EmptyIterator.INSTANCE;
   }

   /**
    * Null without a list, unlike getSubdiagrams, which returns an empty iterator.
    */
   public final DiagramElement4[] getSubdiagramArray() {
      if(this.diagrams != null) {
         return this.diagrams.toArray();
      }

      return null;
   }

   /**
    * The model views are saved as references to the ids of their shapes; views without a shape
    * are left out, and nothing is written when none is left.
    */
   private static void writeModelViews(XmlElement state, String name, ModelElement35 element) {
      Subscription[] views = element.getModelViewArray();
      int count = views == null?0:views.length;
      ArrayList refs = new ArrayList(count);

      for(int i = 0; i < count; ++i) {
         String id = views[i].getId();
         if(id != null) {
            refs.add(new TypeRef(id));
         }
      }

      if(!refs.isEmpty()) {
         state.setProperty(name, refs.toArray(), false);
      }

   }

   /**
    * Each saved reference that resolves to a shape becomes a model view again, without change
    * events; references to shapes not loaded are dropped.
    */
   private static void readModelViews(XmlElement state, ReadContext context, String name, ModelElement35 element) {
      PropertyValue property = state.getProperty(name);
      Object[] refs = property == null?null:property.getValues();
      int count = refs == null?0:refs.length;

      for(int i = 0; i < count; ++i) {
         Object shape = refs[i] instanceof TypeRef?context.resolve((TypeRef)refs[i]):null;
         if(shape instanceof DiagramElement2) {
            element.modelViews.addModelView(new Subscription((DiagramElement2)shape));
         }
      }

   }

   /**
    * Null is ignored; otherwise the view is added, the change committed and registered, then
    * modelViewAdded fires.
    */
   public final void addModelView(Subscription rel) {
      if(rel != null) {
         this.modelViews.addModelView(rel);
         this.commitChange();
         this.registerChange();
         this.fireChange("modelViewAdded", null, rel);
      }

   }

   public final void removeModelView(Subscription rel) {
      if(rel != null) {
         this.modelViews.removeModelView(rel);
         this.commitChange();
         this.registerChange();
         this.fireChange("modelViewRemoved", rel, null);
      }

   }

   /**
    * The view is looked up by the shape's unique id; removeModelView ignores a null result.
    */
   public final void removeViewOf(DiagramElement2 referenced) {
      if(referenced != null) {
         this.removeModelView(this.getModelViewById(referenced.getUniqueId()));
      }

   }

   public final void clearViews() {
      this.modelViews.clearViews();
      this.commitChange();
      this.registerChange();
   }

   public final void clearViewsNoCheck() {
      this.modelViews.clearViewsNoCheck();
      this.commitChange();
      this.registerChange();
   }

   public final void setViewIndex(int index) {
      this.modelViews.setViewIndex(index);
   }

   public final Subscription getModelViewById(String id) {
      return this.modelViews.getModelViewById(id);
   }

   public final int getModelViewCount() {
      return this.modelViews.getModelViewCount();
   }

   public final Subscription getModelView(int idx) {
      return this.modelViews.getModelView(idx);
   }

   public final Iterator getModelViewIterator() {
      return this.modelViews.getModelViewIterator();
   }

   public final Subscription[] getModelViewArray() {
      return this.modelViews.getModelViewArray();
   }

   public final int indexOfModelView(Subscription rel) {
      return this.modelViews.indexOfModelView(rel);
   }

   public final boolean hasModelViews() {
      return this.modelViews.hasModelViews();
   }

   /**
    * Saved views are restored last to first and added back in saved order. clearViews then runs,
    * which also commits and registers the change.
    */
   private final void restoreViews(ChangeListener3 transfer, ElementPathRef transit) {
      Subscription[] views = transit.getViews();

      for(int i = views.length - 1; i >= 0; --i) {
         views[i].restore(transfer);
      }

      for(int i = 0; i < views.length; ++i) {
         this.modelViews.addModelView(views[i]);
      }

      this.clearViews();
   }

   /**
    * Views are deleted last to first, the list is cleared without its check, and the array goes
    * into the record for restoreViews; the array must not be null.
    */
   private final void saveViews(ChangeListener3 transfer, ElementPathRef transit) {
      Subscription[] views = this.getModelViewArray();

      for(int i = views.length - 1; i >= 0; --i) {
         views[i].delete(transfer);
      }

      this.clearViewsNoCheck();
      transit.setViews(views);
   }

   protected void onRestore(ChangeListener3 transfer, ElementPathRef transit) {
   }

   protected void onSave(ChangeListener3 transfer, ElementPathRef transit) {
   }

   /**
    * The event fires only when the list accepted the listener.
    */
   public final boolean addReferencedBy(ChangeListener2 referenced) {
      boolean result = this.references.addReferencedBy(referenced);
      if(result) {
         this.fireChange("referencedByAdded", null, referenced);
      }

      return result;
   }

   /**
    * referencedWillRemove fires while the reference is still held and referencedByRemoved after;
    * both carry the listener as the old value.
    */
   public final void removeReferencedBy(ChangeListener2 referenced) {
      this.fireChange("referencedWillRemove", referenced, null);
      this.references.removeReferencedBy(referenced);
      this.fireChange("referencedByRemoved", referenced, null);
   }

   public final void removeReferenceAt(int index) {
      ChangeListener2 mal = this.getReferenceAt(index);
      if(mal != null) {
         this.removeReferencedBy(mal);
      }

   }

   public final int getReferenceCount() {
      return this.references.getReferenceCount();
   }

   public final ChangeListener2 getReferenceAt(int idx) {
      return this.references.getReferenceAt(idx);
   }

   public final int indexOfReference(ChangeListener2 referenced) {
      return this.references.indexOfReference(referenced);
   }

   public final Iterator getReferenceIterator() {
      return this.references.getReferenceIterator();
   }

   public final boolean hasReferences() {
      return this.references.hasReferences();
   }

   public final ChangeListener2[] getReferenceArray() {
      return this.references.getReferenceArray();
   }

   public final String getMasterViewId() {
      return this.masterViewId;
   }

   public final void setMasterViewId(String masterViewId) {
      this.updateMasterViewId(masterViewId);
   }

   /**
    * Registers the change and runs the hook before the event; setMasterViewId makes the same call.
    */
   public final void updateMasterViewId(String masterViewId) {
      String oldId = this.masterViewId;
      this.masterViewId = masterViewId;
      this.registerChange();
      this.onMasterViewChanged();
      this.fireChange("masterViewId", (Object)oldId, (Object)this.masterViewId);
   }

   protected void onMasterViewChanged() {
   }

   public final void onLoadComplete() {
   }

   /**
    * Works only outside batch mode, loading and replay. A master view id that names no current
    * view is cleared, and when exactly one view remains, that view becomes the master. With two
    * views and a stale id, the id stays null.
    */
   public final void ensureMasterView() {
      if(!Environment.isBatchMode() && !Environment.isLoading()) {
         UserSession session = UserSession.getInstance();
         if((session == null || !session.isReplaying()) && this.getModelViewById(this.getMasterViewId()) == null) {
            this.setMasterViewId((String)null);
            if(this.getModelViewCount() == 1) {
               Subscription masterView = this.getModelView(0);
               if(masterView != null) {
                  this.setMasterViewId(masterView.getId());
               }
            }
         }
      }
   }

   /**
    * Fires modelEditable on every call; the change support drops events whose old and new values
    * are equal.
    */
   public final void setEditable(boolean editable) {
      boolean oldEditable = this.editable;
      this.editable = editable;
      this.fireBoolChange("modelEditable", oldEditable, this.editable);
   }

   public final boolean isEditable() {
      return this.editable;
   }

   public void setReadOnly(boolean readOnly) {
      this.readOnly = readOnly;
   }

   public boolean isReadOnly() {
      return this.readOnly;
   }

   /**
    * Compared with the repository's model flag limit in isOwnedBy, and with the project's flags
    * when a mirror copy is saved.
    */
   private int modelFlags = -2147483548;
   /**
    * Set by setRecursiveFlag; mirror copies are made with false, and isFrozen exempts elements
    * that are top level.
    */
   private boolean topLevel = true;
   /**
    * Set temporarily by buildSaveState while an embedded element is written inline.
    */
   private boolean mirrorCopy = false;

   public void setMirrorCopy(boolean mirrorCopy) {
      this.mirrorCopy = mirrorCopy;
   }

   public boolean isMirrorCopy() {
      return this.mirrorCopy;
   }

   public final void setModelFlags(int mf) {
      this.modelFlags = mf;
   }

   public final int getModelFlags() {
      return this.modelFlags;
   }

   /**
    * Uses findRepository, so a child without its own repository registers under an ancestor's.
    * When none is found, the miss is traced only while diagnostics are on.
    */
   public final void registerChange() {
      ChangeTracker repo = this.findRepository();
      if(repo != null) {
         Environment.getChangeRegistry().register(this, repo);
      } else if(Diagnostics.isEnabled()) {
         Logger.trace("Null ModelRepository in ticket: " + this.getModelType2() + ", " + this.hashCode());
      }

   }

   public int getIndex() {
      return this.getIndexIn(true);
   }

   public int getOrder() {
      return this.getIndex();
   }

   /**
    * Position under the parent, else among the repository's top-level elements, else in the
    * project; -1 when the element is in none of them.
    */
   public int getIndexIn(boolean newFeatures) {
      int result = -1;
      ElementOwner parent = this.getParent();
      if(parent != null) {
         result = parent.indexOfChild(this, newFeatures);
      } else {
         ChangeTracker repository = this.getDirectRepository();
         if(repository != null) {
            result = repository.indexOf(this);
         } else {
            Frame2 project = this.getProjectRef();
            if(project != null) {
               result = project.indexOf(this, newFeatures);
            }
         }
      }

      return result;
   }

   /**
    * Same lookup order as getIndexIn; false when the element is in none of them.
    */
   public boolean canPlaceAt(int newIndex) {
      boolean result = false;
      ElementOwner parent = this.getParent();
      if(parent != null) {
         result = parent.canMoveChild(this, newIndex);
      } else {
         ChangeTracker repository = this.getDirectRepository();
         if(repository != null) {
            result = repository.canMoveTo(this, newIndex);
         } else {
            Frame2 project = this.getProjectRef();
            if(project != null) {
               result = project.canMoveTo(this, newIndex);
            }
         }
      }

      return result;
   }

   public boolean isBooleanFlag(String name) {
      return false;
   }

   public int getIntProperty(String name) {
      return 0;
   }

   public double getDoubleProperty(String name) {
      return 0.0D;
   }

   public ElementReference getCollectionProperty(String name) {
      return null;
   }

   public ElementReference getListProperty(String name) {
      return null;
   }

   /**
    * The base knows only parent as an element property.
    */
   public ModelNode2 getElementProperty(String name) {
      return name.equals("parent")?this.getParent():null;
   }

   public ModelNode2 getElementRef(String name) {
      return null;
   }

   /**
    * Only name and modelType have plain values here; everything else is null.
    */
   public String getPropertyValue(String name) {
      return name.equals("name")?this.getName():(name.equals("modelType")?this.getModelType2():null);
   }

   public String getStringProperty(String name) {
      return null;
   }

   /**
    * Sets an enumeration property by the name of its value; false when the element has no such
    * property.
    */
   public boolean setEnumProperty(String name, String value) {
      return false;
   }

   /**
    * Sets a typed-reference property to an element; false when the element has no such property.
    */
   public boolean setElementPropertyB(String name, ModelNode2 value) {
      return false;
   }

   public String getStringPropertyFlag(String name, boolean flag) {
      return null;
   }

   public boolean setBooleanProperty(String name, boolean value) {
      return false;
   }

   public boolean setIntProperty(String name, int value) {
      return false;
   }

   public boolean setDoubleProperty(String name, double value) {
      return false;
   }

   public boolean setCollectionProperty(String name, ElementReference value) {
      return false;
   }

   public boolean addCollectionProperty(String name, ElementReference value) {
      return false;
   }

   public boolean setElementProperty(String name, ModelNode2 value) {
      return false;
   }

   public boolean addElementProperty(String name, ModelNode2 value) {
      return false;
   }

   /**
    * Only name is handled: it goes through renameTo and reports true even when the new name is
    * rejected. Other names, such as transitFrom or pmLastModified, return false unless a subclass
    * handles them.
    */
   public boolean setStringProperty(String name, String value) {
      if(name.equals("name")) {
         this.renameTo(value);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Documentation text with markup is kept as the string property itself.
    */
   public boolean setStringPropertyB(String name, String value) {
      return this.setStringProperty(name, value);
   }

   public void setDescription(String description) {
      this.setStringProperty("description", description);
   }

   public boolean addStringValue(String name, String value) {
      return false;
   }

   public boolean removeStringValue(String name, String value) {
      return false;
   }

   /**
    * -1 when the element does not describe the property.
    */
   public int getPropertyOrder(String name) {
      PropertyDescriptor p = this.getProperty(name);
      return p != null?p.getOrder():-1;
   }

   public boolean hasStringProperty(String name, String value) {
      return false;
   }

   public boolean removeElementProperty(String name, ModelNode2 value) {
      return false;
   }

   public int getPropertyCount() {
      String[] na = this.getPropertyNames();
      return na == null?0:na.length;
   }

   /**
    * May hand out null entries; see getPropertyArray.
    */
   public Iterator getPropertyIterator() {
      return Arrays.asList(this.getPropertyArray()).iterator();
   }

   /**
    * One descriptor per name from getPropertyNames, in that order; a name that getProperty does
    * not describe leaves a null slot.
    */
   public PropertyDescriptor[] getPropertyArray() {
      String[] na = this.getPropertyNames();
      PropertyDescriptor[] pra = new PropertyDescriptor[na.length];

      for(int i = 0; i < na.length; ++i) {
         pra[i] = this.getProperty(na[i]);
      }

      return pra;
   }

   /**
    * A new descriptor on every call; the name descriptor knows whether the type names its elements
    * automatically.
    */
   public PropertyDescriptor getProperty(String name) {
      if(name.equals("name")) {
         ElementType metaName = this.getMetaInfo();
         return new NameProperty(this, metaName.isAutoName());
      } else if(name.equals("parent")) {
         return new ParentProperty(this, name, "Parent", true);
      } else if(name.equals("modelType")) {
         return new StringProperty(this, name, "Model Type", false, this.getModelType2());
      } else {
         return null;
      }
   }

   public ChangeListener2 getReferenceProperty(String property) {
      return null;
   }

   /**
    * The names of the ElementType's attribute definitions, in definition order.
    */
   public String[] getPropertyNames() {
      AttributeDescriptor[] definitions = this.getMetaInfo().getAttributes();
      String[] names = new String[definitions.length];

      for(int i = definitions.length - 1; i >= 0; --i) {
         names[i] = definitions[i].getName();
      }

      return names;
   }

   public ElementType getMetaInfo() {
      return this.metaInfo;
   }

   /**
    * Acts only when the element has no repository, or when it is not yet written and is either
    * parentless or owned by its repository. Kind 2 elements are always written as references. An
    * element that is not a reference, not owned by a diagram and not kind 2 is only marked as
    * written, and its children that are not embedded are saved in turn. All other elements get
    * their state written together with their parent.
    */
   public final void saveTo(WriteContext dc) throws IOException {
      ChangeTracker rep = this.getDirectRepository();
      if(rep == null || !dc.isWritten(this) && (this.getParent() == null || rep.owns(this))) {
         boolean useReferenceSave = this.getKind() == 2;
         if(!dc.isReference(this) && !this.isOwnedByDiagram() && !useReferenceSave) {
            dc.add(this);
            ModelNode2[] children = this.getChildElements();
            int size = children == null?0:children.length;

            for(int i = 0; i < size; ++i) {
               ModelNode2 child = children[i];
               if(!dc.isEmbedded(this, child)) {
                  child.saveTo(dc);
               }
            }
         } else {
            dc.add(this);
            dc.writeElement(this.buildSaveState(dc), this.getParent(), useReferenceSave);
         }

      }
   }

   /**
    * Adds the referenced objects as children of the inner state. An embedded element is written
    * inline with its mirror-copy flag set for the duration, restored in finally. Any other element
    * becomes a reference and is saved on its own. Non-element references must already be TypeRef
    * values.
    */
   public final XmlElement buildSaveState(WriteContext context) throws IOException {
      XmlElement state = this.buildSaveStateInner(context);
      Object[] references = this.getReferencedObjects();
      int size = references == null?0:references.length;
      if(size > 0) {
         Object[] elements = new Object[size];

         for(int i = 0; i < size; ++i) {
            Object reference = references[i];
            if(reference instanceof ModelElement35) {
               ModelElement35 mec = (ModelElement35)reference;
               if(context.isEmbedded(this, mec)) {
                  boolean wasMirrorCopy = mec.isMirrorCopy();
                  mec.setMirrorCopy(true);

                  try {
                     elements[i] = mec.buildSaveState(context);
                  } finally {
                     mec.setMirrorCopy(wasMirrorCopy);
                  }
               } else {
                  elements[i] = new TypeRef(getIdentity(mec));
                  mec.saveTo(context);
               }
            } else {
               elements[i] = (TypeRef)reference;
            }
         }

         state.setChildren(elements, false);
      }

      return state;
   }

   /**
    * For a mirror copy, the save flags are reset only when its model flags exceed those of the
    * project found through the direct repository or the project reference. Elements that are not
    * mirror copies reset them unless they are kind 2. The state then holds the id, name and type,
    * followed by the optional mirror source, the master view, the views, the editable flag and the
    * relations.
    */
   protected XmlElement buildSaveStateInner(WriteContext c) throws IOException {
      if(this.isMirrorCopy()) {
         int flags = this.getModelFlags();
         int projectFlags = flags;
         int found = 0;
         if(found == 0) {
            ChangeTracker repository = this.getDirectRepository();
            if(repository != null) {
               UmlProject project = repository.getProject();
               if(project != null) {
                  projectFlags = project.getModelFlags();
                  found = 1;
               }
            }
         }

         if(found == 0) {
            Frame2 frame = this.getProjectRef();
            if(frame != null) {
               UmlProject project = frame.getProject();
               if(project != null) {
                  projectFlags = project.getModelFlags();
                  found = 1;
               }
            }
         }

         if(found != 0 && flags > projectFlags) {
            this.resetSaveFlags();
         }
      } else if(this.getKind() != 2) {
         this.resetSaveFlags();
      }

      XmlElement state = new XmlElement();
      state.setId(this.elementId);
      state.setName(this.name);
      state.setType(this.getModelType2());
      if(this.mirrorSource != null) {
         writeChild(state, c, "_mirrorSource", this.mirrorSource, false);
      }

      if(this.masterViewId != null) {
         writeString(state, "_masterViewId", this.masterViewId);
      }

      writeModelViews(state, "_modelViews", this);
      writeBoolean(state, "_modelEditable", this.editable);
      if(this.relations != null) {
         this.relations.save(this, c, state);
      }

      return state;
   }

   /**
    * Writes the current time in milliseconds as pmLastModified with auto update off, so the
    * workspace is not told; the old auto update value comes back in finally. The base
    * setStringProperty ignores that name.
    */
   private void resetSaveFlags() {
      boolean wasAutoUpdate = this.isAutoUpdate();
      this.setAutoUpdate(false);

      try {
         this.setStringProperty("pmLastModified", String.valueOf((new Date()).getTime()));
      } finally {
         this.setAutoUpdate(wasAutoUpdate);
      }

   }

   /**
    * The element is registered with the context before its properties and children are read, so
    * references to it can resolve meanwhile.
    */
   public final void loadFrom(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      context.register(this);
      this.loadProperties(element, context, options);
      this.loadChildren(element, context, options);
      if(options != null) {
         options.elementLoaded(this, element);
      }

   }

   /**
    * Runs after loading: the extras first, then the hooks once in the order they were added, after
    * which they are dropped. An element with a mirror source copies the source's state in and is
    * marked not top level.
    */
   public final void finishLoad(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      this.loadExtras(element, context, (ReadOptions)null);
      Runnable[] pending = this.hooks;
      if(pending != null) {
         for(Runnable hook : pending) {
            hook.run();
         }
      }

      this.hooks = null;
      if(this.mirrorSource != null) {
         ((ModelElement35)this.mirrorSource).copyChildrenInto(this, this.getDirectRepository());
         this.setRecursiveFlag(false);
      }

   }

   /**
    * Renames from the XML name, which passes name validation, and reads the children without
    * loadProperties or the options callback.
    */
   public final void loadFromFile(XmlElement element, ReadContext context) throws IOException, ParseException {
      this.renameTo(element.getName());
      this.loadChildren(element, context, (ReadOptions)null);
      this.finishLoad(element, context, (ReadOptions)null);
   }

   /**
    * Elements with properties of their own read them here; this base has none.
    */
   protected void loadProperties(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
   }

   /**
    * Reads the relations when the XML has any, then the mirror source, master view id, views and
    * editable flag.
    */
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      if(RelationCache.hasRelations(element)) {
         this.ensureRelations();
         this.relations.load(this, element, context);
      }

      if(element.getProperty("_mirrorSource") != null) {
         this.setMirrorSource(readChild(element, context, "_mirrorSource", this.mirrorSource, false, options));
         this.mirrored = true;
         // Handles a mirror source that failed to load. The element is marked not top level, a
         // warning is logged, and an issue is reported that names the linked project whose name
         // matches the reference's project id, when one exists. The user may then remove the
         // mirror link: choosing the first option clears the source, restores top level and starts
         // the remover.
         if(this.mirrorSource == null) {
            this.setRecursiveFlag(false);
            Logger.warn("Failed to load from mirror source: " + element.getId());
            ModelMapping reference = (new ReferenceResolver()).parseModelRef(element.getProperty("_mirrorSource").getReference().getPath());
            String projectName = null;
            String projectId = reference.getProjectName();
            LinkedProjects referencedProjects = this.getDirectRepository().getProject().getLinkedProjects(false);
            if(referencedProjects != null) {
               LinkedProjectRef[] projects = referencedProjects.getLinks();
               if(projects != null) {
                  for(LinkedProjectRef project : projects) {
                     if(projectId.equals(project.getName())) {
                        projectName = project.getName();
                     }
                  }
               }
            }

            ValidationReporter reporter = new ValidationReporter();
            ValidationIssue issue = new ValidationIssue(this, this.getDirectRepository(), 4, "", null);
            if(projectName != null) {
               issue.setMessage(MessageCatalog.getInstance().format("Failed to load model element from referenced project {0}.", projectName));
            } else {
               issue.setMessage(MessageCatalog.getInstance().getString("Failed to load model element from referenced project."));
            }

            reporter.report(issue);
            this.getDirectRepository().getProject();
            IssueDialog.show(null, reporter, UmlProject.getActiveProject(), this.getDirectRepository().getProject(), "dependnetproject", "Referenced Project");
            if(Dialogs.showConfirm(null, MessageCatalog.getInstance().format("Failed to create mirror model element from referenced project: {0}\nDo you want to remove the mirror relationship?", element.getName()), MessageCatalog.getInstance().getString("Load Mirror model element"), 0, 0) == 0) {
               this.setMirrorSource((ModelNode2)null);
               this.setRecursiveFlag(true);
               (new MirrorLinkRemover(this)).start();
            }
         } else if(this.mirrorSource instanceof PlaceholderElement) {
            this.mirrorSource = null;
            this.setRecursiveFlag(false);
         }
      }

      // setMasterViewId and setEditable fire events and register changes even during loading.
      this.setMasterViewId(readString(element, "_masterViewId", this.masterViewId));
      readModelViews(element, context, "_modelViews", this);
      this.setEditable(readBoolean(element, "_modelEditable", this.editable));
   }

   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
   }

   /**
    * Acts only when the newest problem is a missing reference for this id. The message names the
    * display type, the translated name or <unnamed>, and the property, followed by the problem's
    * detail. A problem without a view or element is pinned to this element or, for kind 1, to the
    * owner of its first tagged-value or collection listener.
    */
   @Override
   protected void reportMissingProperty(TypeRef referencedID, String message) {
      ProblemStack stack = ProblemStack.current();
      int stackSize = stack.size();
      if(stackSize > 0) {
         Problem problem = stack.get(stackSize - 1);
         if(problem instanceof MissingReferenceProblem) {
            MissingReferenceProblem problems = (MissingReferenceProblem)problem;
            if(referencedID.equals(problems.getReferenceId())) {
               StringBuffer detail = new StringBuffer();
               MessageCatalog catalog = MessageCatalog.getInstance();
               String elementName = this.getTranslatedName();
               if(elementName == null || elementName.length() == 0) {
                  elementName = (new StringBuffer("<")).append(catalog.getString("unnamed")).append('>').toString();
               }

               detail.append(catalog.format("{0} \"{1}\" cannot find model element for property \"{2}\".", new String[]{ProjectRegistry.getInstance().getDisplayName(this.getModelType2()), elementName, message}));
               detail.append(' ').append(problems.getDetail());
               problems.setMessage(detail.toString());
               if(problems.getView() == null && problems.getElement() == null) {
                  ModelNode2 reported = this;
                  if(reported.getKind() == 1) {
                     Iterator iter = reported.getReferenceIterator();
                     if(iter != null && iter.hasNext()) {
                        boolean stop = false;

                        do {
                           Object obj = iter.next();
                           if(obj instanceof TaggedValueListener) {
                              reported = ((TaggedValueListener)obj).getOwner();
                              stop = true;
                           } else if(obj instanceof CollectionListener) {
                              reported = ((CollectionListener)obj).getOwner();
                              stop = true;
                           }
                        } while(!stop && iter.hasNext());
                     }
                  }

                  problems.setElement(reported);
               }
            }
         }
      }

   }

   public final boolean isOwnedByDiagram() {
      ChangeTracker repository = this.findRepository();
      // False when no repository is found up the tree.
      return repository != null?isOwnedBy(this, repository, repository.getModelFlagLimit(), false):false;
   }

   /**
    * True when the element's flags exceed the limit or it is local-only. Otherwise the children
    * are checked recursively, but only those the repository does not own or that sit under a
    * shared element. An element the repository does not own makes everything below it shared.
    * Children must be ModelElement35.
    */
   private static boolean isOwnedBy(ModelElement35 mec, ChangeTracker repository, int modelFlagMax, boolean isSharedDefault) {
      if(mec.modelFlags > modelFlagMax) {
         return true;
      } else if(mec.isLocalOnly()) {
         return true;
      } else {
         boolean isShared = !repository.owns(mec) || isSharedDefault;
         ModelNode2[] children = mec.getChildElements();
         int size = children == null?0:children.length;

         for(int i = 0; i < size; ++i) {
            ModelElement35 child = (ModelElement35)children[i];
            if((isShared || !repository.owns(child)) && isOwnedBy(child, repository, modelFlagMax, isShared)) {
               return true;
            }
         }

         return false;
      }
   }

   protected boolean isLocalOnly() {
      return false;
   }

   /**
    * Null, read as none, unless an element that refers to others overrides it.
    */
   protected Object[] getReferencedObjects() {
      return null;
   }

   /**
    * The profiles applied to this element; no element in this code base records any, so null (none).
    */
   public Iterator appliedProfiles() {
      return null;
   }

   /**
    * The children in order; null, read as none, until the first child is added.
    */
   private ElementList3 children = null;

   /**
    * How many diagram elements show this element; retain and release move it.
    */
   private int useCount = 0;
   /** Data a copy carries over from its original (ModelNode2.getExtraInfo); not saved. */
   Object extraInfo;

   /**
    * Null, not an empty array, when there are no children.
    */
   protected ModelNode2[] getChildElements() {
      return this.children == null?null:this.children.getElements();
   }

   /**
    * The children as a list, empty until the first child is added.
    */
   public ElementRef getOwnedElements() {
      // Creates the list on the first call, so even a read allocates it.
      if(this.children == null) {
         this.children = new ElementList3();
      }

      return this.children;
   }

   public int getChildCount() {
      return this.children == null?0:this.children.size();
   }

   public ModelNode2 getChildAt(int index) {
      return this.children == null?null:this.children.get(index);
   }

   public Iterator childIterator() {
      return this.children == null?EmptyIterator.INSTANCE:this.children.iterator();
   }

   /**
    * Null, not an empty array, when no child has the type.
    */
   public ModelNode2[] getChildArrayOfType(String modelType) {
      List result = new ArrayList();
      Iterator iter = this.childIteratorOfType(modelType);
      while(iter.hasNext()) {
         result.add(iter.next());
      }

      return result.isEmpty()?null:(ModelNode2[])result.toArray(new ModelNode2[result.size()]);
   }

   /**
    * Iterates a new list, so children may be added or removed while the iterator is in use.
    */
   public Iterator childIteratorOfType(String modelType) {
      List result = new ArrayList();
      Iterator iter = this.childIterator();
      while(iter.hasNext()) {
         ModelNode2 child = (ModelNode2)iter.next();
         if(child.getModelType2().equals(modelType)) {
            result.add(child);
         }
      }

      return result.iterator();
   }

   /**
    * The children of the model types, in child order, in a list of their own (the pins, parameters,
    * regions or arguments an element kind reads this way); changing the list leaves the children
    * as they are.
    */
   protected final ElementList6 getChildListOfTypes(String[] modelTypes) {
      ElementList6 result = new ElementList6();
      Iterator iter = this.childIterator();
      while(iter.hasNext()) {
         ModelNode2 child = (ModelNode2)iter.next();
         if(Arrays.asList(modelTypes).contains(child.getModelType2())) {
            result.add(child);
         }
      }

      return result;
   }

   public int countChildren(String modelType) {
      int count = 0;
      Iterator iter = this.childIteratorOfType(modelType);
      for(; iter.hasNext(); ++count) {
         iter.next();
      }

      return count;
   }

   /**
    * The child at index among the children of the model type, or null when there is none there.
    */
   public ModelNode2 getChild(String modelType, int index) {
      ModelNode2[] typed = this.getChildArrayOfType(modelType);
      return typed == null || index < 0 || index >= typed.length?null:typed[index];
   }

   public ModelNode2 getFirstChild(String modelType) {
      return this.getChild(modelType, 0);
   }

   public ModelNode2 getLastChild(String modelType) {
      ModelNode2[] typed = this.getChildArrayOfType(modelType);
      return typed == null || typed.length == 0?null:typed[typed.length - 1];
   }

   /**
    * The children of the model types found in the list are replaced by the list's nodes, in its
    * order after the other children, which stay. An empty list changes nothing.
    */
   public void setChildren(ElementList3 list) {
      ModelNode2[] nodes = list == null?null:list.getElements();
      if(nodes != null) {
         Collection types = new ArrayList();
         for(int i = 0; i < nodes.length; ++i) {
            types.add(nodes[i].getModelType2());
         }

         ModelNode2[] current = this.getChildArray();
         for(int i = 0; current != null && i < current.length; ++i) {
            if(types.contains(current[i].getModelType2()) && !list.contains(current[i])) {
               this.removeChild(current[i]);
            }
         }

         this.addChildren(list);
      }
   }

   /**
    * Each node goes through addChild, which takes it from any other parent.
    */
   public void addChildren(ElementList3 list) {
      ModelNode2[] nodes = list == null?null:list.getElements();
      for(int i = 0; nodes != null && i < nodes.length; ++i) {
         this.addChild(nodes[i]);
      }
   }

   /**
    * A new element of the model type from the repository, added as the last child; null when the
    * element has no repository.
    */
   public ModelNode2 createChild(String modelType) {
      ChangeTracker tracker = this.getRepository();
      ModelNode2 child = tracker == null?null:tracker.createElement(modelType, true);
      if(child != null) {
         this.addChild(child);
      }

      return child;
   }

   /**
    * The first child of the model type with the name, or null.
    */
   public ModelNode2 findChild(String modelType, String name) {
      return this.findChildExcept(modelType, name, (ModelNode2)null);
   }

   /**
    * A null name matches nothing; except is skipped by identity.
    */
   private ModelNode2 findChildExcept(String modelType, String name, ModelNode2 except) {
      Iterator iter = this.childIteratorOfType(modelType);
      while(iter.hasNext()) {
         ModelNode2 child = (ModelNode2)iter.next();
         if(child != except && name != null && name.equals(child.getName())) {
            return child;
         }
      }

      return null;
   }

   public boolean hasChildNamed(String modelType, String name, ModelNode2 except) {
      return this.findChildExcept(modelType, name, except) != null;
   }

   public int getSize() {
      return this.getChildCount();
   }

   /**
    * The position of the first child with the name, or -1.
    */
   public int indexOfName(String name) {
      for(int i = 0; i < this.getChildCount(); ++i) {
         if(name != null && name.equals(this.getChildAt(i).getName())) {
            return i;
         }
      }

      return -1;
   }

   public ModelNode2 getChildByName(String name) {
      int index = this.indexOfName(name);
      return index < 0?null:this.getChildAt(index);
   }

   /**
    * The value of the tagged value found by getChildByTagName, or null.
    */
   public String getTagValue(String qualifiedTagName) {
      ModelNode2 tagged = this.getChildByTagName(qualifiedTagName);
      return tagged == null?null:((TaggedValueModel)tagged).getValue();
   }

   /**
    * The tagged value whose tag definition has the qualified name (a tagged value without a
    * definition by its own qualified name), or null.
    */
   public ModelNode2 getChildByTagName(String qualifiedName) {
      return this.findTaggedValue(qualifiedName, 0);
   }

   /**
    * The tagged value whose tag definition's label, qualified by the definition's owner, is the
    * argument, or null.
    */
   public ModelNode2 getChildByAliasName(String qualifiedName) {
      return this.findTaggedValue(qualifiedName, 1);
   }

   /**
    * The tagged value whose tag definition has the element id, or null.
    */
   public ModelNode2 getChildByKeyName(String qualifiedName) {
      return this.findTaggedValue(qualifiedName, 2);
   }

   /**
    * Looks in the element referenced as taggedValues, which the base never has. Mode 0 compares
    * qualified names, mode 1 the definition label qualified by its owner's qualified name, and
    * mode 2 the definition's id. Example: the label "Author" on a definition owned by an element
    * qualified as "Root.Profile" is matched by "Root.Profile.Author".
    */
   private ModelNode2 findTaggedValue(String key, int by) {
      ModelNode2 container = this.getElementRef("taggedValues");
      Iterator iter = container == null?null:container.childIteratorOfType("TaggedValue");
      while(iter != null && iter.hasNext()) {
         TaggedValueModel tagged = (TaggedValueModel)iter.next();
         ModelElement35 def = tagged.getTagDefinition();
         String name;
         if(def == null) {
            name = by == 0?tagged.getQualifiedName():null;
         } else if(by == 0) {
            name = def.getQualifiedName();
         } else if(by == 1) {
            ModelNode2 owner = def.getParent();
            name = owner == null?def.getLabel():((ModelElement35)owner).getQualifiedName() + "." + def.getLabel();
         } else {
            name = def.getElementId();
         }
         if(name != null && name.equals(key)) {
            return tagged;
         }
      }
      return null;
   }

   /**
    * The child whose element id is the argument, or null.
    */
   public ModelNode2 getChildById(String id) {
      for(int i = 0; i < this.getChildCount(); ++i) {
         if(this.getChildAt(i).getElementId().equals(id)) {
            return this.getChildAt(i);
         }
      }

      return null;
   }

   /**
    * The element's address: the ids of its parents and its own, joined by '/'.
    */
   public String getPath() {
      ElementOwner p = this.getParent();
      return p == null?getIdentity(this):p.getPath() + "/" + getIdentity(this);
   }

   /**
    * Takes the element's id from the last part of the address.
    */
   public void setPath(String path) {
      // Example: "a/b/c" gives "c"; a path without '/' is used whole, since lastIndexOf returns
      // -1. The id change is committed.
      this.setElementId(path.substring(path.lastIndexOf('/') + 1));
   }

   /**
    * -1 appends.
    */
   public void addChild(ModelNode2 child) {
      this.insertChild(child, -1, false);
   }

   /**
    * Fires childRemoved and keeps the child's views.
    */
   public void removeChild(ModelNode2 child) {
      this.detachChild(child, false, true, false);
   }

   /**
    * Puts the child at index (appended when index is -1 or past the end), taking it from its
    * previous parent, whose list forgets it without a removal of its relations, and makes this its
    * parent.
    */
   public void insertChild(ModelNode2 child, int index, boolean alwaysNew) {
      // A child already here is removed first, so re-inserting moves it, and the index counts
      // within the shortened list: with 4 children, moving one to index 7 clamps to 3, the end.
      // The old parent's list forgets the child with events, and setParent then runs the full
      // changeParent bookkeeping.
      if(child != null && child != this) {
         ElementOwner oldParent = child.getParent();
         if(oldParent != this && oldParent instanceof ModelElement35) {
            ((ModelElement35)oldParent).dropChild(child, true);
         }

         if(this.children == null) {
            this.children = new ElementList3();
         }

         this.children.remove(child);
         this.children.insert(child, index < 0 || index > this.children.size()?this.children.size():index);
         child.setParent(this);
         this.commitChange();
         this.fireChange("childAdded", null, child);
         this.registerChange();
         this.onChildAdded(child);
      }
   }

   /**
    * The child leaves the list and, when it still names this as its parent, gets none.
    */
   public void detachChild(ModelNode2 child, boolean deleteViews, boolean fireEvents, boolean keepRelations) {
      if(this.dropChild(child, fireEvents)) {
         if(deleteViews) {
            ((ModelElement35)child).clearViews();
         }

         if(child.getParent() == this) {
            child.setParent((ElementOwner)null);
         }
      }
   }

   /**
    * False when the list is missing or lacks the child; events fire only when asked for.
    */
   private boolean dropChild(ModelNode2 child, boolean fireEvents) {
      if(this.children == null || !this.children.remove(child)) {
         return false;
      }

      if(fireEvents) {
         this.commitChange();
         this.fireChange("childRemoved", child, null);
         this.registerChange();
      }

      return true;
   }

   public int indexOfChild(ModelNode2 child, boolean newFeatures) {
      return this.children == null?-1:this.children.indexOf(child);
   }

   /**
    * Needs a different index within the current list: with 4 children and the child at 1, index 3
    * is allowed, while 1 and 4 are not.
    */
   public boolean canMoveChild(ModelNode2 child, int newIndex) {
      int index = this.indexOfChild(child, true);
      return index >= 0 && newIndex >= 0 && newIndex < this.children.size() && newIndex != index;
   }

   public void retain() {
      ++this.useCount;
   }

   public void release() {
      --this.useCount;
   }

   public ModelNode2[] getChildArray() {
      return this.getChildElements();
   }

   public ModelNode2[] getChildrenCopy() {
      return this.getChildElements();
   }

   /**
    * Finds the element whose journal record stands for this one, trying in order: the element
    * itself, when wm owns it or it is kind 2; for kinds other than 0, the nearest ancestor with a
    * counterpart; a connector end's relationship; the owners of tagged-value and collection
    * listeners on the element or any ancestor. Failing all of these, the element itself for kind
    * 0, else null.
    */
   public static ModelNode2 findCounterpart(ChangeTracker wm, ModelNode2 modelElement) {
      if(modelElement == null) {
         return null;
      } else if(wm != null && wm.owns(modelElement)) {
         return modelElement;
      } else if(modelElement.getKind() == 2) {
         return modelElement;
      } else {
         if(modelElement.getKind() != 0) {
            for(ModelNode2 ancestor = modelElement.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
               ModelNode2 result = findCounterpart(wm, ancestor);
               if(result != null) {
                  return result;
               }
            }
         }

         if(modelElement instanceof ConnectorEnd) {
            ModelNode2 result = findCounterpart(wm, ((ConnectorEnd)modelElement).getRelationship());
            if(result != null) {
               return result;
            }
         }

         for(ModelNode2 current = modelElement; current != null; current = current.getParent()) {
            Iterator iter = current.getReferenceIterator();
            if(iter != null) {
               while(iter.hasNext()) {
                  ChangeListener2 listener = (ChangeListener2)iter.next();
                  ModelNode2 result;
                  if(listener instanceof TaggedValueListener) {
                     result = findCounterpart(wm, ((TaggedValueListener)listener).getOwner());
                  } else if(listener instanceof CollectionListener) {
                     result = findCounterpart(wm, ((CollectionListener)listener).getOwner());
                  } else {
                     result = null;
                  }

                  if(result != null) {
                     return result;
                  }
               }
            }
         }

         if(modelElement.getKind() == 0) {
            return modelElement;
         } else {
            return null;
         }
      }
   }

   /**
    * Example: C under Pkg under Model gives "Model.Pkg.C".
    */
   public String getQualifiedName() {
      String name = this.getName();

      for(ModelNode2 parent = this.getParent(); parent != null; parent = parent.getParent()) {
         name = parent.getName() + "." + name;
      }

      return name;
   }

   /**
    * Kind 'a' when no saved state exists. With saved state, 'm' when the saved path differs from
    * the current identity, 'n' when index and name are unchanged, and 'u' otherwise. An 'n' entry
    * with no child or property changes is dropped as null, so unchanged subtrees leave no entry.
    */
   public final ReferenceInfo createDiff(int elementIndex, XmlElement savedModel, String existingId, int existingIndex, ChangeContext context) {
      String type = getIdentity(this);
      ReferenceInfo info;
      if(savedModel == null) {
         XmlElement status = new XmlElement();
         status.setId(this.getElementId());
         status.setName(this.getName());
         status.setType(this.getModelType2());
         info = new ReferenceInfo('a', ReferenceInfo.DEFAULT_KIND, this.getElementId(), type, this.getModelType2(), elementIndex, new ElementSnapshot(this, status));
         info.setName(this.getName());
      } else {
         char kind;
         if(existingId != null && !type.equals(existingId)) {
            kind = 'm';
         } else if(elementIndex == existingIndex && ChangeContext.namesEqual(this.getName(), savedModel.getName())) {
            kind = 'n';
         } else {
            kind = 'u';
         }

         XmlElement status1 = new XmlElement();
         status1.setId(this.getElementId());
         status1.setName(this.getName());
         status1.setType(this.getModelType2());
         info = new ReferenceInfo(kind, ReferenceInfo.DEFAULT_KIND, this.getElementId(), type, this.getModelType2(), elementIndex, new ElementSnapshot(this, status1));
         info.setName(this.getName());
         info.setOldName(savedModel.getName());
         info.setOldIndex(existingIndex);
         info.setOldPath(existingId);
      }

      this.addDiagramExtras(savedModel, info, context);
      this.addDiagramChildren(savedModel, info, context);
      if(info.getKind() == 'n' && info.getChildren() == null && info.getPropertyChanges() == null) {
         return null;
      } else {
         return info;
      }
   }

   protected void addDiagramExtras(XmlElement savedModel, ReferenceInfo info, ChangeContext context) {
   }

   /**
    * For each current child, a saved child with its id, inline or by reference, gives a nested
    * diff under this path joined with '$' or ':'. A reference whose path no longer resolves still
    * counts as found, so that child gets no entry. An unmatched child is searched for anywhere in
    * the saved model: absent means added, present means a diff with its old parent path. Saved
    * children with no current id become 'd' entries.
    */
   protected final void addDiagramChildren(XmlElement savedModel, ReferenceInfo info, ChangeContext context) {
      Collection uniqueIdCollection = new ArrayList();
      ModelNode2[] children = this.getChildArray();
      Object[] savedChildren = savedModel == null?null:savedModel.getChildren();
      int size = children == null?0:children.length;
      int size2 = savedChildren == null?0:savedChildren.length;

      for(int i = 0; i < size; ++i) {
         ModelNode2 child = children[i];
         uniqueIdCollection.add(child.getElementId());
         int found = 0;

         for(int j = 0; j < size2 && found == 0; ++j) {
            Object saved = savedChildren[j];
            XmlElement savedChild = null;
            if(saved instanceof XmlElement) {
               String savedId = ((XmlElement)saved).getId();
               if(child.getElementId().equals(savedId)) {
                  found = 1;
                  savedChild = (XmlElement)saved;
               }
            } else {
               TypeRef ref = (TypeRef)saved;
               String savedId = ref.getElementId();
               if(child.getElementId().equals(savedId)) {
                  found = 1;
                  String[] paths = new String[1];
                  int[] offsets = new int[1];
                  savedChild = context.getSavedModel().findByPath(ref.getPath(), paths, offsets);
               }
            }

            if(savedChild != null) {
               String savedElementID = savedChild.getId();
               if(child.getElementId().equals(savedElementID)) {
                  String newIndexedPath;
                  if(saved instanceof XmlElement) {
                     newIndexedPath = info.getPath() + "$" + savedElementID;
                  } else {
                     newIndexedPath = info.getPath() + ":" + savedElementID;
                  }

                  ReferenceInfo childInfo = child.createDiff(i, savedChild, newIndexedPath, j, context);
                  if(childInfo != null) {
                     info.addChild(childInfo);
                  }
               }
            }
         }

         if(found == 0) {
            String[] paths = new String[1];
            int[] offsets = new int[1];
            String[] parentPaths = new String[1];
            XmlElement savedChild = context.getSavedModel().findById(child.getElementId(), paths, offsets, parentPaths);
            if(savedChild == null) {
               info.addChild(child.createDiff(i, (XmlElement)null, (String)null, ReferenceInfo.NO_INDEX, context));
            } else {
               ReferenceInfo childInfo = child.createDiff(i, savedChild, paths[0], offsets[0], context);
               if(childInfo != null) {
                  childInfo.setParentPath(parentPaths[0]);
                  info.addChild(childInfo);
               }
            }
         }
      }

      // Inline saved children keep their index and a '$' path. References take the path and offset
      // found in the saved model, or their own path and index when the path no longer resolves.
      for(int i = 0; i < size2; ++i) {
         Object saved = savedChildren[i];
         if(saved instanceof XmlElement) {
            XmlElement savedChild = (XmlElement)saved;
            if(!uniqueIdCollection.contains(savedChild.getId())) {
               String path = info.getPath() + "$" + savedChild.getId();
               ReferenceInfo deletedInfo = new ReferenceInfo('d', ReferenceInfo.DEFAULT_KIND, savedChild.getId(), (String)null, savedChild.getType(), ReferenceInfo.NO_INDEX);
               deletedInfo.setName(savedChild.getName());
               deletedInfo.setOldName(savedChild.getName());
               deletedInfo.setOldPath(path);
               deletedInfo.setOldIndex(i);
               info.addChild(deletedInfo);
            }
         } else {
            TypeRef ref = (TypeRef)saved;
            String childID = ref.getElementId();
            if(!uniqueIdCollection.contains(childID)) {
               String[] paths = new String[1];
               int[] offsets = new int[1];
               XmlElement savedChild = context.getSavedModel().findByPath(ref.getPath(), paths, offsets);
               if(savedChild != null) {
                  ReferenceInfo deletedInfo = new ReferenceInfo('d', ReferenceInfo.DEFAULT_KIND, childID, (String)null, savedChild.getType(), ReferenceInfo.NO_INDEX);
                  deletedInfo.setReference(true);
                  deletedInfo.setName(savedChild.getName());
                  deletedInfo.setOldName(savedChild.getName());
                  deletedInfo.setOldPath(paths[0]);
                  deletedInfo.setOldIndex(offsets[0]);
                  info.addChild(deletedInfo);
               } else {
                  ReferenceInfo deletedInfo = new ReferenceInfo('d', ReferenceInfo.DEFAULT_KIND, childID, (String)null, (String)null, ReferenceInfo.NO_INDEX);
                  deletedInfo.setReference(true);
                  deletedInfo.setName((String)null);
                  deletedInfo.setOldName(null);
                  deletedInfo.setOldPath(ref.getPath());
                  deletedInfo.setOldIndex(i);
                  info.addChild(deletedInfo);
               }
            }
         }
      }

   }

   public String getTypeLabel() {
      return getIdentity(this);
   }

   public ModelNode2 getSelf() {
      return this;
   }

   /**
    * Applies the type defaults first. Then, for an element with a taggedValues property whose type
    * defaults list default tagged values, it creates the container when missing and adds one
    * tagged value per default. Each copies the name, the value element (or the value text when
    * there is none), the type and the definition.
    */
   protected void onRepositoryAttached(ChangeTracker changeTracker) {
      new DefaultsApplier().apply(new DefaultsCallback(this), changeTracker);
      if(this.getProperty("taggedValues") != null) {
         ModelTypeDefaults defaults = ModelTypeDefaults.find(changeTracker, this.getModelType2());
         if(defaults != null) {
            Iterator children = defaults.childIteratorOfType("DefaultTaggedValue");
            if(children != null && children.hasNext()) {
               ModelNode2 container = this.getElementRef("taggedValues");
               if(container == null) {
                  this.addElementProperty("taggedValues", container = changeTracker.createElement("TaggedValueContainer", true));
               }

               do {
                  Object child = children.next();
                  if(child instanceof TaggedValueDefault) {
                     TaggedValueDefault defaultValue = (TaggedValueDefault)child;
                     TaggedValue taggedValue = (TaggedValue)changeTracker.createElement("TaggedValue", true);
                     taggedValue.setNameAndSync(defaultValue.getTranslatedName());
                     taggedValue.setValue(defaultValue.getValueElement());
                     if(defaultValue.getValueElement() == null) {
                        taggedValue.setValueString(defaultValue.getValue());
                     }
                     taggedValue.setType(defaultValue.getType());
                     taggedValue.setTagDefinition(defaultValue.getTagDefinition());
                     container.addChild(taggedValue);
                  }
               } while(children.hasNext());
            }
         }
      }

   }

   protected void onParentAttached(ElementOwner parent) {
   }

   /**
    * Clears the transit names and voices through the generic setters, whose base versions ignore
    * these names.
    */
   public void clearTransitNames() {
      this.setStringProperty("transitFrom", (String)null);
      this.setStringProperty("transitTo", (String)null);
      this.addCollectionProperty("voices", (ElementReference)null);
   }

   public boolean canAcceptElement(ModelNode2 element) {
      return true;
   }

   public void onChildAdded(ModelNode2 child) {
   }

   /**
    * Stores the flag and passes it to the children whose ElementType's default height is 1, to the
    * tagged-values containers and to the elements held by element-command properties.
    */
   public void setRecursiveFlag(boolean recursive) {
      this.topLevel = recursive;
      Iterator children = this.childIterator();

      while(children.hasNext()) {
         ModelNode2 child = (ModelNode2)children.next();
         if(child.getMetaInfo().getDefaultHeight() == 1) {
            child.setRecursiveFlag(recursive);
         }
      }

      PropertyDescriptor[] props = this.getPropertyArray();
      if(props != null) {
         for(int i = 0; i < props.length; ++i) {
            if(props[i] instanceof TaggedValuesDescriptor) {
               TaggedValuesDescriptor tvdp = (TaggedValuesDescriptor)props[i];
               if(tvdp.getValue() != null) {
                  tvdp.getValue().setRecursiveFlag(recursive);
               }
            } else if(props[i] instanceof ElementCommand) {
               ElementReference ref = ((ElementCommand)props[i]).getReference();
               if(ref != null) {
                  ModelNode2[] elements = ref.getElements();
                  if(elements != null) {
                     for(int j = 0; j < elements.length; ++j) {
                        elements[j].setRecursiveFlag(recursive);
                     }
                  }
               }
            }
         }
      }

   }

   public boolean isTopLevel() {
      return this.topLevel;
   }

   protected void onParentChanged(ElementOwner oldParent, ElementOwner newParent, boolean force) {
      this.changeParent(newParent, force);
   }

   public boolean isRoot() {
      return false;
   }

   /**
    * Only forgets the diagram; its owner and the children are left as they are.
    */
   public void removeSubdiagramView(DiagramElement4 dgrl) {
      if(this.diagrams != null && dgrl != null) {
         this.diagrams.remove(dgrl);
         this.fireChange("subdiagramRemoved", dgrl, null);
      }

   }

   public boolean isMirrored() {
      return this.mirrored;
   }

   public ModelNode2 findByTracker(ChangeTracker modelRoot) {
      Scope ec = new Scope();
      this.setTracker(modelRoot, ec);
      return ec.nameMatch;
   }

   /**
    * Rebuilds this element's ancestor chain in modelRoot by type and name, creating any missing
    * ancestor; the outermost one is created but not added anywhere. If a creation fails, nothing
    * is stored in ec. An existing match goes to ec.exactMatch and a new copy to ec.nameMatch, while an
    * element already in modelRoot leaves ec untouched. findByTracker therefore returns null
    * when a match already existed.
    */
   public void setTracker(ChangeTracker modelRoot, Scope ec) {
      if(this.getDirectRepository() != modelRoot) {
         ModelNode2 ancestor = this.getParent();
         List path = new ArrayList();

         // Inserting at 0 builds the chain outermost first, so path.get(0) has no parent.
         for(; ancestor != null; ancestor = ancestor.getParent()) {
            path.add(0, ancestor);
         }

         for(int i = 0; i < path.size(); ++i) {
            ModelElement35 original = (ModelElement35)path.get(i);
            ModelNode2 counterpart;
            if(i == 0) {
               counterpart = modelRoot.findElement(original.getModelType2(), original.getName());
               if(counterpart == null) {
                  counterpart = original.createInRepository(modelRoot);
               }
            } else {
               ModelNode2 previous = (ModelNode2)path.get(i - 1);
               counterpart = previous.findChild(original.getModelType2(), original.getName());
               if(counterpart == null) {
                  counterpart = original.createInRepository(modelRoot);
                  if(counterpart != null) {
                     previous.addChild(counterpart);
                  }
               }
            }

            if(counterpart == null) {
               return;
            }

            // Each slot is replaced by its counterpart, so the next step looks inside the copy,
            // not the original.
            path.set(i, counterpart);
         }

         ModelNode2 existing;
         if(path.size() > 0) {
            existing = ((ModelNode2)path.get(path.size() - 1)).findChild(this.getModelType2(), this.getName());
         } else {
            existing = modelRoot.findElement(this.getModelType2(), this.getName());
         }

         // scoped elements and connector ends may share a name, so only a mirror of this element counts
         if(existing != null && (existing instanceof ScopedElement || existing instanceof ConnectorEnd)) {
            Iterator candidates;
            if(path.size() > 0) {
               candidates = ((ModelNode2)path.get(path.size() - 1)).childIteratorOfType(this.getModelType2());
            } else {
               candidates = modelRoot.elementsOfType(this.getModelType2());
            }

            existing = null;
            if(candidates != null) {
               while(existing == null && candidates.hasNext()) {
                  Object obj = candidates.next();
                  if(obj instanceof ModelNode2) {
                     ModelNode2 candidate = (ModelNode2)obj;
                     if(candidate.isMirrored() && candidate.getMirrorSource() == this) {
                        existing = candidate;
                     }
                  }
               }
            }
         }

         if(existing != null) {
            ec.exactMatch = existing;
            return;
         }

         ModelNode2 created = this.createInRepository(modelRoot);
         if(created != null && path.size() > 0) {
            ((ModelNode2)path.get(path.size() - 1)).addChild(created);
         }

         ec.nameMatch = created;
      }
   }

   /**
    * True when an ancestor or the element itself has no same-type, same-name match in modelRoot;
    * false when the element already lives there. Unlike setTracker, there is no
    * mirror-source check for scoped elements or connector ends.
    */
   public boolean isMissingInRepository(ChangeTracker modelRoot) {
      if(this.getDirectRepository() != modelRoot) {
         ModelNode2 ancestor = this.getParent();
         List nodes = new ArrayList();

         for(; ancestor != null; ancestor = ancestor.getParent()) {
            nodes.add(0, ancestor);
         }

         for(int i = 0; i < nodes.size(); ++i) {
            ModelElement35 original = (ModelElement35)nodes.get(i);
            ModelNode2 counterpart;
            if(i == 0) {
               counterpart = modelRoot.findElement(original.getModelType2(), original.getName());
               if(counterpart == null) {
                  return true;
               }
            } else {
               counterpart = ((ModelNode2)nodes.get(i - 1)).findChild(original.getModelType2(), original.getName());
               if(counterpart == null) {
                  return true;
               }
            }

            if(counterpart == null) {
               return false;
            }

            nodes.set(i, counterpart);
         }

         ModelNode2 existing;
         if(nodes.size() > 0) {
            existing = ((ModelNode2)nodes.get(nodes.size() - 1)).findChild(this.getModelType2(), this.getName());
         } else {
            existing = modelRoot.findElement(this.getModelType2(), this.getName());
         }

         if(existing != null) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * The copy is created in modelRoot and receives this element's property values and kind 1
    * children. Its features are copied with a cache built for this element's own project; it then
    * points back at this element as its mirror source and is marked not top level.
    */
   private ModelNode2 createInRepository(ChangeTracker modelRoot) {
      ModelNode2 mirrorCopy = modelRoot.createElement(this.getModelType2(), false);
      this.copyChildrenInto(mirrorCopy, modelRoot);
      ChangeTracker repository = this.getRepository();
      if(repository != null) {
         UmlProject project = repository.getProject();
         this.copyFeatures(mirrorCopy, new ElementCache(project, project));
      }

      mirrorCopy.setMirrorSource(this);
      mirrorCopy.setRecursiveFlag(false);
      return mirrorCopy;
   }

   /**
    * Property values are copied by name, so this element must describe every property of the copy;
    * documentation properties also copy their text.
    */
   private void copyChildrenInto(ModelNode2 mirrorCopy, ChangeTracker modelRoot) {
      PropertyDescriptor[] propsC = mirrorCopy.getPropertyArray();

      for(int i = 0; i < propsC.length; ++i) {
         propsC[i].setValue(this.getProperty(propsC[i].getName()).getValue());
         if(propsC[i] instanceof DocumentationProperty) {
            ((DocumentationProperty)propsC[i]).setDocumentation(((DocumentationProperty)this.getProperty(propsC[i].getName())).getDocumentation());
         }
      }

      // The element is linked to the copy only once: the loop stops after the first link whose
      // element is the copy. With links to A, the copy and B, linked becomes 1 once index 1 is
      // checked.
      int linked = 0;
      ElementLink[] links = ElementLinks.getLinks(this);
      if(links != null) {
         int length = links.length;

         for(int i = 0; linked == 0 && i < length; linked = mirrorCopy == links[i].getElement()?1:0, ++i) {
            ;
         }
      }

      if(linked == 0) {
         ElementLinks.link(this, null, mirrorCopy, null);
      }

      // Relationship items of a container that already live in modelRoot are re-pointed at the
      // copy, on the source side and, for what getToRelationships returns, on the target side; the
      // base returns none.
      if(this instanceof ContainerElement) {
         ChildItem[] childs = ((ContainerElement)this).getChildItems();
         if(childs != null) {
            for(int i = 0; i < childs.length; ++i) {
               if(childs[i].getDirectRepository() == modelRoot) {
                  childs[i].setSource((ContainerElement)mirrorCopy);
               }
            }
         }

         ChildItem[] childs1 = getToRelationships();
         if(childs1 != null) {
            for(int i = 0; i < childs1.length; ++i) {
               if(childs1[i].getDirectRepository() == modelRoot) {
                  childs1[i].setTarget((ContainerElement)mirrorCopy);
               }
            }
         }
      }

      // The copy's kind 1 children are replaced by fresh recursive copies of this element's kind 1
      // children, each marked not top level.
      ModelNode2[] copyChildren = mirrorCopy.getChildArray();
      if(copyChildren != null) {
         for(int i = 0; i < copyChildren.length; ++i) {
            if(copyChildren[i].getKind() == 1) {
               mirrorCopy.removeChild(copyChildren[i]);
            }
         }
      }

      ModelNode2[] ownChildren = this.getChildArray();
      if(ownChildren != null) {
         for(int i = 0; i < ownChildren.length; ++i) {
            if(ownChildren[i].getKind() == 1) {
               ModelNode2 childCopy = modelRoot.createElement(ownChildren[i].getModelType2(), false);
               ((ModelElement35)ownChildren[i]).copyChildrenInto(childCopy, modelRoot);
               childCopy.setRecursiveFlag(false);
               mirrorCopy.addChild(childCopy);
            }
         }
      }

   }

   /**
    * Links both elements and their diagrams, then clears the linked node's transitTo.
    */
   public void linkTo(DiagramElement2 myDiagram, ModelNode2 linkedNode, DiagramElement2 linkedDiagram) {
      ElementLinks.link(this, myDiagram, linkedNode, linkedDiagram);
      linkedNode.setStringProperty("transitTo", (String)null);
   }

   public void removeByName(String removeName) {
      this.setName(removeName);
   }

   public boolean isLeafWithoutParent() {
      return true;
   }

   private Runnable[] hooks = null;

   /**
    * Copies into an array one longer, so two hooks become three with the new one last; finishLoad
    * runs them once and drops them.
    */
   public void addHook(Runnable hook) {
      Runnable[] current = this.hooks;
      Runnable[] otherHooks;
      if(current == null) {
         otherHooks = new Runnable[]{hook};
      } else {
         int length = current.length;
         Runnable[] extended = new Runnable[length + 1];
         System.arraycopy(current, 0, extended, 0, length);
         extended[length] = hook;
         otherHooks = extended;
      }

      this.hooks = otherHooks;
   }

   public void onDiagramChildAdded(ChangeTracker repository) {
   }

   public void onRepositoryDetached(ChangeTracker repositoryChanged) {
   }

   public ModelNode2[] filterChildren(ModelNode2[] children) {
      return children;
   }

   public final ModelNode2[] getSourceElements() {
      return this.collectChildren(new SourceElementStrategy());
   }

   public final ModelNode2[] getTargetElements() {
      return this.collectChildren(new TargetElementStrategy());
   }

   /**
    * Null, not an empty array, when the element is not a container or the strategy yields no
    * resolvable item; items that are not ChildItem, or that resolve to null, are skipped.
    */
   private ModelNode2[] collectChildren(LinkedElementStrategy childStrategy) {
      ModelNode2[] children = null;
      if(this instanceof ContainerElement) {
         Iterator element = childStrategy.linkIterator((ContainerElement)this);
         if(element != null && element.hasNext()) {
            ArrayList collected = null;

            do {
               Object childPair = element.next();
               if(childPair instanceof ChildItem) {
                  ContainerElement child = childStrategy.resolve((ChildItem)childPair);
                  if(child != null) {
                     if(collected == null) {
                        collected = new ArrayList(50);
                     }

                     collected.add(child);
                  }
               }
            } while(element.hasNext());

            if(collected != null) {
               int size = collected.size();
               if(size > 0) {
                  children = (ModelNode2[])collected.toArray(new ModelNode2[size]);
               }
            }
         }
      }

      return children;
   }

   public boolean isInteractive() {
      return true;
   }

   public boolean acceptsElement(ModelNode2 node) {
      return true;
   }
}
