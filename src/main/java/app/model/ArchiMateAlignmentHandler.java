/*
 * Rewrites the modelElementNameAlignment property of ArchiMate shapes held as XmlElements.
 * acceptsType admits 25 ArchiMate type names, and applyStyle has a branch for each one that
 * creates a type-specific OptionProvider bound to this handler. alignElementName uses that
 * provider to decide whether to act and to turn an alignment into the value to store. When the
 * stored value changes, it also sets requestResetCaption to true and saves the element through the
 * editor given at construction.
 */
package app.model;

import java.io.IOException;

class ArchiMateAlignmentHandler
  implements StyleRule
{
  /**
   * Used only to save an element after its alignment property has been changed.
   */
  final ProjectLoader2 editor;

  ArchiMateAlignmentHandler(ProjectLoader2 editor)
  {
    this.editor = editor;
  }

  public boolean acceptsType(String elementType)
  {
    // Each of these 25 names has a matching branch in applyStyle.
    if (("ArchiMateRepresentation".equals(elementType)) || ("ArchiMateBusinessCollaboration".equals(elementType)) || ("ArchiMateBusinessInterface".equals(elementType)) || ("ArchiMateBusinessRole".equals(elementType)) || ("ArchiMateBusinessEvent".equals(elementType)) || ("ArchiMateBusinessService".equals(elementType)) || ("ArchiMateBusinessProcess".equals(elementType)) || ("ArchiMateBusinessActor".equals(elementType)) || ("ArchiMateBusinessFunction".equals(elementType)) || ("ArchiMateBusinessObject".equals(elementType)) || ("ArchiMateApplicationCollaboration".equals(elementType)) || ("ArchiMateApplicationInteraction".equals(elementType)) || ("ArchiMateApplicationFunction".equals(elementType)) || ("ArchiMateApplicationInterface".equals(elementType)) || ("ArchiMateApplicationService".equals(elementType)) || ("ArchiMateApplicationComponent".equals(elementType)) || ("ArchiMateSystemSoftware".equals(elementType)) || ("ArchiMateNode".equals(elementType)) || ("ArchiMateInfrastructureInterface".equals(elementType)) || ("ArchiMateInfrastructureService".equals(elementType)) || ("ArchiMateDevice".equals(elementType)) || ("ArchiMateProduct".equals(elementType)) || ("ArchiMateContract".equals(elementType)) || ("ArchiMateDataObject".equals(elementType)) || ("ArchiMateBusinessInteraction".equals(elementType))) {
      return true;
    }
    return false;
  }

  public void applyStyle(String id, AddressUtil addressUtil, XmlElement element, String type, DiagramElement4 diagramElement, NamedElementInfo info)
    throws IOException
  {
    // A fresh rule object is created per call; a type with no branch falls through and leaves the
    // element untouched.
    if ("ArchiMateRepresentation".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new RepresentationAlignmentRule(this), type, info);
    } else if ("ArchiMateProduct".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ProductAlignmentRule(this), type, info);
    } else if ("ArchiMateNode".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new NodeAlignmentRule(this), type, info);
    } else if ("ArchiMateContract".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ContractAlignmentRule(this), type, info);
    } else if ("ArchiMateDataObject".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new DataObjectAlignmentRule(this), type, info);
    } else if ("ArchiMateBusinessObject".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new BusinessObjectAlignmentRule(this), type, info);
    } else if ("ArchiMateBusinessCollaboration".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new BusinessCollaborationAlignmentRule(this), type, info);
    } else if ("ArchiMateBusinessService".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new BusinessServiceAlignmentRule(this), type, info);
    } else if ("ArchiMateBusinessFunction".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new BusinessFunctionAlignmentRule(this), type, info);
    } else if ("ArchiMateBusinessEvent".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new NullOptionProvider(this), type, info);
    } else if ("ArchiMateBusinessProcess".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ShowOptionCountProvider(this), type, info);
    } else if ("ArchiMateBusinessActor".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ShowOptionProvider(this), type, info);
    } else if ("ArchiMateBusinessRole".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ShowOptionFlagProvider(this), type, info);
    } else if ("ArchiMateBusinessInteraction".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ShowOptionValueProvider(this), type, info);
    } else if ("ArchiMateBusinessInterface".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ShowOptionModeProvider(this), type, info);
    } else if ("ArchiMateApplicationCollaboration".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ShowOptionSizeProvider(this), type, info);
    } else if ("ArchiMateApplicationInterface".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ApplicationInterfaceAlignmentRule(this), type, info);
    } else if ("ArchiMateApplicationFunction".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ApplicationFunctionAlignmentRule(this), type, info);
    } else if ("ArchiMateDevice".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new DeviceAlignmentRule(this), type, info);
    } else if ("ArchiMateInfrastructureInterface".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new InfrastructureInterfaceAlignmentRule(this), type, info);
    } else if ("ArchiMateInfrastructureService".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new InfrastructureServiceAlignmentRule(this), type, info);
    } else if ("ArchiMateApplicationService".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ApplicationServiceAlignmentRule(this), type, info);
    } else if ("ArchiMateApplicationComponent".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ApplicationComponentAlignmentRule(this), type, info);
    } else if ("ArchiMateSystemSoftware".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new SystemSoftwareAlignmentRule(this), type, info);
    } else if ("ArchiMateApplicationInteraction".equals(type)) {
      alignElementName(id, addressUtil, element, diagramElement, new ApplicationInteractionAlignmentRule(this), type, info);
    }
  }

  private void alignUnused(String id, AddressUtil addressUtil, DiagramElement4 diagramElement, OptionProvider rule, int alignment)
  {
  }

  private void alignElementName(String id, AddressUtil addressUtil, XmlElement element, DiagramElement4 diagramElement, OptionProvider rule, String type, NamedElementInfo info)
    throws IOException
  {
    boolean modified = false;
    int alignment = -1;
    boolean isNode = "ArchiMateNode".equals(type);
    // For ArchiMateNode, or when the rule is not enabled, the alignment starts at
    // rule.optionCount(). An Integer stored under rule.getKey() replaces it; if that property is
    // absent and the shape is a ShapeSettings, the shape's value replaces it instead. Nodes always
    // proceed, while other types proceed only when the alignment equals rule.optionLimit(). An
    // enabled rule for a non-Node type proceeds with alignment still -1.
    if ((isNode) || (!rule.isEnabled()))
    {
      alignment = rule.optionCount();
      PropertyValue stored = element.getProperty(rule.getKey());
      // A stored property whose value is not an Integer keeps optionCount as the alignment; the
      // ShapeSettings fallback applies only when the property is missing entirely.
      if (stored != null)
      {
        Object value = stored.getValue();
        if ((value instanceof Integer)) {
          alignment = ((Integer)value).intValue();
        }
      } else if ((diagramElement instanceof ShapeSettings)) {
        alignment = rule.optionValue((ShapeSettings)diagramElement);
      }
      if (isNode) {
        modified = true;
      } else
        modified = rule.optionLimit() == alignment;
    }
    else {
      modified = true;
    }
    if (modified)
    {
      Integer flagValue = null;
      PropertyValue stored = element.getProperty("modelElementNameAlignment");
      // flagValue stays null, and nothing is written or saved, unless the stored value is missing,
      // is not an Integer, or differs from resolved.
      int resolved = rule.optionIndexValue(alignment);
      if (stored == null) {
        flagValue = Integer.valueOf(resolved);
        // Creates the property with a null value and re-reads it, so the shared setValue call
        // below can fill it in.
        element.setProperty("modelElementNameAlignment", null, false);
        stored = element.getProperty("modelElementNameAlignment");
      } else {
        Object value = stored.getValue();
        if (!(value instanceof Integer)) {
          flagValue = Integer.valueOf(resolved);
        } else if (((Integer)value).intValue() != resolved) {
          flagValue = Integer.valueOf(resolved);
        }
      }
      if (flagValue != null) {
        stored.setValue(flagValue);
        // A changed alignment also forces requestResetCaption to true: the property is created
        // when it has no Boolean value, set when it is false, and left alone when it is already
        // true.
        stored = element.getProperty("requestResetCaption");
        Object value = null;
        if (stored != null) {
          value = stored.getValue();
        }
        if (!(value instanceof Boolean)) {
          element.setProperty("requestResetCaption", true, false);
        } else if (!((Boolean)value).booleanValue()) {
          stored.setValue(Boolean.valueOf(true));
        }
        this.editor.saveElement(info, addressUtil, element, id, diagramElement);
      }
    }
  }
}
