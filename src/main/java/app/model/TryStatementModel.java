/*
 * Models a conditional node that records, for each clause, the ids of its test region, body region
 * and clause model, plus an optional else clause with body and clause-model ids only. createCopy
 * builds fresh region records for the copy. writeAttributes stores the records as nested XML
 * elements under _clauseRegionsInfos and _elseClauseRegionInfo. readFields rebuilds them from
 * those same property names, and addFieldDescriptors lists the two names. All four methods must
 * agree on these names and field keys.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public class TryStatementModel extends StructuredNodeModel
  implements Marker
{
  private ClauseRegionInfo[] clauseRegions;
  private ClauseRegionInfo elseClauseRegion;

  /**
   * A conditional node whose clauses are drawn as test and body regions.
   */
  public TryStatementModel()
  {
    super(ModelElementTypes.conditionalNodeWithRegions);
  }

  public ClauseRegionInfo getElseClauseRegion()
  {
    return this.elseClauseRegion;
  }

  public void setElseClauseRegion(ClauseRegionInfo elseRegion)
  {
    this.elseClauseRegion = elseRegion;
  }

  public ClauseRegionInfo[] getClauseRegions()
  {
    return this.clauseRegions;
  }

  public void setClauseRegions(ClauseRegionInfo[] regions)
  {
    this.clauseRegions = regions;
  }

  @Override
  protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker tracker, boolean deep)
  {
    // Relies on super returning a TryStatementModel, or the cast throws ClassCastException.
    TryStatementModel diagramElement2 = (TryStatementModel)super.createCopy(cache, tracker, deep);
    if (this.clauseRegions != null)
    {
      int count = this.clauseRegions.length;
      ClauseRegionInfo[] regionInfo = new ClauseRegionInfo[count];
      // The array is handed to the copy before it is filled. This works because the setter keeps
      // the same array reference, which the loop then fills.
      diagramElement2.setClauseRegions(regionInfo);
      for (int j = 0; j < count; j++)
      {
        // Each clause gets a new ClauseRegionInfo, so changing a region in the copy does not
        // change the source's region object.
        ClauseRegionInfo regionInfo2 = new ClauseRegionInfo();
        regionInfo[j] = regionInfo2;
        ClauseRegionInfo regionInfo3;
        regionInfo3 = this.clauseRegions[j];
        regionInfo2.setClauseModelId(regionInfo3.getClauseModelId());
        regionInfo2.setBodyRegionId(regionInfo3.getBodyRegionId());
        regionInfo2.setTestRegionId(regionInfo3.getTestRegionId());
      }
    }
    if (this.elseClauseRegion != null)
    {
      // The else record has no test region, so only the body and clause-model ids are copied.
      ClauseRegionInfo elseCopy = new ClauseRegionInfo();
      elseCopy.setClauseModelId(this.elseClauseRegion.getClauseModelId());
      elseCopy.setBodyRegionId(this.elseClauseRegion.getBodyRegionId());
      diagramElement2.setElseClauseRegion(elseCopy);
    }
    return diagramElement2;
  }

  @Override
  protected XmlElement writeAttributes(WriteContext td)
    throws IOException
  {
    XmlElement element = super.writeAttributes(td);
    Object[] data;
    if (this.clauseRegions != null)
    {
      int count = this.clauseRegions.length;
      // One XmlElement is built per clause. For two clauses the property holds an array of two
      // elements, each with testRegionId, bodyRegionId and clauseModelId.
      data = new XmlElement[count];
      for (int l = 0; l < count; l++)
      {
        ClauseRegionInfo region = this.clauseRegions[l];
        XmlElement valueProperty = new XmlElement();
        data[l] = valueProperty;
        valueProperty.setProperty("testRegionId", region.getTestRegionId(), false);
        valueProperty.setProperty("bodyRegionId", region.getBodyRegionId(), false);
        valueProperty.setProperty("clauseModelId", region.getClauseModelId(), false);
      }
    }
    else
    {
      // With no clause regions the property is written as null, not left out.
      data = null;
    }
    element.setProperty("_clauseRegionsInfos", data, false);
    // The else record is written only when present, and it carries no testRegionId.
    if (this.elseClauseRegion != null)
    {
      XmlElement elseRecord = new XmlElement();
      elseRecord.setProperty("bodyRegionId", this.elseClauseRegion.getBodyRegionId(), false);
      elseRecord.setProperty("clauseModelId", this.elseClauseRegion.getClauseModelId(), false);
      element.setProperty("_elseClauseRegionInfo", elseRecord, false);
    }
    return element;
  }

  @Override
  protected void readFields(XmlElement element, ReadContext ts)
    throws IOException, ParseException
  {
    super.readFields(element, ts);
    PropertyValue regionsProperty = element.getProperty("_clauseRegionsInfos");
    // A missing or empty _clauseRegionsInfos leaves clauseRegions as it was before the read. It is
    // not cleared.
    if ((regionsProperty != null) && regionsProperty.elementArray().length > 0)
    {
      XmlElement[] attribute = regionsProperty.elementArray();
      int count = attribute.length;
      ClauseRegionInfo[] regionInfo = new ClauseRegionInfo[count];
      // As in createCopy, the array is set first and filled in place.
      setClauseRegions(regionInfo);
      for (int j = 0; j < count; j++)
      {
        XmlElement regionProperty = attribute[j];
        ClauseRegionInfo regionInfo2 = new ClauseRegionInfo();
        regionInfo[j] = regionInfo2;
        // Each clause element is expected to hold all three properties that writeAttributes emits.
        regionInfo2.setTestRegionId(regionProperty.getProperty("testRegionId").stringValue());
        regionInfo2.setBodyRegionId(regionProperty.getProperty("bodyRegionId").stringValue());
        regionInfo2.setClauseModelId(regionProperty.getProperty("clauseModelId").stringValue());
      }
    }
    PropertyValue elseProperty = element.getProperty("_elseClauseRegionInfo");
    // The else record is rebuilt only when the property exists and has elements. Its two ids are
    // read with getChild.
    if ((elseProperty != null) && elseProperty.elementArray().length > 0)
    {
      this.elseClauseRegion = new ClauseRegionInfo();
      this.elseClauseRegion.setBodyRegionId(elseProperty.getChild("bodyRegionId").stringValue());
      this.elseClauseRegion.setClauseModelId(elseProperty.getChild("clauseModelId").stringValue());
    }
  }

  @Override
  protected void addFieldDescriptors(Collection descriptors)
  {
    super.addFieldDescriptors(descriptors);
    // These names must match the property names used in writeAttributes and readFields.
    descriptors.add(new PropertyDescriptor2(this, "_elseClauseRegionInfo", 'x'));
    descriptors.add(new PropertyDescriptor2(this, "_clauseRegionsInfos", 'x'));
  }
}
