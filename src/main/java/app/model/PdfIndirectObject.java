/*
 * Wraps a PDF object body with an object number and generation, records that pair in the
 * document's cross-reference table when one is available, and writes the object in PDF
 * indirect-object syntax. toReference builds a reference to it through the body's owner.
 */
package app.model;

import java.io.IOException;
import java.io.OutputStream;

/**
 * PdfIndirectObject represents a PDF object within the document.
*/
public
class
PdfIndirectObject
{
static final
byte[]
OBJ_START_MARKER
= PdfEncoding.toBytes ( " obj\n" ) ;


static final
byte[]
OBJ_END_MARKER
= PdfEncoding.toBytes ( "\nendobj\n" ) ;

static final
int
HEADER_LENGTH
= OBJ_START_MARKER.length
+ OBJ_END_MARKER.length ;


protected
int
objectNumber ;


protected
int
generation
= 0 ;


PdfObject
document ;


PdfDocument
context ;


PdfIndirectObject
( int objectNumber,
PdfObject document,
PdfDocument context )
{
// Objects created with only a number start at generation 0.
this ( objectNumber, 0, document, context ) ;
}

PdfIndirectObject
( PdfObjectReference reference,
PdfObject document,
PdfDocument context )
{
this ( reference.getObjectNumber(),
reference.getGeneration(),
document,
context ) ;
}


PdfIndirectObject
( int objectNumber,
int generation,
PdfObject document,
PdfDocument context )
{
this.context = context ;
this.objectNumber = objectNumber ;

this.generation = generation ;

/**
* The object this indirect object is holding
*/
this.document = document ;

/**
* Write the object reference to the xref
*/
PdfXref
xref = null ;
// Registration happens only when both the context and its xref are non-null; otherwise the object
// is built without an xref entry.
if ( context != null )
{
xref = context.getXref() ;
}
if ( xref != null )
{
xref.addEntry ( objectNumber, generation ) ;
}
}


public
PdfObjectReference
toReference()
{
return ( new PdfObjectReference ( document.getOwner(),
objectNumber, generation ) ) ;
}


void
writeTo ( OutputStream out )
throws IOException
{
// For object 12 at generation 0 this writes 12 0 obj, a newline, the body, then a newline, endobj
// and a newline.
out.write ( PdfEncoding.toBytes ( String.valueOf ( objectNumber ) ) ) ;
out.write ( ( byte ) ' ' ) ;
out.write ( PdfEncoding.toBytes ( String.valueOf ( generation ) ) ) ;
out.write ( OBJ_START_MARKER ) ;
document.writeTo ( context,out ) ;
out.write ( OBJ_END_MARKER ) ;

}

}
