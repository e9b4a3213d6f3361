/*
 * Keeps a recent-report history in a Stack, newest on top, with an array snapshot for readers.
 * Mutators set dirty and fire change events; readers call refreshCache, which rebuilds
 * reportsCache only when dirty. writeTo saves the snapshot as content children and readFrom
 * appends loaded entries.
 */
package app.model;

import java.util.Iterator;
import java.util.Stack;

public class RecentPdfReports extends RecentHistory
{
  public static final String recentAddedEvent = "RecentPDFReportAdded";
  public static final String recentRemovedEvent = "RecentPDFReportRemoved";

  private Stack reports = new Stack();
  private String[] reportsCache = null;
  private boolean dirty = true;

  /** Adds a report to the history, dropping the oldest once five are kept.
    * @param report to add
    */
  public void addReport(String report)
  {
    // A repeated report is moved to the top rather than duplicated: [a,b,c] plus a gives [b,c,a].
    if (this.reports.contains(report))
    {
      this.reports.remove(report);
    }
    else
    {
      // Only a new report evicts, and index 0 is the bottom, the oldest: [a,b,c,d,e] plus f gives
      // [b,c,d,e,f].
      if (this.reports.size() == 5)
      {
        this.reports.remove(0);
      }
    }
    this.reports.push(report);
    this.dirty = true;
    this.fireChange(recentAddedEvent, null, report);
  }

  /** Removes a report from the history.
    * @param report to remove
    */
  public void removeReport(String report)
  {
    // Stack.remove(Object) returns false for an absent report, so nothing is marked or fired then.
    if (this.reports.remove(report))
    {
      this.dirty = true;
      this.fireChange(recentRemovedEvent, report, null);
    }
  }

  /** @param report to check for
    * @return true if present in history
    */
  public boolean containsReport(String report)
  {
    this.refreshCache();
    // The lookup reads the live stack; the refresh only brings the snapshot up to date.
    return this.reports.contains(report);
  }

  /** @return number of cached reports
    */
  public int getReportCount()
  {
    this.refreshCache();
    return this.reportsCache == null ? 0 : this.reportsCache.length;
  }

  /** @return cached reports, oldest first
    */
  public String[] getReports()
  {
    this.refreshCache();
    // Callers get the shared cached array, oldest first, until the next change rebuilds it.
    return this.reportsCache;
  }

  private void refreshCache()
  {
    if (this.dirty)
    {
      this.dirty = false;
      this.reportsCache = new String[this.reports.size()];
      this.reports.toArray(this.reportsCache);
    }
  }

  @Override
  public void writeTo(DataNode data)
  {
    DataNode node = data.addChild("RecentPDFReport");
    String[] reports;
    String oneReport;
    int count;

    this.refreshCache();
    reports = this.reportsCache;
    count = reports == null ? 0 : reports.length;
    for (int i = 0; i < count; ++i)
    {
      oneReport = reports[i];
      node.addChild("content").setAttribute("value", oneReport);
    }
  }

  @Override
  public void readFrom(DataNode data)
  {
    // Only the first RecentPDFReport child is read; without one, the history stays unchanged.
    DataNode node = data.getChild("RecentPDFReport", 0);

    if (node != null)
    {
      Iterator itr = node.getChildren("content");

      if (itr != null && itr.hasNext())
      {
        for (; itr.hasNext();)
        {
          DataNode item;
          String oneReport = null;

          item = (DataNode)itr.next();
          if (item != null)
          {
            oneReport = item.getAttribute("value", (String)null);
          }

          this.reports.add(oneReport);
        }

        // Loaded entries follow any already held, so the next read rebuilds the snapshot.
        this.dirty = true;
      }
    }
  }
}
