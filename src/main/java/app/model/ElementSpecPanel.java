package app.model;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * One reported problem in a diagram's problem list: its message on top (a focusable
 * "LogComponent" that HOME/END move between) and below it the rows a subclass lays out, with
 * link buttons that select, highlight or open what the problem is about.
 */
public abstract class ElementSpecPanel extends JPanel {
	private final EditorPanelHolder holder;

	private final LayoutContext layoutContext = new LayoutContext();

	protected ElementSpecPanel(EditorPanelHolder holder) {
		super(new GridBagLayout());
		this.holder = holder;
		setOpaque(false);
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.lightGray));
	}

	/** Shows the problem: its message, then its rows. */
	public void configure(Problem spec, DiagramListener listener, Component invoker, ProjectRegistry icons) {
		JTextArea message = createTextArea();
		message.setName("LogComponent");
		message.setFocusable(true);
		message.setText(getLabelText(spec));
		add(message, new LayoutConstraint(layoutContext, 3));
		layoutDetails(spec, listener, invoker, icons);
	}

	protected abstract void layoutDetails(Problem spec, DiagramListener listener, Component invoker, ProjectRegistry icons);

	protected String getLabelText(Problem spec) {
		return formatElementText(spec, true);
	}

	/** The problem's text; expand gives all of it, else its first line. */
	public String formatElementText(Problem spec, boolean expand) {
		return ValidationReporter.format(spec, expand);
	}

	protected LayoutContext getLayoutContext() {
		return layoutContext;
	}

	protected EditorPanelHolder getHighlighter() {
		return holder;
	}

	protected JPanel createPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.setOpaque(false);
		return panel;
	}

	protected JLabel createLabel() {
		return new JLabel();
	}

	protected JTextArea createTextArea() {
		JTextArea area = new JTextArea();
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setOpaque(false);
		return area;
	}

	/** A button drawn as a link. */
	protected JButton createButton(LayoutContext context) {
		JButton button = new JButton();
		button.setBorderPainted(false);
		button.setContentAreaFilled(false);
		button.setMargin(new java.awt.Insets(0, 0, 0, 0));
		button.setForeground(Color.blue);
		button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		return button;
	}

	/** A row "caption: view" whose link selects the view in its diagram; a null view is plain text. */
	protected void addViewRow(String caption, DiagramElement2 view, DiagramListener listener, ProjectRegistry icons) {
		JPanel row = createPanel();
		JLabel label = createLabel();
		label.setText(caption);
		if (view != null)
			label.setIcon(icons.getIcon(view));
		row.add(label);
		if (view == null) {
			label.setText(caption + ValidationIssue.describe((ModelNode2) null));
		} else {
			JButton button = createButton(layoutContext);
			button.setToolTipText("Select in Diagram");
			SelectElementAction select = new SelectElementAction(listener, view);
			button.addActionListener(select);
			button.addMouseListener(new ElementMouseListener(select, new HighlightElementAction(listener, view), holder));
			button.setText(ValidationIssue.describe(view));
			row.add(button);
		}
		add(row, new LayoutConstraint(layoutContext, 2));
	}

	/** A row "caption: element" whose link opens the element's specification when the listener can. */
	protected void addModelRow(String caption, ModelNode2 element, DiagramListener listener, Component invoker, ChangeTracker tracker, ProjectRegistry icons) {
		JPanel row = createPanel();
		JLabel label = createLabel();
		label.setText(caption);
		row.add(label);
		String text = ValidationIssue.describeModel(element);
		if (element == null || !listener.supports(element.getModelType())) {
			label.setText(caption + text);
		} else {
			JButton button = createButton(layoutContext);
			button.setToolTipText("Open Specification");
			OpenSpecificationAction open = new OpenSpecificationAction(listener, invoker, tracker, element);
			button.addActionListener(open);
			button.addMouseListener(new ElementMouseListener(open, new SpecificationHoverAction(listener, element), holder));
			button.setText(text);
			row.add(button);
		}
		add(row, new LayoutConstraint(layoutContext, 2));
	}

	/** A row "Diagram: name" whose link opens the diagram. */
	protected void addDiagramRow(DiagramElement4 diagram, DiagramListener listener, ProjectRegistry icons) {
		JPanel row = createPanel();
		JLabel label = createLabel();
		label.setText("Diagram: ");
		label.setIcon(icons.getIcon(diagram));
		row.add(label);
		JButton button = createButton(layoutContext);
		button.setToolTipText("Open Diagram");
		OpenDiagramAction open = new OpenDiagramAction(listener, diagram);
		button.addActionListener(open);
		button.setText(diagram.getTitle());
		row.add(button);
		add(row, new LayoutConstraint(layoutContext, 2));
	}
}
