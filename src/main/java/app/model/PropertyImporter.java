/*
 * Copies selected string properties from an imported data node onto a model entity as tagged
 * values. importProperties reads the first ModelProperties child and maps each StringProperty with
 * a known name to a tagged-value name. applyProperty then creates the container and the tagged
 * value on demand and binds a definition from the requirement stereotype when one exists.
 */
package app.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PropertyImporter   implements  ImportAction,   Importer   {
  private ModelEntity   model;
  private DataNode properties;

  public PropertyImporter(ModelEntity   model,   DataNode properties)
  {
    this.model = model;
    this.properties = properties;
  }

  public void   importProperties(ImportSession   context) {
    ModelEntity   m = this.model;
    DataNode properties = this.properties;
    DataNode modelPropertiesNode = properties.getChild("ModelProperties",   0);
    if (modelPropertiesNode != null) {
      // Only these six source names are imported. For example, a StringProperty named
      // requirementId becomes the tagged value ID and text becomes Text; any other name is
      // skipped.
      Map   propertyMap = new HashMap();
      propertyMap.put("requirementId",   "ID");
      propertyMap.put("text",   "Text");
      propertyMap.put("source",   "source");
      propertyMap.put("kind",   "kind");
      propertyMap.put("verifyMethod",   "verifyMethod");
      propertyMap.put("risk",   "risk");

      // Null when no child named requirement exists; applyProperty then sets values without
      // binding a tag definition.
      StereotypeTaggedValueCleaner cleaner = (StereotypeTaggedValueCleaner)m.getStereotypeRegistry().getChildByName("requirement");

      Iterator stringPropertyIt = modelPropertiesNode.getChildren("StringProperty");
      while (stringPropertyIt.hasNext()) {
        DataNode stringPropertyNode = (DataNode)stringPropertyIt.next();
        String name = stringPropertyNode.getAttribute("name",   (String)null);

        String reqProperyName = (String)propertyMap.get(name);
        if (reqProperyName != null) {
          String value = stringPropertyNode.getAttribute("value",   (String)null);
          applyProperty(m,   reqProperyName,   value,   context,   cleaner);
        }
      }
    }
  }

  private void applyProperty(ModelEntity   m,   String name,   String   value,   ImportSession   context,   StereotypeTaggedValueCleaner cleaner)
  {
    TaggedValueList container = m.getTaggedValueContainer();
    // The container is created only on demand, so only entities with at least one mapped property
    // gain one.
    if (container == null) {
      container = (TaggedValueList)context.project.getChangeTracker().createElement("TaggedValueContainer", true);

      m.setTaggedValueContainer(container);
    }

    TaggedValue tagValueElement = (TaggedValue)container.findChild("TaggedValue",   name);
    if (tagValueElement == null) {
      tagValueElement = (TaggedValue)container.createChild("TaggedValue");
      tagValueElement.setName(name);
    }

    // A definition is bound only once and an existing one is kept; the value type is copied from
    // the definition.
    if ((tagValueElement.getTagDefinition() == null) && (cleaner != null)) {
      TagDefinition tagDefinition = (TagDefinition)cleaner.findChild("TaggedValueDefinition",   name);

      if (tagDefinition != null) {
        tagValueElement.setTagDefinition(tagDefinition);

        tagValueElement.setType(tagDefinition.getType());
      }
    }
    // The value is written even when it is null. When the input repeats a property name, the last
    // value wins.
    tagValueElement.setValueString(value);
  }
}
