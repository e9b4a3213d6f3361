package app.model;

/**
 * Fills a missing .NET or Java code detail of an operation from the other one; an existing detail
 * is never overwritten.
 * Not known: keys code, header, option, body, abstract, static, modifierKind, optionKind are in no
 * detail key set (PropertyDefaults lists none), so they read as defaults and are not kept.
 */
class OperationCodeConverter extends OperationDetailConverter
{

	@Override
	void fillDotNetDetail(ModelNode2 node)
	{
		OperationBase operation = (OperationBase)node;
		
		if (operation.getDotnetCodeDetail() == null)
		{
			JavaDetail code = operation.getJavaDetail();
			
			if (code != null)
			{
				DotnetCodeDetail code2 = (DotnetCodeDetail)operation.
					getChangeTracker().createElement("DotNetOperationCodeDetail", true);
				
				// The new detail is attached to the operation before its fields are copied.
				operation.setDotnetCodeDetail(code2);
				
				code2.setStringProperty("code", code.getPropertyValue("code"));
				code2.setStringProperty("header", code.getPropertyValue("header"));
				code2.setIntProperty("option", code.getIntProperty("option"));

				// Only the first matching modifier is kept: abstract wins over final, final over
				// static, and none gives 0.
				if (code.isBooleanFlag("abstract"))
					code2.setIntProperty("modifierKind", 1);
				else if (code.isBooleanFlag("javaFinal"))
					code2.setIntProperty("modifierKind", 2);
				else if (code.isBooleanFlag("static"))
					code2.setIntProperty("modifierKind", 3);
				else code2.setIntProperty("modifierKind", 0);
				
				// This replaces the option copied just above with one derived from getOptionKind;
				// kinds other than 1 and 2 become 0.
				if (code.getIntProperty("optionKind") == 1)
					code2.setIntProperty("option", 1);
				else if (code.getIntProperty("optionKind") == 2)
					code2.setIntProperty("option", 2);
				else code2.setIntProperty("option", 0);
			}
		}
	} // end of fillDotNetDetail(ModelNode2)

	@Override
	void fillJavaDetail(ModelNode2 node)
	{
		OperationBase operation = (OperationBase)node;

		if (operation.getJavaDetail() == null)
		{
			DotnetCodeDetail code = operation.getDotnetCodeDetail();
			
			if (code != null)
			{
				JavaDetail code2 = (JavaDetail)operation.
					getChangeTracker().createElement("JavaOperationCodeDetail", true);
				
				operation.setJavaDetail(code2);
				
				// Only the body is copied in this direction.
				code2.setStringProperty("body", code.getPropertyValue("body"));
			}
		}
	} // end of fillJavaDetail(ModelNode2)

} // end of class OperationCodeConverter
