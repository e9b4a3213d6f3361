/*
 * Guards changes to a key element by finding the foreign keys that reference its columns and
 * asking the user to confirm before the change goes ahead. attachTo and update both run that check
 * and only proceed on confirmation, while applyName asks for a new name through a dialog and
 * stores it as alias or name.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

public class ReferenceValidator {

    public ReferenceValidator (KeyElement target) {
        this.target = target;
    }

    /**
     * Collects the keys referenced by the target's columns and, if there
     * are any, asks for confirmation.
     */
    private boolean checkColumns (ValidationMessage check) {
        ElementReference columns = target.getColumns (false);
        if (columns != null) {
            // Created lazily; staying null means no referencing foreign key was found, which skips
            // the dialog.
            ArrayList toCheck = null;
            Iterator elements = columns.iterator ();
            if (elements != null) {
                while (elements.hasNext ()) {
                    // Each column is cast to TableColumn, ModelNode2 and ModelElement35 in turn,
                    // so all three types are required.
                    ModelNode2 peer = (ModelNode2) ((TableColumn) elements.
                        next ());
                    Iterator relationships = ((ModelElement35) peer).getReferenceIterator ();
                    if (relationships != null) {
                        while (relationships.hasNext ()) {
                            Object link = relationships.next ();
                            if (link instanceof PmListener) {
                                PmListener listener = (PmListener) link;
                                // Only links in the refColumn role count; putting the literal
                                // first keeps a null role from throwing.
                                if ("refColumn".equals (listener.getRole ())) {
                                    ModelNode2 toTable =
                                        listener.getNode ();
                                    if (toTable instanceof ForeignKeyConstraint) {
                                        DbForeignKey column = ((ForeignKeyConstraint) toTable).getForeignKey ();
                                        // Deduplicates with contains: two columns referenced by
                                        // the same foreign key add it once.
                                        if (toCheck == null || !toCheck.contains (column)) {
                                            if (toCheck == null) {
                                                toCheck =
                                                    new ArrayList (10);
                                            }
                                            toCheck.add (column);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (toCheck != null) {
                StringBuffer buffer = new StringBuffer ();
                check.appendHeader (buffer);
                Iterator toCheckIterator = toCheck.iterator ();
                while (toCheckIterator.hasNext ()) {
                    // Each foreign key's display name goes on its own line after the header.
                    buffer.append ('\n').append (
                        NameUtil.getDisplayName ((DbForeignKey) toCheckIterator.next (), false, false));
                }
                return ReferenceDialogs.confirm (toCheck, buffer, check.getTitle ());
            }
        }
        // No columns or no referencing keys means nothing to confirm.
        return true;
    }

    /**
     * @param listener change listener
     */
    public void attachTo (ChangeListener3 listener) {
        if (checkColumns (new AttachValidationMessage (this))) {
            // The target joins the listener only if the user confirmed or there was nothing to
            // confirm.
            listener.add ((ModelNode2) target);
        }
    }

    public boolean update (boolean alias) {
        boolean result = true;
        // Alias changes, and targets not in use, skip the confirmation.
        if (target.isInUse () && !alias) {
             result = checkColumns (new NameValidationMessage (this));
        }
        if (result) {
            target.apply (alias);
        }
        return result;
    }

    public void applyName (boolean alias, NameListener listener) {
        String name =
            NameDialog.
            showDialog (target.
            getDialogParent (), new KeyNameValidator (listener, target));
        // With a null result nothing is changed.
        if (name != null) {
            ModelNode2 peer = (ModelNode2) target;
            if (alias) {
                target.setAlias (name);
            } else {
                peer.setName (name);
            }
        }
    }

    KeyElement target;
}
