package app.model;

/**
 * Fills a missing .NET or Java code detail of an operation from the other one; an existing detail
 * is never overwritten.
 */
class OperationCodeConverter extends OperationDetailConverter
{

	@Override
	void fillDotNetDetail(ModelNode2 node)
	{
		TextReferenceElement operation = (TextReferenceElement)node;
		
		if (operation.getDotNetCodeDetail() == null)
		{
			JavaOperationCodeDetail code = operation.getJavaCodeDetail();
			
			if (code != null)
			{
				DotNetOperationCodeDetail code2 = (DotNetOperationCodeDetail)operation.
					getOwnerModel().createElement("DotNetOperationCodeDetail");
				
				// The new detail is attached to the operation before its fields are copied.
				operation.setDotNetCodeDetail(code2);
				
				code2.setCode(code.getCode());
				code2.setHeader(code.getHeader());
				code2.setOption(code.getOption());

				// Only the first matching modifier is kept: abstract wins over final, final over
				// static, and none gives 0.
				if (code.isAbstract())
					code2.setModifierKind(1);
				else if (code.isFinal())
					code2.setModifierKind(2);
				else if (code.isStatic())
					code2.setModifierKind(3);
				else code2.setModifierKind(0);
				
				// This replaces the option copied just above with one derived from getOptionKind;
				// kinds other than 1 and 2 become 0.
				if (code.getOptionKind() == 1)
					code2.setOption(1);
				else if (code.getOptionKind() == 2)
					code2.setOption(2);
				else code2.setOption(0);
			}
		}
	} // end of fillDotNetDetail(ModelNode2)

	@Override
	void fillJavaDetail(ModelNode2 node)
	{
		TextReferenceElement operation = (TextReferenceElement)node;

		if (operation.getJavaCodeDetail() == null)
		{
			DotNetOperationCodeDetail code = operation.getDotNetCodeDetail();
			
			if (code != null)
			{
				JavaOperationCodeDetail code2 = (JavaOperationCodeDetail)operation.
					getOwnerModel().createElement("JavaOperationCodeDetail");
				
				operation.setJavaCodeDetail(code2);
				
				// Only the body is copied in this direction.
				code2.setBody(code.getBody());
			}
		}
	} // end of fillJavaDetail(ModelNode2)

} // end of class OperationCodeConverter
