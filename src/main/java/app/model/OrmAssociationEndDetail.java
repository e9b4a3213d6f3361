/*
 * Registers the metamodel description of an ORM association end detail: it is backed by OrmDetail,
 * has no content type names and an empty display name, and carries a column name, cascade text and
 * foreign key references.
 */
package app.model;

public class OrmAssociationEndDetail extends ClassDescriptor
{
    public OrmAssociationEndDetail()
    {
        super(OrmDetail.class,"ORMAssociationEndDetail",false,0,new String[0],1,false, new String[0],new String[0],false,false,true,false);
        setDisplayName("");
        addAttribute(new AttributeDefinition("columnName",14));
        addAttribute(new ReferenceDefinition("foreignKeyModel",9,new String[]{"DBForeignKey"}));
        addAttribute(new AttributeDefinition("cascade",14));
        addAttribute(new ReferenceDefinition("compositeDBTableForeignKeys",7,new String[]{"CompositeDBTableForeignKey"}));
    }
}
