/*
 * Contract for a source of definition and template XML elements. It lists both kinds, creates
 * definitions (optionally with tags) and templates from attribute name and type arrays, and looks
 * up a definition by name.
 */
package app.model;

public interface BPDefinitionSource
{
    XmlElement[] getDefinitions();
    
    XmlElement[] getTemplates();
    
    XmlElement createDefinition(final String name, final String[] attributeNames, final int[] attributeTypes);
    
    XmlElement createDefinitionWithTags(final String name, final String[] attributeNames, final int[] attributeTypes, final String[] tags);
    
    XmlElement findDefinition(final String name);
    
    XmlElement createTemplate(final String name, final String[] attributeNames, final int[] attributeTypes);
}
