/*
 * Builds foreign key names from the application-wide name pattern and manages the change listeners
 * tied to the tables, columns and constraints involved. generateForeignKeyName substitutes the
 * {fk_name}, {reference_table_name}, {reference_column_name} and {role_name} tokens via
 * replaceToken, applies the configured case option, and writes the result through a
 * ForeignKeyNameGenerator. installListeners runs it once with a ModelNameAccessor and, for
 * elements that are not top level, once more per translator language. Listener instances are
 * created lazily, cached in fields and shared by every node they hang on. The detach methods
 * remove those cached instances, and removeListeners also clears the fields.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * Keeps generated foreign key names in sync with the foreign key name pattern.
 */

public class ForeignKeyNameHandler 
{
	public static final String FOREIGN_KEY_DISPOSE_NAME = "disposeFKNameControl";

    /**
     * Each listener field caches the one instance made by its lazy getter, shared by every node it
     * is attached to. Null means none has been created yet or removeListeners has cleared it.
     */
    private PropertyChangeListener keyListener;
    private PropertyChangeListener tableListener;
    private PropertyChangeListener columnListener;

    private ModelNode2 fromTable;
    private ModelNode2 fromColumn;
    private ModelNode2 toTable;
    private ModelNode2 toColumn;
    private ModelNode2 toKey;

    /**
     * True only while generateForeignKeyName writes the new name through generator.setName.
     */
    protected boolean updating = false;
    private PropertyChangeListener relationListener;
    private PropertyChangeListener nameListener;
    private ReferenceHandler pathListener;
    private PropertyChangeListener columnChangeListener;
    private PropertyChangeListener constraintListener;
    private PropertyChangeListener typeListener;

    public ModelNode2 getFromTable()
    {
        return fromTable;
    }

    public ModelNode2 getToTable()
    {
        return toTable;
    }

    public ModelNode2 getToKey()
    {
        return toKey;
    }

    public ModelNode2 getToColumn()
    {
        return toColumn;
    }

    public ModelNode2 getFromColumn()
    {
        return fromColumn;
    }

    /**
     * Detaches each listener that has been created and nulls its field, so a second call finds
     * nothing left to remove. Each node parameter is where a particular listener hangs, and it
     * must be non-null whenever that listener exists.
     */
    public void removeListeners(ModelNode2 key, ModelNode2 keyNode, 
    		String tableName, ModelNode2 tableNameNode, ModelNode2 toTable,
 ModelNode2 toTableNode)
    {
        if (keyListener != null)
        {
            key.removeChangeListener(keyListener);
            keyListener = null;
        }
        if (tableListener != null)
        {
            keyNode.removeChangeListener(tableListener);
            tableListener = null;
        }
        if (relationListener != null)
        {
            tableNameNode.removeChangeListener(relationListener);
            relationListener = null;
        }
        // The name listener tree is detached from the fromTable field, not from a parameter, and
        // reaches down through its constraints, foreign keys and association ends.
        if (nameListener != null)
        {
            detachListeners(fromTable);
            nameListener = null;
        }
        if (columnListener != null)
        {
            // The column listener is removed from every DBColumn child of keyNode.
            Iterator iter = keyNode.childIteratorOfType("DBColumn");
            while (iter.hasNext())
            {
                ModelNode2 column = (ModelNode2)iter.next();
                column.removeChangeListener(columnListener);
            }
            columnListener = null;
        }
    }

    final void initialize()
    {
        // In batch mode or while importing, neither names are generated nor listeners installed.
        if (!Environment.isBatchMode() && !Environment.isImporting())
        {
        	attachAllListeners();
        } 
    }

    /**
     * Starts the listener chain: the name listener goes on the element itself. For a column, the
     * chain continues to its constraint list, each constraint, that constraint's foreign key, and
     * the key's association end.
     */
    private void attachListeners(ModelNode2 element)
    {
        element.addChangeListener(getNameListener());
        if (element instanceof DBColumnElement)
        {
            ForeignKeyConstraintList ref = ((DBColumnElement)element).getForeignKeyConstraintsOrCreate(false);
            if (ref != null)
                attachColumnListeners(ref);
        }
    }

