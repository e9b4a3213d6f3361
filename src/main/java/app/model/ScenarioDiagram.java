/*
 * Keeps a diagram's scenarios and a list of synchronised diagram element ids on top of
 * DiagramBase2 and carries both through save, load and copy. Scenarios sit in a lazily created
 * list that add, remove, lookup and unique-name generation share; saving writes each scenario's
 * save state under _scenarios and loading rebuilds them, while the sync ids travel as a plain
 * string array read in readFields and exposed through the generic string-array property hooks.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ScenarioDiagram extends DiagramBase2 {
   /**
    * Null until the first addScenario, and readers treat null as no scenarios: getScenarioCount
    * gives 0, getScenarioIterator and getScenarios give null; once created the list stays, so
    * after removing every scenario they give an empty iterator and array instead.
    */
   private ArrayList scenarios;

   /**
    * May be null; writeAttributes then writes nothing for it and copyTo passes null on.
    */
   private String[] syncDiagramElementIds;

   /**
    * Runs the base read first, then loads the sync ids, falling back to null when the element
    * stores none.
    */
   @Override
   protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException {
      super.readFields(element, context);
      this.setSyncDiagramElementIds(this.readStringArray(element, "syncDiagramElementIds", (String[])null));
   }

   /**
    * Copies base state, then gives the target its own clone of the id array so later edits to one
    * array do not show in the other; the target must be a ScenarioDiagram or the cast throws
    * ClassCastException.
    */
   @Override
   public void copyTo(DiagramElement4 target) {
      super.copyTo(target);
      ((ScenarioDiagram)target).setSyncDiagramElementIds(copyStringArray(this.getSyncDiagramElementIds()));
   }

   /**
    * Reads a global flag on every call, so the result follows FeatureFlags rather than any state
    * of this instance.
    */
   public final boolean isEnabled() {
      return FeatureFlags.scenarioDiagramEnabled;
   }

   public void addScenario(Scenario scenario) {
      // Creates the list on first use with room for five scenarios.
      if (this.scenarios == null) {
         this.scenarios = new ArrayList(5);
      }

      this.scenarios.add(scenario);
      this.markModified();
   }

   /**
    * Requires a prior addScenario: while the list is still null this throws NullPointerException.
    */
   public void removeScenario(Scenario scenario) {
      this.scenarios.remove(scenario);
   }

   public Iterator getScenarioIterator() {
      return this.scenarios == null ? null : this.scenarios.iterator();
   }

   public int getScenarioCount() {
      return this.scenarios == null ? 0 : this.scenarios.size();
   }

   public Scenario[] getScenarios() {
      if (this.scenarios == null) {
         return null;
      } else {
         Scenario[] result = new Scenario[this.scenarios.size()];
         this.scenarios.toArray(result);
         return result;
      }
   }

   /**
    * Scans in insertion order and stops at the first scenario whose name equals the argument, so
    * with duplicate names the earliest wins; a null name throws NullPointerException once any
    * scenario exists.
    */
   public Scenario findScenarioByName(String name) {
      Scenario found = null;
      Iterator iterator = this.getScenarioIterator();
      if (iterator != null) {
         while(found == null && iterator.hasNext()) {
            Scenario candidate = (Scenario)iterator.next();
            if (name.equals(candidate.getName())) {
               found = candidate;
            }
         }
      }

      return found;
   }

   /**
    * Tries Scenario, then Scenario2, Scenario3 and so on until findScenarioByKey finds no match;
    * with Scenario and Scenario2 present, the loop returns Scenario3.
    */
   public String createUniqueScenarioName() {
      String baseName = "Scenario";
      int suffix = 2;

      String name;
      for(name = baseName; this.findScenarioByKey(name) != null; name = (new StringBuffer(baseName)).append(suffix++).toString()) {
         ;
      }

      return name;
   }

   /**
    * Matches on getName exactly as findScenarioByName does, but walks the list directly instead of
    * through getScenarioIterator.
    */
   public Scenario findScenarioByKey(String key) {
      Scenario found = null;
      if (this.scenarios != null) {
         Iterator iterator = this.scenarios.iterator();

         while(found == null && iterator.hasNext()) {
            Scenario candidate = (Scenario)iterator.next();
            String candidateKey = candidate.getName();
            if (key.equals(candidateKey)) {
               found = candidate;
            }
         }
      }

      return found;
   }

   /**
    * Base attributes first, then each scenario's save state under _scenarios, nothing when no list
    * exists; sync ids are written only when non-null, and readFields then falls back to null.
    */
   @Override
   public XmlElement writeAttributes(WriteContext context) throws IOException {
      XmlElement element = super.writeAttributes(context);
      this.writeArray(element, context, "_scenarios", this.getScenarios());
      String[] syncIds = this.getSyncDiagramElementIds();
      if (syncIds != null) {
         this.writeArray(element, "syncDiagramElementIds", syncIds);
      }

      return element;
   }

   /**
    * Restores only scenarios here; the sync ids come back through readFields.
    */
   @Override
   public void readAttributes(XmlElement element, ReadContext context) throws IOException, ParseException {
      super.readAttributes(element, context);
      this.readArray(element, context, "_scenarios", this);
   }

   /**
    * Routes the sync-id key to its field and every other key to the base class;
    * getStringArrayProperty below mirrors this routing.
    */
   @Override
   public void setStringArrayProperty(String key, String[] values) {
      if ("syncDiagramElementIds".equals(key)) {
         this.setSyncDiagramElementIds(values);
      } else {
         super.setStringArrayProperty(key, values);
      }

   }

   @Override
   public String[] getStringArrayProperty(String key) {
      return "syncDiagramElementIds".equals(key) ? this.getSyncDiagramElementIds() : super.getStringArrayProperty(key);
   }

   @Override
   protected void addFieldDescriptors(Collection descriptors) {
      super.addFieldDescriptors(descriptors);
      descriptors.add(new RuleResultSink(this, "_scenarios", 'x'));
      descriptors.add(new RuleResultSink(this, "syncDiagramElementIds", 'j'));
   }

   public String[] getSyncDiagramElementIds() {
      return this.syncDiagramElementIds;
   }

   public void setSyncDiagramElementIds(String[] ids) {
      this.syncDiagramElementIds = ids;
   }

   /** The string list saved under the key, or the default when the element has none. */
   private static String[] readStringArray(XmlElement element, String key, String[] defaultValue) {
      PropertyValue property = element.getProperty(key);
      return property == null || property.getValue() == null ? defaultValue : property.stringArray();
   }

   /**
    * Clones the array so copy and source are separate arrays holding the same String values; null
    * stays null.
    */
   private static String[] copyStringArray(String[] values) {
      return values == null ? null : values.clone();
   }

   private void writeArray(XmlElement element, String key, String[] values) {
      element.setProperty(key, values, false);
   }

   /** Writes each scenario's own state under the key; nothing when there are none. */
   private void writeArray(XmlElement element, WriteContext context, String key, Scenario[] values) throws IOException {
      if (values == null) {
         return;
      }
      Object[] states = new Object[values.length];
      for (int i = 0; i < values.length; i++) {
         states[i] = values[i].buildSaveState(context);
      }
      element.setProperty(key, states, false);
   }

   /** Loads the scenarios saved under the key (as writeArray writes them) and adds them to the diagram. */
   private void readArray(XmlElement element, ReadContext context, String key, ScenarioDiagram diagram) throws IOException, ParseException {
      PropertyValue property = element.getProperty(key);
      XmlElement[] states = property == null ? null : property.elementArray();
      // Saved entries whose type name ElementType does not recognise, or whose type creates
      // nothing, are skipped without error.
      for (int i = 0; states != null && i < states.length; i++) {
         ElementType type = ElementType.forName(states[i].getType());
         Scenario scenario = type == null ? null : (Scenario) type.newModelElement();
         if (scenario != null) {
            // Id and name are set before loadFrom and finishLoad runs after it; addScenario then
            // marks the diagram modified for each loaded scenario.
            scenario.setElementId(states[i].getId());
            scenario.renameTo(states[i].getName());
            scenario.loadFrom(states[i], context, null);
            scenario.finishLoad(states[i], context, null);
            diagram.addScenario(scenario);
         }
      }
   }
}
