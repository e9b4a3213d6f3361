/*
 * Builds a two-column Type/Count report for a process diagram and opens report dialogs.
 * buildStatistics counts message-flow connectors. When process costing is on, it also adds each
 * node's activity and that activity's costs to a collector. It then emits a message-flow row, plus
 * cost and hours rows only when costing is on.
 */
package app.model;

import java.awt.Component;

public class ProcessStatistics {
	
	public static void openReport(Report report, ReportFormat format, ReportCallback callback,
            Component parent)
   {
      // ReportDialog.show takes the parent first, unlike this method's argument order.
      ReportDialog.show(parent, report, format, callback);
   }

   public static Report buildStatistics(DiagramElement4 element)
   {
      ProcessStatisticsCollector collector = new ProcessStatisticsCollector(element);
      // The flag is read once, so the activity collection and the extra rows always agree.
      boolean costingEnabled = FeatureFlags.processCosting;
      Connector[] connectors = element.getConnectors();
      // A null connector array counts as empty, giving a message-flow count of 0.
      int i = connectors == null ? 0 : connectors.length;
      for (int j = 0; j < i; ++j)
      {
         Connector connector = connectors[j];
         // Only BPMessageFlowElement connectors are counted; other connectors are skipped.
         if (connector instanceof BPMessageFlowElement) {
            collector.addMessageFlow((BPMessageFlowElement)connector);
         }
      }
      if (costingEnabled)
      {
         DiagramElement3[] shapes = element.getNodes();
         int k = shapes == null ? 0 : shapes.length;
         for (int l = 0; l < k; ++l)
         {
            // Nodes without an activity are skipped and add no cost or hours.
            Activity activity = ProcessMetrics.findActivity(shapes[l], false);
            if (activity != null)
            {
               collector.addActivity(activity);
               collector.addActivityCosts(activity);
            }
         }
      }
      MessageCatalog catalog = MessageCatalog.getInstance();
      // Header labels come from the message catalog, so they follow its translations.
      String[] columns = { catalog.getText("Type"), catalog.getText("Count") };

      Report report = new Report(element, columns);
      report.addRow(new ArgumentList(new Object[] { catalog.getText("Number of Message Flows"), String.valueOf(collector.getMessageFlowCount()) }));

      if (costingEnabled)
      {
         // The cost cell is the formatted total and the currency, joined by a single space.
         report.addRow(new ArgumentList(new Object[] { catalog.getText("Total process-costs"), ProcessMetrics.formatCost(collector.getTotalCost()) + " " + collector.getCurrency() }));

         report.addRow(new ArgumentList(new Object[] { catalog.getText("Total processing hours"), ProcessMetrics.formatHours(collector.getTotalHours()) }));
      }

      return report;
   }

}