    /**
     * Mirrors attachListeners; removal uses the cached field instances, which are the same objects
     * the getters attached.
     */
    private void detachListeners(ModelNode2 element)
    {
        element.removeChangeListener(nameListener);
        if (element instanceof DBColumnElement)
        {
            ForeignKeyConstraintList ref = ((DBColumnElement)element).getForeignKeyConstraintsOrCreate(false);
            if (ref != null)
                detachColumnListeners(ref);
        }
    }

    /**
     * Created on first use and reused afterwards, so every element shares this one name listener.
     */
    private PropertyChangeListener getNameListener()
    {
        if (nameListener == null)
            nameListener = new NameChangeHandler(this);
        return nameListener;
    }

    /**
     * Walks the list's constraints; a null iterator is treated as an empty list.
     */
    private void attachColumnListeners(ForeignKeyConstraintList ref)
    {
        ref.addReferenceHandler(getPathListener());
        Iterator cons = ref.iterator();
        if (cons != null)
        {
            while (cons.hasNext())
            {
                attachKeyColumnListeners((ForeignKeyConstraint)cons.next());
            }
        }
    }

    private void detachColumnListeners(ForeignKeyConstraintList ref)
    {
        ref.removeReferenceHandler(pathListener);
        Iterator cons = ref.iterator();
        if (cons != null)
        {
            while (cons.hasNext())
            {
                detachKeyColumnListeners((ForeignKeyConstraint)cons.next());
            }
        }
    }

    private ReferenceHandler getPathListener()
    {
        if (pathListener == null)
            pathListener = new PathReferenceHandler(this);
        return pathListener;
    }

    /**
     * A constraint without a foreign key stops the chain at the constraint's own listener.
     */
    private void attachKeyColumnListeners(ForeignKeyConstraint con)
    {
        con.addChangeListener(getColumnChangeListener());
        DbForeignKey type = con.getForeignKey();
        if (type != null)
            attachTypeListeners(type);
    }

    private void detachKeyColumnListeners(ForeignKeyConstraint con)
    {
        con.removeChangeListener(columnChangeListener);
        DbForeignKey type = con.getForeignKey();
        if (type != null)
            detachTypeListeners(type);
    }

    private PropertyChangeListener getColumnChangeListener()
    {
        if (columnChangeListener == null)
            columnChangeListener = new ColumnChangeListener(this);
        return columnChangeListener;
    }

    /**
     * The association end is reached only through the foreign key, and only when the key has one.
     */
    private void attachTypeListeners(DbForeignKey type)
    {
        type.addChangeListener(getConstraintListener());
        AssociationEnd association = type.getRelationshipEndModel();
        if (association != null)
            attachPropertyListener(association);
    }

    private void detachTypeListeners(DbForeignKey type)
    {
        type.removeChangeListener(constraintListener);
        AssociationEnd association = type.getRelationshipEndModel();
        if (association != null)
            detachPropertyListener(association);
    }

    private PropertyChangeListener getConstraintListener()
    {
        if (constraintListener == null)
            constraintListener = new ConstraintChangeListener(this);
        return constraintListener;
    }

    private void attachPropertyListener(AssociationEnd association)
    {
        association.addChangeListener(getTypeListener());
    }

    private void detachPropertyListener(AssociationEnd association)
    {
        association.removeChangeListener(typeListener);
    }

    private PropertyChangeListener getTypeListener()
    {
        if (typeListener == null)
            typeListener = new TypeChangeListener(this);
        return typeListener;
    }

    private PropertyChangeListener getRelationListener()
    {
        if (relationListener == null)
            relationListener = new RelationChangeListener(this);
        return relationListener;
    }

