/*
 * Adds a "values" collection to a model element and routes every generic property lookup for that
 * key to its own SfwList, leaving other keys to the superclass. The list is saved and loaded as
 * child elements. setValuesContainer is where the list is swapped: it moves back-references,
 * re-registers each element with its change tracker, attaches the new list and can record a
 * change.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ValuesPropertyModel extends ModelElement35 {


    public static final String VALUES_KEY = "values";

   public ValuesPropertyModel(ElementType type) {
      super(type);
   }

   @Override
   public PropertyDescriptor getProperty(String propertyName) {
      // A new descriptor is built on each call, carrying the filter last set through onChange for
      // this key, which may still be null.
      if (this.VALUES_KEY.equals(propertyName)) {
         return new ElementCommand(this, this.VALUES_KEY, "Values", false,
                                       new String[]{"StringValue"}, this.valuesFilter);
      } else {
         return super.getProperty(propertyName);
      }
   }

   @Override
   public ChangeListener2 getReferenceProperty(String propertyName) {
      if (this.VALUES_KEY.equals(propertyName)) {
         // Created lazily and then reused, so one listener instance is the back-reference held by
         // every value.
         if (this.valuesEditor == null) {
            this.valuesEditor = new CollectionListener(this, this.VALUES_KEY);
         }
         return this.valuesEditor;
      } else {
         return super.getReferenceProperty(propertyName);
      }
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext lo) throws IOException {
      XmlElement el = super.buildSaveStateInner(lo);
      if (this.values != null) {
         writeChild(el, lo, this.VALUES_KEY, this.values, true);
      }
      return el;
   }

   @Override
   protected void loadChildren(XmlElement e, ReadContext lo, ReadOptions ri) throws IOException, ParseException {
      super.loadChildren(e, lo, ri);
      ModelNode2[] values_val = this.readChildren(e, lo, this.VALUES_KEY, (ModelNode2[]) null, true, ri);
      // When no values are read, the one-argument setter clears the list, which also records a
      // change and fires an event during loading.
      if (values_val == null) {
         this.setValuesContainer((SfwList) null);
         return;
      }
      int count = values_val.length;
      // The empty list is installed before the loop, so setValuesContainer's per-element work runs
      // on zero elements and the loaded values are added directly afterwards.
      this.setValuesContainer(new SfwList());
      for (int i = 0; i < count; ++i) {
         this.values.add(values_val[i]);
      }
   }

   @Override
   protected void loadExtras(XmlElement e, ReadContext lo, ReadOptions ri) throws IOException, ParseException {
      super.loadExtras(e, lo, ri);
   }

   @Override
   public boolean setCollectionProperty(String propertyName, ElementReference value) {
      if (this.VALUES_KEY.equals(propertyName)) {
         // Replaces the whole list with a new SfwList built from the given reference after a cast
         // to ElementList3; null clears it. The add variant below does the same.
         this.setValuesContainer(value == null ? null : new SfwList((ElementList3) value));
         return true;
      } else {
         return super.setCollectionProperty(propertyName, value);
      }
   }

   @Override
   public ElementReference getCollectionProperty(String propertyName) {
      if (this.VALUES_KEY.equals(propertyName)) {
         return this.getValuesContainer();
      } else {
         return super.getCollectionProperty(propertyName);
      }
   }

   @Override
   public boolean addCollectionProperty(String propertyName, ElementReference value) {
      if (this.VALUES_KEY.equals(propertyName)) {
         this.setValuesContainer(value == null ? null : new SfwList((ElementList3) value));
         return true;
      } else {
         return super.addCollectionProperty(propertyName, value);
      }
   }

   @Override
   public ElementReference getListProperty(String propertyName) {
      if (this.VALUES_KEY.equals(propertyName)) {
         return this.getValuesContainer();
      } else {
         return super.getListProperty(propertyName);
      }
   }

   @Override
   public void onChange(String reference, ElementFactory5 filter) {
      if (this.VALUES_KEY.equals(reference)) {
         this.valuesFilter = filter;
      } else {
         super.onChange(reference, filter);
      }
   }

   @Override
   protected boolean isLocalOnly() {
      if (this.values != null) {
         Iterator elements = this.values.iterator();
         while (elements.hasNext()) {
            ModelElement35 element = (ModelElement35) elements.next();
            if (element.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      return super.isLocalOnly();
   }

   public void setValuesContainer(SfwList values) {
      this.setValuesContainer(values, true);
   }

   public SfwList getValuesContainer() {
      return this.ensureValuesContainer(true);
   }

   public void setValuesContainer(SfwList value, boolean userCaused) {
      SfwList oldMsb = this.values;
      this.values = value;
      // Old elements lose their back-reference only if the listener exists, and the old list is
      // released before the new one is processed.
      if (oldMsb != null) {
         if (this.valuesEditor != null) {
            ModelNode2[] elements = oldMsb.getElements();
            int count = elements == null ? 0 : elements.length;
            for (int i = 0; i < count; ++i) {
               elements[i].removeReferencedBy(this.valuesEditor);
            }
         }
         oldMsb.release();
      }
      if (value != null) {
         ModelNode2[] elements = value.getElements();
         int count = elements == null ? 0 : elements.length;
         // The listener is created only when there are elements to point at it; with an empty list
         // it can stay null.
         if (count > 0 && this.valuesEditor == null) {
            this.valuesEditor = this.getReferenceProperty(this.VALUES_KEY);
         }
         for (int i = 0; i < count; ++i) {
            elements[i].addReferencedBy(this.valuesEditor);
            ChangeTracker cm = elements[i].getChangeTracker();
            if (cm != null) {
               Subscription[] editors = null;
               // Each element is unregistered from its tracker and then given the same tracker
               // again. Its views are read first and re-added in the finally block, so they are
               // restored even if that step throws.
               try {
                  editors = elements[i].getModelViewArray();
                  cm.unregister(elements[i], false);
                  elements[i].setChangeTracker(cm);
               } finally {
                  if (editors != null) {
                     elements[i].clearViewsNoCheck();
                     for (int j = 0; j < editors.length; ++j) {
                        elements[i].addModelView(editors[j]);
                     }
                  }
               }
            }
         }
         value.attach(this, this.VALUES_KEY, true);
      } else {
         // Clearing the list drops the listener too, so the next reference-property lookup builds
         // a new one.
         this.valuesEditor = null;
      }
      if (userCaused) {
         // registerChange runs both before and after the event that carries the old and new lists.
         this.registerChange();
         this.fireChange(this.VALUES_KEY, oldMsb, value);
         this.registerChange();
      }
   }

   protected SfwList ensureValuesContainer(boolean dmel) {
      // With false, returns the current list, which may be null, without creating one.
      if (dmel && this.values == null) {
         this.setValuesContainer(new SfwList(),
                                        false);
      }
      return this.values;
   }

   private SfwList values = null;

   private ChangeListener2 valuesEditor;

   private ElementFactory5 valuesFilter;

}
