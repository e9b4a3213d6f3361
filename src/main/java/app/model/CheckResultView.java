package app.model;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The result tab of one check of the Model Validator. The tab is made on the first run and each
 * later run replaces what it lists; a tab the user has closed is added again.
 */
class CheckResultView
{
	private final String title;
	private final JPanel panel = new JPanel(new BorderLayout());

	CheckResultView(String title)
	{
		this.title = title;
		panel.setName(title);
	}

	/**
	 * Shows the check's result in the tabs and selects its tab.
	 */
	public void show(JTabbedPane tabs, Component result)
	{
		panel.removeAll();
		if( result != null ) {
			panel.add(result, BorderLayout.CENTER);
		}
		panel.revalidate();
		panel.repaint();
		if( tabs.indexOfComponent(panel) < 0 ) {
			tabs.addTab(title, panel);
			tabs.setToolTipTextAt(tabs.indexOfComponent(panel), title);
		}
		tabs.setSelectedComponent(panel);
	}
}