    /**
     * Clears the stored pattern on fromTable, then detaches using the fields in these slots:
     * keyListener from toTable, tableListener from toColumn, relationListener from fromTable, and
     * column listeners from the DBColumn children of toColumn.
     */
    final void clearNamePattern()
    {
        fromTable.setStringProperty("foreignKeyNamePattern", (String)null);
        removeListeners(toTable, toColumn, null,
            fromTable, toKey, fromColumn);
    }

    /**
     * Hands the four endpoint fields to installListeners, which generates the names; no listener
     * is added on this path.
     */
    final void attachAllListeners()
    {
        installListeners(fromTable, toTable, toColumn, 
        		toKey);
    }

    private PropertyChangeListener getDbColumnListener()
    {
        if (columnListener == null)
            columnListener = new ModelNameChangeListener(this);
        return columnListener;
    }


    /**
     * True when the element's own foreignKeyNamePattern has any non-whitespace text; a null or
     * blank value gives false.
     */
    public boolean hasForeignKeyNamePattern(ModelNode2 keyColumnElement)
    {
        String pattern = keyColumnElement.getPropertyValue("foreignKeyNamePattern");
        return pattern != null && pattern.trim().length() > 0;
    }

 

    /**
     * Generates the base name with a ModelNameAccessor. For elements that are not top level, it
     * then generates one more name per translator language through a NamePartAccessor, so two
     * languages mean three runs in total.
     */
    public void installListeners(ModelNode2 keyColumnElement, ModelNode2 keyColumnElement2, 
    		ModelNode2 fromTable, ModelNode2 fromColumn)
    {
        generateForeignKeyName(keyColumnElement,keyColumnElement2, fromTable, fromColumn,  
            new ModelNameAccessor(this));
        if (!keyColumnElement.isTopLevel())
        {
            String[] keyColumnIds = keyColumnElement.getRepository().getTranslator().getLanguages();
            for (int i = 0, sz = keyColumnIds.length; i < sz; i++)
            {
                String keyColumnId = keyColumnIds[i];
                generateForeignKeyName(keyColumnElement, keyColumnElement2, fromTable, fromColumn, 
                    new NamePartAccessor(this, keyColumnId));
            }
        }
    }

