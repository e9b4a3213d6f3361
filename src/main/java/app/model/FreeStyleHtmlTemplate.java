/*
 * Describes the free-style HTML template element type: binds it to FreeStyleHtmlTemplateElement,
 * sets an empty description, and registers five attributes, the text plus x, y, width and height
 * for layout.
 */
package app.model;

public class FreeStyleHtmlTemplate extends ClassDescriptor {
    /**
     * Creates the descriptor of the free-style HTML template element.
     */
    public FreeStyleHtmlTemplate() {
        super(FreeStyleHtmlTemplateElement.class,"RDFreeStyleHtmlTemplate",false,0,new String[]{},0,false,new String[]{},new String[]{},false,false,true,false);
        this.setDescription("");
        // One local is reused; each addAttribute registers the instance created just before it, in
        // the order text, x, y, width, height.
        AttributeDefinition attribute;
        
        // text
        attribute=new AttributeDefinition("text",14);
        this.addAttribute(attribute);

        // The layout attributes.
        attribute=new AttributeDefinition("x",5);
        this.addAttribute(attribute);
        attribute=new AttributeDefinition("y",5);
        this.addAttribute(attribute);
        attribute=new AttributeDefinition("width",5);
        this.addAttribute(attribute);
        attribute=new AttributeDefinition("height",5);
        this.addAttribute(attribute);
    }
}
