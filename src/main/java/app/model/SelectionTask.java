package app.model;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Dialog content for choosing which elements of a diagram are selected. The list holds the chosen
 * elements, named and drawn by a ModelTreeHelper, and starts with the elements selected now; Add
 * appends the element picked in the combo box, Edit puts it in place of the chosen entry, Remove
 * drops the chosen entry. OK selects exactly the listed elements and closes the dialog with result
 * 0; Close closes it with result 2 and changes nothing.
 */
class SelectionTask extends DialogPanel
{
	private final DiagramElement4 diagram;
	private final DefaultListModel entries = new DefaultListModel();
	private final JList list = new JList(entries);
	private final JComboBox elements;
	private final JButton editButton = new JButton("Edit");
	private final JButton removeButton = new JButton("Remove");

	SelectionTask(final ModelTreeHelper helper, DiagramElement4 diagram)
	{
		this.diagram = diagram;
		DiagramElement2[] all = diagram.getElements();
		elements = new JComboBox(all);
		for (int i = 0; i < all.length; i++)
		{
			if (all[i].isSelected())
			{
				entries.addElement(all[i]);
			}
		}
		DefaultListCellRenderer renderer = new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus)
			{
				super.getListCellRendererComponent(l, helper.getDisplayName(value, true), index, selected, focus);
				setIcon(helper.getDisplayIcon(value));
				return this;
			}
		};
		list.setCellRenderer(renderer);
		elements.setRenderer(renderer);
		list.addListSelectionListener(new SelectionChangeForwarder(this));

		JButton addButton = new JButton("Add");
		addButton.addActionListener(new AddEntryForwarder(this));
		editButton.addActionListener(new EditEntryForwarder(this));
		removeButton.addActionListener(new RemoveEntryForwarder(this));
		JPanel edit = new JPanel(new FlowLayout(FlowLayout.LEFT));
		edit.add(elements);
		edit.add(addButton);
		edit.add(editButton);
		edit.add(removeButton);

		JButton ok = new JButton("OK");
		ok.addActionListener(new DefaultActionForwarder(this));
		JButton close = new JButton("Close");
		close.addActionListener(new CloseDialogForwarder(this));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(close);

		setLayout(new BorderLayout());
		add(edit, BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		selectionChanged();
	}

	/** Appends the element picked in the combo box, unless the list holds it already. */
	void addEntry()
	{
		Object element = elements.getSelectedItem();
		if (element != null && !entries.contains(element))
		{
			entries.addElement(element);
		}
	}

	/** Puts the element picked in the combo box in place of the chosen entry. */
	void editEntry()
	{
		int index = list.getSelectedIndex();
		Object element = elements.getSelectedItem();
		if (index >= 0 && element != null && !entries.contains(element))
		{
			entries.set(index, element);
		}
	}

	/** Drops the chosen entry. */
	void removeEntry()
	{
		int index = list.getSelectedIndex();
		if (index >= 0)
		{
			entries.remove(index);
		}
	}

	/** Edit and Remove work only while an entry is chosen. */
	void selectionChanged()
	{
		boolean chosen = list.getSelectedIndex() >= 0;
		editButton.setEnabled(chosen);
		removeButton.setEnabled(chosen);
	}

	/**
	 * Selects exactly the listed elements in the diagram and closes the dialog with result 0.
	 */
	void performDefaultAction()
	{
		DiagramElement2[] all = diagram.getElements();
		for (int i = 0; i < all.length; i++)
		{
			all[i].setSelected(entries.contains(all[i]));
		}
		getDialog().setResult(0);
		getDialog().closeWindow();
	}

	/**
	 * Closes the dialog with result 2, changing nothing.
	 */
	void closeDialog()
	{
		getDialog().setResult(2);
		getDialog().closeWindow();
	}
}