    /**
     * The generator both supplies the names of toTable and toTable2 and receives the result, so
     * the same substitution logic serves every accessor. The parameters are positional: fromTable
     * here receives installListeners' keyColumnElement2.
     */
    private void generateForeignKeyName(ModelNode2 element, ModelNode2 fromTable, 
    		ModelNode2 toTable, ModelNode2 toTable2, ForeignKeyNameGenerator generator)
    {
        String result = null;
        NamingSettings settings = AppContext.getInstance().getNamingSettings();
        String pattern = settings.getForeignKeyNamePattern();
        // With no global pattern, substitution is skipped and the blank-pattern fallback below
        // produces the name.
        if (pattern != null && pattern.length() > 0)
        {
            StringTransformer transformer;
            // Case option 3 runs each substituted name through CapitalizedNameTransformer, while
            // options 1 and 2 act on the finished name further down.
            if (settings.getCaseOption() == 3)
                transformer = new CapitalizedNameTransformer(this);
            else
                transformer = new PlainNameTransformer(this);
            
            // {fk_name} takes fromTable's own name directly, while the reference tokens are read
            // through the generator, so only the reference tokens can differ per language.
            pattern = replaceToken(pattern, "{fk_name}", 
                transformer.transform(fromTable.getName()));

            pattern = replaceToken(pattern, "{reference_table_name}", 
                transformer.transform(generator.getName(toTable)));
            // The column token is resolved only when the pattern contains it, so toTable2's name
            // is not read otherwise.
            if (pattern.indexOf("{reference_column_name}") >= 0)
            {
                pattern = replaceToken(pattern, "{reference_column_name}", 
                    transformer.transform(generator.getName(toTable2)));
            }
            
            // If the element is not a DBColumnElement, has no constraint list, or has no
            // constraint whose foreign key has an association end, refName stays null.
            if (pattern.indexOf("{role_name}") >= 0)
            {
                String refName = null;
                boolean found = false;
                if (element instanceof DBColumnElement)
                {
                    ForeignKeyConstraintList ref = ((DBColumnElement)element).getForeignKeyConstraintsOrCreate(false);
                    if (ref != null)
                    {
                        Iterator cons = ref.iterator();
                        if (cons != null && cons.hasNext())
                        {
                            // the first constraint with an association supplies the role name
                            do
                            {
                                ForeignKeyConstraint con = (ForeignKeyConstraint)cons.next();
                                DbForeignKey type = con.getForeignKey();
                                if (type != null)
                                {
                                    AssociationEnd association = type.getRelationshipEndModel();
                                    if (association != null)
                                    {
                                        ConnectorEnd end = association;
                                        if (end != null)
                                        {
                                            refName = end.getName();
                                        }
                                        found = true;
                                    }
                                }
                            } 
                            while (!found && cons.hasNext());
                        }
                    }
                }
                // If the transformer returns null, replaceToken substitutes an empty string.
                pattern = replaceToken(pattern, "{role_name}", transformer.transform(refName));
            }
        }
        updating = true;
        // The blank check runs after substitution, so a pattern whose tokens all resolved to empty
        // text also falls back here. The fallback joins the two names with no separator, for
        // example Order and Id give OrderId, and stores the matching default pattern on the
        // element.
        if (pattern == null || pattern.trim().length() == 0)
        {
            result = generator.getName(toTable) + generator.getName(toTable2);
            element.setStringProperty("foreignKeyNamePattern", "{reference_table_name}{reference_column_name}");
        }
        else
        {
            // Example: the pattern FK_{reference_table_name}_{reference_column_name} with
            // transformed names Order and Id yields FK_Order_Id, or FK_ORDER_ID under case option
            // 1.
            result = pattern;
            // case option 2 lowers and 1 raises the whole name
            byte code = settings.getCaseOption();
            if (code == 2)
                result = result.toLowerCase();
            else if (code == 1)
                result = result.toUpperCase();
        }
        generator.setName(element, result);
        updating = false;
    }

    /**
     * Returns null and empty strings unchanged. A single character is only uppercased. Longer
     * names get an uppercase first character and a lowercased remainder, so oRDER becomes Order.
     */
    public static String capitalize(String name)
    {
        if (name != null)
        {
            int len = name.length();
            if (len > 0)
            {
                char firstChar = name.charAt(0);
                if (len == 1)
                {
                    if (!Character.isUpperCase(firstChar))
                        name = String.valueOf(Character.toUpperCase(firstChar));
                }
                else
                {
                    name = new StringBuffer().append(Character.toUpperCase(firstChar))
                        .append(name.substring(1).toLowerCase()).toString();
                }
            }
        }
        return name;
    }


    /**
     * Replaces every non-overlapping occurrence of pattern from left to right and copies the text
     * between matches unchanged. The source must be non-null and the pattern non-empty, because an
     * empty match would leave startIdx where it was. Example: source {t}_{t}, pattern {t} and sub
     * A match at 0 and 4, giving A_A.
     */
    public static String replaceToken(String source, String pattern, String sub)
    {
        if (sub == null)
            sub = "";
        StringBuffer buf = new StringBuffer();
        int startIdx = 0;
        int idx = source.indexOf(pattern);
        int patternLen = pattern.length();
        while (idx >= 0) 
        {
            buf.append(source.substring(startIdx, idx)).append(sub);
            startIdx = idx + patternLen;
            idx = source.indexOf(pattern, startIdx);
        }
        // The tail after the last match, or the whole source when nothing matched, is appended
        // only when it is non-empty.
        if (startIdx < source.length())
            buf.append(source.substring(startIdx));
        return buf.toString();
    }
}
