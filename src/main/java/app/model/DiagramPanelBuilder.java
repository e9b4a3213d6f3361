/*
 * Builds or reuses a scrollable panel for a named diagram and fills it with one detail panel per
 * problem reported by a ValidationReporter. The static build method looks the panel up by name in
 * the DiagramListener. On first use it creates and registers the panel, a white content panel with
 * a vertical stack layout, and a scroll pane. It then runs the constructor, which adds the detail
 * panels to the content panel, remembers the first one added and binds the Home and End keys.
 * After validating the panel and handing it to the listener, build schedules a LayoutRunnable on
 * the event thread if any detail panel was created.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class DiagramPanelBuilder
{
	/**
	 * Holds the first detail panel added by the constructor, or null when there were no problems;
	 * build uses it to decide whether to schedule layout.
	 */
	Component component;
	
	public static void build(Component component, ValidationReporter problemReporter, DiagramListener diagramListener, UmlProject project, String diagramName, String diagramDisplayName)
	{
		DiagramPanel diagramPanel = (DiagramPanel)diagramListener.getPanel(diagramName);
		DiagramContentPanel diagramContentPanel;
		if (diagramPanel == null)
		{
			diagramPanel = new DiagramPanel();
			
			// Registration happens before the content is built, so a later call with the same name
			// takes the reuse branch.
			diagramListener.putPanel(diagramName, diagramDisplayName, diagramPanel);
			
			diagramContentPanel = new DiagramContentPanel();
			diagramContentPanel.setBackground(Color.white);
			diagramContentPanel.setLayout(new VerticalStackLayout());
			
			JScrollPane scrollPane = new JScrollPane(diagramContentPanel);
			diagramPanel.add(scrollPane, BorderLayout.CENTER);
			diagramPanel.setScrollPane(scrollPane);
			
			diagramContentPanel.setScrollPane(scrollPane);
			
			PanelResizeHandler panelResizeHandler = new PanelResizeHandler(diagramContentPanel,scrollPane);
		}
		else
		{
			// The reuse branch relies on the viewport view being the DiagramContentPanel installed
			// on first creation. New detail panels are added to it alongside any already there.
			diagramContentPanel = (DiagramContentPanel)diagramPanel.getScrollPane().getViewport().getView();
		}
		
		Problem[] elementSpecs = problemReporter.getElements();
		DiagramPanelBuilder diagramPanelBuilder = new DiagramPanelBuilder(elementSpecs, component, diagramContentPanel.editorPanelHolder, diagramListener, diagramContentPanel, project);
		
		diagramPanel.validate();
		
		diagramListener.addPanel(diagramPanel);
		diagramListener.refresh();
		
		// invokeLater posts the layout to run after the current event, once the validation and
		// refresh above have been issued. The catch logs a failure instead of letting it escape
		// build.
		if (diagramPanelBuilder.component != null)
		{
			try
			{
				LayoutRunnable runnable = new LayoutRunnable(diagramContentPanel, diagramPanelBuilder);
				SwingUtilities.invokeLater(runnable);
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
		}
	}
	
	public DiagramPanelBuilder(Problem[] elementSpecs, Component component, EditorPanelHolder holder, DiagramListener listener, JComponent panelContainer, UmlProject project)
	{
		ElementSpecPanel panel = null;
		// A null problem array is treated as empty: no panels are added and component stays null.
		int count = elementSpecs != null ? elementSpecs.length : 0;
		ProjectRegistry context = ProjectRegistry.getInstance();
		
		for (int n = 0; n < count; ++n)
		{
			Problem elementSpec = elementSpecs[n];
			// Only the first matching instanceof test applies, so the branch order decides which
			// panel a problem gets if it matches more than one type; any problem that matches none
			// gets a TextLayoutPanel.
			if (elementSpec instanceof ValidationIssue)
			{
				ValidationIssuePanel diagramParseProviderPanel = new ValidationIssuePanel(holder);
				
				panelContainer.add(diagramParseProviderPanel, null);
				diagramParseProviderPanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = diagramParseProviderPanel;
			}
			else if (elementSpec instanceof TransitionProblem)
			{
				FlowDetailsPanel validationLinkagePanel = new FlowDetailsPanel(holder);
				
				panelContainer.add(validationLinkagePanel, null);
				validationLinkagePanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = validationLinkagePanel;
			}
			else if (elementSpec instanceof ElementIssue)
			{
				ElementIssuePanel elementIssuePanel = new ElementIssuePanel(holder);
				
				panelContainer.add(elementIssuePanel, null);
				elementIssuePanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = elementIssuePanel;
			}
			else if (elementSpec instanceof ItemIssue)
			{
				ItemPanel itemPanel = new ItemPanel(holder);
				
				panelContainer.add(itemPanel, null);
				itemPanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = itemPanel;
			}
			else if (elementSpec instanceof ModelIssue)
			{
				ModelDetailsPanel modelDetailsPanel = new ModelDetailsPanel(holder);
				
				panelContainer.add(modelDetailsPanel, null);
				modelDetailsPanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = modelDetailsPanel;
			}
			else if (elementSpec instanceof NamedValidationIssue)
			{
				ValidationPanel messagePanel = new ValidationPanel(holder);
				
				panelContainer.add(messagePanel, null);
				messagePanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = messagePanel;
			}
			else if (elementSpec instanceof MissingReferenceProblem)
			{
				LinkIssuePanel linkIssuePanel = new LinkIssuePanel(holder);
				
				panelContainer.add(linkIssuePanel, null);
				linkIssuePanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = linkIssuePanel;
			}
			else
			{
				TextLayoutPanel modelAnnotationPanel = new TextLayoutPanel(holder);
				
				panelContainer.add(modelAnnotationPanel, null);
				modelAnnotationPanel.configure(elementSpec, listener, component, context);
				
				if (panel == null)
					panel = modelAnnotationPanel;
			}
		}
		
		panelContainer.doLayout();
		
		this.component = panel;
		
		// Bindings in this input map fire while focus is anywhere inside the container, not only
		// on the container itself.
		InputMap im = panelContainer.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), "HOME");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), "END");
		
		ActionMap am = panelContainer.getActionMap();
		am.put("HOME",new NextLogFocusAction(this));
		am.put("END",new PreviousLogFocusAction(this));
	}    
}
