/*
 * Checks the consignment-note search page end to end through a logged-in browser: a search that
 * should narrow the list to one note, a print link whose answer must be a real PDF, and a search
 * with no hit followed by a new search from that same page.
 */
package obvatia.webportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class ConsignmentNotesTest {

	@Test
	public void searchByNoteNumberAndPrintTheNote() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			// Option "2" of the search-for list with value 80002; the test expects a table that
			// holds only that note, which the next check confirms by the absence of 80001.
			HtmlPage page = PortalTestServer.search(browser, "/pages/delivery/searchConsignmentNotes.xhtml", "2", "80002");
			String table = page.getHtmlElementById("notes:table").asNormalizedText();
			assertTrue(table, table.contains("80002") && table.contains("2026-11-10") && table.contains("EXT-2"));
			assertFalse(table.contains("80001"));

			// With JavaScript off, clicking the print link of the first row returns the server's
			// response itself, so the PDF can be read from it.
			Page pdf = page.getHtmlElementById("notes:table:0:print").click();
			assertEquals("application/pdf", pdf.getWebResponse().getContentType());
			byte[] bytes = pdf.getWebResponse().getContentAsStream().readAllBytes();
			// Every PDF file starts with the bytes "%PDF", so this catches an error page sent with
			// the PDF content type.
			assertEquals("%PDF", new String(bytes, 0, 4));
			try (PDDocument document = PDDocument.load(bytes)) {
				String text = new PDFTextStripper().getText(document);
				assertTrue(text, text.contains("Consignment note 80002") && text.contains("ConsignmentNote.rpt"));
			}

			HtmlPage nothing = PortalTestServer.search(browser, "/pages/delivery/searchConsignmentNotes.xhtml", "2", "99999");
			assertTrue(nothing.getHtmlElementById("messages").asNormalizedText().contains("No information found."));
			// The no-hit page must still carry the search form: its field is filled and submitted
			// again, and the message must then be gone.
			nothing.getHtmlElementById("search:value").setAttribute("value", "80001");
			HtmlPage found = nothing.getHtmlElementById("search:searchButton").click();
			assertTrue(found.getHtmlElementById("notes:table").asNormalizedText().contains("80001"));
			assertFalse(found.asNormalizedText().contains("No information found."));
		}
	}
}
