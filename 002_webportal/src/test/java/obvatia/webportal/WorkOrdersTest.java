package obvatia.webportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obvatia.stubs.WebPortalMgrStandIn;
import obvatia.webportal.model.ServletInitParams;

import java.util.Arrays;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTable;
import org.junit.Test;

public class WorkOrdersTest {

	/** Tick the rows of the orders with these numbers */
	private static void select(HtmlPage page, String... numbers) {
		HtmlTable table = page.getHtmlElementById("orders:table");
		for (int row = 1; row < table.getRowCount(); row++) {
			if (Arrays.asList(numbers).contains(table.getCellAt(row, 1).asNormalizedText())) {
				((HtmlCheckBoxInput) page.getHtmlElementById("orders:table:" + (row - 1) + ":selected")).setChecked(true);
			}
		}
	}

	@Test
	public void searchByCustomerNumberAndCancelTwoOrders() throws Exception {
		WebPortalMgrStandIn webPortalMgr = (WebPortalMgrStandIn) PortalTestServer.standIn().getStandIn("IWebPortalMgr");
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			// Option 9 with value 1001: the test expects orders 7001 and 7002 of Anna Jansen but
			// not 7005.
			HtmlPage page = PortalTestServer.search(browser, "/pages/garment/searchworkorder.xhtml", "9", "1001");
			HtmlTable orders = page.getHtmlElementById("orders:table");
			String table = orders.asNormalizedText();
			assertTrue(table, table.contains("7001") && table.contains("7002") && table.contains("Anna Jansen"));
			assertFalse(table.contains("7005"));
			// 7001 and 7003 share reason 1, 7002, 7004 and 7006 reason 2: each order shows its reason
			for (int row = 1; row < orders.getRowCount(); row++) {
				assertTrue(table, orders.getCellAt(row, 4).asNormalizedText().matches("New wearer|Replacement"));
			}

			select(page, "7001", "7002");
			page = page.getHtmlElementById("orders:cancel").click();
			table = page.getHtmlElementById("orders:table").asNormalizedText();
			// Counts the word CANCELLED by splitting on it: text such as "7001 CANCELLED x 7002
			// CANCELLED y" gives three parts, so two cancelled rows.
			assertEquals(table, 2, table.split("CANCELLED").length - 1);
			// Two kinds of entry are expected: one per cancelled order, and one WORKORDER_CANCEL
			// entry that names wearer 5001 with both order numbers.
			assertTrue(webPortalMgr.getWebUserActions().contains("web user 11 cancelled work order 7002"));
			assertTrue(webPortalMgr.getWebUserActions().contains("web user 11 WORKORDER_CANCEL 5001:[7001, 7002]"));
		}
	}

	@Test
	public void moreOrdersThanMaxSearchRowsShowTheMessageAndNoList() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			// Jetty runs the portal with parent loader priority in this same JVM, so this is the
			// ServletInitParams instance the portal reads; the finally block restores the old
			// limit so later tests still see full lists.
			int maxSearchRows = ServletInitParams.getInstance().getMaxSearchRows();
			ServletInitParams.getInstance().setMaxSearchRows(1);
			try {
				// An empty value is meant to match all orders, more than the limit of 1, so the
				// portal must show the message and no table.
				HtmlPage page = PortalTestServer.search(browser, "/pages/garment/searchworkorder.xhtml", "1", "");
				assertTrue(page.getHtmlElementById("messages").asNormalizedText()
						.contains("more than the 1 that can be shown."));
				assertEquals(null, page.getElementById("orders:table"));
			} finally {
				ServletInitParams.getInstance().setMaxSearchRows(maxSearchRows);
			}
		}
	}

	@Test
	public void anApprovedOrderLeavesTheApprovalList() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			// The approval list must hold 7003 but not 7004, and 7003 must be gone once approved.
			HtmlPage page = PortalTestServer.search(browser, "/pages/garment/searchworkorderapproval.xhtml", "1", "");
			assertTrue(page.getHtmlElementById("orders:table").asNormalizedText().contains("7003"));
			assertFalse(page.getHtmlElementById("orders:table").asNormalizedText().contains("7004"));
			select(page, "7003");
			page = page.getHtmlElementById("orders:approve").click();
			assertFalse(page.asNormalizedText().contains("7003"));
		}
	}

	@Test
	public void detailsPrintTheOrderAndGoBackToTheSearch() throws Exception {
		try (WebClient browser = PortalTestServer.logIn("mary", "mary2026")) {
			HtmlPage page = PortalTestServer.search(browser, "/pages/garment/searchworkorder.xhtml", "1", "7004");
			HtmlPage details = page.getHtmlElementById("orders:table:0:details").click();
			assertEquals("7004", details.getHtmlElementById("details:number").asNormalizedText());

			Page pdf = details.getHtmlElementById("details:print").click();
			assertEquals("application/pdf", pdf.getWebResponse().getContentType());
			// The printed order must be 7004 with its wearer, and no other order must be in the
			// PDF.
			try (PDDocument document = PDDocument.load(pdf.getWebResponse().getContentAsStream())) {
				String text = new PDFTextStripper().getText(document);
				assertTrue(text, text.contains("Work order 7004, wearer 5004 Dirk Bakker"));
				assertFalse(text, text.contains("Work order 7003"));
			}

			// Back from the details must return to the search page the details came from.
			HtmlPage back = details.getHtmlElementById("details:back").click();
			assertTrue(back.getUrl().getPath().endsWith("/pages/garment/searchworkorder.xhtml"));
		}
	}
}
