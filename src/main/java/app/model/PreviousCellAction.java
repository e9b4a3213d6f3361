package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;

/**
 * This moves the caret to the same column in the previous table row. In every other case it hands
 * the event to the wrapped action.
 */
class PreviousCellAction extends AbstractAction {
    private final Action delegate;
    private final boolean extend;

    // stores the owner for this action
    final ActionDispatcher owner;


    /**
     * <p>Creates new cell action instance using provided arguments.</p>
     *
     * @param owner  an <code>ActionDispatcher</code> context.
     * @param action an <code>Action</code> providing an action being wrapped.
     * @param select a <code>boolean</code> controlling the dot position: true will extend the selection, false will move dot
     *               position.
     */
    public PreviousCellAction(ActionDispatcher owner, Action action, boolean select) {
        super();

        this.owner = owner;
        this.delegate = action;
        this.extend = select;
    }

    public void actionPerformed(ActionEvent e) {
        Element cel = this.owner.findElement(HTML.Tag.TD);
        boolean trigger = cel != null;
        // It acts only when a TD is found and the caret actually lies inside it.
        if (trigger &&
                !TableCellUtil.containsPosition(cel, this.owner.textComponent.getCaretPosition())) {
            trigger = false;
        }
        if (trigger) {

            int pos = this.owner.textComponent.getCaretPosition();
            Element trEl = cel.getParentElement();
            Element table = trEl.getParentElement();
            int row = table.getElementIndex(pos);
            Caret caret = this.owner.textComponent.getCaret();
            // From any row below the first, the caret goes to the cell above at its end offset
            // minus 1, the last position inside that cell. It then returns without calling the
            // delegate.
            if (row > 0) {
                int col = trEl.getElementIndex(pos);
                Element tr = table.getElement(row - 1);
                Element td = tr.getElement(Math.min(col, tr.getElementCount() - 1));
                // With extend set, moveDot grows the selection; otherwise setDot moves the caret
                // and drops the selection.
                if (this.extend) {
                    caret.moveDot(td.getEndOffset() - 1);
                } else {
                    caret.setDot(td.getEndOffset() - 1);
                }
                return;
            } else {
                // first row: move to the table start, then let the wrapped action continue
                if (this.extend) {
                    caret.moveDot(table.getStartOffset());
                } else {
                    caret.setDot(table.getStartOffset());
                }
            }
        }
        this.delegate.actionPerformed(e);
    }
}
